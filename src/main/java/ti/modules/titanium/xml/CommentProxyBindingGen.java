/*
 * Describes the Comment proxy to the Kroll bridge: its id, full and short API names, and
 * CommentProxy as the proxy class. Name lookups go through getBinding, which checks the bindings
 * map before deferring to the character-data binding. Context-specific binding adds nothing here.
 */
package ti.modules.titanium.xml;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

public class CommentProxyBindingGen extends CharacterDataProxyBindingGen
{
	private static final String TAG = "CommentProxyBindingGen";
	private static final String ID = "ti.modules.titanium.xml.CommentProxy";
	private static final String FULL_API_NAME = "Comment";
	private static final String SHORT_API_NAME = "Comment";



	@Override
	public void bindContextSpecific(KrollBridge bridge,
				KrollProxy proxy)
	{
	}


	@Override
	public Object getBinding(String name)
	{
		// Entries found here shadow the parent binding's entries; only a null result falls through
		// to super.getBinding.
		Object value = bindings.get(name);
		if (value == null) {
			value = super.getBinding(name);
		}

		return value;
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
		return CommentProxy.class;
	}

	@Override
	public boolean isModule()
	{
		return false;
	}
}
