// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.Android.RemoteViews, which keeps its
// creation properties.
package ti.modules.titanium.android;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;

public class RemoteViewsProxy extends KrollProxy
{
	public RemoteViewsProxy(TiContext context) {
		super(context);
	}
}
