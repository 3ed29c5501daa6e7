/*
 * Exposes the Facebook module's properties and methods to JavaScript through the Kroll binding
 * table. The constructor reserves every exported name with a null entry. getBinding builds the
 * matching property or method object on first lookup, stores it in that entry, and hands any other
 * key to the superclass. Read-only properties forward reads to the module and only log when
 * written. Writable properties and methods convert each JavaScript value to its Java type, record
 * it on the invocation, and then call the FacebookModule that owns the invocation.
 */
package ti.modules.titanium.facebook;

import java.util.Date;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleBindingGen;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.kroll.KrollCallback;
import org.appcelerator.titanium.util.Log;

/**
 * Every getBinding branch casts the invocation's proxy to FacebookModule, which matches the class
 * that newInstance creates and getProxyClass reports.
 */
public class FacebookModuleBindingGen extends KrollModuleBindingGen {

	/**
	 * Log tag used by the warnings that read-only properties emit when script tries to assign to
	 * them.
	 */
	private static final String TAG = "FacebookModuleBindingGen";
	/**
	 * Module identifier returned by getId.
	 */
	private static final String ID = "ti.facebook";
	private static final String SHORT_API_NAME = "Facebook";
	private static final String FULL_API_NAME = "Facebook";

	/**
	 * The DYNPROP_ and METHOD_ strings are both the JavaScript-visible names and the keys of the
	 * bindings map, so one edit here changes the script API and the cache key together.
	 */
	private static final String DYNPROP_uid = "uid";
	private static final String DYNPROP_expirationDate = "expirationDate";
	private static final String DYNPROP_accessToken = "accessToken";
	private static final String DYNPROP_forceDialogAuth = "forceDialogAuth";
	private static final String DYNPROP_permissions = "permissions";
	private static final String DYNPROP_appid = "appid";
	private static final String DYNPROP_loggedIn = "loggedIn";
	private static final String METHOD_createLoginButton = "createLoginButton";
	private static final String METHOD_authorize = "authorize";
	private static final String METHOD_logout = "logout";
	private static final String METHOD_requestWithGraphPath = "requestWithGraphPath";
	private static final String METHOD_request = "request";
	private static final String METHOD_dialog = "dialog";
	/**
	 * Each exported name is put into bindings with a null value, so the keys exist before any
	 * binding object has been built. getBinding replaces a null with the real object the first
	 * time that name is requested.
	 */
	public FacebookModuleBindingGen()
	{
		super();

		bindings.put(DYNPROP_uid, null);
		bindings.put(DYNPROP_expirationDate, null);
		bindings.put(DYNPROP_accessToken, null);
		bindings.put(DYNPROP_forceDialogAuth, null);
		bindings.put(DYNPROP_permissions, null);
		bindings.put(DYNPROP_appid, null);
		bindings.put(DYNPROP_loggedIn, null);
		bindings.put(METHOD_createLoginButton, null);
		bindings.put(METHOD_authorize, null);
		bindings.put(METHOD_logout, null);
		bindings.put(METHOD_requestWithGraphPath, null);
		bindings.put(METHOD_request, null);
		bindings.put(METHOD_dialog, null);
	}

	/**
	 * Nothing is bound per bridge or per proxy for this module; all of its bindings are produced
	 * lazily in getBinding instead.
	 */
	public void bindContextSpecific(KrollBridge krollBridge, KrollProxy proxy)
	{
	}

