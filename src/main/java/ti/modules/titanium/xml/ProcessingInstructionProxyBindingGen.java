/*
 * Binds a ProcessingInstruction's data and target to JavaScript, with data readable and writable
 * and target read-only. The constructor seeds the bindings map with null placeholders for five
 * names. getBinding lazily builds, stores and returns the property or method object for each name
 * and sends any other name to the node bindings. Writes follow the same path whether script
 * assigns data or calls setData: the value is converted to a String, recorded on the invocation as
 * a required argument, and passed to the proxy's setData.
 */
package ti.modules.titanium.xml;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.util.Log;

public class ProcessingInstructionProxyBindingGen extends NodeProxyBindingGen
{
	private static final String TAG = "ProcessingInstructionProxyBindingGen";

	private static final String ID = "ti.modules.titanium.xml.ProcessingInstructionProxy";

	private static final String SHORT_API_NAME = "ProcessingInstruction";
	private static final String FULL_API_NAME = "ProcessingInstruction";

	private static final String DYNPROP_data = "data";
	private static final String DYNPROP_target = "target";

	private static final String METHOD_getData = "getData";
	private static final String METHOD_getTarget = "getTarget";
	private static final String METHOD_setData = "setData";

	public ProcessingInstructionProxyBindingGen()
	{
		bindings.put(DYNPROP_data, null);
		bindings.put(DYNPROP_target, null);
		bindings.put(METHOD_getData, null);
		bindings.put(METHOD_getTarget, null);
		bindings.put(METHOD_setData, null);
	}

	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{
		return;
	}

	@Override
	public Object getBinding(String name)
	{
		Object binding = bindings.get(name);
		if (binding == null) {

			if (name.equals(DYNPROP_data)) {
				// Unlike target, this property has a working setter, so assigning data from script
				// changes the instruction's content through the proxy.
				KrollDynamicProperty prop = new KrollDynamicProperty(DYNPROP_data, true, true, true) {
					public Object dynamicGet(KrollInvocation caller)
					{
						return KrollConverter.getInstance().convertNative(caller, ( (ProcessingInstructionProxy) caller.getProxy() ).getData());
					}

					public void dynamicSet(KrollInvocation caller, Object newValue)
					{
						KrollArgument arg = new KrollArgument("data");
						arg.setOptional(false);
						// The converter is asked for a String. If it yields any other type, the
						// cast below fails, and the ClassCastException is rethrown as an
						// IllegalArgumentException that includes the received value.
						Object tmp = KrollConverter.getInstance().convertJavascript(caller, newValue, java.lang.String.class);
						java.lang.String data = null;
						try {
							data = (java.lang.String) tmp;
						} catch (ClassCastException ex) {
							throw new IllegalArgumentException("Expected java.lang.String type for argument \"data\" in \"" + METHOD_setData + "\", but got " + tmp);
						}
						arg.setValue(data);
						// The converted value is attached to the invocation before the proxy is
						// called, so the recorded argument is exactly what setData receives.
						caller.addArgument(arg);
						( (ProcessingInstructionProxy) caller.getProxy() ).setData(data);
					}
				};
				prop.setJavascriptConverter(KrollConverter.getInstance());
				prop.setNativeConverter(KrollConverter.getInstance());
				bindings.put(name, prop);
				binding = prop;
			} else if (name.equals(DYNPROP_target)) {
				KrollDynamicProperty prop = new KrollDynamicProperty(DYNPROP_target, true, false, false) {
					public Object dynamicGet(KrollInvocation caller)
					{
						return KrollConverter.getInstance().convertNative(caller, ( (ProcessingInstructionProxy) caller.getProxy() ).getTarget());
					}

					public void dynamicSet(KrollInvocation caller, Object newValue)
					{
						// Assigning target from script does not throw; it only logs a warning, and
						// the value stays whatever the proxy reports.
						Log.w(TAG, "Property " + FULL_API_NAME + "." + DYNPROP_target + " isn't writable");
					}
				};
				prop.setJavascriptConverter(KrollConverter.getInstance());
				prop.setNativeConverter(KrollConverter.getInstance());
				bindings.put(name, prop);
				binding = prop;
			} else if (name.equals(METHOD_getData)) {
				KrollMethod method = new KrollMethod(METHOD_getData) {
					public Object invoke(KrollInvocation caller, Object[] args)
						throws Exception
					{
						// Returns the same converted value as reading the data property, because
						// both call the proxy's getData.
						return KrollConverter.getInstance().convertNative(caller, ( (ProcessingInstructionProxy) caller.getProxy() ).getData());
					}
				};
				bindings.put(name, method);
				binding = method;
			} else if (name.equals(METHOD_getTarget)) {
				KrollMethod method = new KrollMethod(METHOD_getTarget) {
					public Object invoke(KrollInvocation caller, Object[] args)
						throws Exception
					{
						return KrollConverter.getInstance().convertNative(caller, ( (ProcessingInstructionProxy) caller.getProxy() ).getTarget());
					}
				};
				bindings.put(name, method);
				binding = method;
			} else if (name.equals(METHOD_setData)) {
				KrollMethod method = new KrollMethod(METHOD_setData) {
					public Object invoke(KrollInvocation caller, Object[] args)
						throws Exception
					{
						// Checks args against one required argument before args[0] is read below.
						KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_setData);
						KrollArgument arg = new KrollArgument("data");
						arg.setOptional(false);
						// The conversion and the String check repeat the property setter's steps,
						// so both write paths accept and reject the same values.
						Object tmp = KrollConverter.getInstance().convertJavascript(caller, args[0], java.lang.String.class);
						java.lang.String data = null;
						try {
							data = (java.lang.String) tmp;
						} catch (ClassCastException ex) {
							throw new IllegalArgumentException("Expected java.lang.String type for argument \"data\" in \"" + METHOD_setData + "\", but got " + tmp);
						}
						arg.setValue(data);
						caller.addArgument(arg);
						( (ProcessingInstructionProxy) caller.getProxy() ).setData(data);
						// Script always receives UNDEFINED from this method, whatever the proxy's
						// setData does internally.
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(name, method);
				binding = method;
			} else {
				// Names outside these five resolve through NodeProxyBindingGen, so the Node
				// members stay available on processing instructions.
				binding = super.getBinding(name);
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

	@Override
	public boolean isModule()
	{
		return false;
	}

	@Override
	public KrollModule newInstance(TiContext tiContext)
	{
		// Returns null because this binding is not a module, matching isModule returning false.
		return null;
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass()
	{
		return ProcessingInstructionProxy.class;
	}
} // ProcessingInstructionProxyBindingGen
