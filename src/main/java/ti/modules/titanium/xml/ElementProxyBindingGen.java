/*
 * Exposes the XML Element API to JavaScript by mapping binding names to property and method
 * objects that forward to an ElementProxy. The constructor reserves each of this class's names
 * with a null entry in the inherited bindings table. getBinding builds the matching object on the
 * first lookup of a name, stores it over the placeholder, and returns the stored object on later
 * lookups; names it does not recognise go to the parent Node bindings. Each method binding checks
 * the argument count, converts each JavaScript argument to the Java type the proxy method takes,
 * records it on the invocation, calls the proxy, and then either converts the result back or
 * returns UNDEFINED for void calls.
 */
package ti.modules.titanium.xml;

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
import org.appcelerator.titanium.util.Log;

/**
 * Extends the Node bindings, so an Element also answers any name the parent resolves; only the
 * nineteen names declared below are built by this class.
 */
public class ElementProxyBindingGen extends NodeProxyBindingGen
{
	/**
	 * Log tag used only by the warnings in the two read-only property setters.
	 */
	private static final String TAG = "ElementProxyBindingGen";

	/**
	 * Identifier returned by getId; it spells the package-qualified name of ElementProxy, which is
	 * the class every binding casts the invocation proxy to.
	 */
	private static final String ID = "ti.modules.titanium.xml.ElementProxy";
	/**
	 * The short and full API names are both "Element"; FULL_API_NAME also prefixes the read-only
	 * warnings, giving messages such as "Property Element.text isn't writable".
	 */
	private static final String SHORT_API_NAME = "Element";
	private static final String FULL_API_NAME = "Element";

	// keys for property bindings
	private static final String DYNPROP_text = "text";
	private static final String DYNPROP_tagName = "tagName";

	// keys for method bindings
	private static final String METHOD_hasAttribute = "hasAttribute";
	/**
	 * Each constant serves three roles: it is the key in the bindings table, the name given to the
	 * KrollMethod, and the name passed to the argument-count check. Renaming one therefore changes
	 * the JavaScript-visible name in all three places at once.
	 */
	private static final String METHOD_getAttributeNS = "getAttributeNS";
	private static final String METHOD_setAttributeNodeNS = "setAttributeNodeNS";
	private static final String METHOD_getElementsByTagNameNS = "getElementsByTagNameNS";
	private static final String METHOD_removeAttributeNS = "removeAttributeNS";
	private static final String METHOD_setAttributeNS = "setAttributeNS";
	private static final String METHOD_setAttribute = "setAttribute";
	private static final String METHOD_getAttribute = "getAttribute";
	private static final String METHOD_getText = "getText";
	private static final String METHOD_removeAttributeNode = "removeAttributeNode";
	private static final String METHOD_getElementsByTagName = "getElementsByTagName";
	private static final String METHOD_getAttributeNode = "getAttributeNode";
	private static final String METHOD_setAttributeNode = "setAttributeNode";
	private static final String METHOD_removeAttribute = "removeAttribute";
	private static final String METHOD_hasAttributeNS = "hasAttributeNS";
	private static final String METHOD_getTagName = "getTagName";
	private static final String METHOD_getAttributeNodeNS = "getAttributeNodeNS";

	/**
	 * super() runs first, so any names the parent reserves are already in the table before this
	 * class adds its own.
	 */
	public ElementProxyBindingGen()
	{
		super();

		// Null values mark a name as known but not yet built. getBinding treats a null lookup as
		// the signal to construct the binding, so no property or method object exists until
		// JavaScript first asks for that name.
		bindings.put(DYNPROP_text, null);
		bindings.put(DYNPROP_tagName, null);

		// Seventeen method names follow. Each also needs a matching branch in getBinding; without
		// one, a lookup of that name would fall through to the parent.
		bindings.put(METHOD_hasAttribute, null);
		bindings.put(METHOD_getAttributeNS, null);
		bindings.put(METHOD_setAttributeNodeNS, null);
		bindings.put(METHOD_getElementsByTagNameNS, null);
		bindings.put(METHOD_removeAttributeNS, null);
		bindings.put(METHOD_setAttributeNS, null);
		bindings.put(METHOD_setAttribute, null);
		bindings.put(METHOD_getAttribute, null);
		bindings.put(METHOD_getText, null);
		bindings.put(METHOD_removeAttributeNode, null);
		bindings.put(METHOD_getElementsByTagName, null);
		bindings.put(METHOD_getAttributeNode, null);
		bindings.put(METHOD_setAttributeNode, null);
		bindings.put(METHOD_removeAttribute, null);
		bindings.put(METHOD_hasAttributeNS, null);
		bindings.put(METHOD_getTagName, null);
		bindings.put(METHOD_getAttributeNodeNS, null);
	}

