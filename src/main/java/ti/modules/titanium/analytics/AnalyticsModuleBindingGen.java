/*
 * Exposes the analytics module's six event-recording methods to JavaScript through the Kroll
 * binding layer. The constructor reserves a key for each method name. getBinding builds a
 * KrollMethod for a name the first time it is asked for, then stores it under that key so later
 * lookups return the same object. Each KrollMethod converts the JavaScript arguments by position
 * to the Java types the module expects and records each one as a named KrollArgument on the
 * invocation. It fills a missing optional argument with the converter's default, then calls the
 * matching method on the invocation's proxy, cast to AnalyticsModule. The remaining overrides
 * report the API names and id, create AnalyticsModule instances for a TiContext and mark this
 * binding as a module.
 */
package ti.modules.titanium.analytics;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleBindingGen;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

/**
 * Binds the JavaScript Analytics API to AnalyticsModule, filling the bindings map it inherits from
 * KrollModuleBindingGen.
 */
public class AnalyticsModuleBindingGen extends KrollModuleBindingGen {
    /**
     * Returned by getId; the string is the fully qualified name of AnalyticsModule, the class that
     * newInstance creates and getProxyClass reports.
     */
    private static final String ID = "ti.modules.titanium.analytics.AnalyticsModule";
    /**
     * The short and full names hold the same text, so getShortAPIName and getAPIName return equal
     * strings.
     */
    private static final String SHORT_API_NAME = "Analytics";
    private static final String FULL_API_NAME = "Analytics";
    private static final String TAG = "AnalyticsModuleBindingGen";
    /**
     * Binding keys for the six methods; the constructor and getBinding both use these constants,
     * so the reserved keys and the names matched on lookup cannot drift apart.
     */
    private static final String METHOD_featureEvent = "featureEvent";
    private static final String METHOD_settingsEvent = "settingsEvent";
    private static final String METHOD_userEvent = "userEvent";
    private static final String METHOD_navEvent = "navEvent";
    private static final String METHOD_addEvent = "addEvent";
    private static final String METHOD_timedEvent = "timedEvent";
	
	
	/**
	 * Reserves one map entry per method without building any KrollMethod yet, so construction
	 * stays cheap and each method is built only if it is looked up.
	 */
	public AnalyticsModuleBindingGen()
	{
		super();
		// A null value marks the name as known but not yet built; the null check in getBinding
		// turns the first lookup of each name into construction.
		bindings.put(METHOD_featureEvent, null);
		bindings.put(METHOD_settingsEvent, null);
		bindings.put(METHOD_userEvent, null);
		bindings.put(METHOD_navEvent, null);
		bindings.put(METHOD_addEvent, null);
		bindings.put(METHOD_timedEvent, null);
	}
	
