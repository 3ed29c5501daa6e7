/*
 * Describes the PendingIntentProxy type to the Kroll binding layer by supplying its API names, id
 * and proxy class, and reporting that it is not a module. Name lookups go through getBinding,
 * which checks the inherited bindings map before asking the superclass.
 */
package ti.modules.titanium.android;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxyBindingGen;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

public class PendingIntentProxyBindingGen extends KrollProxyBindingGen
{

	// Constants
	private static final String FULL_API_NAME = "Android.PendingIntent";
	private static final String SHORT_API_NAME = "PendingIntent";
	private static final String ID = "ti.modules.titanium.android.PendingIntentProxy";
	private static final String TAG = "PendingIntentProxyBindingGen";

	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{
	}

	public Object getBinding(String name)
	{
		// A missing key and a key mapped to null both count as not found here, so either one falls
		// through to the superclass lookup.
		Object binding = bindings.get(name);
		if (binding == null) {
			binding = super.getBinding(name);
		}
		return binding;
	}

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
	public KrollModule newInstance(TiContext context)
	{
		return null;
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass()
	{
		return PendingIntentProxy.class;
	}

	@Override
	public boolean isModule()
	{
		// Returning false marks this as a proxy type rather than a module.
		return false;
	}
}
