/*
 * A JavaScript database helper that runs on Rhino inside Titanium, with each script function held
 * as one instance of this class and picked by its integer id. The top-level script (id 0) binds a
 * DBWrapper function (id 1). That function, called with the object to set up as this, creates one
 * activation scope per call. It stores the database name, the table metadata and that object as
 * inst in the scope, and attaches open, close, select, insert, update, delete and upsert methods
 * to the object. Every method finds inst, DB_NAME, TblData and the helper functions through that
 * shared activation. Each method brackets its work with onDbAccessStart and onDbAccessEnd, which
 * open Ti.Database on demand and close it afterwards only if they opened it.
 */
package jp.co.brisarex.gestureSamuraiEn.js;

import org.appcelerator.titanium.TiScriptRunner;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.RegExpProxy;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.optimizer.OptRuntime;

/**
 * One class stands for every function of the script: the id field picks which static body call
 * runs, which parameter names are reported, and whether the constructor prepares a regular
 * expression. As a Script, exec runs the top level. As a NativeFunction, call runs whichever
 * function the instance was created as.
 */
public class libs_DBWrapper extends NativeFunction implements Script {

	/**
	 * Compiles the single-quote pattern once per class load; synchronized together with the
	 * regExpInitDone check so concurrent first calls compile it only once.
	 */
	private static synchronized void initRegExps(RegExpProxy proxy, Context cx) {
		if (!regExpInitDone) {
			// Matches every single quote in a string (global flag), so that replace can double
			// each one rather than only the first.
			quoteRegExp = proxy.compileRegExp(cx, "\'", "g");

			regExpInitDone = true;
		}
	}

	/**
	 * Set to true after quoteRegExp is compiled; read and written only inside the synchronized
	 * initRegExps.
	 */
	private static boolean regExpInitDone;

	/**
	 * Shared compiled pattern; initFunction13 wraps it into a per-scope RegExp object for each
	 * escapeQuote function it creates.
	 */
	private static Object quoteRegExp;

	/**
	 * Refers to the top-level script instance; runScript sets it on the DBWrapper function, and
	 * each function created from that one copies its creator's value.
	 */
	private libs_DBWrapper outer;

	/**
	 * Per-function RegExp objects, filled only for id 13 (escapeQuote), whose body reads index 0;
	 * the other ids leave this null.
	 */
	private Object[] regExps;

	/**
	 * Body of DBWrapper (id 1), taking (_DB_NAME, _TblData) with target as the object being set
	 * up. Because a fresh activation is made on every call, each object gets its own inst, db and
	 * closeDbFlag, and its methods close over that scope rather than over the object's properties.
	 */
	private static Object defineLibrary(libs_DBWrapper fun, Context cx, Scriptable scope, Scriptable target, Object[] args) {
		Scriptable parentScope = fun.getParentScope();

		// The activation holds the parameters and the local names; every inner function below is
		// created with it as parent scope, which is why their getParentScope lookups for inst,
		// DB_NAME and TblData resolve here.
		Scriptable activation = ScriptRuntime.createFunctionActivation(fun, parentScope, args);
		// Must be paired with exitActivationFunction; the finally below guarantees that even if a
		// property set throws.
		ScriptRuntime.enterActivationFunction(cx, activation);

		try {
			libs_DBWrapper innerFunction;

			// inner helper functions (onDbAccessStart .. inArray)
			innerFunction = new libs_DBWrapper(activation, cx, 11);
			innerFunction.outer = fun.outer;
			// Type 1 declares the function under its name in the activation, so the methods can
			// reach onDbAccessStart, onDbAccessEnd, escapeQuote, getFiledCount and inArray by name
			// lookup; the same call is repeated for ids 12 to 15.
			OptRuntime.initFunction(innerFunction, 1, activation, cx);

			innerFunction = new libs_DBWrapper(activation, cx, 12);
			innerFunction.outer = fun.outer;
			OptRuntime.initFunction(innerFunction, 1, activation, cx);

			innerFunction = new libs_DBWrapper(activation, cx, 13);
			innerFunction.outer = fun.outer;
			OptRuntime.initFunction(innerFunction, 1, activation, cx);

			innerFunction = new libs_DBWrapper(activation, cx, 14);
			innerFunction.outer = fun.outer;
			OptRuntime.initFunction(innerFunction, 1, activation, cx);

			innerFunction = new libs_DBWrapper(activation, cx, 15);
			innerFunction.outer = fun.outer;
			OptRuntime.initFunction(innerFunction, 1, activation, cx);

			// Copies the parameter _TblData into the local TblData that escapeQuote consults; the
			// next statement does the same for the database name.
			ScriptRuntime.setName(ScriptRuntime.bind(
					cx, activation, "TblData"), ScriptRuntime.name(cx,
					activation, "_TblData"), cx, activation, "TblData");

			ScriptRuntime.setName(ScriptRuntime.bind(
					cx, activation, "DB_NAME"), ScriptRuntime.name(cx,
					activation, "_DB_NAME"), cx, activation, "DB_NAME");
			// inst is the object being set up; methods later read inst.db and inst.closeDbFlag and
			// call inst.open, inst.close and inst.selectSqlOneValue through this local, not
			// through their own this.
			ScriptRuntime.setName(ScriptRuntime.bind(
					cx, activation, "inst"), target, cx, activation, "inst");
			// Starts with no connection, so the first access through onDbAccessStart with no
			// database argument opens one.
			ScriptRuntime.setObjectProp(ScriptRuntime.name(cx,
					activation, "inst"), "db", null, cx);
			// Starts false so that onDbAccessEnd does not close anything before some call has
			// opened the database itself.
			ScriptRuntime.setObjectProp(ScriptRuntime.name(cx,
					activation, "inst"), "closeDbFlag", Boolean.FALSE, cx);

			// public methods of the instance
			innerFunction = new libs_DBWrapper(activation, cx, 2);
			innerFunction.outer = fun.outer;
			// Methods are plain properties set on target, so every object gets its own function
			// objects bound to its own activation; the same is done for close and the remaining
			// seven methods.
			ScriptRuntime.setObjectProp(target, "open", innerFunction, cx);

			innerFunction = new libs_DBWrapper(activation, cx, 3);
			innerFunction.outer = fun.outer;
			ScriptRuntime.setObjectProp(target, "close", innerFunction, cx);

			innerFunction = new libs_DBWrapper(activation, cx, 4);
			innerFunction.outer = fun.outer;
			ScriptRuntime.setObjectProp(target, "selectSql", innerFunction, cx);

			innerFunction = new libs_DBWrapper(activation, cx, 5);
			innerFunction.outer = fun.outer;
			ScriptRuntime.setObjectProp(target, "selectSqlOneRow", innerFunction, cx);

			innerFunction = new libs_DBWrapper(activation, cx, 6);
			innerFunction.outer = fun.outer;
			ScriptRuntime.setObjectProp(target, "selectSqlOneValue", innerFunction, cx);

			innerFunction = new libs_DBWrapper(activation, cx, 7);
			innerFunction.outer = fun.outer;
			ScriptRuntime.setObjectProp(target, "insertData", innerFunction, cx);

			innerFunction = new libs_DBWrapper(activation, cx, 8);
			innerFunction.outer = fun.outer;
			ScriptRuntime.setObjectProp(target, "updateData", innerFunction, cx);

			innerFunction = new libs_DBWrapper(activation, cx, 9);
			innerFunction.outer = fun.outer;
			ScriptRuntime.setObjectProp(target, "deleteData", innerFunction, cx);

			innerFunction = new libs_DBWrapper(activation, cx, 10);
			innerFunction.outer = fun.outer;
			ScriptRuntime.setObjectProp(target, "insertOrUpdateData", innerFunction, cx);

			// The return value is undefined; the set-up takes effect only through the properties
			// placed on target.
			return Undefined.instance;
		} finally {
			// Pops the activation entered above, whether set-up finished normally or threw.
			ScriptRuntime.exitActivationFunction(cx);
		}
	}

