// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.Media (see MediaModuleBindingGen).
package ti.modules.titanium.media;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class MediaModule extends KrollModule
{
	public MediaModule(TiContext context) {
		super(context);
	}
}
