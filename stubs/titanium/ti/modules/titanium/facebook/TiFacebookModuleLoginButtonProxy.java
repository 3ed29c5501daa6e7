// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.Facebook's login button, which keeps
// its creation properties (there is no sign-in here).
package ti.modules.titanium.facebook;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;

public class TiFacebookModuleLoginButtonProxy extends KrollProxy
{
	public TiFacebookModuleLoginButtonProxy(TiContext context) {
		super(context);
	}
}
