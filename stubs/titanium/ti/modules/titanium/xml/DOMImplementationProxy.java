// Stand-in for the Titanium Mobile SDK, written from this repo's callers: the DOM implementation of a Ti.XML document.
package ti.modules.titanium.xml;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.w3c.dom.DOMImplementation;

public class DOMImplementationProxy extends KrollProxy
{
	private final DOMImplementation implementation;

	public DOMImplementationProxy(TiContext context, DOMImplementation implementation) {
		super(context);
		this.implementation = implementation;
	}

	public DOMImplementation getImplementation() {
		return implementation;
	}
}
