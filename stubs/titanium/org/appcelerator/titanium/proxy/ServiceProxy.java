// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.Android.Service, the intent it was
// made for (no JS services run here).
package org.appcelerator.titanium.proxy;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;

public class ServiceProxy extends KrollProxy
{
	private final IntentProxy intent;

	public ServiceProxy(TiContext context, IntentProxy intent) {
		super(context);
		this.intent = intent;
	}

	public IntentProxy getIntent() {
		return intent;
	}
}
