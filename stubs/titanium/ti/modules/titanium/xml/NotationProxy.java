// Stand-in for the Titanium Mobile SDK, written from this repo's callers: a notation of a Ti.XML document type.
package ti.modules.titanium.xml;

import org.appcelerator.titanium.TiContext;
import org.w3c.dom.Notation;

public class NotationProxy extends NodeProxy
{
	private final Notation notation;

	public NotationProxy(TiContext context, Notation notation) {
		super(context, notation);
		this.notation = notation;
	}

	public String getPublicId() {
		return notation.getPublicId();
	}

	public String getSystemId() {
		return notation.getSystemId();
	}
}
