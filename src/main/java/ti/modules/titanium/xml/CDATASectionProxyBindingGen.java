/*
 * Describes CDATASectionProxy to JavaScript under the CDATASection name and adds no members of its
 * own: getBinding returns an entry already stored in bindings and otherwise defers to the text
 * bindings of its parent class.
 */
package ti.modules.titanium.xml;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

public class CDATASectionProxyBindingGen extends TextProxyBindingGen
{
	private static final String TAG = "CDATASectionProxyBindingGen";
	private static final String ID = "ti.modules.titanium.xml.CDATASectionProxy";
	private static final String FULL_API_NAME = "CDATASection";
	private static final String SHORT_API_NAME = "CDATASection";
	

	
	@Override
	public void bindContextSpecific(KrollBridge krollBridge, final KrollProxy proxy)
	{
	}

	@Override
	public Object getBinding(String name)
	{
		// This class stores nothing in bindings itself, so any non-null hit here was put there by
		// inherited code.
		Object binding = bindings.get(name);
		if (binding != null) {
			return binding;
		}

		return super.getBinding(name);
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
		return null;
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass()
	{
		return CDATASectionProxy.class;
	}

	@Override
	public boolean isModule()
	{
		return false;
	}

}
