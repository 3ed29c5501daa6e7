/*
 * Maps the EntityReference JavaScript type to EntityReferenceProxy and adds no properties or
 * methods of its own. The constructor registers nothing, so every name that getBinding does not
 * find in the bindings map is resolved by NodeProxyBindingGen.
 */
package ti.modules.titanium.xml;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

public class EntityReferenceProxyBindingGen 
	extends NodeProxyBindingGen
{

	// Javascript and full API name of object
	private static final String FULL_API_NAME = "EntityReference";
	private static final String SHORT_API_NAME = "EntityReference";
	private static final String TAG = "EntityReferenceProxyBindingGen";
	private static final String ID = "ti.modules.titanium.xml.EntityReferenceProxy";



	public EntityReferenceProxyBindingGen() {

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
	public Class<? extends KrollProxy> getProxyClass() {
		return EntityReferenceProxy.class;
	}

	@Override
	public boolean isModule()
	{
		return false;
	}
	
	@Override
	public KrollModule newInstance(TiContext context)
	{
		return null;
	}

	/**
	 * Returns a cached binding if present; otherwise the parent decides, since this class creates
	 * none of its own.
	 */
	@Override
	public Object getBinding(String name)
	{
		Object value = bindings.get(name);	
		if (value == null) {
			value = super.getBinding(name);				
		}
		
		return value;
	}
	
	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{
	}
	
}
