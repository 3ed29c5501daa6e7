// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.Android.Notification, which keeps its
// creation properties.
package ti.modules.titanium.android.notificationmanager;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;

public class NotificationProxy extends KrollProxy
{
	public NotificationProxy(TiContext context) {
		super(context);
	}
}
