// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.Filesystem, for the app's Resources
// (the assets' Resources/ folder), which are read-only.
package ti.modules.titanium.filesystem;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.util.TiConvert;

public class FilesystemModule extends KrollModule
{
	public static final String RESOURCES_DIRECTORY = "app://";

	public FilesystemModule(TiContext context) {
		super(context);
	}

	// getFile(dir, path, ...): the parts joined with '/'
	public FileProxy getFile(Object[] parts) {
		StringBuilder path = new StringBuilder();
		for (Object part : parts) {
			String s = TiConvert.toString(part);
			if (path.length() > 0 && path.charAt(path.length() - 1) != '/' && !s.startsWith("/")) {
				path.append('/');
			}
			path.append(s);
		}
		return new FileProxy(context, path.toString());
	}
}
