// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.UI.iPhone, which has nothing on Android.
package ti.modules.titanium.ui.iphone;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class iPhoneModule extends KrollModule
{
	public iPhoneModule(TiContext context) {
		super(context);
	}
}
