/*
 * Exposes an XML attribute proxy to JavaScript as the Attr API: four properties (specified,
 * ownerElement, name, value) and five methods that read or set those same fields on the AttrProxy
 * behind each call. The constructor registers every name with a null entry, and getBinding builds
 * an entry the first time it is asked for, then returns the stored object afterward. Each binding
 * casts the invocation's proxy to AttrProxy, calls the matching Java getter or setter, and
 * converts values through the shared KrollConverter. Names it does not handle fall through to the
 * node bindings of the parent class.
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

public class AttrProxyBindingGen extends NodeProxyBindingGen
{
	/**
	 * Used only as the log tag for the warnings raised when a read-only property is assigned.
	 */
	private static final String TAG = "AttrProxyBindingGen";
	/**
	 * Returned by getId; FULL_API_NAME also appears in the read-only warnings.
	 */
	private static final String ID = "ti.modules.titanium.xml.AttrProxy";
	private static final String FULL_API_NAME = "Attr";
	private static final String SHORT_API_NAME = "Attr";
	/**
	 * These strings serve both as JavaScript member names and as keys into bindings, so getBinding
	 * matches the requested name against them exactly.
	 */
	private static final String DYNPROP_specified = "specified";
	private static final String DYNPROP_ownerElement = "ownerElement";
	private static final String DYNPROP_name = "name";
	private static final String DYNPROP_value = "value";
	private static final String METHOD_getValue = "getValue";
	private static final String METHOD_getName = "getName";
	private static final String METHOD_getOwnerElement = "getOwnerElement";
	private static final String METHOD_getSpecified = "getSpecified";
	private static final String METHOD_setValue = "setValue";
	

	
	/**
	 * Seeds bindings with a key for each Attr member but a null value, so the names are listed
	 * without building any property or method yet; getBinding treats the null as not built.
	 */
	public AttrProxyBindingGen() {
		super();
		bindings.put(DYNPROP_specified, null);
		bindings.put(DYNPROP_ownerElement, null);
		bindings.put(DYNPROP_name, null);
		bindings.put(DYNPROP_value, null);
		bindings.put(METHOD_getValue, null);
		bindings.put(METHOD_getName, null);
		bindings.put(METHOD_getOwnerElement, null);
		bindings.put(METHOD_getSpecified, null);
		bindings.put(METHOD_setValue, null);
	}
	
	/**
	 * No binding here depends on the bridge or the proxy, so no per-context setup is done.
	 */
	@Override
	public void bindContextSpecific(KrollBridge krollBridge, final KrollProxy proxy)
	{
	}

	@Override
	public Object getBinding(String name)
	{
		// A non-null entry means an earlier call already built this name; for example, a second
		// lookup of value returns the same object the first lookup created.
		Object binding = bindings.get(name);
		if (binding != null) {
			return binding;
		}

		// Each branch below builds one binding, stores it under its name so later lookups stop at
		// the check above, and returns it.
		if (name.equals(DYNPROP_specified)) {
			KrollDynamicProperty dyn = new KrollDynamicProperty(DYNPROP_specified, true, false, false) {
				@Override
				public Object dynamicGet(KrollInvocation __invocation) {
					KrollConverter __getSpecified_converter = KrollConverter.getInstance();
					// The invocation's proxy is cast to AttrProxy, so attaching these bindings to
					// any other proxy type would raise ClassCastException here.
					boolean __retVal = ((AttrProxy) __invocation.getProxy()).getSpecified();
					return __getSpecified_converter.convertNative(__invocation, __retVal);
				}
			
				@Override
				public void dynamicSet(KrollInvocation __invocation, Object __value) {
					// Assignments to specified are not applied and only log a warning;
					// ownerElement and name below behave the same way.
					Log.w(TAG, "Property " + FULL_API_NAME + ".specified isn't writable");
				}
			};
			dyn.setJavascriptConverter(KrollConverter.getInstance());
			dyn.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_specified, dyn);
			return dyn;
		} else if (name.equals(DYNPROP_ownerElement)) {
			KrollDynamicProperty dyn = new KrollDynamicProperty(DYNPROP_ownerElement, true, false, false) {
				@Override
				public Object dynamicGet(KrollInvocation __invocation) {
					KrollConverter __getOwnerElement_converter = KrollConverter.getInstance();
					ElementProxy __retVal = ((AttrProxy) __invocation.getProxy()).getOwnerElement();
					return __getOwnerElement_converter.convertNative(__invocation, __retVal);
				}
			
				@Override
				public void dynamicSet(KrollInvocation __invocation, Object __value) {
					Log.w(TAG, "Property " + FULL_API_NAME + ".ownerElement isn't writable");
				}
			};
			dyn.setJavascriptConverter(KrollConverter.getInstance());
			dyn.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_ownerElement, dyn);
			return dyn;
		} else if (name.equals(DYNPROP_name)) {
			KrollDynamicProperty dyn = new KrollDynamicProperty(DYNPROP_name, true, false, false) {
				@Override
				public Object dynamicGet(KrollInvocation __invocation) {
					KrollConverter __getName_converter = KrollConverter.getInstance();
					String __retVal = ((AttrProxy) __invocation.getProxy()).getName();
					return __getName_converter.convertNative(__invocation, __retVal);
				}
			
				@Override
				public void dynamicSet(KrollInvocation __invocation, Object __value) {
					Log.w(TAG, "Property " + FULL_API_NAME + ".name isn't writable");
				}
			};
			dyn.setJavascriptConverter(KrollConverter.getInstance());
			dyn.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_name, dyn);
			return dyn;
		} else if (name.equals(DYNPROP_value)) {
			// Unlike the three read-only properties, value is created with different flags, and
			// its setter writes through to AttrProxy.setValue.
			KrollDynamicProperty dyn = new KrollDynamicProperty(DYNPROP_value, true, true, true) {
				@Override
				public Object dynamicGet(KrollInvocation __invocation) {
					KrollConverter __getValue_converter = KrollConverter.getInstance();
					String __retVal = ((AttrProxy) __invocation.getProxy()).getValue();
					return __getValue_converter.convertNative(__invocation, __retVal);
				}
			
				@Override
				public void dynamicSet(KrollInvocation __invocation, Object __value) {
					KrollArgument __value_argument = new KrollArgument("value");
					__value_argument.setOptional(false);
					// The assigned JavaScript value is converted toward String; if the converter
					// returns some other type, the cast below fails and is rethrown as
					// IllegalArgumentException naming the argument and the value received.
					Object __setValue_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __value, String.class);
					String value;
					try {
						value = (String) __setValue_tmp;
					} catch (ClassCastException ex) {
						throw new IllegalArgumentException("Expected " + "java.lang.String" + " type for argument " + "\"value\"" + " in " + "\"setValue\"" + ", but got " + __setValue_tmp);
					}
					// The converted value is recorded on the invocation as a required argument
					// named value before the proxy is updated, the same steps the setValue method
					// takes.
					__value_argument.setValue(value);
					__invocation.addArgument(__value_argument);
					((AttrProxy) __invocation.getProxy()).setValue(value);
				}
			};
			dyn.setJavascriptConverter(KrollConverter.getInstance());
			dyn.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_value, dyn);
			return dyn;
		} else if (name.equals(METHOD_getValue)) {
			// The getter methods repeat the matching property getters, so attr.getValue() and
			// attr.value yield the same converted result.
			KrollMethod method = new KrollMethod(METHOD_getValue) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollConverter __getValue_converter = KrollConverter.getInstance();
					String __retVal = ((AttrProxy) __invocation.getProxy()).getValue();
					return __getValue_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getValue, method);
			return method;
		} else if (name.equals(METHOD_getName)) {
			KrollMethod method = new KrollMethod(METHOD_getName) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollConverter __getName_converter = KrollConverter.getInstance();
					String __retVal = ((AttrProxy) __invocation.getProxy()).getName();
					return __getName_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getName, method);
			return method;
		} else if (name.equals(METHOD_getOwnerElement)) {
			KrollMethod method = new KrollMethod(METHOD_getOwnerElement) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollConverter __getOwnerElement_converter = KrollConverter.getInstance();
					ElementProxy __retVal = ((AttrProxy) __invocation.getProxy()).getOwnerElement();
					return __getOwnerElement_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getOwnerElement, method);
			return method;
		} else if (name.equals(METHOD_getSpecified)) {
			KrollMethod method = new KrollMethod(METHOD_getSpecified) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollConverter __getSpecified_converter = KrollConverter.getInstance();
					boolean __retVal = ((AttrProxy) __invocation.getProxy()).getSpecified();
					return __getSpecified_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getSpecified, method);
			return method;
		} else if (name.equals(METHOD_setValue)) {
			KrollMethod method = new KrollMethod(METHOD_setValue) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					// The argument count is checked first, before __args[0] is read below.
					KrollBindingUtils.assertRequiredArgs(__args, 1, "setValue");
					KrollArgument __value_argument = new KrollArgument("value");
					__value_argument.setOptional(false);
					Object __setValue_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
					String value;
					try {
						value = (String) __setValue_tmp;
					} catch (ClassCastException ex) {
						throw new IllegalArgumentException("Expected " + "java.lang.String" + " type for argument " + "\"value\"" + " in " + "\"setValue\"" + ", but got " + __setValue_tmp);
					}
					__value_argument.setValue(value);
					__invocation.addArgument(__value_argument);
					((AttrProxy) __invocation.getProxy()).setValue(value);
					// setValue has no result, so JavaScript receives undefined.
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_setValue, method);
			return method;
		} 

		// Any other name, including inherited node members, is resolved by NodeProxyBindingGen.
		return super.getBinding(name);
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

	/**
	 * Returns null, so this binding constructs no instance itself.
	 */
	@Override
	public KrollModule newInstance(TiContext tiContext)
	{
		return null;
	}

	/**
	 * Ties these bindings to AttrProxy, the class every binding above casts the invocation's proxy
	 * to.
	 */
	@Override
	public Class<? extends KrollProxy> getProxyClass()
	{
		return AttrProxy.class;
	}

	@Override
	public boolean isModule()
	{
		return false;
	}

}
