// Stand-in for the Titanium Mobile SDK, written from this repo's callers: the attributes (or entities, notations) of a Ti.XML node.
package ti.modules.titanium.xml;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.w3c.dom.NamedNodeMap;

public class NamedNodeMapProxy extends KrollProxy
{
	private final NamedNodeMap map;

	public NamedNodeMapProxy(TiContext context, NamedNodeMap map) {
		super(context);
		this.map = map;
	}

	public int getLength() {
		return map.getLength();
	}

	public NodeProxy item(int index) {
		return NodeProxy.getNodeProxy(context, map.item(index));
	}

	public NodeProxy getNamedItem(String name) {
		return NodeProxy.getNodeProxy(context, map.getNamedItem(name));
	}

	public NodeProxy getNamedItemNS(String namespaceURI, String localName) {
		return NodeProxy.getNodeProxy(context, map.getNamedItemNS(namespaceURI, localName));
	}

	public NodeProxy setNamedItem(NodeProxy arg) {
		return NodeProxy.getNodeProxy(context, map.setNamedItem(arg.getNode()));
	}

	public NodeProxy setNamedItemNS(NodeProxy arg) {
		return NodeProxy.getNodeProxy(context, map.setNamedItemNS(arg.getNode()));
	}

	public NodeProxy removeNamedItem(String name) {
		return NodeProxy.getNodeProxy(context, map.removeNamedItem(name));
	}

	public NodeProxy removeNamedItemNS(String namespaceURI, String localName) {
		return NodeProxy.getNodeProxy(context, map.removeNamedItemNS(namespaceURI, localName));
	}
}
