/*
 * Wraps a DOM CDATASection node, reusing the inherited text proxy behavior unchanged.
 */
package ti.modules.titanium.xml;

import org.appcelerator.titanium.TiContext;
import org.w3c.dom.CDATASection;

public class CDATASectionProxy extends TextProxy
{
	public CDATASectionProxy(TiContext context, CDATASection node) {
		super(context, node);
	}
}
