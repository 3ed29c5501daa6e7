// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.Android.PendingIntent, which keeps its
// creation properties.
package ti.modules.titanium.android;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;

public class PendingIntentProxy extends KrollProxy
{
	public PendingIntentProxy(TiContext context) {
		super(context);
	}
}
