// Stand-in for the Titanium Mobile SDK, written from this repo's callers: a method a binding offers to JS.
package org.appcelerator.kroll;

public abstract class KrollMethod
{
	private final String name;
	private boolean runOnUiThread;

	public KrollMethod(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	// every call already runs on the main (UI) thread here
	public void setRunOnUiThread(boolean runOnUiThread) {
		this.runOnUiThread = runOnUiThread;
	}

	public abstract Object invoke(KrollInvocation invocation, Object[] args) throws Exception;
}
