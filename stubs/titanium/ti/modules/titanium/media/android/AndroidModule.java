// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.Media.Android, on Android's media
// scanner and wallpaper manager.
package ti.modules.titanium.media.android;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiBlob;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollCallback;
import org.appcelerator.titanium.util.Log;
import org.appcelerator.titanium.util.TiConvert;

import android.app.WallpaperManager;
import android.media.MediaScannerConnection;

public class AndroidModule extends KrollModule
{
	private static final String TAG = "MediaAndroidModule";

	public AndroidModule(TiContext context) {
		super(context);
	}

	// the callback is not called: the scanner's answers don't come back here
	public void scanMediaFiles(KrollInvocation invocation, Object[] paths, Object[] mimeTypes, KrollCallback callback) {
		MediaScannerConnection.scanFile(TiApplication.getInstance(), toStrings(paths), toStrings(mimeTypes), null);
	}

	private static String[] toStrings(Object[] values) {
		if (values == null) {
			return null;
		}
		String[] strings = new String[values.length];
		for (int i = 0; i < values.length; i++) {
			strings[i] = TiConvert.toString(values[i]);
		}
		return strings;
	}

	/**
	 * The scale argument is ignored and the image is set as it is, unlike Titanium, where true
	 * scales it to the wallpaper's size.
	 */
	public void setSystemWallpaper(KrollInvocation invocation, TiBlob image, boolean scale) {
		try {
			WallpaperManager.getInstance(TiApplication.getInstance()).setStream(new ByteArrayInputStream(image.getBytes()));
		} catch (IOException e) {
			Log.w(TAG, "Unable to set the wallpaper: " + e.getMessage());
		}
	}
}
