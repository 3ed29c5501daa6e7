// Stand-in for the Titanium Mobile SDK, written from this repo's callers: the base of every *BindingGen.
// Here every proxy gets addEventListener, removeEventListener and fireEvent.
package org.appcelerator.kroll;

import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

public abstract class KrollProxyBindingGen
{
	protected Map<String, Object> bindings = new HashMap<String, Object>();

	public KrollProxyBindingGen() {
	}

	public Object getBinding(String name) {
		Object value = bindings.get(name);
		if (value != null) {
			return value;
		}
		if (name.equals("addEventListener") || name.equals("removeEventListener")) {
			final boolean add = name.equals("addEventListener");
			value = new KrollMethod(name) {
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
					KrollBindingUtils.assertRequiredArgs(args, 2, getName());
					String eventName = (String) KrollConverter.getInstance().convertJavascript(invocation, args[0], String.class);
					if (add) {
						invocation.getProxy().addEventListener(eventName, args[1]);
					} else {
						invocation.getProxy().removeEventListener(eventName, args[1]);
					}
					return KrollProxy.UNDEFINED;
				}
			};
		} else if (name.equals("fireEvent")) {
			value = new KrollMethod(name) {
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
					KrollBindingUtils.assertRequiredArgs(args, 1, getName());
					KrollConverter converter = KrollConverter.getInstance();
					String eventName = (String) converter.convertJavascript(invocation, args[0], String.class);
					KrollDict data = args.length > 1 ? (KrollDict) converter.convertJavascript(invocation, args[1], KrollDict.class) : null;
					invocation.getProxy().fireEvent(eventName, data);
					return KrollProxy.UNDEFINED;
				}
			};
		}
		if (value != null) {
			bindings.put(name, value);
		}
		return value;
	}

	public abstract String getAPIName();

	public abstract String getShortAPIName();

	public abstract String getId();

	public abstract boolean isModule();

	public abstract KrollModule newInstance(TiContext tiContext);

	public abstract Class<? extends KrollProxy> getProxyClass();

	public abstract void bindContextSpecific(KrollBridge bridge, KrollProxy proxy);
}
