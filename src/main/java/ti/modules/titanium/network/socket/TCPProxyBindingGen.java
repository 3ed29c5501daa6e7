/*
 * Maps the script-facing names of a TCP socket object to binding objects. Each binding converts
 * JavaScript values, records them on the invocation and forwards the call to the TCPProxy carried
 * by that invocation. The constructor registers every known name with a null placeholder.
 * getBinding builds the binding for a name the first time it is asked for, stores it back into the
 * same map and returns the stored object on later lookups. Names it does not handle go to the
 * superclass; eight of the nine properties can only be set, while state can only be read.
 */
package ti.modules.titanium.network.socket;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxyBindingGen;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.kroll.KrollCallback;
import org.appcelerator.titanium.util.Log;

/**
 * The binding objects built here keep no socket values of their own. Each call finds its TCPProxy
 * through invocation.getProxy(), so the same cached binding serves whichever TCPProxy the
 * invocation carries.
 */
public class TCPProxyBindingGen extends KrollProxyBindingGen {
    /**
     * Log tag for the warnings written when a script reads a write-only property or assigns to the
     * read-only state property.
     */
    private static final String TAG = "TCPProxyBindingGen";
    /**
     * Returned by getId; the text equals the fully qualified name of TCPProxy, the class that
     * getProxyClass returns.
     */
    private static final String ID = "ti.modules.titanium.network.socket.TCPProxy";
    /**
     * Reported by getShortAPIName; the logged warnings use this same TCP prefix, as in "Property
     * TCP.port isn't readable".
     */
    private static final String SHORT_API_NAME = "TCP";
    /**
     * Reported by getAPIName; unlike the short name it carries the Socket prefix.
     */
    private static final String FULL_API_NAME = "Socket.TCP";

    /**
     * Property names, used as keys in bindings and matched with equals in getBinding; each setter
     * property records its KrollArgument under the same text.
     */
    private static final String DYNPROP_port = "port";
    private static final String DYNPROP_host = "host";
    private static final String DYNPROP_error = "error";
    private static final String DYNPROP_accepted = "accepted";
    private static final String DYNPROP_connected = "connected";
    private static final String DYNPROP_state = "state";
    private static final String DYNPROP_listenQueueSize = "listenQueueSize";
    private static final String DYNPROP_timeout = "timeout";
    private static final String DYNPROP_options = "options";

    /**
     * Method names, used as binding keys and quoted in the IllegalArgumentException messages; the
     * property setters quote the matching setX name here instead of the property name.
     */
    private static final String METHOD_getState = "getState";
    private static final String METHOD_setConnected = "setConnected";
    private static final String METHOD_setPort = "setPort";
    private static final String METHOD_connect = "connect";
    private static final String METHOD_accept = "accept";
    private static final String METHOD_isWritable = "isWritable";
    private static final String METHOD_close = "close";
    private static final String METHOD_setAccepted = "setAccepted";
    private static final String METHOD_setListenQueueSize = "setListenQueueSize";
    private static final String METHOD_setOptions = "setOptions";
    private static final String METHOD_setTimeout = "setTimeout";
    private static final String METHOD_isConnected = "isConnected";
    private static final String METHOD_write = "write";
    private static final String METHOD_read = "read";
    private static final String METHOD_isReadable = "isReadable";
    private static final String METHOD_listen = "listen";
    private static final String METHOD_setHost = "setHost";
    private static final String METHOD_setError = "setError";

	/**
	 * Pre-registers every property and method name with a null value, so the names are present
	 * before any binding object exists. getBinding treats a null entry as not built yet and
	 * replaces it on first use. An entry here with no matching branch in getBinding falls through
	 * to super.getBinding.
	 */
	public TCPProxyBindingGen() {
        bindings.put(DYNPROP_port, null);
        bindings.put(DYNPROP_host, null);
        bindings.put(DYNPROP_error, null);
        bindings.put(DYNPROP_accepted, null);
        bindings.put(DYNPROP_connected, null);
        bindings.put(DYNPROP_state, null);
        bindings.put(DYNPROP_listenQueueSize, null);
        bindings.put(DYNPROP_timeout, null);
        bindings.put(DYNPROP_options, null);
        bindings.put(METHOD_getState, null);
        bindings.put(METHOD_setConnected, null);
        bindings.put(METHOD_setPort, null);
        bindings.put(METHOD_connect, null);
        bindings.put(METHOD_accept, null);
        bindings.put(METHOD_isWritable, null);
        bindings.put(METHOD_close, null);
        bindings.put(METHOD_setAccepted, null);
        bindings.put(METHOD_setListenQueueSize, null);
        bindings.put(METHOD_setOptions, null);
        bindings.put(METHOD_setTimeout, null);
        bindings.put(METHOD_isConnected, null);
        bindings.put(METHOD_write, null);
        bindings.put(METHOD_read, null);
        bindings.put(METHOD_isReadable, null);
        bindings.put(METHOD_listen, null);
        bindings.put(METHOD_setHost, null);
        bindings.put(METHOD_setError, null);
	}

