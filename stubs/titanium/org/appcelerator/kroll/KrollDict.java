// Stand-in for the Titanium Mobile SDK, written from this repo's callers: a JS object handed to Java.
package org.appcelerator.kroll;

import java.util.HashMap;

public class KrollDict extends HashMap<String, Object>
{
	public KrollDict() {
	}

	public boolean containsKeyAndNotNull(String key) {
		return get(key) != null;
	}

	public String getString(String key) {
		Object value = get(key);
		return value == null ? null : value.toString();
	}
}
