/*
 * Exposes ScrollViewProxy to script as UI.ScrollView, adding scrollTo and scrollToBottom to the
 * inherited view bindings. The constructor registers both names with null values. getBinding
 * builds the matching KrollMethod on first lookup and stores it in the shared bindings map, so
 * later lookups return it directly. Every other name is deferred to TiViewProxyBindingGen.
 */
package ti.modules.titanium.ui;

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
public class ScrollViewProxyBindingGen extends TiViewProxyBindingGen
{
	private static final String TAG = ScrollViewProxyBindingGen.class.getSimpleName();

	private static final String ID = "ti.modules.titanium.ui.ScrollViewProxy";

	private static final String FULL_API_NAME = "UI.ScrollView";

	private static final String SHORT_API_NAME = "ScrollView";



	private static final String METHOD_scrollTo = "scrollTo";
	private static final String METHOD_scrollToBottom = "scrollToBottom";


	public ScrollViewProxyBindingGen()
	{
		super();

		// A null value marks a name as known but not yet built; getBinding replaces it on first
		// request.
		bindings.put(METHOD_scrollTo, null);
		bindings.put(METHOD_scrollToBottom, null);
	}

	@Override
	public Object getBinding(String bindingName)
	{
		Object binding = bindings.get(bindingName);
		// Only a built method returns here; null placeholders fall through to the construction
		// branches below.
		if (binding != null) {
			return binding;
		}

		if (bindingName.equals(METHOD_scrollTo)) {
			KrollMethod scrollTo_method = new KrollMethod("scrollTo"){

				@Override
				public Object invoke(final KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
				
					// Two arguments are required before conversion; for scrollTo(10, 20),
					// __args[0] becomes x = 10 and __args[1] becomes y = 20.
					KrollBindingUtils.assertRequiredArgs(__args, 2, "scrollTo");

					org.appcelerator.kroll.KrollArgument x_argument =  new org.appcelerator.kroll.KrollArgument("x");
					x_argument.setOptional(false);
					Object __scrollTo_tmp = org.appcelerator.kroll.KrollConverter
	.getInstance().convertJavascript(__invocation, __args[0], java.lang.Integer.class);
					int x;
					// A non-Integer conversion result fails the cast and is rethrown as
					// IllegalArgumentException naming the argument and value; a null result passes
					// the cast but unboxing to int throws NullPointerException.
					try {x = (java.lang.Integer) __scrollTo_tmp;}
					catch (ClassCastException e) {throw new IllegalArgumentException("Expected Integer type for argument \"x\" in \"scrollTo\", but got " + __scrollTo_tmp);}
					x_argument.setValue(x);

					// Each converted argument is recorded on the invocation under its name as well
					// as passed straight to the proxy.
					__invocation.addArgument(x_argument);

					org.appcelerator.kroll.KrollArgument y_argument =  new org.appcelerator.kroll.KrollArgument("y");
					y_argument.setOptional(false);
					__scrollTo_tmp = org.appcelerator.kroll.KrollConverter
	.getInstance().convertJavascript(__invocation, __args[1], java.lang.Integer.class);
					int y;
					try {y = (java.lang.Integer) __scrollTo_tmp;}
					catch (ClassCastException e) {throw new IllegalArgumentException("Expected Integer type for argument \"y\" in \"scrollTo\", but got " + __scrollTo_tmp);}
					y_argument.setValue(y);

					__invocation.addArgument(y_argument);

					// The cast assumes the invocation's proxy is a ScrollViewProxy; any other
					// proxy type throws ClassCastException.
					ScrollViewProxy __proxy = (ScrollViewProxy) __invocation.getProxy();

					__proxy.scrollTo(x,y);
					// Script always receives the undefined marker from this call.
					return KrollProxy.UNDEFINED;
				}
			};
			// Storing the method replaces the null placeholder, so the check at the top returns it
			// on later lookups.
			bindings.put(METHOD_scrollTo, scrollTo_method);
			binding = scrollTo_method;

		} else if (bindingName.equals(METHOD_scrollToBottom)) {
			KrollMethod scrollToBottom_method = new KrollMethod("scrollToBottom"){

				@Override
				public Object invoke(final KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
				
					// No arguments are checked or converted; any passed are ignored.
					ScrollViewProxy __proxy = (ScrollViewProxy) __invocation.getProxy();

					__proxy.scrollToBottom();
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_scrollToBottom, scrollToBottom_method);
			binding = scrollToBottom_method;

		} else {
			// Any name other than these two is resolved by the parent binding.
			binding = super.getBinding(bindingName);
		}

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
	public boolean isModule()
	{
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
		return ScrollViewProxy.class;
	}

	@Override
	public void bindContextSpecific(KrollBridge krollBridge, KrollProxy krollProxy)
	{
		
	}

}
