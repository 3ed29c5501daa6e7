// Stand-in for the Titanium Mobile SDK, written from this repo's callers: one call from JS into a proxy.
package org.appcelerator.kroll;

import java.util.ArrayList;
import java.util.List;

import org.appcelerator.titanium.TiContext;

public class KrollInvocation
{
	private final KrollProxy proxy;
	private final TiContext tiContext;
	private final List<KrollArgument> arguments = new ArrayList<KrollArgument>();

	public KrollInvocation(KrollProxy proxy, TiContext tiContext) {
		this.proxy = proxy;
		this.tiContext = tiContext;
	}

	public KrollProxy getProxy() {
		return proxy;
	}

	public TiContext getTiContext() {
		return tiContext;
	}

	public void addArgument(KrollArgument argument) {
		arguments.add(argument);
	}
}
