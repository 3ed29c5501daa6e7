/*
 * Exposes the XML node proxy to JavaScript by mapping script-visible names to the twelve node-type
 * constants, to read-only or read-write properties and to callable methods that forward to
 * NodeProxy. The constructor seeds the inherited bindings map with the constant numbers and with
 * null entries for every property and method name. getBinding later replaces a null entry by
 * building the matching KrollDynamicProperty or KrollMethod on first request and caching it in
 * that same map. A built accessor casts the invocation's proxy to NodeProxy, converts any script
 * arguments to Java types, records them on the invocation, calls the proxy and converts the result
 * back; names without a branch go to the superclass lookup.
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

/**
 * Holds no state of its own beyond the inherited bindings map, where an entry is either a constant
 * number, a null placeholder waiting for getBinding, or a built property or method object that
 * every later lookup of that name reuses.
 */
public class NodeProxyBindingGen extends KrollProxyBindingGen
{
	/**
	 * Log tag for the warnings that the read-only properties write when script code tries to
	 * assign them.
	 */
	private static final String TAG = "NodeProxyBindingGen";

	/**
	 * Returned by getShortAPIName; it is the same string as the full API name, so both name
	 * getters report Node.
	 */
	private static final String SHORT_API_NAME = "Node";
	private static final String FULL_API_NAME = "Node";

	/**
	 * Returned by getId; it is the fully qualified name of the class that getProxyClass returns.
	 */
	private static final String ID = "ti.modules.titanium.xml.NodeProxy";
	private static final String CONST_TEXT_NODE = "TEXT_NODE";
	private static final String CONST_ENTITY_REFERENCE_NODE = "ENTITY_REFERENCE_NODE";
	private static final String CONST_ENTITY_NODE = "ENTITY_NODE";
	private static final String CONST_DOCUMENT_TYPE_NODE = "DOCUMENT_TYPE_NODE";
	private static final String CONST_ATTRIBUTE_NODE = "ATTRIBUTE_NODE";
	private static final String CONST_DOCUMENT_FRAGMENT_NODE = "DOCUMENT_FRAGMENT_NODE";
	private static final String CONST_CDATA_SECTION_NODE = "CDATA_SECTION_NODE";
	private static final String CONST_NOTATION_NODE = "NOTATION_NODE";
	private static final String CONST_COMMENT_NODE = "COMMENT_NODE";
	private static final String CONST_PROCESSING_INSTRUCTION_NODE = "PROCESSING_INSTRUCTION_NODE";
	private static final String CONST_ELEMENT_NODE = "ELEMENT_NODE";
	private static final String CONST_DOCUMENT_NODE = "DOCUMENT_NODE";
	private static final String DYNPROP_localName = "localName";
	private static final String DYNPROP_nodeName = "nodeName";
	private static final String DYNPROP_firstChild = "firstChild";
	private static final String DYNPROP_childNodes = "childNodes";
	private static final String DYNPROP_ownerDocument = "ownerDocument";
	private static final String DYNPROP_lastChild = "lastChild";
	private static final String DYNPROP_namespaceURI = "namespaceURI";
	private static final String DYNPROP_previousSibling = "previousSibling";
	private static final String DYNPROP_parentNode = "parentNode";
	private static final String DYNPROP_prefix = "prefix";
	private static final String DYNPROP_nodeValue = "nodeValue";
	private static final String DYNPROP_attributes = "attributes";
	private static final String DYNPROP_nodeType = "nodeType";
	private static final String DYNPROP_nextSibling = "nextSibling";
	private static final String METHOD_getParentNode = "getParentNode";
	private static final String METHOD_evaluate = "evaluate";
	private static final String METHOD_hasAttributes = "hasAttributes";
	private static final String METHOD_replaceChild = "replaceChild";
	private static final String METHOD_normalize = "normalize";
	private static final String METHOD_getNodeType = "getNodeType";
	private static final String METHOD_setPrefix = "setPrefix";
	private static final String METHOD_getNamespaceURI = "getNamespaceURI";
	private static final String METHOD_hasChildNodes = "hasChildNodes";
	private static final String METHOD_cloneNode = "cloneNode";
	private static final String METHOD_isSupported = "isSupported";
	private static final String METHOD_insertBefore = "insertBefore";
	private static final String METHOD_getLastChild = "getLastChild";
	private static final String METHOD_setNodeValue = "setNodeValue";
	private static final String METHOD_appendChild = "appendChild";
	private static final String METHOD_getLocalName = "getLocalName";
	private static final String METHOD_getChildNodes = "getChildNodes";
	private static final String METHOD_getPreviousSibling = "getPreviousSibling";
	private static final String METHOD_getOwnerDocument = "getOwnerDocument";
	private static final String METHOD_removeChild = "removeChild";
	private static final String METHOD_getFirstChild = "getFirstChild";
	private static final String METHOD_getNextSibling = "getNextSibling";
	private static final String METHOD_getNodeName = "getNodeName";
	private static final String METHOD_getPrefix = "getPrefix";
	private static final String METHOD_getNodeValue = "getNodeValue";
	private static final String METHOD_getAttributes = "getAttributes";

