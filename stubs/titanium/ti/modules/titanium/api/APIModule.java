// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.API, the JS log. Each message goes to
// android.util.Log (tag TiAPI) and to standard output as "[LEVEL] message".
package ti.modules.titanium.api;

import java.util.Locale;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

import android.util.Log;

public class APIModule extends KrollModule
{
	private static final String TAG = "TiAPI";

	public APIModule(TiContext context) {
		super(context);
	}

	public void log(String level, String message) {
		level = level == null ? "INFO" : level.toUpperCase(Locale.US);
		if (level.equals("DEBUG") || level.equals("TRACE")) {
			Log.d(TAG, message);
		} else if (level.equals("WARN")) {
			Log.w(TAG, message);
		} else if (level.equals("ERROR")) {
			Log.e(TAG, message);
		} else {
			Log.i(TAG, message);
		}
		System.out.println("[" + level + "] " + message);
	}
}
