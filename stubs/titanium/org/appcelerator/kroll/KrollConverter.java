// Stand-in for the Titanium Mobile SDK, written from this repo's callers: turns JS values into the Java types a
// binding asks for (convertJavascript) and Java results back into JS values (convertNative).
package org.appcelerator.kroll;

import java.lang.reflect.Array;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollCallback;
import org.appcelerator.titanium.kroll.KrollObject;
import org.appcelerator.titanium.util.TiConvert;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.Wrapper;

public class KrollConverter
{
	private static final KrollConverter INSTANCE = new KrollConverter();

	public static KrollConverter getInstance() {
		return INSTANCE;
	}

	public Object convertJavascript(KrollInvocation invocation, Object value, Class<?> target) {
		if (value == null || value instanceof Undefined || value == Scriptable.NOT_FOUND) {
			return target.isPrimitive() || target == Boolean.class || target == Integer.class || target == Double.class
				? getDefaultValue(target) : null;
		}
		if (target == String.class) {
			return TiConvert.toString(value);
		}
		if (target == Integer.class || target == int.class) {
			return TiConvert.toInt(value);
		}
		if (target == Double.class || target == double.class) {
			return TiConvert.toDouble(value);
		}
		if (target == Boolean.class || target == boolean.class) {
			return TiConvert.toBoolean(value);
		}
		if (target == KrollDict.class) {
			return value instanceof Scriptable && !(value instanceof KrollObject) ? toDict(invocation, (Scriptable) value) : value;
		}
		if (target == KrollCallback.class) {
			return value instanceof Function ? new KrollCallback((Function) value, TiContext.getCurrentTiContext()) : value;
		}
		if (target.isArray()) {
			Object[] items = value instanceof NativeArray ? toArray(invocation, (NativeArray) value) : new Object[] { toJava(invocation, value) };
			Class<?> component = target.getComponentType();
			Object result = Array.newInstance(component, items.length);
			for (int i = 0; i < items.length; i++) {
				Object item = component == Object.class ? items[i] : convertJavascript(invocation, items[i], component);
				Array.set(result, i, item);
			}
			return result;
		}
		if (KrollProxy.class.isAssignableFrom(target) || target == Object.class) {
			return toJava(invocation, value);
		}
		if (value instanceof KrollObject) {
			return ((KrollObject) value).getProxy();
		}
		return value instanceof Wrapper ? ((Wrapper) value).unwrap() : value;
	}

	// the plain Java form of a JS value: proxies, Object[], KrollDict, KrollCallback, String, Number, Boolean
	public Object toJava(KrollInvocation invocation, Object value) {
		if (value == null || value instanceof Undefined) {
			return null;
		}
		if (value instanceof KrollObject) {
			return ((KrollObject) value).getProxy();
		}
		if (value instanceof Wrapper) {
			return ((Wrapper) value).unwrap();
		}
		if (value instanceof CharSequence) {
			return value.toString();
		}
		if (value instanceof NativeArray) {
			return toArray(invocation, (NativeArray) value);
		}
		if (value instanceof Function) {
			return new KrollCallback((Function) value, TiContext.getCurrentTiContext());
		}
		if (value instanceof Scriptable && "Date".equals(((Scriptable) value).getClassName())) {
			return new Date((long) Context.toNumber(value));
		}
		if (value instanceof Scriptable) {
			return toDict(invocation, (Scriptable) value);
		}
		return value;
	}

	private Object[] toArray(KrollInvocation invocation, NativeArray array) {
		Object[] result = new Object[(int) array.getLength()];
		for (int i = 0; i < result.length; i++) {
			result[i] = toJava(invocation, array.get(i, array));
		}
		return result;
	}

	private KrollDict toDict(KrollInvocation invocation, Scriptable object) {
		KrollDict dict = new KrollDict();
		for (Object id : object.getIds()) {
			String key = id.toString();
			Object v = id instanceof Integer ? object.get((Integer) id, object) : object.get(key, object);
			dict.put(key, v instanceof Function || v instanceof Scriptable ? v : toJava(invocation, v));
		}
		return dict;
	}

	public Object convertNative(KrollInvocation invocation, Object value) {
		if (value == null) {
			return null;
		}
		if (value instanceof KrollProxy) {
			return ((KrollProxy) value).getJsObject();
		}
		if (value instanceof KrollCallback) {
			return ((KrollCallback) value).getFunction();
		}
		if (value instanceof String || value instanceof Boolean || value instanceof Scriptable) {
			return value;
		}
		if (value instanceof Number) {
			return ((Number) value).doubleValue();
		}
		if (value instanceof Character) {
			return value.toString();
		}
		Context cx = Context.enter();
		try {
			Scriptable scope = invocation != null && invocation.getTiContext() != null
				? invocation.getTiContext().getBridge().getScope() : TiContext.getCurrentTiContext().getBridge().getScope();
			if (value instanceof Date) {
				return cx.newObject(scope, "Date", new Object[] { (double) ((Date) value).getTime() });
			}
			if (value.getClass().isArray() || value instanceof List) {
				Object[] items = value instanceof List ? ((List<?>) value).toArray() : toObjectArray(value);
				Object[] js = new Object[items.length];
				for (int i = 0; i < items.length; i++) {
					js[i] = convertNative(invocation, items[i]);
				}
				return cx.newArray(scope, js);
			}
			if (value instanceof Map) {
				Scriptable object = cx.newObject(scope);
				for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
					ScriptableObject.putProperty(object, e.getKey().toString(), convertNative(invocation, e.getValue()));
				}
				return object;
			}
		} finally {
			Context.exit();
		}
		return value;
	}

	private static Object[] toObjectArray(Object array) {
		Object[] result = new Object[Array.getLength(array)];
		for (int i = 0; i < result.length; i++) {
			result[i] = Array.get(array, i);
		}
		return result;
	}

	public Object getDefaultValue(Class<?> type) {
		if (type == Boolean.class || type == boolean.class) {
			return Boolean.FALSE;
		}
		if (type == Integer.class || type == int.class) {
			return 0;
		}
		if (type == Double.class || type == double.class) {
			return 0.0;
		}
		return null;
	}
}
