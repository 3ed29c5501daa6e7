// Stand-in for the Titanium Mobile SDK, written from this repo's callers: the binding of windows (open, close).
package org.appcelerator.titanium.proxy;

import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollProxy;

public class TiWindowProxyBindingGen extends TiViewProxyBindingGen
{
	public TiWindowProxyBindingGen() {
		bindings.put("open", null);
		bindings.put("close", null);
	}

	@Override
	public Object getBinding(String name) {
		Object value = bindings.get(name);
		if (value != null) {
			return value;
		}
		if (name.equals("open") || name.equals("close")) {
			final boolean open = name.equals("open");
			value = new KrollMethod(name) {
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
					// The options are converted and passed on, but this stub's TiWindowProxy.open
					// and close never read them. In Titanium, open options such as modal or
					// fullscreen change how the window is shown.
					KrollDict options = args.length > 0 ? (KrollDict) KrollConverter.getInstance().convertJavascript(invocation, args[0], KrollDict.class) : null;
					if (open) {
						((TiWindowProxy) invocation.getProxy()).open(options);
					} else {
						((TiWindowProxy) invocation.getProxy()).close(options);
					}
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(name, value);
			return value;
		}
		return super.getBinding(name);
	}

	@Override
	public String getAPIName() {
		return "TiWindow";
	}

	@Override
	public String getShortAPIName() {
		return "TiWindow";
	}

	@Override
	public String getId() {
		return "org.appcelerator.titanium.proxy.TiWindowProxy";
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass() {
		return TiWindowProxy.class;
	}
}
