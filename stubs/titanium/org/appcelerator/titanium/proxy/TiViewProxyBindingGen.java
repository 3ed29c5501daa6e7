// Stand-in for the Titanium Mobile SDK, written from this repo's callers: the binding of every Ti view
// (add, remove, show, hide), the base of the repo's view bindings.
package org.appcelerator.titanium.proxy;

import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxyBindingGen;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

public class TiViewProxyBindingGen extends KrollProxyBindingGen
{
	public TiViewProxyBindingGen() {
		bindings.put("add", null);
		bindings.put("remove", null);
		bindings.put("show", null);
		bindings.put("hide", null);
	}

	@Override
	public Object getBinding(String name) {
		Object value = bindings.get(name);
		if (value != null) {
			return value;
		}
		if (name.equals("add") || name.equals("remove")) {
			final boolean add = name.equals("add");
			value = new KrollMethod(name) {
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
					KrollBindingUtils.assertRequiredArgs(args, 1, getName());
					TiViewProxy child = (TiViewProxy) KrollConverter.getInstance().convertJavascript(invocation, args[0], TiViewProxy.class);
					if (add) {
						((TiViewProxy) invocation.getProxy()).add(child);
					} else {
						((TiViewProxy) invocation.getProxy()).remove(child);
					}
					return KrollProxy.UNDEFINED;
				}
			};
		} else if (name.equals("show") || name.equals("hide")) {
			final boolean show = name.equals("show");
			value = new KrollMethod(name) {
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
					if (show) {
						((TiViewProxy) invocation.getProxy()).show();
					} else {
						((TiViewProxy) invocation.getProxy()).hide();
					}
					return KrollProxy.UNDEFINED;
				}
			};
		} else {
			return super.getBinding(name);
		}
		bindings.put(name, value);
		return value;
	}

	@Override
	public String getAPIName() {
		return "TiView";
	}

	@Override
	public String getShortAPIName() {
		return "TiView";
	}

	@Override
	public String getId() {
		return "org.appcelerator.titanium.proxy.TiViewProxy";
	}

	@Override
	public boolean isModule() {
		return false;
	}

	@Override
	public KrollModule newInstance(TiContext tiContext) {
		return null;
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass() {
		return TiViewProxy.class;
	}

	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy) {
	}
}