	/**
	 * Seeds the map in three groups. Constants get their final values at once, so getBinding
	 * returns them without building anything. Properties and methods get null, which getBinding
	 * treats as not built yet, so each accessor object is created only when its name is first
	 * requested and never for names script code never touches.
	 */
	public NodeProxyBindingGen()
	{
		// Constant values
		bindings.put("TEXT_NODE", 3);
		// The numbers follow the W3C DOM node type codes, for example ELEMENT_NODE 1,
		// ATTRIBUTE_NODE 2, TEXT_NODE 3 and NOTATION_NODE 12. Each key maps on its own, so the
		// order of these puts has no effect on lookups.
		bindings.put("ENTITY_REFERENCE_NODE", 5);
		bindings.put("ENTITY_NODE", 6);
		bindings.put("DOCUMENT_TYPE_NODE", 10);
		bindings.put("ATTRIBUTE_NODE", 2);
		bindings.put("NOTATION_NODE", 12);
		bindings.put("CDATA_SECTION_NODE", 4);
		bindings.put("DOCUMENT_FRAGMENT_NODE", 11);
		bindings.put("COMMENT_NODE", 8);
		bindings.put("PROCESSING_INSTRUCTION_NODE", 7);
		bindings.put("DOCUMENT_NODE", 9);
		bindings.put("ELEMENT_NODE", 1);
		// Dynamic properties binding placeholders
		bindings.put("localName", null);
		// Each property name seeded here has a matching branch in getBinding that builds a
		// KrollDynamicProperty; a name added to this list without such a branch would reach the
		// superclass lookup instead.
		bindings.put("nodeName", null);
		bindings.put("firstChild", null);
		bindings.put("childNodes", null);
		bindings.put("ownerDocument", null);
		bindings.put("lastChild", null);
		bindings.put("namespaceURI", null);
		bindings.put("previousSibling", null);
		bindings.put("parentNode", null);
		bindings.put("prefix", null);
		bindings.put("nodeValue", null);
		bindings.put("attributes", null);
		bindings.put("nodeType", null);
		bindings.put("nextSibling", null);
		// Methods binding placeholders
		bindings.put("getParentNode", null);
		// Several method names read the same NodeProxy getter as a property above, for instance
		// getNodeName and nodeName, yet each name gets its own KrollMethod or KrollDynamicProperty
		// object when first requested.
		bindings.put("evaluate", null);
		bindings.put("hasAttributes", null);
		bindings.put("replaceChild", null);
		bindings.put("normalize", null);
		bindings.put("getNodeType", null);
		bindings.put("setPrefix", null);
		bindings.put("getNamespaceURI", null);
		bindings.put("hasChildNodes", null);
		bindings.put("cloneNode", null);
		bindings.put("isSupported", null);
		bindings.put("insertBefore", null);
		bindings.put("getLastChild", null);
		bindings.put("setNodeValue", null);
		bindings.put("appendChild", null);
		bindings.put("getLocalName", null);
		bindings.put("getChildNodes", null);
		bindings.put("getPreviousSibling", null);
		bindings.put("getOwnerDocument", null);
		bindings.put("removeChild", null);
		bindings.put("getFirstChild", null);
		bindings.put("getNextSibling", null);
		bindings.put("getNodeName", null);
		bindings.put("getPrefix", null);
		bindings.put("getNodeValue", null);
		bindings.put("getAttributes", null);
	}

	/**
	 * Both API name getters return the same string, Node.
	 */
	@Override
	public String getAPIName()
	{
		return FULL_API_NAME;
	}

	@Override
	public String getShortAPIName()
	{
		return SHORT_API_NAME;
	}

	@Override
	public String getId()
	{
		return ID;
	}

	/**
	 * Node is bound as a proxy, not a module (isModule returns false), so no module instance is
	 * produced and null is returned.
	 */
	@Override
	public KrollModule newInstance(TiContext context)
	{
		return null;
	}

	/**
	 * Ties this binding to NodeProxy: every accessor built in getBinding casts the invocation's
	 * proxy to this class, so applying these bindings to another proxy type would fail with
	 * ClassCastException.
	 */
	@Override
	public Class<? extends KrollProxy> getProxyClass()
	{
		return NodeProxy.class;
	}

	@Override
	public boolean isModule()
	{
		return false;
	}

	/**
	 * Node needs no per-bridge setup, so the empty body leaves both the bridge and the proxy
	 * unchanged.
	 */
	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{
	}

