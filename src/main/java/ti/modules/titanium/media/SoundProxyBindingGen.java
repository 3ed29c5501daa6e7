/*
 * Exposes a native sound proxy to the JavaScript layer as the API "Media.Sound" by mapping
 * property and method names to binding objects. The constructor registers every exposed name with
 * a null placeholder. getBinding then builds the matching KrollDynamicProperty or KrollMethod on
 * first lookup and stores it back, so later lookups return the same object. Each binding casts the
 * invocation's proxy to SoundProxy, converts JavaScript arguments with KrollConverter before the
 * call and converts native results back after it. Names this class does not handle are passed to
 * the superclass binding lookup.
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

/**
 * Binding table for SoundProxy; the inherited bindings map is the cache shared by the constructor
 * and getBinding.
 */
public class SoundProxyBindingGen extends KrollProxyBindingGen
{
	/**
	 * Tag used by the warnings logged when a read-only property is assigned.
	 */
	private static final String TAG = "SoundProxyBindingGen";

	/**
	 * Identifier returned by getId; it is the fully qualified name of the bound proxy class.
	 */
	private static final String ID = "ti.modules.titanium.media.SoundProxy";

	/**
	 * Namespaced and short JavaScript names, returned by getAPIName and getShortAPIName.
	 */
	private static final String FULL_API_NAME = "Media.Sound";
	private static final String SHORT_API_NAME = "Sound";

	/**
	 * Names of the callable methods; each is both a key in bindings and the name given to the
	 * KrollMethod built for it.
	 */
	private static final String METHOD_destroy = "destroy";
	private static final String METHOD_getDuration = "getDuration";
	private static final String METHOD_getTime = "getTime";
	private static final String METHOD_isLooping = "isLooping";
	private static final String METHOD_isPaused = "isPaused";
	private static final String METHOD_isPlaying = "isPlaying";
	private static final String METHOD_pause = "pause";
	private static final String METHOD_play = "play";
	private static final String METHOD_release = "release";
	private static final String METHOD_reset = "reset";
	private static final String METHOD_setLooping = "setLooping";
	private static final String METHOD_setTime = "setTime";
	private static final String METHOD_start = "start";
	private static final String METHOD_stop = "stop";

	/**
	 * Names of the accessor-style properties; time, looping and url accept writes, while duration,
	 * paused and playing are read-only.
	 */
	private static final String DYNPROP_duration = "duration";
	private static final String DYNPROP_looping = "looping";
	private static final String DYNPROP_paused = "paused";
	private static final String DYNPROP_playing = "playing";
	private static final String DYNPROP_time = "time";
	private static final String DYNPROP_url = "url";

	/**
	 * Registers all six property names and fourteen method names with null values, so the key set
	 * lists what the proxy exposes before any binding object exists.
	 */
	public SoundProxyBindingGen()
	{
		bindings.put(DYNPROP_playing, null);
		bindings.put(DYNPROP_duration, null);
		bindings.put(DYNPROP_time, null);
		bindings.put(DYNPROP_paused, null);
		bindings.put(DYNPROP_looping, null);
		bindings.put(DYNPROP_url, null);
		bindings.put(METHOD_setTime, null);
		bindings.put(METHOD_stop, null);
		bindings.put(METHOD_isPaused, null);
		bindings.put(METHOD_play, null);
		bindings.put(METHOD_setLooping, null);
		bindings.put(METHOD_getDuration, null);
		bindings.put(METHOD_isPlaying, null);
		bindings.put(METHOD_destroy, null);
		bindings.put(METHOD_pause, null);
		bindings.put(METHOD_getTime, null);
		bindings.put(METHOD_start, null);
		bindings.put(METHOD_isLooping, null);
		bindings.put(METHOD_reset, null);
		bindings.put(METHOD_release, null);
	}

	/**
	 * Adds nothing per bridge; every binding here resolves its proxy from the invocation when it
	 * is called.
	 */
	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{
		
	}

