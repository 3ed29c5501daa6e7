/*
 * Reports fixed application metadata to the Titanium runtime through ITiAppInfo, each getter
 * returning a constant. Constructing it also writes the deploy type "production" into the
 * application's system properties, so that setting takes effect as soon as the application class
 * builds this object.
 */
package jp.co.brisarex.gestureSamuraiEn;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class GesturesamuraiAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	/**
	 * The application must be non-null, since its system properties are written right away during
	 * construction.
	 */
	public GesturesamuraiAppInfo(TiApplication app) {
		app.getSystemProperties().setString("ti.deploytype", "production");
	}

	@Override
	public String getId() {
		return "jp.co.brisarex.gestureSamuraiEn";
	}

	@Override
	public String getName() {
		return "GestureSamurai";
	}

	@Override
	public String getVersion() {
		return "1.0";
	}

	@Override
	public String getPublisher() {
		return "samplesoft";
	}

	@Override
	public String getUrl() {
		return "http://samplesoft.example";
	}

	@Override
	public String getCopyright() {
		return "2011 by samplesoft";
	}

	@Override
	public String getDescription() {
		return "not specified";
	}

	@Override
	public String getIcon() {
		return "appicon.png";
	}

	@Override
	public boolean isAnalyticsEnabled() {
		return true;
	}
	
	@Override
	public String getGUID() {
		return "YOUR_APP_GUID";
	}

    /**
     * Fullscreen is requested while the navigation bar stays shown, as isNavBarHidden returns
     * false.
     */
    @Override
    public boolean isFullscreen() {
        return true;
    }

    @Override
    public boolean isNavBarHidden() {
        return false;
    }
}
