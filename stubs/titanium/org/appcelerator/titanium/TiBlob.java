// Stand-in for the Titanium Mobile SDK, written from this repo's callers: binary data; toString() is its text.
package org.appcelerator.titanium;

import java.nio.charset.StandardCharsets;

public class TiBlob
{
	private final byte[] bytes;
	private final String mimeType;

	public TiBlob(byte[] bytes, String mimeType) {
		this.bytes = bytes;
		this.mimeType = mimeType;
	}

	public byte[] getBytes() {
		return bytes;
	}

	public String getMimeType() {
		return mimeType;
	}

	public String getText() {
		return new String(bytes, StandardCharsets.UTF_8);
	}

	@Override
	public String toString() {
		return getText();
	}
}
