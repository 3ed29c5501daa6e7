/*
 * Exposes a web view's script-callable methods by mapping each method name to a KrollMethod that
 * forwards to WebViewProxy. The constructor registers every name with a null value. getBinding
 * builds the matching KrollMethod the first time a name is requested, caches it in bindings, and
 * hands any name it does not handle to the superclass. Each KrollMethod casts the invocation's
 * proxy to WebViewProxy and converts String arguments from script values. It then returns either a
 * converted result or KrollProxy.UNDEFINED.
 */
package ti.modules.titanium.ui;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

// This is a generated class and is not intended for modification!
public class WebViewProxyBindingGen extends ViewProxyBindingGen
{
	private static final String TAG = "WebViewProxyBindingGen";
	private static final String FULL_API_NAME = "UI.WebView";
	private static final String SHORT_API_NAME = "WebView";
	/**
	 * Equals the fully qualified name of the class returned by getProxyClass.
	 */
	private static final String ID = "ti.modules.titanium.ui.WebViewProxy";

	/**
	 * These names serve both as keys in bindings and as the names given to each KrollMethod, so a
	 * key and its cached method always agree.
	 */
	private static final String METHOD_setBasicAuthentication = "setBasicAuthentication";
	private static final String METHOD_reload = "reload";
	private static final String METHOD_canGoForward = "canGoForward";
	private static final String METHOD_evalJS = "evalJS";
	private static final String METHOD_canGoBack = "canGoBack";
	private static final String METHOD_goBack = "goBack";
	private static final String METHOD_stopLoading = "stopLoading";
	private static final String METHOD_goForward = "goForward";

	/**
	 * A null value marks a name as bound by this class without building its method object yet;
	 * getBinding replaces each null with a real KrollMethod on first lookup.
	 */
	public WebViewProxyBindingGen() {
		bindings.put(METHOD_goBack, null);
		bindings.put(METHOD_goForward, null);
		bindings.put(METHOD_stopLoading, null);
		bindings.put(METHOD_canGoBack, null);
		bindings.put(METHOD_setBasicAuthentication, null);
		bindings.put(METHOD_evalJS, null);
		bindings.put(METHOD_reload, null);
		bindings.put(METHOD_canGoForward, null);
			
	}

	/**
	 * This proxy binds nothing that depends on the bridge or proxy instance, so the body is empty.
	 */
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{
	}