	/**
	 * Nothing is bound per bridge or per proxy here; every binding of this class is built lazily
	 * in getBinding and cached in the bindings table.
	 */
	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy) {
	}

	/**
	 * Resolves a name to its property or method object. A non-null cached entry is returned as is.
	 * Otherwise the name is compared against this class's constants, and the new object is stored
	 * back into bindings and returned, so a second lookup of "getAttribute" yields the same
	 * KrollMethod instance. A name that matches no branch is handed to super.getBinding.
	 */
	@Override
	public Object getBinding(String bindingName) {
		// Both an unknown name and a reserved but unbuilt name come back null here; the chain of
		// name comparisons below tells them apart.
		Object binding = bindings.get(bindingName);
		if (binding == null) {
			if (bindingName.equals(DYNPROP_text)) {
				// Read-only property: the getter forwards to ElementProxy.getText and the setter
				// only logs a warning. The tagName property below is constructed with the same
				// flag values.
				KrollDynamicProperty text_property = new KrollDynamicProperty(DYNPROP_text, true, false, false) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						// retVal.type = java.lang.String
						KrollConverter __getText_converter = KrollConverter.getInstance();
						// The invocation's proxy is cast to ElementProxy, the class named by
						// getProxyClass; a proxy of any other type would raise ClassCastException
						// at this point.
						String __retVal = ((ElementProxy) __invocation.getProxy()).getText();
						// convertNative turns the Java String into the value handed back to
						// JavaScript; a null from getText is passed to the converter unchanged.
						return __getText_converter.convertNative(__invocation, __retVal);
					}

					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						// Assignments are not applied: the incoming value is dropped and a warning
						// is logged. No exception reaches JavaScript, and this setter leaves the
						// element untouched.
						Log.w(TAG, "Property " + FULL_API_NAME + "." + DYNPROP_text + " isn't writable");
					}
				};
				// The same converter singleton is installed for both directions of conversion.
				text_property.setJavascriptConverter(KrollConverter.getInstance());
				text_property.setNativeConverter(KrollConverter.getInstance());
				// Storing the property replaces the null placeholder, so later lookups of "text"
				// return it without entering this branch again.
				bindings.put(DYNPROP_text, text_property);
				binding = text_property;
			} else if (bindingName.equals(DYNPROP_tagName)) {
				// Built the same way as the text property, but the getter reads getTagName. The
				// getTagName method binding further down returns the same value through a call
				// instead of a property read.
				KrollDynamicProperty tagName_property = new KrollDynamicProperty(DYNPROP_tagName, true, false, false) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						// retVal.type = java.lang.String
						KrollConverter __getTagName_converter = KrollConverter.getInstance();
						String __retVal = ((ElementProxy) __invocation.getProxy()).getTagName();
						return __getTagName_converter.convertNative(__invocation, __retVal);
					}

					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						// As with text, a write is logged under TAG and then discarded.
						Log.w(TAG, "Property " + FULL_API_NAME + "." + DYNPROP_tagName + " isn't writable");
					}
				};
				tagName_property.setJavascriptConverter(KrollConverter.getInstance());
				tagName_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_tagName, tagName_property);
				binding = tagName_property;
			} else if (bindingName.equals(METHOD_hasAttribute)) {
				// One required String argument; the boolean result is converted back for
				// JavaScript.
				KrollMethod hasAttribute_method = new KrollMethod(METHOD_hasAttribute) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						// Requires one argument; this check runs before __args[0] is indexed
						// below.
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_hasAttribute);

						// retVal.type = boolean
						KrollConverter __hasAttribute_converter = KrollConverter.getInstance();

						// name arg
						KrollArgument __name_argument = new KrollArgument("name");
						// The argument is recorded as non-optional, which matches the count check
						// above. The KrollArgument only describes the call; the proxy receives the
						// local variable, not this object.
						__name_argument.setOptional(false);
						// Converts the first JavaScript value toward String. If the converter
						// returns some other type, the cast below fails.
						Object __hasAttribute_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], java.lang.String.class);
						java.lang.String name;
						// A Java cast never fails on null, so a null name from the converter
						// reaches hasAttribute unchanged. Only a non-String object becomes an
						// IllegalArgumentException, whose message includes that object's string
						// form.
						try {
							name = (java.lang.String) __hasAttribute_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected java.lang.String type for argument \"name\" in \"hasAttribute\", but got " + __hasAttribute_tmp);
						}
						__name_argument.setValue(name);
						// The argument is added to the invocation only after a successful cast, so
						// a failed conversion leaves no record of it.
						__invocation.addArgument(__name_argument);

						// The result is a primitive boolean and passes through convertNative like
						// the other return values.
						boolean __retVal = ((ElementProxy) __invocation.getProxy()).hasAttribute(name);
						return __hasAttribute_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_hasAttribute, hasAttribute_method);
				binding = hasAttribute_method;
			} else if (bindingName.equals(METHOD_getAttributeNS)) {
				// Two required String arguments, read in order: __args[0] is the namespace URI and
				// __args[1] is the local name.
				KrollMethod getAttributeNS_method = new KrollMethod(METHOD_getAttributeNS) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						// A count of 2 covers both indexes read below. For a one-argument call
						// such as getAttributeNS(uri), this check runs before __args[1] would be
						// read.
						KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_getAttributeNS);

						// retVal.type = java.lang.String
						KrollConverter __getAttributeNS_converter = KrollConverter.getInstance();

						// namespaceURI arg
						KrollArgument __namespaceURI_argument = new KrollArgument("namespaceURI");
						__namespaceURI_argument.setOptional(false);
						Object __getAttributeNS_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], java.lang.String.class);
						java.lang.String namespaceURI;
						try {
							namespaceURI = (java.lang.String) __getAttributeNS_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected java.lang.String type for argument \"namespaceURI\" in \"getAttributeNS\", but got " + __getAttributeNS_tmp);
						}
						__namespaceURI_argument.setValue(namespaceURI);
						__invocation.addArgument(__namespaceURI_argument);

						// localName arg
						KrollArgument __localName_argument = new KrollArgument("localName");
						__localName_argument.setOptional(false);
						// The temporary holder is reused for the second argument, so the error
						// message for localName shows the second converted value, not the first.
						__getAttributeNS_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1], java.lang.String.class);
						java.lang.String localName;
						try {
							localName = (java.lang.String) __getAttributeNS_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected java.lang.String type for argument \"localName\" in \"getAttributeNS\", but got " + __getAttributeNS_tmp);
						}
						__localName_argument.setValue(localName);
						// Arguments are added in call order, namespace first, so the invocation
						// lists them in the same order the proxy method receives them.
						__invocation.addArgument(__localName_argument);

						// The attribute value comes back as a String and is converted for
						// JavaScript the same way as in getAttribute.
						String __retVal = ((ElementProxy) __invocation.getProxy()).getAttributeNS(namespaceURI, localName);
						return __getAttributeNS_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getAttributeNS, getAttributeNS_method);
				binding = getAttributeNS_method;
			} else if (bindingName.equals(METHOD_setAttributeNodeNS)) {
				// Takes an attribute node rather than strings: its single argument is converted to
				// AttrProxy.
				KrollMethod setAttributeNodeNS_method = new KrollMethod(METHOD_setAttributeNodeNS) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_setAttributeNodeNS);

						// retVal.type = ti.modules.titanium.xml.AttrProxy
						KrollConverter __setAttributeNodeNS_converter = KrollConverter.getInstance();

						// newAttr arg
						KrollArgument __newAttr_argument = new KrollArgument("newAttr");
						__newAttr_argument.setOptional(false);
						// The target type here is AttrProxy, so a JavaScript value that does not
						// convert to an attribute proxy ends in the IllegalArgumentException
						// below.
						Object __setAttributeNodeNS_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], ti.modules.titanium.xml.AttrProxy.class);
						ti.modules.titanium.xml.AttrProxy newAttr;
						try {
							newAttr = (ti.modules.titanium.xml.AttrProxy) __setAttributeNodeNS_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected ti.modules.titanium.xml.AttrProxy type for argument \"newAttr\" in \"setAttributeNodeNS\", but got " + __setAttributeNodeNS_tmp);
						}
						__newAttr_argument.setValue(newAttr);
						__invocation.addArgument(__newAttr_argument);

						// The AttrProxy returned by the proxy method is converted back for
						// JavaScript.
						AttrProxy __retVal = ((ElementProxy) __invocation.getProxy()).setAttributeNodeNS(newAttr);
						return __setAttributeNodeNS_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_setAttributeNodeNS, setAttributeNodeNS_method);
				binding = setAttributeNodeNS_method;
			} else if (bindingName.equals(METHOD_getElementsByTagNameNS)) {
				// Same two-string argument shape as getAttributeNS, but the result is a
				// NodeListProxy.
				KrollMethod getElementsByTagNameNS_method = new KrollMethod(METHOD_getElementsByTagNameNS) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_getElementsByTagNameNS);

						// retVal.type = ti.modules.titanium.xml.NodeListProxy
						KrollConverter __getElementsByTagNameNS_converter = KrollConverter.getInstance();

						// namespaceURI arg
						KrollArgument __namespaceURI_argument = new KrollArgument("namespaceURI");
						__namespaceURI_argument.setOptional(false);
						Object __getElementsByTagNameNS_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], java.lang.String.class);
						java.lang.String namespaceURI;
						try {
							namespaceURI = (java.lang.String) __getElementsByTagNameNS_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected java.lang.String type for argument \"namespaceURI\" in \"getElementsByTagNameNS\", but got " + __getElementsByTagNameNS_tmp);
						}
						__namespaceURI_argument.setValue(namespaceURI);
						__invocation.addArgument(__namespaceURI_argument);

						// localName arg
						KrollArgument __localName_argument = new KrollArgument("localName");
						__localName_argument.setOptional(false);
						__getElementsByTagNameNS_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1], java.lang.String.class);
						java.lang.String localName;
						try {
							localName = (java.lang.String) __getElementsByTagNameNS_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected java.lang.String type for argument \"localName\" in \"getElementsByTagNameNS\", but got " + __getElementsByTagNameNS_tmp);
						}
						__localName_argument.setValue(localName);
						__invocation.addArgument(__localName_argument);

						// The node list proxy is passed through convertNative before it is
						// returned to JavaScript.
						NodeListProxy __retVal = ((ElementProxy) __invocation.getProxy()).getElementsByTagNameNS(namespaceURI, localName);
						return __getElementsByTagNameNS_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getElementsByTagNameNS, getElementsByTagNameNS_method);
				binding = getElementsByTagNameNS_method;
			} else if (bindingName.equals(METHOD_removeAttributeNS)) {
				// Void binding: it creates no result converter, unlike the bindings that return a
				// value.
				KrollMethod removeAttributeNS_method = new KrollMethod(METHOD_removeAttributeNS) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_removeAttributeNS);

						// retVal.type = __undefined

						// namespaceURI arg
						KrollArgument __namespaceURI_argument = new KrollArgument("namespaceURI");
						__namespaceURI_argument.setOptional(false);
						Object __removeAttributeNS_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], java.lang.String.class);
						java.lang.String namespaceURI;
						try {
							namespaceURI = (java.lang.String) __removeAttributeNS_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected java.lang.String type for argument \"namespaceURI\" in \"removeAttributeNS\", but got " + __removeAttributeNS_tmp);
						}
						__namespaceURI_argument.setValue(namespaceURI);
						__invocation.addArgument(__namespaceURI_argument);

						// localName arg
						KrollArgument __localName_argument = new KrollArgument("localName");
						__localName_argument.setOptional(false);
						__removeAttributeNS_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1], java.lang.String.class);
						java.lang.String localName;
						try {
							localName = (java.lang.String) __removeAttributeNS_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected java.lang.String type for argument \"localName\" in \"removeAttributeNS\", but got " + __removeAttributeNS_tmp);
						}
						__localName_argument.setValue(localName);
						__invocation.addArgument(__localName_argument);

						((ElementProxy) __invocation.getProxy()).removeAttributeNS(namespaceURI, localName);
						// Returns KrollProxy.UNDEFINED, so the JavaScript call yields undefined
						// instead of a converted value.
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_removeAttributeNS, removeAttributeNS_method);
				binding = removeAttributeNS_method;
			} else if (bindingName.equals(METHOD_setAttributeNS)) {
				// Three required String arguments, taken from __args[0] through __args[2]:
				// namespace URI, qualified name, then value.
				KrollMethod setAttributeNS_method = new KrollMethod(METHOD_setAttributeNS) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						// For a call setAttributeNS("ns", "p:a", "v"), the count of 3 is met and
						// each of the three values is converted to String in that order.
						KrollBindingUtils.assertRequiredArgs(__args, 3, METHOD_setAttributeNS);

						// retVal.type = __undefined

						// namespaceURI arg
						KrollArgument __namespaceURI_argument = new KrollArgument("namespaceURI");
						__namespaceURI_argument.setOptional(false);
						Object __setAttributeNS_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], java.lang.String.class);
						java.lang.String namespaceURI;
						try {
							namespaceURI = (java.lang.String) __setAttributeNS_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected java.lang.String type for argument \"namespaceURI\" in \"setAttributeNS\", but got " + __setAttributeNS_tmp);
						}
						__namespaceURI_argument.setValue(namespaceURI);
						__invocation.addArgument(__namespaceURI_argument);

						// qualifiedName arg
						KrollArgument __qualifiedName_argument = new KrollArgument("qualifiedName");
						__qualifiedName_argument.setOptional(false);
						__setAttributeNS_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1], java.lang.String.class);
						java.lang.String qualifiedName;
						try {
							qualifiedName = (java.lang.String) __setAttributeNS_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected java.lang.String type for argument \"qualifiedName\" in \"setAttributeNS\", but got " + __setAttributeNS_tmp);
						}
						__qualifiedName_argument.setValue(qualifiedName);
						__invocation.addArgument(__qualifiedName_argument);

						// value arg
						KrollArgument __value_argument = new KrollArgument("value");
						__value_argument.setOptional(false);
						// The third argument is the attribute value. It is converted and cast
						// exactly like the two names, so only a String or null reaches the proxy.
						__setAttributeNS_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[2], java.lang.String.class);
						java.lang.String value;
						try {
							value = (java.lang.String) __setAttributeNS_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected java.lang.String type for argument \"value\" in \"setAttributeNS\", but got " + __setAttributeNS_tmp);
						}
						__value_argument.setValue(value);
						__invocation.addArgument(__value_argument);

						((ElementProxy) __invocation.getProxy()).setAttributeNS(namespaceURI, qualifiedName, value);
						// The proxy call's outcome is not returned; JavaScript receives undefined.
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_setAttributeNS, setAttributeNS_method);
				binding = setAttributeNS_method;
			} else if (bindingName.equals(METHOD_setAttribute)) {
				// Non-namespaced setter taking a name and a value, both Strings; it returns
				// undefined.
				KrollMethod setAttribute_method = new KrollMethod(METHOD_setAttribute) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						// Two arguments are required; a call that passes only a name is rejected
						// by this check before __args[1] is read.
						KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_setAttribute);

						// retVal.type = __undefined

						// name arg
						KrollArgument __name_argument = new KrollArgument("name");
						__name_argument.setOptional(false);
						Object __setAttribute_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], java.lang.String.class);
						java.lang.String name;
						try {
							name = (java.lang.String) __setAttribute_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected java.lang.String type for argument \"name\" in \"setAttribute\", but got " + __setAttribute_tmp);
						}
						__name_argument.setValue(name);
						__invocation.addArgument(__name_argument);

						// value arg
						KrollArgument __value_argument = new KrollArgument("value");
						__value_argument.setOptional(false);
						__setAttribute_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1], java.lang.String.class);
						java.lang.String value;
						try {
							value = (java.lang.String) __setAttribute_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected java.lang.String type for argument \"value\" in \"setAttribute\", but got " + __setAttribute_tmp);
						}
						__value_argument.setValue(value);
						__invocation.addArgument(__value_argument);

						((ElementProxy) __invocation.getProxy()).setAttribute(name, value);
						// Like setAttributeNS, this binding discards any result and returns
						// undefined.
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_setAttribute, setAttribute_method);
				binding = setAttribute_method;
			} else if (bindingName.equals(METHOD_getAttribute)) {
				// One required String name; the attribute value comes back as a String.
				KrollMethod getAttribute_method = new KrollMethod(METHOD_getAttribute) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_getAttribute);

						// retVal.type = java.lang.String
						KrollConverter __getAttribute_converter = KrollConverter.getInstance();

						// name arg
						KrollArgument __name_argument = new KrollArgument("name");
						__name_argument.setOptional(false);
						Object __getAttribute_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], java.lang.String.class);
						java.lang.String name;
						try {
							name = (java.lang.String) __getAttribute_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected java.lang.String type for argument \"name\" in \"getAttribute\", but got " + __getAttribute_tmp);
						}
						__name_argument.setValue(name);
						__invocation.addArgument(__name_argument);

						// Whatever String getAttribute returns, including null, is passed to
						// convertNative unchanged.
						String __retVal = ((ElementProxy) __invocation.getProxy()).getAttribute(name);
						return __getAttribute_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getAttribute, getAttribute_method);
				binding = getAttribute_method;
			} else if (bindingName.equals(METHOD_getText)) {
				// Method form of the text property; both forms call ElementProxy.getText.
				KrollMethod getText_method = new KrollMethod(METHOD_getText) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						// retVal.type = java.lang.String
						KrollConverter __getText_converter = KrollConverter.getInstance();
						// There is no assertRequiredArgs call here because the binding reads no
						// arguments, so any that are passed in are ignored.
						String __retVal = ((ElementProxy) __invocation.getProxy()).getText();
						return __getText_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getText, getText_method);
				binding = getText_method;
			} else if (bindingName.equals(METHOD_removeAttributeNode)) {
				// Removes an attribute by node: the argument is converted to AttrProxy, and the
				// node returned by the proxy is converted back.
				KrollMethod removeAttributeNode_method = new KrollMethod(METHOD_removeAttributeNode) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_removeAttributeNode);

						// retVal.type = ti.modules.titanium.xml.AttrProxy
						KrollConverter __removeAttributeNode_converter = KrollConverter.getInstance();

						// oldAttr arg
						KrollArgument __oldAttr_argument = new KrollArgument("oldAttr");
						__oldAttr_argument.setOptional(false);
						// The target type is AttrProxy, the same as in setAttributeNode, so a
						// plain string name is not accepted as an argument here.
						Object __removeAttributeNode_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], ti.modules.titanium.xml.AttrProxy.class);
						ti.modules.titanium.xml.AttrProxy oldAttr;
						try {
							oldAttr = (ti.modules.titanium.xml.AttrProxy) __removeAttributeNode_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected ti.modules.titanium.xml.AttrProxy type for argument \"oldAttr\" in \"removeAttributeNode\", but got " + __removeAttributeNode_tmp);
						}
						__oldAttr_argument.setValue(oldAttr);
						__invocation.addArgument(__oldAttr_argument);

						// The proxy's returned AttrProxy is passed to convertNative; a null result
						// is handed on to the converter as is.
						AttrProxy __retVal = ((ElementProxy) __invocation.getProxy()).removeAttributeNode(oldAttr);
						return __removeAttributeNode_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_removeAttributeNode, removeAttributeNode_method);
				binding = removeAttributeNode_method;
			} else if (bindingName.equals(METHOD_getElementsByTagName)) {
				// Lookup by a single String name that returns a NodeListProxy; it is the
				// non-namespaced counterpart of getElementsByTagNameNS.
				KrollMethod getElementsByTagName_method = new KrollMethod(METHOD_getElementsByTagName) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_getElementsByTagName);

						// retVal.type = ti.modules.titanium.xml.NodeListProxy
						KrollConverter __getElementsByTagName_converter = KrollConverter.getInstance();

						// name arg
						KrollArgument __name_argument = new KrollArgument("name");
						__name_argument.setOptional(false);
						Object __getElementsByTagName_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], java.lang.String.class);
						java.lang.String name;
						try {
							name = (java.lang.String) __getElementsByTagName_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected java.lang.String type for argument \"name\" in \"getElementsByTagName\", but got " + __getElementsByTagName_tmp);
						}
						__name_argument.setValue(name);
						__invocation.addArgument(__name_argument);

						// The resulting list proxy is converted for JavaScript exactly as in the
						// namespaced variant.
						NodeListProxy __retVal = ((ElementProxy) __invocation.getProxy()).getElementsByTagName(name);
						return __getElementsByTagName_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getElementsByTagName, getElementsByTagName_method);
				binding = getElementsByTagName_method;
			} else if (bindingName.equals(METHOD_getAttributeNode)) {
				// Takes a String name but returns an AttrProxy, the reverse of setAttributeNode's
				// argument and result types.
				KrollMethod getAttributeNode_method = new KrollMethod(METHOD_getAttributeNode) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_getAttributeNode);

						// retVal.type = ti.modules.titanium.xml.AttrProxy
						KrollConverter __getAttributeNode_converter = KrollConverter.getInstance();

						// name arg
						KrollArgument __name_argument = new KrollArgument("name");
						__name_argument.setOptional(false);
						Object __getAttributeNode_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], java.lang.String.class);
						java.lang.String name;
						try {
							name = (java.lang.String) __getAttributeNode_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected java.lang.String type for argument \"name\" in \"getAttributeNode\", but got " + __getAttributeNode_tmp);
						}
						__name_argument.setValue(name);
						__invocation.addArgument(__name_argument);

						// The node returned for the given name is converted back to JavaScript
						// through convertNative.
						AttrProxy __retVal = ((ElementProxy) __invocation.getProxy()).getAttributeNode(name);
						return __getAttributeNode_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getAttributeNode, getAttributeNode_method);
				binding = getAttributeNode_method;
			} else if (bindingName.equals(METHOD_setAttributeNode)) {
				// Same argument and result handling as setAttributeNodeNS; only the proxy method
				// that is called differs.
				KrollMethod setAttributeNode_method = new KrollMethod(METHOD_setAttributeNode) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_setAttributeNode);

						// retVal.type = ti.modules.titanium.xml.AttrProxy
						KrollConverter __setAttributeNode_converter = KrollConverter.getInstance();

						// newAttr arg
						KrollArgument __newAttr_argument = new KrollArgument("newAttr");
						__newAttr_argument.setOptional(false);
						Object __setAttributeNode_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], ti.modules.titanium.xml.AttrProxy.class);
						ti.modules.titanium.xml.AttrProxy newAttr;
						try {
							newAttr = (ti.modules.titanium.xml.AttrProxy) __setAttributeNode_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected ti.modules.titanium.xml.AttrProxy type for argument \"newAttr\" in \"setAttributeNode\", but got " + __setAttributeNode_tmp);
						}
						__newAttr_argument.setValue(newAttr);
						__invocation.addArgument(__newAttr_argument);

						// The AttrProxy returned by setAttributeNode goes back to JavaScript
						// through convertNative.
						AttrProxy __retVal = ((ElementProxy) __invocation.getProxy()).setAttributeNode(newAttr);
						return __setAttributeNode_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_setAttributeNode, setAttributeNode_method);
				binding = setAttributeNode_method;
			} else if (bindingName.equals(METHOD_removeAttribute)) {
				// One required String name; like the other removal of a name, it returns
				// undefined.
				KrollMethod removeAttribute_method = new KrollMethod(METHOD_removeAttribute) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_removeAttribute);

						// retVal.type = __undefined

						// name arg
						KrollArgument __name_argument = new KrollArgument("name");
						__name_argument.setOptional(false);
						Object __removeAttribute_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], java.lang.String.class);
						java.lang.String name;
						try {
							name = (java.lang.String) __removeAttribute_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected java.lang.String type for argument \"name\" in \"removeAttribute\", but got " + __removeAttribute_tmp);
						}
						__name_argument.setValue(name);
						__invocation.addArgument(__name_argument);

						((ElementProxy) __invocation.getProxy()).removeAttribute(name);
						// Returns undefined whatever removeAttribute does with the name.
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_removeAttribute, removeAttribute_method);
				binding = removeAttribute_method;
			} else if (bindingName.equals(METHOD_hasAttributeNS)) {
				// Two required Strings, namespace URI then local name; the result is a boolean.
				KrollMethod hasAttributeNS_method = new KrollMethod(METHOD_hasAttributeNS) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						// Both indexes are read below, so two arguments are required before either
						// conversion starts.
						KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_hasAttributeNS);

						// retVal.type = boolean
						KrollConverter __hasAttributeNS_converter = KrollConverter.getInstance();

						// namespaceURI arg
						KrollArgument __namespaceURI_argument = new KrollArgument("namespaceURI");
						__namespaceURI_argument.setOptional(false);
						Object __hasAttributeNS_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], java.lang.String.class);
						java.lang.String namespaceURI;
						try {
							namespaceURI = (java.lang.String) __hasAttributeNS_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected java.lang.String type for argument \"namespaceURI\" in \"hasAttributeNS\", but got " + __hasAttributeNS_tmp);
						}
						__namespaceURI_argument.setValue(namespaceURI);
						__invocation.addArgument(__namespaceURI_argument);

						// localName arg
						KrollArgument __localName_argument = new KrollArgument("localName");
						__localName_argument.setOptional(false);
						__hasAttributeNS_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1], java.lang.String.class);
						java.lang.String localName;
						try {
							localName = (java.lang.String) __hasAttributeNS_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected java.lang.String type for argument \"localName\" in \"hasAttributeNS\", but got " + __hasAttributeNS_tmp);
						}
						__localName_argument.setValue(localName);
						__invocation.addArgument(__localName_argument);

						// The namespaced test mirrors hasAttribute, and its boolean result is
						// converted the same way.
						boolean __retVal = ((ElementProxy) __invocation.getProxy()).hasAttributeNS(namespaceURI,
								localName);
						return __hasAttributeNS_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_hasAttributeNS, hasAttributeNS_method);
				binding = hasAttributeNS_method;
			} else if (bindingName.equals(METHOD_getTagName)) {
				// Method form of the tagName property; neither form takes arguments.
				KrollMethod getTagName_method = new KrollMethod(METHOD_getTagName) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						// retVal.type = java.lang.String
						KrollConverter __getTagName_converter = KrollConverter.getInstance();
						// No arguments are checked or read before this call, so extra values
						// passed from JavaScript are ignored.
						String __retVal = ((ElementProxy) __invocation.getProxy()).getTagName();
						return __getTagName_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getTagName, getTagName_method);
				binding = getTagName_method;
			} else if (bindingName.equals(METHOD_getAttributeNodeNS)) {
				// Two required Strings that resolve to an AttrProxy; this is the namespaced
				// counterpart of getAttributeNode.
				KrollMethod getAttributeNodeNS_method = new KrollMethod(METHOD_getAttributeNodeNS) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						// For getAttributeNodeNS(uri, name) the count of 2 is met; a call with one
						// argument stops here.
						KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_getAttributeNodeNS);

						// retVal.type = ti.modules.titanium.xml.AttrProxy
						KrollConverter __getAttributeNodeNS_converter = KrollConverter.getInstance();

						// namespaceURI arg
						KrollArgument __namespaceURI_argument = new KrollArgument("namespaceURI");
						__namespaceURI_argument.setOptional(false);
						Object __getAttributeNodeNS_tmp = KrollConverter.getInstance().convertJavascript(
								__invocation, __args[0], java.lang.String.class);
						java.lang.String namespaceURI;
						try {
							namespaceURI = (java.lang.String) __getAttributeNodeNS_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException(
									"Expected java.lang.String type for argument \"namespaceURI\" in \"getAttributeNodeNS\", but got "
											+ __getAttributeNodeNS_tmp);
						}
						__namespaceURI_argument.setValue(namespaceURI);
						__invocation.addArgument(__namespaceURI_argument);

						// localName arg
						KrollArgument __localName_argument = new KrollArgument("localName");
						__localName_argument.setOptional(false);
						__getAttributeNodeNS_tmp = KrollConverter.getInstance().convertJavascript(
								__invocation, __args[1], java.lang.String.class);
						java.lang.String localName;
						try {
							localName = (java.lang.String) __getAttributeNodeNS_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException(
									"Expected java.lang.String type for argument \"localName\" in \"getAttributeNodeNS\", but got "
											+ __getAttributeNodeNS_tmp);
						}
						__localName_argument.setValue(localName);
						__invocation.addArgument(__localName_argument);

						// The namespace URI and local name are passed in the same order they were
						// converted and recorded on the invocation.
						AttrProxy __retVal = ((ElementProxy) __invocation.getProxy()).getAttributeNodeNS(
								namespaceURI, localName);
						return __getAttributeNodeNS_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getAttributeNodeNS, getAttributeNodeNS_method);
				binding = getAttributeNodeNS_method;
			} else {
				// Fallback for any name this class does not build, such as the Node names; this
				// method does not store the parent's result in the table.
				binding = super.getBinding(bindingName);
			}
		}
		// Returns either the cached or newly built binding, or whatever the parent returned,
		// including null.
		return binding;
	}

	/**
	 * Returns "Element", the same value FULL_API_NAME contributes to the read-only property
	 * warnings.
	 */
	@Override
	public String getAPIName() {
		return FULL_API_NAME;
	}

	@Override
	public String getShortAPIName() {
		return SHORT_API_NAME;
	}

	/**
	 * Returns the package-qualified ElementProxy name held in ID.
	 */
	@Override
	public String getId() {
		return ID;
	}

	/**
	 * Returns null; no instance is produced through this method.
	 */
	@Override
	public KrollModule newInstance(TiContext tiContext) {
		return null;
	}

	/**
	 * Names ElementProxy, the type that every property getter and method invoke casts
	 * __invocation.getProxy() to.
	 */
	@Override
	public Class<? extends KrollProxy> getProxyClass() {
		return ElementProxy.class;
	}

	/**
	 * Reports false, so Element is not presented as a module.
	 */
	@Override
	public boolean isModule() {
		return false;
	}

}
