// Stand-in for the Titanium Mobile SDK, written from this repo's callers: a node of Ti.XML, on org.w3c.dom.
package ti.modules.titanium.xml;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.Entity;
import org.w3c.dom.EntityReference;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Notation;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.Text;

public class NodeProxy extends KrollProxy
{
	protected final Node node;

	public NodeProxy(TiContext context, Node node) {
		super(context);
		this.node = node;
	}

	public Node getNode() {
		return node;
	}

	// the proxy of a DOM node, by the node's type
	public static NodeProxy getNodeProxy(TiContext context, Node node) {
		if (node == null) {
			return null;
		}
		switch (node.getNodeType()) {
			case Node.ELEMENT_NODE: return new ElementProxy(context, (Element) node);
			case Node.ATTRIBUTE_NODE: return new AttrProxy(context, (Attr) node);
			case Node.TEXT_NODE: return new TextProxy(context, (Text) node);
			case Node.CDATA_SECTION_NODE: return new CDATASectionProxy(context, (CDATASection) node);
			case Node.COMMENT_NODE: return new CommentProxy(context, (Comment) node);
			case Node.DOCUMENT_NODE: return new DocumentProxy(context, (Document) node);
			case Node.DOCUMENT_TYPE_NODE: return new DocumentTypeProxy(context, (DocumentType) node);
			case Node.DOCUMENT_FRAGMENT_NODE: return new DocumentFragmentProxy(context, (DocumentFragment) node);
			case Node.ENTITY_NODE: return new EntityProxy(context, (Entity) node);
			case Node.ENTITY_REFERENCE_NODE: return new EntityReferenceProxy(context, (EntityReference) node);
			case Node.NOTATION_NODE: return new NotationProxy(context, (Notation) node);
			case Node.PROCESSING_INSTRUCTION_NODE: return new ProcessingInstructionProxy(context, (ProcessingInstruction) node);
			default: return new NodeProxy(context, node);
		}
	}

	protected NodeProxy proxy(Node n) {
		return getNodeProxy(context, n);
	}

	private static Node node(NodeProxy proxy) {
		return proxy == null ? null : proxy.node;
	}

	public String getNodeName() {
		return node.getNodeName();
	}

	public String getNodeValue() {
		return node.getNodeValue();
	}

	public void setNodeValue(String nodeValue) {
		node.setNodeValue(nodeValue);
	}

	public short getNodeType() {
		return node.getNodeType();
	}

	public String getLocalName() {
		return node.getLocalName();
	}

	public String getNamespaceURI() {
		return node.getNamespaceURI();
	}

	public String getPrefix() {
		return node.getPrefix();
	}

	public void setPrefix(String prefix) {
		node.setPrefix(prefix);
	}

	public NodeProxy getParentNode() {
		return proxy(node.getParentNode());
	}

	public NodeProxy getFirstChild() {
		return proxy(node.getFirstChild());
	}

	public NodeProxy getLastChild() {
		return proxy(node.getLastChild());
	}

	public NodeProxy getPreviousSibling() {
		return proxy(node.getPreviousSibling());
	}

	public NodeProxy getNextSibling() {
		return proxy(node.getNextSibling());
	}

	public NodeListProxy getChildNodes() {
		return new NodeListProxy(context, node.getChildNodes());
	}

	public NamedNodeMapProxy getAttributes() {
		return node.getAttributes() == null ? null : new NamedNodeMapProxy(context, node.getAttributes());
	}

	public DocumentProxy getOwnerDocument() {
		return node.getOwnerDocument() == null ? null : new DocumentProxy(context, node.getOwnerDocument());
	}

	public boolean hasAttributes() {
		return node.hasAttributes();
	}

	public boolean hasChildNodes() {
		return node.hasChildNodes();
	}

	public boolean isSupported(String feature, String version) {
		return node.isSupported(feature, version);
	}

	public NodeProxy appendChild(NodeProxy newChild) {
		return proxy(node.appendChild(node(newChild)));
	}

	public NodeProxy insertBefore(NodeProxy newChild, NodeProxy refChild) {
		return proxy(node.insertBefore(node(newChild), node(refChild)));
	}

	public NodeProxy removeChild(NodeProxy oldChild) {
		return proxy(node.removeChild(node(oldChild)));
	}

	public NodeProxy replaceChild(NodeProxy newChild, NodeProxy oldChild) {
		return proxy(node.replaceChild(node(newChild), node(oldChild)));
	}

	public NodeProxy cloneNode(boolean deep) {
		return proxy(node.cloneNode(deep));
	}

	public void normalize() {
		node.normalize();
	}

	// the nodes an XPath expression selects from this one
	public XPathNodeListProxy evaluate(String xpath) throws XPathExpressionException {
		return new XPathNodeListProxy(context, (NodeList) XPathFactory.newInstance().newXPath().evaluate(xpath, node, XPathConstants.NODESET));
	}
}
