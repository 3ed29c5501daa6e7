// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.Android.NotificationManager. Nothing
// is posted here (notify only logs); cancel goes to Android's NotificationManager.
package ti.modules.titanium.android.notificationmanager;

import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.util.Log;

import android.app.NotificationManager;
import android.content.Context;

public class NotificationManagerModule extends KrollModule
{
	private static final String TAG = "NotificationManager";

	public NotificationManagerModule(TiContext context) {
		super(context);
	}

	private static NotificationManager manager() {
		return (NotificationManager) TiApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
	}

	public void notify(KrollInvocation invocation, int id, NotificationProxy notification) {
		Log.w(TAG, "Notifications are not posted here (id " + id + ")");
	}

	public void cancel(KrollInvocation invocation, int id) {
		manager().cancel(id);
	}

	public void cancelAll(KrollInvocation invocation) {
		manager().cancelAll();
	}
}
