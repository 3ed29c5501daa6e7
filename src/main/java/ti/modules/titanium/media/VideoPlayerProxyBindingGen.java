/*
 * Exposes a video player proxy to JavaScript by mapping names to KrollMethod and
 * KrollDynamicProperty objects held in the inherited bindings map. The constructor registers each
 * supported name with a null placeholder, and getBinding builds the real binding the first time a
 * name is asked for, stores it back in the map and returns the same object afterwards. Each
 * binding casts the invocation's proxy to VideoPlayerProxy and forwards to it. Arguments are
 * converted from JavaScript to int or TiViewProxy on the way in, and int results go back through
 * KrollConverter on the way out. Names not matched here are resolved by the superclass.
 */
package ti.modules.titanium.media;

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
import org.appcelerator.titanium.proxy.TiViewProxy;

public class VideoPlayerProxyBindingGen extends KrollProxyBindingGen
{
	private static final String TAG = "VideoPlayerProxyBindingGen";
	/**
	 * Returned by getId; it matches the fully qualified name of VideoPlayerProxy, which
	 * getProxyClass returns.
	 */
	private static final String ID = "ti.modules.titanium.media.VideoPlayerProxy";

	private static final String SHORT_API_NAME = "VideoPlayer";
	private static final String FULL_API_NAME = "Media.VideoPlayer";

	private static final String METHOD_pause = "pause";
	private static final String METHOD_stop = "stop";
	private static final String METHOD_hide = "hide";
	private static final String METHOD_start = "start";
	private static final String METHOD_setMediaControlStyle = "setMediaControlStyle";
	private static final String METHOD_play = "play";
	private static final String METHOD_getScalingMode = "getScalingMode";
	private static final String METHOD_add = "add";
	private static final String METHOD_getMediaControlStyle = "getMediaControlStyle";
	private static final String METHOD_setScalingMode = "setScalingMode";

	/**
	 * These two property names reach the same proxy getters and setters as the get/set methods
	 * above, so assigning player.scalingMode and calling setScalingMode run the same conversion
	 * and the same proxy call.
	 */
	private static final String DYNPROP_mediaControlStyle = "mediaControlStyle";
	private static final String DYNPROP_scalingMode = "scalingMode";

	public VideoPlayerProxyBindingGen()
	{
		// A null value marks the name as known without building its anonymous binding object;
		// getBinding fills the slot on first lookup.
		bindings.put(DYNPROP_mediaControlStyle, null);
		bindings.put(DYNPROP_scalingMode, null);
		bindings.put(METHOD_pause, null);
		bindings.put(METHOD_stop, null);
		bindings.put(METHOD_hide, null);
		bindings.put(METHOD_start, null);
		bindings.put(METHOD_setMediaControlStyle, null);
		bindings.put(METHOD_play, null);
		bindings.put(METHOD_getScalingMode, null);
		bindings.put(METHOD_add, null);
		bindings.put(METHOD_getMediaControlStyle, null);
		bindings.put(METHOD_setScalingMode, null);
	}
	
	/**
	 * No binding here depends on the bridge, so nothing is attached per context.
	 */
	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{
	}

