// Stand-in for the Titanium Mobile SDK, written from this repo's callers: the application, which boots the
// modules that every JS context binds as Titanium/Ti.
package org.appcelerator.titanium;

import java.util.ArrayList;
import java.util.List;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.util.Log;

import android.app.Application;

public abstract class TiApplication extends Application
{
	private static final String TAG = "TiApplication";
	private static TiApplication instance;

	protected ITiAppInfo appInfo;
	protected TiStylesheet stylesheet;
	protected List<KrollModule> modules = new ArrayList<KrollModule>();
	private TiProperties systemProperties, appProperties;

	public static TiApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		systemProperties = new TiProperties(this, "titanium.system");
		appProperties = new TiProperties(this, "titanium");
	}

	protected void postAppInfo() {
		Log.i(TAG, appInfo.getName() + " " + appInfo.getVersion() + " (" + appInfo.getId() + "), deploy type "
			+ systemProperties.getString("ti.deploytype", "development"));
	}

	protected void postOnCreate() {
	}

	protected abstract void bootModules(TiContext tiContext);

	// the booted modules; the first context to ask boots them
	public List<KrollModule> getModules(TiContext tiContext) {
		if (modules.isEmpty()) {
			bootModules(tiContext);
		}
		return modules;
	}

	public ITiAppInfo getAppInfo() {
		return appInfo;
	}

	public TiStylesheet getStylesheet() {
		return stylesheet;
	}

	public TiProperties getSystemProperties() {
		return systemProperties;
	}

	public TiProperties getAppProperties() {
		return appProperties;
	}
}
