// Stand-in for the Titanium Mobile SDK: conversions of the JS values that proxies keep as properties.
package org.appcelerator.titanium.util;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.kroll.KrollObject;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

public class TiConvert
{
	public static boolean isSet(Object value) {
		return value != null && !(value instanceof Undefined) && value != Scriptable.NOT_FOUND;
	}

	public static String toString(Object value) {
		if (!isSet(value)) {
			return null;
		}
		if (value instanceof Number) {
			double d = ((Number) value).doubleValue();
			return d == Math.rint(d) && !Double.isInfinite(d) ? String.valueOf((long) d) : String.valueOf(d);
		}
		return value instanceof CharSequence ? value.toString() : Context.toString(value);
	}

	public static double toDouble(Object value) {
		if (value instanceof Number) {
			return ((Number) value).doubleValue();
		}
		return isSet(value) ? Context.toNumber(value) : 0;
	}

	public static int toInt(Object value) {
		double d = toDouble(value);
		return Double.isNaN(d) ? 0 : (int) d;
	}

	// Titanium also takes the strings "true" and "false"
	public static boolean toBoolean(Object value) {
		if (value instanceof CharSequence) {
			return Boolean.parseBoolean(value.toString().trim());
		}
		// Other set values go by JS truthiness here (1 gives true, 0 gives false); the SDK's
		// toBoolean throws for a value that is neither a Boolean nor a String.
		return isSet(value) && Context.toBoolean(value);
	}

	public static KrollProxy toProxy(Object value) {
		if (value instanceof KrollProxy) {
			return (KrollProxy) value;
		}
		return value instanceof KrollObject ? ((KrollObject) value).getProxy() : null;
	}

	// a member of a JS object property such as font.fontSize
	public static Object member(Object object, String name) {
		if (object instanceof Scriptable) {
			Object v = ScriptableObject.getProperty((Scriptable) object, name);
			return v == Scriptable.NOT_FOUND ? null : v;
		}
		return object instanceof java.util.Map ? ((java.util.Map<?, ?>) object).get(name) : null;
	}
}
