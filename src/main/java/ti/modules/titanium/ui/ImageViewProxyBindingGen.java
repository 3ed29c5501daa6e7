/*
 * Exposes UI.ImageView to JavaScript on top of the ViewProxyBindingGen bindings. The constructor
 * puts null placeholders for two dynamic properties, animating and reverse, and for eight methods.
 * getBinding builds the matching KrollDynamicProperty or KrollMethod on first request and caches
 * it in bindings. Every built binding casts the invocation's proxy to ImageViewProxy and converts
 * values through the shared KrollConverter. The reverse and animating properties and their
 * explicit getter/setter methods reach the same ImageViewProxy calls.
 */
package ti.modules.titanium.ui;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiBlob;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.util.Log;

public class ImageViewProxyBindingGen extends ViewProxyBindingGen
{
	/**
	 * Used as the log tag for the warning written when JavaScript assigns to animating.
	 */
	private static final String TAG = "ImageViewProxyBindingGen";

	// Methods

	private static final String METHOD_pause = "pause";

	private static final String METHOD_stop = "stop";

	private static final String METHOD_resume = "resume";

	private static final String METHOD_setReverse = "setReverse";

	private static final String METHOD_getAnimating = "getAnimating";

	private static final String METHOD_start = "start";

	private static final String METHOD_getReverse = "getReverse";

	private static final String METHOD_toBlob = "toBlob";

	// Dynamic properties

	private static final String DYNPROP_animating = "animating";

	private static final String DYNPROP_reverse = "reverse";

	// API Strings

	private static final String ID = "ti.modules.titanium.ui.ImageViewProxy";

	private static final String SHORT_API_NAME = "ImageView";

	private static final String FULL_API_NAME = "UI.ImageView";

	public ImageViewProxyBindingGen() {
		super();
	
		// Dynamic properties
		bindings.put(DYNPROP_animating, null); // sentinel for later late-binding
		// The dynamic properties get placeholders like the methods, but getBinding builds
		// KrollDynamicProperty objects for them, each with both a get and a set handler.
		bindings.put(DYNPROP_reverse, null); // sentinel for later late-binding

		// Methods
		bindings.put(METHOD_pause, null); // sentinel for later late-binding
		bindings.put(METHOD_stop, null); // sentinel for later late-binding
		bindings.put(METHOD_resume, null); // sentinel for later late-binding
		// setReverse, getReverse and getAnimating duplicate the reverse and animating properties
		// as explicit methods, and both routes call the same ImageViewProxy methods.
		bindings.put(METHOD_setReverse, null); // sentinel for later late-binding
		bindings.put(METHOD_getAnimating, null); // sentinel for later late-binding
		bindings.put(METHOD_start, null); // sentinel for later late-binding
		bindings.put(METHOD_getReverse, null); // sentinel for later late-binding
		bindings.put(METHOD_toBlob, null); // sentinel for later late-binding

	}

	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{

	}

