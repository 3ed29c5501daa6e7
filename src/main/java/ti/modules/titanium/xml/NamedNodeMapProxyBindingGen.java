/*
 * Exposes a NamedNodeMapProxy to JavaScript under the name NamedNodeMap, with a read-only length
 * property and eight callable methods. The constructor seeds the bindings map with every name
 * mapped to null. getBinding treats a null entry as not yet built: it constructs the
 * KrollDynamicProperty or KrollMethod, stores it back and returns it, and passes any other name to
 * the superclass. Each built binding casts the invocation's proxy to NamedNodeMapProxy and
 * converts the JavaScript arguments to Java types. It then records those arguments on the
 * invocation, calls the matching proxy method, and converts the result back with convertNative.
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

public class NamedNodeMapProxyBindingGen extends KrollProxyBindingGen {

	/**
	 * Both API names hold the same string, so getAPIName and getShortAPIName return identical
	 * values.
	 */
	private static final String SHORT_API_NAME = "NamedNodeMap";
	private static final String FULL_API_NAME = "NamedNodeMap";
	private static final String ID = "ti.modules.titanium.xml.NamedNodeMapProxy";
	/**
	 * Log tag for the warning written when script tries to assign length.
	 */
	private static final String TAG = "NamedNodeMapProxyBindingGen";

	/**
	 * Each of these strings is both the name script sees and the key used in bindings.
	 */
	private static final String METHOD_getLength = "getLength";
	private static final String METHOD_setNamedItemNS = "setNamedItemNS";
	private static final String METHOD_removeNamedItem = "removeNamedItem";
	private static final String METHOD_setNamedItem = "setNamedItem";
	private static final String METHOD_removeNamedItemNS = "removeNamedItemNS";
	private static final String METHOD_getNamedItemNS = "getNamedItemNS";
	private static final String METHOD_getNamedItem = "getNamedItem";
	private static final String METHOD_item = "item";

	private static final String DYNPROP_length = "length";

	/**
	 * Registers every binding name with a null placeholder; getBinding replaces each null with the
	 * built object the first time that name is requested.
	 */
	public NamedNodeMapProxyBindingGen() {
		bindings.put(DYNPROP_length, null);
		bindings.put(METHOD_getNamedItem, null);
		bindings.put(METHOD_setNamedItemNS, null);
		bindings.put(METHOD_removeNamedItemNS, null);
		bindings.put(METHOD_getNamedItemNS, null);
		bindings.put(METHOD_item, null);
		bindings.put(METHOD_setNamedItem, null);
		bindings.put(METHOD_getLength, null);
		bindings.put(METHOD_removeNamedItem, null);
	}

	/**
	 * Does no per-bridge setup, because every binding here is created lazily in getBinding
	 * instead.
	 */
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{
	}

	/**
	 * Returns the cached binding for the name, or builds it when the map yields null, which covers
	 * both the constructor's placeholder and an absent key. Each name is built once per instance
	 * because the result is written back with bindings.put. For example, the first
	 * getBinding("length") builds and caches the property, and a second call returns that same
	 * object straight from the map.
	 */
	public Object getBinding(String binding)
	{
		Object value = bindings.get(binding);
		if (value == null) {
			if (binding.equals(DYNPROP_length)) {
				// The getter calls the proxy's getLength on every read and stores nothing, then
				// converts the int for script.
				KrollDynamicProperty length_property = new KrollDynamicProperty(DYNPROP_length, true, false, false) {
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getLength_converter = KrollConverter.getInstance();
						int  __retVal = ((NamedNodeMapProxy)__invocation.getProxy()).getLength();
						return __getLength_converter.convertNative(__invocation, __retVal);
					}

					// Assignments are dropped and only a warning is logged; nothing is thrown back
					// to script.
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						Log.w(TAG, "Property " + FULL_API_NAME + ".length isn't writable");
					}
				};
				// Both converters are set before the property is cached, so later lookups get the
				// fully configured object.
				length_property.setJavascriptConverter(KrollConverter.getInstance());
				length_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_length, length_property);
				value = length_property;
			} else if (binding.equals(METHOD_getNamedItem)) {
				KrollMethod getNamedItem_method = new KrollMethod(METHOD_getNamedItem) {
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						// Checks the argument count against the one required argument before
						// __args[0] is read.
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_getNamedItem);
						KrollConverter __getNamedItem_converter = KrollConverter.getInstance();
						// A non-optional argument record for name; it is filled and added to the
						// invocation only after conversion and the cast succeed.
						KrollArgument __name_argument = new KrollArgument("name");
						__name_argument.setOptional(false);
						// Converts the script value toward String. If the result is not a String,
						// the cast below throws, and that is reported as an
						// IllegalArgumentException naming the argument, the method and the value
						// received.
						Object __getNamedItem_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
						String name;
						try {
							name = (String) __getNamedItem_tmp;
						} catch (ClassCastException __classCastException) {
							throw new IllegalArgumentException("Expected " + String.class.getName() + " type for argument \"" + "name" + "\" in \"" + METHOD_getNamedItem + "\", but got " + __getNamedItem_tmp);
						}
						__name_argument.setValue(name);
						__invocation.addArgument(__name_argument);
						// Delegates the lookup to the proxy and converts the returned NodeProxy
						// back for script.
						NodeProxy __retVal = ((NamedNodeMapProxy)__invocation.getProxy()).getNamedItem(name);
						return __getNamedItem_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getNamedItem, getNamedItem_method);
				value = getNamedItem_method;
			} else if (binding.equals(METHOD_setNamedItemNS)) {
				KrollMethod setNamedItemNS_method = new KrollMethod(METHOD_setNamedItemNS) {
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						// Follows the same pattern as getNamedItem, but the single argument is
						// converted toward NodeProxy, and a result of any other type is rejected
						// by the cast below.
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_setNamedItemNS);
						KrollConverter __setNamedItemNS_converter = KrollConverter.getInstance();
						KrollArgument __arg_argument = new KrollArgument("arg");
						__arg_argument.setOptional(false);
						Object __setNamedItemNS_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], NodeProxy.class);
						NodeProxy arg;
						try {
							arg = (NodeProxy) __setNamedItemNS_tmp;
						} catch (ClassCastException __classCastException) {
							throw new IllegalArgumentException("Expected " + NodeProxy.class.getName() + " type for argument \"" + "arg" + "\" in \"" + METHOD_setNamedItemNS + "\", but got " + __setNamedItemNS_tmp);
						}
						__arg_argument.setValue(arg);
						__invocation.addArgument(__arg_argument);
						// Only the node is passed; no separate namespace values go to the proxy's
						// setNamedItemNS.
						NodeProxy __retVal = ((NamedNodeMapProxy)__invocation.getProxy()).setNamedItemNS(arg);
						return __setNamedItemNS_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_setNamedItemNS, setNamedItemNS_method);
				value = setNamedItemNS_method;
			} else if (binding.equals(METHOD_removeNamedItemNS)) {
				KrollMethod removeNamedItemNS_method = new KrollMethod(METHOD_removeNamedItemNS) {
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						// Requires two arguments: namespaceURI from __args[0], then localName from
						// __args[1], each converted and recorded on the invocation in that order.
						KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_removeNamedItemNS);
						KrollConverter __removeNamedItemNS_converter = KrollConverter.getInstance();
						KrollArgument __namespaceURI_argument = new KrollArgument("namespaceURI");
						__namespaceURI_argument.setOptional(false);
						Object __removeNamedItemNS_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
						String namespaceURI;
						try {
							namespaceURI = (String) __removeNamedItemNS_tmp;
						} catch (ClassCastException __classCastException) {
							throw new IllegalArgumentException("Expected " + String.class.getName() + " type for argument \"" + "namespaceURI" + "\" in \"" + METHOD_removeNamedItemNS + "\", but got " + __removeNamedItemNS_tmp);
						}
						__namespaceURI_argument.setValue(namespaceURI);
						__invocation.addArgument(__namespaceURI_argument);
						KrollArgument __localName_argument = new KrollArgument("localName");
						__localName_argument.setOptional(false);
						// The temporary is reused for the second argument; the first value has
						// already been cast into namespaceURI, so nothing is lost by overwriting
						// it.
						__removeNamedItemNS_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1], String.class);
						String localName;
						try {
							localName = (String) __removeNamedItemNS_tmp;
						} catch (ClassCastException __classCastException) {
							throw new IllegalArgumentException("Expected " + String.class.getName() + " type for argument \"" + "localName" + "\" in \"" + METHOD_removeNamedItemNS + "\", but got " + __removeNamedItemNS_tmp);
						}
						__localName_argument.setValue(localName);
						__invocation.addArgument(__localName_argument);
						NodeProxy __retVal = ((NamedNodeMapProxy)__invocation.getProxy()).removeNamedItemNS(namespaceURI, localName);
						return __removeNamedItemNS_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_removeNamedItemNS, removeNamedItemNS_method);
				value = removeNamedItemNS_method;
			} else if (binding.equals(METHOD_getNamedItemNS)) {
				KrollMethod getNamedItemNS_method = new KrollMethod(METHOD_getNamedItemNS) {
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						// Uses the same two-argument order as removeNamedItemNS, namespaceURI
						// first and localName second, but delegates to getNamedItemNS.
						KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_getNamedItemNS);
						KrollConverter __getNamedItemNS_converter = KrollConverter.getInstance();
						KrollArgument __namespaceURI_argument = new KrollArgument("namespaceURI");
						__namespaceURI_argument.setOptional(false);
						Object __getNamedItemNS_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
						String namespaceURI;
						try {
							namespaceURI = (String) __getNamedItemNS_tmp;
						} catch (ClassCastException __classCastException) {
							throw new IllegalArgumentException("Expected " + String.class.getName() + " type for argument \"" + "namespaceURI" + "\" in \"" + METHOD_getNamedItemNS + "\", but got " + __getNamedItemNS_tmp);
						}
						__namespaceURI_argument.setValue(namespaceURI);
						__invocation.addArgument(__namespaceURI_argument);
						KrollArgument __localName_argument = new KrollArgument("localName");
						__localName_argument.setOptional(false);
						__getNamedItemNS_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1], String.class);
						String localName;
						try {
							localName = (String) __getNamedItemNS_tmp;
						} catch (ClassCastException __classCastException) {
							throw new IllegalArgumentException("Expected " + String.class.getName() + " type for argument \"" + "localName" + "\" in \"" + METHOD_getNamedItemNS + "\", but got " + __getNamedItemNS_tmp);
						}
						__localName_argument.setValue(localName);
						__invocation.addArgument(__localName_argument);
						NodeProxy __retVal = ((NamedNodeMapProxy)__invocation.getProxy()).getNamedItemNS(namespaceURI, localName);
						return __getNamedItemNS_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getNamedItemNS, getNamedItemNS_method);
				value = getNamedItemNS_method;
			} else if (binding.equals(METHOD_item)) {
				KrollMethod item_method = new KrollMethod(METHOD_item) {
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_item);
						KrollConverter __item_converter = KrollConverter.getInstance();
						KrollArgument __index_argument = new KrollArgument("index");
						__index_argument.setOptional(false);
						// The index is converted toward Integer and then unboxed into int by the
						// cast. A null conversion result would raise a NullPointerException on
						// unboxing, which the ClassCastException handler does not catch.
						Object __item_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Integer.class);
						int index;
						try {
							index = (Integer) __item_tmp;
						} catch (ClassCastException __classCastException) {
							throw new IllegalArgumentException("Expected " + "Integer" + " type for argument \"" + "index" + "\" in \"" + METHOD_item + "\", but got " + __item_tmp);
						}
						__index_argument.setValue(index);
						__invocation.addArgument(__index_argument);
						// The index goes to the proxy unchanged; this binding does no bounds check
						// of its own.
						NodeProxy __retVal = ((NamedNodeMapProxy)__invocation.getProxy()).item(index);
						return __item_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_item, item_method);
				value = item_method;
			} else if (binding.equals(METHOD_setNamedItem)) {
				KrollMethod setNamedItem_method = new KrollMethod(METHOD_setNamedItem) {
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						// Converts its argument exactly as setNamedItemNS does, but delegates to
						// the non-namespaced setNamedItem.
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_setNamedItem);
						KrollConverter __setNamedItem_converter = KrollConverter.getInstance();
						KrollArgument __arg_argument = new KrollArgument("arg");
						__arg_argument.setOptional(false);
						Object __setNamedItem_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], NodeProxy.class);
						NodeProxy arg;
						try {
							arg = (NodeProxy) __setNamedItem_tmp;
						} catch (ClassCastException __classCastException) {
							throw new IllegalArgumentException("Expected " + NodeProxy.class.getName() + " type for argument \"" + "arg" + "\" in \"" + METHOD_setNamedItem + "\", but got " + __setNamedItem_tmp);
						}
						__arg_argument.setValue(arg);
						__invocation.addArgument(__arg_argument);
						NodeProxy __retVal = ((NamedNodeMapProxy)__invocation.getProxy()).setNamedItem(arg);
						return __setNamedItem_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_setNamedItem, setNamedItem_method);
				value = setNamedItem_method;
			} else if (binding.equals(METHOD_getLength)) {
				// The method form of the length property reads the same getLength. It does no
				// argument-count check and ignores any arguments passed.
				KrollMethod getLength_method = new KrollMethod(METHOD_getLength) {
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollConverter __getLength_converter = KrollConverter.getInstance();
						int  __retVal = ((NamedNodeMapProxy)__invocation.getProxy()).getLength();
						return __getLength_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getLength, getLength_method);
				value = getLength_method;
			} else if (binding.equals(METHOD_removeNamedItem)) {
				KrollMethod removeNamedItem_method = new KrollMethod(METHOD_removeNamedItem) {
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						// Mirrors getNamedItem: one required String name is recorded on the
						// invocation and then passed to the proxy's removeNamedItem.
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_removeNamedItem);
						KrollConverter __removeNamedItem_converter = KrollConverter.getInstance();
						KrollArgument __name_argument = new KrollArgument("name");
						__name_argument.setOptional(false);
						Object __removeNamedItem_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
						String name;
						try {
							name = (String) __removeNamedItem_tmp;
						} catch (ClassCastException __classCastException) {
							throw new IllegalArgumentException("Expected " + String.class.getName() + " type for argument \"" + "name" + "\" in \"" + METHOD_removeNamedItem + "\", but got " + __removeNamedItem_tmp);
						}
						__name_argument.setValue(name);
						__invocation.addArgument(__name_argument);
						NodeProxy __retVal = ((NamedNodeMapProxy)__invocation.getProxy()).removeNamedItem(name);
						return __removeNamedItem_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_removeNamedItem, removeNamedItem_method);
				value = removeNamedItem_method;

			} else {
				// Any other name is resolved by the superclass, and that result is not cached by
				// this class.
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
	 * Returns null, consistent with isModule below: this binding backs a proxy rather than a
	 * module.
	 */
	public KrollModule newInstance(TiContext context)
	{
		return null;
	}

	/**
	 * The class every binding above casts the invocation's proxy to.
	 */
	public Class<? extends KrollProxy> getProxyClass()
	{
		return NamedNodeMapProxy.class;
	}
	
	public boolean isModule()
	{
			return false;
	}
}
