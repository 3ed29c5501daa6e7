// Stand-in for the Titanium Mobile SDK, written from this repo's callers: the app's one activity. It boots the
// modules, runs app.js in the root JS context and shows the opened windows, the last one on top; Android's back
// goes to the top window's 'android:back' listeners, else closes it; closing the last one ends the activity.
package org.appcelerator.titanium;

import java.util.ArrayList;
import java.util.List;

import org.appcelerator.titanium.proxy.TiWindowProxy;
import org.appcelerator.titanium.util.Log;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class TiRootActivity extends Activity
{
	private static final String TAG = "TiRootActivity";
	private FrameLayout layout;
	private final List<TiWindowProxy> windows = new ArrayList<TiWindowProxy>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		layout = new FrameLayout(this);
		setContentView(layout);
		TiContext tiContext = new TiContext(this, null, null);
		try {
			tiContext.evalFile("app.js");
		} catch (RuntimeException e) {
			Log.e(TAG, "Error in app.js: " + e.getMessage());
		}
	}

	public FrameLayout getLayout() {
		return layout;
	}

	public List<TiWindowProxy> getWindows() {
		return windows;
	}

	public void addWindow(TiWindowProxy window) {
		windows.add(window);
		layout.addView(window.getView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	// closing the last window ends the app
	public void removeWindow(TiWindowProxy window) {
		windows.remove(window);
		layout.removeView(window.getView());
		if (windows.isEmpty()) {
			finish();
		}
	}

	@Override
	public void onBackPressed() {
		if (windows.isEmpty()) {
			finish();
			return;
		}
		TiWindowProxy top = windows.get(windows.size() - 1);
		if (!top.fireEvent("android:back", null)) {
			top.close(null);
		}
	}
}
