/*
 * Exposes AudioPlayerProxy to JavaScript as a name-keyed table of constants, methods and dynamic
 * properties. The constructor fills the shared bindings map: each state constant gets its integer
 * value, while each method and property name gets a null placeholder. getBinding returns a stored
 * value as it is. On a null it builds the KrollMethod or KrollDynamicProperty for that name,
 * caches it in the same map and returns it, and it passes names it does not handle to the
 * superclass. Each built wrapper casts the invocation's proxy to AudioPlayerProxy and converts
 * arguments and results through the KrollConverter singleton.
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
import org.appcelerator.titanium.util.Log;

public class AudioPlayerProxyBindingGen
	extends KrollProxyBindingGen
{
	/**
	 * Log tag used only by the warnings that the playing and paused setters write.
	 */
	private static final String TAG = "AudioPlayerProxyBindingGen";
	/**
	 * Returned by getAPIName; getShortAPIName returns the last segment on its own.
	 */
	private static final String FULL_API_NAME = "Media.AudioPlayer";
	private static final String SHORT_API_NAME = "AudioPlayer";
	/**
	 * Fully qualified name of the bound proxy class, returned by getId; it matches the class that
	 * getProxyClass returns.
	 */
	private static final String ID = "ti.modules.titanium.media.AudioPlayerProxy";

	/**
	 * Names of the nine player-state constants; the constructor stores each one with a fixed
	 * integer from 0 to 8, in the order listed here.
	 */
	private static final String CONST_STATE_BUFFERING = "STATE_BUFFERING";
	private static final String CONST_STATE_INITIALIZED = "STATE_INITIALIZED";
	private static final String CONST_STATE_PAUSED = "STATE_PAUSED";
	private static final String CONST_STATE_PLAYING = "STATE_PLAYING";
	private static final String CONST_STATE_STARTING = "STATE_STARTING";
	private static final String CONST_STATE_STOPPED = "STATE_STOPPED";
	private static final String CONST_STATE_STOPPING = "STATE_STOPPING";
	private static final String CONST_STATE_WAITING_FOR_DATA = "STATE_WAITING_FOR_DATA";
	private static final String CONST_STATE_WAITING_FOR_QUEUE = "STATE_WAITING_FOR_QUEUE";
	/**
	 * Property and method names double as keys in bindings, so each must match the string that
	 * getBinding is asked for.
	 */
	private static final String DYNPROP_paused = "paused";
	private static final String DYNPROP_playing = "playing";
	private static final String DYNPROP_url = "url";
	private static final String METHOD_destroy = "destroy";
	private static final String METHOD_isPaused = "isPaused";
	private static final String METHOD_isPlaying = "isPlaying";
	private static final String METHOD_pause = "pause";
	private static final String METHOD_play = "play";
	private static final String METHOD_release = "release";
	private static final String METHOD_setUrl = "setUrl";
	private static final String METHOD_start = "start";
	private static final String METHOD_stop = "stop";


	/* Constructor */
	public AudioPlayerProxyBindingGen() {
		// Constants are stored with real values, so getBinding finds them non-null and returns
		// them directly: getBinding("STATE_PAUSED") yields 2 without entering the lazy branch.
		bindings.put(CONST_STATE_BUFFERING, 0);
		bindings.put(CONST_STATE_INITIALIZED, 1);
		bindings.put(CONST_STATE_PAUSED, 2);
		bindings.put(CONST_STATE_PLAYING, 3);
		bindings.put(CONST_STATE_STARTING, 4);
		bindings.put(CONST_STATE_STOPPED, 5);
		bindings.put(CONST_STATE_STOPPING, 6);
		bindings.put(CONST_STATE_WAITING_FOR_DATA, 7);
		bindings.put(CONST_STATE_WAITING_FOR_QUEUE, 8);

		// Methods and properties get null placeholders that getBinding replaces with a built
		// wrapper on the first request; a name listed here but missing from getBinding's chain
		// would stay null and reach the superclass lookup.
		bindings.put(METHOD_pause, null);
		bindings.put(METHOD_destroy, null);
		bindings.put(METHOD_stop, null);
		bindings.put(METHOD_setUrl, null);
		bindings.put(METHOD_isPaused, null);
		bindings.put(METHOD_start, null);
		bindings.put(METHOD_play, null);
		bindings.put(METHOD_release, null);
		bindings.put(METHOD_isPlaying, null);

		bindings.put(DYNPROP_playing, null);
		bindings.put(DYNPROP_paused, null);
		bindings.put(DYNPROP_url, null);
	}

	/* Context-specific Binding setup */
	@Override
	public void bindContextSpecific(final KrollBridge bridge, final KrollProxy proxy) {
	}

	/* Property/Method getter */
	@Override
	public Object getBinding(final String name) {
		// A null here means either a placeholder not yet built or a name the map never held; both
		// go through the chain below, which builds and caches only the known names.
		Object value = bindings.get(name);
		if (value == null) {

			if (name.equals(METHOD_pause)) {
				KrollMethod method = new KrollMethod(METHOD_pause)
				{

					public Object invoke(KrollInvocation __invocation_, Object[] __args_)
						throws Exception
					{
						
						((AudioPlayerProxy)__invocation_.getProxy()).pause();
						// pause returns nothing, so the wrapper hands back KrollProxy.UNDEFINED
						// instead of a Java null.
						return KrollProxy.UNDEFINED;
					}

				};

				// Storing the wrapper replaces the null placeholder, so later lookups of pause
				// skip the chain and return this same instance.
				value = method;
				bindings.put(METHOD_pause, value);
			} else if (name.equals(METHOD_destroy)) {
				KrollMethod method = new KrollMethod(METHOD_destroy)
				{

					public Object invoke(KrollInvocation __invocation_, Object[] __args_)
						throws Exception
					{
						
						((AudioPlayerProxy)__invocation_.getProxy()).destroy();
						return KrollProxy.UNDEFINED;
					}

				};

				value = method;
				bindings.put(METHOD_destroy, value);
			} else if (name.equals(METHOD_stop)) {
				KrollMethod method = new KrollMethod(METHOD_stop)
				{

					public Object invoke(KrollInvocation __invocation_, Object[] __args_)
						throws Exception
					{
						
						((AudioPlayerProxy)__invocation_.getProxy()).stop();
						return KrollProxy.UNDEFINED;
					}

				};

				value = method;
				bindings.put(METHOD_stop, value);
			} else if (name.equals(METHOD_setUrl)) {
				KrollMethod method = new KrollMethod(METHOD_setUrl)
				{

					public Object invoke(KrollInvocation __invocation_, Object[] __args_)
						throws Exception
					{
						// Requires one argument, which guards the read of __args_[0] below.
						KrollBindingUtils.assertRequiredArgs(__args_, 1, "setUrl");

						KrollArgument __url_argument_ = new KrollArgument("url");
						__url_argument_.setOptional(false);
						
						// The JavaScript value is converted to a String first, so the cast below
						// fails only if the converter returned another type; that case is rethrown
						// as IllegalArgumentException naming the value received.
						Object __url_tmp_ = KrollConverter.getInstance().convertJavascript(__invocation_, __args_[0], String.class);
						String url;
						try {
							 url = (String)__url_tmp_;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected java.lang.String type for argument \"url\" in \"setUrl\", but got " + __url_tmp_);
						}

						// The converted url is recorded on the invocation as a required argument
						// before the proxy call, which receives both the invocation and the url.
						__url_argument_.setValue(url);
						__invocation_.addArgument(__url_argument_);
						
						((AudioPlayerProxy)__invocation_.getProxy()).setUrl(__invocation_, url);
						return KrollProxy.UNDEFINED;
					}

				};

				value = method;
				bindings.put(METHOD_setUrl, value);
			} else if (name.equals(METHOD_isPaused)) {
				KrollMethod method = new KrollMethod(METHOD_isPaused)
				{

					public Object invoke(KrollInvocation __invocation_, Object[] __args_)
						throws Exception
					{
						KrollConverter __isPaused_converter_ = KrollConverter.getInstance();

						boolean __retVal_ = ((AudioPlayerProxy)__invocation_.getProxy()).isPaused();
						// The boolean from isPaused is boxed and passed to convertNative, whose
						// result is what the caller receives.
						return __isPaused_converter_.convertNative(__invocation_, __retVal_);
					}

				};

				value = method;
				bindings.put(METHOD_isPaused, value);
			} else if (name.equals(METHOD_start)) {
				KrollMethod method = new KrollMethod(METHOD_start)
				{

					public Object invoke(KrollInvocation __invocation_, Object[] __args_)
						throws Exception
					{
						
						((AudioPlayerProxy)__invocation_.getProxy()).start();
						return KrollProxy.UNDEFINED;
					}

				};

				value = method;
				bindings.put(METHOD_start, value);
			} else if (name.equals(METHOD_play)) {
				KrollMethod method = new KrollMethod(METHOD_play)
				{

					public Object invoke(KrollInvocation __invocation_, Object[] __args_)
						throws Exception
					{
						
						((AudioPlayerProxy)__invocation_.getProxy()).play();
						return KrollProxy.UNDEFINED;
					}

				};

				value = method;
				bindings.put(METHOD_play, value);
			} else if (name.equals(METHOD_release)) {
				KrollMethod method = new KrollMethod(METHOD_release)
				{

					public Object invoke(KrollInvocation __invocation_, Object[] __args_)
						throws Exception
					{
						
						((AudioPlayerProxy)__invocation_.getProxy()).release();
						return KrollProxy.UNDEFINED;
					}

				};

				value = method;
				bindings.put(METHOD_release, value);
			} else if (name.equals(METHOD_isPlaying)) {
				KrollMethod method = new KrollMethod(METHOD_isPlaying)
				{

					public Object invoke(KrollInvocation __invocation_, Object[] __args_)
						throws Exception
					{
						KrollConverter __isPlaying_converter_ = KrollConverter.getInstance();

						boolean __retVal_ = ((AudioPlayerProxy)__invocation_.getProxy()).isPlaying();
						return __isPlaying_converter_.convertNative(__invocation_, __retVal_);
					}

				};

				value = method;
				bindings.put(METHOD_isPlaying, value);

			} else if (name.equals(DYNPROP_playing)) {
				// The getter calls the same isPlaying as the isPlaying method; the constructor
				// flags differ from those of the url property.
				KrollDynamicProperty property = new KrollDynamicProperty(DYNPROP_playing, true, false, false)
				{

					public Object dynamicGet(KrollInvocation __invocation_)
					{
						KrollConverter __isPlaying_converter_ = KrollConverter.getInstance();

						boolean __retVal_ = ((AudioPlayerProxy)__invocation_.getProxy()).isPlaying();
						return __isPlaying_converter_.convertNative(__invocation_, __retVal_);
					}

					public void dynamicSet(KrollInvocation __invocation_, Object __value_)
					{
						// Assignments to playing are not applied: they only log a warning under
						// TAG, and the player is not touched.
						Log.w(TAG, "Property AudioPlayer.playing isn't writable");
					}

				};

				// Both converters are set to the singleton, the same instance the getter and
				// setter bodies fetch.
				property.setJavascriptConverter(KrollConverter.getInstance());
				property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_playing, property);
				value = property;
			} else if (name.equals(DYNPROP_paused)) {
				KrollDynamicProperty property = new KrollDynamicProperty(DYNPROP_paused, true, false, false)
				{

					public Object dynamicGet(KrollInvocation __invocation_)
					{
						KrollConverter __isPaused_converter_ = KrollConverter.getInstance();

						boolean __retVal_ = ((AudioPlayerProxy)__invocation_.getProxy()).isPaused();
						return __isPaused_converter_.convertNative(__invocation_, __retVal_);
					}

					public void dynamicSet(KrollInvocation __invocation_, Object __value_)
					{
						Log.w(TAG, "Property AudioPlayer.paused isn't writable");
					}

				};

				property.setJavascriptConverter(KrollConverter.getInstance());
				property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_paused, property);
				value = property;
			} else if (name.equals(DYNPROP_url)) {
				// Unlike playing and paused, url has a working setter that repeats the setUrl
				// method's conversion, so assigning url and calling setUrl reach
				// AudioPlayerProxy.setUrl the same way, including the same error message.
				KrollDynamicProperty property = new KrollDynamicProperty(DYNPROP_url, true, true, true)
				{

					public Object dynamicGet(KrollInvocation __invocation_)
					{
						KrollConverter __getUrl_converter_ = KrollConverter.getInstance();

						String __retVal_ = ((AudioPlayerProxy)__invocation_.getProxy()).getUrl();
						return __getUrl_converter_.convertNative(__invocation_, __retVal_);
					}

					public void dynamicSet(KrollInvocation __invocation_, Object __value_)
					{
						KrollArgument __url_argument_ = new KrollArgument("url");
						__url_argument_.setOptional(false);
						
						Object __url_tmp_ = KrollConverter.getInstance().convertJavascript(__invocation_, __value_, String.class);
						String url;
						try {
							 url = (String)__url_tmp_;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected java.lang.String type for argument \"url\" in \"setUrl\", but got " + __url_tmp_);
						}

						__url_argument_.setValue(url);
						__invocation_.addArgument(__url_argument_);
						
						((AudioPlayerProxy)__invocation_.getProxy()).setUrl(__invocation_, url);
					}

				};

				property.setJavascriptConverter(KrollConverter.getInstance());
				property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_url, property);
				value = property;
			} else {
				// Names not handled above, including names never registered, are resolved by
				// KrollProxyBindingGen's getBinding.
				value = super.getBinding(name);
			}
		}

		// Returns the cached or newly built binding, or whatever the superclass lookup produced.
		return value;
	}

	/* API name value getter */
	@Override
	public String getAPIName() {
		return FULL_API_NAME;
	}

	@Override
	public String getShortAPIName() {
		return SHORT_API_NAME;
	}

	@Override
	public String getId() {
		return ID;
	}

	/**
	 * Not a module: isModule is false and newInstance returns null, so this binding yields no
	 * instance of its own.
	 */
	@Override
	public boolean isModule() {
		return false;
	}

	@Override
	public KrollModule newInstance(final TiContext context) {
		return null;
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass() {
		// Every wrapper above casts the invocation's proxy to this class, so invoking one on any
		// other proxy type would throw ClassCastException.
		return AudioPlayerProxy.class;
	}

}
