// Stand-in for the Titanium Mobile SDK, written from this repo's callers: an element of Ti.XML; its text is its text content.
package ti.modules.titanium.xml;

import org.appcelerator.titanium.TiContext;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;

public class ElementProxy extends NodeProxy
{
	private final Element element;

	public ElementProxy(TiContext context, Element element) {
		super(context, element);
		this.element = element;
	}

	private AttrProxy attr(Attr attr) {
		return attr == null ? null : new AttrProxy(context, attr);
	}

	public String getText() {
		return element.getTextContent();
	}

	public String getTagName() {
		return element.getTagName();
	}

	public String getAttribute(String name) {
		return element.getAttribute(name);
	}

	public String getAttributeNS(String namespaceURI, String localName) {
		return element.getAttributeNS(namespaceURI, localName);
	}

	public boolean hasAttribute(String name) {
		return element.hasAttribute(name);
	}

	public boolean hasAttributeNS(String namespaceURI, String localName) {
		return element.hasAttributeNS(namespaceURI, localName);
	}

	public void setAttribute(String name, String value) {
		element.setAttribute(name, value);
	}

	public void setAttributeNS(String namespaceURI, String qualifiedName, String value) {
		element.setAttributeNS(namespaceURI, qualifiedName, value);
	}

	public void removeAttribute(String name) {
		element.removeAttribute(name);
	}

	public void removeAttributeNS(String namespaceURI, String localName) {
		element.removeAttributeNS(namespaceURI, localName);
	}

	public AttrProxy getAttributeNode(String name) {
		return attr(element.getAttributeNode(name));
	}

	public AttrProxy getAttributeNodeNS(String namespaceURI, String localName) {
		return attr(element.getAttributeNodeNS(namespaceURI, localName));
	}

	public AttrProxy setAttributeNode(AttrProxy newAttr) {
		return attr(element.setAttributeNode(newAttr.getAttr()));
	}

	public AttrProxy setAttributeNodeNS(AttrProxy newAttr) {
		return attr(element.setAttributeNodeNS(newAttr.getAttr()));
	}

	public AttrProxy removeAttributeNode(AttrProxy oldAttr) {
		return attr(element.removeAttributeNode(oldAttr.getAttr()));
	}

	public NodeListProxy getElementsByTagName(String name) {
		return new NodeListProxy(context, element.getElementsByTagName(name));
	}

	public NodeListProxy getElementsByTagNameNS(String namespaceURI, String localName) {
		return new NodeListProxy(context, element.getElementsByTagNameNS(namespaceURI, localName));
	}
}