	public Object getBinding(String name)
	{
		// A null here means either a registered but not yet built method, or a name this class
		// does not handle; the else-if chain below tells the two apart.
		Object value = bindings.get(name);
		if (value == null)
		{
			if (name.equals(METHOD_goBack)) {
				// Takes no arguments and ignores args. The cast throws ClassCastException if the
				// invocation's proxy is not a WebViewProxy.
				KrollMethod goBackMethod = new KrollMethod(METHOD_goBack) {
					public Object invoke(KrollInvocation invocation, Object[] args)
							throws Exception
					{
						((WebViewProxy)invocation.getProxy()).goBack();
						
						return KrollProxy.UNDEFINED;
					}
				};
				
				// Caching means later lookups skip this branch: a first getBinding("goBack")
				// builds and stores the method, and a second returns the same object from
				// bindings.
				bindings.put(METHOD_goBack, goBackMethod);
				value = goBackMethod;
			}
			else if (name.equals(METHOD_goForward)) {
				KrollMethod goForwardMethod = new KrollMethod(METHOD_goForward) {
					public Object invoke(KrollInvocation invocation, Object[] args)
							throws Exception
					{
						((WebViewProxy)invocation.getProxy()).goForward();
						
						return KrollProxy.UNDEFINED;
					}
				};
				
				bindings.put(METHOD_goForward, goForwardMethod);
				value = goForwardMethod;
			}
			else if (name.equals(METHOD_stopLoading)) {
				KrollMethod stopLoadingMethod = new KrollMethod(METHOD_stopLoading) {
					public Object invoke(KrollInvocation invocation, Object[] args)
							throws Exception
					{
						((WebViewProxy)invocation.getProxy()).stopLoading();
						
						return KrollProxy.UNDEFINED;
					}
				};
				
				bindings.put(METHOD_stopLoading, stopLoadingMethod);
				value = stopLoadingMethod;
			}
			else if (name.equals(METHOD_canGoBack)) {
				KrollMethod canGoBackMethod = new KrollMethod(METHOD_canGoBack) {
					public Object invoke(KrollInvocation invocation, Object[] args)
							throws Exception
					{
						// The boolean result is boxed and passed through convertNative, so script
						// code receives a converted value rather than UNDEFINED.
						KrollConverter canGoBackConverter = KrollConverter.getInstance();
						
						boolean retVal = ((WebViewProxy)invocation.getProxy()).canGoBack();
						
						return canGoBackConverter.convertNative(invocation, retVal);
					}
				};
				
				bindings.put(METHOD_canGoBack, canGoBackMethod);
				value = canGoBackMethod;
			}
			else if (name.equals(METHOD_setBasicAuthentication)) {
				KrollMethod setBasicAuthenticationMethod = new KrollMethod(METHOD_setBasicAuthentication) {
					public Object invoke(KrollInvocation invocation, Object[] args)
							throws Exception
					{
						// Validates the argument count of 2 before args[0] and args[1] are read
						// below.
						KrollBindingUtils.assertRequiredArgs(args, 2, METHOD_setBasicAuthentication);;
						
						
						// Each argument is recorded on the invocation as a required KrollArgument
						// holding its converted value, alongside the direct call to the proxy.
						KrollArgument usernameArgument = new KrollArgument("username");
						usernameArgument.setOptional(false);
						// convertJavascript targets String.class. If the result is not a String,
						// the cast fails and is reported as IllegalArgumentException naming the
						// argument and the value received.
						Object setBasicAuthenticationTmp = KrollConverter.getInstance().convertJavascript(invocation, args[0], String.class);
						String username;
						try {
							username = (String)setBasicAuthenticationTmp;
						}
						catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected java.lang.String type for argument \"username\" in \"" + METHOD_setBasicAuthentication + "\", but got " + setBasicAuthenticationTmp);
						}
						usernameArgument.setValue(username);
						invocation.addArgument(usernameArgument);
						
						KrollArgument passwordArgument = new KrollArgument("password");
						passwordArgument.setOptional(false);
						// The same temporary variable is reused for the second argument; username
						// has already been copied out of it.
						setBasicAuthenticationTmp = KrollConverter.getInstance().convertJavascript(invocation, args[1], String.class);
						String password;
						try {
							password = (String)setBasicAuthenticationTmp;
						}
						catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected java.lang.String type for argument \"password\" in \"" + METHOD_setBasicAuthentication + "\", but got " + setBasicAuthenticationTmp);
						}
						passwordArgument.setValue(password);
						invocation.addArgument(passwordArgument);
						
						((WebViewProxy)invocation.getProxy()).setBasicAuthentication(username, password);
						
						return KrollProxy.UNDEFINED;
					}
				};
				
				bindings.put(METHOD_setBasicAuthentication, setBasicAuthenticationMethod);
				value = setBasicAuthenticationMethod;
			}
			else if (name.equals(METHOD_evalJS)) {
				KrollMethod evalJSMethod = new KrollMethod(METHOD_evalJS) {
					public Object invoke(KrollInvocation invocation, Object[] args)
							throws Exception
					{
						// Requires one argument, the code string.
						KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_evalJS);;
						
						KrollConverter evalJSConverter = KrollConverter.getInstance();
						
						KrollArgument codeArgument = new KrollArgument("code");
						codeArgument.setOptional(false);
						Object evalJSTmp = KrollConverter.getInstance().convertJavascript(invocation, args[0], String.class);
						String code;
						try {
							code = (String)evalJSTmp;
						}
						catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected java.lang.String type for argument \"code\" in \"" + METHOD_evalJS + "\", but got " + evalJSTmp);
						}
						codeArgument.setValue(code);
						invocation.addArgument(codeArgument);
						
						// Whatever object the proxy returns is converted back for the script side,
						// unlike the void methods, which return UNDEFINED.
						Object retVal = ((WebViewProxy)invocation.getProxy()).evalJS(code);
						
						return evalJSConverter.convertNative(invocation, retVal);
					}
				};
				
				bindings.put(METHOD_evalJS, evalJSMethod);
				value = evalJSMethod;
			}
			else if (name.equals(METHOD_reload)) {
				// Like goBack, this takes no arguments and returns UNDEFINED.
				KrollMethod reloadMethod = new KrollMethod(METHOD_reload) {
					public Object invoke(KrollInvocation invocation, Object[] args)
							throws Exception
					{
						((WebViewProxy)invocation.getProxy()).reload();
						
						return KrollProxy.UNDEFINED;
					}
				};
				
				bindings.put(METHOD_reload, reloadMethod);
				value = reloadMethod;
			}
			else if (name.equals(METHOD_canGoForward)) {
				KrollMethod canGoForwardMethod = new KrollMethod(METHOD_canGoForward) {
					public Object invoke(KrollInvocation invocation, Object[] args)
							throws Exception
					{
						// Same pattern as canGoBack: fetch the converter, call the proxy, and
						// convert the boolean result.
						KrollConverter canGoForwardConverter = KrollConverter.getInstance();
						
						boolean retVal = ((WebViewProxy)invocation.getProxy()).canGoForward();
						
						return canGoForwardConverter.convertNative(invocation, retVal);
					}
				};
				
				bindings.put(METHOD_canGoForward, canGoForwardMethod);
				value = canGoForwardMethod;
			}
			else {
				// Not bound by this class; query the parent class.
				value = super.getBinding(name);
			}
		}
		return value;
	}

	/**
	 * The full name includes the UI namespace, while getShortAPIName gives only the last part.
	 */
	public String getAPIName() { return FULL_API_NAME; }

	public String getShortAPIName() { return SHORT_API_NAME; }

	public String getId() { return ID; }
	
	/**
	 * This class is the type that every invoke method casts invocation.getProxy() to.
	 */
	public Class<? extends KrollProxy> getProxyClass() { return WebViewProxy.class; }

	public KrollModule newInstance(TiContext tiContext)
	{
		// No module instance is produced here, which fits isModule returning false for this proxy
		// binding.
		return null;
	}

	public boolean isModule()
	{
		return false;
	}
}
