// Stand-in for the Titanium Mobile SDK, written from this repo's callers: a Ti module (Ti.UI, Ti.App, ...).
package org.appcelerator.kroll;

import org.appcelerator.titanium.TiContext;

public class KrollModule extends KrollProxy
{
	public KrollModule(TiContext context) {
		super(context);
	}
}
