// Stand-in for the Titanium Mobile SDK, written from this repo's callers: a stream on a Ti.Filesystem.File
// (FileProxy.open names the type; the app's Resources are not opened as streams here).
package ti.modules.titanium.filesystem;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;

public class FileStreamProxy extends KrollProxy
{
	public FileStreamProxy(TiContext context) {
		super(context);
	}
}
