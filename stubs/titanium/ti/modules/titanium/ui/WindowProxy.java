// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.UI.Window.
package ti.modules.titanium.ui;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.proxy.TiWindowProxy;

public class WindowProxy extends TiWindowProxy
{
	public WindowProxy(TiContext context) {
		super(context);
	}

	public void setLeftNavButton(ButtonProxy button) {
		setProperty("leftNavButton", button);
	}
}
