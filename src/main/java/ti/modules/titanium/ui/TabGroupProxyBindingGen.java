/*
 * Exposes a native tab group to JavaScript under the name "UI.TabGroup" by mapping the property
 * names activeTab and tabs and five method names onto calls on the TabGroupProxy that an
 * invocation targets. The constructor registers every key with a null placeholder, and getBinding
 * builds the matching property or method object on first lookup, caches it in the bindings table
 * and returns the cached object from then on. Each binding converts JavaScript values to Java with
 * KrollConverter, records them on the invocation as KrollArguments, and converts results back with
 * convertNative. Keys it does not own are passed to the window bindings it extends.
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
import org.appcelerator.titanium.proxy.TiWindowProxyBindingGen;
import org.appcelerator.titanium.util.Log;

/**
 * Inherits the window bindings and adds only the tab-group members, so getBinding must fall
 * through to the superclass for every other key.
 */
public class TabGroupProxyBindingGen extends TiWindowProxyBindingGen {

    /**
     * Returned by getAPIName, getShortAPIName and getId below.
     */
    private static final String FULL_API_NAME = "UI.TabGroup";

    private static final String ID = "ti.modules.titanium.ui.TabGroupProxy";

    private static final String SHORT_API_NAME = "TabGroup";

    /**
     * A null value marks a key as known but not yet built; getBinding treats null as the signal to
     * construct and store the binding.
     */
    public TabGroupProxyBindingGen() {
        // bindings are created lazily in getBinding
        bindings.put(DYNPROP_activeTab, null);
        bindings.put(DYNPROP_tabs, null);
        bindings.put(METHOD_removeTab, null);
        bindings.put(METHOD_getActiveTab, null);
        bindings.put(METHOD_addTab, null);
        bindings.put(METHOD_getTabs, null);
        bindings.put(METHOD_setActiveTab, null);
    }

