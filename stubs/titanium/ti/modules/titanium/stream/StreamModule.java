// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.Stream. Streams read into and write
// from Ti.Buffer objects, which this stand-in does not have, so no stream is made and no I/O is done; it says so.
package ti.modules.titanium.stream;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.util.Log;

public class StreamModule extends KrollModule
{
	private static final String TAG = "TiStream";
	private static final String NO_BUFFERS = "Ti.Stream needs Ti.Buffer, which this stand-in does not have";

	public StreamModule(TiContext context) {
		super(context);
	}

	public Object createStream(KrollDict params) {
		Log.w(TAG, NO_BUFFERS);
		return null;
	}

	public void read(Object[] args) {
		throw new UnsupportedOperationException(NO_BUFFERS);
	}

	public Object readAll(Object[] args) {
		throw new UnsupportedOperationException(NO_BUFFERS);
	}

	public void write(Object[] args) {
		throw new UnsupportedOperationException(NO_BUFFERS);
	}

	public int writeStream(Object[] args) {
		throw new UnsupportedOperationException(NO_BUFFERS);
	}

	public void pump(Object[] args) {
		throw new UnsupportedOperationException(NO_BUFFERS);
	}
}
