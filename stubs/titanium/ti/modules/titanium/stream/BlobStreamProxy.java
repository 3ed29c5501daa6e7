// Stand-in for the Titanium Mobile SDK, written from this repo's callers: a BlobStream of Ti.Stream (never made
// here: Ti.Stream.createStream gives null, see StreamModule).
package ti.modules.titanium.stream;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;

public class BlobStreamProxy extends KrollProxy
{
	public BlobStreamProxy(TiContext context) {
		super(context);
	}

	public boolean isReadable() {
		return false;
	}

	public boolean isWritable() {
		return false;
	}

	public int read(Object[] args) {
		throw new UnsupportedOperationException("BlobStream is not readable");
	}

	public int write(Object[] args) {
		throw new UnsupportedOperationException("BlobStream is not writable");
	}

	public void close() {
	}
}
