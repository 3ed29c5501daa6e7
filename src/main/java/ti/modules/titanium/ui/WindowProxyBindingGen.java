/*
 * Builds the JavaScript-facing bindings for a window proxy on demand. The constructor registers
 * each exposed name with a null placeholder. On the first lookup of one of those names, getBinding
 * replaces the placeholder with a dynamic property or method object, caches it in the bindings map
 * and returns it; any other name goes to the parent binding class. Each property or method casts
 * invocation.getProxy() to WindowProxy and calls its getTab, getTabGroup or setLeftNavButton,
 * passing values through the shared KrollConverter. The leftNavButton property and the
 * setLeftNavButton method repeat the same argument conversion.
 */
package ti.modules.titanium.ui;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.util.Log;

public class WindowProxyBindingGen extends org.appcelerator.titanium.proxy.TiWindowProxyBindingGen
{
	private static final String TAG = "WindowProxyBindingGen";
	private static final String FULL_API_NAME = "UI.Window";
	private static final String SHORT_API_NAME = "Window";
	private static final String DYNPROP_leftNavButton = "leftNavButton";
	private static final String DYNPROP_tab = "tab";
	private static final String DYNPROP_tabGroup = "tabGroup";
	private static final String METHOD_getTabGroup = "getTabGroup";
	private static final String METHOD_setLeftNavButton = "setLeftNavButton";
	private static final String METHOD_getTab = "getTab";
	private static final String ID = "ti.modules.titanium.ui.WindowProxy";

	/**
	 * The null values are deliberate: getBinding treats a null entry as "known but not built yet",
	 * so removing a name here still leaves it resolvable through the parent.
	 */
	public WindowProxyBindingGen() {
		bindings.put(DYNPROP_leftNavButton, null);
		bindings.put(DYNPROP_tab, null);
		bindings.put(DYNPROP_tabGroup, null);
		bindings.put(METHOD_getTabGroup, null);
		bindings.put(METHOD_setLeftNavButton, null);
		bindings.put(METHOD_getTab, null);
	}

	public void bindContextSpecific(final KrollBridge bridge, final KrollProxy proxy)
	{
	}

