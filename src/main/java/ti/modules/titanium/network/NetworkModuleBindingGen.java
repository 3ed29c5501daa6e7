/*
 * Binds the Network module to JavaScript. It offers a createHTTPClient factory, a Socket child
 * module, three read-only dynamic properties (networkType, online, networkTypeName), three
 * matching getter methods, and encodeURIComponent and decodeURIComponent. The constructor
 * registers every name with a null entry. getBinding builds a binding on first request and stores
 * it in the bindings map for reuse. Each property and its getter method call the same
 * NetworkModule getter on the proxy taken from the invocation and convert the result with
 * KrollConverter. bindContextSpecific also publishes the two URI functions under the same names at
 * the bridge's top level.
 */
package ti.modules.titanium.network;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleBindingGen;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.util.Log;

import ti.modules.titanium.network.socket.SocketModule;

public class NetworkModuleBindingGen extends KrollModuleBindingGen
{
	private static final String TAG = "NetworkModuleBindingGen";

	private static final String ID = "ti.modules.titanium.network.NetworkModule";
	private static final String SHORT_API_NAME = "Network";
	private static final String FULL_API_NAME = "Network";

	private static final String DYNPROP_networkTypeName = "networkTypeName";
	private static final String DYNPROP_networkType = "networkType";
	private static final String DYNPROP_online = "online";

	private static final String METHOD_getNetworkType = "getNetworkType";
	private static final String METHOD_encodeURIComponent = "encodeURIComponent";
	/**
	 * TOP_LEVEL_METHOD_ is the key looked up on the proxy, and TOP_LEVEL_ is the name bound at top
	 * level. Both equal the METHOD_ name, so the top-level function and the module method resolve
	 * to the same cached binding.
	 */
	private static final String TOP_LEVEL_METHOD_encodeURIComponent = "encodeURIComponent";

	private static final String TOP_LEVEL_encodeURIComponent = "encodeURIComponent";

	private static final String METHOD_decodeURIComponent = "decodeURIComponent";
	private static final String TOP_LEVEL_METHOD_decodeURIComponent = "decodeURIComponent";

	private static final String TOP_LEVEL_decodeURIComponent = "decodeURIComponent";
	private static final String CREATE_HTTPClient = "createHTTPClient";
	private static final String CHILD_MODULE_Socket = "Socket";

	private static final String METHOD_getOnline = "getOnline";
	private static final String METHOD_getNetworkTypeName = "getNetworkTypeName";

	public NetworkModuleBindingGen()
	{
		super();
		// Null values mark names as known but not yet built, and each is replaced in getBinding on
		// first lookup. A property and its getter method are registered under separate names
		// because they are separate bindings.
		bindings.put(CREATE_HTTPClient, null);
		bindings.put(CHILD_MODULE_Socket, null);
		bindings.put(DYNPROP_networkType, null);
		bindings.put(DYNPROP_online, null);
		bindings.put(DYNPROP_networkTypeName, null);
		bindings.put(METHOD_getNetworkType, null);
		bindings.put(METHOD_getOnline, null);
		bindings.put(METHOD_getNetworkTypeName, null);
		bindings.put(TOP_LEVEL_METHOD_encodeURIComponent, null);
		bindings.put(TOP_LEVEL_METHOD_decodeURIComponent, null);
	}

	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{
		// Publishes the encode and decode methods, bound to this proxy, as top-level functions of
		// the bridge.
		bridge.bindToTopLevel(TOP_LEVEL_encodeURIComponent,
				proxy.getBoundMethodForThis(TOP_LEVEL_METHOD_encodeURIComponent));
		bridge.bindToTopLevel(TOP_LEVEL_decodeURIComponent,
				proxy.getBoundMethodForThis(TOP_LEVEL_METHOD_decodeURIComponent));
	}

