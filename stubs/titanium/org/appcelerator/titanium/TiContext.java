// Stand-in for the Titanium Mobile SDK, written from this repo's callers: one JS context. The root activity runs
// app.js in one; each window opened with a url runs its script in a new one, where Ti.UI.currentWindow and
// Ti.UI.currentTab are that window and its tab.
package org.appcelerator.titanium;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.kroll.KrollObject;

import android.app.Activity;

public class TiContext
{
	private static TiContext current;

	private final Activity activity;
	private final KrollProxy currentWindow, currentTab;
	private KrollBridge bridge;

	public TiContext(Activity activity, KrollProxy currentWindow, KrollProxy currentTab) {
		this.activity = activity;
		this.currentWindow = currentWindow;
		this.currentTab = currentTab;
	}

	public static TiContext getCurrentTiContext() {
		return current;
	}

	// returns the context that was current before
	public static TiContext setCurrentTiContext(TiContext context) {
		TiContext previous = current;
		current = context;
		return previous;
	}

	public Activity getActivity() {
		return activity;
	}

	public TiApplication getTiApp() {
		return TiApplication.getInstance();
	}

	public KrollProxy getCurrentWindow() {
		return currentWindow;
	}

	public KrollBridge getBridge() {
		if (bridge == null) {
			bridge = new KrollBridge(this, getTiApp().getModules(this));
			for (KrollModule module : getTiApp().getModules(this)) {
				if (module.getBinding() != null && "UI".equals(module.getBinding().getShortAPIName())) {
					KrollObject ui = bridge.getModuleObject(module);
					ui.putLocal("currentWindow", currentWindow);
					ui.putLocal("currentTab", currentTab);
				}
			}
			TiContext previous = setCurrentTiContext(this);
			try {
				bridge.bindContextSpecific();
			} finally {
				setCurrentTiContext(previous);
			}
		}
		return bridge;
	}

	public void evalFile(String path) {
		TiScriptRunner.run(this, path);
	}
}
