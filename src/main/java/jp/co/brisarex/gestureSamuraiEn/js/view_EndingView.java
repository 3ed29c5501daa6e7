/*
 * Builds the ending screen as a global EndingViewClass function and fades its image in on a timer.
 * The script body (id 0) logs once and binds EndingViewClass to an id 1 instance. Calling that
 * instance with _DS and _levelId creates an activation that holds its ten slots. It then builds
 * topView, which contains nview, which contains an image chosen by _levelId. It declares
 * controllDisplay (id 2), starts a 100 ms interval on it, and attaches getView (id 3) to the
 * receiver. Ids 2 and 3 are parented to that activation, so they read and write the same
 * nowOpacity, endingImage, animTimer and topView. Each EndingViewClass call gets its own set of
 * these variables.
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

public class view_EndingView extends NativeFunction implements Script {
	/**
	 * Boxed numbers passed as script values: 100 is the DS.perW argument for topView and also the
	 * timer period in ms, 430 is the DS.px argument for both heights, 5 and 10 are the border
	 * values, and 98 is the image's DS.perW argument.
	 */
	private static Integer VALUE_100 = new Integer(100);
	private static Integer VALUE_430 = new Integer(430);
 	private static Integer VALUE_5 = new Integer(5);
 	private static Integer VALUE_10 = new Integer(10);
 	private static Integer VALUE_98 = new Integer(98);
	/**
	 * Amount added to the opacity on each timer tick.
	 */
	private static Double VALUE_0_1 = OptRuntime.wrapDouble(0.1D);
	/**
	 * Points to the script-body instance and is copied down to each nested function object.
	 */
	private view_EndingView outer;
	private Object[] regExps;
	/**
	 * 0 is the script body, 1 is EndingViewClass, 2 is controllDisplay and 3 is getView; any other
	 * value acts as 0.
	 */
	private int functionId;
	private static Object createEndingView(view_EndingView function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Scriptable parentScope = function.getParentScope();
		// The activation holds the two parameters and eight locals named by getParamOrVarName, so
		// each call has its own fade state and timer.
		Scriptable activation = ScriptRuntime.createFunctionActivation(function, parentScope, args);
		// The activation is entered here and left in the finally block, which keeps the context's
		// activation stack balanced even if a Ti.UI call throws.
		ScriptRuntime.enterActivationFunction(cx, activation);
		try {
			Scriptable target;
			Callable createFunction;
			Scriptable uiModule;
			// Declares the nested controllDisplay function in this activation.
			view_EndingView displayFunction = new view_EndingView(activation, cx, 2);
			displayFunction.outer = function.outer;
			// Type 1 defines the function as a declaration in the activation, so controllDisplay
			// is bound before setInterval reads it further down.
			OptRuntime.initFunction(displayFunction, 1, activation, cx);
			// DS copies the first argument, which must provide the perW and px methods used below.
			ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "DS"), ScriptRuntime.name(cx, activation, "_DS"), cx, activation, "DS");
			target = ScriptRuntime.bind(cx, activation, "inst");
			// thisObj is the object EndingViewClass was invoked on; getView is attached to it at
			// the end.
			ScriptRuntime.setName(target, thisObj, cx, activation, "inst");
			target = ScriptRuntime.bind(cx, activation, "topView");
			// getPropFunctionAndThis stores Ti.UI as the this-object, and lastStoredScriptable
			// fetches it next. The two calls must stay paired with no other property lookup in
			// between.
			createFunction = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Ti"), "UI", cx, activation), "createView", cx, activation);
			uiModule = ScriptRuntime.lastStoredScriptable(cx);
			ScriptRuntime.setName
			(
				target, 
				OptRuntime.call1
				(
					createFunction, 
					uiModule, 
					ScriptRuntime.newObjectLiteral
					(
						new Object[] 
						{
							"width",
							"height",
							"top"
						}, 
						new Object[] 
						{
							OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "DS"), "perW", cx, activation), ScriptRuntime.lastStoredScriptable(cx), VALUE_100, cx, activation),
							OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "DS"), "px", cx, activation), ScriptRuntime.lastStoredScriptable(cx), VALUE_430, cx, activation),
							OptRuntime.zeroObj
						}, 
						new int[] 
						{
							0,
							0,
							0
						}, 
						cx, 
						activation
					), 
					cx, 
					activation
				), 
				cx, 
				activation, 
				"topView"
			);
			target = ScriptRuntime.bind(cx, activation, "nview");
			createFunction = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Ti"), "UI", cx, activation), "createView", cx, activation);
			uiModule = ScriptRuntime.lastStoredScriptable(cx);
			ScriptRuntime.setName
			(
				target, 
				OptRuntime.call1
				(
					createFunction, 
					uiModule, 	
					ScriptRuntime.newObjectLiteral
					(
						new Object[] 
						{
							"borderWidth",
							"borderRadius"
						}, 
						new Object[] 
						{
							VALUE_5,
							VALUE_10,
						}, 
						new int[] 
						{
							0,
							0
						}, 
						cx, 
						activation
					), 
					cx, 
					activation
				), 
				cx, 
				activation, 
				"nview"
			);
			// The image starts fully transparent, and its path is built by concatenation: with
			// _levelId 3 it is /images/ending_3.jpg.
			target = ScriptRuntime.bind(cx, activation, "endingImage");
			createFunction = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Ti"), "UI", cx, activation), "createImageView", cx, activation);
			uiModule = ScriptRuntime.lastStoredScriptable(cx);
			ScriptRuntime.setName
			(
				target, 
				OptRuntime.call1
				(
					createFunction, 
					uiModule, 
					ScriptRuntime.newObjectLiteral
					(
						new Object[] 
						{
							"width",
							"height",
							"image",
							"opacity"
						}, 
						new Object[] 
						{
							OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "DS"), "perW", cx, activation), ScriptRuntime.lastStoredScriptable(cx), VALUE_98, cx, activation),
							OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "DS"), "px", cx, activation), ScriptRuntime.lastStoredScriptable(cx), VALUE_430, cx, activation),
							ScriptRuntime.add
							(
								(Object) ScriptRuntime.add
								(
									"/images/ending_", 
									ScriptRuntime.name(cx, activation, "_levelId")
								), 
								".jpg"
							),
							OptRuntime.zeroObj
						}, 
						new int[]
						{
							0,
							0,
							0,
							0
						}, 
						cx, 
						activation
					), 
					cx, 
					activation
				), 
				cx, 
				activation, 
				"endingImage"
			);
			// The image goes into the bordered nview and nview goes into topView, so topView is
			// the single root that getView hands out.
			OptRuntime.call1
			(
				ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "nview"), "add", cx, activation), 
				ScriptRuntime.lastStoredScriptable(cx), 
				ScriptRuntime.name(cx, activation, "endingImage"), 
				cx, 
				activation
			);
			OptRuntime.call1
			(
				ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "topView"), "add", cx, activation), 
				ScriptRuntime.lastStoredScriptable(cx), 
				ScriptRuntime.name(cx, activation, "nview"), 
				cx, 
				activation
			);
			// The fade starts at 0 to match the image's starting opacity.
			ScriptRuntime.setName
			(
				ScriptRuntime.bind(cx, activation, "nowOpacity"), 
				OptRuntime.zeroObj, 
				cx, 
				activation, 
				"nowOpacity"
			);
			// controllDisplay runs every 100 ms. The returned id is kept in animTimer so the
			// callback can clear the interval itself.
			ScriptRuntime.setName
			(
				ScriptRuntime.bind(cx, activation, "animTimer"), 
				OptRuntime.callName
				(
					new Object[] 
					{
						ScriptRuntime.name(cx, activation, "controllDisplay"),
						VALUE_100
					}, 
					"setInterval", 
					cx, 
					activation
				), 
				cx, 
				activation, 
				"animTimer"
			);
			Object instance = ScriptRuntime.name(cx, activation, "inst");
			// getView is parented to this activation, so it returns this call's topView.
			view_EndingView getViewFunction = new view_EndingView(activation, cx, 3);
			getViewFunction.outer = function.outer;
			ScriptRuntime.setObjectProp
			(
				instance, 
				"getView", 
				getViewFunction, 
				cx
			);
		}
		finally
		{
			ScriptRuntime.exitActivationFunction(cx);
		}
		return Undefined.instance;
	}

	private
	
	 static Object runScript(view_EndingView function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		ScriptRuntime.initScript(function, thisObj, cx, scope, false);
		// The message is logged once when the script loads, and the result of the log call becomes
		// the script's return value.
		Object logResult = OptRuntime.callName(new Object[] {"opened:EndingViewClass"}, "logInfo", cx, scope);
		Scriptable target = ScriptRuntime.bind(cx, scope, "EndingViewClass");
		// The class function is parented to the script scope, while its nested functions are
		// parented to each call's activation.
		view_EndingView classFunction = new view_EndingView(scope, cx, 1);
		classFunction.outer = function;
		ScriptRuntime.setName(target, classFunction, cx, scope, "EndingViewClass");
		return logResult;
	}

	// Raises the image opacity by one step and stops the timer once it is fully opaque.
	private
	
	 static Object controlDisplay(view_EndingView function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		// The parent scope is the activation of the EndingViewClass call that created this
		// function, where nowOpacity, endingImage and animTimer live.
		Scriptable parentScope = function.getParentScope();
		ScriptRuntime.setName
		(
			ScriptRuntime.bind(cx, parentScope, "nowOpacity"), 
			ScriptRuntime.add
			(
				ScriptRuntime.name(cx, parentScope, "nowOpacity"), 
				VALUE_0_1, 
				cx
			), 
			cx, 
			parentScope, 
			"nowOpacity"
		);
		// This branch runs while nowOpacity is below 1. In double arithmetic, ten steps of 0.1
		// give 0.9999999999999999, which is still below 1. The eleventh tick, about 1.1 s in,
		// lands near 1.1 and takes the else branch.
		if(!(ScriptRuntime.cmp_LE(OptRuntime.oneObj, ScriptRuntime.name(cx, parentScope, "nowOpacity"))))
		{
			ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "endingImage"), "opacity", ScriptRuntime.name(cx, parentScope, "nowOpacity"), cx);
		}
		else
		{
			// The opacity is set to exactly 1 instead of the overshooting sum, and then the
			// interval is cleared so no more ticks run.
			ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "endingImage"), "opacity", OptRuntime.oneObj, cx);
			OptRuntime.callName(new Object[] { ScriptRuntime.name(cx, parentScope, "animTimer") }, "clearInterval", cx, parentScope);
		}
		return Undefined.instance;
	}

	private static Object getTopView(view_EndingView function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		Scriptable parentScope = function.getParentScope();
		// The variable is read on each call, so this returns whatever topView currently holds in
		// that activation.
		return ScriptRuntime.name(cx, parentScope, "topView");
	}

	public view_EndingView() {
		functionId = 0;
	}

	/**
	 * Every init path calls initScriptFunction, which makes the given scope the parent. That scope
	 * decides which variables the function can see.
	 */
	public view_EndingView(Scriptable scope, Context cx, int id) {
		functionId = id;
		switch (id) {
			case 2:
				initControlDisplay(cx, scope);
				break;

			case 3:
				initGetView(cx, scope);
				break;

			default:
				initScriptBody(cx, scope);
				break;
		}
	}

	private final void initScriptBody(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}

	private final void initControlDisplay(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}

	private final void initGetView(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}

	public static void main(String[] args) {
		TiScriptRunner.main(new view_EndingView(), args);
	}

	@Override
	public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		// When no top call is active, doTopCall sets one up and re-enters this method, which then
		// reaches the switch.
		if (!ScriptRuntime.hasTopCall(cx)) {
			return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
		}
		switch (functionId) {
		default:
			return runScript(this, cx, scope, thisObj, args);

		case 1:
			return createEndingView(this, cx, scope, thisObj, args);

		case 2:
			return controlDisplay(this, cx, scope, thisObj, args);

		case 3:
			return getTopView(this, cx, scope, thisObj, args);
		}
	}

	@Override
	public final Object exec(Context cx, Scriptable scope) {
		return call(cx, scope, scope, null);
	}

	@Override
	public String getFunctionName() {
		// Only controllDisplay has a name; the other functions are anonymous.
		String s = "";
		switch (functionId) {
			case 2:
				s = "controllDisplay";
				break;

			case 3:
				s = "";
				break;

			default:
				s = "";
				break;

			case 1:
				s = "";
				break;
		}
		return s;
	}

	@Override
	public int getLanguageVersion() {
		return 0;
	}

	@Override
	public int getParamAndVarCount() {
		// EndingViewClass has 10 slots (2 parameters and 8 locals), the script body has 1 for its
		// global name, and the nested functions have none.
		int i = 0;
		switch (functionId) {
			case 2:
				i = 0;
				break;

			case 3:
				i = 0;
				break;

			default:
				i = 1;
				break;

			case 1:
				i = 10;
				break;
		}
		return i;
	}

	@Override
	public int getParamCount() {
		int i = 0;
		switch (functionId) {
			case 2:
				i = 0;
				break;

			case 3:
				i = 0;
				break;

			default:
				i = 0;
				break;

			case 1:
				// Only EndingViewClass declares parameters: _DS and _levelId.
				i = 2;
				break;
		}
		return i;
	}

	@Override
	public boolean getParamOrVarConst(int index) {
		// No slot in any function is declared const.
		switch (functionId) {
			case 2:
				switch (index) {
					case 0:
					default:
						return false;
				}

			case 3:
				switch (index) {
					case 0:
					default:
						return false;
				}

			default:
				return false;

			case 1:
				switch (index) {
					case 0:
					case 1:
						return false;

					case 2:
						return false;

					case 3:
						return false;

					case 4:
						return false;

					case 5:
						return false;

					case 6:
						return false;

					case 7:
						return false;

					case 8:
						return false;

					case 9:
						return false;
				}
				break;
		}
		return false;
	}

	@Override
	public String getParamOrVarName(int index) {
		String s = null;
		switch (functionId) {
			// The nested functions have no slots, so they have no names.
			case 2:
				switch (index) {
					case 0:
					default:
						s = null;
						break;
				}
				break;

			case 3:
				switch (index) {
					case 0:
					default:
						s = null;
						break;
				}
				break;

			default:
				s = "EndingViewClass";
				break;

			// Names must follow the activation's slot order: 0 is _DS, 1 is _levelId, then come
			// the eight locals. Any index outside 1 to 9 also returns _DS.
			case 1:
				switch (index) {
					default:
						s = "_DS";
						break;

					case 1:
						s = "_levelId";
						break;

					case 2:
						s = "DS";
						break;

					case 3:
						s = "inst";
						break;

					case 4:
						s = "topView";
						break;

					case 5:
						s = "nview";
						break;

					case 6:
						s = "endingImage";
						break;

					case 7:
						s = "nowOpacity";
						break;

					case 8:
						s = "animTimer";
						break;

					case 9:
						s = "controllDisplay";
						break;
				}
				break;
		}
		return s;
	}

}
