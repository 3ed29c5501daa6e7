// Stand-in for the Titanium Mobile SDK, written from this repo's callers: the binding of Ti.App (id, name,
// version, the child module Properties); every other name is the module's own property.
package ti.modules.titanium.app;

import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleBindingGen;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.util.Log;

import ti.modules.titanium.app.properties.PropertiesModule;

public class AppModuleBindingGen extends KrollModuleBindingGen
{
	private static final String TAG = "AppModuleBindingGen";
	private static final String ID = "ti.modules.titanium.app.AppModule";
	private static final String FULL_API_NAME = "App";
	private static final String SHORT_API_NAME = "App";

	private static final String CHILD_MODULE_Properties = "Properties";
	private static final String DYNPROP_id = "id";
	private static final String DYNPROP_name = "name";
	private static final String DYNPROP_version = "version";

	public AppModuleBindingGen() {
		bindings.put(CHILD_MODULE_Properties, null);
		bindings.put(DYNPROP_id, null);
		bindings.put(DYNPROP_name, null);
		bindings.put(DYNPROP_version, null);
	}

	@Override
	public Object getBinding(String name) {
		Object value = bindings.get(name);
		if (value != null) {
			return value;
		}
		if (name.equals(CHILD_MODULE_Properties)) {
			value = new PropertiesModule(TiContext.getCurrentTiContext());
		} else if (name.equals(DYNPROP_id) || name.equals(DYNPROP_name) || name.equals(DYNPROP_version)) {
			final String property = name;
			KrollDynamicProperty dynprop = new KrollDynamicProperty(property, true, false, false) {
				@Override
				public Object dynamicGet(KrollInvocation invocation) {
					AppModule app = (AppModule) invocation.getProxy();
					String retVal = property.equals(DYNPROP_id) ? app.getId() : property.equals(DYNPROP_name) ? app.getName() : app.getVersion();
					return KrollConverter.getInstance().convertNative(invocation, retVal);
				}

				@Override
				public void dynamicSet(KrollInvocation invocation, Object newValue) {
					Log.w(TAG, "Property " + FULL_API_NAME + "." + property + " isn't writable");
				}
			};
			dynprop.setJavascriptConverter(KrollConverter.getInstance());
			dynprop.setNativeConverter(KrollConverter.getInstance());
			value = dynprop;
		} else {
			return super.getBinding(name);
		}
		bindings.put(name, value);
		return value;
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
	public boolean isModule() {
		return true;
	}

	@Override
	public KrollModule newInstance(TiContext tiContext) {
		return new AppModule(tiContext);
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass() {
		return AppModule.class;
	}

	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy) {
	}
}
