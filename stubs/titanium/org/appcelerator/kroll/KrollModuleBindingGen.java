// Stand-in for the Titanium Mobile SDK, written from this repo's callers: the base of every module binding.
package org.appcelerator.kroll;

public abstract class KrollModuleBindingGen extends KrollProxyBindingGen
{
	public KrollModuleBindingGen() {
	}
}
