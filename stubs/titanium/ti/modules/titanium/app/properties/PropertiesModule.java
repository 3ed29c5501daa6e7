// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.App.Properties, kept in the app
// properties' SharedPreferences (shared by every JS context). A list is kept as a JSON array.
package ti.modules.titanium.app.properties;

import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.util.TiConvert;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import android.content.SharedPreferences;

public class PropertiesModule extends KrollModule
{
	private static final String TAG = "TiAppProperties";

	// the value of an omitted default: false, 0, 0.0 or null
	public static class DefaultValues extends KrollConverter
	{
		private static final DefaultValues INSTANCE = new DefaultValues();

		public static DefaultValues getInstance() {
			return INSTANCE;
		}
	}

	public PropertiesModule(TiContext context) {
		super(context);
	}

	private static SharedPreferences preferences() {
		return TiApplication.getInstance().getAppProperties().getPreferences();
	}

	private static Object stored(String key) {
		return preferences().getAll().get(key);
	}

	public boolean hasProperty(String key) {
		return preferences().contains(key);
	}

	public String[] listProperties() {
		return preferences().getAll().keySet().toArray(new String[0]);
	}

	public void removeProperty(String key) {
		preferences().edit().remove(key).commit();
	}

	public Object getString(String key, String defaultValue) {
		Object value = stored(key);
		return value == null ? defaultValue : TiConvert.toString(value);
	}

	public Object getInt(String key, Integer defaultValue) {
		Object value = stored(key);
		return value == null ? defaultValue : (Object) TiConvert.toInt(value);
	}

	public Object getDouble(String key, Double defaultValue) {
		Object value = stored(key);
		return value == null ? defaultValue : (Object) TiConvert.toDouble(value);
	}

	public Object getBool(String key, Boolean defaultValue) {
		Object value = stored(key);
		return value == null ? defaultValue : (Object) TiConvert.toBoolean(value);
	}

	// getList(key, [default])
	public Object getList(KrollInvocation invocation, String key, Object[] defaultValue) throws JSONException {
		Object value = stored(key);
		if (value == null) {
			return defaultValue.length > 0 ? defaultValue[0] : null;
		}
		JSONArray array = new JSONArray(value.toString());
		Object[] list = new Object[array.length()];
		for (int i = 0; i < list.length; i++) {
			list[i] = array.isNull(i) ? null : array.get(i);
		}
		return list;
	}

	public void setString(String key, String value) {
		preferences().edit().putString(key, value).commit();
	}

	public void setInt(String key, int value) {
		preferences().edit().putInt(key, value).commit();
	}

	// SharedPreferences has no double: kept as its text
	public void setDouble(String key, double value) {
		preferences().edit().putString(key, String.valueOf(value)).commit();
	}

	public void setBool(String key, boolean value) {
		preferences().edit().putBoolean(key, value).commit();
	}

	// setList(key, array)
	public void setList(String key, Object[] value) {
		Object[] list = value.length == 1 && value[0] instanceof Object[] ? (Object[]) value[0] : value;
		JSONArray array = new JSONArray();
		for (Object item : list) {
			array.put(item == null ? JSONObject.NULL : item);
		}
		preferences().edit().putString(key, array.toString()).commit();
	}
}