	@Override
	public Object getBinding(String name)
	{
		// A null from the map means either a placeholder not yet filled or a name never
		// registered; the chain below tells them apart, and only an unmatched name reaches
		// super.getBinding.
		Object value = bindings.get(name);

		if (value == null) {
			if (name.equals(DYNPROP_mediaControlStyle)) {
				KrollDynamicProperty mediaControlStyle_property = new KrollDynamicProperty(DYNPROP_mediaControlStyle, true, true, true) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getMediaControlStyle_converter = KrollConverter.getInstance();
						// The cast requires the invocation's proxy to be a VideoPlayerProxy; any
						// other proxy makes this throw ClassCastException.
						int __retVal = ((VideoPlayerProxy) __invocation.getProxy()).getMediaControlStyle();
						return __getMediaControlStyle_converter.convertNative(__invocation, __retVal);
					}


					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						KrollArgument __style_argument =
							new KrollArgument("style");
						__style_argument.setOptional(false);
						// The value is passed straight in, with no count check; the
						// setMediaControlStyle method below instead checks and then reads its
						// first argument.
						Object __setMediaControlStyle_tmp =
							KrollConverter.getInstance().convertJavascript(__invocation, __value, Integer.class);
						int style;
						try {
							// If convertJavascript yields something other than an Integer, the
							// cast fails and is rethrown as IllegalArgumentException naming the
							// argument and the value received. A null result would fail during
							// unboxing with a NullPointerException, which this catch does not
							// cover.
							style = ((Integer)__setMediaControlStyle_tmp);
						} catch (ClassCastException e) {
							throw new IllegalArgumentException(
								"Expected Integer type for argument \"style\" in \"setMediaControlStyle\", but got "
									+ __setMediaControlStyle_tmp);
						}
						__style_argument.setValue(style);
						// The converted argument is recorded on the invocation before the proxy
						// setter runs, so the invocation carries the value during the call.
						__invocation.addArgument(__style_argument);
						((VideoPlayerProxy) __invocation.getProxy()).setMediaControlStyle(style);
					}
				};
				// Both directions use the shared KrollConverter instance, the same one the getter
				// and setter bodies call directly.
				mediaControlStyle_property.setJavascriptConverter(KrollConverter.getInstance());
				mediaControlStyle_property.setNativeConverter(KrollConverter.getInstance());
				// Replacing the null placeholder here means the next lookup of this name returns
				// this object at once instead of building a new one.
				bindings.put(DYNPROP_mediaControlStyle, mediaControlStyle_property);
				value = mediaControlStyle_property;
			} else if (name.equals(DYNPROP_scalingMode)) {
				// Same shape as mediaControlStyle: the getter converts the proxy's int with
				// convertNative, and the setter converts to Integer before calling setScalingMode.
				KrollDynamicProperty scalingMode_property = new KrollDynamicProperty(DYNPROP_scalingMode, true, true, true) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getScalingMode_converter = KrollConverter.getInstance();
						int __retVal = ((VideoPlayerProxy) __invocation.getProxy()).getScalingMode();
						return __getScalingMode_converter.convertNative(__invocation, __retVal);
					}


					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						KrollArgument __mode_argument =
							new KrollArgument("mode");
						__mode_argument.setOptional(false);
						Object __setScalingMode_tmp =
							KrollConverter.getInstance().convertJavascript(__invocation, __value, Integer.class);
						int mode;
						try {
							mode = ((Integer)__setScalingMode_tmp);
						} catch (ClassCastException e) {
							throw new IllegalArgumentException(
								"Expected Integer type for argument \"mode\" in \"setScalingMode\", but got "
									+ __setScalingMode_tmp);
						}
						__mode_argument.setValue(mode);
						__invocation.addArgument(__mode_argument);
						((VideoPlayerProxy) __invocation.getProxy()).setScalingMode(mode);
					}
				};
				scalingMode_property.setJavascriptConverter(KrollConverter.getInstance());
				scalingMode_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_scalingMode, scalingMode_property);
				value = scalingMode_property;
			} else if (name.equals(METHOD_pause)) {
				KrollMethod pause_method = new KrollMethod(METHOD_pause) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						((VideoPlayerProxy) __invocation.getProxy()).pause();
						// Void proxy calls return KrollProxy.UNDEFINED so the script receives
						// undefined rather than a Java null.
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_pause, pause_method);
				value = pause_method;
			} else if (name.equals(METHOD_stop)) {
				KrollMethod stop_method = new KrollMethod(METHOD_stop) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						((VideoPlayerProxy) __invocation.getProxy()).stop();
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_stop, stop_method);
				value = stop_method;
			} else if (name.equals(METHOD_hide)) {
				KrollMethod hide_method = new KrollMethod(METHOD_hide) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						((VideoPlayerProxy) __invocation.getProxy()).hide();
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_hide, hide_method);
				value = hide_method;
			} else if (name.equals(METHOD_start)) {
				KrollMethod start_method = new KrollMethod(METHOD_start) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						((VideoPlayerProxy) __invocation.getProxy()).start();
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_start, start_method);
				value = start_method;
			} else if (name.equals(METHOD_setMediaControlStyle)) {
				KrollMethod setMediaControlStyle_method = new KrollMethod(METHOD_setMediaControlStyle) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						// Fails when fewer than one argument is passed, before __args[0] is read;
						// extra arguments are ignored, since only index 0 is used.
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_setMediaControlStyle);
						KrollArgument __style_argument =
							new KrollArgument("style");
						__style_argument.setOptional(false);
						Object __setMediaControlStyle_tmp =
							KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Integer.class);
						int style;
						try {
							style = ((Integer)__setMediaControlStyle_tmp);
						} catch (ClassCastException e) {
							throw new IllegalArgumentException(
								"Expected Integer type for argument \"style\" in \"setMediaControlStyle\", but got "
									+ __setMediaControlStyle_tmp);
						}
						__style_argument.setValue(style);
						__invocation.addArgument(__style_argument);
						((VideoPlayerProxy) __invocation.getProxy()).setMediaControlStyle(style);
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_setMediaControlStyle, setMediaControlStyle_method);
				value = setMediaControlStyle_method;
			} else if (name.equals(METHOD_play)) {
				KrollMethod play_method = new KrollMethod(METHOD_play) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						((VideoPlayerProxy) __invocation.getProxy()).play();
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_play, play_method);
				value = play_method;
			} else if (name.equals(METHOD_getScalingMode)) {
				KrollMethod getScalingMode_method = new KrollMethod(METHOD_getScalingMode) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						// Gives the same result as the scalingMode property getter; both read
						// getScalingMode and pass the int through convertNative.
						KrollConverter __getScalingMode_converter = KrollConverter.getInstance();
						int __retVal = ((VideoPlayerProxy) __invocation.getProxy()).getScalingMode();
						return __getScalingMode_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getScalingMode, getScalingMode_method);
				value = getScalingMode_method;
			} else if (name.equals(METHOD_add)) {
				KrollMethod add_method = new KrollMethod(METHOD_add) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						// add needs exactly its first argument; the conversion below asks
						// KrollConverter for a TiViewProxy, so a script value that does not
						// convert to a view proxy ends in the IllegalArgumentException below.
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_add);
						KrollArgument __proxy_argument =
							new KrollArgument("proxy");
						__proxy_argument.setOptional(false);
						Object __add_tmp =
							KrollConverter.getInstance().convertJavascript(__invocation, __args[0], TiViewProxy.class);
						org.appcelerator.titanium.proxy.TiViewProxy proxy;
						try {
							proxy = ((org.appcelerator.titanium.proxy.TiViewProxy)__add_tmp);
						} catch (ClassCastException e) {
							throw new IllegalArgumentException(
								"Expected org.appcelerator.titanium.proxy.TiViewProxy type for argument \"proxy\" in \"add\", but got "
									+ __add_tmp);
						}
						__proxy_argument.setValue(proxy);
						__invocation.addArgument(__proxy_argument);
						((VideoPlayerProxy) __invocation.getProxy()).add(proxy);
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_add, add_method);
				value = add_method;
			} else if (name.equals(METHOD_getMediaControlStyle)) {
				KrollMethod getMediaControlStyle_method = new KrollMethod(METHOD_getMediaControlStyle) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollConverter __getMediaControlStyle_converter = KrollConverter.getInstance();
						int __retVal = ((VideoPlayerProxy) __invocation.getProxy()).getMediaControlStyle();
						return __getMediaControlStyle_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getMediaControlStyle, getMediaControlStyle_method);
				value = getMediaControlStyle_method;
			} else if (name.equals(METHOD_setScalingMode)) {
				KrollMethod setScalingMode_method = new KrollMethod(METHOD_setScalingMode) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						// Same checks as setMediaControlStyle: at least one argument, converted to
						// Integer, recorded as "mode", then passed to setScalingMode.
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_setScalingMode);
						KrollArgument __mode_argument =
							new KrollArgument("mode");
						__mode_argument.setOptional(false);
						Object __setScalingMode_tmp =
							KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Integer.class);
						int mode;
						try {
							mode = ((Integer)__setScalingMode_tmp);
						} catch (ClassCastException e) {
							throw new IllegalArgumentException(
								"Expected Integer type for argument \"mode\" in \"setScalingMode\", but got "
									+ __setScalingMode_tmp);
						}
						__mode_argument.setValue(mode);
						__invocation.addArgument(__mode_argument);
						((VideoPlayerProxy) __invocation.getProxy()).setScalingMode(mode);
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_setScalingMode, setScalingMode_method);
				value = setScalingMode_method;
			} else {
				// Names outside this class's list, including ones never put in the map, are
				// resolved by KrollProxyBindingGen; whatever it returns, including null, is
				// returned unchanged.
				value = super.getBinding(name);
			}
		}
		return value;
	}

	@Override
	public String getAPIName()
	{
		// The full name includes the Media namespace; getShortAPIName gives the bare
		// "VideoPlayer".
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
	public Class<? extends KrollProxy> getProxyClass()
	{
		// Tells the binding layer which proxy class these bindings target; every binding above
		// casts to this class.
		return VideoPlayerProxy.class;
	}

	@Override
	public KrollModule newInstance(TiContext context)
	{
		// Returns null; with isModule false below, this binding does not create a module instance.
		return null;
	}

	@Override
	public boolean isModule()
	{
		return false;
	}
}
