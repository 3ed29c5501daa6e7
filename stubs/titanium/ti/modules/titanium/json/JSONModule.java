// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.JSON, booted by the app. Scripts use
// Rhino's own global JSON object.
package ti.modules.titanium.json;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

/**
 * This stub has no stringify or parse, unlike Titanium's Ti.JSON, which has both.
 */
public class JSONModule extends KrollModule
{
	public JSONModule(TiContext context) {
		super(context);
	}
}
