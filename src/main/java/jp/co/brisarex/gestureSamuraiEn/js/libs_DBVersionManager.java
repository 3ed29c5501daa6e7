/*
 * Applies versioned SQL upgrade files to an app database and remembers the last applied version.
 * Running the script defines a global DBVersionManager object whose set function takes a database
 * name, a target version and a table of SQL file names keyed by version. set keeps the current
 * version in a one-row table of a separate "versiondb" database. When that version is below the
 * target, set runs every statement of each listed file, in version order, against the app
 * database, then records the target. Each instance is one script function chosen by functionId,
 * and the inner functions reach shared values such as verDb by name through the activation scope
 * they were created in.
 */
package jp.co.brisarex.gestureSamuraiEn.js;

import org.appcelerator.titanium.TiScriptRunner;
import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.RegExpProxy;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.optimizer.OptRuntime;

public class libs_DBVersionManager extends NativeFunction implements Script 
{
	/**
	 * Compiled patterns shared by all instances; they are filled once by initRegExps and wrapped
	 * per sqlsStringToArray instance in init2.
	 */
	private static Object commentRegExp;
	private static Object lineCommentRegExp;
	private static Object newlineRegExp;
	private static Object semicolonRegExp;
	private static boolean regExpsInitialized;
	private libs_DBVersionManager outer;
	/**
	 * Wrapped patterns used by sqlsStringToArray: 0 block comment, 1 line comment, 2 row end, 3
	 * semicolon; null for every other functionId.
	 */
	private Object[] regExps;
	/**
	 * 0 is the top-level script, 1 is DBVersionManager.set, and 2 to 6 are its inner functions;
	 * call, getFunctionName and the metadata getters all switch on it.
	 */
	private int functionId;