	/**
	 * Left empty: none of these bindings keep per-bridge or per-proxy state, because each one
	 * looks up its TCPProxy through the invocation at call time.
	 */
	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy) {
	}

	/**
	 * Resolves a name lazily. Example: the first lookup of "port" finds null, builds the
	 * write-only property, stores it under "port" and returns it. A second lookup finds that
	 * object and skips the whole if-else chain. A name absent from the map also reads as null and
	 * ends in the superclass branch.
	 */
	@Override
	public Object getBinding(String name) {
		// Null here means either a placeholder that has not been built or a name this class never
		// registered.
		Object result = bindings.get(name);
		if (result == null) {
            // The branches compare with equals against the constant names, so a lookup must use
            // the exact, case-sensitive spelling to match.
            if (name.equals(DYNPROP_port)) {
                // Write-only int property: its getter only logs and yields undefined. Every
                // setter-only property here uses the flag pattern (false, true, true), while the
                // read-only state property uses (true, false, false).
                KrollDynamicProperty dynProp = new KrollDynamicProperty(DYNPROP_port, false, true, true) {
                    public Object dynamicGet(KrollInvocation invocation) {
                        Log.w(TAG, "Property TCP.port isn't readable");
                        return KrollProxy.UNDEFINED;
                    }
                    // Does the same conversion as the setPort method, but the value arrives
                    // directly instead of in an args array, so no argument-count check is made.
                    public void dynamicSet(KrollInvocation invocation, Object value) {
                        KrollArgument argument = new KrollArgument("port");
                        argument.setOptional(false);
                        // Asks the shared converter for an Integer. If it returns some other type,
                        // the cast below throws ClassCastException, which is rethrown as
                        // IllegalArgumentException.
                        Object temp = KrollConverter.getInstance().convertJavascript(invocation, value, Integer.class);
                        int port;
                        try {
                            // Unboxing into the int happens as part of this cast; only
                            // ClassCastException is handled, so a null conversion result throws
                            // NullPointerException instead.
                            port = (Integer)temp;
                        } catch (ClassCastException e) {
                            // The message names setPort even for a property assignment, so a bad
                            // value fails with the same text whether it comes from port = x or
                            // setPort(x).
                            throw new IllegalArgumentException("Expected " + "Integer" + " type for argument \"" + "port" + "\" in \"" + METHOD_setPort + "\", but got " + temp);
                        }
                        // The converted value is recorded on the invocation as a required argument
                        // before the proxy setter runs, so it is attached even if that setter
                        // throws.
                        argument.setValue(port);
                        invocation.addArgument(argument);
                        ((TCPProxy)invocation.getProxy()).setPort(port);
                    }

                };

                // Both converter slots get the shared KrollConverter singleton, the same instance
                // that dynamicSet uses for its own conversion.
                dynProp.setJavascriptConverter(KrollConverter.getInstance());
                dynProp.setNativeConverter(KrollConverter.getInstance());
                // Caching the built property makes later lookups of "port" return this same object
                // instead of building a new anonymous instance.
                bindings.put(DYNPROP_port, dynProp);
                result = dynProp;            
            }
            else if (name.equals(DYNPROP_host)) {
                // Write-only String property forwarded to setHost. A cast of null to String
                // succeeds, so if the converter yields null, setHost receives null.
                KrollDynamicProperty dynProp = new KrollDynamicProperty(DYNPROP_host, false, true, true) {
                    public Object dynamicGet(KrollInvocation invocation) {
                        Log.w(TAG, "Property TCP.host isn't readable");
                        return KrollProxy.UNDEFINED;
                    }
                    public void dynamicSet(KrollInvocation invocation, Object value) {
                        KrollArgument argument = new KrollArgument("host");
                        argument.setOptional(false);
                        // The requested class drives the conversion; any result that is not a
                        // String fails the cast below and is reported against setHost.
                        Object temp = KrollConverter.getInstance().convertJavascript(invocation, value, String.class);
                        String host;
                        try {
                            host = (String)temp;
                        } catch (ClassCastException e) {
                            throw new IllegalArgumentException("Expected " + String.class.getName() + " type for argument \"" + "host" + "\" in \"" + METHOD_setHost + "\", but got " + temp);
                        }
                        argument.setValue(host);
                        invocation.addArgument(argument);
                        ((TCPProxy)invocation.getProxy()).setHost(host);
                    }

                };

                dynProp.setJavascriptConverter(KrollConverter.getInstance());
                dynProp.setNativeConverter(KrollConverter.getInstance());
                bindings.put(DYNPROP_host, dynProp);
                result = dynProp;            
            }
            else if (name.equals(DYNPROP_error)) {
                // Write-only callback property: the assigned script value is converted to a
                // KrollCallback and handed to the proxy through setError.
                KrollDynamicProperty dynProp = new KrollDynamicProperty(DYNPROP_error, false, true, true) {
                    public Object dynamicGet(KrollInvocation invocation) {
                        Log.w(TAG, "Property TCP.error isn't readable");
                        return KrollProxy.UNDEFINED;
                    }
                    public void dynamicSet(KrollInvocation invocation, Object value) {
                        KrollArgument argument = new KrollArgument("error");
                        argument.setOptional(false);
                        // Any result that is not a KrollCallback fails the cast and surfaces as
                        // IllegalArgumentException naming setError.
                        Object temp = KrollConverter.getInstance().convertJavascript(invocation, value, KrollCallback.class);
                        KrollCallback error;
                        try {
                            error = (KrollCallback)temp;
                        } catch (ClassCastException e) {
                            throw new IllegalArgumentException("Expected " + KrollCallback.class.getName() + " type for argument \"" + "error" + "\" in \"" + METHOD_setError + "\", but got " + temp);
                        }
                        argument.setValue(error);
                        invocation.addArgument(argument);
                        ((TCPProxy)invocation.getProxy()).setError(error);
                    }

                };

                dynProp.setJavascriptConverter(KrollConverter.getInstance());
                dynProp.setNativeConverter(KrollConverter.getInstance());
                bindings.put(DYNPROP_error, dynProp);
                result = dynProp;            
            }
            else if (name.equals(DYNPROP_accepted)) {
                // Callback property handled the same way as error, but forwarded to setAccepted;
                // its failure message names setAccepted.
                KrollDynamicProperty dynProp = new KrollDynamicProperty(DYNPROP_accepted, false, true, true) {
                    public Object dynamicGet(KrollInvocation invocation) {
                        Log.w(TAG, "Property TCP.accepted isn't readable");
                        return KrollProxy.UNDEFINED;
                    }
                    public void dynamicSet(KrollInvocation invocation, Object value) {
                        KrollArgument argument = new KrollArgument("accepted");
                        argument.setOptional(false);
                        Object temp = KrollConverter.getInstance().convertJavascript(invocation, value, KrollCallback.class);
                        KrollCallback accepted;
                        try {
                            accepted = (KrollCallback)temp;
                        } catch (ClassCastException e) {
                            throw new IllegalArgumentException("Expected " + KrollCallback.class.getName() + " type for argument \"" + "accepted" + "\" in \"" + METHOD_setAccepted + "\", but got " + temp);
                        }
                        argument.setValue(accepted);
                        invocation.addArgument(argument);
                        ((TCPProxy)invocation.getProxy()).setAccepted(accepted);
                    }

                };

                dynProp.setJavascriptConverter(KrollConverter.getInstance());
                dynProp.setNativeConverter(KrollConverter.getInstance());
                bindings.put(DYNPROP_accepted, dynProp);
                result = dynProp;            
            }
            else if (name.equals(DYNPROP_connected)) {
                // Callback property forwarded to setConnected. The same value can also be supplied
                // by calling the setConnected method, which adds an argument-count check.
                KrollDynamicProperty dynProp = new KrollDynamicProperty(DYNPROP_connected, false, true, true) {
                    public Object dynamicGet(KrollInvocation invocation) {
                        Log.w(TAG, "Property TCP.connected isn't readable");
                        return KrollProxy.UNDEFINED;
                    }
                    public void dynamicSet(KrollInvocation invocation, Object value) {
                        KrollArgument argument = new KrollArgument("connected");
                        argument.setOptional(false);
                        Object temp = KrollConverter.getInstance().convertJavascript(invocation, value, KrollCallback.class);
                        KrollCallback connected;
                        try {
                            connected = (KrollCallback)temp;
                        } catch (ClassCastException e) {
                            throw new IllegalArgumentException("Expected " + KrollCallback.class.getName() + " type for argument \"" + "connected" + "\" in \"" + METHOD_setConnected + "\", but got " + temp);
                        }
                        argument.setValue(connected);
                        invocation.addArgument(argument);
                        ((TCPProxy)invocation.getProxy()).setConnected(connected);
                    }

                };

                dynProp.setJavascriptConverter(KrollConverter.getInstance());
                dynProp.setNativeConverter(KrollConverter.getInstance());
                bindings.put(DYNPROP_connected, dynProp);
                result = dynProp;            
            }
            else if (name.equals(DYNPROP_state)) {
                // The only readable property. Its getter asks the proxy for the int state and
                // converts it back to a script value. Assignment is refused with a logged warning
                // and leaves the proxy untouched.
                KrollDynamicProperty dynProp = new KrollDynamicProperty(DYNPROP_state, true, false, false) {
                    public Object dynamicGet(KrollInvocation invocation) {
                        KrollConverter converter = KrollConverter.getInstance();
                        // State is read from the proxy on every access; the binding keeps no copy
                        // of it.
                        int value = ((TCPProxy)invocation.getProxy()).getState();
                        return converter.convertNative(invocation, value);
                    }
                    public void dynamicSet(KrollInvocation invocation, Object value) {
                        // No exception is raised, so assigning to state from script has no effect
                        // apart from this warning.
                        Log.w(TAG, "Property TCP.state isn't writable");
                    }

                };

                dynProp.setJavascriptConverter(KrollConverter.getInstance());
                dynProp.setNativeConverter(KrollConverter.getInstance());
                bindings.put(DYNPROP_state, dynProp);
                result = dynProp;            
            }
            else if (name.equals(DYNPROP_listenQueueSize)) {
                // Write-only int property forwarded to setListenQueueSize. No range check happens
                // in this layer, so zero or negative values reach the proxy as given.
                KrollDynamicProperty dynProp = new KrollDynamicProperty(DYNPROP_listenQueueSize, false, true, true) {
                    public Object dynamicGet(KrollInvocation invocation) {
                        Log.w(TAG, "Property TCP.listenQueueSize isn't readable");
                        return KrollProxy.UNDEFINED;
                    }
                    public void dynamicSet(KrollInvocation invocation, Object value) {
                        KrollArgument argument = new KrollArgument("listenQueueSize");
                        argument.setOptional(false);
                        Object temp = KrollConverter.getInstance().convertJavascript(invocation, value, Integer.class);
                        int listenQueueSize;
                        try {
                            listenQueueSize = (Integer)temp;
                        } catch (ClassCastException e) {
                            throw new IllegalArgumentException("Expected " + "Integer" + " type for argument \"" + "listenQueueSize" + "\" in \"" + METHOD_setListenQueueSize + "\", but got " + temp);
                        }
                        argument.setValue(listenQueueSize);
                        invocation.addArgument(argument);
                        ((TCPProxy)invocation.getProxy()).setListenQueueSize(listenQueueSize);
                    }

                };

                dynProp.setJavascriptConverter(KrollConverter.getInstance());
                dynProp.setNativeConverter(KrollConverter.getInstance());
                bindings.put(DYNPROP_listenQueueSize, dynProp);
                result = dynProp;            
            }
            else if (name.equals(DYNPROP_timeout)) {
                // Write-only int property forwarded to setTimeout. As with port, the value must
                // convert to Integer, and there is no bounds check here.
                KrollDynamicProperty dynProp = new KrollDynamicProperty(DYNPROP_timeout, false, true, true) {
                    public Object dynamicGet(KrollInvocation invocation) {
                        Log.w(TAG, "Property TCP.timeout isn't readable");
                        return KrollProxy.UNDEFINED;
                    }
                    public void dynamicSet(KrollInvocation invocation, Object value) {
                        KrollArgument argument = new KrollArgument("timeout");
                        argument.setOptional(false);
                        Object temp = KrollConverter.getInstance().convertJavascript(invocation, value, Integer.class);
                        int timeout;
                        try {
                            timeout = (Integer)temp;
                        } catch (ClassCastException e) {
                            throw new IllegalArgumentException("Expected " + "Integer" + " type for argument \"" + "timeout" + "\" in \"" + METHOD_setTimeout + "\", but got " + temp);
                        }
                        argument.setValue(timeout);
                        invocation.addArgument(argument);
                        ((TCPProxy)invocation.getProxy()).setTimeout(timeout);
                    }

                };

                dynProp.setJavascriptConverter(KrollConverter.getInstance());
                dynProp.setNativeConverter(KrollConverter.getInstance());
                bindings.put(DYNPROP_timeout, dynProp);
                result = dynProp;            
            }
            else if (name.equals(DYNPROP_options)) {
                // Write-only property whose setter discards the assigned value: any assignment,
                // whatever its type, only triggers setOptions() with no arguments.
                KrollDynamicProperty dynProp = new KrollDynamicProperty(DYNPROP_options, false, true, true) {
                    public Object dynamicGet(KrollInvocation invocation) {
                        Log.w(TAG, "Property TCP.options isn't readable");
                        return KrollProxy.UNDEFINED;
                    }
                    // Unlike the other setters, no conversion or argument recording happens here,
                    // because the value is never passed on.
                    public void dynamicSet(KrollInvocation invocation, Object value) {
                        ((TCPProxy)invocation.getProxy()).setOptions();
                    }

                };

                dynProp.setJavascriptConverter(KrollConverter.getInstance());
                dynProp.setNativeConverter(KrollConverter.getInstance());
                bindings.put(DYNPROP_options, dynProp);
                result = dynProp;            
            }
            else if (name.equals(METHOD_getState)) {
                // Method form of the state property; it reads no arguments, so any that are passed
                // are ignored.
                KrollMethod method = new KrollMethod(METHOD_getState) {
                        public Object invoke(KrollInvocation invocation, Object[] args)
                        throws Exception {
                            // Invoke method, called "getState",  on proxy class
                            KrollConverter converter = KrollConverter.getInstance();

                            // The int is boxed and given to convertNative, which produces the
                            // script-side value returned to the caller.
                            int result = ((TCPProxy)invocation.getProxy()).getState();
                            return converter.convertNative(invocation, result);
                        }
                    };
                bindings.put(METHOD_getState, method);
                result = method;
            }
            else if (name.equals(METHOD_setConnected)) {
                // Method form of the connected property. It adds an assertRequiredArgs check for
                // one argument, made before args[0] is read; extra arguments are ignored.
                KrollMethod method = new KrollMethod(METHOD_setConnected) {
                        public Object invoke(KrollInvocation invocation, Object[] args)
                        throws Exception {
                            // Invoke method, called "setConnected",  on proxy class
                            KrollBindingUtils.assertRequiredArgs(args, 1, "setConnected");
                            // Named and marked required so the converted callback is recorded on
                            // the invocation under the name connected.
                            KrollArgument argument = new KrollArgument("connected");
                            argument.setOptional(false);
                            // Uses the same KrollCallback conversion and cast handling as the
                            // connected property's setter.
                            Object temp = KrollConverter.getInstance().convertJavascript(invocation, args[0], KrollCallback.class);
                            org.appcelerator.titanium.kroll.KrollCallback connected;
                            try {
                               connected = (org.appcelerator.titanium.kroll.KrollCallback)temp;
                            }
                            catch (ClassCastException cce) {
                               throw new IllegalArgumentException("Expected " + KrollCallback.class.getName() + " type for argument \"" + "connected" + "\" in \"" + METHOD_setConnected + "\", but got " + temp);
                            }
                            argument.setValue(connected);
                            invocation.addArgument(argument);
                            ((TCPProxy)invocation.getProxy()).setConnected(connected);
                            // Setter methods return undefined to the script rather than any value
                            // from the proxy.
                            return KrollProxy.UNDEFINED;
                        }
                    };
                bindings.put(METHOD_setConnected, method);
                result = method;
            }
            else if (name.equals(METHOD_setPort)) {
                // Method form of the port property. Example: a script call setPort(8080) whose
                // argument converts to Integer 8080 passes the count check and the cast, then ends
                // in setPort(8080) on the proxy.
                KrollMethod method = new KrollMethod(METHOD_setPort) {
                        public Object invoke(KrollInvocation invocation, Object[] args)
                        throws Exception {
                            // Invoke method, called "setPort",  on proxy class
                            KrollBindingUtils.assertRequiredArgs(args, 1, "setPort");
                            KrollArgument argument = new KrollArgument("port");
                            argument.setOptional(false);
                            // A non-Integer conversion result fails the cast and becomes
                            // IllegalArgumentException, as in the property setter.
                            Object temp = KrollConverter.getInstance().convertJavascript(invocation, args[0], Integer.class);
                            int port;
                            try {
                               port = (Integer)temp;
                            }
                            catch (ClassCastException cce) {
                               throw new IllegalArgumentException("Expected " + "Integer" + " type for argument \"" + "port" + "\" in \"" + METHOD_setPort + "\", but got " + temp);
                            }
                            argument.setValue(port);
                            invocation.addArgument(argument);
                            ((TCPProxy)invocation.getProxy()).setPort(port);
                            return KrollProxy.UNDEFINED;
                        }
                    };
                bindings.put(METHOD_setPort, method);
                result = method;
            }
            else if (name.equals(METHOD_connect)) {
                // Takes no arguments: connect() is called on the proxy and undefined is returned,
                // so the script gets no result from this call itself.
                KrollMethod method = new KrollMethod(METHOD_connect) {
                        public Object invoke(KrollInvocation invocation, Object[] args)
                        throws Exception {
                            // Invoke method, called "connect",  on proxy class
                            ((TCPProxy)invocation.getProxy()).connect();
                            return KrollProxy.UNDEFINED;
                        }
                    };
                bindings.put(METHOD_connect, method);
                result = method;
            }
            else if (name.equals(METHOD_accept)) {
                // Requires one argument, converted to a KrollDict and passed to accept; this is
                // the only binding here that takes a dictionary.
                KrollMethod method = new KrollMethod(METHOD_accept) {
                        public Object invoke(KrollInvocation invocation, Object[] args)
                        throws Exception {
                            // Invoke method, called "accept",  on proxy class
                            KrollBindingUtils.assertRequiredArgs(args, 1, "accept");
                            // Recorded under the name acceptOptions, which differs from the method
                            // name that the error message quotes.
                            KrollArgument argument = new KrollArgument("acceptOptions");
                            argument.setOptional(false);
                            // If args[0] does not convert to a KrollDict, the cast fails and the
                            // thrown message names accept.
                            Object temp = KrollConverter.getInstance().convertJavascript(invocation, args[0], KrollDict.class);
                            KrollDict acceptOptions;
                            try {
                               acceptOptions = (KrollDict)temp;
                            }
                            catch (ClassCastException cce) {
                               throw new IllegalArgumentException("Expected " + KrollDict.class.getName() + " type for argument \"" + "acceptOptions" + "\" in \"" + METHOD_accept + "\", but got " + temp);
                            }
                            argument.setValue(acceptOptions);
                            invocation.addArgument(argument);
                            ((TCPProxy)invocation.getProxy()).accept(acceptOptions);
                            return KrollProxy.UNDEFINED;
                        }
                    };
                bindings.put(METHOD_accept, method);
                result = method;
            }
            else if (name.equals(METHOD_isWritable)) {
                // Returns the proxy's boolean converted for the script; no arguments are read.
                KrollMethod method = new KrollMethod(METHOD_isWritable) {
                        public Object invoke(KrollInvocation invocation, Object[] args)
                        throws Exception {
                            // Invoke method, called "isWritable",  on proxy class
                            KrollConverter converter = KrollConverter.getInstance();

                            boolean result = ((TCPProxy)invocation.getProxy()).isWritable();
                            return converter.convertNative(invocation, result);
                        }
                    };
                bindings.put(METHOD_isWritable, method);
                result = method;
            }
            else if (name.equals(METHOD_close)) {
                // Takes no arguments and returns undefined once close() returns on the proxy.
                KrollMethod method = new KrollMethod(METHOD_close) {
                        public Object invoke(KrollInvocation invocation, Object[] args)
                        throws Exception {
                            // Invoke method, called "close",  on proxy class
                            ((TCPProxy)invocation.getProxy()).close();
                            return KrollProxy.UNDEFINED;
                        }
                    };
                bindings.put(METHOD_close, method);
                result = method;
            }
            else if (name.equals(METHOD_setAccepted)) {
                // Method form of the accepted property, with the one-argument check; only args[0]
                // is used.
                KrollMethod method = new KrollMethod(METHOD_setAccepted) {
                        public Object invoke(KrollInvocation invocation, Object[] args)
                        throws Exception {
                            // Invoke method, called "setAccepted",  on proxy class
                            KrollBindingUtils.assertRequiredArgs(args, 1, "setAccepted");
                            KrollArgument argument = new KrollArgument("accepted");
                            argument.setOptional(false);
                            Object temp = KrollConverter.getInstance().convertJavascript(invocation, args[0], KrollCallback.class);
                            org.appcelerator.titanium.kroll.KrollCallback accepted;
                            try {
                               accepted = (org.appcelerator.titanium.kroll.KrollCallback)temp;
                            }
                            catch (ClassCastException cce) {
                               throw new IllegalArgumentException("Expected " + KrollCallback.class.getName() + " type for argument \"" + "accepted" + "\" in \"" + METHOD_setAccepted + "\", but got " + temp);
                            }
                            argument.setValue(accepted);
                            invocation.addArgument(argument);
                            ((TCPProxy)invocation.getProxy()).setAccepted(accepted);
                            return KrollProxy.UNDEFINED;
                        }
                    };
                bindings.put(METHOD_setAccepted, method);
                result = method;
            }
            else if (name.equals(METHOD_setListenQueueSize)) {
                // Method form of listenQueueSize, with the same Integer conversion and cast
                // handling as setPort.
                KrollMethod method = new KrollMethod(METHOD_setListenQueueSize) {
                        public Object invoke(KrollInvocation invocation, Object[] args)
                        throws Exception {
                            // Invoke method, called "setListenQueueSize",  on proxy class
                            KrollBindingUtils.assertRequiredArgs(args, 1, "setListenQueueSize");
                            KrollArgument argument = new KrollArgument("listenQueueSize");
                            argument.setOptional(false);
                            Object temp = KrollConverter.getInstance().convertJavascript(invocation, args[0], Integer.class);
                            int listenQueueSize;
                            try {
                               listenQueueSize = (Integer)temp;
                            }
                            catch (ClassCastException cce) {
                               throw new IllegalArgumentException("Expected " + "Integer" + " type for argument \"" + "listenQueueSize" + "\" in \"" + METHOD_setListenQueueSize + "\", but got " + temp);
                            }
                            argument.setValue(listenQueueSize);
                            invocation.addArgument(argument);
                            ((TCPProxy)invocation.getProxy()).setListenQueueSize(listenQueueSize);
                            return KrollProxy.UNDEFINED;
                        }
                    };
                bindings.put(METHOD_setListenQueueSize, method);
                result = method;
            }
            else if (name.equals(METHOD_setOptions)) {
                // Method form of the options property: script arguments are ignored and
                // setOptions() is called with none.
                KrollMethod method = new KrollMethod(METHOD_setOptions) {
                        public Object invoke(KrollInvocation invocation, Object[] args)
                        throws Exception {
                            // Invoke method, called "setOptions",  on proxy class
                            ((TCPProxy)invocation.getProxy()).setOptions();
                            return KrollProxy.UNDEFINED;
                        }
                    };
                bindings.put(METHOD_setOptions, method);
                result = method;
            }
            else if (name.equals(METHOD_setTimeout)) {
                // Method form of timeout, with the one-argument check and Integer conversion.
                KrollMethod method = new KrollMethod(METHOD_setTimeout) {
                        public Object invoke(KrollInvocation invocation, Object[] args)
                        throws Exception {
                            // Invoke method, called "setTimeout",  on proxy class
                            KrollBindingUtils.assertRequiredArgs(args, 1, "setTimeout");
                            KrollArgument argument = new KrollArgument("timeout");
                            argument.setOptional(false);
                            Object temp = KrollConverter.getInstance().convertJavascript(invocation, args[0], Integer.class);
                            int timeout;
                            try {
                               timeout = (Integer)temp;
                            }
                            catch (ClassCastException cce) {
                               throw new IllegalArgumentException("Expected " + "Integer" + " type for argument \"" + "timeout" + "\" in \"" + METHOD_setTimeout + "\", but got " + temp);
                            }
                            argument.setValue(timeout);
                            invocation.addArgument(argument);
                            ((TCPProxy)invocation.getProxy()).setTimeout(timeout);
                            return KrollProxy.UNDEFINED;
                        }
                    };
                bindings.put(METHOD_setTimeout, method);
                result = method;
            }
            else if (name.equals(METHOD_isConnected)) {
                // Boolean query like isWritable, here reading isConnected from the proxy.
                KrollMethod method = new KrollMethod(METHOD_isConnected) {
                        public Object invoke(KrollInvocation invocation, Object[] args)
                        throws Exception {
                            // Invoke method, called "isConnected",  on proxy class
                            KrollConverter converter = KrollConverter.getInstance();

                            boolean result = ((TCPProxy)invocation.getProxy()).isConnected();
                            return converter.convertNative(invocation, result);
                        }
                    };
                bindings.put(METHOD_isConnected, method);
                result = method;
            }
            else if (name.equals(METHOD_write)) {
                // Variadic binding: every script argument from index 0 on is gathered into one
                // Object array. That array is recorded on the invocation and passed to write, and
                // the int the proxy returns is converted back for the script.
                KrollMethod method = new KrollMethod(METHOD_write) {
                        public Object invoke(KrollInvocation invocation, Object[] args)
                        throws Exception {
                            // Invoke method, called "write",  on proxy class
                            KrollConverter converter = KrollConverter.getInstance();

                            // The whole array is recorded as one argument named args, unlike the
                            // setters, which record one named value each.
                            KrollArgument argument = new KrollArgument("args");
                            // Both converter parameters get the shared KrollConverter. Starting at
                            // index 0 means no leading fixed arguments are skipped. No
                            // argument-count check is made, so a call with no arguments still
                            // reaches write with whatever getVarArgs builds.
                            java.lang.Object [] varArgument = KrollBindingUtils.getVarArgs(invocation,
                                args, 0, KrollConverter.getInstance(), KrollConverter.getInstance()
                            );
                            argument.setValue(varArgument);
                            invocation.addArgument(argument);
                            // The array stored on the argument is the same reference passed to the
                            // proxy.
                            int result = ((TCPProxy)invocation.getProxy()).write(varArgument);
                            return converter.convertNative(invocation, result);
                        }
                    };
                bindings.put(METHOD_write, method);
                result = method;
            }
            else if (name.equals(METHOD_read)) {
                // Built the same way as write: all arguments become one array passed to read, and
                // read's int result is converted for the script.
                KrollMethod method = new KrollMethod(METHOD_read) {
                        public Object invoke(KrollInvocation invocation, Object[] args)
                        throws Exception {
                            // Invoke method, called "read",  on proxy class
                            KrollConverter converter = KrollConverter.getInstance();

                            KrollArgument argument = new KrollArgument("args");
                            java.lang.Object [] varArgument = KrollBindingUtils.getVarArgs(invocation,
                                args, 0, KrollConverter.getInstance(), KrollConverter.getInstance()
                            );
                            argument.setValue(varArgument);
                            invocation.addArgument(argument);
                            int result = ((TCPProxy)invocation.getProxy()).read(varArgument);
                            return converter.convertNative(invocation, result);
                        }
                    };
                bindings.put(METHOD_read, method);
                result = method;
            }
            else if (name.equals(METHOD_isReadable)) {
                // Boolean query reading isReadable from the proxy; no arguments are read.
                KrollMethod method = new KrollMethod(METHOD_isReadable) {
                        public Object invoke(KrollInvocation invocation, Object[] args)
                        throws Exception {
                            // Invoke method, called "isReadable",  on proxy class
                            KrollConverter converter = KrollConverter.getInstance();

                            boolean result = ((TCPProxy)invocation.getProxy()).isReadable();
                            return converter.convertNative(invocation, result);
                        }
                    };
                bindings.put(METHOD_isReadable, method);
                result = method;
            }
            else if (name.equals(METHOD_listen)) {
                // Takes no arguments and returns undefined once listen() returns on the proxy.
                KrollMethod method = new KrollMethod(METHOD_listen) {
                        public Object invoke(KrollInvocation invocation, Object[] args)
                        throws Exception {
                            // Invoke method, called "listen",  on proxy class
                            ((TCPProxy)invocation.getProxy()).listen();
                            return KrollProxy.UNDEFINED;
                        }
                    };
                bindings.put(METHOD_listen, method);
                result = method;
            }
            else if (name.equals(METHOD_setHost)) {
                // Method form of the host property: one-argument check, String conversion, then
                // setHost.
                KrollMethod method = new KrollMethod(METHOD_setHost) {
                        public Object invoke(KrollInvocation invocation, Object[] args)
                        throws Exception {
                            // Invoke method, called "setHost",  on proxy class
                            KrollBindingUtils.assertRequiredArgs(args, 1, "setHost");
                            KrollArgument argument = new KrollArgument("host");
                            argument.setOptional(false);
                            Object temp = KrollConverter.getInstance().convertJavascript(invocation, args[0], String.class);
                            String host;
                            try {
                               host = (String)temp;
                            }
                            catch (ClassCastException cce) {
                               throw new IllegalArgumentException("Expected " + String.class.getName() + " type for argument \"" + "host" + "\" in \"" + METHOD_setHost + "\", but got " + temp);
                            }
                            argument.setValue(host);
                            invocation.addArgument(argument);
                            ((TCPProxy)invocation.getProxy()).setHost(host);
                            return KrollProxy.UNDEFINED;
                        }
                    };
                bindings.put(METHOD_setHost, method);
                result = method;
            }
            else if (name.equals(METHOD_setError)) {
                // Method form of the error property: one-argument check, KrollCallback conversion,
                // then setError.
                KrollMethod method = new KrollMethod(METHOD_setError) {
                        public Object invoke(KrollInvocation invocation, Object[] args)
                        throws Exception {
                            // Invoke method, called "setError",  on proxy class
                            KrollBindingUtils.assertRequiredArgs(args, 1, "setError");
                            KrollArgument argument = new KrollArgument("error");
                            argument.setOptional(false);
                            Object temp = KrollConverter.getInstance().convertJavascript(invocation, args[0], KrollCallback.class);
                            org.appcelerator.titanium.kroll.KrollCallback error;
                            try {
                               error = (org.appcelerator.titanium.kroll.KrollCallback)temp;
                            }
                            catch (ClassCastException cce) {
                               throw new IllegalArgumentException("Expected " + KrollCallback.class.getName() + " type for argument \"" + "error" + "\" in \"" + METHOD_setError + "\", but got " + temp);
                            }
                            argument.setValue(error);
                            invocation.addArgument(argument);
                            ((TCPProxy)invocation.getProxy()).setError(error);
                            return KrollProxy.UNDEFINED;
                        }
                    };
                bindings.put(METHOD_setError, method);
                result = method;
            }

            else {
                    // Names not handled above go to the superclass; this method returns that
                    // result without storing it in bindings.
                    result = super.getBinding(name);
            }
        }

		// Either a cached binding, a newly built one, or whatever the superclass returned for a
		// name not handled here.
		return result;
	}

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

	@Override
	public KrollModule newInstance(TiContext tiContext) {
		// Returns null, and isModule returns false, so this binding describes a proxy class rather
		// than a module with an instance to create.
		return null;
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass() {
		// The class every binding casts invocation.getProxy() to. Those casts sit outside the try
		// blocks, so a proxy of another type would throw ClassCastException uncaught by the
		// argument handlers.
		return TCPProxy.class;
	}

	@Override
	public boolean isModule() {
		return false;
	}

}
