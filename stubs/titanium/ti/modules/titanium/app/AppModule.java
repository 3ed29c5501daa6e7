// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.App. One instance is booted and
// shared by every JS context, so custom properties (Ti.App.includes, Ti.App.soundManager, ...) are shared too.
package ti.modules.titanium.app;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiContext;

public class AppModule extends KrollModule
{
	public AppModule(TiContext context) {
		super(context);
	}

	private static ITiAppInfo appInfo() {
		return TiApplication.getInstance().getAppInfo();
	}

	public String getId() {
		return appInfo().getId();
	}

	public String getName() {
		return appInfo().getName();
	}

	public String getVersion() {
		return appInfo().getVersion();
	}
}
