/*
 * Describes the script-facing binding for TiFileProxy: it reports the API name, id and proxy
 * class, and resolves symbols through its own bindings map before the parent's.
 */
package org.appcelerator.titanium;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxyBindingGen;
import org.appcelerator.titanium.kroll.KrollBridge;

public class TiFileProxyBindingGen extends KrollProxyBindingGen
{
	private static final String FULL_API_NAME = "TiFile";
	private static final String SHORT_API_NAME = "TiFile";
	private static final String ID = "org.appcelerator.titanium.TiFileProxy";
	private static final String TAG = "TiFileProxyBindingGen";


	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy) {
	}

	@Override
	public Object getBinding(String symbol) {
		// A symbol missing from this class's map, or mapped to null, falls through to the
		// superclass lookup, so inherited bindings stay reachable.
		Object result = bindings.get(symbol);
		if (result == null) {
			result = super.getBinding(symbol);
		}
		return result;
	}

	@Override
	public String getAPIName() {
		return FULL_API_NAME;
	}

	@Override
	public String getShortAPIName() {
		return SHORT_API_NAME;
	}

	@Override
	public String getId() {
		return ID;
	}

	@Override
	public KrollModule newInstance(TiContext tiContext) {
		return null;
	}

	/**
	 * Reports a proxy rather than a module, in line with newInstance returning no module.
	 */
	@Override
	public boolean isModule() {
		return false;
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass() {
		return TiFileProxy.class;
	}
}
