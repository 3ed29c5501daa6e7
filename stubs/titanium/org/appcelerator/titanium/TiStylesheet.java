// Stand-in for the Titanium Mobile SDK, written from this repo's callers: the app's (empty) JSS stylesheet.
package org.appcelerator.titanium;

public class TiStylesheet
{
	public TiStylesheet() {
	}
}