	/**
	 * Returns the cached binding for name, creating it on first request. For example, the first
	 * getBinding("looping") finds the null placeholder, builds a property, stores it and returns
	 * it. A second call returns that same stored object without entering the branches.
	 */
	@Override
	public Object getBinding(String name)
	{
		// A null here means either a registered name whose binding is not yet built or a name
		// absent from the map; both cases take the branch below.
		Object value = bindings.get(name);

		if (value == null) { 
				if (name.equals(DYNPROP_playing)) {
					// Read-only property: the flags after the name are true, false, false, whereas
					// the writable time, looping and url properties pass true for all three.
					KrollDynamicProperty property = new KrollDynamicProperty(DYNPROP_playing, true, false, false)
					{
						@Override
						public Object dynamicGet(KrollInvocation __invocation)
						{
							KrollConverter __isPlaying_converter = KrollConverter.getInstance();
							// The getter casts the invocation's proxy to SoundProxy, so this
							// binding must only serve SoundProxy instances; the native boolean is
							// then converted to a JavaScript value.
							boolean __retVal = ((SoundProxy) __invocation.getProxy()).isPlaying();
							return __isPlaying_converter.convertNative(__invocation, __retVal);

						}

						// Assigning playing changes nothing; the setter only logs a warning and
						// returns normally, so the script gets no error.
						@Override
						public void dynamicSet(KrollInvocation __invocation, Object __value)
						{
							Log.w(TAG, "Property Sound.playing isn't writable");
						}
					};
					// Both directions use the shared KrollConverter instance, the same one the
					// getter and setter bodies fetch themselves.
					property.setJavascriptConverter(KrollConverter.getInstance());
					property.setNativeConverter(KrollConverter.getInstance());
					value = property;

					// Replaces the null placeholder, so this branch runs only once per binding
					// table instance.
					bindings.put(DYNPROP_playing, value);
				} else if (name.equals(DYNPROP_duration)) {
					KrollDynamicProperty property = new KrollDynamicProperty(DYNPROP_duration, true, false, false)
					{
						@Override
						public Object dynamicGet(KrollInvocation __invocation)
						{
							KrollConverter __getDuration_converter = KrollConverter.getInstance();
							// Duration comes back as an int and is converted to a JavaScript
							// number.
							int __retVal = ((SoundProxy) __invocation.getProxy()).getDuration();
							return __getDuration_converter.convertNative(__invocation, __retVal);

						}

						@Override
						public void dynamicSet(KrollInvocation __invocation, Object __value)
						{
							Log.w(TAG, "Property Sound.duration isn't writable");
						}
					};
					property.setJavascriptConverter(KrollConverter.getInstance());
					property.setNativeConverter(KrollConverter.getInstance());
					value = property;

					bindings.put(DYNPROP_duration, value);
				} else if (name.equals(DYNPROP_time)) {
					// Writable property whose setter runs the same conversion and
					// SoundProxy.setTime call as the setTime method below.
					KrollDynamicProperty property = new KrollDynamicProperty(DYNPROP_time, true, true, true)
					{
						@Override
						public Object dynamicGet(KrollInvocation __invocation)
						{
							KrollConverter __getTime_converter = KrollConverter.getInstance();
							// The current time is read as a double before conversion.
							double __retVal = ((SoundProxy) __invocation.getProxy()).getTime();
							return __getTime_converter.convertNative(__invocation, __retVal);

						}

						@Override
						public void dynamicSet(KrollInvocation __invocation, Object __value)
						{
							// The assigned value is wrapped as a required argument named pos,
							// matching the parameter name of setTime.
							KrollArgument __pos_argument = new KrollArgument("pos");
							__pos_argument.setOptional(false);
							// Converting to Object.class places no type demand on pos; any value
							// KrollConverter produces is passed on, and setTime must deal with its
							// type.
							Object __setTime_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __value, Object.class);
							Object pos = __setTime_tmp;
							// The named argument is recorded on the invocation before the proxy is
							// called, so it is in place while setTime runs.
							__pos_argument.setValue(pos);
							__invocation.addArgument(__pos_argument);
							((SoundProxy) __invocation.getProxy()).setTime(pos);
						}
					};
					property.setJavascriptConverter(KrollConverter.getInstance());
					property.setNativeConverter(KrollConverter.getInstance());
					value = property;

					bindings.put(DYNPROP_time, value);
				} else if (name.equals(DYNPROP_paused)) {
					// Read-only like playing: reading returns SoundProxy.isPaused, and writing
					// only logs a warning.
					KrollDynamicProperty property = new KrollDynamicProperty(DYNPROP_paused, true, false, false)
					{
						@Override
						public Object dynamicGet(KrollInvocation __invocation)
						{
							KrollConverter __isPaused_converter = KrollConverter.getInstance();
							boolean __retVal = ((SoundProxy) __invocation.getProxy()).isPaused();
							return __isPaused_converter.convertNative(__invocation, __retVal);

						}

						@Override
						public void dynamicSet(KrollInvocation __invocation, Object __value)
						{
							Log.w(TAG, "Property Sound.paused isn't writable");
						}
					};
					property.setJavascriptConverter(KrollConverter.getInstance());
					property.setNativeConverter(KrollConverter.getInstance());
					value = property;

					bindings.put(DYNPROP_paused, value);
				} else if (name.equals(DYNPROP_looping)) {
					// Writable boolean property backed by isLooping and setLooping; its setter
					// mirrors the setLooping method.
					KrollDynamicProperty property = new KrollDynamicProperty(DYNPROP_looping, true, true, true)
					{
						@Override
						public Object dynamicGet(KrollInvocation __invocation)
						{
							KrollConverter __isLooping_converter = KrollConverter.getInstance();
							boolean __retVal = ((SoundProxy) __invocation.getProxy()).isLooping();
							return __isLooping_converter.convertNative(__invocation, __retVal);

						}

						@Override
						public void dynamicSet(KrollInvocation __invocation, Object __value)
						{
							KrollArgument __looping_argument = new KrollArgument("looping");
							__looping_argument.setOptional(false);
							// Conversion asks for Boolean; the cast below then checks that the
							// converter really produced one.
							Object __setLooping_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __value, Boolean.class);
							boolean looping;
							try {
								looping = (Boolean) __setLooping_tmp;
							}
							catch (ClassCastException e) {
								// A converted value that is not a Boolean, such as a string,
								// surfaces as IllegalArgumentException naming the argument and the
								// value, rather than as ClassCastException.
								throw new IllegalArgumentException("Expected Boolean type for argument \"looping\" in \"setLooping\", but got " + __setLooping_tmp);
							}
							__looping_argument.setValue(looping);
							__invocation.addArgument(__looping_argument);
							((SoundProxy) __invocation.getProxy()).setLooping(looping);
						}
					};
					property.setJavascriptConverter(KrollConverter.getInstance());
					property.setNativeConverter(KrollConverter.getInstance());
					value = property;

					bindings.put(DYNPROP_looping, value);
				} else if (name.equals(DYNPROP_url)) {
					// Writable string property. Unlike the other setters, which pass only the
					// value, this setter hands the invocation itself to setUrl.
					KrollDynamicProperty property = new KrollDynamicProperty(DYNPROP_url, true, true, true)
					{
						@Override
						public Object dynamicGet(KrollInvocation __invocation)
						{
							KrollConverter __getUrl_converter = KrollConverter.getInstance();
							// The String from getUrl is converted for JavaScript as it is
							// returned.
							String __retVal = ((SoundProxy) __invocation.getProxy()).getUrl();
							return __getUrl_converter.convertNative(__invocation, __retVal);

						}

						@Override
						public void dynamicSet(KrollInvocation __invocation, Object __value)
						{
							KrollArgument __url_argument = new KrollArgument("url");
							__url_argument.setOptional(false);
							// Conversion targets String; a null converted value passes the String
							// cast and reaches setUrl as null.
							Object __setUrl_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __value, String.class);
							String url;
							try {
								url = (String) __setUrl_tmp;
							}
							catch (ClassCastException e) {
								// Only a non-null value of another type fails the cast and is
								// reported as IllegalArgumentException.
								throw new IllegalArgumentException("Expected java.lang.String type for argument \"url\" in \"setUrl\", but got " + __setUrl_tmp);
							}
							__url_argument.setValue(url);
							__invocation.addArgument(__url_argument);
							((SoundProxy) __invocation.getProxy()).setUrl(__invocation, url);
						}
					};
					property.setJavascriptConverter(KrollConverter.getInstance());
					property.setNativeConverter(KrollConverter.getInstance());
					value = property;

