// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.Network.Socket (a child module of
// Ti.Network; nothing of it is used).
package ti.modules.titanium.network.socket;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class SocketModule extends KrollModule
{
	public SocketModule(TiContext context) {
		super(context);
	}
}