	/**
	 * A non-null map entry returns at once, so a name built once is reused on every later lookup;
	 * a null result, whether a placeholder or an absent name, falls into the branch chain below.
	 */
	public Object getBinding(String name) {
		Object value = bindings.get(name);
		if( value == null ) {

			if (name.equals(DYNPROP_leftNavButton)) {

				// The getter only logs a warning and returns UNDEFINED, so reading leftNavButton
				// yields undefined; only assignment has an effect, through dynamicSet.
				KrollDynamicProperty leftNavButton_property = new KrollDynamicProperty(DYNPROP_leftNavButton, false, true, true) {

					public Object dynamicGet(KrollInvocation invocation)
					{
						Log.w(TAG, "Property "+SHORT_API_NAME+"."+DYNPROP_leftNavButton+" isn't readable");
						return KrollProxy.UNDEFINED;
					}

					public void dynamicSet(KrollInvocation invocation, Object newValue)
					{
						KrollArgument buttonArgument = null;
						ButtonProxy button = null;
						buttonArgument = new KrollArgument("button");
						buttonArgument.setOptional(false);
						// Conversion for button
						Object convertedButton = KrollConverter.getInstance().convertJavascript(invocation, newValue, ButtonProxy.class);
						try {
							button = (ButtonProxy)convertedButton;
						} catch(ClassCastException ccE) {
							throw new IllegalArgumentException("Expected ti.modules.titanium.ui.ButtonProxy type for argument \"button\" in \"setLeftNavButton\", but got "+convertedButton);
						}
						// The converted button is recorded on the invocation as a required
						// argument before the window's setter runs.
						buttonArgument.setValue(button);
						invocation.addArgument(buttonArgument);
						((ti.modules.titanium.ui.WindowProxy)invocation.getProxy()).setLeftNavButton(button);
					}
				};
				// Both converters are set so values can be converted in either direction when the
				// property is read or written.
				leftNavButton_property.setJavascriptConverter(KrollConverter.getInstance());
				leftNavButton_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_leftNavButton, leftNavButton_property);
				value = leftNavButton_property;

			} else if (name.equals(DYNPROP_tab)) {

				// Read-only counterpart of leftNavButton: the getter returns the window's tab
				// converted to a JavaScript value, and an assignment only logs a warning and
				// changes nothing.
				KrollDynamicProperty tab_property = new KrollDynamicProperty(DYNPROP_tab, true, false, false) {

					@SuppressWarnings("unused")
					public Object dynamicGet(KrollInvocation invocation)
					{
						KrollConverter converter = KrollConverter.getInstance();
						// The invoking proxy must be a WindowProxy, otherwise this cast throws
						// ClassCastException; getProxyClass below reports the same class.
						TiViewProxy retVal = ((ti.modules.titanium.ui.WindowProxy)invocation.getProxy()).getTab();
						return converter.convertNative(invocation, retVal);
					}

					public void dynamicSet(KrollInvocation invocation, Object newValue)
					{
						Log.w(TAG, "Property "+SHORT_API_NAME+"."+DYNPROP_tab+" isn't writable");
					}
				};
				tab_property.setJavascriptConverter(KrollConverter.getInstance());
				tab_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_tab, tab_property);
				value = tab_property;

			} else if (name.equals(DYNPROP_tabGroup)) {

				// Same read-only pattern as tab, returning the window's tab group.
				KrollDynamicProperty tabGroup_property = new KrollDynamicProperty(DYNPROP_tabGroup, true, false, false) {

					@SuppressWarnings("unused")
					public Object dynamicGet(KrollInvocation invocation)
					{
						KrollConverter converter = KrollConverter.getInstance();
						TiViewProxy retVal = ((ti.modules.titanium.ui.WindowProxy)invocation.getProxy()).getTabGroup();
						return converter.convertNative(invocation, retVal);
					}

					public void dynamicSet(KrollInvocation invocation, Object newValue)
					{
						Log.w(TAG, "Property "+SHORT_API_NAME+"."+DYNPROP_tabGroup+" isn't writable");
					}
				};
				tabGroup_property.setJavascriptConverter(KrollConverter.getInstance());
				tabGroup_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_tabGroup, tabGroup_property);
				value = tabGroup_property;

			} else if (name.equals(METHOD_getTabGroup)) {
				// Ignores its arguments and returns the same converted value as reading the
				// tabGroup property.
				KrollMethod getTabGroup_method = new KrollMethod(METHOD_getTabGroup) {
					@SuppressWarnings({"unused"})
					public Object invoke(KrollInvocation invocation, Object[] args)
					throws Exception
					{
						KrollConverter converter = KrollConverter.getInstance();
						TiViewProxy retVal = ((ti.modules.titanium.ui.WindowProxy)invocation.getProxy()).getTabGroup();
						return converter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_getTabGroup, getTabGroup_method);
				value = getTabGroup_method;
			} else if (name.equals(METHOD_setLeftNavButton)) {
				KrollMethod setLeftNavButton_method = new KrollMethod(METHOD_setLeftNavButton) {
					@SuppressWarnings({"unused"})
					public Object invoke(KrollInvocation invocation, Object[] args)
					throws Exception
					{
						// Called before args[0] is read below, with one as the required argument
						// count.
						KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_setLeftNavButton);

						KrollArgument buttonArgument = null;
						ButtonProxy button = null;
						buttonArgument = new KrollArgument("button");
						buttonArgument.setOptional(false);
						// Conversion for button
						Object convertedButton = KrollConverter.getInstance().convertJavascript(invocation, args[0], ButtonProxy.class);
						try {
							button = (ButtonProxy)convertedButton;
						} catch(ClassCastException ccE) {
							throw new IllegalArgumentException("Expected ti.modules.titanium.ui.ButtonProxy type for argument \"button\" in \"setLeftNavButton\", but got "+convertedButton);
						}
						buttonArgument.setValue(button);
						invocation.addArgument(buttonArgument);
						((ti.modules.titanium.ui.WindowProxy)invocation.getProxy()).setLeftNavButton(button);
						// The call gives undefined back to JavaScript, since the setter has no
						// result to convert.
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_setLeftNavButton, setLeftNavButton_method);
				value = setLeftNavButton_method;
			} else if (name.equals(METHOD_getTab)) {
				// Same result as reading the tab property; any arguments are ignored.
				KrollMethod getTab_method = new KrollMethod(METHOD_getTab) {
					@SuppressWarnings({"unused"})
					public Object invoke(KrollInvocation invocation, Object[] args)
					throws Exception
					{
						KrollConverter converter = KrollConverter.getInstance();
						TiViewProxy retVal = ((ti.modules.titanium.ui.WindowProxy)invocation.getProxy()).getTab();
						return converter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_getTab, getTab_method);
				value = getTab_method;
			} else {
				// The parent's result is not stored in this map, so each lookup of such a name
				// delegates again.
				value = super.getBinding(name);
			}
		}
		return value;
	}

	public String getAPIName()
	{
		return FULL_API_NAME;
	}

	public String getShortAPIName()
	{
		return SHORT_API_NAME;
	}

	public String getId()
	{
		return ID;
	}

	/**
	 * Returns null: this binding describes a proxy, not a module, matching isModule returning
	 * false.
	 */
	public KrollModule newInstance(TiContext tiContext)
	{
		return null;
	}

	public Class<? extends KrollProxy> getProxyClass() {
		return ti.modules.titanium.ui.WindowProxy.class;
	}

	public boolean isModule()
	{
		return false;
	}

}
