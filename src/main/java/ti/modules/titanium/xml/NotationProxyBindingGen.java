/*
 * Exposes a Notation node's public and system identifiers to JavaScript by turning binding names
 * into Kroll objects on demand. The constructor registers each name with a null placeholder in the
 * shared bindings map. getBinding builds the matching read-only property or getter method on the
 * first lookup, stores it back in the map and returns the stored object on later lookups. Every
 * binding built here reads from the NotationProxy carried by the invocation and passes the value
 * through the shared KrollConverter. Names this class does not handle go to NodeProxyBindingGen.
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

public class NotationProxyBindingGen extends NodeProxyBindingGen
{
	private static final String TAG = "NotationProxyBindingGen";

	private static final String ID = "ti.modules.titanium.xml.NotationProxy";

	private static final String SHORT_API_NAME = "Notation";
	private static final String FULL_API_NAME = "Notation";

	private static final String DYNPROP_publicId = "publicId";
	private static final String DYNPROP_systemId = "systemId";

	private static final String METHOD_getPublicId = "getPublicId";
	private static final String METHOD_getSystemId = "getSystemId";

	/**
	 * A null value marks a name this class knows but has not yet built, so the first getBinding
	 * call for that name creates its binding.
	 */
	public NotationProxyBindingGen()
	{
		bindings.put(DYNPROP_publicId, null);
		bindings.put(DYNPROP_systemId, null);
		bindings.put(METHOD_getPublicId, null);
		bindings.put(METHOD_getSystemId, null);
	}

	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{
		return;
	}

	@Override
	public Object getBinding(String name)
	{
		Object binding = bindings.get(name);
		// A non-null entry is a binding built by an earlier call, so the chain below runs only
		// when the name is still unbuilt or is not in the map at all.
		if (binding == null) {

			if (name.equals(DYNPROP_publicId)) {
				// The getter converts the proxy's Java value for JavaScript. Assigning the
				// property from script only logs a warning, and the identifier is left unchanged.
				KrollDynamicProperty prop = new KrollDynamicProperty(DYNPROP_publicId, true, false, false) {
					public Object dynamicGet(KrollInvocation caller)
					{
						return KrollConverter.getInstance().convertNative(caller, ( (NotationProxy) caller.getProxy() ).getPublicId());
					}

					public void dynamicSet(KrollInvocation caller, Object newValue)
					{
						Log.w(TAG, "Property " + FULL_API_NAME + "." + DYNPROP_publicId + " isn't writable");
					}
				};
				prop.setJavascriptConverter(KrollConverter.getInstance());
				prop.setNativeConverter(KrollConverter.getInstance());
				// Storing the property here means later lookups of publicId return this same
				// object instead of building a new one.
				bindings.put(name, prop);
				binding = prop;
			} else if (name.equals(DYNPROP_systemId)) {
				KrollDynamicProperty prop = new KrollDynamicProperty(DYNPROP_systemId, true, false, false) {
					public Object dynamicGet(KrollInvocation caller)
					{
						return KrollConverter.getInstance().convertNative(caller, ( (NotationProxy) caller.getProxy() ).getSystemId());
					}

					public void dynamicSet(KrollInvocation caller, Object newValue)
					{
						Log.w(TAG, "Property " + FULL_API_NAME + "." + DYNPROP_systemId + " isn't writable");
					}
				};
				prop.setJavascriptConverter(KrollConverter.getInstance());
				prop.setNativeConverter(KrollConverter.getInstance());
				bindings.put(name, prop);
				binding = prop;
			} else if (name.equals(METHOD_getPublicId)) {
				// This is the method form of publicId: it ignores any arguments and returns the
				// same converted value as the property getter.
				KrollMethod method = new KrollMethod(METHOD_getPublicId) {
					public Object invoke(KrollInvocation caller, Object[] args)
						throws Exception
					{
						return KrollConverter.getInstance().convertNative(caller, ( (NotationProxy) caller.getProxy() ).getPublicId());
					}
				};
				bindings.put(name, method);
				binding = method;
			} else if (name.equals(METHOD_getSystemId)) {
				KrollMethod method = new KrollMethod(METHOD_getSystemId) {
					public Object invoke(KrollInvocation caller, Object[] args)
						throws Exception
					{
						return KrollConverter.getInstance().convertNative(caller, ( (NotationProxy) caller.getProxy() ).getSystemId());
					}
				};
				bindings.put(name, method);
				binding = method;
			} else {
				// Names outside this class's four entries resolve through NodeProxyBindingGen, so
				// the members inherited from Node stay reachable.
				binding = super.getBinding(name);
			}
		}

		return binding;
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

	@Override
	public boolean isModule()
	{
		return false;
	}

	/**
	 * Returns null because isModule is false for this binding, so it creates no module instance.
	 */
	@Override
	public KrollModule newInstance(TiContext tiContext)
	{
		return null;
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass()
	{
		return NotationProxy.class;
	}
} // NotationProxyBindingGen
