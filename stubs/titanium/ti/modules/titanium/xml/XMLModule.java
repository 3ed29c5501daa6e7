// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.XML, on javax.xml.parsers and org.w3c.dom.
package ti.modules.titanium.xml;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.util.Log;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

public class XMLModule extends KrollModule
{
	private static final String TAG = "TiXML";

	public XMLModule(TiContext context) {
		super(context);
	}

	// the document, or null when the text is not well-formed XML
	public DocumentProxy parseString(String xml) {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			DocumentBuilder builder = factory.newDocumentBuilder();
			builder.setErrorHandler(new DefaultHandler());
			return new DocumentProxy(context, builder.parse(new InputSource(new StringReader(xml))));
		} catch (Exception e) {
			Log.w(TAG, "parseString: " + e.getMessage());
			return null;
		}
	}

	public String serializeToString(NodeProxy node) throws Exception {
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
		StringWriter out = new StringWriter();
		transformer.transform(new DOMSource(node.getNode()), new StreamResult(out));
		return out.toString();
	}
}
