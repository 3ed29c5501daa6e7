// Stand-in for the Titanium Mobile SDK, written from this repo's callers: the binding of Ti.Network.HTTPClient.
package ti.modules.titanium.network;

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

public class HTTPClientProxyBindingGen extends KrollProxyBindingGen
{
	private static final String TAG = "HTTPClientProxyBindingGen";
	private static final String ID = "ti.modules.titanium.network.HTTPClientProxy";
	private static final String FULL_API_NAME = "Network.HTTPClient";
	private static final String SHORT_API_NAME = "HTTPClient";

	private static final String METHOD_open = "open";
	private static final String METHOD_send = "send";
	private static final String DYNPROP_responseText = "responseText";
	private static final String DYNPROP_status = "status";
	private static final String DYNPROP_readyState = "readyState";

	/**
	 * Only these five names are bound, unlike Titanium's HTTPClient binding, which also has
	 * members such as setRequestHeader, abort, responseData and responseXML; here those names are
	 * left to super.getBinding.
	 */
	public HTTPClientProxyBindingGen() {
		bindings.put(METHOD_open, null);
		bindings.put(METHOD_send, null);
		bindings.put(DYNPROP_responseText, null);
		bindings.put(DYNPROP_status, null);
		bindings.put(DYNPROP_readyState, null);
	}

	@Override
	public Object getBinding(String name) {
		Object value = bindings.get(name);
		if (value != null) {
			return value;
		}
		if (name.equals(METHOD_open)) {
			value = new KrollMethod(METHOD_open) {
				@Override
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
					KrollBindingUtils.assertRequiredArgs(args, 2, METHOD_open);
					KrollConverter converter = KrollConverter.getInstance();
					((HTTPClientProxy) invocation.getProxy()).open((String) converter.convertJavascript(invocation, args[0], String.class),
						(String) converter.convertJavascript(invocation, args[1], String.class));
					return KrollProxy.UNDEFINED;
				}
			};
		} else if (name.equals(METHOD_send)) {
			value = new KrollMethod(METHOD_send) {
				@Override
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
					Object data = args.length > 0 ? KrollConverter.getInstance().convertJavascript(invocation, args[0], Object.class) : null;
					((HTTPClientProxy) invocation.getProxy()).send(data);
					return KrollProxy.UNDEFINED;
				}
			};
		} else if (name.equals(DYNPROP_responseText) || name.equals(DYNPROP_status) || name.equals(DYNPROP_readyState)) {
			final String property = name;
			KrollDynamicProperty dynprop = new KrollDynamicProperty(property, true, false, false) {
				@Override
				public Object dynamicGet(KrollInvocation invocation) {
					HTTPClientProxy client = (HTTPClientProxy) invocation.getProxy();
					Object retVal = property.equals(DYNPROP_responseText) ? client.getResponseText()
						: property.equals(DYNPROP_status) ? client.getStatus() : client.getReadyState();
					return KrollConverter.getInstance().convertNative(invocation, retVal);
				}

				@Override
				public void dynamicSet(KrollInvocation invocation, Object newValue) {
					Log.w(TAG, "Property " + FULL_API_NAME + "." + property + " isn't writable");
				}
			};
			dynprop.setJavascriptConverter(KrollConverter.getInstance());
			dynprop.setNativeConverter(KrollConverter.getInstance());
			value = dynprop;
		} else {
			return super.getBinding(name);
		}
		bindings.put(name, value);
		return value;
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
	public boolean isModule() {
		return false;
	}

	@Override
	public KrollModule newInstance(TiContext tiContext) {
		return null;
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass() {
		return HTTPClientProxy.class;
	}

	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy) {
	}
}