	/**
	 * Returns the cached binding for the name, or on a null lookup (a placeholder or an unknown
	 * name) builds the matching binding, stores it under that key and returns it, so repeat
	 * lookups return the same object. Names with no case here are delegated to
	 * ViewProxyBindingGen.
	 */
	public Object getBinding(String name)
	{
		Object value = bindings.get(name);

		if (value == null) {
			if (name.equals(DYNPROP_animating)) {
				// Constructed with flags (true, false, false), unlike reverse's (true, true,
				// true). Its setter below only logs a warning, so assigning animating from
				// JavaScript leaves the proxy unchanged.
				KrollDynamicProperty animating_property = new KrollDynamicProperty(DYNPROP_animating, true, false, false) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation)
					{
						KrollConverter __getAnimating_converter = KrollConverter.getInstance();
						boolean __retVal = ((ImageViewProxy) __invocation.getProxy()).getAnimating();
						return __getAnimating_converter.convertNative(__invocation, __retVal);
					}

					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value)
					{
						// The assigned value is dropped without being converted or passed to the
						// proxy.
						Log.w(TAG, "Property ImageView.animating isn't writable");
					}

				};
				// Both converters are the shared KrollConverter instance, the same one the getter
				// and setter bodies fetch.
				animating_property.setJavascriptConverter(KrollConverter.getInstance());
				animating_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_animating, animating_property);
				value = animating_property;
			} else if (name.equals(DYNPROP_reverse)) {
				KrollDynamicProperty reverse_property = new KrollDynamicProperty(DYNPROP_reverse, true, true, true) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation)
					{
						KrollConverter __getReverse_converter = KrollConverter.getInstance();
						boolean __retVal = ((ImageViewProxy) __invocation.getProxy()).getReverse();
						return __getReverse_converter.convertNative(__invocation, __retVal);
					}

					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value)
					{
						KrollArgument __reverse_argument = new KrollArgument("reverse");

						__reverse_argument.setOptional(false);

						Object __setReverse_tmp;

						// The incoming value is converted toward Boolean. If the result is not a
						// Boolean, the cast below throws ClassCastException, which is rethrown as
						// IllegalArgumentException with the received value appended to the
						// message.
						__setReverse_tmp = (Object) KrollConverter.getInstance().convertJavascript(__invocation, __value,
							Boolean.class);

						boolean reverse;
						try {
							reverse = (Boolean) __setReverse_tmp;
						} catch (ClassCastException e)
						{
							throw new IllegalArgumentException(
								"Expected Boolean type for argument \"reverse\" in \"setReverse\", but got "
									+ __setReverse_tmp);
						}

						__reverse_argument.setValue(reverse);

						// The converted value is recorded on the invocation before setReverse is
						// called, in the same order as the setReverse method binding below.
						__invocation.addArgument(__reverse_argument);

						((ImageViewProxy) __invocation.getProxy()).setReverse(reverse);
					}

				};
				reverse_property.setJavascriptConverter(KrollConverter.getInstance());
				reverse_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_reverse, reverse_property);
				value = reverse_property;
			} else if (name.equals(METHOD_pause)) {
				KrollMethod pause_method = new KrollMethod(METHOD_pause) {

					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
					{

						((ImageViewProxy) __invocation.getProxy()).pause();

						// pause, stop, resume and start take no arguments, ignore __args and
						// return undefined to JavaScript.
						return KrollProxy.UNDEFINED;

					}

				};
				bindings.put(METHOD_pause, pause_method);
				value = pause_method;
			} else if (name.equals(METHOD_stop)) {
				KrollMethod stop_method = new KrollMethod(METHOD_stop) {

					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
					{

						((ImageViewProxy) __invocation.getProxy()).stop();

						return KrollProxy.UNDEFINED;

					}

				};
				bindings.put(METHOD_stop, stop_method);
				value = stop_method;
			} else if (name.equals(METHOD_resume)) {
				KrollMethod resume_method = new KrollMethod(METHOD_resume) {

					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
					{

						((ImageViewProxy) __invocation.getProxy()).resume();

						return KrollProxy.UNDEFINED;

					}

				};
				bindings.put(METHOD_resume, resume_method);
				value = resume_method;
			} else if (name.equals(METHOD_setReverse)) {
				KrollMethod setReverse_method = new KrollMethod(METHOD_setReverse) {

					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
					{
						// Unlike the property setter, which always receives exactly one value, the
						// method form checks its argument array with a required count of 1 before
						// reading __args[0].
						KrollBindingUtils.assertRequiredArgs(__args, 1, "setReverse");

						KrollArgument __reverse_argument = new KrollArgument("reverse");

						__reverse_argument.setOptional(false);

						Object __setReverse_tmp;

						__setReverse_tmp = (Object) KrollConverter.getInstance().convertJavascript(__invocation,
							__args[0], Boolean.class);

						boolean reverse;
						try {
							reverse = (Boolean) __setReverse_tmp;
						} catch (ClassCastException e)
						{
							throw new IllegalArgumentException(
								"Expected Boolean type for argument \"reverse\" in \"setReverse\", but got "
									+ __setReverse_tmp);
						}

						__reverse_argument.setValue(reverse);

						__invocation.addArgument(__reverse_argument);

						((ImageViewProxy) __invocation.getProxy()).setReverse(reverse);

						return KrollProxy.UNDEFINED;

					}

				};
				// Only setReverse is marked to run on the UI thread. Neither the reverse property
				// setter above nor the other methods in this file call setRunOnUiThread.
				setReverse_method.setRunOnUiThread(true);
				bindings.put(METHOD_setReverse, setReverse_method);
				value = setReverse_method;
			} else if (name.equals(METHOD_getAnimating)) {
				KrollMethod getAnimating_method = new KrollMethod(METHOD_getAnimating) {

					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
					{
						KrollConverter __getAnimating_converter = KrollConverter.getInstance();
						boolean __retVal = ((ImageViewProxy) __invocation.getProxy()).getAnimating();
						return __getAnimating_converter.convertNative(__invocation, __retVal);
					}

				};
				bindings.put(METHOD_getAnimating, getAnimating_method);
				value = getAnimating_method;
			} else if (name.equals(METHOD_start)) {
				KrollMethod start_method = new KrollMethod(METHOD_start) {

					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
					{

						((ImageViewProxy) __invocation.getProxy()).start();

						return KrollProxy.UNDEFINED;

					}

				};
				bindings.put(METHOD_start, start_method);
				value = start_method;
			} else if (name.equals(METHOD_getReverse)) {
				KrollMethod getReverse_method = new KrollMethod(METHOD_getReverse) {

					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
					{
						KrollConverter __getReverse_converter = KrollConverter.getInstance();
						boolean __retVal = ((ImageViewProxy) __invocation.getProxy()).getReverse();
						return __getReverse_converter.convertNative(__invocation, __retVal);
					}

				};
				bindings.put(METHOD_getReverse, getReverse_method);
				value = getReverse_method;
			} else if (name.equals(METHOD_toBlob)) {
				KrollMethod toBlob_method = new KrollMethod(METHOD_toBlob) {

					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
					{
						KrollConverter __toBlob_converter = KrollConverter.getInstance();
						// toBlob's TiBlob result goes through the same convertNative call as the
						// boolean getters, so KrollConverter decides how the blob is presented to
						// JavaScript.
						TiBlob __retVal = ((ImageViewProxy) __invocation.getProxy()).toBlob();
						return __toBlob_converter.convertNative(__invocation, __retVal);
					}

				};
				bindings.put(METHOD_toBlob, toBlob_method);
				value = toBlob_method;
			} else {
				// Names outside this chain are resolved by ViewProxyBindingGen, and this method
				// does not put that result into bindings itself.
				value = super.getBinding(name);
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

	public boolean isModule()
	{
		return false;
	}

	public KrollModule newInstance(TiContext context)
	{
		return null;
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass()
	{
		// Ties these bindings to ImageViewProxy, the class every method and property here casts
		// the invocation's proxy to.
		return ImageViewProxy.class;
	}

}
