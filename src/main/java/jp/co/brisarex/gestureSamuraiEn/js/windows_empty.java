/*
 * Runs a script that loads a window-management library and then opens the loading window with
 * animation and page tracking both switched off. One class plays two roles, chosen by functionId:
 * id 0 is the script itself and id 1 is the single inner function. call first makes sure a
 * top-level call is active, then dispatches on the id. runScript builds the id-1 instance and
 * invokes it at once with no arguments.
 */
package jp.co.brisarex.gestureSamuraiEn.js;

import org.appcelerator.titanium.TiScriptRunner;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.optimizer.OptRuntime;

public class windows_empty extends NativeFunction implements Script {
	private windows_empty parent;
	private Object[] regexps;
	private int functionId;

	private static Object openLoadingWindow(windows_empty self, Context cx,
			Scriptable scope, Scriptable thisObj, Object[] args) {
		// Names resolve from the scope the function was created in, not the scope passed to this
		// call.
		Scriptable parentScope = self.getParentScope();

		// This include must run before the next call, because the next call looks up WindowManager
		// by name.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime
				.name(cx, parentScope, "Ti"), "include", cx, parentScope), ScriptRuntime
				.lastStoredScriptable(cx), "/libs/WindowManager.js", cx, parentScope);

		OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime
				.name(cx, parentScope, "WindowManager"), "location", cx, parentScope),
				ScriptRuntime.lastStoredScriptable(cx),
				"/windows/loading.js", ScriptRuntime.newObjectLiteral(new Object[] { "noAnimate", "noTrackPage" }, new Object[] { Boolean.TRUE, Boolean.TRUE }, new int[] { 0, 0 }, cx, parentScope), cx, parentScope);

		return Undefined.instance;
	}

	private static Object runScript(windows_empty self, Context cx,
			Scriptable scope, Scriptable thisObj, Object[] args) {
		// Sets up the script's declarations in scope before the body runs.
		ScriptRuntime.initScript(self, thisObj, cx, scope, false);
		// the script body is a single anonymous function that is invoked immediately
		windows_empty openLoadingWindow = new windows_empty(scope, cx, 1);
		openLoadingWindow.parent = self;
		return OptRuntime.call0(ScriptRuntime.getValueFunctionAndThis(
				openLoadingWindow, cx), ScriptRuntime
				.lastStoredScriptable(cx), cx, scope);
	}

	/**
	 * Id 0 is the script entry point, used by main and exec.
	 */
	public windows_empty() {
		this.functionId = 0;
	}

	/**
	 * Used with id 1 to create the inner function, bound to the given scope.
	 */
	public windows_empty(Scriptable scope, Context cx, int id) {
		this.functionId = id;
		initFunction(cx, scope);
	}

	private final void initFunction(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}

	public static void main(String[] args) {
		TiScriptRunner.main(new windows_empty(), args);
	}

	@Override
	public final Object call(Context cx, Scriptable scope, Scriptable thisObj,
			Object[] args) {
		Object retval = null;
		// Without an active top call, doTopCall sets one up and calls this method again, so the
		// second pass reaches the switch.
		if (ScriptRuntime.hasTopCall(cx)) {
			switch (this.functionId) {
			case 1:
				retval = openLoadingWindow(this, cx, scope, thisObj, args);
				break;
			default:
				retval = runScript(this, cx, scope, thisObj, args);
				break;
			}
		} else {
			retval = ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
		}
		return retval;
	}

	@Override
	public final Object exec(Context cx, Scriptable scope) {
		// The scope also serves as this, and the argument array is null.
		return call(cx, scope, scope, null);
	}

	@Override
	public String getFunctionName() {
		// The switch has no cases, so every id gets an empty name, and the methods below return
		// zero, null or false.
		String retval = "";
		switch (this.functionId) {
		}
		return retval;
	}

	@Override
	public int getLanguageVersion() {
		return 0;
	}

	@Override
	public int getParamCount() {
		int retval = 0;
		switch (this.functionId) {
		}
		return retval;
	}

	@Override
	public int getParamAndVarCount() {
		int retval = 0;
		switch (this.functionId) {
		}
		return retval;
	}

	@Override
	public String getParamOrVarName(int index) {
		String retval = null;
		switch (this.functionId) {
		}
		return retval;
	}

	@Override
	public boolean getParamOrVarConst(int index) {
		boolean retval = false;
		switch (this.functionId) {
		}
		return retval;
	}
}
