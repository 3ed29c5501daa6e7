// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.Platform. displayCaps come from the
// activity's DisplayMetrics (pixels); openURL starts an ACTION_VIEW intent.
package ti.modules.titanium.platform;

import java.util.Locale;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiContext;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;

public class PlatformModule extends KrollModule
{
	private static final String TAG = "TiPlatform";

	public PlatformModule(TiContext context) {
		super(context);
	}

	private static Context androidContext(TiContext tiContext) {
		Activity activity = tiContext == null ? null : tiContext.getActivity();
		return activity != null ? activity : TiApplication.getInstance();
	}

	public String getOsname() {
		return "android";
	}

	public String getName() {
		return "android";
	}

	public String getVersion() {
		return Build.VERSION.RELEASE;
	}

	public String getLocale() {
		return Locale.getDefault().getLanguage();
	}

	public KrollDict getDisplayCaps(TiContext tiContext) {
		DisplayMetrics metrics = androidContext(tiContext).getResources().getDisplayMetrics();
		KrollDict caps = new KrollDict();
		caps.put("platformWidth", metrics.widthPixels);
		caps.put("platformHeight", metrics.heightPixels);
		// Here density is the float scale factor from DisplayMetrics. Titanium's
		// displayCaps.density is a name such as "high", and it gives the factor as
		// logicalDensityFactor.
		caps.put("density", metrics.density);
		caps.put("dpi", metrics.densityDpi);
		return caps;
	}

	public void openURL(TiContext tiContext, String url) {
		Context context = androidContext(tiContext);
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}
}
