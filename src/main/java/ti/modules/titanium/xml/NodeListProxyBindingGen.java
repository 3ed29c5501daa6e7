/*
 * Exposes a NodeListProxy to JavaScript as NodeList, with a read-only length property and the
 * methods item and getLength. The constructor registers the names with null placeholders.
 * getBinding builds each binding on its first request, caches it in bindings, and passes unknown
 * names to the superclass. Each binding casts the invocation's proxy to NodeListProxy, calls the
 * matching method, and converts the result for script with convertNative.
 */
package ti.modules.titanium.xml;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxyBindingGen;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.util.Log;

public class NodeListProxyBindingGen extends KrollProxyBindingGen {

	private static final String SHORT_API_NAME = "NodeList";
	private static final String FULL_API_NAME = "NodeList";
	private static final String ID = "ti.modules.titanium.xml.NodeListProxy";
	private static final String TAG = "NodeListProxyBindingGen";

	private static final String METHOD_item = "item";
	private static final String METHOD_getLength = "getLength";

	private static final String DYNPROP_length = "length";

	/**
	 * The null placeholders mark the three names as known; getBinding swaps each for a built
	 * object on first use.
	 */
	public NodeListProxyBindingGen() {
		bindings.put(DYNPROP_length, null);
		bindings.put(METHOD_item, null);
		bindings.put(METHOD_getLength, null);
	}

	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{
	}

	/**
	 * A null entry means the binding is not built yet. After the first build the cached object is
	 * returned directly, so two lookups of item yield the same KrollMethod.
	 */
	public Object getBinding(String binding)
	{
		Object value = bindings.get(binding);
		if (value == null) {
			if (binding.equals(DYNPROP_length)) {
				KrollDynamicProperty length_property = new KrollDynamicProperty(DYNPROP_length, true, false, false) {
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getLength_converter = KrollConverter.getInstance();
						int  __retVal = ((NodeListProxy)__invocation.getProxy()).getLength();
						return __getLength_converter.convertNative(__invocation, __retVal);
					}

					// Writes to length are discarded, and the only effect is a logged warning.
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						Log.w(TAG, "Property " + FULL_API_NAME + ".length isn't writable");
					}
				};
				length_property.setJavascriptConverter(KrollConverter.getInstance());
				length_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_length, length_property);
				value = length_property;
			} else if (binding.equals(METHOD_item)) {
				KrollMethod item_method = new KrollMethod(METHOD_item) {
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_item);
						KrollConverter __item_converter = KrollConverter.getInstance();
						KrollArgument __index_argument = new KrollArgument("index");
						__index_argument.setOptional(false);
						// Converts the value toward Integer and unboxes it to int. A non-Integer
						// result becomes an IllegalArgumentException naming index and item.
						Object __item_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Integer.class);
						int index;
						try {
							index = (Integer) __item_tmp;
						} catch (ClassCastException __classCastException) {
							throw new IllegalArgumentException("Expected " + "Integer" + " type for argument \"" + "index" + "\" in \"" + METHOD_item + "\", but got " + __item_tmp);
						}
						__index_argument.setValue(index);
						__invocation.addArgument(__index_argument);
						NodeProxy __retVal = ((NodeListProxy)__invocation.getProxy()).item(index);
						return __item_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_item, item_method);
				value = item_method;
			} else if (binding.equals(METHOD_getLength)) {
				// Takes no arguments, skips the count check, and reads the same getLength as the
				// length property.
				KrollMethod getLength_method = new KrollMethod(METHOD_getLength) {
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollConverter __getLength_converter = KrollConverter.getInstance();
						int  __retVal = ((NodeListProxy)__invocation.getProxy()).getLength();
						return __getLength_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getLength, getLength_method);
				value = getLength_method;

			} else {
				value = super.getBinding(binding);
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
	 * Returns null; as isModule reports, this binding backs a proxy, not a module.
	 */
	public KrollModule newInstance(TiContext context)
	{
		return null;
	}

	public Class<? extends KrollProxy> getProxyClass()
	{
		return NodeListProxy.class;
	}
	
	public boolean isModule()
	{
			return false;
	}
}
