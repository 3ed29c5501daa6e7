// Stand-in for the Titanium Mobile SDK, written from this repo's callers: the binding of Ti.Platform (osname,
// name, version, locale, displayCaps, openURL).
package ti.modules.titanium.platform;

import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleBindingGen;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.util.Log;

public class PlatformModuleBindingGen extends KrollModuleBindingGen
{
	private static final String TAG = "PlatformModuleBindingGen";
	private static final String ID = "ti.modules.titanium.platform.PlatformModule";
	private static final String FULL_API_NAME = "Platform";
	private static final String SHORT_API_NAME = "Platform";

	private static final String DYNPROP_osname = "osname";
	private static final String DYNPROP_name = "name";
	private static final String DYNPROP_version = "version";
	private static final String DYNPROP_locale = "locale";
	private static final String DYNPROP_displayCaps = "displayCaps";
	private static final String METHOD_openURL = "openURL";

	/**
	 * Only these six names are bound here. Titanium's Platform binding also has properties such as
	 * id, model and availableMemory, and here those fall through to the parent binding.
	 */
	public PlatformModuleBindingGen() {
		bindings.put(DYNPROP_osname, null);
		bindings.put(DYNPROP_name, null);
		bindings.put(DYNPROP_version, null);
		bindings.put(DYNPROP_locale, null);
		bindings.put(DYNPROP_displayCaps, null);
		bindings.put(METHOD_openURL, null);
	}

	@Override
	public Object getBinding(String name) {
		Object value = bindings.get(name);
		if (value != null || !bindings.containsKey(name)) {
			return value != null ? value : super.getBinding(name);
		}
		if (name.equals(METHOD_openURL)) {
			value = new KrollMethod(METHOD_openURL) {
				@Override
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
					KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_openURL);
					String url = (String) KrollConverter.getInstance().convertJavascript(invocation, args[0], String.class);
					((PlatformModule) invocation.getProxy()).openURL(invocation.getTiContext(), url);
					return KrollProxy.UNDEFINED;
				}
			};
		} else {
			final String property = name;
			KrollDynamicProperty dynprop = new KrollDynamicProperty(property, true, false, false) {
				@Override
				public Object dynamicGet(KrollInvocation invocation) {
					PlatformModule platform = (PlatformModule) invocation.getProxy();
					Object retVal;
					if (property.equals(DYNPROP_osname)) {
						retVal = platform.getOsname();
					} else if (property.equals(DYNPROP_name)) {
						retVal = platform.getName();
					} else if (property.equals(DYNPROP_version)) {
						retVal = platform.getVersion();
					} else if (property.equals(DYNPROP_locale)) {
						retVal = platform.getLocale();
					} else {
						// Each read builds a new dictionary from the current metrics. Titanium
						// gives a displayCaps object instead.
						retVal = platform.getDisplayCaps(invocation.getTiContext());
					}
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
		return new PlatformModule(tiContext);
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass() {
		return PlatformModule.class;
	}

	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy) {
	}
}