    @Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)  {
    }

    private static final String DYNPROP_activeTab = "activeTab";

    private static final String DYNPROP_tabs = "tabs";


    private static final String METHOD_setActiveTab = "setActiveTab";

    private static final String METHOD_addTab = "addTab";

    private static final String METHOD_getActiveTab = "getActiveTab";

    private static final String METHOD_removeTab = "removeTab";

    private static final String METHOD_getTabs = "getTabs";


	/**
	 * Builds at most one binding per key per instance: once stored, the non-null cached value
	 * skips the whole branch chain.
	 */
	@Override
	public Object getBinding(String key)
	{
		Object value = bindings.get(key);

		if (value == null) {
			if (key.equals(DYNPROP_activeTab)) {
				// dynamicGet reads the proxy's current TabProxy and converts it for JavaScript;
				// dynamicSet routes assignment to the same setActiveTab that the method binding
				// uses.
				KrollDynamicProperty activeTab_property = new KrollDynamicProperty(DYNPROP_activeTab, true, true, true)
				{
		            @Override
		            public Object dynamicGet(KrollInvocation invocation)
		            {
					        KrollConverter converter = KrollConverter.getInstance();
							TabProxy retVal = ((TabGroupProxy) invocation.getProxy()).getActiveTab();
					        return converter.convertNative(invocation, retVal);
		            }

		            @Override
		            public void dynamicSet(KrollInvocation invocation, Object value)
		            {
				        	KrollArgument tab_argument = new KrollArgument("tab");
					        tab_argument.setOptional(false);
					        // Conversion targets Object, so no type check happens here; whatever
					        // value arrives is handed to setActiveTab unchanged.
					        Object setActiveTab_tmp = KrollConverter.getInstance().
					        		convertJavascript(invocation, value, Object.class);
					        Object tab = setActiveTab_tmp;
					        tab_argument.setValue(tab);
	            			invocation.addArgument(tab_argument);
			    			((TabGroupProxy) invocation.getProxy()).setActiveTab(tab);
		            }
				};
				// Both reads and writes of activeTab are marked to run on the UI thread, matching
				// the setActiveTab method below.
				activeTab_property.setRunOnUiThread(true);

				activeTab_property.setJavascriptConverter(KrollConverter.getInstance());
				activeTab_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_activeTab, activeTab_property);
				value = activeTab_property;
			} else if (key.equals(DYNPROP_tabs)) {
				// Reading tabs returns the proxy's TabProxy array converted for JavaScript; there
				// is no write path.
				KrollDynamicProperty tabs_property = new KrollDynamicProperty(DYNPROP_tabs, true, false, false)
				{
		            @Override
		            public Object dynamicGet(KrollInvocation invocation)
		            {
					        KrollConverter converter = KrollConverter.getInstance();
							TabProxy[] retVal = ((TabGroupProxy) invocation.getProxy()).getTabs();
					        return converter.convertNative(invocation, retVal);
		            }

		            @Override
		            public void dynamicSet(KrollInvocation invocation, Object value)
		            {
							// Assignment is discarded after this warning, so scripts that set tabs
							// keep the old value without an exception.
							Log.w(TAG, "Property TabGroup.tabs isn't writable");
		            }
				};

				tabs_property.setJavascriptConverter(KrollConverter.getInstance());
				tabs_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_tabs, tabs_property);
				value = tabs_property;
			} else if (key.equals(METHOD_removeTab)) {
				KrollMethod removeTab_method = new KrollMethod(METHOD_removeTab)
				{
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
					{
						// With no arguments this throws before any conversion, so __args[0] below
						// is always present.
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_removeTab);
	            	    KrollArgument tab_argument = new KrollArgument("tab");
				        tab_argument.setOptional(false);
				        Object removeTab_tmp = KrollConverter.getInstance().
		            			convertJavascript(__invocation, __args[0], TabProxy.class);
		               	TabProxy tab;
		                // A wrong type surfaces as an IllegalArgumentException that quotes the
		                // received value; a null from the converter casts without error and
		                // reaches removeTab.
		                try {
		                    tab = (TabProxy)removeTab_tmp;
		                } catch (ClassCastException e) {
		                    throw new IllegalArgumentException("Expected ti.modules.titanium.ui.TabProxy type for argument \"tab\" in \"removeTab\", but got " + removeTab_tmp);
		                }
				        // The argument is recorded on the invocation before the proxy call, so it
				        // is present even if removeTab throws.
				        tab_argument.setValue(tab);
			            __invocation.addArgument(tab_argument);

	    	            ((TabGroupProxy) __invocation.getProxy()).removeTab(tab);
						// Returning UNDEFINED makes the call evaluate to undefined in JavaScript.
						return KrollProxy.UNDEFINED;
					}
				};

				bindings.put(METHOD_removeTab, removeTab_method);
				value = removeTab_method;
			} else if (key.equals(METHOD_getActiveTab)) {
				KrollMethod getActiveTab_method = new KrollMethod(METHOD_getActiveTab)
				{
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
					{
						// No arguments are read, so any passed to getActiveTab are ignored.
						KrollConverter __getActiveTab_converter = KrollConverter.getInstance();
						TabProxy __retVal = ((TabGroupProxy) __invocation.getProxy()).getActiveTab();
		                return __getActiveTab_converter.convertNative(__invocation, __retVal);
					}
				};

				bindings.put(METHOD_getActiveTab, getActiveTab_method);
				value = getActiveTab_method;
			} else if (key.equals(METHOD_addTab)) {
				KrollMethod addTab_method = new KrollMethod(METHOD_addTab)
				{
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
					{
						// Same checks as removeTab: one required argument, converted to TabProxy,
						// cast failure reported as IllegalArgumentException.
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_addTab);
	            	    KrollArgument tab_argument = new KrollArgument("tab");
				        tab_argument.setOptional(false);
				        Object addTab_tmp = KrollConverter.getInstance().
		            			convertJavascript(__invocation, __args[0], TabProxy.class);
		               	TabProxy tab;
		                try {
		                    tab = (TabProxy)addTab_tmp;
		                } catch (ClassCastException e) {
		                    throw new IllegalArgumentException("Expected ti.modules.titanium.ui.TabProxy type for argument \"tab\" in \"addTab\", but got " + addTab_tmp);
		                }
				        tab_argument.setValue(tab);
			            __invocation.addArgument(tab_argument);

	    	            ((TabGroupProxy) __invocation.getProxy()).addTab(tab);
						return KrollProxy.UNDEFINED;
					}
				};

				bindings.put(METHOD_addTab, addTab_method);
				value = addTab_method;
			} else if (key.equals(METHOD_getTabs)) {
				// Returns the same array conversion as the tabs property getter.
				KrollMethod getTabs_method = new KrollMethod(METHOD_getTabs)
				{
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
					{
						KrollConverter __getTabs_converter = KrollConverter.getInstance();
						TabProxy[] __retVal = ((TabGroupProxy) __invocation.getProxy()).getTabs();
		                return __getTabs_converter.convertNative(__invocation, __retVal);
					}
				};

				bindings.put(METHOD_getTabs, getTabs_method);
				value = getTabs_method;
			} else if (key.equals(METHOD_setActiveTab)) {
				KrollMethod setActiveTab_method = new KrollMethod(METHOD_setActiveTab)
				{
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
					{
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_setActiveTab);
	            	    KrollArgument tab_argument = new KrollArgument("tab");
				        tab_argument.setOptional(false);
				        // Unlike addTab and removeTab, the argument is converted to Object and
				        // never cast, so any non-missing value is accepted.
				        Object setActiveTab_tmp = KrollConverter.getInstance().
		            			convertJavascript(__invocation, __args[0], Object.class);
		               	Object tab;
		            	tab = setActiveTab_tmp;
				        tab_argument.setValue(tab);
			            __invocation.addArgument(tab_argument);

	    	            ((TabGroupProxy) __invocation.getProxy()).setActiveTab(tab);
						return KrollProxy.UNDEFINED;
					}
				};

				// Only this method among the five is marked to run on the UI thread.
				setActiveTab_method.setRunOnUiThread(true);

				bindings.put(METHOD_setActiveTab, setActiveTab_method);
				value = setActiveTab_method;
			} else {
				// Keys not handled above go to the window bindings; their result is not stored
				// here.
				value = super.getBinding(key);
			}
		}

		return value;
	}

	@Override
	public String getAPIName() { return FULL_API_NAME; }

	@Override
	public String getShortAPIName() { return SHORT_API_NAME; }

	@Override
	public String getId() { return ID; }

	/**
	 * Returns null, so no instance is created through this binding.
	 */
	@Override
	public KrollModule newInstance(TiContext context) { return null; }

	@Override
	public Class<? extends KrollProxy> getProxyClass() { return TabGroupProxy.class; }

	@Override
	public boolean isModule() { return false; }

	/**
	 * Tag for the warning logged when a script assigns tabs.
	 */
	private static final String TAG = "TabGroupProxyBindingGen";
}