	/**
	 * Adds nothing for a particular bridge; every member this class exposes is a method served
	 * through getBinding.
	 */
	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy) {
	
	}
	    	
	// Method bindings are created on first lookup and cached in the bindings map.
	@Override
	public Object getBinding(String key){
		// An absent key and a reserved null entry both yield null here, so either case falls
		// through to building a method or to the superclass.
		Object binding = bindings.get(key);
        if (binding == null) {
		    if (key.equals(METHOD_featureEvent)) {
		        KrollMethod featureEvent_method = new KrollMethod("featureEvent")
	            {
	                @Override
	                public Object invoke (final KrollInvocation __invocation, Object[] __args) throws Exception
	                {
                        // One argument is required: __args[0] is read below with no length check,
                        // while data at index 1 is read only behind the length test.
                        KrollBindingUtils.assertRequiredArgs(__args, 1, "featureEvent");
	                    // Each parameter is recorded on the invocation as a named KrollArgument,
	                    // flagged optional or required, in the order of the Java parameters:
	                    // event, then data.
	                    KrollArgument __event_argument = new KrollArgument("event");
                        __event_argument.setOptional(false);
                        // The converter is asked for a String, but the cast below is what enforces
                        // the type. A result of another class becomes an IllegalArgumentException
                        // naming the argument and the value. A null result casts without error and
                        // is passed on as null.
                        Object __featureEvent_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
                        String event;
                        try {
                            event = (String) __featureEvent_tmp;
                        } catch (ClassCastException e) {
                            throw new IllegalArgumentException("Expected java.lang.String type for argument \"event\" in \"featureEvent\", but got " + __featureEvent_tmp);
                        }
                        __event_argument.setValue(event);
                        __invocation.addArgument(__event_argument);
	                    KrollArgument __data_argument = new KrollArgument("data");
                        __data_argument.setOptional(true);
                        final KrollDict data;
                        // Data is positional and is read only when a second argument exists.
                        // Example: featureEvent('login') has length 1, so the else branch runs;
                        // featureEvent('login', {a: 1}) has length 2 and converts index 1.
                        if (__args.length >= 2) {
                            __featureEvent_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1], KrollDict.class);
                            try {
                                data = (KrollDict) __featureEvent_tmp;
                            } catch (ClassCastException e) {
                                throw new IllegalArgumentException("Expected org.appcelerator.kroll.KrollDict type for argument \"data\" in \"featureEvent\", but got " + __featureEvent_tmp);
                            }
                        } else {
                            // Flags the argument as defaulted, so the recorded arguments tell an
                            // omitted value from one the caller passed. Data then takes whatever
                            // the converter supplies as the KrollDict default.
                            __data_argument.setValueDefault(true);
                            data = (KrollDict) KrollConverter.getInstance().getDefaultValue(KrollDict.class);
                        }
                        __data_argument.setValue(data);
                        // The next call casts the invocation's proxy to AnalyticsModule, the class
                        // newInstance creates and getProxyClass reports; a proxy of any other
                        // class would raise ClassCastException there.
                        __invocation.addArgument(__data_argument);
	                    ((AnalyticsModule) __invocation.getProxy()).featureEvent(event, data);
	                    // The module method returns nothing, so JavaScript receives undefined.
	                    return KrollProxy.UNDEFINED;
	                    
	                }
	            };
	            // Replaces the null placeholder, so the next getBinding for this key finds a
	            // non-null entry and returns it without rebuilding.
	            bindings.put(METHOD_featureEvent, featureEvent_method);
                binding = featureEvent_method;
	        } else if (key.equals(METHOD_settingsEvent)) {
                // Same layout as featureEvent: a required String event at index 0 and an optional
                // KrollDict data at index 1, then a call to settingsEvent on the module.
                KrollMethod settingsEvent_method = new KrollMethod("settingsEvent")
                {
                    @Override
                    public Object invoke (final KrollInvocation __invocation, Object[] __args) throws Exception
                    {
                        KrollBindingUtils.assertRequiredArgs(__args, 1, "settingsEvent");
                        KrollArgument __event_argument = new KrollArgument("event");
                        __event_argument.setOptional(false);
                        Object __settingsEvent_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
                        String event;
                        try {
                            event = (String) __settingsEvent_tmp;
                        } catch (ClassCastException e) {
                            throw new IllegalArgumentException("Expected java.lang.String type for argument \"event\" in \"settingsEvent\", but got " + __settingsEvent_tmp);
                        }
                        __event_argument.setValue(event);
                        __invocation.addArgument(__event_argument);
                        KrollArgument __data_argument = new KrollArgument("data");
                        __data_argument.setOptional(true);
                        final KrollDict data;
                        // Example: settingsEvent('theme') defaults data; settingsEvent('theme',
                        // {dark: true}) converts the second argument.
                        if (__args.length >= 2) {
                            __settingsEvent_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1], KrollDict.class);
                            try {
                                data = (KrollDict) __settingsEvent_tmp;
                            } catch (ClassCastException e) {
                                throw new IllegalArgumentException("Expected org.appcelerator.kroll.KrollDict type for argument \"data\" in \"settingsEvent\", but got " + __settingsEvent_tmp);
                            }
                        } else {
                            __data_argument.setValueDefault(true);
                            data = (KrollDict) KrollConverter.getInstance().getDefaultValue(KrollDict.class);
                        }
                        __data_argument.setValue(data);
                        __invocation.addArgument(__data_argument);
                        ((AnalyticsModule) __invocation.getProxy()).settingsEvent(event, data);
                        // Nothing is returned from the module call, so the script sees undefined.
                        return KrollProxy.UNDEFINED;
                        
                    }
                };
                bindings.put(METHOD_settingsEvent, settingsEvent_method);
                binding = settingsEvent_method;
            } else if (key.equals(METHOD_userEvent)) {
                // Same layout as featureEvent: required String event, optional KrollDict data,
                // forwarded to userEvent on the module.
                KrollMethod userEvent_method = new KrollMethod("userEvent")
                {
                    @Override
                    public Object invoke (final KrollInvocation __invocation, Object[] __args) throws Exception
                    {
                        KrollBindingUtils.assertRequiredArgs(__args, 1, "userEvent");
                        KrollArgument __event_argument = new KrollArgument("event");
                        __event_argument.setOptional(false);
                        Object __userEvent_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
                        String event;
                        try {
                            event = (String) __userEvent_tmp;
                        } catch (ClassCastException e) {
                            throw new IllegalArgumentException("Expected java.lang.String type for argument \"event\" in \"userEvent\", but got " + __userEvent_tmp);
                        }
                        __event_argument.setValue(event);
                        __invocation.addArgument(__event_argument);
                        KrollArgument __data_argument = new KrollArgument("data");
                        __data_argument.setOptional(true);
                        final KrollDict data;
                        // Data is converted only when a second argument was passed; otherwise it
                        // takes the converter's KrollDict default.
                        if (__args.length >= 2) {
                            __userEvent_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1], KrollDict.class);
                            try {
                                data = (KrollDict) __userEvent_tmp;
                            } catch (ClassCastException e) {
                                throw new IllegalArgumentException("Expected org.appcelerator.kroll.KrollDict type for argument \"data\" in \"userEvent\", but got " + __userEvent_tmp);
                            }
                        } else {
                            __data_argument.setValueDefault(true);
                            data = (KrollDict) KrollConverter.getInstance().getDefaultValue(KrollDict.class);
                        }
                        __data_argument.setValue(data);
                        __invocation.addArgument(__data_argument);
                        ((AnalyticsModule) __invocation.getProxy()).userEvent(event, data);
                        return KrollProxy.UNDEFINED;
                        
                    }
                };
                bindings.put(METHOD_userEvent, userEvent_method);
                binding = userEvent_method;
            } else if (key.equals(METHOD_navEvent)) {
                // Takes two required Strings, from and to, then optional event and data, in that
                // order.
                KrollMethod navEvent_method = new KrollMethod("navEvent")
                {
                    @Override
                    public Object invoke (final KrollInvocation __invocation, Object[] __args) throws Exception
                    {
                        // Two arguments are required; indices 0 and 1 are both read with no length
                        // check.
                        KrollBindingUtils.assertRequiredArgs(__args, 2, "navEvent");
                        KrollArgument __from_argument = new KrollArgument("from");
                        __from_argument.setOptional(false);
                        Object __navEvent_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
                        String from;
                        try {
                            from = (String) __navEvent_tmp;
                        } catch (ClassCastException e) {
                            throw new IllegalArgumentException("Expected java.lang.String type for argument \"from\" in \"navEvent\", but got " + __navEvent_tmp);
                        }
                        __from_argument.setValue(from);
                        __invocation.addArgument(__from_argument);
                        KrollArgument __to_argument = new KrollArgument("to");
                        __to_argument.setOptional(false);
                        __navEvent_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1], String.class);
                        String to;
                        try {
                            to = (String) __navEvent_tmp;
                        } catch (ClassCastException e) {
                            throw new IllegalArgumentException("Expected java.lang.String type for argument \"to\" in \"navEvent\", but got " + __navEvent_tmp);
                        }
                        __to_argument.setValue(to);
                        __invocation.addArgument(__to_argument);
                        KrollArgument __event_argument = new KrollArgument("event");
                        __event_argument.setOptional(true);
                        final String event;
                        // Each optional argument is tested by length on its own. With three
                        // arguments, event is converted and data defaulted; with two, both take
                        // defaults. Because position decides, data cannot be supplied without also
                        // passing a value at index 2 for event.
                        if (__args.length >= 3) {
                            __navEvent_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[2], String.class);
                            try {
                                event = (String) __navEvent_tmp;
                            } catch (ClassCastException e) {
                                throw new IllegalArgumentException("Expected java.lang.String type for argument \"event\" in \"navEvent\", but got " + __navEvent_tmp);
                            }
                        } else {
                            __event_argument.setValueDefault(true);
                            // Event takes the converter's String default and is flagged as
                            // defaulted, so the invocation's record marks it as not given by the
                            // caller.
                            event = (String) KrollConverter.getInstance().getDefaultValue(String.class);
                        }
                        __event_argument.setValue(event);
                        __invocation.addArgument(__event_argument);
                        KrollArgument __data_argument = new KrollArgument("data");
                        __data_argument.setOptional(true);
                        final KrollDict data;
                        // Index 3 holds data. Example: navEvent('home', 'settings', 'tap', {x: 1})
                        // has length 4, so all four are converted; navEvent('home', 'settings',
                        // 'tap') defaults only data.
                        if (__args.length >= 4) {
                            __navEvent_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[3], KrollDict.class);
                            try {
                                data = (KrollDict) __navEvent_tmp;
                            } catch (ClassCastException e) {
                                throw new IllegalArgumentException("Expected org.appcelerator.kroll.KrollDict type for argument \"data\" in \"navEvent\", but got " + __navEvent_tmp);
                            }
                        } else {
                            __data_argument.setValueDefault(true);
                            data = (KrollDict) KrollConverter.getInstance().getDefaultValue(KrollDict.class);
                        }
                        __data_argument.setValue(data);
                        __invocation.addArgument(__data_argument);
                        ((AnalyticsModule) __invocation.getProxy()).navEvent(from, to, event, data);
                        // The module call has no result, so undefined goes back to the script.
                        return KrollProxy.UNDEFINED;
                        
                    }
                };
                bindings.put(METHOD_navEvent, navEvent_method);
                binding = navEvent_method;
            } else if (key.equals(METHOD_addEvent)) {
                // Takes two required Strings, type and event, then an optional KrollDict data at
                // index 2, and forwards all three to addEvent on the module.
                KrollMethod addEvent_method = new KrollMethod("addEvent")
                {
                    @Override
                    public Object invoke (final KrollInvocation __invocation, Object[] __args) throws Exception
                    {
                        // Both type at index 0 and event at index 1 are read unconditionally,
                        // which is why the required count here is two.
                        KrollBindingUtils.assertRequiredArgs(__args, 2, "addEvent");
                        KrollArgument __type_argument = new KrollArgument("type");
                        __type_argument.setOptional(false);
                        Object __addEvent_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
                        String type;
                        try {
                            type = (String) __addEvent_tmp;
                        } catch (ClassCastException e) {
                            throw new IllegalArgumentException("Expected java.lang.String type for argument \"type\" in \"addEvent\", but got " + __addEvent_tmp);
                        }
                        __type_argument.setValue(type);
                        __invocation.addArgument(__type_argument);
                        KrollArgument __event_argument = new KrollArgument("event");
                        __event_argument.setOptional(false);
                        __addEvent_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1], String.class);
                        String event;
                        try {
                            event = (String) __addEvent_tmp;
                        } catch (ClassCastException e) {
                            throw new IllegalArgumentException("Expected java.lang.String type for argument \"event\" in \"addEvent\", but got " + __addEvent_tmp);
                        }
                        __event_argument.setValue(event);
                        __invocation.addArgument(__event_argument);
                        KrollArgument __data_argument = new KrollArgument("data");
                        __data_argument.setOptional(true);
                        final KrollDict data;
                        // Example: addEvent('app', 'open') has length 2, so data is defaulted;
                        // addEvent('app', 'open', {k: 'v'}) converts the third argument.
                        if (__args.length >= 3) {
                            __addEvent_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[2], KrollDict.class);
                            try {
                                data = (KrollDict) __addEvent_tmp;
                            } catch (ClassCastException e) {
                                throw new IllegalArgumentException("Expected org.appcelerator.kroll.KrollDict type for argument \"data\" in \"addEvent\", but got " + __addEvent_tmp);
                            }
                        } else {
                            __data_argument.setValueDefault(true);
                            data = (KrollDict) KrollConverter.getInstance().getDefaultValue(KrollDict.class);
                        }
                        __data_argument.setValue(data);
                        __invocation.addArgument(__data_argument);
                        ((AnalyticsModule) __invocation.getProxy()).addEvent(type, event, data);
                        return KrollProxy.UNDEFINED;
                        
                    }
                };
                bindings.put(METHOD_addEvent, addEvent_method);
                binding = addEvent_method;
            } else if (key.equals(METHOD_timedEvent)) {
                // Takes four required arguments (event, start, stop, duration) and an optional
                // data at index 4, and forwards all five to timedEvent on the module.
                KrollMethod timedEvent_method = new KrollMethod("timedEvent")
                {
                    @Override
                    public Object invoke (final KrollInvocation __invocation, Object[] __args) throws Exception
                    {
                        // Indices 0 to 3 are all read with no length check, so four arguments are
                        // required; only data is optional.
                        KrollBindingUtils.assertRequiredArgs(__args, 4, "timedEvent");
                        KrollArgument __event_argument = new KrollArgument("event");
                        __event_argument.setOptional(false);
                        Object __timedEvent_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
                        String event;
                        try {
                            event = (String) __timedEvent_tmp;
                        } catch (ClassCastException e) {
                            throw new IllegalArgumentException("Expected java.lang.String type for argument \"event\" in \"timedEvent\", but got " + __timedEvent_tmp);
                        }
                        __event_argument.setValue(event);
                        __invocation.addArgument(__event_argument);
                        KrollArgument __start_argument = new KrollArgument("start");
                        __start_argument.setOptional(false);
                        // Start is converted with Object as the target and is never cast, so
                        // whatever the converter returns, null included, reaches the module with
                        // no type check here.
                        __timedEvent_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1], Object.class);
                        Object start;
                        start = __timedEvent_tmp;
                        __start_argument.setValue(start);
                        __invocation.addArgument(__start_argument);
                        KrollArgument __stop_argument = new KrollArgument("stop");
                        __stop_argument.setOptional(false);
                        // Stop is handled exactly like start: converted to Object and passed
                        // through without a cast.
                        __timedEvent_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[2], Object.class);
                        Object stop;
                        stop = __timedEvent_tmp;
                        __stop_argument.setValue(stop);
                        __invocation.addArgument(__stop_argument);
                        KrollArgument __duration_argument = new KrollArgument("duration");
                        __duration_argument.setOptional(false);
                        // Duration is requested as an Integer and then unboxed into an int. A
                        // result of another class becomes an IllegalArgumentException through the
                        // catch. A null result throws NullPointerException during unboxing, which
                        // that catch does not handle.
                        __timedEvent_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[3], Integer.class);
                        int duration;
                        try {
                            duration = (Integer) __timedEvent_tmp;
                        } catch (ClassCastException e) {
                            throw new IllegalArgumentException("Expected Integer type for argument \"duration\" in \"timedEvent\", but got " + __timedEvent_tmp);
                        }
                        __duration_argument.setValue(duration);
                        __invocation.addArgument(__duration_argument);
                        KrollArgument __data_argument = new KrollArgument("data");
                        __data_argument.setOptional(true);
                        final KrollDict data;
                        // Example: timedEvent('load', s, e, 250) has length 4, so data is
                        // defaulted; a fifth argument would be converted as the KrollDict.
                        if (__args.length >= 5) {
                            __timedEvent_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[4], KrollDict.class);
                            try {
                                data = (KrollDict) __timedEvent_tmp;
                            } catch (ClassCastException e) {
                                throw new IllegalArgumentException("Expected org.appcelerator.kroll.KrollDict type for argument \"data\" in \"timedEvent\", but got " + __timedEvent_tmp);
                            }
                        } else {
                            __data_argument.setValueDefault(true);
                            data = (KrollDict) KrollConverter.getInstance().getDefaultValue(KrollDict.class);
                        }
                        __data_argument.setValue(data);
                        __invocation.addArgument(__data_argument);
                        ((AnalyticsModule) __invocation.getProxy()).timedEvent(event, start, stop, duration, data);
                        // The module call has no result, so undefined is returned to JavaScript.
                        return KrollProxy.UNDEFINED;
                        
                    }
                };
                // Caching the method here means the argument-handling object for timedEvent is
                // created once per binding instance.
                bindings.put(METHOD_timedEvent, timedEvent_method);
                binding = timedEvent_method;
            } else {
                // Names outside the six are handed to the superclass; its result is not stored in
                // this map here, so any caching for those names is up to the superclass.
                binding = super.getBinding(key);
            }
        }
        // Holds the cached method, the newly built method, or the superclass's answer for other
        // names.
        return binding;
    }
	
	/**
	 * Returns the full API name, which here is the same text as the short name.
	 */
	@Override
	public String getAPIName() {
		return FULL_API_NAME;
	}
	
	/**
	 * Returns the short API name.
	 */
	@Override
	public String getShortAPIName() {
		return SHORT_API_NAME;
	}
	
	/**
	 * Returns the fixed identifier, the fully qualified name of AnalyticsModule.
	 */
	@Override
	public String getId() {
		return ID;
	}
	
	/**
	 * Creates a fresh AnalyticsModule for the given context on each call; the invoke bodies above
	 * cast the invocation's proxy to this same class.
	 */
	@Override
	public KrollModule newInstance(TiContext context) {
		return new AnalyticsModule (context);
	}		
		
	/**
	 * Reports AnalyticsModule as the proxy class, matching both newInstance and the casts in the
	 * invoke bodies.
	 */
	@Override 
	public Class<? extends KrollProxy> getProxyClass() {
		return AnalyticsModule.class;
	}		  
		
	/**
	 * Marks this binding as a module binding rather than a plain proxy binding.
	 */
	@Override
	public boolean isModule() {
		return true;
	}	

}
