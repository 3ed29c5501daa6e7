/*
 * Defines a reusable select box as JavaScript running on the Rhino engine inside a Titanium app.
 * Every entry point is an instance of one class, told apart by _id: running the script logs a line
 * and defines the global WindowListBoxClass, and calling that constructor builds table rows from a
 * data list and attaches setValue, getValue and openSelect to the new object. openSelect builds a
 * window holding a table of those rows, and a tap on a row stores the chosen entry's value in
 * inst.value, fires options.onChange and closes the window. Inner functions share state only
 * through the constructor's activation (dataList, options, inst, tableData), which they reach
 * through their parent scope.
 */
package jp.co.brisarex.gestureSamuraiEn.js;

import org.appcelerator.titanium.TiScriptRunner;
import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.optimizer.OptRuntime;

public class libs_WindowListBox
	extends NativeFunction
	implements Script
{
	/**
	 * Top-level script instance, copied onto every function created from it so that each nested
	 * function points back to the same script object.
	 */
	private libs_WindowListBox _script;
	private Object regExps[];
	/**
	 * Selects the body that call runs, and the metadata the getters report: 0 is the top-level
	 * script, and 1 to 8 are the constructor and its inner functions.
	 */
	private int _id;
	
	/**
	 * Body of WindowListBoxClass(_dataList, _options). It runs inside a fresh activation so that
	 * the locals and inner functions outlive the call and stay reachable from the methods it
	 * attaches.
	 */
	private static Object constructWindowListBox(libs_WindowListBox function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		// The activation holds the slots listed by getParamOrVarName for id 1, and every name
		// lookup below goes through it.
		Scriptable activation = ScriptRuntime.createFunctionActivation(function, function.getParentScope(), args);
		ScriptRuntime.enterActivationFunction(cx, activation);
		try
		{
			// The three helper functions are created before any other statement because the row
			// loop below already calls setHashValue by name.
			libs_WindowListBox onSelectItem = new libs_WindowListBox(
				activation, cx, 5);
			onSelectItem._script = function._script;
			OptRuntime.initFunction(onSelectItem,
									1, activation, cx);
			
			libs_WindowListBox createSelectWindow = new libs_WindowListBox(
				activation, cx, 6);
			createSelectWindow._script = function._script;
			OptRuntime.initFunction(createSelectWindow,
									1, activation, cx);
			
			libs_WindowListBox setHashValue = new libs_WindowListBox(
				activation, cx, 8);
			setHashValue._script = function._script;
			OptRuntime.initFunction(setHashValue,
									1, activation, cx);
			
			// var dataList =  _dataList ;
			ScriptRuntime.setName(
									ScriptRuntime.bind(cx, activation, "dataList"), 
									ScriptRuntime.name(cx, activation, "_dataList"), 
									cx, 
									activation, 
									"dataList");
			// var options =  _options ;
			ScriptRuntime.setName(
									ScriptRuntime.bind(cx, activation, "options"), 
									ScriptRuntime.name(cx, activation, "_options"), 
									cx, 
									activation, 
									"options");
			// var inst =  this ;
			ScriptRuntime.setName(
									ScriptRuntime.bind(cx, activation, "inst"), 
									thisObj, 
									cx, 
									activation, 
									"inst");
			// inst.value =  null ;
			ScriptRuntime.setObjectProp(
									ScriptRuntime.name(cx, activation, "inst"), 
									"value", 
									null, 
									cx);
			// var tableData =  new Array() ;
			ScriptRuntime.setName(
									ScriptRuntime.bind(cx, activation, "tableData"), 
									ScriptRuntime.newObject(ScriptRuntime.name(cx, activation, "Array"), cx, activation, ScriptRuntime.emptyArgs), 
									cx, 
									activation, 
									"tableData");
			// for (var i= 0; i< dataList.length; i++) {
			ScriptRuntime.setName(
									ScriptRuntime.bind(cx, activation, "i"), 
									OptRuntime.zeroObj, 
									cx, 
									activation, 
									"i");
			// dataList.length is read again on each pass. Three entries give rows for i = 0, 1 and
			// 2, and an empty list builds no rows, so the table opens empty.
			while(ScriptRuntime.cmp_LT(
									ScriptRuntime.name(cx, activation, "i"), 
									ScriptRuntime.getObjectProp(
									ScriptRuntime.name(cx, activation, "dataList"), 
									"length", 
									cx, 
									activation))) {
					// var rowView =  Ti.UI.createTableViewRow({title: dataList[i].label}) ;
					ScriptRuntime.setName(
									ScriptRuntime.bind(cx, activation, "rowView"), 
									OptRuntime.call1(
											ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(
									ScriptRuntime.name(cx, activation, "Ti"), 
									"UI", 
									cx, 
									activation), "createTableViewRow", cx, activation), 
									ScriptRuntime.lastStoredScriptable(cx), 
									ScriptRuntime.newObjectLiteral(new Object[] {"title"}, new Object[] {ScriptRuntime.getObjectProp(
									ScriptRuntime.getObjectElem(
									ScriptRuntime.name(cx, activation, "dataList"), 
									ScriptRuntime.name(cx, activation, "i"), 
									cx, 
									activation), 
									"label", 
									cx, 
									activation)}, new int[] {0}, cx, activation), 
									cx, 
									activation), 
									cx, 
									activation, 
									"rowView");
					// if ( options.selectTableViewRowOptions ) {
					if(ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(
									ScriptRuntime.name(cx, activation, "options"), 
									"selectTableViewRowOptions", 
									cx))) {
						// setHashValue( rowView, options.selectTableViewRowOptions ) ;
						OptRuntime.callName(new Object[] {ScriptRuntime.name(cx, activation, "rowView"),ScriptRuntime.getObjectProp(
									ScriptRuntime.name(cx, activation, "options"), 
									"selectTableViewRowOptions", 
									cx, 
									activation)}, "setHashValue", cx, activation);
						}
					// tableData.push( rowView ) ;
					OptRuntime.call1(
											ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "tableData"), "push", cx, activation), 
											ScriptRuntime.lastStoredScriptable(cx), 
											ScriptRuntime.name(cx, activation, "rowView"), 
											cx, 
											activation);
					
				// Advances the activation's i by one, the i++ of the loop header.
				ScriptRuntime.nameIncrDecr(activation, "i", cx, 2);
				}
			
			// The three public methods are created with the activation as parent, so each later
			// call sees this call's dataList, options and inst rather than another instance's.
			libs_WindowListBox setValue = new libs_WindowListBox(
				activation, cx, 2);
			setValue._script = function._script;
			ScriptRuntime.setObjectProp(
				thisObj, 
				"setValue", 
				setValue, 
				cx);
			
			libs_WindowListBox getValue = new libs_WindowListBox(
				activation, cx, 3);
			getValue._script = function._script;
			ScriptRuntime.setObjectProp(
				thisObj, 
				"getValue", 
				getValue, 
				cx);
			
			libs_WindowListBox openSelect = new libs_WindowListBox(
				activation, cx, 4);
			openSelect._script = function._script;
			ScriptRuntime.setObjectProp(
				thisObj, 
				"openSelect", 
				openSelect, 
				cx);
			
			// Returning undefined means that under new the freshly built object, now carrying the
			// three methods, is the result.
			return Undefined.instance;
			}
		finally {
			// Runs even when a Titanium call throws, so the context never keeps a stale
			// activation.
			ScriptRuntime.exitActivationFunction(cx);
			}
		}
	
	/**
	 * Top-level body. It initialises the script in the given scope, logs once, then binds
	 * WindowListBoxClass there; the script's result is whatever logInfo returned.
	 */
	private static Object runScript(libs_WindowListBox script, Context cx, Scriptable scope, Scriptable thisObj, Object[] initArgs)
	{
		ScriptRuntime.initScript(script, thisObj, cx, scope, false);
		Object result;
		
		result = OptRuntime.callName(new Object[] {"open:WindowListBox"}, "logInfo", cx, scope);
		
		// Id 1 makes this the constructor function, and its parent is the script scope, so it is
		// created once per script run.
		libs_WindowListBox windowListBoxClass = new libs_WindowListBox(
			scope, cx, 1);
		windowListBoxClass._script = script;
		// WindowListBoxClass = function( _dataList, _options ) { 
		ScriptRuntime.setName(
									ScriptRuntime.bind(cx, scope, "WindowListBoxClass"), 
									windowListBoxClass, 
									cx, 
									scope, 
									"WindowListBoxClass");
		
		return result;
		}
	
	/**
	 * Selects by value. It scans every entry and calls onSelectItem for each one whose value
	 * loosely equals val, so a duplicate value selects once per match and the last match wins. For
	 * example, values [1, 2, 3] and val "2" give onSelectItem(1), since == converts "2" to 2. No
	 * match leaves inst.value unchanged and fires nothing.
	 */
	private static Object setValue(libs_WindowListBox function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Scriptable parentScope = function.getParentScope();
		Object[] argsCopy = args;
		// Padding makes a call with no argument see val as undefined rather than running past the
		// end of the array.
		if(args.length < 1) {
			argsCopy = ScriptRuntime.padArguments(args, 1);
			}
		// function(val) { 
		Object val = argsCopy[0];
			Object i;
			
			// for (var i= 0; i< dataList.length; i++) {
			for(i = OptRuntime.zeroObj;
							ScriptRuntime.cmp_LT(i, ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "dataList"), "length", cx, parentScope));
							i = OptRuntime.wrapDouble(ScriptRuntime.toNumber(i) + 1.0)) {
				// if ( val == dataList[i].value ) { 
				if(ScriptRuntime.eq(val, ScriptRuntime.getObjectProp(
				ScriptRuntime.getObjectElem(
				ScriptRuntime.name(cx, parentScope, "dataList"), 
				i, 
				cx, 
				parentScope), 
				"value", 
				cx, 
				parentScope))) {
					// onSelectItem(i) ;
					OptRuntime.callName(new Object[] {i}, "onSelectItem", cx, parentScope);
					}
				}
			
		return Undefined.instance;
		}
	
	/**
	 * Returns the value stored by the last selection, or null when nothing has been chosen since
	 * construction.
	 */
	private static Object getValue(libs_WindowListBox function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Scriptable parentScope = function.getParentScope();
		// return inst.value ;
		return ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "inst"), "value", cx, parentScope);
		}
	
	/**
	 * Builds a new selection window on every call and pushes it onto the current tab with
	 * animation; the rows in it are the ones built at construction.
	 */
	private static Object openSelect(libs_WindowListBox function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Scriptable parentScope = function.getParentScope();
		
		// var win =  createSelectWindow() ;
		Object win;
		// createSelectWindow is resolved through the constructor's activation, where it was
		// declared.
		win = OptRuntime.callName0("createSelectWindow", cx, parentScope);
		
		// Ti.UI.currentTab.open(win, {animated: true}) ;
		OptRuntime.call2(
											ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(
											ScriptRuntime.getObjectProp(
											ScriptRuntime.name(cx, parentScope, "Ti"), 
											"UI", 
											cx, 
											parentScope), 
											"currentTab", 
											cx, 
											parentScope), 
											"open", 
											cx, 
											parentScope), 
											ScriptRuntime.lastStoredScriptable(cx), 
											win, 
											ScriptRuntime.newObjectLiteral(new Object[] {"animated"}, new Object[] {Boolean.TRUE}, new int[] {0}, cx, parentScope), 
											cx, 
											parentScope);
		
		return Undefined.instance;
		}
	
	/**
	 * Shared path for both kinds of selection, from a table click or from setValue. idx indexes
	 * dataList directly, so it must name an existing entry, and dataList[idx].value is read once
	 * for storage and again for the callback.
	 */
	private static Object onSelectItem(libs_WindowListBox function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Scriptable parentScope = function.getParentScope();
		Object[] argsCopy = args;
		if(args.length < 1) {
			argsCopy = ScriptRuntime.padArguments(args, 1);
			}
		// function(idx) { 
		Object idx = argsCopy[0];
			// inst.value = dataList[idx].value ;
			ScriptRuntime.setObjectProp(
										ScriptRuntime.name(cx, parentScope, "inst"), 
										"value", 
										ScriptRuntime.getObjectProp(
										ScriptRuntime.getObjectElem(
										ScriptRuntime.name(cx, parentScope, "dataList"), 
										idx, 
										cx, 
										parentScope), 
										"value", 
										cx, 
										parentScope), 
										cx);
			// if ( options.onChange ) { 
			if(ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(
										ScriptRuntime.name(cx, parentScope, "options"), 
										"onChange", 
										cx))) {
				// options.onChange( dataList[idx].value ) ;
				OptRuntime.call1(
												ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "options"), "onChange", cx, parentScope), 
												ScriptRuntime.lastStoredScriptable(cx), 
												ScriptRuntime.getObjectProp(
												ScriptRuntime.getObjectElem(
												ScriptRuntime.name(cx, parentScope, "dataList"), 
												idx, 
												cx, 
												parentScope), 
												"value", 
												cx, 
												parentScope), 
												cx, 
												parentScope);
				}
			
		return Undefined.instance;
		}
	
	/**
	 * Creates the window and table for one opening. It runs in its own activation so that the
	 * click handler created below can later find selectWin and close it.
	 */
	private static Object createSelectWindow(libs_WindowListBox function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Scriptable activation = ScriptRuntime.createFunctionActivation(function, function.getParentScope(), args);
		ScriptRuntime.enterActivationFunction(cx, activation);
		try
		{
			// var selectWin =  Ti.UI.createWindow() ;
			ScriptRuntime.setName(
									ScriptRuntime.bind(cx, activation, "selectWin"), 
									OptRuntime.callProp0(ScriptRuntime.getObjectProp(
									ScriptRuntime.name(cx, activation, "Ti"), 
									"UI", 
									cx, 
									activation), "createWindow", cx, activation), 
									cx, 
									activation, 
									"selectWin");
			// if ( options.selectWindow ) {
			if(ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(
									ScriptRuntime.name(cx, activation, "options"), 
									"selectWindow", 
									cx))) {
				// var selectWin =  options.selectWindow ;
				ScriptRuntime.setName(
									ScriptRuntime.bind(cx, activation, "selectWin"), 
									ScriptRuntime.getObjectProp(
									ScriptRuntime.name(cx, activation, "options"), 
									"selectWindow", 
									cx, 
									activation), 
									cx, 
									activation, 
									"selectWin");
				}
			// if ( options.selectWindowOptions ) {
			if(ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(
									ScriptRuntime.name(cx, activation, "options"), 
									"selectWindowOptions", 
									cx))) {
				// setHashValue( selectWin, options.selectWindowOptions ) ;
				OptRuntime.callName(new Object[] {ScriptRuntime.name(cx, activation, "selectWin"),ScriptRuntime.getObjectProp(
									ScriptRuntime.name(cx, activation, "options"), 
									"selectWindowOptions", 
									cx, 
									activation)}, "setHashValue", cx, activation);
				}
			// var tableView =  Ti.UI.createTableView({data: tableData}) ;
			ScriptRuntime.setName(
									ScriptRuntime.bind(cx, activation, "tableView"), 
									OptRuntime.call1(
									ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(
									ScriptRuntime.name(cx, activation, "Ti"), 
									"UI", 
									cx, 
									activation), "createTableView", cx, activation), 
									ScriptRuntime.lastStoredScriptable(cx), 
									ScriptRuntime.newObjectLiteral(new Object[] {"data"}, new Object[] {ScriptRuntime.name(cx, activation, "tableData")}, new int[] {0}, cx, activation), 
									cx, 
									activation), 
									cx, 
									activation, 
									"tableView");
			// if ( options.selectTableViewOptions ) {
			if(ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(
									ScriptRuntime.name(cx, activation, "options"), 
									"selectTableViewOptions", 
									cx))) {
				// setHashValue( tableView, options.selectTableViewOptions ) ;
				OptRuntime.callName(new Object[] {ScriptRuntime.name(cx, activation, "tableView"),ScriptRuntime.getObjectProp(
									ScriptRuntime.name(cx, activation, "options"), 
									"selectTableViewOptions", 
									cx, 
									activation)}, "setHashValue", cx, activation);
				}
			// selectWin.add( tableView ) ;
			OptRuntime.call1(
									ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "selectWin"), "add", cx, activation), 
									ScriptRuntime.lastStoredScriptable(cx), 
									ScriptRuntime.name(cx, activation, "tableView"), 
									cx, 
									activation);
			
			// tableView.addEventListener("click", function(event) { ... }) ;
			Callable addEventListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "tableView"), "addEventListener", cx, activation);
			// The receiver is captured right after the property lookup, because building the
			// handler function below could change the last stored receiver before the call.
			Scriptable addEventListenerThis = ScriptRuntime.lastStoredScriptable(cx);
			// Id 7 is created with this opening's activation as parent, binding the handler to
			// this window and table.
			libs_WindowListBox onTableViewClick = new libs_WindowListBox(
				activation, cx, 7);
			onTableViewClick._script = function._script;
			OptRuntime.call2(
									addEventListener, 
									addEventListenerThis, "click", onTableViewClick, 
									cx, 
									activation);
			// return selectWin ;
			return ScriptRuntime.name(cx, activation, "selectWin");
			}
		finally {
			ScriptRuntime.exitActivationFunction(cx);
			}
		}
	
	/**
	 * Click handler: event.index, the tapped row's position, is also the position in dataList
	 * because rows were pushed in list order. It selects that entry, then closes the window it
	 * belongs to.
	 */
	private static Object onTableViewClick(libs_WindowListBox function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		// parentScope is the createSelectWindow activation, so selectWin here is the window of the
		// opening that was clicked.
		Scriptable parentScope = function.getParentScope();
		Object[] argsCopy = args;
		if(args.length < 1) {
			argsCopy = ScriptRuntime.padArguments(args, 1);
			}
		// function(event) { 
		Object event = argsCopy[0];
			// onSelectItem(event.index) ;
			OptRuntime.callName(new Object[] {ScriptRuntime.getObjectProp(event, "index", cx, parentScope)}, "onSelectItem", cx, parentScope);
			// selectWin.close() ;
			OptRuntime.callProp0(ScriptRuntime.name(cx, parentScope, "selectWin"), "close", cx, parentScope);
			
		return Undefined.instance;
		}
	
	/**
	 * Copies every enumerable property of _options onto _target as a shallow copy, overwriting any
	 * property the target already has. For example, {color: "red"} sets _target.color to "red".
	 */
	private static Object setHashValue(libs_WindowListBox function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Scriptable parentScope = function.getParentScope();
		// Padding leaves a missing target or options as undefined instead of going past the array.
		if(args.length < 2) {
			args = ScriptRuntime.padArguments(args, 2);
			}
		// function(_target, _options) { 
		Object _target = args[0];
		Object _options = args[1];
			
			// for ( key in _options ) { 
			Object enumeration;
			// Enumerates keys the way a JavaScript for-in loop does, one key per step of the loop
			// below.
			enumeration = ScriptRuntime.enumInit(
									_options, 
									cx, 
									0);
			while(ScriptRuntime.toBoolean(ScriptRuntime.enumNext(enumeration))) {
				Object key = ScriptRuntime.enumId(enumeration, cx);
							// _target[key] = _options[key] ;
							ScriptRuntime.setObjectElem(
									_target, 
									key, 
									ScriptRuntime.getObjectElem(
									_options, 
									key, 
									cx, 
									parentScope), 
									cx);
				}
			
		return Undefined.instance;
		}
	
	/**
	 * Id 0 is the top-level script, the form that main and exec run.
	 */
	public libs_WindowListBox()
	{
		_id = 0;
		}
	
	/**
	 * Id values other than 2 to 8 fall to the default branch, which prepares a function in the
	 * same way as id 1.
	 */
	public libs_WindowListBox(Scriptable scope, Context cx, int id)
	{
		_id = id;
		switch(id) {
			case 2: _init2(cx, scope); break;
			case 3: _init3(cx, scope); break;
			case 4: _init4(cx, scope); break;
			case 5: _init5(cx, scope); break;
			case 6: _init6(cx, scope); break;
			case 7: _init7(cx, scope); break;
			case 8: _init8(cx, scope); break;
			default: _init1(cx, scope); break;
			}
		}
	
	/**
	 * Each _initN binds the function to its parent scope, and that scope is what the bodies above
	 * read through getParentScope().
	 */
	private final void _init1(Context cx, Scriptable _parent)
	{
		initScriptFunction(cx, _parent);
		}
	
	private final void _init2(Context cx, Scriptable _parent)
	{
		initScriptFunction(cx, _parent);
		}
	
	private final void _init3(Context cx, Scriptable _parent)
	{
		initScriptFunction(cx, _parent);
		}
	
	private final void _init4(Context cx, Scriptable _parent)
	{
		initScriptFunction(cx, _parent);
		}
	
	private final void _init5(Context cx, Scriptable _parent)
	{
		initScriptFunction(cx, _parent);
		}
	
	private final void _init6(Context cx, Scriptable _parent)
	{
		initScriptFunction(cx, _parent);
		}
	
	private final void _init7(Context cx, Scriptable _parent)
	{
		initScriptFunction(cx, _parent);
		}
	
	private final void _init8(Context cx, Scriptable _parent)
	{
		initScriptFunction(cx, _parent);
		}
	
	/**
	 * Starts the script through the Titanium runner with a fresh id-0 instance.
	 */
	public static void main(String[] args)
	{
		TiScriptRunner.main(new libs_WindowListBox(), args);
		}
	
	/**
	 * Single entry point for the script and every function. Without an active top-level call,
	 * doTopCall first sets one up and calls back in, and only then does the switch on _id pick a
	 * body.
	 */
	@Override
	public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Object result;
		if(!ScriptRuntime.hasTopCall(cx)) {
			result = ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
			}
		else {
			switch(_id) {
				case 1: result =  constructWindowListBox(this, cx, scope, thisObj, args); break;
				case 2: result =  setValue(this, cx, scope, thisObj, args); break;
				case 3: result =  getValue(this, cx, scope, thisObj, args); break;
				case 4: result =  openSelect(this, cx, scope, thisObj, args); break;
				case 5: result =  onSelectItem(this, cx, scope, thisObj, args); break;
				case 6: result =  createSelectWindow(this, cx, scope, thisObj, args); break;
				case 7: result =  onTableViewClick(this, cx, scope, thisObj, args); break;
				case 8: result =  setHashValue(this, cx, scope, thisObj, args); break;
				default: result =  runScript(this, cx, scope, thisObj, args); break;
			}}
			return result;
		}
	
	/**
	 * Runs the script with the scope also serving as this. Arguments are null, and runScript never
	 * reads them.
	 */
	@Override
	public final Object exec(Context cx, Scriptable scope)
	{ return call(cx, scope, scope, null); }
	
	@Override
	public int getLanguageVersion() { return 0; }
	
	/**
	 * Only the three helpers declared by name report a name; every other id, anonymous in its
	 * source, reports an empty string.
	 */
	@Override
	public String getFunctionName()
	{
		String _fName = "";
		switch(_id) {
			case 5: _fName = "onSelectItem"; break;
			case 6: _fName = "createSelectWindow"; break;
			case 8: _fName = "setHashValue"; break;
			}
			return _fName;
		}
	
	/**
	 * Declared parameter counts: the constructor takes two (_dataList, _options), setHashValue
	 * two, and ids 2, 5 and 7 one each; the rest take none.
	 */
	@Override
	public int getParamCount()
	{
		int count = 0;
		switch(_id) {
			case 1: count =  2; break;
			case 2: count =  1; break;
			case 5: count =  1; break;
			case 7: count =  1; break;
			case 8: count =  2; break;
			}
			return count;
		}
	
	/**
	 * Total slots of parameters plus locals, which must agree with getParamOrVarName. Id 1 has 11,
	 * indices 0 to 10, and ids 0, 4, 5 and 7 keep the default of 1.
	 */
	@Override
	public int getParamAndVarCount()
	{
		int count = 1;
		switch(_id) {
			case 1: count =  11; break;
			case 2: count =  2; break;
			case 3: count =  0; break;
			case 6: count =  2; break;
			case 8: count =  3; break;
			}
			return count;
		}
	
	/**
	 * Maps a slot index to its name per _id. For id 1, index 0 is _dataList and index 1 is
	 * _options, followed by the locals and the three inner function names. Id 3 has no slots and
	 * returns null.
	 */
	@Override
	public String getParamOrVarName(int index)
	{
		String name;
		switch(_id) {
			case 1:
				switch(index) {
					case 1: name = "_options"; break;
					case 2: name = "dataList"; break;
					case 3: name = "options"; break;
					case 4: name = "inst"; break;
					case 5: name = "tableData"; break;
					case 6: name = "i"; break;
					case 7: name = "rowView"; break;
					case 8: name = "onSelectItem"; break;
					case 9: name = "createSelectWindow"; break;
					case 10: name = "setHashValue"; break;
					default: name = "_dataList"; break;
					}
					break;
			case 2:
				switch(index) {
					case 1: name = "i"; break;
					default: name = "val"; break;
					}
					break;
			case 3:
				name = null;
				break;
			case 4:
				name = "win";
				break;
			case 5:
				name = "idx";
				break;
			case 6:
				switch(index) {
					case 1: name = "tableView"; break;
					default: name = "selectWin"; break;
					}
				break;
			case 7:
				name = "event";
				break;
			case 8:
				switch(index) {
					case 1: name = "_options"; break;
					case 2: name = "key"; break;
					default: name = "_target"; break;
					}
					break;
			default:
				name = "WindowListBoxClass";
				break;
				}
			return name;
		}
	
	/**
	 * No parameter or local is declared const, so every index reports false.
	 */
	@Override
	public boolean getParamOrVarConst(int index)
	{
		boolean isConst = false;
		return isConst;
		}
	
	}
