/*
 * Android application entry point that wires the app's metadata, stylesheet and native modules
 * into the Titanium runtime. Android calls onCreate, which installs the info and stylesheet
 * objects between the inherited post-steps, and bootModules fills the inherited modules list from
 * a TiContext.
 */
package jp.co.brisarex.gestureSamuraiEn;

import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiContext;

import ti.modules.titanium.analytics.AnalyticsModule;
import ti.modules.titanium.android.AndroidModule;
import ti.modules.titanium.api.APIModule;
import ti.modules.titanium.app.AppModule;
import ti.modules.titanium.database.DatabaseModule;
import ti.modules.titanium.facebook.FacebookModule;
import ti.modules.titanium.filesystem.FilesystemModule;
import ti.modules.titanium.json.JSONModule;
import ti.modules.titanium.locale.LocaleModule;
import ti.modules.titanium.media.MediaModule;
import ti.modules.titanium.network.NetworkModule;
import ti.modules.titanium.platform.PlatformModule;
import ti.modules.titanium.ui.UIModule;
import ti.modules.titanium.xml.XMLModule;

public final class GesturesamuraiApplication extends TiApplication {

	private static final String TAG = "GesturesamuraiApplication";

	@Override
	public void onCreate() {
		// The inherited setup runs first, before any of the inherited fields are replaced here.
		super.onCreate();

		// appInfo is assigned before postAppInfo runs, and building it also sets the deploy-type
		// property.
		appInfo = new GesturesamuraiAppInfo(this);
		postAppInfo();
		stylesheet = new ApplicationStylesheet();
		postOnCreate();
	}

	/**
	 * Adds fourteen modules, all built with the same given context, to the list in the order
	 * written.
	 */
	@Override
	protected void bootModules(TiContext tiContext) {
		modules.add(new LocaleModule(tiContext));
		modules.add(new AppModule(tiContext));
		modules.add(new AnalyticsModule(tiContext));
		modules.add(new APIModule(tiContext));
		modules.add(new XMLModule(tiContext));
		modules.add(new NetworkModule(tiContext));
		modules.add(new MediaModule(tiContext));
		modules.add(new PlatformModule(tiContext));
		modules.add(new JSONModule(tiContext));
		modules.add(new AndroidModule(tiContext));
		modules.add(new FacebookModule(tiContext));
		modules.add(new DatabaseModule(tiContext));
		modules.add(new UIModule(tiContext));
		modules.add(new FilesystemModule(tiContext));
	}
}
