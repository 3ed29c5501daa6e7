// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.UI.Animation, its settings kept as properties; nothing animates it here.
package ti.modules.titanium.ui;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;

public class AnimationProxy extends KrollProxy
{
	public AnimationProxy(TiContext context) {
		super(context);
	}
}
