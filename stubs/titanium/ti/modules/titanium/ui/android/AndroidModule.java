// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.UI.Android (the soft keyboard through
// InputMethodManager; there are no preference screens here).
package ti.modules.titanium.ui.android;

import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.util.Log;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public class AndroidModule extends KrollModule
{
	private static final String TAG = "UIAndroidModule";

	public AndroidModule(TiContext context) {
		super(context);
	}

	public void hideSoftKeyboard(KrollInvocation invocation) {
		Activity activity = invocation.getTiContext().getActivity();
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
	}

	public void openPreferences(KrollInvocation invocation, String prefsName) {
		Log.w(TAG, "There are no preference screens: " + prefsName);
	}
}
