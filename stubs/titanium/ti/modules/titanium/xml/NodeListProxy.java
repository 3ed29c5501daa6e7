// Stand-in for the Titanium Mobile SDK, written from this repo's callers: a node list of Ti.XML.
package ti.modules.titanium.xml;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.w3c.dom.NodeList;

public class NodeListProxy extends KrollProxy
{
	private final NodeList list;

	public NodeListProxy(TiContext context, NodeList list) {
		super(context);
		this.list = list;
	}

	public int getLength() {
		return list.getLength();
	}

	public NodeProxy item(int index) {
		return NodeProxy.getNodeProxy(context, list.item(index));
	}
}