					bindings.put(DYNPROP_url, value);
				} else if (name.equals(METHOD_setTime)) {
					// Method form of the time setter; it takes its value from the first call
					// argument instead of an assigned value.
					KrollMethod method = new KrollMethod(METHOD_setTime)
					{
						@Override
						public Object invoke(KrollInvocation __invocation, Object[] __args)
							throws Exception
						{
							// Checks that at least one argument was passed before __args[0] is
							// read; extra arguments are ignored.
							KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_setTime);
							KrollArgument __pos_argument = new KrollArgument("pos");
							__pos_argument.setOptional(false);
							Object __setTime_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Object.class);
							Object pos = __setTime_tmp;
							__pos_argument.setValue(pos);
							__invocation.addArgument(__pos_argument);
							((SoundProxy) __invocation.getProxy()).setTime(pos);
							// Methods with no native result return KrollProxy.UNDEFINED, so
							// JavaScript receives undefined instead of a Java null.
							return KrollProxy.UNDEFINED;

						}
					};

					value = method;
					bindings.put(METHOD_setTime, value);
				} else if (name.equals(METHOD_stop)) {
					// Argument-free action methods never read __args, so extra arguments passed
					// from JavaScript have no effect.
					KrollMethod method = new KrollMethod(METHOD_stop)
					{
						@Override
						public Object invoke(KrollInvocation __invocation, Object[] __args)
							throws Exception
						{
							((SoundProxy) __invocation.getProxy()).stop();
							return KrollProxy.UNDEFINED;

						}
					};

					value = method;
					bindings.put(METHOD_stop, value);
				} else if (name.equals(METHOD_isPaused)) {
					// Gives the same value as reading the paused property; both call
					// SoundProxy.isPaused and convert the boolean.
					KrollMethod method = new KrollMethod(METHOD_isPaused)
					{
						@Override
						public Object invoke(KrollInvocation __invocation, Object[] __args)
							throws Exception
						{
							KrollConverter __isPaused_converter = KrollConverter.getInstance();
							boolean __retVal = ((SoundProxy) __invocation.getProxy()).isPaused();
							return __isPaused_converter.convertNative(__invocation, __retVal);

						}
					};

					value = method;
					bindings.put(METHOD_isPaused, value);
				} else if (name.equals(METHOD_play)) {
					// play, start, pause, stop, reset, release and destroy each forward to the
					// SoundProxy method of the same name and return undefined.
					KrollMethod method = new KrollMethod(METHOD_play)
					{
						@Override
						public Object invoke(KrollInvocation __invocation, Object[] __args)
							throws Exception
						{
							((SoundProxy) __invocation.getProxy()).play();
							return KrollProxy.UNDEFINED;

						}
					};

					value = method;
					bindings.put(METHOD_play, value);
				} else if (name.equals(METHOD_setLooping)) {
					// Same cast and error as the looping property setter, plus the argument-count
					// check, because a method call may arrive with no arguments.
					KrollMethod method = new KrollMethod(METHOD_setLooping)
					{
						@Override
						public Object invoke(KrollInvocation __invocation, Object[] __args)
							throws Exception
						{
							KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_setLooping);
							KrollArgument __looping_argument = new KrollArgument("looping");
							__looping_argument.setOptional(false);
							Object __setLooping_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Boolean.class);
							boolean looping;
							try {
								looping = (Boolean) __setLooping_tmp;
							}
							catch (ClassCastException e) {
								throw new IllegalArgumentException("Expected Boolean type for argument \"looping\" in \"setLooping\", but got " + __setLooping_tmp);
							}
							__looping_argument.setValue(looping);
							__invocation.addArgument(__looping_argument);
							((SoundProxy) __invocation.getProxy()).setLooping(looping);
							return KrollProxy.UNDEFINED;

						}
					};

					value = method;
					bindings.put(METHOD_setLooping, value);
				} else if (name.equals(METHOD_getDuration)) {
					// Method form of the duration property, giving the same converted int.
					KrollMethod method = new KrollMethod(METHOD_getDuration)
					{
						@Override
						public Object invoke(KrollInvocation __invocation, Object[] __args)
							throws Exception
						{
							KrollConverter __getDuration_converter = KrollConverter.getInstance();
							int __retVal = ((SoundProxy) __invocation.getProxy()).getDuration();
							return __getDuration_converter.convertNative(__invocation, __retVal);

						}
					};

					value = method;
					bindings.put(METHOD_getDuration, value);
				} else if (name.equals(METHOD_isPlaying)) {
					// Method form of the playing property.
					KrollMethod method = new KrollMethod(METHOD_isPlaying)
					{
						@Override
						public Object invoke(KrollInvocation __invocation, Object[] __args)
							throws Exception
						{
							KrollConverter __isPlaying_converter = KrollConverter.getInstance();
							boolean __retVal = ((SoundProxy) __invocation.getProxy()).isPlaying();
							return __isPlaying_converter.convertNative(__invocation, __retVal);

						}
					};

					value = method;
					bindings.put(METHOD_isPlaying, value);
				} else if (name.equals(METHOD_destroy)) {
					KrollMethod method = new KrollMethod(METHOD_destroy)
					{
						@Override
						public Object invoke(KrollInvocation __invocation, Object[] __args)
							throws Exception
						{
							((SoundProxy) __invocation.getProxy()).destroy();
							return KrollProxy.UNDEFINED;

						}
					};

					value = method;
					bindings.put(METHOD_destroy, value);
				} else if (name.equals(METHOD_pause)) {
					KrollMethod method = new KrollMethod(METHOD_pause)
					{
						@Override
						public Object invoke(KrollInvocation __invocation, Object[] __args)
							throws Exception
						{
							((SoundProxy) __invocation.getProxy()).pause();
							return KrollProxy.UNDEFINED;

						}
					};

					value = method;
					bindings.put(METHOD_pause, value);
				} else if (name.equals(METHOD_getTime)) {
					// Method form of the time getter; returns the converted double from
					// SoundProxy.getTime.
					KrollMethod method = new KrollMethod(METHOD_getTime)
					{
						@Override
						public Object invoke(KrollInvocation __invocation, Object[] __args)
							throws Exception
						{
							KrollConverter __getTime_converter = KrollConverter.getInstance();
							double __retVal = ((SoundProxy) __invocation.getProxy()).getTime();
							return __getTime_converter.convertNative(__invocation, __retVal);

						}
					};

					value = method;
					bindings.put(METHOD_getTime, value);
				} else if (name.equals(METHOD_start)) {
					KrollMethod method = new KrollMethod(METHOD_start)
					{
						@Override
						public Object invoke(KrollInvocation __invocation, Object[] __args)
							throws Exception
						{
							((SoundProxy) __invocation.getProxy()).start();
							return KrollProxy.UNDEFINED;

						}
					};

					value = method;
					bindings.put(METHOD_start, value);
				} else if (name.equals(METHOD_isLooping)) {
					// Method form of the looping getter.
					KrollMethod method = new KrollMethod(METHOD_isLooping)
					{
						@Override
						public Object invoke(KrollInvocation __invocation, Object[] __args)
							throws Exception
						{
							KrollConverter __isLooping_converter = KrollConverter.getInstance();
							boolean __retVal = ((SoundProxy) __invocation.getProxy()).isLooping();
							return __isLooping_converter.convertNative(__invocation, __retVal);

						}
					};

					value = method;
					bindings.put(METHOD_isLooping, value);
				} else if (name.equals(METHOD_reset)) {
					KrollMethod method = new KrollMethod(METHOD_reset)
					{
						@Override
						public Object invoke(KrollInvocation __invocation, Object[] __args)
							throws Exception
						{
							((SoundProxy) __invocation.getProxy()).reset();
							return KrollProxy.UNDEFINED;

						}
					};

					value = method;
					bindings.put(METHOD_reset, value);
				} else if (name.equals(METHOD_release)) {
					KrollMethod method = new KrollMethod(METHOD_release)
					{
						@Override
						public Object invoke(KrollInvocation __invocation, Object[] __args)
							throws Exception
						{
							((SoundProxy) __invocation.getProxy()).release();
							return KrollProxy.UNDEFINED;

						}
					};

					value = method;
					bindings.put(METHOD_release, value);
				} else {
				// Unregistered names are delegated to the superclass on every call; its result is
				// not stored in bindings here.
				value = super.getBinding(name);
				}
			}

			// Null is possible only when the superclass lookup finds nothing for the name, because
			// every branch above assigns a new binding.
			return value;
		}

		/**
		 * Reports the namespaced API name, Media.Sound.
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

		/**
		 * ID names the SoundProxy class in this package.
		 */
		@Override
		public String getId()
		{
			return ID;
		}

		/**
		 * Supplies no module instance, in line with isModule returning false.
		 */
		@Override
		public KrollModule newInstance(TiContext context)
		{
			return null;
		}

		/**
		 * The class whose instances every getter, setter and method binding casts the invocation's
		 * proxy to.
		 */
		@Override
		public Class<? extends KrollProxy> getProxyClass()
		{
			return SoundProxy.class;
		}

		/**
		 * Marks this binding as describing a proxy type rather than a module.
		 */
		@Override
		public boolean isModule()
		{
			return false;
		}

}
