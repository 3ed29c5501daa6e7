/*
 * Makes the DOM document proxy callable from JavaScript by resolving script-visible names to
 * binding objects that forward to DocumentProxy. The constructor registers every property and
 * method name in the inherited bindings map with a null value. getBinding builds the matching
 * KrollDynamicProperty or KrollMethod the first time a name is asked for, then stores it back in
 * the map so later lookups reuse it. Each method binding checks the argument count, converts each
 * script argument to its Java type, records it on the invocation, calls the proxy and converts the
 * result back. Properties are read-only, and any name not handled here falls through to
 * NodeProxyBindingGen.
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
 * Extends NodeProxyBindingGen, so names this class does not handle, such as Node-level members,
 * resolve through super.getBinding.
 */
public class DocumentProxyBindingGen
	extends NodeProxyBindingGen
{
	/**
	 * Log tag for the warnings written when a script assigns to one of the read-only properties.
	 */
	private static final String TAG = "DocumentProxyBindingGen";
	/**
	 * Returned by getId; it is the fully qualified name of DocumentProxy, the class that
	 * getProxyClass also returns.
	 */
	private static final String ID = "ti.modules.titanium.xml.DocumentProxy";

	/**
	 * Each constant is both the key in bindings and the name passed to the KrollMethod, so its
	 * text must be exactly the name scripts call.
	 */
	private static final String METHOD_createAttribute = "createAttribute";
	private static final String METHOD_createAttributeNS = "createAttributeNS";
	private static final String METHOD_createCDATASection = "createCDATASection";
	private static final String METHOD_createComment = "createComment";
	private static final String METHOD_createDocumentFragment = "createDocumentFragment";
	private static final String METHOD_createElement = "createElement";
	private static final String METHOD_createElementNS = "createElementNS";
	private static final String METHOD_createEntityReference = "createEntityReference";
	private static final String METHOD_createProcessingInstruction = "createProcessingInstruction";
	private static final String METHOD_createTextNode = "createTextNode";
	private static final String METHOD_getDoctype = "getDoctype";
	private static final String METHOD_getDocumentElement = "getDocumentElement";
	private static final String METHOD_getElementById = "getElementById";
	private static final String METHOD_getElementsByTagName = "getElementsByTagName";
	private static final String METHOD_getElementsByTagNameNS = "getElementsByTagNameNS";
	private static final String METHOD_getImplementation = "getImplementation";
	private static final String METHOD_importNode = "importNode";

	/**
	 * Property keys; each of these three properties reads through the same proxy getter as its
	 * getDoctype, getDocumentElement or getImplementation method, so both access forms give the
	 * same result.
	 */
	private static final String DYNPROP_doctype = "doctype";
	private static final String DYNPROP_documentElement = "documentElement";
	private static final String DYNPROP_implementation = "implementation";

	/**
	 * Short and full API names are both "Document"; getShortAPIName and getAPIName return them.
	 */
	private static final String SHORT_API_NAME = "Document";
	private static final String FULL_API_NAME = "Document";

	/**
	 * Only reserves names; no binding object is built until getBinding is first asked for that
	 * name.
	 */
	public DocumentProxyBindingGen()
	{
		// Runs the base constructor first, so the inherited bindings map and any entries it adds
		// exist before the puts below.
		super();

		// A null value marks a name as known but not built yet; getBinding treats null as the cue
		// to construct and cache the binding. The order of these puts has no effect.
		bindings.put(DYNPROP_implementation, null);
		bindings.put(DYNPROP_doctype, null);
		bindings.put(DYNPROP_documentElement, null);
		bindings.put(METHOD_getElementById, null);
		bindings.put(METHOD_createEntityReference, null);
		bindings.put(METHOD_getImplementation, null);
		bindings.put(METHOD_importNode, null);
		bindings.put(METHOD_getElementsByTagNameNS, null);
		bindings.put(METHOD_createTextNode, null);
		bindings.put(METHOD_createElementNS, null);
		bindings.put(METHOD_getDoctype, null);
		bindings.put(METHOD_createDocumentFragment, null);
		bindings.put(METHOD_createComment, null);
		bindings.put(METHOD_createAttributeNS, null);
		bindings.put(METHOD_getDocumentElement, null);
		bindings.put(METHOD_getElementsByTagName, null);
		bindings.put(METHOD_createAttribute, null);
		bindings.put(METHOD_createCDATASection, null);
		bindings.put(METHOD_createProcessingInstruction, null);
		bindings.put(METHOD_createElement, null);
	}

	/**
	 * Empty: none of the Document bindings depend on the bridge or proxy given here, because every
	 * binding is built from the invocation at call time.
	 */
	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{
	}

	/**
	 * Returns the cached binding if one exists, otherwise builds it by matching the name against
	 * each constant in turn, caches it and returns it. For example, the first lookup of
	 * "createElement" finds null, walks the chain to the createElement branch, stores a new
	 * KrollMethod and returns it; the second lookup returns that same object from the map.
	 */
	@Override
	public Object getBinding(String internalName)
	{
		// A non-null entry was built by an earlier call and is reused as is.
		Object binding = bindings.get(internalName);
		// Null covers both a reserved name that is not built yet and a name this class never
		// registered; the second kind reaches the final else branch.
		if (binding == null) {
			if (internalName.equals(DYNPROP_implementation)) {
				// Read-only property whose getter calls getImplementation on the invoking proxy.
				KrollDynamicProperty implementation_property = new KrollDynamicProperty(DYNPROP_implementation, true, false, false) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation)
					{
						// The cast relies on the invocation's proxy being a DocumentProxy, the
						// class getProxyClass reports; any other proxy type throws
						// ClassCastException here.
						DocumentProxy __proxy = (DocumentProxy) __invocation.getProxy();
						KrollConverter __converter = KrollConverter.getInstance();
						DOMImplementationProxy __retVal = __proxy.getImplementation();
						// The Java proxy result is converted for the script side by the shared
						// converter.
						return __converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object value)
					{
						// Assignment is not applied: the value is dropped and only a warning is
						// logged, so the script sees no exception.
						Log.w(TAG, "Property Document.implementation isn't writable");
					}
				};
				// Both conversion directions use the same KrollConverter singleton.
				implementation_property.setJavascriptConverter(KrollConverter.getInstance());
				implementation_property.setNativeConverter(KrollConverter.getInstance());
				// Replaces the null placeholder, so this anonymous object is built only once per
				// binding-table instance.
				bindings.put(DYNPROP_implementation, implementation_property);
				binding = implementation_property;
			} else if (internalName.equals(DYNPROP_doctype)) {
				// Read-only property whose getter calls getDoctype on the invoking proxy; setting
				// it only logs a warning.
				KrollDynamicProperty doctype_property = new KrollDynamicProperty(DYNPROP_doctype, true, false, false) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation)
					{
						DocumentProxy __proxy = (DocumentProxy) __invocation.getProxy();
						KrollConverter __converter = KrollConverter.getInstance();
						DocumentTypeProxy __retVal = __proxy.getDoctype();
						return __converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object value)
					{
						Log.w(TAG, "Property Document.doctype isn't writable");
					}
				};
				doctype_property.setJavascriptConverter(KrollConverter.getInstance());
				doctype_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_doctype, doctype_property);
				binding = doctype_property;
			} else if (internalName.equals(DYNPROP_documentElement)) {
				// Read-only property whose getter calls getDocumentElement on the invoking proxy;
				// setting it only logs a warning.
				KrollDynamicProperty documentElement_property = new KrollDynamicProperty(DYNPROP_documentElement, true, false, false) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation)
					{
						DocumentProxy __proxy = (DocumentProxy) __invocation.getProxy();
						KrollConverter __converter = KrollConverter.getInstance();
						ElementProxy __retVal = __proxy.getDocumentElement();
						return __converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object value)
					{
						Log.w(TAG, "Property Document.documentElement isn't writable");
					}
				};
				documentElement_property.setJavascriptConverter(KrollConverter.getInstance());
				documentElement_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_documentElement, documentElement_property);
				binding = documentElement_property;
			} else if (internalName.equals(METHOD_getElementById)) {
				// Method binding taking one string, elementId, and returning the converted result
				// of getElementById.
				KrollMethod getElementById_method = new KrollMethod(METHOD_getElementById) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception
					{
						// The count passed here matches the argument slots read below; the check
						// runs before __args[0] is indexed.
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_getElementById);
						DocumentProxy __proxy = (DocumentProxy) __invocation.getProxy();
						KrollConverter __converter = KrollConverter.getInstance();
						// Each argument is converted inside its own block, so the names __tmp and
						// the per-argument converter can be reused for the next argument.
						String elementId;
						{
							KrollConverter __elementId_converter = KrollConverter.getInstance();
							Object __tmp;
							KrollArgument __elementId_argument = new KrollArgument("elementId");
							__elementId_argument.setOptional(false);
							// The converter is asked for a String; its result is still typed
							// Object, hence the checked cast that follows.
							__tmp = __elementId_converter.convertJavascript(__invocation, __args[0], String.class);
							// If the converter returns something that is not a String, the
							// ClassCastException becomes an IllegalArgumentException naming the
							// argument, the method and the value received.
							try {
								elementId = (String) __tmp;
							} catch (ClassCastException e) {
								throw new IllegalArgumentException("Expected java.lang.String type for argument \"elementId\" in \"getElementById\", but got " + __tmp);
							}
							// The converted value is attached to the invocation before the proxy
							// call, so the invocation carries its named arguments while the call
							// runs.
							__elementId_argument.setValue(elementId);
							__invocation.addArgument(__elementId_argument);
						}

						// Delegates the lookup to the proxy; this binding adds only argument
						// conversion and result conversion.
						ElementProxy __retVal = __proxy.getElementById(elementId);
						return __converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getElementById, getElementById_method);
				binding = getElementById_method;
			} else if (internalName.equals(METHOD_createEntityReference)) {
				// Method binding taking one string, name, and returning the converted
				// EntityReferenceProxy.
				KrollMethod createEntityReference_method = new KrollMethod(METHOD_createEntityReference) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception
					{
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_createEntityReference);
						DocumentProxy __proxy = (DocumentProxy) __invocation.getProxy();
						KrollConverter __converter = KrollConverter.getInstance();
						String name;
						{
							KrollConverter __name_converter = KrollConverter.getInstance();
							Object __tmp;
							KrollArgument __name_argument = new KrollArgument("name");
							__name_argument.setOptional(false);
							__tmp = __name_converter.convertJavascript(__invocation, __args[0], String.class);
							try {
								name = (String) __tmp;
							} catch (ClassCastException e) {
								throw new IllegalArgumentException("Expected java.lang.String type for argument \"name\" in \"createEntityReference\", but got " + __tmp);
							}
							__name_argument.setValue(name);
							__invocation.addArgument(__name_argument);
						}

						EntityReferenceProxy __retVal = __proxy.createEntityReference(name);
						return __converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_createEntityReference, createEntityReference_method);
				binding = createEntityReference_method;
			} else if (internalName.equals(METHOD_getImplementation)) {
				// No arguments are checked or read, so any arguments a script passes are ignored;
				// the result matches the implementation property.
				KrollMethod getImplementation_method = new KrollMethod(METHOD_getImplementation) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception
					{
						DocumentProxy __proxy = (DocumentProxy) __invocation.getProxy();
						KrollConverter __converter = KrollConverter.getInstance();

						DOMImplementationProxy __retVal = __proxy.getImplementation();
						return __converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getImplementation, getImplementation_method);
				binding = getImplementation_method;
			} else if (internalName.equals(METHOD_importNode)) {
				// Method binding taking a node and a boolean; both arguments are required.
				KrollMethod importNode_method = new KrollMethod(METHOD_importNode) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception
					{
						// Two arguments are required because __args[0] and __args[1] are both read
						// below.
						KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_importNode);
						DocumentProxy __proxy = (DocumentProxy) __invocation.getProxy();
						KrollConverter __converter = KrollConverter.getInstance();
						NodeProxy importedNode;
						{
							KrollConverter __importedNode_converter = KrollConverter.getInstance();
							Object __tmp;
							KrollArgument __importedNode_argument = new KrollArgument("importedNode");
							__importedNode_argument.setOptional(false);
							// The first argument is converted to a NodeProxy, so scripts pass a
							// node proxy object here.
							__tmp = __importedNode_converter.convertJavascript(__invocation, __args[0], NodeProxy.class);
							try {
								importedNode = (NodeProxy) __tmp;
							} catch (ClassCastException e) {
								throw new IllegalArgumentException("Expected ti.modules.titanium.xml.NodeProxy type for argument \"importedNode\" in \"importNode\", but got " + __tmp);
							}
							__importedNode_argument.setValue(importedNode);
							__invocation.addArgument(__importedNode_argument);
						}
						boolean deep;
						{
							KrollConverter __deep_converter = KrollConverter.getInstance();
							Object __tmp;
							KrollArgument __deep_argument = new KrollArgument("deep");
							__deep_argument.setOptional(false);
							// The second argument is converted to Boolean and then unboxed into
							// the primitive deep.
							__tmp = __deep_converter.convertJavascript(__invocation, __args[1], Boolean.class);
							try {
								// Unboxing a null result throws NullPointerException, which the
								// ClassCastException handler below does not catch.
								deep = (Boolean) __tmp;
							} catch (ClassCastException e) {
								throw new IllegalArgumentException("Expected Boolean type for argument \"deep\" in \"importNode\", but got " + __tmp);
							}
							// The primitive is boxed again when stored on the argument record.
							__deep_argument.setValue(deep);
							__invocation.addArgument(__deep_argument);
						}

						// The node is passed first and the deep flag second, matching the order of
						// the script arguments.
						NodeProxy __retVal = __proxy.importNode(importedNode, deep);
						return __converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_importNode, importNode_method);
				binding = importNode_method;
			} else if (internalName.equals(METHOD_getElementsByTagNameNS)) {
				// Method binding taking namespaceURI and localName, in that order, and returning a
				// NodeListProxy.
				KrollMethod getElementsByTagNameNS_method = new KrollMethod(METHOD_getElementsByTagNameNS) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception
					{
						// Argument order is fixed: index 0 is the namespace URI and index 1 is the
						// local name.
						KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_getElementsByTagNameNS);
						DocumentProxy __proxy = (DocumentProxy) __invocation.getProxy();
						KrollConverter __converter = KrollConverter.getInstance();
						String namespaceURI;
						{
							KrollConverter __namespaceURI_converter = KrollConverter.getInstance();
							Object __tmp;
							KrollArgument __namespaceURI_argument = new KrollArgument("namespaceURI");
							__namespaceURI_argument.setOptional(false);
							__tmp = __namespaceURI_converter.convertJavascript(__invocation, __args[0], String.class);
							try {
								namespaceURI = (String) __tmp;
							} catch (ClassCastException e) {
								throw new IllegalArgumentException("Expected java.lang.String type for argument \"namespaceURI\" in \"getElementsByTagNameNS\", but got " + __tmp);
							}
							__namespaceURI_argument.setValue(namespaceURI);
							__invocation.addArgument(__namespaceURI_argument);
						}
						String localName;
						{
							KrollConverter __localName_converter = KrollConverter.getInstance();
							Object __tmp;
							KrollArgument __localName_argument = new KrollArgument("localName");
							__localName_argument.setOptional(false);
							__tmp = __localName_converter.convertJavascript(__invocation, __args[1], String.class);
							try {
								localName = (String) __tmp;
							} catch (ClassCastException e) {
								throw new IllegalArgumentException("Expected java.lang.String type for argument \"localName\" in \"getElementsByTagNameNS\", but got " + __tmp);
							}
							__localName_argument.setValue(localName);
							__invocation.addArgument(__localName_argument);
						}

						// Both strings are passed to the proxy in the same order in which they
						// were read.
						NodeListProxy __retVal = __proxy.getElementsByTagNameNS(namespaceURI, localName);
						return __converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getElementsByTagNameNS, getElementsByTagNameNS_method);
				binding = getElementsByTagNameNS_method;
			} else if (internalName.equals(METHOD_createTextNode)) {
				// Method binding taking one string, data, and returning the new TextProxy.
				KrollMethod createTextNode_method = new KrollMethod(METHOD_createTextNode) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception
					{
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_createTextNode);
						DocumentProxy __proxy = (DocumentProxy) __invocation.getProxy();
						KrollConverter __converter = KrollConverter.getInstance();
						String data;
						{
							KrollConverter __data_converter = KrollConverter.getInstance();
							Object __tmp;
							KrollArgument __data_argument = new KrollArgument("data");
							__data_argument.setOptional(false);
							__tmp = __data_converter.convertJavascript(__invocation, __args[0], String.class);
							try {
								data = (String) __tmp;
							} catch (ClassCastException e) {
								throw new IllegalArgumentException("Expected java.lang.String type for argument \"data\" in \"createTextNode\", but got " + __tmp);
							}
							__data_argument.setValue(data);
							__invocation.addArgument(__data_argument);
						}

						TextProxy __retVal = __proxy.createTextNode(data);
						return __converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_createTextNode, createTextNode_method);
				binding = createTextNode_method;
			} else if (internalName.equals(METHOD_createElementNS)) {
				// Method binding taking namespaceURI then qualifiedName and returning a new
				// ElementProxy.
				KrollMethod createElementNS_method = new KrollMethod(METHOD_createElementNS) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception
					{
						// Requires both strings; index 0 is converted as the namespace URI and
						// index 1 as the qualified name.
						KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_createElementNS);
						DocumentProxy __proxy = (DocumentProxy) __invocation.getProxy();
						KrollConverter __converter = KrollConverter.getInstance();
						String namespaceURI;
						{
							KrollConverter __namespaceURI_converter = KrollConverter.getInstance();
							Object __tmp;
							KrollArgument __namespaceURI_argument = new KrollArgument("namespaceURI");
							__namespaceURI_argument.setOptional(false);
							__tmp = __namespaceURI_converter.convertJavascript(__invocation, __args[0], String.class);
							try {
								namespaceURI = (String) __tmp;
							} catch (ClassCastException e) {
								throw new IllegalArgumentException("Expected java.lang.String type for argument \"namespaceURI\" in \"createElementNS\", but got " + __tmp);
							}
							__namespaceURI_argument.setValue(namespaceURI);
							__invocation.addArgument(__namespaceURI_argument);
						}
						String qualifiedName;
						{
							KrollConverter __qualifiedName_converter = KrollConverter.getInstance();
							Object __tmp;
							KrollArgument __qualifiedName_argument = new KrollArgument("qualifiedName");
							__qualifiedName_argument.setOptional(false);
							__tmp = __qualifiedName_converter.convertJavascript(__invocation, __args[1], String.class);
							try {
								qualifiedName = (String) __tmp;
							} catch (ClassCastException e) {
								throw new IllegalArgumentException("Expected java.lang.String type for argument \"qualifiedName\" in \"createElementNS\", but got " + __tmp);
							}
							__qualifiedName_argument.setValue(qualifiedName);
							__invocation.addArgument(__qualifiedName_argument);
						}

						ElementProxy __retVal = __proxy.createElementNS(namespaceURI, qualifiedName);
						return __converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_createElementNS, createElementNS_method);
				binding = createElementNS_method;
			} else if (internalName.equals(METHOD_getDoctype)) {
				// No argument check or conversion: __args is never read, so extra arguments are
				// ignored.
				KrollMethod getDoctype_method = new KrollMethod(METHOD_getDoctype) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception
					{
						DocumentProxy __proxy = (DocumentProxy) __invocation.getProxy();
						KrollConverter __converter = KrollConverter.getInstance();

						DocumentTypeProxy __retVal = __proxy.getDoctype();
						return __converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getDoctype, getDoctype_method);
				binding = getDoctype_method;
			} else if (internalName.equals(METHOD_createDocumentFragment)) {
				// Takes no arguments and returns the converted DocumentFragmentProxy the proxy
				// creates.
				KrollMethod createDocumentFragment_method = new KrollMethod(METHOD_createDocumentFragment) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception
					{
						DocumentProxy __proxy = (DocumentProxy) __invocation.getProxy();
						KrollConverter __converter = KrollConverter.getInstance();

						DocumentFragmentProxy __retVal = __proxy.createDocumentFragment();
						return __converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_createDocumentFragment, createDocumentFragment_method);
				binding = createDocumentFragment_method;
			} else if (internalName.equals(METHOD_createComment)) {
				// Method binding taking one string, data, and returning the new CommentProxy.
				KrollMethod createComment_method = new KrollMethod(METHOD_createComment) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception
					{
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_createComment);
						DocumentProxy __proxy = (DocumentProxy) __invocation.getProxy();
						KrollConverter __converter = KrollConverter.getInstance();
						String data;
						{
							KrollConverter __data_converter = KrollConverter.getInstance();
							Object __tmp;
							KrollArgument __data_argument = new KrollArgument("data");
							__data_argument.setOptional(false);
							__tmp = __data_converter.convertJavascript(__invocation, __args[0], String.class);
							try {
								data = (String) __tmp;
							} catch (ClassCastException e) {
								throw new IllegalArgumentException("Expected java.lang.String type for argument \"data\" in \"createComment\", but got " + __tmp);
							}
							__data_argument.setValue(data);
							__invocation.addArgument(__data_argument);
						}

						CommentProxy __retVal = __proxy.createComment(data);
						return __converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_createComment, createComment_method);
				binding = createComment_method;
			} else if (internalName.equals(METHOD_createAttributeNS)) {
				// Same two-string pattern as createElementNS, but the proxy call returns an
				// AttrProxy.
				KrollMethod createAttributeNS_method = new KrollMethod(METHOD_createAttributeNS) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception
					{
						KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_createAttributeNS);
						DocumentProxy __proxy = (DocumentProxy) __invocation.getProxy();
						KrollConverter __converter = KrollConverter.getInstance();
						String namespaceURI;
						{
							KrollConverter __namespaceURI_converter = KrollConverter.getInstance();
							Object __tmp;
							KrollArgument __namespaceURI_argument = new KrollArgument("namespaceURI");
							__namespaceURI_argument.setOptional(false);
							__tmp = __namespaceURI_converter.convertJavascript(__invocation, __args[0], String.class);
							try {
								namespaceURI = (String) __tmp;
							} catch (ClassCastException e) {
								throw new IllegalArgumentException("Expected java.lang.String type for argument \"namespaceURI\" in \"createAttributeNS\", but got " + __tmp);
							}
							__namespaceURI_argument.setValue(namespaceURI);
							__invocation.addArgument(__namespaceURI_argument);
						}
						String qualifiedName;
						{
							KrollConverter __qualifiedName_converter = KrollConverter.getInstance();
							Object __tmp;
							KrollArgument __qualifiedName_argument = new KrollArgument("qualifiedName");
							__qualifiedName_argument.setOptional(false);
							__tmp = __qualifiedName_converter.convertJavascript(__invocation, __args[1], String.class);
							try {
								qualifiedName = (String) __tmp;
							} catch (ClassCastException e) {
								throw new IllegalArgumentException("Expected java.lang.String type for argument \"qualifiedName\" in \"createAttributeNS\", but got " + __tmp);
							}
							__qualifiedName_argument.setValue(qualifiedName);
							__invocation.addArgument(__qualifiedName_argument);
						}

						AttrProxy __retVal = __proxy.createAttributeNS(namespaceURI, qualifiedName);
						return __converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_createAttributeNS, createAttributeNS_method);
				binding = createAttributeNS_method;
			} else if (internalName.equals(METHOD_getDocumentElement)) {
				// Takes no arguments; gives the same result as reading the documentElement
				// property.
				KrollMethod getDocumentElement_method = new KrollMethod(METHOD_getDocumentElement) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception
					{
						DocumentProxy __proxy = (DocumentProxy) __invocation.getProxy();
						KrollConverter __converter = KrollConverter.getInstance();

						ElementProxy __retVal = __proxy.getDocumentElement();
						return __converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getDocumentElement, getDocumentElement_method);
				binding = getDocumentElement_method;
			} else if (internalName.equals(METHOD_getElementsByTagName)) {
				// Method binding taking one string, tagname, and returning a NodeListProxy.
				KrollMethod getElementsByTagName_method = new KrollMethod(METHOD_getElementsByTagName) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception
					{
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_getElementsByTagName);
						DocumentProxy __proxy = (DocumentProxy) __invocation.getProxy();
						KrollConverter __converter = KrollConverter.getInstance();
						String tagname;
						{
							KrollConverter __tagname_converter = KrollConverter.getInstance();
							Object __tmp;
							KrollArgument __tagname_argument = new KrollArgument("tagname");
							__tagname_argument.setOptional(false);
							__tmp = __tagname_converter.convertJavascript(__invocation, __args[0], String.class);
							try {
								tagname = (String) __tmp;
							} catch (ClassCastException e) {
								throw new IllegalArgumentException("Expected java.lang.String type for argument \"tagname\" in \"getElementsByTagName\", but got " + __tmp);
							}
							__tagname_argument.setValue(tagname);
							__invocation.addArgument(__tagname_argument);
						}

						NodeListProxy __retVal = __proxy.getElementsByTagName(tagname);
						return __converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getElementsByTagName, getElementsByTagName_method);
				binding = getElementsByTagName_method;
			} else if (internalName.equals(METHOD_createAttribute)) {
				// Method binding taking one string, name, and returning the new AttrProxy.
				KrollMethod createAttribute_method = new KrollMethod(METHOD_createAttribute) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception
					{
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_createAttribute);
						DocumentProxy __proxy = (DocumentProxy) __invocation.getProxy();
						KrollConverter __converter = KrollConverter.getInstance();
						String name;
						{
							KrollConverter __name_converter = KrollConverter.getInstance();
							Object __tmp;
							KrollArgument __name_argument = new KrollArgument("name");
							__name_argument.setOptional(false);
							__tmp = __name_converter.convertJavascript(__invocation, __args[0], String.class);
							try {
								name = (String) __tmp;
							} catch (ClassCastException e) {
								throw new IllegalArgumentException("Expected java.lang.String type for argument \"name\" in \"createAttribute\", but got " + __tmp);
							}
							__name_argument.setValue(name);
							__invocation.addArgument(__name_argument);
						}

						AttrProxy __retVal = __proxy.createAttribute(name);
						return __converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_createAttribute, createAttribute_method);
				binding = createAttribute_method;
			} else if (internalName.equals(METHOD_createCDATASection)) {
				// Method binding taking one string, data, and returning the new CDATASectionProxy.
				KrollMethod createCDATASection_method = new KrollMethod(METHOD_createCDATASection) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception
					{
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_createCDATASection);
						DocumentProxy __proxy = (DocumentProxy) __invocation.getProxy();
						KrollConverter __converter = KrollConverter.getInstance();
						String data;
						{
							KrollConverter __data_converter = KrollConverter.getInstance();
							Object __tmp;
							KrollArgument __data_argument = new KrollArgument("data");
							__data_argument.setOptional(false);
							__tmp = __data_converter.convertJavascript(__invocation, __args[0], String.class);
							try {
								data = (String) __tmp;
							} catch (ClassCastException e) {
								throw new IllegalArgumentException("Expected java.lang.String type for argument \"data\" in \"createCDATASection\", but got " + __tmp);
							}
							__data_argument.setValue(data);
							__invocation.addArgument(__data_argument);
						}

						CDATASectionProxy __retVal = __proxy.createCDATASection(data);
						return __converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_createCDATASection, createCDATASection_method);
				binding = createCDATASection_method;
			} else if (internalName.equals(METHOD_createProcessingInstruction)) {
				// Method binding taking target then data, both strings, and returning a
				// ProcessingInstructionProxy.
				KrollMethod createProcessingInstruction_method = new KrollMethod(METHOD_createProcessingInstruction) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception
					{
						// Two arguments are required: index 0 is the target and index 1 is the
						// data.
						KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_createProcessingInstruction);
						DocumentProxy __proxy = (DocumentProxy) __invocation.getProxy();
						KrollConverter __converter = KrollConverter.getInstance();
						String target;
						{
							KrollConverter __target_converter = KrollConverter.getInstance();
							Object __tmp;
							KrollArgument __target_argument = new KrollArgument("target");
							__target_argument.setOptional(false);
							__tmp = __target_converter.convertJavascript(__invocation, __args[0], String.class);
							try {
								target = (String) __tmp;
							} catch (ClassCastException e) {
								throw new IllegalArgumentException("Expected java.lang.String type for argument \"target\" in \"createProcessingInstruction\", but got " + __tmp);
							}
							__target_argument.setValue(target);
							__invocation.addArgument(__target_argument);
						}
						String data;
						{
							KrollConverter __data_converter = KrollConverter.getInstance();
							Object __tmp;
							KrollArgument __data_argument = new KrollArgument("data");
							__data_argument.setOptional(false);
							__tmp = __data_converter.convertJavascript(__invocation, __args[1], String.class);
							try {
								data = (String) __tmp;
							} catch (ClassCastException e) {
								throw new IllegalArgumentException("Expected java.lang.String type for argument \"data\" in \"createProcessingInstruction\", but got " + __tmp);
							}
							__data_argument.setValue(data);
							__invocation.addArgument(__data_argument);
						}

						ProcessingInstructionProxy __retVal = __proxy.createProcessingInstruction(target, data);
						return __converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_createProcessingInstruction, createProcessingInstruction_method);
				binding = createProcessingInstruction_method;
			} else if (internalName.equals(METHOD_createElement)) {
				// Method binding taking one string, tagName, and returning the new ElementProxy.
				KrollMethod createElement_method = new KrollMethod(METHOD_createElement) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception
					{
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_createElement);
						DocumentProxy __proxy = (DocumentProxy) __invocation.getProxy();
						KrollConverter __converter = KrollConverter.getInstance();
						String tagName;
						{
							KrollConverter __tagName_converter = KrollConverter.getInstance();
							Object __tmp;
							KrollArgument __tagName_argument = new KrollArgument("tagName");
							__tagName_argument.setOptional(false);
							__tmp = __tagName_converter.convertJavascript(__invocation, __args[0], String.class);
							try {
								tagName = (String) __tmp;
							} catch (ClassCastException e) {
								throw new IllegalArgumentException("Expected java.lang.String type for argument \"tagName\" in \"createElement\", but got " + __tmp);
							}
							__tagName_argument.setValue(tagName);
							__invocation.addArgument(__tagName_argument);
						}

						ElementProxy __retVal = __proxy.createElement(tagName);
						return __converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_createElement, createElement_method);
				binding = createElement_method;
			} else {
				// Names not matched above are resolved by the parent; this method does not put
				// that result into bindings itself.
				binding = super.getBinding(internalName);
			}
		}
		// Either the cached or newly built binding from this class, or whatever the parent
		// returned for a name this class does not handle.
		return binding;
	}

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

	@Override
	public KrollModule newInstance(TiContext tiContext)
	{
		// Returns no module, which is consistent with isModule returning false.
		return null;  // No Module associated with Proxy
	}

	/**
	 * Names the proxy class this table binds; the casts in every binding above depend on
	 * invocations carrying this type.
	 */
	@Override
	public Class<? extends KrollProxy> getProxyClass()
	{
		return DocumentProxy.class;
	}

	/**
	 * Marks the table as belonging to a proxy rather than a module.
	 */
	@Override
	public boolean isModule()
	{
		return false;
	}

}
