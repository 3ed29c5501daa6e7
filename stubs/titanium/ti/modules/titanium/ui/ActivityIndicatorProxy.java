// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.UI.ActivityIndicator, a plain view (show/hide set visible).
package ti.modules.titanium.ui;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.proxy.TiViewProxy;

public class ActivityIndicatorProxy extends TiViewProxy
{
	public ActivityIndicatorProxy(TiContext context) {
		super(context);
	}

	@Override
	public boolean fillsParentByDefault() {
		return false;
	}
}
