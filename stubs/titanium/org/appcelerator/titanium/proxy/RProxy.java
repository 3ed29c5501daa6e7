// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.Android.R (no resource ids are offered).
package org.appcelerator.titanium.proxy;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;

public class RProxy extends KrollProxy
{
	public RProxy(TiContext context) {
		super(context);
	}
}
