// Stand-in for the Titanium Mobile SDK: the JS object of a proxy. A read or write goes to the proxy's binding
// (KrollMethod, KrollDynamicProperty, constant, child module), else to the proxy's own properties.
// A module's object is made per context, and may hold context-local values (Ti.UI.currentWindow).
package org.appcelerator.titanium.kroll;

import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class KrollObject extends ScriptableObject
{
	private final KrollProxy proxy;
	private final TiContext tiContext;
	private final Map<String, Object> local = new HashMap<String, Object>();
	private final Map<KrollMethod, BaseFunction> functions = new HashMap<KrollMethod, BaseFunction>();

	public KrollObject(KrollProxy proxy, TiContext tiContext) {
		this.proxy = proxy;
		this.tiContext = tiContext;
	}

	public KrollProxy getProxy() {
		return proxy;
	}

	public void putLocal(String name, Object value) {
		local.put(name, value);
	}

	@Override
	public String getClassName() {
		return "TiProxy";
	}

	private KrollInvocation invocation() {
		TiContext ctx = tiContext != null ? tiContext : TiContext.getCurrentTiContext();
		return new KrollInvocation(proxy, ctx);
	}

	@Override
	public Object get(String name, Scriptable start) {
		if (local.containsKey(name)) {
			return KrollConverter.getInstance().convertNative(null, local.get(name));
		}
		Object binding = proxy.getBindingValue(name);
		if (binding instanceof KrollMethod) {
			return methodFunction((KrollMethod) binding);
		}
		if (binding instanceof KrollDynamicProperty) {
			return ((KrollDynamicProperty) binding).dynamicGet(invocation());
		}
		if (binding != null) {
			return KrollConverter.getInstance().convertNative(invocation(), binding);
		}
		if (proxy.hasProperty(name)) {
			Object value = proxy.getProperty(name);
			return value instanceof KrollProxy ? ((KrollProxy) value).getJsObject() : value;
		}
		return NOT_FOUND;
	}

	@Override
	public boolean has(String name, Scriptable start) {
		return local.containsKey(name) || proxy.getBindingValue(name) != null || proxy.hasProperty(name);
	}

	@Override
	public void put(String name, Scriptable start, Object value) {
		Object binding = proxy.getBindingValue(name);
		if (binding instanceof KrollDynamicProperty && ((KrollDynamicProperty) binding).supportsSet()) {
			((KrollDynamicProperty) binding).dynamicSet(invocation(), value);
		} else {
			proxy.setProperty(name, value);
		}
	}

	@Override
	public void delete(String name) {
		proxy.removeProperty(name);
	}

	@Override
	public Object[] getIds() {
		return proxy.getProperties().keySet().toArray();
	}

	@Override
	public Object getDefaultValue(Class<?> hint) {
		return "[object " + proxy.getClass().getSimpleName() + "]";
	}

	// a JS function that invokes the binding's method on this proxy
	public BaseFunction methodFunction(final KrollMethod method) {
		BaseFunction f = functions.get(method);
		if (f == null) {
			f = new BaseFunction() {
				@Override
				public Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
					try {
						return method.invoke(invocation(), args);
					} catch (RuntimeException e) {
						throw e;
					} catch (Exception e) {
						throw Context.throwAsScriptRuntimeEx(e);
					}
				}

				@Override
				public String getFunctionName() {
					return method.getName();
				}
			};
			Scriptable scope = getParentScope() != null ? getParentScope()
				: (tiContext != null ? tiContext : TiContext.getCurrentTiContext()).getBridge().getScope();
			ScriptRuntime.setFunctionProtoAndParent(f, scope);
			functions.put(method, f);
		}
		return f;
	}
}
