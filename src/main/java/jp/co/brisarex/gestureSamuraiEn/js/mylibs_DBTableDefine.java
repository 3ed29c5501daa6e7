/*
 * Publishes a global DBTableDefine function that returns a new descriptor of the database tables:
 * for each table name, an object with a quoteList and a dateList of column names. One class plays
 * two roles, chosen by functionId. Id 0 is the script body: it runs once and binds DBTableDefine
 * to a new instance with id 1. Id 1 is that function, and it builds the descriptor each time it is
 * called. Rhino enters both through call, which dispatches on functionId.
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

public class mylibs_DBTableDefine extends NativeFunction implements Script {
	/**
	 * Set to the script-body instance when the id 1 function is created; the shown code only
	 * stores it.
	 */
	private mylibs_DBTableDefine owner;
	private Object[] regExps;
	/**
	 * 0 runs the script body and 1 runs the table-definition function; any other value falls back
	 * to the script body.
	 */
	private int functionId;

	// Builds, per table, the lists of columns that are quoted and that hold dates.
	private
	 static Object createTableDefinitions(mylibs_DBTableDefine self, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		// Names and array prototypes are resolved in the scope the function was created in, not
		// the caller's scope.
		Scriptable parentScope = self.getParentScope();
		// Every call builds new objects and arrays, so a caller that edits, for example,
		// users.quoteList changes only its own copy.
		Object tables = ScriptRuntime.newObject(ScriptRuntime.name(cx, parentScope, "Object"), cx, parentScope, ScriptRuntime.emptyArgs);
		// The {0, 0} flags make both keys plain data properties. Example:
		// DBTableDefine().users.dateList is ["install_date", "reset_date"], and its quoteList has
		// three names.
		ScriptRuntime.setObjectElem(tables, "users", ScriptRuntime.newObjectLiteral(new Object[] { "quoteList", "dateList" }, new Object[] { OptRuntime.newArrayLiteral(new Object[] { "user_id", "user_name", "play_count" }, null, 0, cx, parentScope), OptRuntime.newArrayLiteral(new Object[] { "install_date", "reset_date" }, null, 0, cx, parentScope) }, new int[] { 0, 0 }, cx, parentScope), cx);
		// A table with no columns of a kind still gets an empty array, so callers can read length
		// or loop over it without a null check.
		ScriptRuntime.setObjectElem(tables, "results", ScriptRuntime.newObjectLiteral(new Object[] { "quoteList", "dateList" }, new Object[] { OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, parentScope), OptRuntime.newArrayLiteral(new Object[] { "clear_date" }, null, 0, cx, parentScope) }, new int[] { 0, 0 }, cx, parentScope), cx);
		ScriptRuntime.setObjectElem(tables, "scores", ScriptRuntime.newObjectLiteral(new Object[] { "quoteList", "dateList" }, new Object[] { OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, parentScope), OptRuntime.newArrayLiteral(new Object[] { "clear_date" }, null, 0, cx, parentScope) }, new int[] { 0, 0 }, cx, parentScope), cx);
		ScriptRuntime.setObjectElem(tables, "oauths", ScriptRuntime.newObjectLiteral(new Object[] { "quoteList", "dateList" }, new Object[] { OptRuntime.newArrayLiteral(new Object[] { "oauth_kind", "oauth_id" }, null, 0, cx, parentScope), OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, parentScope) }, new int[] { 0, 0 }, cx, parentScope), cx);
		ScriptRuntime.setObjectElem(tables, "base_settings", ScriptRuntime.newObjectLiteral(new Object[] { "quoteList", "dateList" }, new Object[] { OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, parentScope), OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, parentScope) }, new int[] { 0, 0 }, cx, parentScope), cx);
		ScriptRuntime.setObjectElem(tables, "tokoton_settings", ScriptRuntime.newObjectLiteral(new Object[] { "quoteList", "dateList" }, new Object[] { OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, parentScope), OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, parentScope) }, new int[] { 0, 0 }, cx, parentScope), cx);
		ScriptRuntime.setObjectElem(tables, "t_scores", ScriptRuntime.newObjectLiteral(new Object[] { "quoteList", "dateList" }, new Object[] { OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, parentScope), OptRuntime.newArrayLiteral(new Object[] { "clear_date" }, null, 0, cx, parentScope) }, new int[] { 0, 0 }, cx, parentScope), cx);
		return tables;
	}

	private
	
	 static Object runScript(mylibs_DBTableDefine self, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		// initScript must come first because it declares the script's top-level names in scope
		// before DBTableDefine is assigned.
		ScriptRuntime.initScript(self, thisObj, cx, scope, false);
		// bind finds the scope object that holds DBTableDefine, so setName writes the function
		// there.
		Scriptable target = ScriptRuntime.bind(cx, scope, "DBTableDefine");
		mylibs_DBTableDefine definitionFunction = new mylibs_DBTableDefine(scope, cx, 1);
		definitionFunction.owner = self;
		ScriptRuntime.setName(target, definitionFunction, cx, scope, "DBTableDefine");
		return Undefined.instance;
	}

	public mylibs_DBTableDefine() {
		functionId = 0;
	}

	public mylibs_DBTableDefine(Scriptable scope, Context cx, int id) {
		functionId = id;
		initScriptBody(cx, scope);
	}

	private final void initScriptBody(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}

	public static void main(String[] args) {
		TiScriptRunner.main(new mylibs_DBTableDefine(), args);
	}

	@Override
	public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		// Rhino needs an active top call on the context. When there is none, doTopCall sets it up
		// and calls this method again, which then reaches the switch.
		if (!ScriptRuntime.hasTopCall(cx)) {
			return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
		}
		switch (functionId) {
		default:
			return runScript(this, cx, scope, thisObj, args);
		case 1:
			return createTableDefinitions(this, cx, scope, thisObj, args);
		}
	}

	@Override
	public final Object exec(Context cx, Scriptable scope) {
		// The scope is also passed as this, and args is null, which runScript does not read.
		return call(cx, scope, scope, null);
	}

	@Override
	public String getFunctionName() {
		switch (functionId) {
		default:
			return "";
		}
	}

	@Override
	public int getLanguageVersion() {
		// 0 is Rhino's default language version.
		return 0;
	}

	@Override
	public int getParamAndVarCount() {
		switch (functionId) {
		default:
			return 1;
		}
	}

	@Override
	public int getParamCount() {
		switch (functionId) {
		default:
			return 0;
		}
	}

	@Override
	public boolean getParamOrVarConst(int index) {
		switch (functionId) {
		default:
			return false;
		}
	}

	@Override
	public String getParamOrVarName(int index) {
		// Each function has one slot: DBTableDefine for the script body and data for the function.
		// The index is not consulted.
		String name = null;
		switch (functionId) {
		default:
			name = "DBTableDefine";
			break;
		case 1:
			name = "data";
			break;
		}
		return name;
	}

}