	/**
	 * Body of DBVersionManager.set(_dbname, _newVersion, _sqlfiles); a fresh activation per call
	 * holds its parameters, its locals and the inner functions.
	 */
	private static Object runAnonymous(libs_DBVersionManager function, Context context, Scriptable scope, Scriptable thisObj, Object[] args) 
	{
		// The activation becomes the parent scope of the inner functions created below, which is
		// how they later find verDb by name.
		Scriptable activation = ScriptRuntime.createFunctionActivation(function, function.getParentScope(), args);
		ScriptRuntime.enterActivationFunction(context, activation);
		
		try
		{
			// The inner functions must be declared in the activation before any callName below can
			// find them.
			libs_DBVersionManager sqlsStringToArrayFunction = new libs_DBVersionManager(activation, context, 2);
			sqlsStringToArrayFunction.outer = function.outer;
			OptRuntime.initFunction(sqlsStringToArrayFunction, 1, activation, context);
			
			libs_DBVersionManager initVersionDbFunction = new libs_DBVersionManager(activation, context, 3);
			initVersionDbFunction.outer = function.outer;
			OptRuntime.initFunction(initVersionDbFunction, 1, activation, context);
			
			libs_DBVersionManager insertVersionRowFunction = new libs_DBVersionManager(activation, context, 4);
			insertVersionRowFunction.outer = function.outer;
			OptRuntime.initFunction(insertVersionRowFunction, 1, activation, context);
			
			libs_DBVersionManager getNowVersionFunction = new libs_DBVersionManager(activation, context, 5);
			getNowVersionFunction.outer = function.outer;
			OptRuntime.initFunction(getNowVersionFunction, 1, activation, context);
			
			libs_DBVersionManager setNowVersionFunction = new libs_DBVersionManager(activation, context, 6);
			setNowVersionFunction.outer = function.outer;
			OptRuntime.initFunction(setNowVersionFunction, 1, activation, context);
			
			// verDb has to be bound before initVersionDb runs, because initVersionDb and the other
			// helpers look it up by name.
			Scriptable verDbRef = ScriptRuntime.bind(context, activation, "verDb");
			Object database = ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Ti"), "Database", context, activation);
			Callable openFunction = ScriptRuntime.getPropFunctionAndThis(database, "open", context, activation);
			Object versionDb = OptRuntime.call1(openFunction, ScriptRuntime.lastStoredScriptable(context), "versiondb", context, activation);
			ScriptRuntime.setName(verDbRef, versionDb, context, activation, "verDb");
			// Makes sure the version table exists and holds a row before getNowVersion reads it.
			OptRuntime.callName0("initVersionDb", context, activation);
			
			Scriptable nowVersionRef = ScriptRuntime.bind(context, activation, "nowVersion");
			Object nowVersion = OptRuntime.callName0("getNowVersion", context, activation);
			ScriptRuntime.setName(nowVersionRef, nowVersion, context, activation, "nowVersion");
			Object newVersion = ScriptRuntime.name(context, activation, "_newVersion");
			
			// A JavaScript comparison; for example a stored 2 with _newVersion 4 runs upgrades 3
			// and 4, while equal or higher versions only log.
			if (ScriptRuntime.cmp_LT(ScriptRuntime.name(context, activation, "nowVersion"), newVersion))
			{
				Scriptable apDbRef = ScriptRuntime.bind(context, activation, "apDb");
				Object apDatabase = ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Ti"), "Database", context, activation);
				Object dbName = ScriptRuntime.name(context, activation, "_dbname");
				Callable apOpenFunction = ScriptRuntime.getPropFunctionAndThis(apDatabase, "open", context, activation);
				Object apDb = OptRuntime.call1(apOpenFunction, ScriptRuntime.lastStoredScriptable(context), dbName, context, activation);
				ScriptRuntime.setName(apDbRef, apDb, context, activation, "apDb");
				// ver starts one above the stored version, so the stored version's own file is
				// never run again.
				Scriptable verRef = ScriptRuntime.bind(context, activation, "ver");
				Object currentVersion = ScriptRuntime.name(context, activation, "nowVersion");
				Object firstVersion = ScriptRuntime.add(currentVersion, OptRuntime.oneObj, context);
				ScriptRuntime.setName(verRef, firstVersion, context, activation, "ver");
				
				// The bound is inclusive, so the target version's file is applied too.
				while (ScriptRuntime.cmp_LE(ScriptRuntime.name(context, activation, "ver"), ScriptRuntime.name(context, activation, "_newVersion")))
				{
					// Versions without an sql file are skipped
					if (ScriptRuntime.toBoolean(ScriptRuntime.getObjectElem(ScriptRuntime.name(context, activation, "_sqlfiles"), ScriptRuntime.name(context, activation, "ver"), context, activation)))
					{
						Object sqlFileMessage = ScriptRuntime.add("sql file", ScriptRuntime.getObjectElem(ScriptRuntime.name(context, activation, "_sqlfiles"), ScriptRuntime.name(context, activation, "ver"), context, activation));
						OptRuntime.callName(new Object[] { sqlFileMessage }, "logInfo", context, activation);
						Scriptable fileRef = ScriptRuntime.bind(context, activation, "file");
						Object filesystem = ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Ti"), "Filesystem", context, activation);
						// Files are looked up by name relative to the app's resources directory.
						Object resourcesDirectory = ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Ti"), "Filesystem", context, activation), "resourcesDirectory", context, activation);
						Object sqlFile = ScriptRuntime.getObjectElem(ScriptRuntime.name(context, activation, "_sqlfiles"), ScriptRuntime.name(context, activation, "ver"), context, activation);
						Callable getFileFunction = ScriptRuntime.getPropFunctionAndThis(filesystem, "getFile", context, activation);
						Object file = OptRuntime.call2(getFileFunction, ScriptRuntime.lastStoredScriptable(context), resourcesDirectory, sqlFile, context, activation);
						ScriptRuntime.setName(fileRef, file, context, activation, "file");
						Scriptable fileBodyRef = ScriptRuntime.bind(context, activation, "fileBody");
						Object fileContents = OptRuntime.callProp0(ScriptRuntime.name(context, activation, "file"), "read", context, activation);
						
						// read() returns file content that toString turns into the SQL text for
						// splitting.
						Object fileBody = OptRuntime.callProp0(fileContents, "toString", context, activation);
						ScriptRuntime.setName(fileBodyRef, fileBody, context, activation, "fileBody");
						Scriptable sqlListRef = ScriptRuntime.bind(context, activation, "sqlList");
						Object sqlList = OptRuntime.callName(new Object[] { ScriptRuntime.name(context, activation, "fileBody") }, "sqlsStringToArray", context, activation);
						ScriptRuntime.setName(sqlListRef, sqlList, context, activation, "sqlList");
						// i is reset for each file, since the loop below walks that file's
						// statements.
						ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "i"), OptRuntime.zeroObj, context, activation, "i");
						
						while (ScriptRuntime.cmp_LT(ScriptRuntime.name(context, activation, "i"), ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "sqlList"), "length", context, activation)))
						{
							Object apDbValue = ScriptRuntime.name(context, activation, "apDb");
							Object sql = ScriptRuntime.getObjectElem(ScriptRuntime.name(context, activation, "sqlList"), ScriptRuntime.name(context, activation, "i"), context, activation);
							Callable executeFunction = ScriptRuntime.getPropFunctionAndThis(apDbValue, "execute", context, activation);
							// A statement that throws leaves this loop and skips setNowVersion, so
							// the stored version stays the same and a later call starts again from
							// it.
							OptRuntime.call1(executeFunction, ScriptRuntime.lastStoredScriptable(context), sql, context, activation);
							Object sqlMessage = ScriptRuntime.add("sql=", ScriptRuntime.getObjectElem(ScriptRuntime.name(context, activation, "sqlList"), ScriptRuntime.name(context, activation, "i"), context, activation));
							OptRuntime.callName(new Object[] { sqlMessage }, "logInfo", context, activation);
							// Moves i on to the next statement of sqlList.
							ScriptRuntime.nameIncrDecr(activation, "i", context, 2);
						}
					}
					ScriptRuntime.nameIncrDecr(activation, "ver", context, 2);
				}
				// apDb is opened and closed only on the upgrade path.
				OptRuntime.callProp0(ScriptRuntime.name(context, activation, "apDb"), "close", context, activation);
				// The target is stored even when some versions in the range had no file.
				OptRuntime.callName(new Object[] { ScriptRuntime.name(context, activation, "_newVersion") }, "setNowVersion", context, activation);
				// nowVersion still holds the value read before the upgrade, so the log reads, for
				// example, "update db from=2 to=4".
				String fromMessage = ScriptRuntime.add("update db from=", ScriptRuntime.name(context, activation, "nowVersion"));
				String toMessage = ScriptRuntime.add((Object) fromMessage, " to=");
				Object updateMessage = ScriptRuntime.add(toMessage, ScriptRuntime.name(context, activation, "_newVersion"), context);
				OptRuntime.callName(new Object[] { updateMessage }, "logInfo", context, activation);
			}
			else
			{
				OptRuntime.callName(new Object[] { "db is latest version" }, "logInfo", context, activation);
			}
			
			// verDb is closed on both branches, but only if no statement threw first.
			OptRuntime.callProp0(ScriptRuntime.name(context, activation, "verDb"), "close", context, activation);
		}
		finally
		{
			// Pops the activation even when a database call throws, so the context's call state is
			// restored.
			ScriptRuntime.exitActivationFunction(context);
		}
		return Undefined.instance;
	}

	/**
	 * Top-level script body: binds the global DBVersionManager to a new empty object and attaches
	 * set to it; the returned value is the result of that assignment.
	 */
	private static Object runScript(libs_DBVersionManager function, Context context, Scriptable scope, Scriptable thisObj, Object[] args) 
	{
		ScriptRuntime.initScript(function, thisObj, context, scope, false);
		Scriptable nameRef = ScriptRuntime.bind(context, scope, "DBVersionManager");
		Object objectConstructor = ScriptRuntime.name(context, scope, "Object");
		Object managerObject = ScriptRuntime.newObject(objectConstructor, context, scope, ScriptRuntime.emptyArgs);
		ScriptRuntime.setName(nameRef, managerObject, context, scope, "DBVersionManager");
		Object manager = ScriptRuntime.name(context, scope, "DBVersionManager");
		// set gets the script scope as its parent, and each call of set builds its own activation
		// under that scope.
		libs_DBVersionManager setFunction = new libs_DBVersionManager(scope, context, 1);
		setFunction.outer = function;
		return ScriptRuntime.setObjectProp(manager, "set", setFunction, context);
	}

	/**
	 * Splits a SQL script into statements, each ended by a row holding ';'. For "CREATE TABLE a (x
	 * int);\n-- note\nINSERT INTO a\nVALUES (1);" the rows give "CREATE TABLE a (x int); " first,
	 * then " " from the comment row, then " INSERT INTO a VALUES (1); ", so two entries are
	 * returned.
	 */
	private static Object sqlsStringToArray(libs_DBVersionManager function, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Scriptable parentScope = function.getParentScope();
		// With no argument allStr is undefined, and looking up replace on it throws a TypeError.
		if (args.length < 1)
		{
			args = ScriptRuntime.padArguments(args, 1);
		}
		Object allStr = args[0];
		// Block comments are removed before splitting, so one that spans several rows disappears
		// completely.
		Object withoutComments = OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(allStr, "replace", context, parentScope), ScriptRuntime.lastStoredScriptable(context), function.regExps[0], "", context, parentScope);
		Object arrayConstructor = ScriptRuntime.name(context, parentScope, "Array");
		Object sqlArray = ScriptRuntime.newObject(arrayConstructor, context, parentScope, ScriptRuntime.emptyArgs);
		Object rowArray = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(withoutComments, "split", context, parentScope), ScriptRuntime.lastStoredScriptable(context), "\n", context, parentScope);
		Object index = OptRuntime.zeroObj;
		Object sqlString = "";
		
		// Text after the last ';' is never pushed, so a final statement without a semicolon is
		// dropped; empty input gives an empty array.
		while (ScriptRuntime.cmp_LT(index, ScriptRuntime.getObjectProp(rowArray, "length", context, parentScope)))
		{
			Object currentRow = ScriptRuntime.getObjectElem(rowArray, index, context, parentScope);
			// Removes everything from the first "--" to the end of the row, even inside quoted
			// text.
			Object withoutLineComment = OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(currentRow, "replace", context, parentScope), ScriptRuntime.lastStoredScriptable(context), function.regExps[1], "", context, parentScope);
			
			// Each row gains a trailing space, so joined rows don't fuse words across the line
			// break.
			Object row = OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(withoutLineComment, "replace", context, parentScope), ScriptRuntime.lastStoredScriptable(context), function.regExps[2], " ", context, parentScope);
			Object joined = ScriptRuntime.add(sqlString, row, context);
			// match returns null when the row has no ';', and toBoolean turns that into false.
			Object endsStatement = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(row, "match", context, parentScope), ScriptRuntime.lastStoredScriptable(context), function.regExps[3], context, parentScope);
			// A row containing ';' completes the current statement
			if (ScriptRuntime.toBoolean(endsStatement))
			{
				// Any ';' in the row ends the statement at the end of that row, so two statements
				// on one row stay in a single entry.
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(sqlArray, "push", context, parentScope), ScriptRuntime.lastStoredScriptable(context), joined, context, parentScope);
				sqlString = "";
			}
			else
			{
				sqlString = joined;
			}
			index = OptRuntime.wrapDouble(ScriptRuntime.toNumber(index) + 1.0);
		}
		return sqlArray;
	}

	/**
	 * Creates the version table if it is missing and seeds it with 0 when it is empty, so
	 * getNowVersion normally finds a row.
	 */
	private static Object initVersionDb(libs_DBVersionManager function, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Scriptable parentScope = function.getParentScope();

		Object createSql = "CREATE TABLE IF NOT EXISTS version (val integer NOT NULL)";

		Object verDb = ScriptRuntime.name(context, parentScope, "verDb");

		Callable executeFunction = ScriptRuntime.getPropFunctionAndThis(verDb, "execute", context, parentScope);

		OptRuntime.call1(executeFunction, ScriptRuntime.lastStoredScriptable(context), createSql, context, parentScope);
		Object selectSql = "select val from version";

		Callable selectFunction = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, parentScope, "verDb"), "execute", context, parentScope);

		Object rows = OptRuntime.call1(selectFunction, ScriptRuntime.lastStoredScriptable(context), selectSql, context, parentScope);

		Object versionRowCount = OptRuntime.callProp0(rows, "getRowCount", context, parentScope);

		// The result set is closed before insertVersionRow issues its own statement on the same
		// database.
		OptRuntime.callProp0(rows, "close", context, parentScope);

		// A row count of 0 converts to false, which triggers the seed insert.
		if (!ScriptRuntime.toBoolean(versionRowCount))
		{
			OptRuntime.callName0("insertVersionRow", context, parentScope);
		}
		
		return Undefined.instance;
	}

	/**
	 * Seeds version 0, so on a first run the upgrade loop starts at version 1.
	 */
	private static Object insertVersionRow(libs_DBVersionManager function, Context context, Scriptable scope, Scriptable thisObj, Object[] args) 
	{
		Scriptable parentScope = function.getParentScope();
		Object sql = "insert into version (val) values (0)";
		Object verDb = ScriptRuntime.name(context, parentScope, "verDb");
		Callable executeFunction = ScriptRuntime.getPropFunctionAndThis(verDb, "execute", context, parentScope);
		OptRuntime.call1(executeFunction, ScriptRuntime.lastStoredScriptable(context), sql, context, parentScope);
		return Undefined.instance;
	}

	/**
	 * Returns the stored version; if the table is empty it inserts the seed row and returns the
	 * string "0".
	 */
	private static Object getNowVersion(libs_DBVersionManager function, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Scriptable parentScope = function.getParentScope();
		
		Object sql = "select val from version";

		Object verDb = ScriptRuntime.name(context, parentScope, "verDb");

		Callable executeFunction = ScriptRuntime.getPropFunctionAndThis(verDb, "execute", context, parentScope);

		Object rows = OptRuntime.call1(executeFunction, ScriptRuntime.lastStoredScriptable(context), sql, context, parentScope);
		
		Object versionValue = "0";

		Object rowCount = OptRuntime.callProp0(rows, "getRowCount", context, parentScope);
			
		if (!ScriptRuntime.toBoolean(rowCount))
		{
			OptRuntime.callName0("insertVersionRow", context, parentScope);
		}
		else
		{

			// fieldByName reads the val column of the current row of the result set.
			Callable fieldByNameFunction = ScriptRuntime.getPropFunctionAndThis(rows, "fieldByName", context, parentScope);
			
			versionValue = OptRuntime.call1(fieldByNameFunction, ScriptRuntime.lastStoredScriptable(context), "val", context, parentScope);
		}

		// Closed on both paths, after the value has been read.
		OptRuntime.callProp0(rows, "close", context, parentScope);

		return versionValue;
	}

	/**
	 * Stores the given version by appending it to the SQL text, for example 4 gives "update
	 * version set val = 4"; this updates every row in the table.
	 */
	private static Object setNowVersion(libs_DBVersionManager function, Context context, Scriptable scope, Scriptable thisObj, Object[] args) 
	{
		Scriptable parentScope = function.getParentScope();

		if (args.length < 1) 
		{
			args = ScriptRuntime.padArguments(args, 1);
		}
		Object value = args[0];

		String sql = ScriptRuntime.add("update version set val = ", value);
		Object verDb = ScriptRuntime.name(context, parentScope, "verDb");
		Callable executeFunction = ScriptRuntime.getPropFunctionAndThis(verDb, "execute", context, parentScope);

		OptRuntime.call1(executeFunction, ScriptRuntime.lastStoredScriptable(context), sql, context, parentScope);

		return Undefined.instance;
	}

	/**
	 * Instance for the top-level script (functionId 0), as passed to TiScriptRunner by main.
	 */
	public libs_DBVersionManager()
	{
		functionId = 0;
	}

	/**
	 * id selects which init runs; any id other than 2 to 6, including 1, falls to init1.
	 */
	public libs_DBVersionManager(Scriptable scope, Context context, int id) 
	{
		functionId = id;
		
		switch (id)
		{
		case 2:
			init2(context, scope);
			break;
			
		case 3:
			init3(context, scope);
			break;
		case 4:
			init4(context, scope);
			break;
		case 5:
			init5(context, scope);
			break;
		case 6:
			init6(context, scope);
			break;
		default:
			init1(context, scope);
			break;
		}
	}

	private final void init1(Context context, Scriptable scope) 
	{
		initScriptFunction(context, scope);
	}

	/**
	 * Only sqlsStringToArray needs patterns; they are wrapped as RegExp objects for this scope and
	 * stored in the order sqlsStringToArray expects.
	 */
	private final void init2(Context context, Scriptable scope) 
	{
		initScriptFunction(context, scope);
		
		Object[] compiledRegExps = new Object[4];
		RegExpProxy regExpProxy = ScriptRuntime.checkRegExpProxy(context);
		
		initRegExps(regExpProxy, context);
		
		compiledRegExps[0] = regExpProxy.wrapRegExp(context, scope, commentRegExp);
		compiledRegExps[1] = regExpProxy.wrapRegExp(context, scope, lineCommentRegExp);
		compiledRegExps[2] = regExpProxy.wrapRegExp(context, scope, newlineRegExp);
		compiledRegExps[3] = regExpProxy.wrapRegExp(context, scope, semicolonRegExp);
		regExps = compiledRegExps;
	}

	private final void init3(Context context, Scriptable scope)
	{
		initScriptFunction(context, scope);
	}

	private final void init4(Context context, Scriptable scope)
	{
		initScriptFunction(context, scope);
	}

	private final void init5(Context context, Scriptable scope)
	{
		initScriptFunction(context, scope);
	}

	private final void init6(Context context, Scriptable scope) 
	{
		initScriptFunction(context, scope);
	}

	/**
	 * synchronized together with the flag makes the patterns compile once per class load, even
	 * when several instances are created on different threads.
	 */
	private static synchronized void initRegExps(RegExpProxy regExpProxy, Context context) 
	{
		if (!regExpsInitialized) 
		{
			// Global and non-greedy, so every block comment is removed and the SQL between two
			// comments is kept.
			commentRegExp = regExpProxy.compileRegExp(context, "\\/\\*[\\s\\S]*?\\*\\/", "g");
			// Without the g flag, but .* already reaches the end of the row, so one replace per
			// row is enough.
			lineCommentRegExp = regExpProxy.compileRegExp(context, "--.*", "");
			newlineRegExp = regExpProxy.compileRegExp(context, "$", ""); // a row's end, where split took out its newline
			semicolonRegExp = regExpProxy.compileRegExp(context, ";", "");
			regExpsInitialized = true;
		}
	}

	public static void main(String[] args)
	{
		TiScriptRunner.main(new libs_DBVersionManager(), args);
	}

	/**
	 * Entry point for every function; doTopCall sets up the top call and then calls back into
	 * call, which then takes the dispatch branch.
	 */
	@Override
	public final Object call(Context context, Scriptable scope, Scriptable thisObj, Object[] args) 
	{
		Object retValue;
		if (!ScriptRuntime.hasTopCall(context)) 
		{
			retValue = ScriptRuntime.doTopCall(this, context, scope, thisObj, args);
		}
		else
		{
			// Routes to the body for this instance's functionId; 0 and unknown ids run the
			// top-level script.
			switch (functionId) 
			{
			case 1:
				retValue = runAnonymous(this, context, scope, thisObj, args);
				break;
			case 2:
				retValue = sqlsStringToArray(this, context, scope, thisObj, args);
				break;
			case 3:
				retValue = initVersionDb(this, context, scope, thisObj, args);
				break;
			case 4:
				retValue = insertVersionRow(this, context, scope, thisObj, args);
				break;
			case 5:
				retValue = getNowVersion(this, context, scope, thisObj, args);
				break;
			case 6:
				retValue = setNowVersion(this, context, scope, thisObj, args);
				break;
			default:
				retValue = runScript(this, context, scope, thisObj, args);
				break;
			}
		}
		return retValue;
	}

	/**
	 * Runs the script with the scope as this and no arguments; runScript ignores args.
	 */
	@Override
	public final Object exec(Context context, Scriptable scope) 
	{
		return call(context, scope, scope, null);
	}

	/**
	 * The top-level script and set have no function name, so both report "".
	 */
	@Override
	public String getFunctionName() 
	{
		String temp = "";

		switch (functionId)
		{
		case 1:
			temp = ""; break;
		case 2:
			temp = "sqlsStringToArray"; break;
		case 3:
			temp = "initVersionDb"; break;
		case 4:
			temp = "insertVersionRow"; break;
		case 5:
			temp = "getNowVersion"; break;
		case 6:
			temp = "setNowVersion"; break;
		default:
			temp = "";
			break;
		}
		return temp;
	}

	/**
	 * set declares three parameters (_dbname, _newVersion, _sqlfiles), sqlsStringToArray and
	 * setNowVersion declare one each, and all the others declare none.
	 */
	@Override
	public int getParamCount() 
	{
		int temp = 0;
		
		switch (functionId)
		{
		case 1:
			temp = 3; break;
		case 2:
			temp = 1; break;
		case 6:
			temp = 1; break;
		}
		return temp;
	}

	/**
	 * Returns false for every index, since none of the parameters or variables is const.
	 */
	@Override
	public boolean getParamOrVarConst(int index)
	{
		boolean temp = false;
		
		switch (functionId)
		{
		case 1:
			switch (index)
			{
			default:
				break;
			}
			break;
			
		case 2:
			switch (index)
			{
			default:
				break;
			}
			break;
			
		case 3:
			switch (index)
			{
			default:
				break;
			}
			break;
			
		case 5:
			switch (index)
			{
			default:
				break;
			}
			break;
			
		case 6:
			switch (index)
			{
			default:
				break;
			}
			break;
			
		}
		return temp;
	}

	/**
	 * Names are indexed from 0 up to getParamAndVarCount minus 1, parameters first; index 0 falls
	 * to each default case, which holds the first parameter or variable.
	 */
	@Override
	public String getParamOrVarName(int index) 
	{
		String temp = "";
		
		switch (functionId)
		{
		case 1:
			switch (index)
			{
			case 1:
				temp = "_newVersion";
				break;
			case 2:
				temp = "_sqlfiles";
				break;
			case 3:
				temp = "verDb";
				break;
			case 4:
				temp = "nowVersion";
				break;
			case 5:
				temp = "apDb";
				break;
			case 6:
				temp = "ver";
				break;
			case 7:
				temp = "file";
				break;
			case 8:
				temp = "fileBody";
				break;
			case 9:
				temp = "sqlList";
				break;
			case 10:
				temp = "i";
				break;
			case 11:
				temp = "sqlsStringToArray";
				break;
			case 12:
				temp = "initVersionDb";
				break;
			case 13:
				temp = "insertVersionRow";
				break;
			case 14:
				temp = "getNowVersion";
				break;
			case 15:
				temp = "setNowVersion";
				break;
			default:
				temp = "_dbname";
				break;
			}
			break;
		case 2:
			switch (index)
			{
			case 1:
				temp = "sqlArray";
				break;
			case 2:
				temp = "sqlString";
				break;
			case 3:
				temp = "rowArray";
				break;
			case 4:
				temp = "i";
				break;
			case 5:
				temp = "row";
				break;
			default:
				temp = "_allStr";
				break;
			}
			break;
		case 3:
			switch (index)
			{
			case 1:
				temp = "selectSql";
				break;
			case 2:
				temp = "rows";
				break;
			case 3:
				temp = "versionRowCount";
				break;
			default:
				temp = "createSql";
				break;
			}
			break;
		case 4:
			switch (index)
			{
			default:
				temp = "sql";
				break;
			}
			break;
		case 5:
			switch (index)
			{
			case 1:
				temp = "rows";
				break;
			case 2:
				temp = "versionValue";
				break;
			default:
				temp = "sql";
				break;
			}
			break;
		case 6:
			switch (index)
			{
			case 1:
				temp = "sql";
				break;
			default:
				temp = "_val";
				break;
			}
			break;
		default:
			temp = "DBVersionManager";
			break;
		}		
		return temp;
	}

	/**
	 * 0 is Rhino's Context.VERSION_DEFAULT.
	 */
	@Override
	public int getLanguageVersion() 
	{
		return 0;
	}

	/**
	 * Must match the names in getParamOrVarName; for example set has 3 parameters plus 13 locals
	 * and inner functions, 16 in all, and insertVersionRow and the top-level script use the
	 * default of 1.
	 */
	@Override
	public int getParamAndVarCount() 
	{
		int temp = 1;
		
		switch (functionId)
		{
		case 1:
			temp = 16; break;
		case 2:
			temp = 6; break;
		case 3:
			temp = 4; break;
		case 5:
			temp = 3; break;
		case 6:
			temp = 2; break;
		}
		return temp;
	}
}
