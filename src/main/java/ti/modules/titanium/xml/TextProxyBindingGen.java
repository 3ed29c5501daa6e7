/*
 * Exposes a Text node's text and splitText to JavaScript, layered on the CharacterData bindings.
 * The constructor seeds three null placeholders in the bindings map. getBinding builds each
 * property or method the first time its name is looked up, stores it in the map, and hands unknown
 * names to CharacterDataProxyBindingGen. Values returned from the TextProxy, including the result
 * of splitText, pass through the shared KrollConverter before they reach the script.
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

public class TextProxyBindingGen extends CharacterDataProxyBindingGen
{
	private static final String TAG = "TextProxyBindingGen";

	private static final String ID = "ti.modules.titanium.xml.TextProxy";

	private static final String SHORT_API_NAME = "Text";
	private static final String FULL_API_NAME = "Text";

	private static final String DYNPROP_text = "text";

	private static final String METHOD_getText = "getText";
	private static final String METHOD_splitText = "splitText";

	public TextProxyBindingGen()
	{
		bindings.put(DYNPROP_text, null);
		bindings.put(METHOD_getText, null);
		bindings.put(METHOD_splitText, null);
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
		// A null entry means either a known name not yet built or a name this class does not list;
		// both cases go through the chain below.
		if (binding == null) {

			if (name.equals(DYNPROP_text)) {
				// The text property is read-only: its setter only logs a warning, so script
				// assignments to text are dropped.
				KrollDynamicProperty prop = new KrollDynamicProperty(DYNPROP_text, true, false, false) {
					public Object dynamicGet(KrollInvocation caller)
					{
						return KrollConverter.getInstance().convertNative(caller, ( (TextProxy) caller.getProxy() ).getText());
					}

					public void dynamicSet(KrollInvocation caller, Object newValue)
					{
						Log.w(TAG, "Property " + FULL_API_NAME + "." + DYNPROP_text + " isn't writable");
					}
				};
				prop.setJavascriptConverter(KrollConverter.getInstance());
				prop.setNativeConverter(KrollConverter.getInstance());
				bindings.put(name, prop);
				binding = prop;
			} else if (name.equals(METHOD_getText)) {
				KrollMethod method = new KrollMethod(METHOD_getText) {
					public Object invoke(KrollInvocation caller, Object[] args)
						throws Exception
					{
						// Returns the same converted value as reading the text property, because
						// both call the proxy's getText.
						return KrollConverter.getInstance().convertNative(caller, ( (TextProxy) caller.getProxy() ).getText());
					}
				};
				bindings.put(name, method);
				binding = method;
			} else if (name.equals(METHOD_splitText)) {
				KrollMethod method = new KrollMethod(METHOD_splitText) {
					public Object invoke(KrollInvocation caller, Object[] args)
						throws Exception
					{
						// Checks args against one required argument before args[0] is read.
						KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_splitText);
						KrollArgument arg = new KrollArgument("offset");
						arg.setOptional(false);
						// The offset must convert to an Integer. Any other result type makes the
						// cast below fail, and the failure is reported as an
						// IllegalArgumentException that includes the received value.
						Object tmp = KrollConverter.getInstance().convertJavascript(caller, args[0], java.lang.Integer.class);
						int offset;
						try {
							offset = (java.lang.Integer) tmp;
						} catch (ClassCastException ex) {
							throw new IllegalArgumentException("Expected Integer type for argument \"offset\" in \"" + METHOD_splitText + "\", but got " + tmp);
						}
						// The recorded argument holds the same offset that is passed to splitText
						// on the next lines.
						arg.setValue(offset);
						caller.addArgument(arg);
						// The proxy's result is converted for JavaScript before it is returned to
						// the caller.
						return KrollConverter.getInstance().convertNative(caller, ( (TextProxy) caller.getProxy() ).splitText(offset));
					}
				};
				bindings.put(name, method);
				binding = method;
			} else {
				// Names not handled here resolve through CharacterDataProxyBindingGen, which keeps
				// the inherited character-data members reachable.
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
		// Returns null because Text is a node binding, not a module.
		return null;
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass()
	{
		return TextProxy.class;
	}
} // TextProxyBindingGen
