/*
 * Binds the DOM Entity wrapper, EntityProxy, to JavaScript as the read-only properties publicId,
 * systemId and notationName, and as the getter methods getPublicId, getSystemId and
 * getNotationName. The constructor puts these six keys into the inherited bindings map with null
 * values. getBinding then creates each KrollMethod or KrollDynamicProperty on first lookup and
 * caches it there. Each method and the property of the same name call the same EntityProxy getter
 * and convert its String result with the shared KrollConverter. Any other name is resolved by
 * NodeProxyBindingGen.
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

public class EntityProxyBindingGen 
	extends NodeProxyBindingGen
{

	// Javascript and full API name of object
	private static final String FULL_API_NAME = "Entity";
	private static final String SHORT_API_NAME = "Entity";
	/**
	 * Log tag for the warnings written when script assigns to one of the three read-only
	 * properties.
	 */
	private static final String TAG = "EntityProxyBindingGen";
	/**
	 * Names the fully qualified class EntityProxy that getProxyClass returns.
	 */
	private static final String ID = "ti.modules.titanium.xml.EntityProxy";

	// Static strings for generated dynamic property getters
	private static final String DYNPROP_publicId = "publicId";
	private static final String DYNPROP_systemId = "systemId";
	/**
	 * Property keys double as the names in the read-only warnings; each has a METHOD twin below
	 * that calls the same getter.
	 */
	private static final String DYNPROP_notationName = "notationName";

	// Static strings for generated methods
	private static final String METHOD_getPublicId = "getPublicId";
	private static final String METHOD_getSystemId = "getSystemId";
	private static final String METHOD_getNotationName = "getNotationName";


	/**
	 * Null values register the keys while leaving getBinding free to build each wrapper on first
	 * use.
	 */
	public EntityProxyBindingGen() {
		// Pre populate the bindings hash with keys so that we can future iterating over the keys
		bindings.put(DYNPROP_publicId, null);
		bindings.put(DYNPROP_systemId, null);
		bindings.put(DYNPROP_notationName, null);
		bindings.put(METHOD_getPublicId, null);
		bindings.put(METHOD_getSystemId, null);
		bindings.put(METHOD_getNotationName, null);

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
	public Class<? extends KrollProxy> getProxyClass() {
		// Every wrapper below casts the invocation's proxy to EntityProxy, so it works only on
		// proxies of this class.
		return EntityProxy.class;
	}

	@Override
	public boolean isModule()
	{
		return false;
	}
	
	@Override
	public KrollModule newInstance(TiContext context)
	{
		return null;
	}

	/**
	 * Returns the cached wrapper when one exists. Otherwise it builds the wrapper for one of the
	 * six known names, caches it and returns it, or defers to the parent for any other name.
	 */
	@Override
	public Object getBinding(String name)
	{
		Object value = bindings.get(name);	
		if (value == null) {
			if (name.equals(METHOD_getPublicId)) {
				// The wrapper ignores its arguments and always returns the converted result of
				// getPublicId().
				KrollMethod getPublicId_method = new KrollMethod(METHOD_getPublicId) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						@SuppressWarnings("unused")
						KrollConverter __getPublicId_converter = KrollConverter.getInstance();
						@SuppressWarnings("unused")
						String __retVal = ((EntityProxy) __invocation.getProxy()).getPublicId();
						return __getPublicId_converter.convertNative(__invocation, __retVal);
					}
				};
				// Caching here means a second lookup of getPublicId returns this same KrollMethod
				// instead of building a new one.
				bindings.put(METHOD_getPublicId, getPublicId_method);
				value = getPublicId_method;
				
			} else if (name.equals(METHOD_getSystemId)) {
				KrollMethod getSystemId_method = new KrollMethod(METHOD_getSystemId) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						@SuppressWarnings("unused")
						KrollConverter __getSystemId_converter = KrollConverter.getInstance();
						@SuppressWarnings("unused")
						String __retVal = ((EntityProxy) __invocation.getProxy()).getSystemId();
						return __getSystemId_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getSystemId, getSystemId_method);
				value = getSystemId_method;
				
			} else if (name.equals(METHOD_getNotationName)) {
				KrollMethod getNotationName_method = new KrollMethod(METHOD_getNotationName) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						@SuppressWarnings("unused")
						KrollConverter __getNotationName_converter = KrollConverter.getInstance();
						@SuppressWarnings("unused")
						String __retVal = ((EntityProxy) __invocation.getProxy()).getNotationName();
						return __getNotationName_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getNotationName, getNotationName_method);
				value = getNotationName_method;
				
			} else if (name.equals(DYNPROP_publicId)) {
				// Reads return the proxy's current publicId through the converter; the getter is
				// called on every read.
				KrollDynamicProperty publicId_property = new KrollDynamicProperty(DYNPROP_publicId, true, false, false) {
					@SuppressWarnings("unused")
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getPublicId_converter = KrollConverter.getInstance();
						String __retVal = ((EntityProxy) __invocation.getProxy()).getPublicId();
						return __getPublicId_converter.convertNative(__invocation, __retVal);
					}
					@SuppressWarnings("unused")
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						// Writes do not reach the proxy; the only effect is this warning.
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
						String __retVal = ((EntityProxy) __invocation.getProxy()).getSystemId();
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
				
			} else if (name.equals(DYNPROP_notationName)) {
				KrollDynamicProperty notationName_property = new KrollDynamicProperty(DYNPROP_notationName, true, false, false) {
					@SuppressWarnings("unused")
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getNotationName_converter = KrollConverter.getInstance();
						String __retVal = ((EntityProxy) __invocation.getProxy()).getNotationName();
						return __getNotationName_converter.convertNative(__invocation, __retVal);
					}
					@SuppressWarnings("unused")
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						Log.w(TAG, "Property "+FULL_API_NAME+"."+ DYNPROP_notationName +" isn't writable");
					}
				};
				// Both converters are set to the one shared KrollConverter instance before the
				// property is cached.
				notationName_property.setJavascriptConverter(KrollConverter.getInstance());
				notationName_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_notationName, notationName_property);
				value = notationName_property;
				
			} else {
				// Inherited node names come from NodeProxyBindingGen, and the result is not stored
				// in this class's map.
				value = super.getBinding(name);				
			}
		}
		
		return value;
	}
	
	/**
	 * Nothing is bound per context for this type.
	 */
	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{
	}
	
}
