// Stand-in for the Titanium Mobile SDK, written from this repo's callers: a property a binding computes.
package org.appcelerator.kroll;

public abstract class KrollDynamicProperty
{
	private final String name;
	private final boolean get, set, retain;
	private KrollConverter javascriptConverter, nativeConverter;
	private boolean runOnUiThread;

	public KrollDynamicProperty(String name, boolean get, boolean set, boolean retain) {
		this.name = name;
		this.get = get;
		this.set = set;
		this.retain = retain;
	}

	public String getName() {
		return name;
	}

	public boolean supportsGet() {
		return get;
	}

	public boolean supportsSet() {
		return set;
	}

	public void setJavascriptConverter(KrollConverter converter) {
		this.javascriptConverter = converter;
	}

	public void setNativeConverter(KrollConverter converter) {
		this.nativeConverter = converter;
	}

	/**
	 * This stub only stores the flag and never reads it, unlike Titanium, which runs a property
	 * marked this way on the UI thread.
	 */
	public void setRunOnUiThread(boolean runOnUiThread) {
		this.runOnUiThread = runOnUiThread;
	}

	public abstract Object dynamicGet(KrollInvocation invocation);

	public abstract void dynamicSet(KrollInvocation invocation, Object value);
}
