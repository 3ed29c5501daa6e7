// Stand-in for the Titanium Mobile SDK, written from this repo's callers: the base of Ti.Filesystem.File.
package org.appcelerator.titanium;

import org.appcelerator.kroll.KrollProxy;

/**
 * The SDK's TiFileProxy wraps a file and offers methods such as read and exists; this stub has no
 * file or methods.
 */
public class TiFileProxy extends KrollProxy
{
	public TiFileProxy(TiContext context) {
		super(context);
	}
}
