// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.UI.Notification (a toast), a plain view; show/hide set visible.
package ti.modules.titanium.ui;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.proxy.TiViewProxy;

public class NotificationProxy extends TiViewProxy
{
	public NotificationProxy(TiContext context) {
		super(context);
	}
}
