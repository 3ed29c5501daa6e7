/*
 * Exposes the DOM DocumentType wrapper, DocumentTypeProxy, to JavaScript as seven read-only
 * properties and seven getter methods. The constructor registers every key in the inherited
 * bindings map with a null value. getBinding later builds the KrollMethod or KrollDynamicProperty
 * for a key on first lookup, stores it in that map and returns the stored object on later lookups.
 * Each method and its matching property call the same proxy getter and pass the result through the
 * shared KrollConverter. Names this class does not handle go to NodeProxyBindingGen.getBinding.
 */
package ti.modules.titanium.xml;

import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.util.Log;
import org.w3c.dom.DocumentType;

public class DocumentTypeProxyBindingGen 
	extends NodeProxyBindingGen
{

	// Javascript and full API name of object
	private static final String FULL_API_NAME = "DocumentType";
	private static final String SHORT_API_NAME = "DocumentType";
	/**
	 * Used only as the log tag for the warnings that the property setters write when script tries
	 * to assign a value.
	 */
	private static final String TAG = "DocumentTypeProxyBindingGen";
	/**
	 * Matches the fully qualified name of DocumentTypeProxy, the class returned by getProxyClass,
	 * and is handed out by getId.
	 */
	private static final String ID = "ti.modules.titanium.xml.DocumentTypeProxy";

	// Static strings for generated dynamic property getters
	private static final String DYNPROP_documentType = "documentType";
	/**
	 * Each DYNPROP string is at once the bindings key, the name given to the KrollDynamicProperty
	 * and the name shown in the read-only warning.
	 */
	private static final String DYNPROP_internalSubset = "internalSubset";
	private static final String DYNPROP_name = "name";
	private static final String DYNPROP_notations = "notations";
	private static final String DYNPROP_publicId = "publicId";
	private static final String DYNPROP_systemId = "systemId";
	private static final String DYNPROP_entities = "entities";

	// Static strings for generated methods
	private static final String METHOD_getEntities = "getEntities";
	/**
	 * Each METHOD key pairs with a DYNPROP key that reads the same getter, for example getName and
	 * name both end in DocumentTypeProxy.getName(), but the two are built and cached as separate
	 * objects.
	 */
	private static final String METHOD_getDocumentType = "getDocumentType";
	private static final String METHOD_getName = "getName";
	private static final String METHOD_getPublicId = "getPublicId";
	private static final String METHOD_getInternalSubset = "getInternalSubset";
	private static final String METHOD_getSystemId = "getSystemId";
	private static final String METHOD_getNotations = "getNotations";


	/**
	 * Values start as null because getBinding reads null as "not built yet", so these entries list
	 * the keys without blocking lazy creation.
	 */
	public DocumentTypeProxyBindingGen() {
		// Pre populate the bindings hash with keys so that we can future iterating over the keys
		bindings.put(DYNPROP_documentType, null);
		bindings.put(DYNPROP_internalSubset, null);
		bindings.put(DYNPROP_name, null);
		bindings.put(DYNPROP_notations, null);
		bindings.put(DYNPROP_publicId, null);
		bindings.put(DYNPROP_systemId, null);
		bindings.put(DYNPROP_entities, null);
		// Method keys come after property keys here, but the names never overlap, so the order of
		// these puts has no effect on lookups.
		bindings.put(METHOD_getEntities, null);
		bindings.put(METHOD_getDocumentType, null);
		bindings.put(METHOD_getName, null);
		bindings.put(METHOD_getPublicId, null);
		bindings.put(METHOD_getInternalSubset, null);
		bindings.put(METHOD_getSystemId, null);
		bindings.put(METHOD_getNotations, null);

	}

	/**
	 * FULL_API_NAME and SHORT_API_NAME hold the same text, so getAPIName and getShortAPIName
	 * return equal strings.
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
	 * Every binding below casts invocation.getProxy() to DocumentTypeProxy, so invoking one on a
	 * proxy of another class fails with a ClassCastException.
	 */
	@Override
	public Class<? extends KrollProxy> getProxyClass() {
		return DocumentTypeProxy.class;
	}

	/**
	 * Answers false, which ties in with newInstance returning no module.
	 */
	@Override
	public boolean isModule()
	{
		return false;
	}
	
	/**
	 * Returns null for any context, so this binding never supplies a module instance.
	 */
	@Override
	public KrollModule newInstance(TiContext context)
	{
		return null;
	}

	/**
	 * Builds bindings lazily: a first call with "name" finds the null entry from the constructor,
	 * creates the name property, stores it and returns it, and a second call with "name" returns
	 * that same object from the map without rebuilding it.
	 */
	@Override
	public Object getBinding(String name)
	{
		// A null here means either a key entered by the constructor whose binding is not built
		// yet, or a key this class does not register at all.
		Object value = bindings.get(name);	
		if (value == null) {
			// The names are compared one after another with equals, and the first match decides
			// which wrapper is built; names that match nothing fall through to the parent class.
			if (name.equals(METHOD_getEntities)) {
				// The wrapper ignores __args, so any arguments script passes to getEntities() are
				// dropped.
				KrollMethod getEntities_method = new KrollMethod(METHOD_getEntities) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						@SuppressWarnings("unused")
						KrollConverter __getEntities_converter = KrollConverter.getInstance();
						@SuppressWarnings("unused")
						NamedNodeMapProxy __retVal = ((DocumentTypeProxy) __invocation.getProxy()).getEntities();
						// The native NamedNodeMapProxy is converted to a script value for the
						// current invocation before it is returned.
						return __getEntities_converter.convertNative(__invocation, __retVal);
					}
				};
				// Storing the wrapper replaces the null entry, so later lookups take the fast path
				// at the top of getBinding.
				bindings.put(METHOD_getEntities, getEntities_method);
				value = getEntities_method;
				
			} else if (name.equals(METHOD_getDocumentType)) {
				KrollMethod getDocumentType_method = new KrollMethod(METHOD_getDocumentType) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						@SuppressWarnings("unused")
						KrollConverter __getDocumentType_converter = KrollConverter.getInstance();
						@SuppressWarnings("unused")
						DocumentType __retVal = ((DocumentTypeProxy) __invocation.getProxy()).getDocumentType();
						// The raw org.w3c.dom.DocumentType is handed to the converter as it is,
						// with no proxy wrapped around it here.
						return __getDocumentType_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getDocumentType, getDocumentType_method);
				value = getDocumentType_method;
				
			} else if (name.equals(METHOD_getName)) {
				KrollMethod getName_method = new KrollMethod(METHOD_getName) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						@SuppressWarnings("unused")
						KrollConverter __getName_converter = KrollConverter.getInstance();
						@SuppressWarnings("unused")
						String __retVal = ((DocumentTypeProxy) __invocation.getProxy()).getName();
						return __getName_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getName, getName_method);
				value = getName_method;
				
			} else if (name.equals(METHOD_getPublicId)) {
				KrollMethod getPublicId_method = new KrollMethod(METHOD_getPublicId) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						@SuppressWarnings("unused")
						KrollConverter __getPublicId_converter = KrollConverter.getInstance();
						@SuppressWarnings("unused")
						String __retVal = ((DocumentTypeProxy) __invocation.getProxy()).getPublicId();
						return __getPublicId_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getPublicId, getPublicId_method);
				value = getPublicId_method;
				
			} else if (name.equals(METHOD_getInternalSubset)) {
				KrollMethod getInternalSubset_method = new KrollMethod(METHOD_getInternalSubset) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						@SuppressWarnings("unused")
						KrollConverter __getInternalSubset_converter = KrollConverter.getInstance();
						@SuppressWarnings("unused")
						String __retVal = ((DocumentTypeProxy) __invocation.getProxy()).getInternalSubset();
						return __getInternalSubset_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getInternalSubset, getInternalSubset_method);
				value = getInternalSubset_method;
				
			} else if (name.equals(METHOD_getSystemId)) {
				KrollMethod getSystemId_method = new KrollMethod(METHOD_getSystemId) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						@SuppressWarnings("unused")
						KrollConverter __getSystemId_converter = KrollConverter.getInstance();
						@SuppressWarnings("unused")
						String __retVal = ((DocumentTypeProxy) __invocation.getProxy()).getSystemId();
						return __getSystemId_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getSystemId, getSystemId_method);
				value = getSystemId_method;
				
			} else if (name.equals(METHOD_getNotations)) {
				KrollMethod getNotations_method = new KrollMethod(METHOD_getNotations) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						@SuppressWarnings("unused")
						KrollConverter __getNotations_converter = KrollConverter.getInstance();
						@SuppressWarnings("unused")
						NamedNodeMapProxy __retVal = ((DocumentTypeProxy) __invocation.getProxy()).getNotations();
						return __getNotations_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getNotations, getNotations_method);
				value = getNotations_method;
				
			} else if (name.equals(DYNPROP_documentType)) {
				// The three boolean flags are passed as they stand; reads go to dynamicGet and
				// assignments go to dynamicSet.
				KrollDynamicProperty documentType_property = new KrollDynamicProperty(DYNPROP_documentType, true, false, false) {
					@SuppressWarnings("unused")
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getDocumentType_converter = KrollConverter.getInstance();
						DocumentType __retVal = ((DocumentTypeProxy) __invocation.getProxy()).getDocumentType();
						// The getter is called again on each read, so the property reflects
						// whatever the proxy returns at that moment and nothing is cached per
						// proxy.
						return __getDocumentType_converter.convertNative(__invocation, __retVal);
					}
					@SuppressWarnings("unused")
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						// The assignment is dropped: the proxy is not touched and only this
						// warning is logged, so script sees the old value on the next read.
						Log.w(TAG, "Property "+FULL_API_NAME+"."+ DYNPROP_documentType +" isn't writable");
					}
				};
				// The same shared KrollConverter instance serves both directions of conversion for
				// this property.
				documentType_property.setJavascriptConverter(KrollConverter.getInstance());
				documentType_property.setNativeConverter(KrollConverter.getInstance());
				// The property object is cached in bindings, so one instance serves every
				// DocumentTypeProxy that uses this binding.
				bindings.put(DYNPROP_documentType, documentType_property);
				value = documentType_property;
				
			} else if (name.equals(DYNPROP_internalSubset)) {
				KrollDynamicProperty internalSubset_property = new KrollDynamicProperty(DYNPROP_internalSubset, true, false, false) {
					@SuppressWarnings("unused")
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getInternalSubset_converter = KrollConverter.getInstance();
						String __retVal = ((DocumentTypeProxy) __invocation.getProxy()).getInternalSubset();
						return __getInternalSubset_converter.convertNative(__invocation, __retVal);
					}
					@SuppressWarnings("unused")
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						Log.w(TAG, "Property "+FULL_API_NAME+"."+ DYNPROP_internalSubset +" isn't writable");
					}
				};
				internalSubset_property.setJavascriptConverter(KrollConverter.getInstance());
				internalSubset_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_internalSubset, internalSubset_property);
				value = internalSubset_property;
				
			} else if (name.equals(DYNPROP_name)) {
				KrollDynamicProperty name_property = new KrollDynamicProperty(DYNPROP_name, true, false, false) {
					@SuppressWarnings("unused")
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getName_converter = KrollConverter.getInstance();
						String __retVal = ((DocumentTypeProxy) __invocation.getProxy()).getName();
						return __getName_converter.convertNative(__invocation, __retVal);
					}
					@SuppressWarnings("unused")
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						Log.w(TAG, "Property "+FULL_API_NAME+"."+ DYNPROP_name +" isn't writable");
					}
				};
				name_property.setJavascriptConverter(KrollConverter.getInstance());
				name_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_name, name_property);
				value = name_property;
				
			} else if (name.equals(DYNPROP_notations)) {
				KrollDynamicProperty notations_property = new KrollDynamicProperty(DYNPROP_notations, true, false, false) {
					@SuppressWarnings("unused")
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getNotations_converter = KrollConverter.getInstance();
						NamedNodeMapProxy __retVal = ((DocumentTypeProxy) __invocation.getProxy()).getNotations();
						return __getNotations_converter.convertNative(__invocation, __retVal);
					}
					@SuppressWarnings("unused")
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						Log.w(TAG, "Property "+FULL_API_NAME+"."+ DYNPROP_notations +" isn't writable");
					}
				};
				notations_property.setJavascriptConverter(KrollConverter.getInstance());
				notations_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_notations, notations_property);
				value = notations_property;
				
			} else if (name.equals(DYNPROP_publicId)) {
				KrollDynamicProperty publicId_property = new KrollDynamicProperty(DYNPROP_publicId, true, false, false) {
					@SuppressWarnings("unused")
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getPublicId_converter = KrollConverter.getInstance();
						String __retVal = ((DocumentTypeProxy) __invocation.getProxy()).getPublicId();
						return __getPublicId_converter.convertNative(__invocation, __retVal);
					}
					@SuppressWarnings("unused")
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						Log.w(TAG, "Property "+FULL_API_NAME+"."+ DYNPROP_publicId +" isn't writable");
					}
				};
				publicId_property.setJavascriptConverter(KrollConverter.getInstance());
				publicId_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_publicId, publicId_property);
				value = publicId_property;
				
			} else if (name.equals(DYNPROP_systemId)) {
				KrollDynamicProperty systemId_property = new KrollDynamicProperty(DYNPROP_systemId, true, false, false) {
					@SuppressWarnings("unused")
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getSystemId_converter = KrollConverter.getInstance();
						String __retVal = ((DocumentTypeProxy) __invocation.getProxy()).getSystemId();
						return __getSystemId_converter.convertNative(__invocation, __retVal);
					}
					@SuppressWarnings("unused")
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						Log.w(TAG, "Property "+FULL_API_NAME+"."+ DYNPROP_systemId +" isn't writable");
					}
				};
				systemId_property.setJavascriptConverter(KrollConverter.getInstance());
				systemId_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_systemId, systemId_property);
				value = systemId_property;
				
			} else if (name.equals(DYNPROP_entities)) {
				KrollDynamicProperty entities_property = new KrollDynamicProperty(DYNPROP_entities, true, false, false) {
					@SuppressWarnings("unused")
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getEntities_converter = KrollConverter.getInstance();
						NamedNodeMapProxy __retVal = ((DocumentTypeProxy) __invocation.getProxy()).getEntities();
						return __getEntities_converter.convertNative(__invocation, __retVal);
					}
					@SuppressWarnings("unused")
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						Log.w(TAG, "Property "+FULL_API_NAME+"."+ DYNPROP_entities +" isn't writable");
					}
				};
				entities_property.setJavascriptConverter(KrollConverter.getInstance());
				entities_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_entities, entities_property);
				value = entities_property;
				
			} else {
				// Inherited node names are resolved by the parent; this class does not store the
				// result in its own map here.
				value = super.getBinding(name);				
			}
		}
		
		// Either the cached or just-built wrapper, or whatever the parent returned for a name this
		// class does not handle.
		return value;
	}
	
	/**
	 * No per-context setup is needed, so this override does nothing for any bridge or proxy.
	 */
	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{
	}
	
}
