// Stand-in for the Titanium Mobile SDK, written from this repo's callers: the binding of Ti.JSON (no members).
package ti.modules.titanium.json;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleBindingGen;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

/**
 * Binds neither parse nor stringify, unlike Titanium's JSON module, which offers both; every name
 * is left to the base class.
 */
public class JSONModuleBindingGen extends KrollModuleBindingGen
{
	private static final String ID = "ti.modules.titanium.json.JSONModule";
	private static final String FULL_API_NAME = "JSON";
	private static final String SHORT_API_NAME = "JSON";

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
		return true;
	}

	@Override
	public KrollModule newInstance(TiContext tiContext) {
		return new JSONModule(tiContext);
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass() {
		return JSONModule.class;
	}

	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy) {
	}
}