	/**
	 * open (id 2): calls Ti.Database.open(DB_NAME), stores the handle in inst.db and returns it.
	 * It neither checks nor closes a handle already held there.
	 */
	private static Object openDb(libs_DBWrapper fun, Context cx, Scriptable scope, Scriptable target, Object[] args) {
		Scriptable parentScope = fun.getParentScope();
		// lastStoredScriptable supplies Ti.Database as this for the open call, as fetched by
		// getPropFunctionAndThis just before.
		ScriptRuntime.setObjectProp(ScriptRuntime.name(cx,
				parentScope, "inst"), "db",
				OptRuntime
						.call1(
								ScriptRuntime.getPropFunctionAndThis(
										ScriptRuntime.getObjectProp(
												ScriptRuntime.name(cx,
														parentScope, "Ti"),
												"Database", cx, parentScope),
										"open", cx, parentScope), ScriptRuntime
										.lastStoredScriptable(cx), ScriptRuntime
										.name(cx, parentScope, "DB_NAME"), cx,
								parentScope), cx);
		// Reads the handle back from inst.db rather than returning the call result directly; both
		// are the same value set on the line above.
		return ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
				parentScope, "inst"), "db", cx, parentScope);
	}

	/**
	 * close (id 3): expects inst.db to hold an open database, closes it and clears the reference
	 * so a later onDbAccessStart with no argument reopens.
	 */
	private static Object closeDb(libs_DBWrapper fun, Context cx, Scriptable scope, Scriptable target, Object[] args) {
		Scriptable parentScope = fun.getParentScope();
		OptRuntime.callProp0(
				ScriptRuntime.getObjectProp(ScriptRuntime.name(
						cx, parentScope, "inst"), "db", cx,
						parentScope), "close", cx, parentScope);

		// Clearing to null keeps inst.db from pointing at a closed handle; onDbAccessStart only
		// calls open when its database argument is falsy.
		ScriptRuntime.setObjectProp(ScriptRuntime.name(cx,
				parentScope, "inst"), "db", null, cx);
		return Undefined.instance;
	}

	/**
	 * selectSql (id 4): runs sql on the given database, or on one opened for this call, and
	 * returns an array with one plain object per row, keyed by column name.
	 */
	private static Object selectSql(libs_DBWrapper fun, Context cx, Scriptable scope, Scriptable target, Object[] args) {
		Scriptable parentScope = fun.getParentScope();
		// Padding fills missing arguments with undefined, so selectSql(sql) gets undefined as the
		// database and onDbAccessStart opens one.
		if (args.length < 2)
			args = ScriptRuntime.padArguments(args, 2);
		Object sql = args[0];
		Object givenDb = args[1];
		// onDbAccessStart returns the database to use, and its execute is called with sql to get
		// the result set.
		Object resultSet = OptRuntime
				.call1(
						ScriptRuntime.getPropFunctionAndThis(
								OptRuntime
										.callName(
												new Object[] { givenDb },
												"onDbAccessStart",
												cx, parentScope),
								"execute",
								cx,
								parentScope),
						ScriptRuntime
								.lastStoredScriptable(cx),
						sql, cx, parentScope);
		// Built through the script's Array constructor, so callers get a real JS array with push
		// and length.
		Scriptable rows = ScriptRuntime
				.newObject(
						ScriptRuntime.name(
								cx,
								parentScope,
								"Array"),
						cx,
						parentScope,
						ScriptRuntime.emptyArgs);
		// Walks the result set with isValidRow and next; with no matching rows the loop never runs
		// and an empty array is returned.
		while (ScriptRuntime
				.toBoolean(OptRuntime
						.callProp0(
								resultSet,
								"isValidRow",
								cx,
								parentScope))) {
			Scriptable record = ScriptRuntime
					.newObject(
							ScriptRuntime
									.name(
											cx,
											parentScope,
											"Object"),
							cx,
							parentScope,
							ScriptRuntime.emptyArgs);
			// The field count is fetched again on every pass. The index is a JS number, held as a
			// boxed Double and incremented by converting, adding 1.0 and rewrapping.
			for (Double i = OptRuntime.zeroObj; ScriptRuntime
					.cmp_LT(
							i,
							OptRuntime
									.callName(
											new Object[] { resultSet },
											"getFiledCount",
											cx,
											parentScope)); i = OptRuntime
					.wrapDouble(ScriptRuntime
							.toNumber(i)
							+ 1.0)) {
				// Column names from fieldName(i) become the property keys; if two columns share a
				// name, the later column's value wins.
				Object fieldName = OptRuntime
						.call1(
								ScriptRuntime
										.getPropFunctionAndThis(
												resultSet,
												"fieldName",
												cx,
												parentScope),
								ScriptRuntime
										.lastStoredScriptable(cx),
								i, cx, parentScope);
				Object fieldValue = OptRuntime
						.call1(
								ScriptRuntime
										.getPropFunctionAndThis(
												resultSet,
												"field",
												cx,
												parentScope),
								ScriptRuntime
										.lastStoredScriptable(cx),
								i, cx, parentScope);
				// Example: a row with columns id=3 and name='a' gives the object {id: 3, name:
				// 'a'}.
				ScriptRuntime
						.setObjectElem(
								record,
								fieldName,
								fieldValue,
								cx);
			}
			OptRuntime
					.call1(
							ScriptRuntime
									.getPropFunctionAndThis(
											rows,
											"push",
											cx,
											parentScope),
							ScriptRuntime
									.lastStoredScriptable(cx),
							record, cx, parentScope);
			// Advances the cursor after the row is stored; without it isValidRow would stay true
			// on the same row.
			OptRuntime
					.callProp0(resultSet,
							"next", cx,
							parentScope);
		}
		// The result set is closed before onDbAccessEnd, so it is released before the database may
		// be closed.
		OptRuntime
				.callProp0(resultSet,
						"close", cx,
						parentScope);
		// Closes the database only if onDbAccessStart opened it for this call, as recorded in
		// inst.closeDbFlag.
		OptRuntime
				.callName0(
						"onDbAccessEnd",
						cx,
						parentScope);
		// Returns the whole array after the result set is closed.
		return rows;
	}

	/**
	 * selectSqlOneRow (id 5): same flow as selectSql, but builds only the first row and returns
	 * false when the query yields no row.
	 */
	private static Object selectSqlOneRow(libs_DBWrapper fun, Context cx, Scriptable scope, Scriptable target, Object[] args) {
		Scriptable parentScope = fun.getParentScope();
		if (args.length < 2)
			args = ScriptRuntime.padArguments(args, 2);
		Object sql = args[0];
		Object givenDb = args[1];
		Object resultSet = OptRuntime
				.call1(
						ScriptRuntime.getPropFunctionAndThis(
								OptRuntime
										.callName(
												new Object[] { givenDb },
												"onDbAccessStart",
												cx, parentScope),
								"execute",
								cx,
								parentScope),
						ScriptRuntime
								.lastStoredScriptable(cx),
						sql, cx, parentScope);
		// false is the default result when no row is valid, so callers can test the result for
		// truthiness.
		Object row = Boolean.FALSE;

		if (ScriptRuntime
				.toBoolean(OptRuntime
						.callProp0(
								resultSet,
								"isValidRow",
								cx,
								parentScope))) {
			Scriptable record = ScriptRuntime
					.newObject(
							ScriptRuntime
									.name(
											cx,
											parentScope,
											"Object"),
							cx,
							parentScope,
							ScriptRuntime.emptyArgs);
			for (Double i =  OptRuntime.zeroObj; ScriptRuntime
					.cmp_LT(
							i,
							OptRuntime
									.callName(
											new Object[] { resultSet },
											"getFiledCount",
											cx,
											parentScope)); i = OptRuntime
					.wrapDouble(ScriptRuntime
							.toNumber(i)
							+ 1.0)) {
				Object fieldName = OptRuntime
						.call1(
								ScriptRuntime
										.getPropFunctionAndThis(
												resultSet,
												"fieldName",
												cx,
												parentScope),
								ScriptRuntime
										.lastStoredScriptable(cx),
								i, cx, parentScope);
				Object fieldValue = OptRuntime
						.call1(
								ScriptRuntime
										.getPropFunctionAndThis(
												resultSet,
												"field",
												cx,
												parentScope),
								ScriptRuntime
										.lastStoredScriptable(cx),
								i, cx, parentScope);
				ScriptRuntime
						.setObjectElem(
								record,
								fieldName,
								fieldValue,
								cx);
			}
			// Only the first row is read; any further rows are left unread when the result set is
			// closed.
			row = record;
		}
		OptRuntime
				.callProp0(resultSet,
						"close", cx,
						parentScope);
		OptRuntime
				.callName0(
						"onDbAccessEnd",
						cx,
						parentScope);
		// Either the first row's object or false.
		return row;
	}

	/**
	 * selectSqlOneValue (id 6): returns the first column of the first row, or false when there is
	 * no row or the row has no columns.
	 */
	private static Object selectSqlOneValue(libs_DBWrapper fun, Context cx, Scriptable scope, Scriptable target, Object[] args) {
		Scriptable parentScope = fun.getParentScope();
		if (args.length < 2)
			args = ScriptRuntime.padArguments(args, 2);
		Object sql = args[0];
		Object givenDb = args[1];
		Object resultSet = OptRuntime
				.call1(
						ScriptRuntime.getPropFunctionAndThis(
								OptRuntime
										.callName(
												new Object[] { givenDb },
												"onDbAccessStart",
												cx, parentScope),
								"execute",
								cx,
								parentScope),
						ScriptRuntime
								.lastStoredScriptable(cx),
						sql, cx, parentScope);
		// false is returned unless both checks below pass; a real value such as 0 is returned as
		// 0, and callers can still treat it as falsy.
		Object value = Boolean.FALSE;

		// The field count is converted to boolean, so a count of 0 skips the read of field(0).
		if (ScriptRuntime
				.toBoolean(OptRuntime
						.callProp0(
								resultSet,
								"isValidRow",
								cx,
								parentScope))
				&& ScriptRuntime
						.toBoolean(OptRuntime
								.callName(
										new Object[] { resultSet },
										"getFiledCount",
										cx,
										parentScope))) {
			// Reads column index 0 of the current row only. For select count(*) this is the count,
			// e.g. 2 when two rows match.
			value = OptRuntime
					.call1(
							ScriptRuntime
									.getPropFunctionAndThis(
											resultSet,
											"field",
											cx,
											parentScope),
							ScriptRuntime
									.lastStoredScriptable(cx),
							OptRuntime.zeroObj,
							cx,
							parentScope);
		}
		OptRuntime
				.callProp0(resultSet,
						"close", cx,
						parentScope);
		OptRuntime
				.callName0(
						"onDbAccessEnd",
						cx,
						parentScope);
		return value;
	}

	/**
	 * insertData (id 7): builds INSERT INTO table (cols) values(vals) from the own and inherited
	 * enumerable properties of data, logs it and runs it.
	 */
	private static Object insertData(libs_DBWrapper fun, Context cx, Scriptable scope, Scriptable target, Object[] args) {
		Scriptable parentScope = fun.getParentScope();
		if (args.length < 3)
			args = ScriptRuntime.padArguments(args, 3);
		Object table = args[0];
		Object data = args[1];
		Object givenDb = args[2];
		// The database comes from onDbAccessStart; when givenDb is falsy, one is opened and
		// flagged for closing in the finally below.
		Object db = OptRuntime
				.callName(
						new Object[] { givenDb },
						"onDbAccessStart",
						cx, parentScope);
		// Both lists start as empty strings, which are falsy, so no comma is added before the
		// first column.
		Object columnList = "";
		Object valueList = "";
		Object dataColumns = ScriptRuntime.enumInit(data, cx, 0);
		// Enumerates data's property names (mode 0 gives keys), in the order the runtime yields
		// them; columnList and valueList are built in that same order, so their entries line up.
		while (ScriptRuntime.toBoolean(ScriptRuntime.enumNext(dataColumns))) {
			Object column = ScriptRuntime.enumId(dataColumns, cx);
			// After the first column the lists are non-empty and truthy, so each later column is
			// preceded by a comma.
			if (ScriptRuntime
					.toBoolean(columnList)) {
				columnList = ScriptRuntime
						.add(
								columnList,
								",");
				valueList = ScriptRuntime
						.add(
								valueList,
								",");
			}
			// Column names are added as written, without escapeQuote; only the values pass through
			// it.
			columnList = ScriptRuntime
					.add(
							columnList,
							column, cx);
			// Each value is formatted by escapeQuote using this table's TblData entry. Example:
			// data {name: "O'Neil", score: 5}, with name listed in quoteList, gives columnList
			// "name,score" and valueList "'O''Neil',5".
			valueList = ScriptRuntime
					.add(
							valueList,
							OptRuntime
									.callName(
											new Object[] {
													table,
													column,
													ScriptRuntime
															.getObjectElem(
																	data,
																	column,
																	cx,
																	parentScope) },
											"escapeQuote",
											cx,
											parentScope),
							cx);
		}
		// Continuing the example with table t: INSERT INTO t (name,score) values('O''Neil',5).
		Object sql = ScriptRuntime.add(
				ScriptRuntime.add(
						ScriptRuntime.add(
								ScriptRuntime.add(
										ScriptRuntime.add(
												(Object) ScriptRuntime.add("INSERT INTO ", table),
												" ("),
										columnList, cx),
								") values("),
						valueList, cx),
				")");
		// The full statement is logged before it is run.
		OptRuntime
				.callName(
						new Object[] { sql },
						"logInfo",
						cx, parentScope);
		// The finally makes onDbAccessEnd run even when execute throws, so a database opened for
		// this call is still closed.
		try {
			OptRuntime
					.call1(
							ScriptRuntime
									.getPropFunctionAndThis(
											db,
											"execute", cx,
											parentScope),
							ScriptRuntime
									.lastStoredScriptable(cx),
							sql, cx, parentScope);
		} finally {
			// Closes the database only if inst.closeDbFlag was set by this call's onDbAccessStart.
			OptRuntime
					.callName0(
							"onDbAccessEnd",
							cx,
							parentScope);
		}
		return Undefined.instance;
	}

	/**
	 * updateData (id 8): builds UPDATE table SET col = val,... where 1=1 and key = val..., using
	 * escapeQuote for every value on both sides.
	 */
	private static Object updateData(libs_DBWrapper fun, Context cx, Scriptable scope, Scriptable target, Object[] args) {
		Scriptable parentScope = fun.getParentScope();
		if (args.length < 4)
			args = ScriptRuntime.padArguments(args, 4);
		Object table = args[0];
		Object data = args[1];
		Object where = args[2];
		Object givenDb = args[3];
		Object db = OptRuntime
				.callName(
						new Object[] { givenDb },
						"onDbAccessStart",
						cx, parentScope);
		// Empty string start; the truthiness check below puts commas only between assignments.
		Object valueList = "";
		Object dataColumns = ScriptRuntime.enumInit(data, cx, 0);
		while (ScriptRuntime.toBoolean(ScriptRuntime.enumNext(dataColumns))) {
			Object column = ScriptRuntime.enumId(dataColumns, cx);
			// Each assignment after the first gets a leading comma, e.g. "a = 1,b = 'x'".
			if (ScriptRuntime
					.toBoolean(valueList)) {
				valueList = ScriptRuntime
						.add(
								valueList,
								",");
			}
			valueList = ScriptRuntime
					.add(
							valueList,
							ScriptRuntime
									.add(
											ScriptRuntime
													.add(
															column,
															" = "),
											OptRuntime
													.callName(
															new Object[] {
																	table,
																	column,
																	ScriptRuntime
																			.getObjectElem(
																					data,
																					column,
																					cx,
																					parentScope) },
															"escapeQuote",
															cx,
															parentScope),
											cx),
							cx);
		}
		// Starts with 1=1 so that each condition can be appended with " and " without a special
		// first case. An empty where object therefore leaves "1=1", which matches every row.
		Object whereList = "1=1";
		Object whereColumns = ScriptRuntime.enumInit(where, cx, 0);
		// Example: where {id: 3} gives "1=1 and id = 3", with 3 unquoted unless id is in the
		// table's quoteList or dateList.
		while (ScriptRuntime.toBoolean(ScriptRuntime.enumNext(whereColumns))) {
			Object column = ScriptRuntime.enumId(whereColumns, cx);
			whereList = ScriptRuntime
					.add(
							whereList,
							ScriptRuntime
									.add(
											ScriptRuntime
													.add(
															(Object) ScriptRuntime
																	.add(
																			" and ",
																			column),
															" = "),
											OptRuntime
													.callName(
															new Object[] {
																	table,
																	column,
																	ScriptRuntime
																			.getObjectElem(
																					where,
																					column,
																					cx,
																					parentScope) },
															"escapeQuote",
															cx,
															parentScope),
											cx),
							cx);
		}
		// Example: UPDATE t SET a = 1,b = 'x' where 1=1 and id = 3.
		Object sql = ScriptRuntime
				.add(
						ScriptRuntime
								.add(
										ScriptRuntime
												.add(
														ScriptRuntime
																.add(
																		(Object) ScriptRuntime
																				.add(
																						"UPDATE ",
																						table),
																		" SET "),
														valueList,
														cx),
												" where "),
										whereList,
										cx);
		OptRuntime
				.callName(
						new Object[] { sql },
						"logInfo",
						cx, parentScope);
		try {
			OptRuntime
					.call1(
							ScriptRuntime
									.getPropFunctionAndThis(
											db,
											"execute", cx,
											parentScope),
							ScriptRuntime
									.lastStoredScriptable(cx),
							sql, cx, parentScope);
		} finally {
			OptRuntime
					.callName0(
							"onDbAccessEnd",
							cx,
							parentScope);
		}
		return Undefined.instance;
	}

	/**
	 * deleteData (id 9): builds DELETE FROM table where 1=1 and key = val..., logs and runs it, in
	 * the same way as updateData's where clause.
	 */
	private static Object deleteData(libs_DBWrapper fun, Context cx, Scriptable scope, Scriptable target, Object[] args) {
		Scriptable parentScope = fun.getParentScope();
		if (args.length < 3)
			args = ScriptRuntime.padArguments(args, 3);
		Object table = args[0];
		Object where = args[1];
		Object givenDb = args[2];
		Object db = OptRuntime
				.callName(
						new Object[] { givenDb },
						"onDbAccessStart",
						cx, parentScope);
		// With an empty where object the statement becomes DELETE FROM t where 1=1, which removes
		// every row of the table.
		Object whereList = "1=1";
		Object whereColumns = ScriptRuntime.enumInit(where, cx, 0);
		while (ScriptRuntime.toBoolean(ScriptRuntime.enumNext(whereColumns))) {
			Object column = ScriptRuntime.enumId(whereColumns, cx);
			whereList = ScriptRuntime
					.add(
							whereList,
							ScriptRuntime
									.add(
											ScriptRuntime
													.add(
															(Object) ScriptRuntime
																	.add(
																			" and ",
																			column),
															" = "),
											OptRuntime
													.callName(
															new Object[] {
																	table,
																	column,
																	ScriptRuntime
																			.getObjectElem(
																					where,
																					column,
																					cx,
																					parentScope) },
															"escapeQuote",
															cx,
															parentScope),
											cx),
							cx);
		}
		// Example: table t with where {id: 3} gives DELETE FROM t where 1=1 and id = 3.
		Object sql = ScriptRuntime
				.add(
						ScriptRuntime
								.add(
										(Object) ScriptRuntime
												.add(
														"DELETE FROM ",
														table),
												" where "),
										whereList,
										cx);
		OptRuntime
				.callName(
						new Object[] { sql },
						"logInfo",
						cx, parentScope);
		try {
			OptRuntime
					.call1(
							ScriptRuntime
									.getPropFunctionAndThis(
											db,
											"execute", cx,
											parentScope),
							ScriptRuntime
									.lastStoredScriptable(cx),
							sql, cx, parentScope);
		} finally {
			OptRuntime
					.callName0(
							"onDbAccessEnd",
							cx,
							parentScope);
		}
		return Undefined.instance;
	}

	/**
	 * insertOrUpdateData (id 10): counts the rows that match where, then inserts data merged with
	 * the where keys when the count is zero, or updates the matching rows otherwise. The database
	 * is shared across the nested calls.
	 */
	private static Object insertOrUpdateData(libs_DBWrapper fun, Context cx, Scriptable scope, Scriptable target, Object[] args) {
		Scriptable parentScope = fun.getParentScope();
		if (args.length < 4)
			args = ScriptRuntime.padArguments(args, 4);
		Object table = args[0];
		Object data = args[1];
		Object where = args[2];
		Object givenDb = args[3];
		// This call's onDbAccessStart decides whether the database is closed at the end; the
		// resolved handle is passed to every nested call so they do not open their own.
		Object db = OptRuntime
				.callName(
						new Object[] { givenDb },
						"onDbAccessStart",
						cx, parentScope);
		// the nested calls below reset inst.closeDbFlag: this call's own is put back before its end
		Object closeDbFlag = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "inst"), "closeDbFlag", cx, parentScope);
		// Same "1=1" plus " and col = val" build as updateData, used here for the count query.
		Object whereList = "1=1";

		Object whereColumns = ScriptRuntime.enumInit(where, cx, 0);
		while (ScriptRuntime.toBoolean(ScriptRuntime.enumNext(whereColumns))) {
			Object column = ScriptRuntime.enumId(whereColumns, cx);

			whereList = ScriptRuntime
					.add(
							whereList,
							ScriptRuntime
									.add(
											ScriptRuntime
													.add(
															(Object) ScriptRuntime
																	.add(
																			" and ",
																			column),
															" = "),
											OptRuntime
													.callName(
															new Object[] {
																	table,
																	column,
																	ScriptRuntime
																			.getObjectElem(
																					where,
																					column,
																					cx,
																					parentScope) },
															"escapeQuote",
															cx,
															parentScope),
											cx),
							cx);
		}

		// Example: table t with where {id: 3} gives select count(*) as cnt from t where 1=1 and id
		// = 3.
		Object selectSql = ScriptRuntime
				.add(
						ScriptRuntime
								.add(
										(Object) ScriptRuntime
												.add(
														"select count(*) as cnt from ",
														table),
												" where "),
						whereList, cx);

		// Called through inst so the nested method runs with its own bracketing; since db is
		// truthy, its onDbAccessStart only clears closeDbFlag and opens nothing.
		Object existsCount = OptRuntime
				.call2(
						ScriptRuntime
								.getPropFunctionAndThis(
										ScriptRuntime
												.name(
														cx,
														parentScope,
														"inst"),
										"selectSqlOneValue",
										cx,
										parentScope),
						ScriptRuntime
								.lastStoredScriptable(cx),
						selectSql, db, cx,
						parentScope);

		// A count of 0 is falsy, and so is the false that selectSqlOneValue returns when it gets
		// no row; either leads to the insert branch.
		if (!ScriptRuntime.toBoolean(existsCount)) {

			// no matching row yet: the where columns become part of the inserted data
			Object insertColumns = ScriptRuntime.enumInit(where, cx, 0);
			while (ScriptRuntime.toBoolean(ScriptRuntime.enumNext(insertColumns))) {
				Object column = ScriptRuntime.enumId(insertColumns, cx);
				// Writes each where key and value into the caller's data object. This changes the
				// object that was passed in, and the new row then carries the key columns as well.
				ScriptRuntime
						.setObjectElem(
								data,
								column,
								ScriptRuntime
										.getObjectElem(
												where,
												column,
												cx,
												parentScope),
								cx);
			}

			// insertData's own bracketing resets closeDbFlag to false and does not close, because
			// a database is passed in.
			OptRuntime
					.callN(
							ScriptRuntime
									.getPropFunctionAndThis(
											ScriptRuntime
													.name(
															cx,
															parentScope,
															"inst"),
											"insertData",
											cx,
											parentScope),
							ScriptRuntime
									.lastStoredScriptable(cx),
							new Object[] {
									table,
									data,
									db },
							cx, parentScope);
		} else {
			// Update branch: data keeps only its own columns, and where picks the rows to change.
			OptRuntime
					.callN(
							ScriptRuntime
									.getPropFunctionAndThis(
											ScriptRuntime
													.name(
															cx,
															parentScope,
															"inst"),
											"updateData",
											cx,
											parentScope),
							ScriptRuntime
									.lastStoredScriptable(cx),
							new Object[] {
									table,
									data,
									where,
									db },
							cx, parentScope);
		}
		// Puts back the flag saved after this call's onDbAccessStart, which the nested calls had
		// cleared, so the close decision below reflects whether this call opened the database.
		ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "inst"), "closeDbFlag", closeDbFlag, cx);
		// There is no finally here, so this close step runs only when the branches above complete
		// without throwing.
		OptRuntime
				.callName0(
						"onDbAccessEnd",
						cx,
						parentScope);
		return Undefined.instance;
	}

	/**
	 * onDbAccessStart (id 11): returns db when it is truthy; otherwise calls inst.open and returns
	 * the new inst.db. It records in inst.closeDbFlag whether the database was opened here.
	 */
	private static Object onDbAccessStart(libs_DBWrapper fun, Context cx, Scriptable scope, Scriptable target, Object[] args) {
		Scriptable parentScope = fun.getParentScope();
		if (args.length < 1)
			args = ScriptRuntime.padArguments(args, 1);
		Object db = args[0];

		// Cleared on every entry, so a flag left over from an earlier call cannot cause a database
		// supplied by the caller to be closed.
		ScriptRuntime.setObjectProp(ScriptRuntime.name(cx,
				parentScope, "inst"), "closeDbFlag",
				Boolean.FALSE, cx);
		// Any falsy argument (undefined from padding, null, false) counts as "no database given".
		if (!ScriptRuntime.toBoolean(db)) {
			OptRuntime.callProp0(ScriptRuntime
					.name(cx, parentScope, "inst"),
					"open", cx, parentScope);

			ScriptRuntime
					.setObjectProp(
							ScriptRuntime
									.name(cx,
											parentScope,
											"inst"),
							"closeDbFlag",
							Boolean.TRUE, cx);
			// Reads back the handle that open just stored, rather than using open's return value.
			db = ScriptRuntime
					.getObjectProp(
							ScriptRuntime
									.name(cx,
											parentScope,
											"inst"),
							"db", cx,
							parentScope);
		}
		// The caller runs its statements on this handle, whether it was given or opened here.
		return db;
	}

	/**
	 * onDbAccessEnd (id 12): calls inst.close when closeDbFlag is truthy, which also clears
	 * inst.db. It takes no arguments and does not reset the flag.
	 */
	private static Object onDbAccessEnd(libs_DBWrapper fun, Context cx, Scriptable scope, Scriptable target, Object[] args) {
		Scriptable parentScope = fun.getParentScope();
		// Reads the flag without a warning for a missing property; a missing flag is undefined and
		// so falsy.
		if (ScriptRuntime.toBoolean(ScriptRuntime
				.getObjectPropNoWarn(ScriptRuntime
						.name(cx, parentScope,
								"inst"),
						"closeDbFlag", cx))) {
			OptRuntime
					.callProp0(ScriptRuntime
							.name(cx,
									parentScope,
									"inst"),
							"close",
							cx,
							parentScope);
		}
		return Undefined.instance;
	}

	/**
	 * escapeQuote (id 13): formats val for SQL according to TblData[table]. Columns in dateList
	 * are quoted, except that the value "now" becomes an unquoted datetime expression. Columns in
	 * quoteList are quoted. Any other column, or any table missing from TblData, returns val
	 * unchanged.
	 */
	private static Object escapeQuote(libs_DBWrapper fun, Context cx, Scriptable scope, Scriptable target, Object[] args) {
		Scriptable parentScope = fun.getParentScope();
		if (args.length < 3)
			args = ScriptRuntime.padArguments(args, 3);
		Object table = args[0];
		Object column = args[1];
		Object val = args[2];
		// Defaults to unquoted, which is what a table with no TblData entry gets.
		Object quoteFlag = Boolean.FALSE;
		// hasOwnProperty means only tables defined directly on TblData are looked up, not
		// inherited properties.
		if (ScriptRuntime
				.toBoolean(OptRuntime
						.call1(
								ScriptRuntime
										.getPropFunctionAndThis(
												ScriptRuntime
														.name(
																cx,
																parentScope,
																"TblData"),
												"hasOwnProperty",
												cx,
												parentScope),
								ScriptRuntime
										.lastStoredScriptable(cx),
								table, cx, parentScope))) {
			// The dateList branch comes first, so a column that is in both dateList and quoteList
			// follows the date rules.
			if (!ScriptRuntime
					.toBoolean(OptRuntime
							.callName(
									new Object[] {
											column,
											ScriptRuntime
													.getObjectElem(
															ScriptRuntime
																	.getObjectElem(
																			ScriptRuntime
																					.name(
																							cx,
																							parentScope,
																							"TblData"),
																			table,
																			cx,
																			parentScope),
															"dateList",
															cx,
															parentScope) },
									"inArray",
									cx,
									parentScope))) {
				// A column in neither list leaves quoteFlag false, so numbers and other values go
				// into the SQL as their plain string form.
				if (ScriptRuntime
						.toBoolean(OptRuntime
								.callName(
										new Object[] {
												column,
												ScriptRuntime
														.getObjectElem(
																ScriptRuntime
																		.getObjectElem(
																				ScriptRuntime
																						.name(
																								cx,
																								parentScope,
																								"TblData"),
																				table,
																				cx,
																				parentScope),
																"quoteList",
																cx,
																parentScope) },
										"inArray",
										cx,
										parentScope))) {
					quoteFlag = Boolean.TRUE;
				}
			} else if (!ScriptRuntime
					.eq(
							val,
							"now")) {
				// Date values other than "now" are quoted like strings.
				quoteFlag = Boolean.TRUE;
			} else {
				// For the value "now" the current local time is left to SQLite's datetime
				// function, so it must stay unquoted.
				quoteFlag = Boolean.FALSE;
				val = "datetime('now', 'localtime')";
			}

		}
		// Only quoteList columns and non-"now" dateList values reach this point.
		if (ScriptRuntime
				.toBoolean(quoteFlag)) {
			// Falsy values skip the replace; an empty string still gets wrapped below and becomes
			// ''.
			if (ScriptRuntime
					.toBoolean(val)) {

				// double every single quote inside the value
				val = OptRuntime
						.call2(
								ScriptRuntime
										.getPropFunctionAndThis(
												OptRuntime
														.callName(
																new Object[] { val },
																"String",
																cx,
																parentScope),
												"replace",
												cx,
												parentScope),
								ScriptRuntime
										.lastStoredScriptable(cx),
								fun.regExps[0],
								"\'\'", cx, parentScope);
			}
			// Example: O'Neil becomes O''Neil through the replace above, and then 'O''Neil' here.
			val = ScriptRuntime
					.add(
							(Object) ScriptRuntime
									.add(
											"\'",
											val),
							"\'");
		}
		// Returns either the formatted string or the original value.
		return val;
	}

	/**
	 * getFiledCount (id 14): gives the number of columns in a result set, reading fieldCount as a
	 * property on other platforms and calling it as a method when Ti.Platform.osname is "iphone".
	 */
	private static Object getFiledCount(libs_DBWrapper fun, Context cx, Scriptable scope, Scriptable target, Object[] args) {
		Scriptable parentScope = fun.getParentScope();
		if (args.length < 1)
			args = ScriptRuntime.padArguments(args, 1);
		Object resultSet = args[0];
		// Loose equality against "iphone" picks between calling fieldCount() and reading it as a
		// property.
		return (!ScriptRuntime.eq(ScriptRuntime
				.getObjectProp(ScriptRuntime
						.getObjectProp(ScriptRuntime
								.name(cx,
										parentScope,
										"Ti"),
								"Platform",
								cx,
								parentScope),
						"osname", cx,
						parentScope),
				"iphone")) ? ScriptRuntime
				.getObjectProp(resultSet,
						"fieldCount", cx,
						parentScope) : OptRuntime
				.callProp0(resultSet,
						"fieldCount", cx,
						parentScope);
	}

	/**
	 * inArray (id 15): reports whether val is loosely equal (==) to any element of array; anything
	 * that is not an Array gives false.
	 */
	private static Object inArray(libs_DBWrapper fun, Context cx, Scriptable scope, Scriptable target, Object[] args) {
		Scriptable parentScope = fun.getParentScope();
		if (args.length < 2)
			args = ScriptRuntime.padArguments(args, 2);
		Object val = args[0];
		Object array = args[1];
		// The instanceof check against the script's Array makes an undefined or non-array dateList
		// or quoteList count as "not in the list".
		if (ScriptRuntime
				.instanceOf(array, ScriptRuntime
						.name(cx, parentScope,
								"Array"), cx)) {
			// Linear scan with a boxed JS number index; array.length is read again on every pass.
			for (Double i = OptRuntime.zeroObj; ScriptRuntime
					.cmp_LT(
							i,
							ScriptRuntime
									.getObjectProp(
											array,
											"length",
											cx,
											parentScope)); i = OptRuntime
					.wrapDouble(ScriptRuntime
							.toNumber(i)
							+ 1.0)) {
				// Uses == rather than ===, so "5" matches 5 and null matches undefined.
				if (ScriptRuntime
						.eq(
								ScriptRuntime
										.getObjectElem(
												array,
												i,
												cx,
												parentScope),
								val)) {
					// Returns as soon as the first match is found.
					return Boolean.TRUE;
				}
			}
		}
		// Reached for non-arrays, for empty arrays and when nothing matches.
		return Boolean.FALSE;
	}

	/**
	 * Top-level script body (id 0, and any other id that call does not list): declares the
	 * script's top-level names and binds DBWrapper to a new id-1 function.
	 */
	private static Object runScript(libs_DBWrapper fun, Context cx, Scriptable scope, Scriptable target, Object[] args) {
		// Declares the script's top-level names in scope before DBWrapper is assigned below.
		ScriptRuntime
				.initScript(
						fun,
						target,
						cx,
						scope,
						false);

		// Finds the scope object that holds the DBWrapper name, so setName writes it there.
		Scriptable bound = ScriptRuntime
				.bind(
						cx,
						scope,
						"DBWrapper");
		// Created with scope as parent, so DBWrapper's activation (and everything under it)
		// resolves Ti and the global constructors from this scope.
		libs_DBWrapper dbWrapper = new libs_DBWrapper(scope, cx,
				1);
		// Links the new function back to this script instance; nested functions copy this value in
		// defineLibrary.
		dbWrapper.outer = fun;
		ScriptRuntime
				.setName(
						bound,
						dbWrapper,
						cx,
						scope,
						"DBWrapper");
		return Undefined.instance;

	}

	/**
	 * Selects the function body: 0 is the top-level script, 1 is DBWrapper, 2 to 10 are the
	 * methods, and 11 to 15 are the helpers.
	 */
	private int id;

	/**
	 * Id 0 instance, the one main hands to the runner; call sends it to runScript.
	 */
	public libs_DBWrapper() {
		id = 0;
	}

	/**
	 * Creates the function with the given id under scope. Id 13 also prepares its RegExp, and any
	 * id not listed, including 1, falls to initFunction1.
	 */
	public libs_DBWrapper(Scriptable scope, Context cx, int id) {
		this.id = id;

		// Ids 1 to 12, 14 and 15 only set the parent scope and prototype through
		// initScriptFunction; id 13 does more.
		switch (id) {
		case 2:
			initFunction2(cx, scope);
			break;

		case 3:
			initFunction3(cx, scope);
			break;

		case 4:
			initFunction4(cx, scope);
			break;

		case 5:
			initFunction5(cx, scope);
			break;

		case 6:
			initFunction6(cx, scope);
			break;

		case 7:
			initFunction7(cx, scope);
			break;

		case 8:
			initFunction8(cx, scope);
			break;

		case 9:
			initFunction9(cx, scope);
			break;

		case 10:
			initFunction10(cx, scope);
			break;

		case 11:
			initFunction11(cx, scope);
			break;

		case 12:
			initFunction12(cx, scope);
			break;

		case 13:
			initFunction13(cx, scope);
			break;

		case 14:
			initFunction14(cx, scope);
			break;

		case 15:
			initFunction15(cx, scope);
			break;

		// Id 1 (DBWrapper) reaches here, and so would any unlisted id.
		default:
			initFunction1(cx, scope);
			break;

		}
	}

	/**
	 * Each initFunctionN calls initScriptFunction, which sets the parent scope and prototype; they
	 * differ only in the extra work done for id 13.
	 */
	private final void initFunction1(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}

	private final void initFunction2(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}

	private final void initFunction3(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}

	private final void initFunction4(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}

	private final void initFunction5(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}

	private final void initFunction6(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}

	private final void initFunction7(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}

	private final void initFunction8(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}

	private final void initFunction9(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}

	private final void initFunction10(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}

	private final void initFunction11(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}

	private final void initFunction12(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}

	/**
	 * escapeQuote's set-up: besides the usual initialisation, it builds the one RegExp its body
	 * uses as regExps[0].
	 */
	private final void initFunction13(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
		Object[] regExps = new Object[1];

		// Gets the regular-expression support of the current Context; without it the pattern could
		// not be compiled or wrapped.
		RegExpProxy proxy = ScriptRuntime.checkRegExpProxy(cx);
		// Compiles the shared pattern on first use; later calls find regExpInitDone set and skip
		// compiling.
		initRegExps(proxy, cx);
		// Wraps the shared compiled pattern as a RegExp object in this function's scope; each
		// escapeQuote function gets its own wrapper.
		regExps[0] = proxy.wrapRegExp(cx, scope, quoteRegExp);

		this.regExps = regExps;
	}

	private final void initFunction14(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}

	private final void initFunction15(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}

	// dispatches to the compiled body selected by the function id
	@Override
	public final Object call(Context cx, Scriptable scope,
			Scriptable thisObj, Object[] args) {

		// Calls made from outside any running script are first routed through doTopCall, which
		// sets up the top-call state and then calls back into this method.
		if (!ScriptRuntime.hasTopCall(cx))
			return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);

		// Each id runs its static body with this instance as fun, which supplies the parent scope,
		// and regExps for id 13.
		switch (id) {
		case 1:
			return defineLibrary(this, cx, scope, thisObj, args);
		case 2:
			return openDb(this, cx, scope, thisObj, args);
		case 3:
			return closeDb(this, cx, scope, thisObj, args);
		case 4:
			return selectSql(this, cx, scope, thisObj, args);
		case 5:
			return selectSqlOneRow(this, cx, scope, thisObj, args);
		case 6:
			return selectSqlOneValue(this, cx, scope, thisObj, args);
		case 7:
			return insertData(this, cx, scope, thisObj, args);
		case 8:
			return updateData(this, cx, scope, thisObj, args);
		case 9:
			return deleteData(this, cx, scope, thisObj, args);
		case 10:
			return insertOrUpdateData(this, cx, scope, thisObj, args);
		case 11:
			return onDbAccessStart(this, cx, scope, thisObj, args);
		case 12:
			return onDbAccessEnd(this, cx, scope, thisObj, args);
		case 13:
			return escapeQuote(this, cx, scope, thisObj, args);
		case 14:
			return getFiledCount(this, cx, scope, thisObj, args);
		case 15:
			return inArray(this, cx, scope, thisObj, args);
		}
		// Id 0, the script itself, lands here and runs the top level.
		return runScript(this, cx, scope, thisObj, args);
	}

	/**
	 * Running as a Script calls the top level with the scope as both scope and this; args stay
	 * null because runScript never reads them.
	 */
	@Override
	public final Object exec(Context cx, Scriptable scope) {

		return call(cx, scope, scope, null);
	}

	/**
	 * Reports the names of the helper functions 11 to 15; every other id reports an empty name.
	 */
	@Override
	public String getFunctionName() {
		String s;

		// The five helpers are the ones declared by name inside DBWrapper; the methods are
		// anonymous functions stored as properties.
		switch (id) {
		case 1:
			s = "";
			break;
		case 2:
			s = "";
			break;
		case 3:
			s = "";
			break;
		case 4:
			s = "";
			break;
		case 5:
			s = "";
			break;
		case 6:
			s = "";
			break;
		case 7:
			s = "";
			break;
		case 8:
			s = "";
			break;
		case 9:
			s = "";
			break;
		case 10:
			s = "";
			break;
		case 11:
			s = "onDbAccessStart";
			break;
		case 12:
			s = "onDbAccessEnd";
			break;
		case 13:
			s = "escapeQuote";
			break;
		case 14:
			s = "getFiledCount";
			break;
		case 15:
			s = "inArray";
			break;
		default:
			s = "";
		}
		return s;
	}

	/**
	 * Runs with the Rhino Context's default language version.
	 */
	@Override
	public int getLanguageVersion() {
		return Context.VERSION_DEFAULT;
	}

	/**
	 * Counts each function's parameters plus its local variables, e.g. 10 for DBWrapper: its 2
	 * parameters, plus TblData, DB_NAME and inst, plus 5 named helpers. These counts must agree
	 * with getParamOrVarName.
	 */
	@Override
	public int getParamAndVarCount() {
		int n;
		switch (id) {
		case 1:
			n = 10;
			break;
		case 2:
			n = 0;
			break;
		case 3:
			n = 0;
			break;
		case 4:
			n = 7;
			break;
		case 5:
			n = 6;
			break;
		case 6:
			n = 5;
			break;
		case 7:
			n = 8;
			break;
		case 8:
			n = 9;
			break;
		case 9:
			n = 7;
			break;
		case 10:
			n = 9;
			break;
		case 11:
			n = 2;
			break;
		case 12:
			n = 0;
			break;
		case 13:
			n = 4;
			break;
		case 14:
			n = 1;
			break;
		case 15:
			n = 3;
			break;
		default:
			n = 1;
		}
		return n;
	}

	/**
	 * Declared parameter counts: padArguments in each body pads to the same number, e.g. 4 for
	 * updateData (table, data, where, db).
	 */
	@Override
	public int getParamCount() {
		int n;
		switch (id) {
		case 1:
			n = 2;
			break;
		case 2:
			n = 0;
			break;
		case 3:
			n = 0;
			break;
		case 4:
			n = 2;
			break;
		case 5:
			n = 2;
			break;
		case 6:
			n = 2;
			break;
		case 7:
			n = 3;
			break;
		case 8:
			n = 4;
			break;
		case 9:
			n = 3;
			break;
		case 10:
			n = 4;
			break;
		case 11:
			n = 1;
			break;
		case 12:
			n = 0;
			break;
		case 13:
			n = 3;
			break;
		case 14:
			n = 1;
			break;
		case 15:
			n = 2;
			break;
		default:
			n = 0;
		}
		return n;
	}

	/**
	 * No parameter or variable of any function is declared const; every id and index gives false.
	 */
	@Override
	public boolean getParamOrVarConst(int index) {
		boolean result;
		switch (id) {
		case 1:
			switch (index) {
			}
			break;
		case 2:
			switch (index) {
			}
			break;
		case 3:
			switch (index) {
			}
			break;
		case 4:
			switch (index) {
			}
			break;
		case 5:
			switch (index) {
			}
			break;
		case 6:
			switch (index) {
			}
			break;
		case 7:
			switch (index) {
			}
			break;
		case 8:
			switch (index) {
			}
			break;
		case 9:
			switch (index) {
			}
			break;
		case 10:
			switch (index) {
			}
			break;
		case 11:
			switch (index) {
			}
			break;
		case 12:
			switch (index) {
			}
			break;
		case 13:
			switch (index) {
			}
			break;
		case 14:
			switch (index) {
			}
			break;
		case 15:
			switch (index) {
			}
			break;
		}
		// The inner switches have no cases, so the result is false for every input.
		result = false;
		return result;
	}

	/**
	 * Names each function's parameters and variables by slot index, with parameters first; index 0
	 * falls to the default case in each inner switch. Ids 2, 3 and 12 have none and give null.
	 */
	@Override
	public String getParamOrVarName(int index) {
		String result;
		switch (id) {
		// DBWrapper's slots: 0 is _DB_NAME and 1 is _TblData, the parameters; then come the locals
		// copied from them, inst, and the five helpers.
		case 1:
			switch (index) {
			case 1:
				result = "_TblData";
				break;
			case 2:
				result = "TblData";
				break;
			case 3:
				result = "DB_NAME";
				break;
			case 4:
				result = "inst";
				break;
			case 5:
				result = "onDbAccessStart";
				break;
			case 6:
				result = "onDbAccessEnd";
				break;
			case 7:
				result = "escapeQuote";
				break;
			case 8:
				result = "getFiledCount";
				break;
			case 9:
				result = "inArray";
				break;
			default:
				result = "_DB_NAME";
				break;
			}
			break;
		case 2:
			switch (index) {
			}
			result = null;
			break;
		case 3:
			switch (index) {
			}
			result = null;
			break;
		case 4:
			switch (index) {
			case 1:
				result = "_db";
				break;
			case 2:
				result = "db";
				break;
			case 3:
				result = "rows";
				break;
			case 4:
				result = "datas";
				break;
			case 5:
				result = "obj";
				break;
			case 6:
				result = "i";
				break;
			default:
				result = "sql";
				break;
			}
			break;
		case 5:
			switch (index) {
			case 1:
				result = "_db";
				break;
			case 2:
				result = "db";
				break;
			case 3:
				result = "rows";
				break;
			case 4:
				result = "data";
				break;
			case 5:
				result = "i";
				break;
			default:
				result = "sql";
				break;
			}
			break;
		case 6:
			switch (index) {
			case 1:
				result = "_db";
				break;
			case 2:
				result = "db";
				break;
			case 3:
				result = "rows";
				break;
			case 4:
				result = "value";
				break;
			default:
				result = "sql";
				break;
			}
			break;
		case 7:
			switch (index) {
			case 1:
				result = "data";
				break;
			case 2:
				result = "_db";
				break;
			case 3:
				result = "db";
				break;
			case 4:
				result = "columnList";
				break;
			case 5:
				result = "valueList";
				break;
			case 6:
				result = "column";
				break;
			case 7:
				result = "sql";
				break;
			default:
				result = "table";
				break;
			}
			break;
		case 8:
			switch (index) {
			case 1:
				result = "data";
				break;
			case 2:
				result = "where";
				break;
			case 3:
				result = "_db";
				break;
			case 4:
				result = "db";
				break;
			case 5:
				result = "valueList";
				break;
			case 6:
				result = "column";
				break;
			case 7:
				result = "whereList";
				break;
			case 8:
				result = "sql";
				break;
			default:
				result = "table";
				break;
			}
			break;
		case 9:
			switch (index) {
			case 1:
				result = "where";
				break;
			case 2:
				result = "_db";
				break;
			case 3:
				result = "db";
				break;
			case 4:
				result = "whereList";
				break;
			case 5:
				result = "column";
				break;
			case 6:
				result = "sql";
				break;
			default:
				result = "table";
				break;
			}
			break;
		case 10:
			switch (index) {
			case 1:
				result = "data";
				break;
			case 2:
				result = "where";
				break;
			case 3:
				result = "_db";
				break;
			case 4:
				result = "db";
				break;
			case 5:
				result = "whereList";
				break;
			case 6:
				result = "column";
				break;
			case 7:
				result = "selectSql";
				break;
			case 8:
				result = "existsCount";
				break;
			default:
				result = "table";
				break;
			}
			break;
		case 11:
			switch (index) {
			case 1:
				result = "db";
				break;
			default:
				result = "_db";
				break;
			}
			break;
		case 12:
			switch (index) {
			}
			result = null;
			break;
		case 13:
			switch (index) {
			case 1:
				result = "column";
				break;
			case 2:
				result = "val";
				break;
			case 3:
				result = "quoteFlag";
				break;
			default:
				result = "tbl";
				break;
			}
			break;
		case 14:
			switch (index) {
			default:
				result = "resultSet";
				break;
			}
			break;
		case 15:
			switch (index) {
			case 1:
				result = "ary";
				break;
			case 2:
				result = "i";
				break;
			default:
				result = "val";
				break;
			}
			break;
		default:
			result = "DBWrapper";
		}
		return result;
	}

	/**
	 * Entry point: passes an id-0 instance, which runs the top-level script through call, together
	 * with the command-line arguments to Titanium's script runner.
	 */
	public static void main(String[] args) {
		libs_DBWrapper inst = new libs_DBWrapper();
		// The runner receives this instance as a Script; executing it reaches runScript and binds
		// DBWrapper.
		TiScriptRunner.main(inst, args);
	}

}