	/**
	 * Resolves a name lazily. A non-null entry, such as a constant or an accessor built earlier,
	 * is returned as is; a null result leads into the chain of name checks, where a match builds
	 * the accessor, stores it under the same name and returns it. For example, the first lookup of
	 * parentNode finds null, builds a read-only property and caches it, and a second lookup
	 * returns that same object straight from the map.
	 */
	@Override
	public Object getBinding(final String bindingName)
	{
		Object rVal = bindings.get(bindingName);
		// A null placeholder and an absent key both give null here, so an unknown name takes this
		// path too, matches no branch and ends at super.getBinding.
		if (rVal == null) {
			// Field binding
			if (bindingName.equals("localName")) {
				// Read-only property with gettable true and settable false. dynamicGet casts the
				// calling proxy to NodeProxy, calls getLocalName and hands the Java String to
				// KrollConverter to become a script value; a null String is passed to the
				// converter unchanged.
				KrollDynamicProperty localName_property = new KrollDynamicProperty("localName", true, // gettable
						false, // settable
						false) {
					@Override
					public java.lang.Object dynamicGet(KrollInvocation __invocation)
					{
						KrollConverter __getLocalName_converter = KrollConverter.getInstance();
						java.lang.String __retVal = ((NodeProxy) __invocation.getProxy()).getLocalName();
						return __getLocalName_converter.convertNative(__invocation, __retVal);
					}

					@Override
					public void dynamicSet(KrollInvocation __invocation, java.lang.Object __value)
					{
						// Assigning a read-only property only logs this warning; the value is
						// never passed to the node.
						Log.w(TAG, "Property Node.localName isn't writable");
					}
				};
				// Both directions of conversion use the converter from
				// KrollConverter.getInstance(), the same call dynamicGet makes for its result.
				localName_property.setJavascriptConverter(KrollConverter.getInstance());
				localName_property.setNativeConverter(KrollConverter.getInstance());
				// Storing the object over the null placeholder means later lookups of localName
				// return it from the map without reaching this chain again.
				bindings.put("localName", localName_property);
				rVal = localName_property;
			}
			else if (bindingName.equals("nodeName")) {
				// Read-only like localName, with dynamicGet reading NodeProxy.getNodeName.
				KrollDynamicProperty nodeName_property = new KrollDynamicProperty("nodeName", true, // gettable
						false, // settable
						false) {
					@Override
					public java.lang.Object dynamicGet(KrollInvocation __invocation)
					{
						KrollConverter __getNodeName_converter = KrollConverter.getInstance();
						java.lang.String __retVal = ((NodeProxy) __invocation.getProxy()).getNodeName();
						return __getNodeName_converter.convertNative(__invocation, __retVal);
					}

					@Override
					public void dynamicSet(KrollInvocation __invocation, java.lang.Object __value)
					{
						Log.w(TAG, "Property Node.nodeName isn't writable");
					}
				};
				nodeName_property.setJavascriptConverter(KrollConverter.getInstance());
				nodeName_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put("nodeName", nodeName_property);
				rVal = nodeName_property;
			}
			else if (bindingName.equals("firstChild")) {
				// This getter yields a NodeProxy rather than a string, so the converter receives
				// the child proxy object itself and the script side gets whatever KrollConverter
				// makes of a proxy.
				KrollDynamicProperty firstChild_property = new KrollDynamicProperty("firstChild", true, // gettable
						false, // settable
						false) {
					@Override
					public java.lang.Object dynamicGet(KrollInvocation __invocation)
					{
						KrollConverter __getFirstChild_converter = KrollConverter.getInstance();
						NodeProxy __retVal = ((NodeProxy) __invocation.getProxy()).getFirstChild();
						return __getFirstChild_converter.convertNative(__invocation, __retVal);
					}

					@Override
					public void dynamicSet(KrollInvocation __invocation, java.lang.Object __value)
					{
						Log.w(TAG, "Property Node.firstChild isn't writable");
					}
				};
				firstChild_property.setJavascriptConverter(KrollConverter.getInstance());
				firstChild_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put("firstChild", firstChild_property);
				rVal = firstChild_property;
			}
			else if (bindingName.equals("childNodes")) {
				// The result here is a NodeListProxy. Only the property object is cached;
				// getChildNodes runs again on every read, so each read reflects the node at that
				// moment as NodeProxy reports it.
				KrollDynamicProperty childNodes_property = new KrollDynamicProperty("childNodes", true, // gettable
						false, // settable
						false) {
					@Override
					public java.lang.Object dynamicGet(KrollInvocation __invocation)
					{
						KrollConverter __getChildNodes_converter = KrollConverter.getInstance();
						NodeListProxy __retVal = ((NodeProxy) __invocation.getProxy()).getChildNodes();
						return __getChildNodes_converter.convertNative(__invocation, __retVal);
					}

					@Override
					public void dynamicSet(KrollInvocation __invocation, java.lang.Object __value)
					{
						Log.w(TAG, "Property Node.childNodes isn't writable");
					}
				};
				childNodes_property.setJavascriptConverter(KrollConverter.getInstance());
				childNodes_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put("childNodes", childNodes_property);
				rVal = childNodes_property;
			}
			else if (bindingName.equals("ownerDocument")) {
				// Read-only property whose getter returns a DocumentProxy rather than a NodeProxy,
				// converted for script the same way.
				KrollDynamicProperty ownerDocument_property = new KrollDynamicProperty("ownerDocument", true, // gettable
						false, // settable
						false) {
					@Override
					public java.lang.Object dynamicGet(KrollInvocation __invocation)
					{
						KrollConverter __getOwnerDocument_converter = KrollConverter.getInstance();
						DocumentProxy __retVal = ((NodeProxy) __invocation.getProxy()).getOwnerDocument();
						return __getOwnerDocument_converter.convertNative(__invocation, __retVal);
					}

					@Override
					public void dynamicSet(KrollInvocation __invocation, java.lang.Object __value)
					{
						Log.w(TAG, "Property Node.ownerDocument isn't writable");
					}
				};
				ownerDocument_property.setJavascriptConverter(KrollConverter.getInstance());
				ownerDocument_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put("ownerDocument", ownerDocument_property);
				rVal = ownerDocument_property;
			}
			else if (bindingName.equals("lastChild")) {
				// Read-only property reading NodeProxy.getLastChild; the getLastChild method below
				// calls the same getter.
				KrollDynamicProperty lastChild_property = new KrollDynamicProperty("lastChild", true, // gettable
						false, // settable
						false) {
					@Override
					public java.lang.Object dynamicGet(KrollInvocation __invocation)
					{
						KrollConverter __getLastChild_converter = KrollConverter.getInstance();
						NodeProxy __retVal = ((NodeProxy) __invocation.getProxy()).getLastChild();
						return __getLastChild_converter.convertNative(__invocation, __retVal);
					}

					@Override
					public void dynamicSet(KrollInvocation __invocation, java.lang.Object __value)
					{
						Log.w(TAG, "Property Node.lastChild isn't writable");
					}
				};
				lastChild_property.setJavascriptConverter(KrollConverter.getInstance());
				lastChild_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put("lastChild", lastChild_property);
				rVal = lastChild_property;
			}
			else if (bindingName.equals("namespaceURI")) {
				// Read-only property whose value is the String from NodeProxy.getNamespaceURI,
				// converted as returned, null included.
				KrollDynamicProperty namespaceURI_property = new KrollDynamicProperty("namespaceURI", true, // gettable
						false, // settable
						false) {
					@Override
					public java.lang.Object dynamicGet(KrollInvocation __invocation)
					{
						KrollConverter __getNamespaceURI_converter = KrollConverter.getInstance();
						java.lang.String __retVal = ((NodeProxy) __invocation.getProxy()).getNamespaceURI();
						return __getNamespaceURI_converter.convertNative(__invocation, __retVal);
					}

					@Override
					public void dynamicSet(KrollInvocation __invocation, java.lang.Object __value)
					{
						Log.w(TAG, "Property Node.namespaceURI isn't writable");
					}
				};
				namespaceURI_property.setJavascriptConverter(KrollConverter.getInstance());
				namespaceURI_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put("namespaceURI", namespaceURI_property);
				rVal = namespaceURI_property;
			}
			else if (bindingName.equals("previousSibling")) {
				// Read-only property reading NodeProxy.getPreviousSibling; writes only log a
				// warning.
				KrollDynamicProperty previousSibling_property = new KrollDynamicProperty("previousSibling", true, // gettable
						false, // settable
						false) {
					@Override
					public java.lang.Object dynamicGet(KrollInvocation __invocation)
					{
						KrollConverter __getPreviousSibling_converter = KrollConverter.getInstance();
						NodeProxy __retVal = ((NodeProxy) __invocation.getProxy()).getPreviousSibling();
						return __getPreviousSibling_converter.convertNative(__invocation, __retVal);
					}

					@Override
					public void dynamicSet(KrollInvocation __invocation, java.lang.Object __value)
					{
						Log.w(TAG, "Property Node.previousSibling isn't writable");
					}
				};
				previousSibling_property.setJavascriptConverter(KrollConverter.getInstance());
				previousSibling_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put("previousSibling", previousSibling_property);
				rVal = previousSibling_property;
			}
			else if (bindingName.equals("parentNode")) {
				// This property and the getParentNode method both call NodeProxy.getParentNode, so
				// a change to that getter affects both script forms.
				KrollDynamicProperty parentNode_property = new KrollDynamicProperty("parentNode", true, // gettable
						false, // settable
						false) {
					@Override
					public java.lang.Object dynamicGet(KrollInvocation __invocation)
					{
						KrollConverter __getParentNode_converter = KrollConverter.getInstance();
						NodeProxy __retVal = ((NodeProxy) __invocation.getProxy()).getParentNode();
						return __getParentNode_converter.convertNative(__invocation, __retVal);
					}

					@Override
					public void dynamicSet(KrollInvocation __invocation, java.lang.Object __value)
					{
						Log.w(TAG, "Property Node.parentNode isn't writable");
					}
				};
				parentNode_property.setJavascriptConverter(KrollConverter.getInstance());
				parentNode_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put("parentNode", parentNode_property);
				rVal = parentNode_property;
			}
			else if (bindingName.equals("prefix")) {
				// Read-write property: gettable and settable are both true, and the third flag is
				// true as well, unlike every read-only property here. Reads call getPrefix; writes
				// go through dynamicSet below into setPrefix.
				KrollDynamicProperty prefix_property = new KrollDynamicProperty("prefix", true, // gettable
						true, // settable
						true) {
					@Override
					public java.lang.Object dynamicGet(KrollInvocation __invocation)
					{
						KrollConverter __getPrefix_converter = KrollConverter.getInstance();
						java.lang.String __retVal = ((NodeProxy) __invocation.getProxy()).getPrefix();
						return __getPrefix_converter.convertNative(__invocation, __retVal);
					}

					@Override
					public void dynamicSet(KrollInvocation __invocation, java.lang.Object __value)
					{
						// Assignment repeats the conversion steps of the setPrefix method but
						// takes the assigned value directly, so there is no argument array to
						// count.
						KrollArgument __prefix_argument = new KrollArgument("prefix");
						__prefix_argument.setOptional(false);

						// The converter is asked for a String, yet its result is only typed
						// Object, so the cast below is what enforces the type.
						Object __setPrefix_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __value,
								java.lang.String.class);
						java.lang.String prefix;
						// A null converted value passes the cast, so setPrefix can receive null;
						// only a non-null value of another type reaches the catch.
						try {
							prefix = (java.lang.String) __setPrefix_tmp;
						} catch (ClassCastException e) {
							// The ClassCastException becomes an IllegalArgumentException whose
							// message names the argument and method and ends with the converted
							// value, for example ending in but got 5 when the converter returned
							// the number 5.
							throw new IllegalArgumentException(
									"Expected java.lang.String type for argument \"prefix\" in \"setPrefix\", but got "
											+ __setPrefix_tmp);
						}
						// The argument is recorded on the invocation before setPrefix runs, so it
						// is attached even if the setter throws.
						__prefix_argument.setValue(prefix);
						__invocation.addArgument(__prefix_argument);

						((NodeProxy) __invocation.getProxy()).setPrefix(prefix);
					}
				};
				prefix_property.setJavascriptConverter(KrollConverter.getInstance());
				prefix_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put("prefix", prefix_property);
				rVal = prefix_property;
			}
			else if (bindingName.equals("nodeValue")) {
				// Second read-write property, built like prefix: reads call getNodeValue, and
				// writes convert the assigned value to String and call setNodeValue.
				KrollDynamicProperty nodeValue_property = new KrollDynamicProperty("nodeValue", true, // gettable
						true, // settable
						true) {
					@Override
					public java.lang.Object dynamicGet(KrollInvocation __invocation)
					{
						KrollConverter __getNodeValue_converter = KrollConverter.getInstance();
						java.lang.String __retVal = ((NodeProxy) __invocation.getProxy()).getNodeValue();
						return __getNodeValue_converter.convertNative(__invocation, __retVal);
					}

					@Override
					public void dynamicSet(KrollInvocation __invocation, java.lang.Object __value)
					{
						KrollArgument __nodeValue_argument = new KrollArgument("nodeValue");
						__nodeValue_argument.setOptional(false);

						Object __setNodeValue_tmp = KrollConverter.getInstance().convertJavascript(__invocation,
								__value, java.lang.String.class);
						java.lang.String nodeValue;
						try {
							// As with prefix, a null converted value passes this cast and reaches
							// setNodeValue as null.
							nodeValue = (java.lang.String) __setNodeValue_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException(
									"Expected java.lang.String type for argument \"nodeValue\" in \"setNodeValue\", but got "
											+ __setNodeValue_tmp);
						}
						// Recorded before the setter call, matching the order the setNodeValue
						// method uses.
						__nodeValue_argument.setValue(nodeValue);
						__invocation.addArgument(__nodeValue_argument);

						((NodeProxy) __invocation.getProxy()).setNodeValue(nodeValue);
					}
				};
				nodeValue_property.setJavascriptConverter(KrollConverter.getInstance());
				nodeValue_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put("nodeValue", nodeValue_property);
				rVal = nodeValue_property;
			}
			else if (bindingName.equals("attributes")) {
				// Read-only property whose getter returns a NamedNodeMapProxy; the map proxy is
				// fetched anew on each read.
				KrollDynamicProperty attributes_property = new KrollDynamicProperty("attributes", true, // gettable
						false, // settable
						false) {
					@Override
					public java.lang.Object dynamicGet(KrollInvocation __invocation)
					{
						KrollConverter __getAttributes_converter = KrollConverter.getInstance();
						NamedNodeMapProxy __retVal = ((NodeProxy) __invocation.getProxy()).getAttributes();
						return __getAttributes_converter.convertNative(__invocation, __retVal);
					}

					@Override
					public void dynamicSet(KrollInvocation __invocation, java.lang.Object __value)
					{
						Log.w(TAG, "Property Node.attributes isn't writable");
					}
				};
				attributes_property.setJavascriptConverter(KrollConverter.getInstance());
				attributes_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put("attributes", attributes_property);
				rVal = attributes_property;
			}
			else if (bindingName.equals("nodeType")) {
				// The getter returns a primitive short; script code can compare it with the
				// constants seeded in the constructor, for instance 1 for an element node or 3 for
				// a text node.
				KrollDynamicProperty nodeType_property = new KrollDynamicProperty("nodeType", true, // gettable
						false, // settable
						false) {
					@Override
					public java.lang.Object dynamicGet(KrollInvocation __invocation)
					{
						KrollConverter __getNodeType_converter = KrollConverter.getInstance();
						short __retVal = ((NodeProxy) __invocation.getProxy()).getNodeType();
						return __getNodeType_converter.convertNative(__invocation, __retVal);
					}

					@Override
					public void dynamicSet(KrollInvocation __invocation, java.lang.Object __value)
					{
						Log.w(TAG, "Property Node.nodeType isn't writable");
					}
				};
				nodeType_property.setJavascriptConverter(KrollConverter.getInstance());
				nodeType_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put("nodeType", nodeType_property);
				rVal = nodeType_property;
			}
			else if (bindingName.equals("nextSibling")) {
				// Read-only property reading NodeProxy.getNextSibling, the counterpart of
				// previousSibling.
				KrollDynamicProperty nextSibling_property = new KrollDynamicProperty("nextSibling", true, // gettable
						false, // settable
						false) {
					@Override
					public java.lang.Object dynamicGet(KrollInvocation __invocation)
					{
						KrollConverter __getNextSibling_converter = KrollConverter.getInstance();
						NodeProxy __retVal = ((NodeProxy) __invocation.getProxy()).getNextSibling();
						return __getNextSibling_converter.convertNative(__invocation, __retVal);
					}

					@Override
					public void dynamicSet(KrollInvocation __invocation, java.lang.Object __value)
					{
						Log.w(TAG, "Property Node.nextSibling isn't writable");
					}
				};
				nextSibling_property.setJavascriptConverter(KrollConverter.getInstance());
				nextSibling_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put("nextSibling", nextSibling_property);
				rVal = nextSibling_property;
			}
			// Methods binding (if needed)
			else if (bindingName.equals("getParentNode")) {
				// Methods with no parameters never read __args, so extra arguments from script are
				// ignored and no count check runs.
				KrollMethod getParentNode_method = new KrollMethod("getParentNode") {
					@Override
					public java.lang.Object invoke(KrollInvocation __invocation, java.lang.Object[] __args)
							throws java.lang.Exception
					{

						KrollConverter __getParentNode_converter = KrollConverter.getInstance();
						NodeProxy __retVal = ((NodeProxy) __invocation.getProxy()).getParentNode();
						return __getParentNode_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put("getParentNode", getParentNode_method);
				rVal = getParentNode_method;
			}
			else if (bindingName.equals("evaluate")) {
				// The xpath string from the first argument is passed to NodeProxy.evaluate, and
				// the XPathNodeListProxy it returns is converted for script.
				KrollMethod evaluate_method = new KrollMethod("evaluate") {
					@Override
					public java.lang.Object invoke(KrollInvocation __invocation, java.lang.Object[] __args)
							throws java.lang.Exception
					{
						// The required-count check runs before __args[0] is indexed; any arguments
						// past the first are never read.
						KrollBindingUtils.assertRequiredArgs(__args, 1, "evaluate");
						KrollConverter __evaluate_converter = KrollConverter.getInstance();
						KrollArgument __xpath_argument = new KrollArgument("xpath");
						__xpath_argument.setOptional(false);

						// A null converted value passes the String cast, so evaluate can receive a
						// null xpath.
						Object __evaluate_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0],
								java.lang.String.class);
						java.lang.String xpath;
						try {
							xpath = (java.lang.String) __evaluate_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException(
									"Expected java.lang.String type for argument \"xpath\" in \"evaluate\", but got "
											+ __evaluate_tmp);
						}
						__xpath_argument.setValue(xpath);
						__invocation.addArgument(__xpath_argument);

						XPathNodeListProxy __retVal = ((NodeProxy) __invocation.getProxy()).evaluate(xpath);
						return __evaluate_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put("evaluate", evaluate_method);
				rVal = evaluate_method;
			}
			else if (bindingName.equals("hasAttributes")) {
				// Returns the boolean from NodeProxy.hasAttributes through the converter.
				KrollMethod hasAttributes_method = new KrollMethod("hasAttributes") {
					@Override
					public java.lang.Object invoke(KrollInvocation __invocation, java.lang.Object[] __args)
							throws java.lang.Exception
					{

						KrollConverter __hasAttributes_converter = KrollConverter.getInstance();
						boolean __retVal = ((NodeProxy) __invocation.getProxy()).hasAttributes();
						return __hasAttributes_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put("hasAttributes", hasAttributes_method);
				rVal = hasAttributes_method;
			}
			else if (bindingName.equals("replaceChild")) {
				// Argument order matters: the first script argument is the new child and the
				// second the child being replaced, and both are recorded on the invocation in that
				// order before replaceChild is called.
				KrollMethod replaceChild_method = new KrollMethod("replaceChild") {
					@Override
					public java.lang.Object invoke(KrollInvocation __invocation, java.lang.Object[] __args)
							throws java.lang.Exception
					{
						// Two arguments are required here because both __args[0] and __args[1] are
						// indexed below.
						KrollBindingUtils.assertRequiredArgs(__args, 2, "replaceChild");
						KrollConverter __replaceChild_converter = KrollConverter.getInstance();
						KrollArgument __newChild_argument = new KrollArgument("newChild");
						__newChild_argument.setOptional(false);

						// Each argument must convert to a NodeProxy; the temporary is reused for
						// the second argument once the first has been cast.
						Object __replaceChild_tmp = KrollConverter.getInstance().convertJavascript(__invocation,
								__args[0], NodeProxy.class);
						NodeProxy newChild;
						try {
							newChild = (NodeProxy) __replaceChild_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException(
									"Expected ti.modules.titanium.xml.NodeProxy type for argument \"newChild\" in \"replaceChild\", but got "
											+ __replaceChild_tmp);
						}
						__newChild_argument.setValue(newChild);
						__invocation.addArgument(__newChild_argument);

						KrollArgument __oldChild_argument = new KrollArgument("oldChild");
						__oldChild_argument.setOptional(false);

						__replaceChild_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1],
								NodeProxy.class);
						NodeProxy oldChild;
						try {
							oldChild = (NodeProxy) __replaceChild_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException(
									"Expected ti.modules.titanium.xml.NodeProxy type for argument \"oldChild\" in \"replaceChild\", but got "
											+ __replaceChild_tmp);
						}
						__oldChild_argument.setValue(oldChild);
						__invocation.addArgument(__oldChild_argument);

						// The two proxies are passed to NodeProxy.replaceChild in the same order
						// they arrived from script.
						NodeProxy __retVal = ((NodeProxy) __invocation.getProxy()).replaceChild(newChild, oldChild);
						return __replaceChild_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put("replaceChild", replaceChild_method);
				rVal = replaceChild_method;
			}
			else if (bindingName.equals("normalize")) {
				// Takes no arguments and yields no value, so KrollProxy.UNDEFINED is returned
				// instead of a converted result.
				KrollMethod normalize_method = new KrollMethod("normalize") {
					@Override
					public java.lang.Object invoke(KrollInvocation __invocation, java.lang.Object[] __args)
							throws java.lang.Exception
					{

						((NodeProxy) __invocation.getProxy()).normalize();
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put("normalize", normalize_method);
				rVal = normalize_method;
			}
			else if (bindingName.equals("getNodeType")) {
				// Method form of the nodeType property; both call NodeProxy.getNodeType.
				KrollMethod getNodeType_method = new KrollMethod("getNodeType") {
					@Override
					public java.lang.Object invoke(KrollInvocation __invocation, java.lang.Object[] __args)
							throws java.lang.Exception
					{

						KrollConverter __getNodeType_converter = KrollConverter.getInstance();
						short __retVal = ((NodeProxy) __invocation.getProxy()).getNodeType();
						return __getNodeType_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put("getNodeType", getNodeType_method);
				rVal = getNodeType_method;
			}
			else if (bindingName.equals("setPrefix")) {
				// Method form of the prefix setter: unlike dynamicSet it checks the argument count
				// first, and it returns KrollProxy.UNDEFINED because setPrefix yields no value.
				KrollMethod setPrefix_method = new KrollMethod("setPrefix") {
					@Override
					public java.lang.Object invoke(KrollInvocation __invocation, java.lang.Object[] __args)
							throws java.lang.Exception
					{
						KrollBindingUtils.assertRequiredArgs(__args, 1, "setPrefix");

						KrollArgument __prefix_argument = new KrollArgument("prefix");
						__prefix_argument.setOptional(false);

						Object __setPrefix_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0],
								java.lang.String.class);
						java.lang.String prefix;
						try {
							// A null first argument that converts to null passes the cast and
							// reaches setPrefix.
							prefix = (java.lang.String) __setPrefix_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException(
									"Expected java.lang.String type for argument \"prefix\" in \"setPrefix\", but got "
											+ __setPrefix_tmp);
						}
						__prefix_argument.setValue(prefix);
						__invocation.addArgument(__prefix_argument);

						((NodeProxy) __invocation.getProxy()).setPrefix(prefix);
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put("setPrefix", setPrefix_method);
				rVal = setPrefix_method;
			}
			else if (bindingName.equals("getNamespaceURI")) {
				// Returns the namespace String through the converter, as the namespaceURI property
				// does.
				KrollMethod getNamespaceURI_method = new KrollMethod("getNamespaceURI") {
					@Override
					public java.lang.Object invoke(KrollInvocation __invocation, java.lang.Object[] __args)
							throws java.lang.Exception
					{

						KrollConverter __getNamespaceURI_converter = KrollConverter.getInstance();
						java.lang.String __retVal = ((NodeProxy) __invocation.getProxy()).getNamespaceURI();
						return __getNamespaceURI_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put("getNamespaceURI", getNamespaceURI_method);
				rVal = getNamespaceURI_method;
			}
			else if (bindingName.equals("hasChildNodes")) {
				// Returns the boolean from NodeProxy.hasChildNodes through the converter.
				KrollMethod hasChildNodes_method = new KrollMethod("hasChildNodes") {
					@Override
					public java.lang.Object invoke(KrollInvocation __invocation, java.lang.Object[] __args)
							throws java.lang.Exception
					{

						KrollConverter __hasChildNodes_converter = KrollConverter.getInstance();
						boolean __retVal = ((NodeProxy) __invocation.getProxy()).hasChildNodes();
						return __hasChildNodes_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put("hasChildNodes", hasChildNodes_method);
				rVal = hasChildNodes_method;
			}
			else if (bindingName.equals("cloneNode")) {
				// The deep flag is converted to Boolean and assigned to a primitive boolean, so
				// the converted value must be non-null; true or false is then passed straight to
				// NodeProxy.cloneNode.
				KrollMethod cloneNode_method = new KrollMethod("cloneNode") {
					@Override
					public java.lang.Object invoke(KrollInvocation __invocation, java.lang.Object[] __args)
							throws java.lang.Exception
					{
						KrollBindingUtils.assertRequiredArgs(__args, 1, "cloneNode");
						KrollConverter __cloneNode_converter = KrollConverter.getInstance();
						KrollArgument __deep_argument = new KrollArgument("deep");
						__deep_argument.setOptional(false);

						Object __cloneNode_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0],
								java.lang.Boolean.class);
						boolean deep;
						try {
							// This cast both checks the type and unboxes: a Boolean passes, while
							// a non-null value of another type reaches the catch below.
							deep = (java.lang.Boolean) __cloneNode_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException(
									"Expected Boolean type for argument \"deep\" in \"cloneNode\", but got "
											+ __cloneNode_tmp);
						}
						__deep_argument.setValue(deep);
						__invocation.addArgument(__deep_argument);

						NodeProxy __retVal = ((NodeProxy) __invocation.getProxy()).cloneNode(deep);
						return __cloneNode_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put("cloneNode", cloneNode_method);
				rVal = cloneNode_method;
			}
			else if (bindingName.equals("isSupported")) {
				// Takes two Strings, feature first and version second, records both on the
				// invocation in that order and returns the boolean from NodeProxy.isSupported.
				KrollMethod isSupported_method = new KrollMethod("isSupported") {
					@Override
					public java.lang.Object invoke(KrollInvocation __invocation, java.lang.Object[] __args)
							throws java.lang.Exception
					{
						KrollBindingUtils.assertRequiredArgs(__args, 2, "isSupported");
						KrollConverter __isSupported_converter = KrollConverter.getInstance();
						KrollArgument __feature_argument = new KrollArgument("feature");
						__feature_argument.setOptional(false);

						Object __isSupported_tmp = KrollConverter.getInstance().convertJavascript(__invocation,
								__args[0], java.lang.String.class);
						java.lang.String feature;
						try {
							feature = (java.lang.String) __isSupported_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException(
									"Expected java.lang.String type for argument \"feature\" in \"isSupported\", but got "
											+ __isSupported_tmp);
						}
						__feature_argument.setValue(feature);
						__invocation.addArgument(__feature_argument);

						KrollArgument __version_argument = new KrollArgument("version");
						__version_argument.setOptional(false);

						// The second argument is converted only after the first has been
						// converted, cast and recorded.
						__isSupported_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1],
								java.lang.String.class);
						java.lang.String version;
						try {
							version = (java.lang.String) __isSupported_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException(
									"Expected java.lang.String type for argument \"version\" in \"isSupported\", but got "
											+ __isSupported_tmp);
						}
						__version_argument.setValue(version);
						__invocation.addArgument(__version_argument);

						boolean __retVal = ((NodeProxy) __invocation.getProxy()).isSupported(feature, version);
						return __isSupported_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put("isSupported", isSupported_method);
				rVal = isSupported_method;
			}
			else if (bindingName.equals("insertBefore")) {
				// The first script argument is the node to insert and the second the existing
				// child it goes before; both must convert to NodeProxy and are recorded in that
				// order.
				KrollMethod insertBefore_method = new KrollMethod("insertBefore") {
					@Override
					public java.lang.Object invoke(KrollInvocation __invocation, java.lang.Object[] __args)
							throws java.lang.Exception
					{
						KrollBindingUtils.assertRequiredArgs(__args, 2, "insertBefore");
						KrollConverter __insertBefore_converter = KrollConverter.getInstance();
						KrollArgument __newChild_argument = new KrollArgument("newChild");
						__newChild_argument.setOptional(false);

						Object __insertBefore_tmp = KrollConverter.getInstance().convertJavascript(__invocation,
								__args[0], NodeProxy.class);
						NodeProxy newChild;
						try {
							newChild = (NodeProxy) __insertBefore_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException(
									"Expected ti.modules.titanium.xml.NodeProxy type for argument \"newChild\" in \"insertBefore\", but got "
											+ __insertBefore_tmp);
						}
						__newChild_argument.setValue(newChild);
						__invocation.addArgument(__newChild_argument);

						KrollArgument __refChild_argument = new KrollArgument("refChild");
						__refChild_argument.setOptional(false);

						__insertBefore_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1],
								NodeProxy.class);
						NodeProxy refChild;
						try {
							// A null converted refChild passes the cast, so insertBefore can
							// receive null as the reference node.
							refChild = (NodeProxy) __insertBefore_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException(
									"Expected ti.modules.titanium.xml.NodeProxy type for argument \"refChild\" in \"insertBefore\", but got "
											+ __insertBefore_tmp);
						}
						__refChild_argument.setValue(refChild);
						__invocation.addArgument(__refChild_argument);

						NodeProxy __retVal = ((NodeProxy) __invocation.getProxy()).insertBefore(newChild, refChild);
						return __insertBefore_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put("insertBefore", insertBefore_method);
				rVal = insertBefore_method;
			}
			else if (bindingName.equals("getLastChild")) {
				// Method form of the lastChild property, calling the same NodeProxy getter.
				KrollMethod getLastChild_method = new KrollMethod("getLastChild") {
					@Override
					public java.lang.Object invoke(KrollInvocation __invocation, java.lang.Object[] __args)
							throws java.lang.Exception
					{

						KrollConverter __getLastChild_converter = KrollConverter.getInstance();
						NodeProxy __retVal = ((NodeProxy) __invocation.getProxy()).getLastChild();
						return __getLastChild_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put("getLastChild", getLastChild_method);
				rVal = getLastChild_method;
			}
			else if (bindingName.equals("setNodeValue")) {
				// Method form of the nodeValue setter: it checks the argument count, converts the
				// first argument to String and returns KrollProxy.UNDEFINED after setNodeValue.
				KrollMethod setNodeValue_method = new KrollMethod("setNodeValue") {
					@Override
					public java.lang.Object invoke(KrollInvocation __invocation, java.lang.Object[] __args)
							throws java.lang.Exception
					{
						KrollBindingUtils.assertRequiredArgs(__args, 1, "setNodeValue");

						KrollArgument __nodeValue_argument = new KrollArgument("nodeValue");
						__nodeValue_argument.setOptional(false);

						Object __setNodeValue_tmp = KrollConverter.getInstance().convertJavascript(__invocation,
								__args[0], java.lang.String.class);
						java.lang.String nodeValue;
						try {
							nodeValue = (java.lang.String) __setNodeValue_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException(
									"Expected java.lang.String type for argument \"nodeValue\" in \"setNodeValue\", but got "
											+ __setNodeValue_tmp);
						}
						__nodeValue_argument.setValue(nodeValue);
						__invocation.addArgument(__nodeValue_argument);

						((NodeProxy) __invocation.getProxy()).setNodeValue(nodeValue);
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put("setNodeValue", setNodeValue_method);
				rVal = setNodeValue_method;
			}
			else if (bindingName.equals("appendChild")) {
				// Takes one NodeProxy argument; the proxy that NodeProxy.appendChild returns is
				// converted and handed back to script.
				KrollMethod appendChild_method = new KrollMethod("appendChild") {
					@Override
					public java.lang.Object invoke(KrollInvocation __invocation, java.lang.Object[] __args)
							throws java.lang.Exception
					{
						KrollBindingUtils.assertRequiredArgs(__args, 1, "appendChild");
						KrollConverter __appendChild_converter = KrollConverter.getInstance();
						KrollArgument __newChild_argument = new KrollArgument("newChild");
						__newChild_argument.setOptional(false);

						Object __appendChild_tmp = KrollConverter.getInstance().convertJavascript(__invocation,
								__args[0], NodeProxy.class);
						NodeProxy newChild;
						try {
							newChild = (NodeProxy) __appendChild_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException(
									"Expected ti.modules.titanium.xml.NodeProxy type for argument \"newChild\" in \"appendChild\", but got "
											+ __appendChild_tmp);
						}
						__newChild_argument.setValue(newChild);
						__invocation.addArgument(__newChild_argument);

						NodeProxy __retVal = ((NodeProxy) __invocation.getProxy()).appendChild(newChild);
						return __appendChild_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put("appendChild", appendChild_method);
				rVal = appendChild_method;
			}
			else if (bindingName.equals("getLocalName")) {
				// Method form of the localName property, reading NodeProxy.getLocalName.
				KrollMethod getLocalName_method = new KrollMethod("getLocalName") {
					@Override
					public java.lang.Object invoke(KrollInvocation __invocation, java.lang.Object[] __args)
							throws java.lang.Exception
					{

						KrollConverter __getLocalName_converter = KrollConverter.getInstance();
						java.lang.String __retVal = ((NodeProxy) __invocation.getProxy()).getLocalName();
						return __getLocalName_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put("getLocalName", getLocalName_method);
				rVal = getLocalName_method;
			}
			else if (bindingName.equals("getChildNodes")) {
				// Method form of the childNodes property; each call fetches a new NodeListProxy
				// from the node.
				KrollMethod getChildNodes_method = new KrollMethod("getChildNodes") {
					@Override
					public java.lang.Object invoke(KrollInvocation __invocation, java.lang.Object[] __args)
							throws java.lang.Exception
					{

						KrollConverter __getChildNodes_converter = KrollConverter.getInstance();
						NodeListProxy __retVal = ((NodeProxy) __invocation.getProxy()).getChildNodes();
						return __getChildNodes_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put("getChildNodes", getChildNodes_method);
				rVal = getChildNodes_method;
			}
			else if (bindingName.equals("getPreviousSibling")) {
				// Method form of the previousSibling property.
				KrollMethod getPreviousSibling_method = new KrollMethod("getPreviousSibling") {
					@Override
					public java.lang.Object invoke(KrollInvocation __invocation, java.lang.Object[] __args)
							throws java.lang.Exception
					{

						KrollConverter __getPreviousSibling_converter = KrollConverter.getInstance();
						NodeProxy __retVal = ((NodeProxy) __invocation.getProxy()).getPreviousSibling();
						return __getPreviousSibling_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put("getPreviousSibling", getPreviousSibling_method);
				rVal = getPreviousSibling_method;
			}
			else if (bindingName.equals("getOwnerDocument")) {
				// Method form of the ownerDocument property, returning the DocumentProxy through
				// the converter.
				KrollMethod getOwnerDocument_method = new KrollMethod("getOwnerDocument") {
					@Override
					public java.lang.Object invoke(KrollInvocation __invocation, java.lang.Object[] __args)
							throws java.lang.Exception
					{

						KrollConverter __getOwnerDocument_converter = KrollConverter.getInstance();
						DocumentProxy __retVal = ((NodeProxy) __invocation.getProxy()).getOwnerDocument();
						return __getOwnerDocument_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put("getOwnerDocument", getOwnerDocument_method);
				rVal = getOwnerDocument_method;
			}
			else if (bindingName.equals("removeChild")) {
				// Takes one NodeProxy argument, the child to detach, and returns the converted
				// NodeProxy that NodeProxy.removeChild gives back.
				KrollMethod removeChild_method = new KrollMethod("removeChild") {
					@Override
					public java.lang.Object invoke(KrollInvocation __invocation, java.lang.Object[] __args)
							throws java.lang.Exception
					{
						KrollBindingUtils.assertRequiredArgs(__args, 1, "removeChild");
						KrollConverter __removeChild_converter = KrollConverter.getInstance();
						KrollArgument __oldChild_argument = new KrollArgument("oldChild");
						__oldChild_argument.setOptional(false);

						Object __removeChild_tmp = KrollConverter.getInstance().convertJavascript(__invocation,
								__args[0], NodeProxy.class);
						NodeProxy oldChild;
						try {
							oldChild = (NodeProxy) __removeChild_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException(
									"Expected ti.modules.titanium.xml.NodeProxy type for argument \"oldChild\" in \"removeChild\", but got "
											+ __removeChild_tmp);
						}
						__oldChild_argument.setValue(oldChild);
						__invocation.addArgument(__oldChild_argument);

						NodeProxy __retVal = ((NodeProxy) __invocation.getProxy()).removeChild(oldChild);
						return __removeChild_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put("removeChild", removeChild_method);
				rVal = removeChild_method;
			}
			else if (bindingName.equals("getFirstChild")) {
				// Method form of the firstChild property.
				KrollMethod getFirstChild_method = new KrollMethod("getFirstChild") {
					@Override
					public java.lang.Object invoke(KrollInvocation __invocation, java.lang.Object[] __args)
							throws java.lang.Exception
					{

						KrollConverter __getFirstChild_converter = KrollConverter.getInstance();
						NodeProxy __retVal = ((NodeProxy) __invocation.getProxy()).getFirstChild();
						return __getFirstChild_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put("getFirstChild", getFirstChild_method);
				rVal = getFirstChild_method;
			}
			else if (bindingName.equals("getNextSibling")) {
				// Method form of the nextSibling property.
				KrollMethod getNextSibling_method = new KrollMethod("getNextSibling") {
					@Override
					public java.lang.Object invoke(KrollInvocation __invocation, java.lang.Object[] __args)
							throws java.lang.Exception
					{

						KrollConverter __getNextSibling_converter = KrollConverter.getInstance();
						NodeProxy __retVal = ((NodeProxy) __invocation.getProxy()).getNextSibling();
						return __getNextSibling_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put("getNextSibling", getNextSibling_method);
				rVal = getNextSibling_method;
			}
			else if (bindingName.equals("getNodeName")) {
				// Method form of the nodeName property.
				KrollMethod getNodeName_method = new KrollMethod("getNodeName") {
					@Override
					public java.lang.Object invoke(KrollInvocation __invocation, java.lang.Object[] __args)
							throws java.lang.Exception
					{

						KrollConverter __getNodeName_converter = KrollConverter.getInstance();
						java.lang.String __retVal = ((NodeProxy) __invocation.getProxy()).getNodeName();
						return __getNodeName_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put("getNodeName", getNodeName_method);
				rVal = getNodeName_method;
			}
			else if (bindingName.equals("getPrefix")) {
				// Method form of the prefix getter; setPrefix and the prefix property cover
				// writes.
				KrollMethod getPrefix_method = new KrollMethod("getPrefix") {
					@Override
					public java.lang.Object invoke(KrollInvocation __invocation, java.lang.Object[] __args)
							throws java.lang.Exception
					{

						KrollConverter __getPrefix_converter = KrollConverter.getInstance();
						java.lang.String __retVal = ((NodeProxy) __invocation.getProxy()).getPrefix();
						return __getPrefix_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put("getPrefix", getPrefix_method);
				rVal = getPrefix_method;
			}
			else if (bindingName.equals("getNodeValue")) {
				// Method form of the nodeValue getter; setNodeValue and the nodeValue property
				// cover writes.
				KrollMethod getNodeValue_method = new KrollMethod("getNodeValue") {
					@Override
					public java.lang.Object invoke(KrollInvocation __invocation, java.lang.Object[] __args)
							throws java.lang.Exception
					{

						KrollConverter __getNodeValue_converter = KrollConverter.getInstance();
						java.lang.String __retVal = ((NodeProxy) __invocation.getProxy()).getNodeValue();
						return __getNodeValue_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put("getNodeValue", getNodeValue_method);
				rVal = getNodeValue_method;
			}
			else if (bindingName.equals("getAttributes")) {
				// Method form of the attributes property, returning the NamedNodeMapProxy through
				// the converter.
				KrollMethod getAttributes_method = new KrollMethod("getAttributes") {
					@Override
					public java.lang.Object invoke(KrollInvocation __invocation, java.lang.Object[] __args)
							throws java.lang.Exception
					{

						KrollConverter __getAttributes_converter = KrollConverter.getInstance();
						NamedNodeMapProxy __retVal = ((NodeProxy) __invocation.getProxy()).getAttributes();
						return __getAttributes_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put("getAttributes", getAttributes_method);
				rVal = getAttributes_method;
			}
			else rVal = super.getBinding(bindingName);
		}

		// rVal is a value taken from the map, an accessor built and cached just now, or the
		// superclass result for a name this class does not build.
		return rVal;
	}
}
