// Stand-in for the Titanium Mobile SDK, written from this repo's callers: the document type of a Ti.XML document.
package ti.modules.titanium.xml;

import org.appcelerator.titanium.TiContext;
import org.w3c.dom.DocumentType;

public class DocumentTypeProxy extends NodeProxy
{
	private final DocumentType type;

	public DocumentTypeProxy(TiContext context, DocumentType type) {
		super(context, type);
		this.type = type;
	}

	public DocumentType getDocumentType() {
		return type;
	}

	public String getName() {
		return type.getName();
	}

	public String getPublicId() {
		return type.getPublicId();
	}

	public String getSystemId() {
		return type.getSystemId();
	}

	public String getInternalSubset() {
		return type.getInternalSubset();
	}

	public NamedNodeMapProxy getEntities() {
		return new NamedNodeMapProxy(context, type.getEntities());
	}

	public NamedNodeMapProxy getNotations() {
		return new NamedNodeMapProxy(context, type.getNotations());
	}
}
