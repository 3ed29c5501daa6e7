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
	private static Object commentRegExp;
	private static Object lineCommentRegExp;
	private static Object newlineRegExp;
	private static Object semicolonRegExp;
	private static boolean regExpsInitialized;
	private libs_DBVersionManager outer;
	private Object[] regExps;
	private int functionId;

	private static Object runAnonymous(libs_DBVersionManager anonymous_super, Context context, Scriptable activation, Scriptable thisObj, Object[] args) 
	{
		Object viaMap = null;
		Scriptable contextRef = ScriptRuntime.createFunctionActivation(anonymous_super, anonymous_super.getParentScope(), args);
		ScriptRuntime.enterActivationFunction(context, contextRef);
		
		try
		{
			libs_DBVersionManager sqlsStringToArrayFunction = new libs_DBVersionManager(contextRef, context, 2);
			sqlsStringToArrayFunction.outer = anonymous_super.outer;
			OptRuntime.initFunction(sqlsStringToArrayFunction, 1, contextRef, context);
			
			libs_DBVersionManager initVersionDbFunction = new libs_DBVersionManager(contextRef, context, 3);
			initVersionDbFunction.outer = anonymous_super.outer;
			OptRuntime.initFunction(initVersionDbFunction, 1, contextRef, context);
			
			libs_DBVersionManager insertVersionRowFunction = new libs_DBVersionManager(contextRef, context, 4);
			insertVersionRowFunction.outer = anonymous_super.outer;
			OptRuntime.initFunction(insertVersionRowFunction, 1, contextRef, context);
			
			libs_DBVersionManager getNowVersionFunction = new libs_DBVersionManager(contextRef, context, 5);
			getNowVersionFunction.outer = anonymous_super.outer;
			OptRuntime.initFunction(getNowVersionFunction, 1, contextRef, context);
			
			libs_DBVersionManager setNowVersionFunction = new libs_DBVersionManager(contextRef, context, 6);
			setNowVersionFunction.outer = anonymous_super.outer;
			OptRuntime.initFunction(setNowVersionFunction, 1, contextRef, context);
			Object[] noArgs = ScriptRuntime.emptyArgs;
			
			Scriptable verDbRef = ScriptRuntime.bind(context, contextRef, "verDb");
			Object ti = ScriptRuntime.name(context, contextRef, "Ti");
			Object database = ScriptRuntime.getObjectProp(ti, "Database", context, contextRef);
			Object versionDbName = "versiondb";
			Callable openFunction = ScriptRuntime.getPropFunctionAndThis(database, "open", context, contextRef);
			Object versionDb = OptRuntime.call1(openFunction, ScriptRuntime.lastStoredScriptable(context), versionDbName, context, contextRef);
			ScriptRuntime.setName(verDbRef, versionDb, context, contextRef, "verDb");
			OptRuntime.callName0("initVersionDb", context, contextRef);
			
			Scriptable nowVersionRef = ScriptRuntime.bind(context, contextRef, "nowVersion");
			Object nowVersion = OptRuntime.callName0("getNowVersion", context, contextRef);
			ScriptRuntime.setName(nowVersionRef, nowVersion, context, contextRef, "nowVersion");
			Object newVersion = ScriptRuntime.name(context, contextRef, "_newVersion");
			
			if (ScriptRuntime.cmp_LT(ScriptRuntime.name(context, contextRef, "nowVersion"), newVersion))
			{
				Scriptable apDbRef = ScriptRuntime.bind(context, contextRef, "apDb");
				Object tiForAp = ScriptRuntime.name(context, contextRef, "Ti");
				Object apDatabase = ScriptRuntime.getObjectProp(tiForAp, "Database", context, contextRef);
				Object dbName = ScriptRuntime.name(context, contextRef, "_dbname");
				Callable apOpenFunction = ScriptRuntime.getPropFunctionAndThis(apDatabase, "open", context, contextRef);
				Object apDb = OptRuntime.call1(apOpenFunction, ScriptRuntime.lastStoredScriptable(context), dbName, context, contextRef);
				ScriptRuntime.setName(apDbRef, apDb, context, contextRef, "apDb");
				Scriptable verRef = ScriptRuntime.bind(context, contextRef, "ver");
				Object currentVersion = ScriptRuntime.name(context, contextRef, "nowVersion");
				Object one = OptRuntime.oneObj;
				Object firstVersion = ScriptRuntime.add(currentVersion, one, context);
				ScriptRuntime.setName(verRef, firstVersion, context, contextRef, "ver");
				
				while (ScriptRuntime.cmp_LE(ScriptRuntime.name(context, contextRef, "ver"), ScriptRuntime.name(context, contextRef, "_newVersion")))
				{
					// Versions without an sql file are skipped
					if (ScriptRuntime.toBoolean(ScriptRuntime.getObjectElem(ScriptRuntime.name(context, contextRef, "_sqlfiles"), ScriptRuntime.name(context, contextRef, "ver"), context, contextRef)))
					{
						Object logSqlFiles = ScriptRuntime.name(context, contextRef, "_sqlfiles");
						Object logVer = ScriptRuntime.name(context, contextRef, "ver");
						Object logSqlFile = ScriptRuntime.getObjectElem(logSqlFiles, logVer, context, contextRef);
						Object sqlFileMessage = ScriptRuntime.add("sql file", logSqlFile);
						OptRuntime.callName(new Object[] { sqlFileMessage }, "logInfo", context, contextRef);
						Scriptable fileRef = ScriptRuntime.bind(context, contextRef, "file");
						Object tiForFile = ScriptRuntime.name(context, contextRef, "Ti");
						Object filesystem = ScriptRuntime.getObjectProp(tiForFile, "Filesystem", context, contextRef);
						Object tiForDir = ScriptRuntime.name(context, contextRef, "Ti");
						Object filesystemForDir = ScriptRuntime.getObjectProp(tiForDir, "Filesystem", context, contextRef);
						Object resourcesDirectory = ScriptRuntime.getObjectProp(filesystemForDir, "resourcesDirectory", context, contextRef);
						Object sqlFiles = ScriptRuntime.name(context, contextRef, "_sqlfiles");
						Object ver = ScriptRuntime.name(context, contextRef, "ver");
						Object sqlFile = ScriptRuntime.getObjectElem(sqlFiles, ver, context, contextRef);
						Callable getFileFunction = ScriptRuntime.getPropFunctionAndThis(filesystem, "getFile", context, contextRef);
						Object file = OptRuntime.call2(getFileFunction, ScriptRuntime.lastStoredScriptable(context), resourcesDirectory, sqlFile, context, contextRef);
						ScriptRuntime.setName(fileRef, file, context, contextRef, "file");
						Scriptable fileBodyRef = ScriptRuntime.bind(context, contextRef, "fileBody");
						Object fileObject = ScriptRuntime.name(context, contextRef, "file");

						Object fileContents = OptRuntime.callProp0(fileObject, "read", context, contextRef);
						
						Object fileBody = OptRuntime.callProp0(fileContents, "toString", context, contextRef);
						ScriptRuntime.setName(fileBodyRef, fileBody, context, contextRef, "fileBody");
						Scriptable sqlListRef = ScriptRuntime.bind(context, contextRef, "sqlList");
						Object fileBodyValue = ScriptRuntime.name(context, contextRef, "fileBody");
						Object sqlList = OptRuntime.callName(new Object[] { fileBodyValue }, "sqlsStringToArray", context, contextRef);
						ScriptRuntime.setName(sqlListRef, sqlList, context, contextRef, "sqlList");
						Scriptable iRef = ScriptRuntime.bind(context, contextRef, "i");
						Object zero = OptRuntime.zeroObj;
						ScriptRuntime.setName(iRef, zero, context, contextRef, "i");
						
						while (ScriptRuntime.cmp_LT(ScriptRuntime.name(context, contextRef, "i"), ScriptRuntime.getObjectProp(ScriptRuntime.name(context, contextRef, "sqlList"), "length", context, contextRef)))
						{
							Object apDbValue = ScriptRuntime.name(context, contextRef, "apDb");
							Object sqlListValue = ScriptRuntime.name(context, contextRef, "sqlList");
							Object index = ScriptRuntime.name(context, contextRef, "i");
							Object sql = ScriptRuntime.getObjectElem(sqlListValue, index, context, contextRef);
							Callable executeFunction = ScriptRuntime.getPropFunctionAndThis(apDbValue, "execute", context, contextRef);
							OptRuntime.call1(executeFunction, ScriptRuntime.lastStoredScriptable(context), sql, context, contextRef);
							Object sqlListForLog = ScriptRuntime.name(context, contextRef, "sqlList");
							Object indexForLog = ScriptRuntime.name(context, contextRef, "i");
							Object sqlForLog = ScriptRuntime.getObjectElem(sqlListForLog, indexForLog, context, contextRef);
							Object sqlMessage = ScriptRuntime.add("sql=", sqlForLog);
							OptRuntime.callName(new Object[] { sqlMessage }, "logInfo", context, contextRef);
							ScriptRuntime.nameIncrDecr(contextRef, "i", context, 2);
						}
					}
					ScriptRuntime.nameIncrDecr(contextRef, "ver", context, 2);
				}
				Object apDbToClose = ScriptRuntime.name(context, contextRef, "apDb");
				OptRuntime.callProp0(apDbToClose, "close", context, contextRef);
				Object newVersionValue = ScriptRuntime.name(context, contextRef, "_newVersion");
				OptRuntime.callName(new Object[] { newVersionValue }, "setNowVersion", context, contextRef);
				String fromPrefix = "update db from=";
				Object fromVersion = ScriptRuntime.name(context, contextRef, "nowVersion");
				String fromMessage = ScriptRuntime.add(fromPrefix, fromVersion);
				String toLabel = " to=";
				String toMessage = ScriptRuntime.add((Object) fromMessage, toLabel);
				Object toVersion = ScriptRuntime.name(context, contextRef, "_newVersion");
				Object updateMessage = ScriptRuntime.add(toMessage, toVersion, context);
				OptRuntime.callName(new Object[] { updateMessage }, "logInfo", context, contextRef);
			}
			else
			{
				Object latestMessage = "db is latest version";
				OptRuntime.callName(new Object[] { latestMessage }, "logInfo", context, contextRef);
			}
			
			Object verDbToClose = ScriptRuntime.name(context, contextRef, "verDb");
			OptRuntime.callProp0(verDbToClose, "close", context, contextRef);
			viaMap = Undefined.instance;
		}
		finally
		{
			ScriptRuntime.exitActivationFunction(context);
		}
		return viaMap;
	}

	private static Object runScript(libs_DBVersionManager anonymous_super, Context context, Scriptable scope, Scriptable thisObj, Object[] args) 
	{
		ScriptRuntime.initScript(anonymous_super, thisObj, context, scope, false);
		Object viaMap = Undefined.instance;
		Scriptable nameRef = ScriptRuntime.bind(context, scope, "DBVersionManager");
		Object objectConstructor = ScriptRuntime.name(context, scope, "Object");
		Object managerObject = ScriptRuntime.newObject(objectConstructor, context, scope, ScriptRuntime.emptyArgs);
		ScriptRuntime.setName(nameRef, managerObject, context, scope, "DBVersionManager");
		Object manager = ScriptRuntime.name(context, scope, "DBVersionManager");
		Object setFunction = new libs_DBVersionManager(scope, context, 1);
		((libs_DBVersionManager)setFunction).outer = anonymous_super;
		viaMap = ScriptRuntime.setObjectProp(manager, "set", setFunction, context);
		
		return viaMap;
	}

	private static Object sqlsStringToArray(libs_DBVersionManager anonymous_super, Context context, Scriptable activation, Scriptable thisObj, Object[] args)
	{
		Object viaMap = null;
		Scriptable contextRef = anonymous_super.getParentScope();
		if (args.length < 1)
		{
			args = ScriptRuntime.padArguments(args, 1);
		}
		Object allStr = args[0];
		Object undefinedValue = Undefined.instance;
		Object withoutComments = OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(allStr, "replace", context, contextRef), ScriptRuntime.lastStoredScriptable(context), anonymous_super.regExps[0], "", context, contextRef);
		Object arrayConstructor = ScriptRuntime.name(context, contextRef, "Array");
		Object sqlArray = ScriptRuntime.newObject(arrayConstructor, context, contextRef, ScriptRuntime.emptyArgs);
		Object rowArray = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(withoutComments, "split", context, contextRef), ScriptRuntime.lastStoredScriptable(context), "\n", context, contextRef);
		Object index = OptRuntime.zeroObj;
		Object sqlString = "";
		
		while (ScriptRuntime.cmp_LT(index, ScriptRuntime.getObjectProp(rowArray, "length", context, contextRef)))
		{
			Object currentRow = ScriptRuntime.getObjectElem(rowArray, index, context, contextRef);
			Object withoutLineComment = OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(currentRow, "replace", context, contextRef), ScriptRuntime.lastStoredScriptable(context), anonymous_super.regExps[1], "", context, contextRef);
			
			Object row = OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(withoutLineComment, "replace", context, contextRef), ScriptRuntime.lastStoredScriptable(context), anonymous_super.regExps[2], " ", context, contextRef);
			Object joined = ScriptRuntime.add(sqlString, row, context);
			Object endsStatement = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(row, "match", context, contextRef), ScriptRuntime.lastStoredScriptable(context), anonymous_super.regExps[3], context, contextRef);
			// A row containing ';' completes the current statement
			if (ScriptRuntime.toBoolean(endsStatement))
			{
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(sqlArray, "push", context, contextRef), ScriptRuntime.lastStoredScriptable(context), joined, context, contextRef);
				sqlString = "";
			}
			else
			{
				sqlString = joined;
			}
			index = OptRuntime.wrapDouble(ScriptRuntime.toNumber(index) + 1.0);
		}
		viaMap = sqlArray;
		return viaMap;
	}

	private static Object initVersionDb(libs_DBVersionManager anonymous_super, Context context, Scriptable activation, Scriptable thisObj, Object[] args)
	{
		Object viaMap = null;
		Scriptable contextRef = anonymous_super.getParentScope();

		Object undefinedValue = Undefined.instance;
		Object createSql = "CREATE TABLE IF NOT EXISTS version (val integer NOT NULL)";

		Object verDb = ScriptRuntime.name(context, contextRef, "verDb");

		Callable executeFunction = ScriptRuntime.getPropFunctionAndThis(verDb, "execute", context, contextRef);

		OptRuntime.call1(executeFunction, ScriptRuntime.lastStoredScriptable(context), createSql, context, contextRef);
		Object selectSql = "select val from version";

		Object verDbForSelect = ScriptRuntime.name(context, contextRef, "verDb");

		Callable selectFunction = ScriptRuntime.getPropFunctionAndThis(verDbForSelect, "execute", context, contextRef);

		Object rows = OptRuntime.call1(selectFunction, ScriptRuntime.lastStoredScriptable(context), selectSql, context, contextRef);

		Object versionRowCount = OptRuntime.callProp0(rows, "getRowCount", context, contextRef);

		OptRuntime.callProp0(rows, "close", context, contextRef);

		if (!ScriptRuntime.toBoolean(versionRowCount))
		{
			OptRuntime.callName0("insertVersionRow", context, contextRef);
		}
		
		viaMap = Undefined.instance;
		
		return viaMap;
	}

	private static Object insertVersionRow(libs_DBVersionManager anonymous_super, Context context, Scriptable activation, Scriptable thisObj, Object[] args) 
	{
		Object viaMap = null;
		Scriptable contextRef = anonymous_super.getParentScope();
		Object undefinedValue = Undefined.instance;
		Object sql = "insert into version (val) values (0)";
		Object verDb = ScriptRuntime.name(context, contextRef, "verDb");
		Callable executeFunction = ScriptRuntime.getPropFunctionAndThis(verDb, "execute", context, contextRef);
		OptRuntime.call1(executeFunction, ScriptRuntime.lastStoredScriptable(context), sql, context, contextRef);
		viaMap = Undefined.instance;
		return viaMap;
	}

	private static Object getNowVersion(libs_DBVersionManager anonymous_super, Context context, Scriptable activation, Scriptable thisObj, Object[] args)
	{
		Object viaMap = null;
		Scriptable contextRef = anonymous_super.getParentScope();
		Object undefinedValue = Undefined.instance;
		
		Object sql = "select val from version";

		Object verDb = ScriptRuntime.name(context, contextRef, "verDb");

		Callable executeFunction = ScriptRuntime.getPropFunctionAndThis(verDb, "execute", context, contextRef);

		Object rows = OptRuntime.call1(executeFunction, ScriptRuntime.lastStoredScriptable(context), sql, context, contextRef);
		
		Object versionValue = "0";

		Object rowCount = OptRuntime.callProp0(rows, "getRowCount", context, contextRef);
			
		if (!ScriptRuntime.toBoolean(rowCount))
		{
			OptRuntime.callName0("insertVersionRow", context, contextRef);
		}
		else
		{

			Object fieldName = "val";

			Callable fieldByNameFunction = ScriptRuntime.getPropFunctionAndThis(rows, "fieldByName", context, contextRef);
			
			versionValue = OptRuntime.call1(fieldByNameFunction, ScriptRuntime.lastStoredScriptable(context), fieldName, context, contextRef);
		}

		OptRuntime.callProp0(rows, "close", context, contextRef);

		viaMap = versionValue;
		
		return viaMap;
	}

	private static Object setNowVersion(libs_DBVersionManager anonymous_super, Context context, Scriptable activation, Scriptable thisObj, Object[] args) 
	{
		Object viaMap = null;
		Scriptable contextRef = anonymous_super.getParentScope();

		if (args.length < 1) 
		{
			args = ScriptRuntime.padArguments(args, 1);
		}
		Object value = args[0];

		Object undefinedValue = Undefined.instance;
		String sqlPrefix = "update version set val = ";

		String sql = ScriptRuntime.add(sqlPrefix, value);
		Object verDb = ScriptRuntime.name(context, contextRef, "verDb");
		Callable executeFunction = ScriptRuntime.getPropFunctionAndThis(verDb, "execute", context, contextRef);

		OptRuntime.call1(executeFunction, ScriptRuntime.lastStoredScriptable(context), sql, context, contextRef);

		viaMap = Undefined.instance;
		return viaMap;
	}

	public libs_DBVersionManager()
	{
		functionId = 0;
	}

	public libs_DBVersionManager(Scriptable scope, Context context, int v) 
	{
		functionId = v;
		
		switch (v)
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

	private static synchronized void initRegExps(RegExpProxy regExpProxy, Context context) 
	{
		if (!regExpsInitialized) 
		{
			commentRegExp = regExpProxy.compileRegExp(context, "\\/\\*[\\s\\S]*?\\*\\/", "g");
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

	@Override
	public final Object exec(Context context, Scriptable scope) 
	{
		return call(context, scope, scope, null);
	}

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

	@Override
	public int getLanguageVersion() 
	{
		return 0;
	}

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
