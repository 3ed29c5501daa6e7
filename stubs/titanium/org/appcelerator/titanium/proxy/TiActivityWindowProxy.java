// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.Android.TiActivityWindow, which keeps
// its creation properties.
package org.appcelerator.titanium.proxy;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;

public class TiActivityWindowProxy extends KrollProxy
{
	public TiActivityWindowProxy(TiContext context) {
		super(context);
	}
}
