// Stand-in for the Titanium Mobile SDK, written from this repo's callers: an attribute of Ti.XML.
package ti.modules.titanium.xml;

import org.appcelerator.titanium.TiContext;
import org.w3c.dom.Attr;

public class AttrProxy extends NodeProxy
{
	private final Attr attr;

	public AttrProxy(TiContext context, Attr attr) {
		super(context, attr);
		this.attr = attr;
	}

	public Attr getAttr() {
		return attr;
	}

	public String getName() {
		return attr.getName();
	}

	public String getValue() {
		return attr.getValue();
	}

	public void setValue(String value) {
		attr.setValue(value);
	}

	public boolean getSpecified() {
		return attr.getSpecified();
	}

	public ElementProxy getOwnerElement() {
		return attr.getOwnerElement() == null ? null : new ElementProxy(context, attr.getOwnerElement());
	}
}
