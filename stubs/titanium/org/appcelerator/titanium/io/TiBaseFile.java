// Stand-in for the Titanium Mobile SDK, written from this repo's callers: a file of the app, by its path.
package org.appcelerator.titanium.io;

public class TiBaseFile
{
	private final String nativePath;

	public TiBaseFile(String nativePath) {
		this.nativePath = nativePath;
	}

	public String nativePath() {
		return nativePath;
	}
}