	/**
	 * A null from the map covers two cases: a known name not yet built, or a name this class does
	 * not handle. The if/else chain tells them apart. Known names get a new object that is cached,
	 * so later calls return the same instance. Unknown names fall through to the superclass, and
	 * its result is not stored here.
	 */
	public Object getBinding(String key)
	{
		Object binding = bindings.get(key);

		if (binding == null) {
		// Read-only property: the getter pulls the current uid from the module on every read, so
		// the value always reflects the module's state rather than a copy taken at binding time.
		if (key.equals(DYNPROP_uid)) {

			KrollDynamicProperty __uidKrollDynamicProperty =
			new KrollDynamicProperty(DYNPROP_uid,true,false,false)
			{

				public Object dynamicGet(KrollInvocation __invocation)
				{
					KrollConverter __getUid_converter = KrollConverter.getInstance();

					// The raw String from the module passes through convertNative before it is
					// returned, which turns the Java value into the form handed back to script.
					String __retVal = ((FacebookModule)__invocation.getProxy()).getUid();
					return __getUid_converter.convertNative(__invocation, __retVal);
				}

				// Assignment is ignored apart from a log warning, so script writing Facebook.uid
				// neither changes the module nor throws.
				public void dynamicSet(KrollInvocation __invocation, Object __value)
				{
					Log.w(TAG, "Property Facebook.uid isn't writable");
				}
			};
			// Both converters are set before the property is cached and returned, so every later
			// use of this object has them in place.
			__uidKrollDynamicProperty.setJavascriptConverter(KrollConverter.getInstance());
			__uidKrollDynamicProperty.setNativeConverter(KrollConverter.getInstance());

			bindings.put(DYNPROP_uid, __uidKrollDynamicProperty);
			binding = __uidKrollDynamicProperty;
		}
		else if (key.equals(DYNPROP_expirationDate)) {

			KrollDynamicProperty __expirationDateKrollDynamicProperty =
			new KrollDynamicProperty(DYNPROP_expirationDate,true,false,false)
			{

				public Object dynamicGet(KrollInvocation __invocation)
				{
					KrollConverter __expirationDate_converter = KrollConverter.getInstance();

					// The module returns a java.util.Date. Its conversion to a script value is
					// left entirely to convertNative.
					Date __retVal = ((FacebookModule)__invocation.getProxy()).expirationDate();
					return __expirationDate_converter.convertNative(__invocation, __retVal);
				}

				public void dynamicSet(KrollInvocation __invocation, Object __value)
				{
					Log.w(TAG, "Property Facebook.expirationDate isn't writable");
				}
			};
			__expirationDateKrollDynamicProperty.setJavascriptConverter(KrollConverter.getInstance());
			__expirationDateKrollDynamicProperty.setNativeConverter(KrollConverter.getInstance());

			bindings.put(DYNPROP_expirationDate, __expirationDateKrollDynamicProperty);
			binding = __expirationDateKrollDynamicProperty;
		}
		else if (key.equals(DYNPROP_accessToken)) {

			KrollDynamicProperty __accessTokenKrollDynamicProperty =
			new KrollDynamicProperty(DYNPROP_accessToken,true,false,false)
			{

				public Object dynamicGet(KrollInvocation __invocation)
				{
					KrollConverter __accessToken_converter = KrollConverter.getInstance();

					// Access tokens are exposed read-only here; the setter below only logs, so the
					// token can change only through the module's own code paths.
					String __retVal = ((FacebookModule)__invocation.getProxy()).accessToken();
					return __accessToken_converter.convertNative(__invocation, __retVal);
				}

				public void dynamicSet(KrollInvocation __invocation, Object __value)
				{
					Log.w(TAG, "Property Facebook.accessToken isn't writable");
				}
			};
			__accessTokenKrollDynamicProperty.setJavascriptConverter(KrollConverter.getInstance());
			__accessTokenKrollDynamicProperty.setNativeConverter(KrollConverter.getInstance());

			bindings.put(DYNPROP_accessToken, __accessTokenKrollDynamicProperty);
			binding = __accessTokenKrollDynamicProperty;
		}
		else if (key.equals(DYNPROP_forceDialogAuth)) {

			// First of three writable properties (forceDialogAuth, permissions, appid). Unlike the
			// read-only ones, its setter converts the incoming value and forwards it to a module
			// setter.
			KrollDynamicProperty __forceDialogAuthKrollDynamicProperty =
			new KrollDynamicProperty(DYNPROP_forceDialogAuth,true,true,true)
			{

				public Object dynamicGet(KrollInvocation __invocation)
				{
					KrollConverter __getForceDialogAuth_converter = KrollConverter.getInstance();

					boolean __retVal = ((FacebookModule)__invocation.getProxy()).getForceDialogAuth();
					return __getForceDialogAuth_converter.convertNative(__invocation, __retVal);
				}

				// Example: script assigns true, convertJavascript yields Boolean.TRUE, it is
				// unboxed to true, recorded on the invocation as argument "value", and then passed
				// to setForceDialogAuth(true).
				public void dynamicSet(KrollInvocation __invocation, Object __value)
				{
					KrollArgument __value_argument = new KrollArgument("value");
					__value_argument.setOptional(false);
					Object __setForceDialogAuth_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __value, Boolean.class);
					boolean value;
					try {
						value = ((Boolean) __setForceDialogAuth_tmp).booleanValue();
					}
					catch (ClassCastException cce) {
						throw new IllegalArgumentException("Expected Boolean type for argument \"value\" in \"setForceDialogAuth\", but got " + __setForceDialogAuth_tmp);
					}
					// The converted argument is added to the invocation before the module setter
					// runs, so the invocation carries the value the setter actually received.
					__value_argument.setValue(value);
					__invocation.addArgument(__value_argument);
					((FacebookModule)__invocation.getProxy()).setForceDialogAuth(value);
				}
			};
			__forceDialogAuthKrollDynamicProperty.setJavascriptConverter(KrollConverter.getInstance());
			__forceDialogAuthKrollDynamicProperty.setNativeConverter(KrollConverter.getInstance());

			bindings.put(DYNPROP_forceDialogAuth, __forceDialogAuthKrollDynamicProperty);
			binding = __forceDialogAuthKrollDynamicProperty;
		}
		else if (key.equals(DYNPROP_permissions)) {

			KrollDynamicProperty __permissionsKrollDynamicProperty =
			new KrollDynamicProperty(DYNPROP_permissions,true,true,true)
			{

				public Object dynamicGet(KrollInvocation __invocation)
				{
					KrollConverter __getPermissions_converter = KrollConverter.getInstance();

					// The permissions list comes back as a String[] and is converted as a whole by
					// convertNative on each read.
					String[] __retVal = ((FacebookModule)__invocation.getProxy()).getPermissions();
					return __getPermissions_converter.convertNative(__invocation, __retVal);
				}

				public void dynamicSet(KrollInvocation __invocation, Object __value)
				{
					KrollArgument __permissions_argument = new KrollArgument("permissions");
					__permissions_argument.setOptional(false);
					// Requesting String[].class asks the converter to turn the script array into a
					// Java string array. Only a result of another type takes the catch branch
					// below.
					Object __setPermissions_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __value, String[].class);
					String[] permissions;
					try {
						permissions = (String[]) __setPermissions_tmp;
					}
					catch (ClassCastException cce) {
						throw new IllegalArgumentException("Expected java.lang.String[] type for argument \"permissions\" in \"setPermissions\", but got " + __setPermissions_tmp);
					}
					__permissions_argument.setValue(permissions);
					__invocation.addArgument(__permissions_argument);
					((FacebookModule)__invocation.getProxy()).setPermissions(permissions);
				}
			};
			__permissionsKrollDynamicProperty.setJavascriptConverter(KrollConverter.getInstance());
			__permissionsKrollDynamicProperty.setNativeConverter(KrollConverter.getInstance());

			bindings.put(DYNPROP_permissions, __permissionsKrollDynamicProperty);
			binding = __permissionsKrollDynamicProperty;
		}
		else if (key.equals(DYNPROP_appid)) {

			KrollDynamicProperty __appidKrollDynamicProperty =
			new KrollDynamicProperty(DYNPROP_appid,true,true,true)
			{

				public Object dynamicGet(KrollInvocation __invocation)
				{
					KrollConverter __getAppid_converter = KrollConverter.getInstance();

					String __retVal = ((FacebookModule)__invocation.getProxy()).getAppid();
					return __getAppid_converter.convertNative(__invocation, __retVal);
				}

				public void dynamicSet(KrollInvocation __invocation, Object __value)
				{
					KrollArgument __appid_argument = new KrollArgument("appid");
					__appid_argument.setOptional(false);
					// The appid setter follows the same convert, check, record, forward order as
					// the other writable properties, with String as the target type.
					Object __setAppid_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __value, String.class);
					String appid;
					try {
						appid = (String) __setAppid_tmp;
					}
					catch (ClassCastException cce) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"appid\" in \"setAppid\", but got " + __setAppid_tmp);
					}
					__appid_argument.setValue(appid);
					__invocation.addArgument(__appid_argument);
					((FacebookModule)__invocation.getProxy()).setAppid(appid);
				}
			};
			__appidKrollDynamicProperty.setJavascriptConverter(KrollConverter.getInstance());
			__appidKrollDynamicProperty.setNativeConverter(KrollConverter.getInstance());

			bindings.put(DYNPROP_appid, __appidKrollDynamicProperty);
			binding = __appidKrollDynamicProperty;
		}
		else if (key.equals(DYNPROP_loggedIn)) {

			KrollDynamicProperty __loggedInKrollDynamicProperty =
			new KrollDynamicProperty(DYNPROP_loggedIn,true,false,false)
			{

				public Object dynamicGet(KrollInvocation __invocation)
				{
					KrollConverter __loggedIn_converter = KrollConverter.getInstance();

					// loggedIn is computed by the module at read time; like uid, assigning to it
					// only logs a warning.
					boolean __retVal = ((FacebookModule)__invocation.getProxy()).loggedIn();
					return __loggedIn_converter.convertNative(__invocation, __retVal);
				}

				public void dynamicSet(KrollInvocation __invocation, Object __value)
				{
					Log.w(TAG, "Property Facebook.loggedIn isn't writable");
				}
			};
			__loggedInKrollDynamicProperty.setJavascriptConverter(KrollConverter.getInstance());
			__loggedInKrollDynamicProperty.setNativeConverter(KrollConverter.getInstance());

			bindings.put(DYNPROP_loggedIn, __loggedInKrollDynamicProperty);
			binding = __loggedInKrollDynamicProperty;
		}
		else if (key.equals(METHOD_createLoginButton)) {

			// Method binding: unlike a property, a KrollMethod receives the raw positional
			// arguments in __args and must convert each one itself.
			KrollMethod __createLoginButtonKrollMethod =
			new KrollMethod(METHOD_createLoginButton)
			{

				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollConverter __createLoginButton_converter = KrollConverter.getInstance();

					// options is the only optional argument among these methods; it is the only
					// one marked setOptional(true) and the only one read without an argument-count
					// check.
					KrollArgument __options_argument = new KrollArgument("options");
					__options_argument.setOptional(true);
					KrollDict options;
					// With at least one argument, only __args[0] is converted and any further
					// arguments are ignored. With none, for example createLoginButton(), the else
					// branch marks the argument as defaulted and takes the converter's default
					// KrollDict.
					if (__args.length >= 1) {
						Object __createLoginButton_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], KrollDict.class);
						try {
							options = (KrollDict) __createLoginButton_tmp;
						}
						catch (ClassCastException cce) {
							throw new IllegalArgumentException("Expected org.appcelerator.kroll.KrollDict type for argument \"options\" in \"createLoginButton\", but got " + __createLoginButton_tmp);
						}
					} else {
						__options_argument.setValueDefault(true);
						options = (KrollDict) KrollConverter.getInstance().getDefaultValue(KrollDict.class);
					}
					__options_argument.setValue(options);
					__invocation.addArgument(__options_argument);

					// The invocation itself is passed along with options, and the returned
					// login-button proxy is converted with convertNative before going back to
					// script.
					TiFacebookModuleLoginButtonProxy __retVal = ((FacebookModule)__invocation.getProxy()).createLoginButton(__invocation, options);
					return __createLoginButton_converter.convertNative(__invocation, __retVal);
				}

			};

			bindings.put(METHOD_createLoginButton, __createLoginButtonKrollMethod);
			binding = __createLoginButtonKrollMethod;
		}
		else if (key.equals(METHOD_authorize)) {

			KrollMethod __authorizeKrollMethod =
			new KrollMethod(METHOD_authorize)
			{

				// authorize ignores __args entirely and passes only the invocation, so any
				// arguments given from script are not converted or recorded here.
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{


					((FacebookModule)__invocation.getProxy()).authorize(__invocation);
					// Void module calls return KrollProxy.UNDEFINED so script sees undefined
					// rather than a Java null.
					return KrollProxy.UNDEFINED;
				}

			};

			bindings.put(METHOD_authorize, __authorizeKrollMethod);
			binding = __authorizeKrollMethod;
		}
		else if (key.equals(METHOD_logout)) {

			KrollMethod __logoutKrollMethod =
			new KrollMethod(METHOD_logout)
			{

				// logout has the same shape as authorize: no argument handling, and the invocation
				// is forwarded as-is.
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{


					((FacebookModule)__invocation.getProxy()).logout(__invocation);
					return KrollProxy.UNDEFINED;
				}

			};

			bindings.put(METHOD_logout, __logoutKrollMethod);
			binding = __logoutKrollMethod;
		}
		else if (key.equals(METHOD_requestWithGraphPath)) {

			KrollMethod __requestWithGraphPathKrollMethod =
			new KrollMethod(METHOD_requestWithGraphPath)
			{

				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{

					// The count check comes before any indexed read of __args, and this method
					// reads positions 0 through 3.
					KrollBindingUtils.assertRequiredArgs(__args, 4, "requestWithGraphPath");
					KrollArgument __path_argument = new KrollArgument("path");
					__path_argument.setOptional(false);
					// Arguments are converted strictly by position: path, params, httpMethod,
					// callback. Reordering these blocks would change which script value lands in
					// which parameter.
					Object __requestWithGraphPath_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
					String path;
					try {
						path = (String) __requestWithGraphPath_tmp;
					}
					catch (ClassCastException cce) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"path\" in \"requestWithGraphPath\", but got " + __requestWithGraphPath_tmp);
					}
					__path_argument.setValue(path);
					__invocation.addArgument(__path_argument);

					KrollArgument __params_argument = new KrollArgument("params");
					__params_argument.setOptional(false);
					// The temporary variable is reused for each argument, so every catch message
					// reports only the value that failed for that parameter.
					__requestWithGraphPath_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1], KrollDict.class);
					KrollDict params;
					try {
						params = (KrollDict) __requestWithGraphPath_tmp;
					}
					catch (ClassCastException cce) {
						throw new IllegalArgumentException("Expected org.appcelerator.kroll.KrollDict type for argument \"params\" in \"requestWithGraphPath\", but got " + __requestWithGraphPath_tmp);
					}
					__params_argument.setValue(params);
					__invocation.addArgument(__params_argument);

					KrollArgument __httpMethod_argument = new KrollArgument("httpMethod");
					__httpMethod_argument.setOptional(false);
					__requestWithGraphPath_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[2], String.class);
					String httpMethod;
					try {
						httpMethod = (String) __requestWithGraphPath_tmp;
					}
					catch (ClassCastException cce) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"httpMethod\" in \"requestWithGraphPath\", but got " + __requestWithGraphPath_tmp);
					}
					__httpMethod_argument.setValue(httpMethod);
					__invocation.addArgument(__httpMethod_argument);

					KrollArgument __callback_argument = new KrollArgument("callback");
					__callback_argument.setOptional(false);
					// The fourth argument must convert to a KrollCallback; it is passed to the
					// module, not called here.
					__requestWithGraphPath_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[3], KrollCallback.class);
					KrollCallback callback;
					try {
						callback = (KrollCallback) __requestWithGraphPath_tmp;
					}
					catch (ClassCastException cce) {
						throw new IllegalArgumentException("Expected org.appcelerator.titanium.kroll.KrollCallback type for argument \"callback\" in \"requestWithGraphPath\", but got " + __requestWithGraphPath_tmp);
					}
					__callback_argument.setValue(callback);
					// By this point all four arguments have been recorded on the invocation in
					// parameter order, and the module call below runs only if every conversion
					// succeeded.
					__invocation.addArgument(__callback_argument);

					((FacebookModule)__invocation.getProxy()).requestWithGraphPath(path, params, httpMethod, callback);
					return KrollProxy.UNDEFINED;
				}

			};

			bindings.put(METHOD_requestWithGraphPath, __requestWithGraphPathKrollMethod);
			binding = __requestWithGraphPathKrollMethod;
		}
		else if (key.equals(METHOD_request)) {

			KrollMethod __requestKrollMethod =
			new KrollMethod(METHOD_request)
			{

				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{

					// request takes three positional arguments, method, params and callback, and
					// the count check runs before any of them is indexed.
					KrollBindingUtils.assertRequiredArgs(__args, 3, "request");
					KrollArgument __method_argument = new KrollArgument("method");
					__method_argument.setOptional(false);
					Object __request_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
					String method;
					try {
						method = (String) __request_tmp;
					}
					catch (ClassCastException cce) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"method\" in \"request\", but got " + __request_tmp);
					}
					__method_argument.setValue(method);
					__invocation.addArgument(__method_argument);

					KrollArgument __params_argument = new KrollArgument("params");
					__params_argument.setOptional(false);
					__request_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1], KrollDict.class);
					KrollDict params;
					try {
						params = (KrollDict) __request_tmp;
					}
					catch (ClassCastException cce) {
						throw new IllegalArgumentException("Expected org.appcelerator.kroll.KrollDict type for argument \"params\" in \"request\", but got " + __request_tmp);
					}
					__params_argument.setValue(params);
					__invocation.addArgument(__params_argument);

					KrollArgument __callback_argument = new KrollArgument("callback");
					__callback_argument.setOptional(false);
					__request_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[2], KrollCallback.class);
					KrollCallback callback;
					try {
						callback = (KrollCallback) __request_tmp;
					}
					catch (ClassCastException cce) {
						throw new IllegalArgumentException("Expected org.appcelerator.titanium.kroll.KrollCallback type for argument \"callback\" in \"request\", but got " + __request_tmp);
					}
					__callback_argument.setValue(callback);
					__invocation.addArgument(__callback_argument);

					((FacebookModule)__invocation.getProxy()).request(method, params, callback);
					return KrollProxy.UNDEFINED;
				}

			};

			bindings.put(METHOD_request, __requestKrollMethod);
			binding = __requestKrollMethod;
		}
		else if (key.equals(METHOD_dialog)) {

			KrollMethod __dialogKrollMethod =
			new KrollMethod(METHOD_dialog)
			{

				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{

					// Example: dialog("feed", {...}, cb) converts "feed" to action, the object to
					// params and cb to a KrollCallback, in that order, before the module is
					// called.
					KrollBindingUtils.assertRequiredArgs(__args, 3, "dialog");
					KrollArgument __action_argument = new KrollArgument("action");
					__action_argument.setOptional(false);
					Object __dialog_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
					String action;
					try {
						action = (String) __dialog_tmp;
					}
					catch (ClassCastException cce) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"action\" in \"dialog\", but got " + __dialog_tmp);
					}
					__action_argument.setValue(action);
					__invocation.addArgument(__action_argument);

					KrollArgument __params_argument = new KrollArgument("params");
					__params_argument.setOptional(false);
					__dialog_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1], KrollDict.class);
					KrollDict params;
					try {
						params = (KrollDict) __dialog_tmp;
					}
					catch (ClassCastException cce) {
						throw new IllegalArgumentException("Expected org.appcelerator.kroll.KrollDict type for argument \"params\" in \"dialog\", but got " + __dialog_tmp);
					}
					__params_argument.setValue(params);
					__invocation.addArgument(__params_argument);

					KrollArgument __callback_argument = new KrollArgument("callback");
					__callback_argument.setOptional(false);
					__dialog_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[2], KrollCallback.class);
					KrollCallback callback;
					try {
						callback = (KrollCallback) __dialog_tmp;
					}
					catch (ClassCastException cce) {
						throw new IllegalArgumentException("Expected org.appcelerator.titanium.kroll.KrollCallback type for argument \"callback\" in \"dialog\", but got " + __dialog_tmp);
					}
					__callback_argument.setValue(callback);
					__invocation.addArgument(__callback_argument);

					((FacebookModule)__invocation.getProxy()).dialog(__invocation, action, params, callback);
					return KrollProxy.UNDEFINED;
				}

			};

			// dialog is the only binding flagged to run on the UI thread. The flag is set before
			// the object is cached, so every later lookup returns the flagged instance.
			__dialogKrollMethod.setRunOnUiThread(true);
			bindings.put(METHOD_dialog, __dialogKrollMethod);
			binding = __dialogKrollMethod;
		}
		else {
			// Keys not exported by this module are resolved by the superclass's table instead.
			binding = super.getBinding(key);
		}
		}

		return binding;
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

	/**
	 * Creates the module instance that the bindings above act on; it must be a FacebookModule for
	 * their casts to hold.
	 */
	public KrollModule newInstance(TiContext tiContext)
	{
		return new FacebookModule(tiContext);
	}

	public Class<? extends KrollProxy> getProxyClass()
	{
		return FacebookModule.class;
	}

	/**
	 * Returning true marks this binding as describing a module rather than an ordinary proxy.
	 */
	public boolean isModule ()
	{
		return true;
	}
}