	@Override
	public Object getBinding(String name)
	{
		Object binding = bindings.get(name);
		if (binding == null) {
			if (name.equals(CREATE_HTTPClient)) {
				// The creator is handed to createCreateMethod; each create call builds a new
				// HTTPClientProxy for the context it is given.
				KrollBindingUtils.KrollProxyCreator creator = new KrollBindingUtils.KrollProxyCreator() {
					@Override
					public KrollProxy create(TiContext tiContext)
					{
						return new HTTPClientProxy(tiContext);
					}
				};

				KrollMethod createHTTPClient_method = KrollBindingUtils
						.createCreateMethod(CREATE_HTTPClient, creator);
				bindings.put(CREATE_HTTPClient, createHTTPClient_method);
				binding = createHTTPClient_method;
			} else if (name.equals(CHILD_MODULE_Socket)) {
				// The Socket child module is created once, with the context that is current at
				// first lookup, and that instance is returned for every later lookup through the
				// bindings map.
				KrollModule socket = new SocketModule(TiContext
						.getCurrentTiContext());
				bindings.put(CHILD_MODULE_Socket, socket);
				binding = socket;
			} else if (name.equals(DYNPROP_networkType)) {
				KrollDynamicProperty networkType_prop = new KrollDynamicProperty(DYNPROP_networkType, true,
						false, false) {

					@Override
					public Object dynamicGet(KrollInvocation invocation)
					{

						KrollConverter converter = KrollConverter.getInstance();


						NetworkModule proxy = (NetworkModule) invocation.getProxy();

						// Reads the same proxy getter as the getNetworkType method below, so the
						// property and the method give the same value for the same proxy state.
						int retVal = proxy.getNetworkType();
						return converter.convertNative(invocation, retVal);
					}

					@Override
					public void dynamicSet(KrollInvocation invocation, Object value)
					{
						// Writes are ignored with a warning rather than an exception, so the
						// property is read-only from JavaScript.
						Log.w(TAG, "Property Network." + DYNPROP_networkType + " isn't writable");
					}
				};

				// Both converter slots use the shared KrollConverter instance, the same one
				// dynamicGet uses to convert the result.
				networkType_prop.setJavascriptConverter(KrollConverter.getInstance());
				networkType_prop.setNativeConverter(KrollConverter.getInstance());

				bindings.put(DYNPROP_networkType, networkType_prop);
				binding = networkType_prop;
			} else if (name.equals(DYNPROP_online)) {
				KrollDynamicProperty online_prop = new KrollDynamicProperty(DYNPROP_online, true, false,
						false) {

					@Override
					public Object dynamicGet(KrollInvocation invocation)
					{

						KrollConverter converter = KrollConverter.getInstance();


						NetworkModule proxy = (NetworkModule) invocation.getProxy();

						boolean retVal = proxy.getOnline();
						// The primitive boolean is boxed when passed to convertNative.
						return converter.convertNative(invocation, retVal);
					}

					@Override
					public void dynamicSet(KrollInvocation invocation, Object value)
					{
						Log.w(TAG, "Property Network." + DYNPROP_online + " isn't writable");
					}
				};

				online_prop.setJavascriptConverter(KrollConverter.getInstance());
				online_prop.setNativeConverter(KrollConverter.getInstance());

				bindings.put(DYNPROP_online, online_prop);
				binding = online_prop;
			} else if (name.equals(DYNPROP_networkTypeName)) {
				KrollDynamicProperty networkTypeName_prop = new KrollDynamicProperty(DYNPROP_networkTypeName,
						true, false, false) {

					@Override
					public Object dynamicGet(KrollInvocation invocation)
					{

						KrollConverter converter = KrollConverter.getInstance();


						NetworkModule proxy = (NetworkModule) invocation.getProxy();

						String retVal = proxy.getNetworkTypeName();
						return converter.convertNative(invocation, retVal);
					}

					@Override
					public void dynamicSet(KrollInvocation invocation, Object value)
					{
						Log.w(TAG, "Property Network." + DYNPROP_networkTypeName + " isn't writable");
					}
				};

				networkTypeName_prop.setJavascriptConverter(KrollConverter.getInstance());
				networkTypeName_prop.setNativeConverter(KrollConverter.getInstance());

				bindings.put(DYNPROP_networkTypeName, networkTypeName_prop);
				binding = networkTypeName_prop;
			} else if (name.equals(METHOD_getNetworkType)) {
				KrollMethod getNetworkType_method = new KrollMethod(METHOD_getNetworkType) {

					@Override
					public Object invoke(KrollInvocation invocation, Object[] args)
						throws Exception
					{

						// The getter methods take no arguments and never read args, so any
						// arguments passed are ignored.
						KrollConverter converter = KrollConverter.getInstance();


						NetworkModule proxy = (NetworkModule) invocation.getProxy();

						int retVal = proxy.getNetworkType();
						return converter.convertNative(invocation, retVal);
					}
				};

				bindings.put(METHOD_getNetworkType, getNetworkType_method);
				binding = getNetworkType_method;
			} else if (name.equals(METHOD_getOnline)) {
				KrollMethod getOnline_method = new KrollMethod(METHOD_getOnline) {

					@Override
					public Object invoke(KrollInvocation invocation, Object[] args)
						throws Exception
					{

						KrollConverter converter = KrollConverter.getInstance();


						NetworkModule proxy = (NetworkModule) invocation.getProxy();

						boolean retVal = proxy.getOnline();
						return converter.convertNative(invocation, retVal);
					}
				};

				bindings.put(METHOD_getOnline, getOnline_method);
				binding = getOnline_method;
			} else if (name.equals(METHOD_getNetworkTypeName)) {
				KrollMethod getNetworkTypeName_method = new KrollMethod(METHOD_getNetworkTypeName) {

					@Override
					public Object invoke(KrollInvocation invocation, Object[] args)
						throws Exception
					{

						KrollConverter converter = KrollConverter.getInstance();


						NetworkModule proxy = (NetworkModule) invocation.getProxy();

						String retVal = proxy.getNetworkTypeName();
						return converter.convertNative(invocation, retVal);
					}
				};

				bindings.put(METHOD_getNetworkTypeName, getNetworkTypeName_method);
				binding = getNetworkTypeName_method;
			} else if (name.equals(METHOD_encodeURIComponent)) {
				KrollMethod encodeURIComponent_method = new KrollMethod(METHOD_encodeURIComponent) {

					@Override
					public Object invoke(KrollInvocation invocation, Object[] args)
						throws Exception
					{
						// Requires one argument. component is requested as String, and a
						// non-String result is reported as an IllegalArgumentException naming the
						// argument.
						KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_encodeURIComponent);

						KrollConverter converter = KrollConverter.getInstance();


						KrollArgument arg_component = new KrollArgument("component");
				
						arg_component.setOptional(false);



						String component;

						Object translated = KrollConverter.getInstance().convertJavascript(invocation,
								args[0], String.class);
						try {
							component = (String) translated;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected java.lang.String type for argument \"component\" in \"encodeURIComponent\", but got " +
									 translated);
						}


						arg_component.setValue(component);

						invocation.addArgument(arg_component);

						NetworkModule proxy = (NetworkModule) invocation.getProxy();

						// The module does the encoding; this binding only converts the argument in
						// and the returned String back out.
						String retVal = proxy.encodeURIComponent(component);
						return converter.convertNative(invocation, retVal);
					}
				};

				// Cached under the top-level key, which is the same string as
				// METHOD_encodeURIComponent, so the next lookup by either name returns this
				// instance.
				bindings.put(TOP_LEVEL_METHOD_encodeURIComponent, encodeURIComponent_method);
				binding = encodeURIComponent_method;
			} else if (name.equals(METHOD_decodeURIComponent)) {
				KrollMethod decodeURIComponent_method = new KrollMethod(METHOD_decodeURIComponent) {

					@Override
					public Object invoke(KrollInvocation invocation, Object[] args)
						throws Exception
					{
						KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_decodeURIComponent);

						KrollConverter converter = KrollConverter.getInstance();


						KrollArgument arg_component = new KrollArgument("component");
				
						arg_component.setOptional(false);



						String component;

						Object translated = KrollConverter.getInstance().convertJavascript(invocation,
								args[0], String.class);
						try {
							component = (String) translated;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected java.lang.String type for argument \"component\" in \"decodeURIComponent\", but got " +
									 translated);
						}


						arg_component.setValue(component);

						invocation.addArgument(arg_component);

						NetworkModule proxy = (NetworkModule) invocation.getProxy();

						String retVal = proxy.decodeURIComponent(component);
						return converter.convertNative(invocation, retVal);
					}
				};

				// Same caching as encode: the top-level key equals METHOD_decodeURIComponent, so
				// both lookups share this instance.
				bindings.put(TOP_LEVEL_METHOD_decodeURIComponent, decodeURIComponent_method);
				binding = decodeURIComponent_method;
			} else {
				// Names not handled above fall through to the superclass and are not cached in
				// this branch.
				binding = super.getBinding(name);
			}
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
	public KrollModule newInstance(TiContext tiContext)
	{
		// Builds a fresh NetworkModule for the given context; the class matches getProxyClass and
		// the casts made in every binding above.
		return new NetworkModule(tiContext);
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass()
	{
		return NetworkModule.class;
	}

	@Override
	public boolean isModule() {
		return true;
	}
}
