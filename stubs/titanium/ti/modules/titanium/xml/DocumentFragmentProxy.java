// Stand-in for the Titanium Mobile SDK, written from this repo's callers: a document fragment of Ti.XML.
package ti.modules.titanium.xml;

import org.appcelerator.titanium.TiContext;
import org.w3c.dom.DocumentFragment;

public class DocumentFragmentProxy extends NodeProxy
{
	public DocumentFragmentProxy(TiContext context, DocumentFragment fragment) {
		super(context, fragment);
	}
}
