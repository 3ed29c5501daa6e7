// Stand-in for the Titanium Mobile SDK, written from this repo's callers: character data (text, comment) of Ti.XML.
package ti.modules.titanium.xml;

import org.appcelerator.titanium.TiContext;
import org.w3c.dom.CharacterData;

public class CharacterDataProxy extends NodeProxy
{
	private final CharacterData data;

	public CharacterDataProxy(TiContext context, CharacterData data) {
		super(context, data);
		this.data = data;
	}

	public String getData() {
		return data.getData();
	}

	public void setData(String value) {
		data.setData(value);
	}

	public int getLength() {
		return data.getLength();
	}

	public String substringData(int offset, int count) {
		return data.substringData(offset, count);
	}

	public void appendData(String arg) {
		data.appendData(arg);
	}

	public void insertData(int offset, String arg) {
		data.insertData(offset, arg);
	}

	public void deleteData(int offset, int count) {
		data.deleteData(offset, count);
	}

	public void replaceData(int offset, int count, String arg) {
		data.replaceData(offset, count, arg);
	}
}
