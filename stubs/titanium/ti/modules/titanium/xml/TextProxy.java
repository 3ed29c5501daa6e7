// Stand-in for the Titanium Mobile SDK, written from this repo's callers: a text node of Ti.XML.
package ti.modules.titanium.xml;

import org.appcelerator.titanium.TiContext;
import org.w3c.dom.Text;

public class TextProxy extends CharacterDataProxy
{
	private final Text text;

	public TextProxy(TiContext context, Text text) {
		super(context, text);
		this.text = text;
	}

	public String getText() {
		return text.getData();
	}

	public NodeProxy splitText(int offset) {
		return proxy(text.splitText(offset));
	}
}
