// Stand-in for the Titanium Mobile SDK, written from this repo's callers: a document of Ti.XML.
package ti.modules.titanium.xml;

import org.appcelerator.titanium.TiContext;
import org.w3c.dom.Document;

public class DocumentProxy extends NodeProxy
{
	private final Document document;

	public DocumentProxy(TiContext context, Document document) {
		super(context, document);
		this.document = document;
	}

	public ElementProxy getDocumentElement() {
		return (ElementProxy) proxy(document.getDocumentElement());
	}

	public DocumentTypeProxy getDoctype() {
		return (DocumentTypeProxy) proxy(document.getDoctype());
	}

	public DOMImplementationProxy getImplementation() {
		return new DOMImplementationProxy(context, document.getImplementation());
	}

	public ElementProxy getElementById(String elementId) {
		return (ElementProxy) proxy(document.getElementById(elementId));
	}

	public NodeListProxy getElementsByTagName(String tagname) {
		return new NodeListProxy(context, document.getElementsByTagName(tagname));
	}

	public NodeListProxy getElementsByTagNameNS(String namespaceURI, String localName) {
		return new NodeListProxy(context, document.getElementsByTagNameNS(namespaceURI, localName));
	}

	public ElementProxy createElement(String tagName) {
		return new ElementProxy(context, document.createElement(tagName));
	}

	public ElementProxy createElementNS(String namespaceURI, String qualifiedName) {
		return new ElementProxy(context, document.createElementNS(namespaceURI, qualifiedName));
	}

	public AttrProxy createAttribute(String name) {
		return new AttrProxy(context, document.createAttribute(name));
	}

	public AttrProxy createAttributeNS(String namespaceURI, String qualifiedName) {
		return new AttrProxy(context, document.createAttributeNS(namespaceURI, qualifiedName));
	}

	public TextProxy createTextNode(String data) {
		return new TextProxy(context, document.createTextNode(data));
	}

	public CommentProxy createComment(String data) {
		return new CommentProxy(context, document.createComment(data));
	}

	public CDATASectionProxy createCDATASection(String data) {
		return new CDATASectionProxy(context, document.createCDATASection(data));
	}

	public EntityReferenceProxy createEntityReference(String name) {
		return new EntityReferenceProxy(context, document.createEntityReference(name));
	}

	public ProcessingInstructionProxy createProcessingInstruction(String target, String data) {
		return new ProcessingInstructionProxy(context, document.createProcessingInstruction(target, data));
	}

	public DocumentFragmentProxy createDocumentFragment() {
		return new DocumentFragmentProxy(context, document.createDocumentFragment());
	}

	public NodeProxy importNode(NodeProxy importedNode, boolean deep) {
		return proxy(document.importNode(importedNode.getNode(), deep));
	}
}
