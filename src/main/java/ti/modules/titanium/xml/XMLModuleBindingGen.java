/*
 * Publishes the XML module's parseString and serializeToString to JavaScript and creates the
 * module instance. Unlike the node bindings, this class returns true from isModule, and
 * newInstance constructs an XMLModule for the given TiContext. Each method is built on its first
 * getBinding lookup and stored in the bindings map. When invoked, it checks for its one required
 * argument and converts it to the Java type the module expects. It then records the argument on
 * the invocation, calls the module, and converts the result back for script.
 */
package ti.modules.titanium.xml;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleBindingGen;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

public class XMLModuleBindingGen extends KrollModuleBindingGen
{
	private static final String TAG = "XMLModuleBindingGen";

	private static final String ID = "ti.modules.titanium.xml.XMLModule";

	private static final String SHORT_API_NAME = "XML";
	private static final String FULL_API_NAME = "XML";

	private static final String METHOD_parseString = "parseString";
	private static final String METHOD_serializeToString = "serializeToString";

	public XMLModuleBindingGen()
	{
		bindings.put(METHOD_parseString, null);
		bindings.put(METHOD_serializeToString, null);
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
		// Only a missing or null entry reaches the builders, so each method object is built once
		// and then reused.
		if (binding == null) {

			if (name.equals(METHOD_parseString)) {
				KrollMethod method = new KrollMethod(METHOD_parseString) {
					public Object invoke(KrollInvocation caller, Object[] args)
						throws Exception
					{
						KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_parseString);
						KrollArgument arg = new KrollArgument("xml");
						arg.setOptional(false);
						// parseString needs a String. A conversion result of any other type fails
						// the cast below and is reported as an IllegalArgumentException.
						Object tmp = KrollConverter.getInstance().convertJavascript(caller, args[0], java.lang.String.class);
						java.lang.String xml = null;
						try {
							xml = (java.lang.String) tmp;
						} catch (ClassCastException ex) {
							throw new IllegalArgumentException("Expected java.lang.String type for argument \"xml\" in \"" + METHOD_parseString + "\", but got " + tmp);
						}
						arg.setValue(xml);
						caller.addArgument(arg);
						// The module's parse result is converted before it is returned, so script
						// receives the converter's form of it.
						return KrollConverter.getInstance().convertNative(caller, ( (XMLModule) caller.getProxy() ).parseString(xml));
					}
				};
				bindings.put(name, method);
				binding = method;
			} else if (name.equals(METHOD_serializeToString)) {
				KrollMethod method = new KrollMethod(METHOD_serializeToString) {
					public Object invoke(KrollInvocation caller, Object[] args)
						throws Exception
					{
						KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_serializeToString);
						KrollArgument arg = new KrollArgument("node");
						arg.setOptional(false);
						// Here the converted result must be a NodeProxy. Anything else fails the
						// cast and becomes an IllegalArgumentException that names the received
						// value.
						Object tmp = KrollConverter.getInstance().convertJavascript(caller, args[0], ti.modules.titanium.xml.NodeProxy.class);
						ti.modules.titanium.xml.NodeProxy node = null;
						try {
							node = (ti.modules.titanium.xml.NodeProxy) tmp;
						} catch (ClassCastException ex) {
							throw new IllegalArgumentException("Expected ti.modules.titanium.xml.NodeProxy type for argument \"node\" in \"" + METHOD_serializeToString + "\", but got " + tmp);
						}
						arg.setValue(node);
						caller.addArgument(arg);
						return KrollConverter.getInstance().convertNative(caller, ( (XMLModule) caller.getProxy() ).serializeToString(node));
					}
				};
				bindings.put(name, method);
				binding = method;
			} else {
				// Names other than these two resolve through KrollModuleBindingGen.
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
		return true;
	}

	@Override
	public KrollModule newInstance(TiContext tiContext)
	{
		// Each call builds a new XMLModule bound to the TiContext that was passed in.
		return new XMLModule(tiContext);
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass()
	{
		return XMLModule.class;
	}
} // XMLModuleBindingGen
