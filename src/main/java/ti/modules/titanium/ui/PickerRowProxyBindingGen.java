/*
 * Exposes a picker row's title to JavaScript in two forms: a read/write property named title, and
 * the methods setTitle and getTitle. It also reports the API names and proxy class these bindings
 * belong to. The constructor only reserves the binding names. getBinding builds each binding
 * object the first time it is requested, stores it for reuse, and hands any other name to
 * TiViewProxyBindingGen. Every setter path converts the incoming value to a String, records it as
 * a required "value" argument on the invocation, then calls PickerRowProxy.setTitle. Getters
 * return PickerRowProxy.getTitle after converting it back for JavaScript.
 */
package ti.modules.titanium.ui;

import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.proxy.TiViewProxyBindingGen;

/**
 * This class is generated.
 * There is no need to manually edit it.
 */
public class PickerRowProxyBindingGen extends TiViewProxyBindingGen
{
	private static final String TAG = PickerRowProxyBindingGen.class.getSimpleName();

	private static final String ID = "ti.modules.titanium.ui.PickerRowProxy";

	private static final String FULL_API_NAME = "UI.PickerRow";

	private static final String SHORT_API_NAME = "PickerRow";


	private static final String DYNPROP_title = "title";

	private static final String METHOD_setTitle = "setTitle";
	private static final String METHOD_getTitle = "getTitle";


	public PickerRowProxyBindingGen()
	{
		super();

		// Null placeholders make the names known without building anything; getBinding reads null
		// as "not built yet".
		bindings.put(DYNPROP_title, null);
		bindings.put(METHOD_setTitle, null);
		bindings.put(METHOD_getTitle, null);
	}

	@Override
	public Object getBinding(String bindingName)
	{
		// A stored non-null entry means the binding was already built, so it is reused instead of
		// creating a new anonymous object.
		Object binding = bindings.get(bindingName);
		if (binding != null) {
			return binding;
		}

		if (bindingName.equals(DYNPROP_title)) {
			KrollDynamicProperty title_property = new KrollDynamicProperty("title", true, true, true){
				@Override
				public void dynamicSet(final KrollInvocation __invocation, Object __value)
				{
					org.appcelerator.kroll.KrollArgument value_argument =  new org.appcelerator.kroll.KrollArgument("value");
					value_argument.setOptional(false);
					// The converter is asked for a String; if it yields some other type, the cast
					// below fails and becomes an IllegalArgumentException naming setTitle and the
					// received value.
					Object __setTitle_tmp = org.appcelerator.kroll.KrollConverter
	.getInstance().convertJavascript(__invocation, __value, java.lang.String.class);
					String value;
					try {value = (java.lang.String) __setTitle_tmp;}
					catch (ClassCastException e) {throw new IllegalArgumentException("Expected " + java.lang.String.class.getName() + " type for argument \"value\" in \"setTitle\", but got " + __setTitle_tmp);}
					value_argument.setValue(value);

					// The converted argument is attached to the invocation before the proxy is
					// called, so it is recorded even if setTitle then throws.
					__invocation.addArgument(value_argument);

					// This cast requires the invocation to target a PickerRowProxy; any other
					// proxy type raises ClassCastException here.
					PickerRowProxy __proxy = (PickerRowProxy) __invocation.getProxy();

					__proxy.setTitle(value);
				}

				@Override
				public Object dynamicGet(KrollInvocation __invocation)
				{
					java.lang.String __retVal;
					org.appcelerator.kroll.KrollConverter __getTitle_converter = org.appcelerator.kroll.KrollConverter.getInstance();
					PickerRowProxy __proxy = (PickerRowProxy) __invocation.getProxy();

					__retVal = __proxy.getTitle();

					return __getTitle_converter.convertNative(__invocation, __retVal);
				}
			};
			// The same shared converter instance handles both directions of the property.
			title_property.setJavascriptConverter(org.appcelerator.kroll.KrollConverter.getInstance());
			title_property.setNativeConverter(org.appcelerator.kroll.KrollConverter.getInstance());
			bindings.put(DYNPROP_title, title_property);
			binding = title_property;

		} else if (bindingName.equals(METHOD_setTitle)) {
			KrollMethod setTitle_method = new KrollMethod("setTitle"){

				@Override
				public Object invoke(final KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
				
					// A call with no arguments is rejected here, before __args[0] is read; only
					// the first argument is used and any extras are ignored.
					KrollBindingUtils.assertRequiredArgs(__args, 1, "setTitle");

					org.appcelerator.kroll.KrollArgument value_argument =  new org.appcelerator.kroll.KrollArgument("value");
					value_argument.setOptional(false);
					Object __setTitle_tmp = org.appcelerator.kroll.KrollConverter
	.getInstance().convertJavascript(__invocation, __args[0], java.lang.String.class);
					String value;
					try {value = (java.lang.String) __setTitle_tmp;}
					catch (ClassCastException e) {throw new IllegalArgumentException("Expected " + java.lang.String.class.getName() + " type for argument \"value\" in \"setTitle\", but got " + __setTitle_tmp);}
					value_argument.setValue(value);

					__invocation.addArgument(value_argument);

					PickerRowProxy __proxy = (PickerRowProxy) __invocation.getProxy();

					__proxy.setTitle(value);
					// JavaScript receives undefined rather than the stored title.
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_setTitle, setTitle_method);
			binding = setTitle_method;

		} else if (bindingName.equals(METHOD_getTitle)) {
			KrollMethod getTitle_method = new KrollMethod("getTitle"){

				@Override
				public Object invoke(final KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
				
					java.lang.String __retVal;
					org.appcelerator.kroll.KrollConverter __getTitle_converter = org.appcelerator.kroll.KrollConverter.getInstance();
					PickerRowProxy __proxy = (PickerRowProxy) __invocation.getProxy();

					__retVal = __proxy.getTitle();

					return __getTitle_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getTitle, getTitle_method);
			binding = getTitle_method;

		} else {
			// Names outside title, setTitle and getTitle resolve through the inherited view
			// bindings, and their caching is left to the superclass.
			binding = super.getBinding(bindingName);
		}

		return binding;
	}

	@Override
	public String getAPIName()
	{
		// The full name carries the UI namespace ("UI.PickerRow"); the short name below drops it
		// ("PickerRow").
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
	public boolean isModule()
	{
		// Being a proxy rather than a module, it gets no module instance: newInstance below
		// returns null.
		return false;
	}

	@Override
	public KrollModule newInstance(TiContext tiContext)
	{
		return null;
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass()
	{
		// This must match the type the bindings cast invocation proxies to, or those casts fail at
		// call time.
		return PickerRowProxy.class;
	}

	/**
	 * No context-specific bindings are added for picker rows.
	 */
	@Override
	public void bindContextSpecific(KrollBridge krollBridge, KrollProxy krollProxy)
	{
		
	}

}
