// Stand-in for the Titanium Mobile SDK, written from this repo's callers: the Java side of every Ti object.
// JS reads and writes go to the proxy's binding first (KrollObject), else to the properties kept here as JS values.
package org.appcelerator.kroll;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollObject;
import org.appcelerator.titanium.util.Log;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;

public class KrollProxy
{
	private static final String TAG = "KrollProxy";
	public static final Object UNDEFINED = Undefined.instance;
	private static final Map<Class<?>, KrollProxyBindingGen> BINDINGS = new HashMap<Class<?>, KrollProxyBindingGen>();

	protected TiContext context;
	protected final Map<String, Object> properties = new LinkedHashMap<String, Object>();
	private final Map<String, List<Object[]>> listeners = new HashMap<String, List<Object[]>>();
	private KrollObject jsObject;

	public KrollProxy(TiContext context) {
		this.context = context;
	}

	public TiContext getTiContext() {
		return context;
	}

	// the binding of this proxy: the class <proxy class>BindingGen, else its superclass's
	public KrollProxyBindingGen getBinding() {
		Class<?> proxyClass = getClass();
		synchronized (BINDINGS) {
			KrollProxyBindingGen binding = BINDINGS.get(proxyClass);
			if (binding == null) {
				for (Class<?> type = proxyClass; binding == null && type != null; type = type.getSuperclass()) {
					try {
						Class<?> bindingClass = Class.forName(type.getName() + "BindingGen");
						if (!java.lang.reflect.Modifier.isAbstract(bindingClass.getModifiers())) {
							binding = (KrollProxyBindingGen) bindingClass.getDeclaredConstructor().newInstance();
						}
					} catch (ClassNotFoundException e) {
						// try the superclass
					} catch (ReflectiveOperationException e) {
						throw new RuntimeException(e);
					}
				}
				BINDINGS.put(proxyClass, binding);
			}
			return binding;
		}
	}

	public Object getBindingValue(String name) {
		KrollProxyBindingGen binding = getBinding();
		return binding == null ? null : binding.getBinding(name);
	}

	public KrollObject getJsObject() {
		if (jsObject == null) {
			jsObject = new KrollObject(this, null);
			TiContext current = TiContext.getCurrentTiContext();
			if (current != null) {
				current.getBridge().adopt(jsObject);
			}
		}
		return jsObject;
	}

	public void handleCreationDict(KrollDict dict) {
		if (dict != null) {
			for (Map.Entry<String, Object> e : dict.entrySet()) {
				setProperty(e.getKey(), e.getValue());
			}
		}
	}

	public boolean hasProperty(String name) {
		return properties.containsKey(name);
	}

	public Object getProperty(String name) {
		return properties.get(name);
	}

	public void setProperty(String name, Object value) {
		properties.put(name, value);
		onPropertyChanged(name, value);
	}

	public void removeProperty(String name) {
		properties.remove(name);
	}

	public Map<String, Object> getProperties() {
		return properties;
	}

	protected void onPropertyChanged(String name, Object value) {
	}

	public void addEventListener(String eventName, Object listener) {
		if (!(listener instanceof Function)) {
			return;
		}
		List<Object[]> list = listeners.get(eventName);
		if (list == null) {
			list = new ArrayList<Object[]>();
			listeners.put(eventName, list);
		}
		list.add(new Object[] { listener, TiContext.getCurrentTiContext() });
		eventListenerAdded(eventName);
	}

	protected void eventListenerAdded(String eventName) {
	}

	public void removeEventListener(String eventName, Object listener) {
		List<Object[]> list = listeners.get(eventName);
		if (list != null) {
			for (int i = list.size() - 1; i >= 0; i--) {
				if (list.get(i)[0] == listener) {
					list.remove(i);
				}
			}
		}
	}

	public boolean hasListeners(String eventName) {
		List<Object[]> list = listeners.get(eventName);
		return list != null && !list.isEmpty();
	}

	// calls each JS listener with an event object {type, source, ...data}; an error in one is logged, as Titanium does
	public boolean fireEvent(String eventName, KrollDict data) {
		List<Object[]> list = listeners.get(eventName);
		if (list == null || list.isEmpty()) {
			return false;
		}
		KrollDict event = new KrollDict();
		if (data != null) {
			event.putAll(data);
		}
		event.put("type", eventName);
		event.put("source", this);
		for (Object[] listener : new ArrayList<Object[]>(list)) {
			TiContext ctx = (TiContext) listener[1];
			try {
				ctx.getBridge().callFunction((Function) listener[0], getJsObject(), new Object[] { event });
			} catch (RuntimeException e) {
				Log.e(TAG, "Error in '" + eventName + "' listener: " + e.getMessage());
			}
		}
		return true;
	}

	public Object getBoundMethodForThis(String name) {
		Object method = getBindingValue(name);
		if (method instanceof KrollMethod) {
			return getJsObject().methodFunction((KrollMethod) method);
		}
		return null;
	}

	public Scriptable toScriptable() {
		return getJsObject();
	}
}
