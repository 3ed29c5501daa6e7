// Stand-in for the Titanium Mobile SDK, written from this repo's callers: a JS function held by Java.
package org.appcelerator.titanium.kroll;

import org.appcelerator.titanium.TiContext;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;

public class KrollCallback
{
	private final Function function;
	private final TiContext tiContext;

	public KrollCallback(Function function, TiContext tiContext) {
		this.function = function;
		this.tiContext = tiContext;
	}

	public Function getFunction() {
		return function;
	}

	public Object call(Scriptable thisObj, Object... args) {
		return tiContext.getBridge().callFunction(function, thisObj, args);
	}
}
