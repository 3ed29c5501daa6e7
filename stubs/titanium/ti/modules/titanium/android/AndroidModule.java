// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.Android, its intents and services on
// android.content.Intent and the application's startService/stopService.
package ti.modules.titanium.android;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.proxy.IntentProxy;
import org.appcelerator.titanium.proxy.RProxy;
import org.appcelerator.titanium.proxy.ServiceProxy;

import android.content.Intent;

public class AndroidModule extends KrollModule
{
	private RProxy r;

	public AndroidModule(TiContext context) {
		super(context);
	}

	public IntentProxy createIntent(KrollInvocation invocation, Object[] args) {
		IntentProxy intent = new IntentProxy(invocation.getTiContext());
		if (args.length > 0 && args[0] instanceof KrollDict) {
			intent.handleCreationDict((KrollDict) args[0]);
		}
		return intent;
	}

	/**
	 * Builds the same plain intent as createIntent, unlike Titanium, whose service intent targets
	 * the app's service for the JavaScript file named by url.
	 */
	public IntentProxy createServiceIntent(KrollInvocation invocation, Object[] args) {
		return createIntent(invocation, args);
	}

	public IntentProxy createIntentChooser(KrollInvocation invocation, IntentProxy target, String title) {
		return new IntentProxy(invocation.getTiContext(), Intent.createChooser(target.getIntent(), title));
	}

	public ServiceProxy createService(KrollInvocation invocation, IntentProxy intent) {
		return new ServiceProxy(invocation.getTiContext(), intent);
	}

	public void startService(KrollInvocation invocation, IntentProxy intent) {
		TiApplication.getInstance().startService(intent.getIntent());
	}

	public void stopService(KrollInvocation invocation, IntentProxy intent) {
		TiApplication.getInstance().stopService(intent.getIntent());
	}

	// no Titanium JS services run here
	public boolean isServiceRunning(KrollInvocation invocation, IntentProxy intent) {
		return false;
	}

	public RProxy getR(KrollInvocation invocation) {
		if (r == null) {
			r = new RProxy(invocation.getTiContext());
		}
		return r;
	}
}
