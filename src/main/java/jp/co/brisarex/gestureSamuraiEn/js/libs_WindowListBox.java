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
	private libs_WindowListBox _script;
	private Object _re[];
	private int _id;
	
	private static Object _c_anonymous_1(libs_WindowListBox _fn, Context cx, Scriptable _parent, Scriptable thisObj, Object[] args)
	{
		Scriptable _eA = ScriptRuntime.createFunctionActivation(_fn, _fn.getParentScope(), args);
		ScriptRuntime.enterActivationFunction(cx, _eA);
		try
		{
			libs_WindowListBox _tmpFn1 = new libs_WindowListBox(
				_eA, cx, 5);
			_tmpFn1._script = _fn._script;
			OptRuntime.initFunction(_tmpFn1,
									1, _eA, cx);
			
			libs_WindowListBox _tmpFn2 = new libs_WindowListBox(
				_eA, cx, 6);
			_tmpFn2._script = _fn._script;
			OptRuntime.initFunction(_tmpFn2,
									1, _eA, cx);
			
			libs_WindowListBox _tmpFn3 = new libs_WindowListBox(
				_eA, cx, 8);
			_tmpFn3._script = _fn._script;
			OptRuntime.initFunction(_tmpFn3,
									1, _eA, cx);
			
			Object _tmp1[] = ScriptRuntime.emptyArgs;
			// var dataList =  _dataList ;
			ScriptRuntime.setName(
									ScriptRuntime.bind(cx, _eA, "dataList"), 
									ScriptRuntime.name(cx, _eA, "_dataList"), 
									cx, 
									_eA, 
									"dataList");
			// var options =  _options ;
			ScriptRuntime.setName(
									ScriptRuntime.bind(cx, _eA, "options"), 
									ScriptRuntime.name(cx, _eA, "_options"), 
									cx, 
									_eA, 
									"options");
			// var inst =  this ;
			ScriptRuntime.setName(
									ScriptRuntime.bind(cx, _eA, "inst"), 
									thisObj, 
									cx, 
									_eA, 
									"inst");
			// inst.value =  null ;
			ScriptRuntime.setObjectProp(
									ScriptRuntime.name(cx, _eA, "inst"), 
									"value", 
									null, 
									cx);
			// var tableData =  new Array() ;
			ScriptRuntime.setName(
									ScriptRuntime.bind(cx, _eA, "tableData"), 
									ScriptRuntime.newObject(ScriptRuntime.name(cx, _eA, "Array"), cx, _eA, _tmp1), 
									cx, 
									_eA, 
									"tableData");
			// for (var i= 0; i< dataList.length; i++) {
			ScriptRuntime.setName(
									ScriptRuntime.bind(cx, _eA, "i"), 
									OptRuntime.zeroObj, 
									cx, 
									_eA, 
									"i");
			while(ScriptRuntime.cmp_LT(
									ScriptRuntime.name(cx, _eA, "i"), 
									ScriptRuntime.getObjectProp(
									ScriptRuntime.name(cx, _eA, "dataList"), 
									"length", 
									cx, 
									_eA))) {
					// var rowView =  Ti.UI.createTableViewRow({title: dataList[i].label}) ;
					ScriptRuntime.setName(
									ScriptRuntime.bind(cx, _eA, "rowView"), 
									OptRuntime.call1(
											ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(
									ScriptRuntime.name(cx, _eA, "Ti"), 
									"UI", 
									cx, 
									_eA), "createTableViewRow", cx, _eA), 
									ScriptRuntime.lastStoredScriptable(cx), 
									ScriptRuntime.newObjectLiteral(new Object[] {"title"}, new Object[] {ScriptRuntime.getObjectProp(
									ScriptRuntime.getObjectElem(
									ScriptRuntime.name(cx, _eA, "dataList"), 
									ScriptRuntime.name(cx, _eA, "i"), 
									cx, 
									_eA), 
									"label", 
									cx, 
									_eA)}, new int[] {0}, cx, _eA), 
									cx, 
									_eA), 
									cx, 
									_eA, 
									"rowView");
					// if ( options.selectTableViewRowOptions ) {
					if(ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(
									ScriptRuntime.name(cx, _eA, "options"), 
									"selectTableViewRowOptions", 
									cx))) {
						// setHashValue( rowView, options.selectTableViewRowOptions ) ;
						OptRuntime.callName(new Object[] {ScriptRuntime.name(cx, _eA, "rowView"),ScriptRuntime.getObjectProp(
									ScriptRuntime.name(cx, _eA, "options"), 
									"selectTableViewRowOptions", 
									cx, 
									_eA)}, "setHashValue", cx, _eA);
						}
					// tableData.push( rowView ) ;
					OptRuntime.call1(
											ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, _eA, "tableData"), "push", cx, _eA), 
											ScriptRuntime.lastStoredScriptable(cx), 
											ScriptRuntime.name(cx, _eA, "rowView"), 
											cx, 
											_eA);
					
				ScriptRuntime.nameIncrDecr(_eA, "i", cx, 2);
				}
			
			libs_WindowListBox _tmpFn4 = new libs_WindowListBox(
				_eA, cx, 2);
			_tmpFn4._script = _fn._script;
			ScriptRuntime.setObjectProp(
				thisObj, 
				"setValue", 
				(Object) _tmpFn4, 
				cx);
			
			libs_WindowListBox _tmpFn5 = new libs_WindowListBox(
				_eA, cx, 3);
			_tmpFn5._script = _fn._script;
			ScriptRuntime.setObjectProp(
				thisObj, 
				"getValue", 
				(Object) _tmpFn5, 
				cx);
			
			libs_WindowListBox _tmpFn6 = new libs_WindowListBox(
				_eA, cx, 4);
			_tmpFn6._script = _fn._script;
			ScriptRuntime.setObjectProp(
				thisObj, 
				"openSelect", 
				(Object) _tmpFn6, 
				cx);
			
			return Undefined.instance;
			}
		finally {
			ScriptRuntime.exitActivationFunction(cx);
			}
		}
	
	private static Object _c_script_0(libs_WindowListBox _fn, Context cx, Scriptable _parent, Scriptable thisObj, Object[] initArgs)
	{
		ScriptRuntime.initScript(_fn, thisObj, cx, _parent, false);
		Object _ret = Undefined.instance;
		Object _retval;
		
		_retval = OptRuntime.callName(new Object[] {"open:WindowListBox"}, "logInfo", cx, _parent);
		
		libs_WindowListBox _tmpFn1 = new libs_WindowListBox(
			_parent, cx, 1);
		_tmpFn1._script = _fn;
		// WindowListBoxClass = function( _dataList, _options ) { 
		ScriptRuntime.setName(
									ScriptRuntime.bind(cx, _parent, "WindowListBoxClass"), 
									_tmpFn1, 
									cx, 
									_parent, 
									"WindowListBoxClass");
		
		return _retval;
		}
	
	private static Object _c_anonymous_2(libs_WindowListBox _fn, Context cx, Scriptable _parent, Scriptable thisObj, Object[] args)
	{
		Scriptable _eA = _fn.getParentScope();
		Object[] argsCopy = args;
		if(args.length < 1) {
			argsCopy = ScriptRuntime.padArguments(args, 1);
			}
		// function(val) { 
		Object val = argsCopy[0];
			Object i;
			
			// for (var i= 0; i< dataList.length; i++) {
			for(i = OptRuntime.zeroObj;
							ScriptRuntime.cmp_LT(i, ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, _eA, "dataList"), "length", cx, _eA));
							i = OptRuntime.wrapDouble(ScriptRuntime.toNumber(i) + 1.0)) {
				// if ( val == dataList[i].value ) { 
				if(ScriptRuntime.eq(val, ScriptRuntime.getObjectProp(
				ScriptRuntime.getObjectElem(
				ScriptRuntime.name(cx, _eA, "dataList"), 
				i, 
				cx, 
				_eA), 
				"value", 
				cx, 
				_eA))) {
					// onSelectItem(i) ;
					OptRuntime.callName(new Object[] {i}, "onSelectItem", cx, _eA);
					}
				}
			
		return Undefined.instance;
		}
	
	private static Object _c_anonymous_3(libs_WindowListBox _fn, Context cx, Scriptable _parent, Scriptable thisObj, Object[] args)
	{
		Scriptable _eA = _fn.getParentScope();
		Object _ret = null;
		
		// return inst.value ;
		_ret = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, _eA, "inst"), "value", cx, _eA);
		return _ret;
		}
	
	private static Object _c_anonymous_4(libs_WindowListBox _fn, Context cx, Scriptable _parent, Scriptable thisObj, Object[] args)
	{
		Scriptable _eA = _fn.getParentScope();
		
		// var win =  createSelectWindow() ;
		Object win;
		win = OptRuntime.callName0("createSelectWindow", cx, _eA);
		
		// Ti.UI.currentTab.open(win, {animated: true}) ;
		OptRuntime.call2(
											ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(
											ScriptRuntime.getObjectProp(
											ScriptRuntime.name(cx, _eA, "Ti"), 
											"UI", 
											cx, 
											_eA), 
											"currentTab", 
											cx, 
											_eA), 
											"open", 
											cx, 
											_eA), 
											ScriptRuntime.lastStoredScriptable(cx), 
											win, 
											ScriptRuntime.newObjectLiteral(new Object[] {"animated"}, new Object[] {Boolean.TRUE}, new int[] {0}, cx, _eA), 
											cx, 
											_eA);
		
		return Undefined.instance;
		}
	
	private static Object _c_onSelectItem_5(libs_WindowListBox _fn, Context cx, Scriptable _parent, Scriptable thisObj, Object[] args)
	{
		Scriptable _eA = _fn.getParentScope();
		Object[] argsCopy = args;
		if(args.length < 1) {
			argsCopy = ScriptRuntime.padArguments(args, 1);
			}
		// function(idx) { 
		Object idx = argsCopy[0];
			// inst.value = dataList[idx].value ;
			ScriptRuntime.setObjectProp(
										ScriptRuntime.name(cx, _eA, "inst"), 
										"value", 
										ScriptRuntime.getObjectProp(
										ScriptRuntime.getObjectElem(
										ScriptRuntime.name(cx, _eA, "dataList"), 
										idx, 
										cx, 
										_eA), 
										"value", 
										cx, 
										_eA), 
										cx);
			// if ( options.onChange ) { 
			if(ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(
										ScriptRuntime.name(cx, _eA, "options"), 
										"onChange", 
										cx))) {
				// options.onChange( dataList[idx].value ) ;
				OptRuntime.call1(
												ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, _eA, "options"), "onChange", cx, _eA), 
												ScriptRuntime.lastStoredScriptable(cx), 
												ScriptRuntime.getObjectProp(
												ScriptRuntime.getObjectElem(
												ScriptRuntime.name(cx, _eA, "dataList"), 
												idx, 
												cx, 
												_eA), 
												"value", 
												cx, 
												_eA), 
												cx, 
												_eA);
				}
			
		return Undefined.instance;
		}
	
	private static Object _c_createSelectWindow_6(libs_WindowListBox _fn, Context cx, Scriptable _parent, Scriptable thisObj, Object[] args)
	{
		Scriptable _eA = ScriptRuntime.createFunctionActivation(_fn, _fn.getParentScope(), args);
		ScriptRuntime.enterActivationFunction(cx, _eA);
		try
		{
			Object _ret = null;
			
			Object _tmp1[] = ScriptRuntime.emptyArgs;
			// var selectWin =  Ti.UI.createWindow() ;
			ScriptRuntime.setName(
									ScriptRuntime.bind(cx, _eA, "selectWin"), 
									OptRuntime.callProp0(ScriptRuntime.getObjectProp(
									ScriptRuntime.name(cx, _eA, "Ti"), 
									"UI", 
									cx, 
									_eA), "createWindow", cx, _eA), 
									cx, 
									_eA, 
									"selectWin");
			// if ( options.selectWindow ) {
			if(ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(
									ScriptRuntime.name(cx, _eA, "options"), 
									"selectWindow", 
									cx))) {
				// var selectWin =  options.selectWindow ;
				ScriptRuntime.setName(
									ScriptRuntime.bind(cx, _eA, "selectWin"), 
									ScriptRuntime.getObjectProp(
									ScriptRuntime.name(cx, _eA, "options"), 
									"selectWindow", 
									cx, 
									_eA), 
									cx, 
									_eA, 
									"selectWin");
				}
			// if ( options.selectWindowOptions ) {
			if(ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(
									ScriptRuntime.name(cx, _eA, "options"), 
									"selectWindowOptions", 
									cx))) {
				// setHashValue( selectWin, options.selectWindowOptions ) ;
				OptRuntime.callName(new Object[] {ScriptRuntime.name(cx, _eA, "selectWin"),ScriptRuntime.getObjectProp(
									ScriptRuntime.name(cx, _eA, "options"), 
									"selectWindowOptions", 
									cx, 
									_eA)}, "setHashValue", cx, _eA);
				}
			// var tableView =  Ti.UI.createTableView({data: tableData}) ;
			ScriptRuntime.setName(
									ScriptRuntime.bind(cx, _eA, "tableView"), 
									OptRuntime.call1(
									ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(
									ScriptRuntime.name(cx, _eA, "Ti"), 
									"UI", 
									cx, 
									_eA), "createTableView", cx, _eA), 
									ScriptRuntime.lastStoredScriptable(cx), 
									ScriptRuntime.newObjectLiteral(new Object[] {"data"}, new Object[] {ScriptRuntime.name(cx, _eA, "tableData")}, new int[] {0}, cx, _eA), 
									cx, 
									_eA), 
									cx, 
									_eA, 
									"tableView");
			// if ( options.selectTableViewOptions ) {
			if(ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(
									ScriptRuntime.name(cx, _eA, "options"), 
									"selectTableViewOptions", 
									cx))) {
				// setHashValue( tableView, options.selectTableViewOptions ) ;
				OptRuntime.callName(new Object[] {ScriptRuntime.name(cx, _eA, "tableView"),ScriptRuntime.getObjectProp(
									ScriptRuntime.name(cx, _eA, "options"), 
									"selectTableViewOptions", 
									cx, 
									_eA)}, "setHashValue", cx, _eA);
				}
			// selectWin.add( tableView ) ;
			OptRuntime.call1(
									ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, _eA, "selectWin"), "add", cx, _eA), 
									ScriptRuntime.lastStoredScriptable(cx), 
									ScriptRuntime.name(cx, _eA, "tableView"), 
									cx, 
									_eA);
			
			// tableView.addEventListener("click", function(event) { ... }) ;
			Callable _listenerFn = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, _eA, "tableView"), "addEventListener", cx, _eA);
			Scriptable _listenerThis = ScriptRuntime.lastStoredScriptable(cx);
			libs_WindowListBox _tmpFn1 = new libs_WindowListBox(
				_eA, cx, 7);
			_tmpFn1._script = _fn._script;
			OptRuntime.call2(
									_listenerFn, 
									_listenerThis, "click", _tmpFn1, 
									cx, 
									_eA);
			// return selectWin ;
			_ret = ScriptRuntime.name(cx, _eA, "selectWin");
			return _ret;
			}
		finally {
			ScriptRuntime.exitActivationFunction(cx);
			}
		}
	
	private static Object _c_anonymous_7(libs_WindowListBox _fn, Context cx, Scriptable _parent, Scriptable thisObj, Object[] args)
	{
		Scriptable _eA = _fn.getParentScope();
		Object[] argsCopy = args;
		if(args.length < 1) {
			argsCopy = ScriptRuntime.padArguments(args, 1);
			}
		// function(event) { 
		Object event = argsCopy[0];
			// onSelectItem(event.index) ;
			OptRuntime.callName(new Object[] {ScriptRuntime.getObjectProp(event, "index", cx, _eA)}, "onSelectItem", cx, _eA);
			// selectWin.close() ;
			OptRuntime.callProp0(ScriptRuntime.name(cx, _eA, "selectWin"), "close", cx, _eA);
			
		return Undefined.instance;
		}
	
	private static Object _c_setHashValue_8(libs_WindowListBox _fn, Context cx, Scriptable _parent, Scriptable thisObj, Object[] args)
	{
		Scriptable _eA = _fn.getParentScope();
		if(args.length < 2) {
			args = ScriptRuntime.padArguments(args, 2);
			}
		// function(_target, _options) { 
		Object _target = args[0];
		Object _options = args[1];
			
			// for ( key in _options ) { 
			Object _tmp2;
			_tmp2 = ScriptRuntime.enumInit(
									_options, 
									cx, 
									0);
			while(ScriptRuntime.toBoolean(ScriptRuntime.enumNext(_tmp2))) {
				Object key = ScriptRuntime.enumId(_tmp2, cx);
							// _target[key] = _options[key] ;
							ScriptRuntime.setObjectElem(
									_target, 
									key, 
									ScriptRuntime.getObjectElem(
									_options, 
									key, 
									cx, 
									_eA), 
									cx);
				}
			
		return Undefined.instance;
		}
	
	public libs_WindowListBox()
	{
		_id = 0;
		}
	
	public libs_WindowListBox(Scriptable sc, Context cx, int id)
	{
		_id = id;
		switch(id) {
			case 2: _init2(cx, sc); break;
			case 3: _init3(cx, sc); break;
			case 4: _init4(cx, sc); break;
			case 5: _init5(cx, sc); break;
			case 6: _init6(cx, sc); break;
			case 7: _init7(cx, sc); break;
			case 8: _init8(cx, sc); break;
			default: _init1(cx, sc); break;
			}
		}
	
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
	
	public static void main(String[] args)
	{
		TiScriptRunner.main(new libs_WindowListBox(), args);
		}
	
	@Override
	public final Object call(Context cx, Scriptable _parent, Scriptable thisObj, Object[] args)
	{
		Object _result;
		if(!ScriptRuntime.hasTopCall(cx)) {
			_result = ScriptRuntime.doTopCall(this, cx, _parent, thisObj, args);
			}
		else {
			switch(_id) {
				case 1: _result =  _c_anonymous_1(this, cx, _parent, thisObj, args); break;
				case 2: _result =  _c_anonymous_2(this, cx, _parent, thisObj, args); break;
				case 3: _result =  _c_anonymous_3(this, cx, _parent, thisObj, args); break;
				case 4: _result =  _c_anonymous_4(this, cx, _parent, thisObj, args); break;
				case 5: _result =  _c_onSelectItem_5(this, cx, _parent, thisObj, args); break;
				case 6: _result =  _c_createSelectWindow_6(this, cx, _parent, thisObj, args); break;
				case 7: _result =  _c_anonymous_7(this, cx, _parent, thisObj, args); break;
				case 8: _result =  _c_setHashValue_8(this, cx, _parent, thisObj, args); break;
				default: _result =  _c_script_0(this, cx, _parent, thisObj, args); break;
			}}
			return _result;
		}
	
	@Override
	public final Object exec(Context cx, Scriptable _parent)
	{ return call(cx, _parent, _parent, null); }
	
	@Override
	public int getLanguageVersion() { return 0; }
	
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
	
	@Override
	public boolean getParamOrVarConst(int index)
	{
		boolean isConst = false;
		return isConst;
		}
	
	}
