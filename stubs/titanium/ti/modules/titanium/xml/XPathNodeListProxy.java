// Stand-in for the Titanium Mobile SDK, written from this repo's callers: the nodes an XPath expression selects (Node.evaluate).
package ti.modules.titanium.xml;

import org.appcelerator.titanium.TiContext;
import org.w3c.dom.NodeList;

public class XPathNodeListProxy extends NodeListProxy
{
	public XPathNodeListProxy(TiContext context, NodeList list) {
		super(context, list);
	}
}
