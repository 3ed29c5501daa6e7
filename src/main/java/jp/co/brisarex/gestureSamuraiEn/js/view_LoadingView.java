/*
 * Builds a loading overlay for a Titanium app as a set of Rhino script functions held in one
 * class, with `functionId` choosing which body `call` runs: 0 is the script body, 1 is
 * `LoadingViewClass`, and 2 to 4 are `show`, `hide` and `getView`. Running the script body defines
 * the global `LoadingViewClass`. Calling that with a `DS` argument builds `topView`, a grey layer
 * holding `loadingImage`, inside its own activation scope, then attaches the other three functions
 * to the object it was called on. Those three find `topView` through their parent scope, so they
 * only exist, and only work, after `LoadingViewClass` has run, and each run gets its own
 * `topView`.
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

public class view_LoadingView extends NativeFunction implements Script
{
	/**
	 * Boxed once and shared: it is the argument to `DS.perW` and `DS.perH` for the overlay size
	 * and to `DS.px` for the image height.
	 */
	private static Integer VALUE_100 = new Integer(100);
	private static Double topViewOpacity = OptRuntime.wrapDouble(0.8D);
	/**
	 * Raw sizes that are passed through `DS.px` before use: width 320 and top offset 150 for the
	 * loading image.
	 */
	private static Integer loadingImageWidth = new Integer(320);
	private static Integer loadingImageTop = new Integer(150);

	/**
	 * Set on each nested function to the script-body function, so every nested function links back
	 * to the same top-level function.
	 */
	private view_LoadingView parentFunction;
	private Object[] regExps;
	/**
	 * Picks which body `call` dispatches to and what the parameter and variable getters report for
	 * this instance.
	 */
	private int functionId;

	private static Object initialize(view_LoadingView fn, Context context,
			Scriptable scope, Scriptable thisObj, Object[] args)
	{
		// The activation holds the five slots named in `getParamOrVarName` for id 1. Its parent is
		// this function's own parent scope, the scope given when `scriptBody` created it, not the
		// caller's `scope` argument.
		Scriptable localScope = ScriptRuntime.createFunctionActivation(fn,
				fn.getParentScope(), args);
		// Paired with the exit in `finally`, so the activation is popped even when a Titanium call
		// below throws.
		ScriptRuntime.enterActivationFunction(context, localScope);
		try
		{
			// DS
			Scriptable scopeDS = ScriptRuntime.bind(context, localScope, "DS");
			// `DS` is copied from the single parameter `_DS`; id 1 reports one parameter. Called
			// with no argument, `_DS` is undefined, and the later `DS.perW` lookup raises a script
			// error.
			ScriptRuntime.setName(scopeDS, ScriptRuntime.name(context, localScope, "_DS"), context, localScope, "DS");
			// instance
			Scriptable scopeInst = ScriptRuntime.bind(context, localScope, "inst");
			// `inst` is the receiver, so `show`, `hide` and `getView` land on whatever object
			// `LoadingViewClass` was called on, for example the new object under `new`.
			ScriptRuntime.setName(scopeInst, thisObj, context, localScope, "inst");
			// topView
			Scriptable scopeTopView = ScriptRuntime.bind(context, localScope, "topView");
			// `lastStoredScriptable` must be read straight after `getPropFunctionAndThis`, before
			// the literal's nested `DS` calls store other receivers. Java evaluates arguments left
			// to right, which keeps that order. The resulting view is `#ccc`, `perW(100)` by
			// `perH(100)`, opacity 0.8, at top 0 and left 0. The all-zero int array marks every
			// literal property as a plain value.
			ScriptRuntime.setName(
					scopeTopView,
					OptRuntime.call1(ScriptRuntime
							.getPropFunctionAndThis(ScriptRuntime.getObjectProp(
									ScriptRuntime.name(context, localScope, "Ti"), "UI", context, localScope), "createView",
									context, localScope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime
							.newObjectLiteral(new Object[] { "backgroundColor", "width", "height", "opacity", "top", "left" },
									new Object[] { "#ccc", OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime
											.name(context, localScope, "DS"), "perW", context, localScope), ScriptRuntime
											.lastStoredScriptable(context), VALUE_100, context, localScope),
											OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime
													.name(context, localScope, "DS"), "perH", context, localScope), ScriptRuntime
													.lastStoredScriptable(context), VALUE_100, context, localScope), topViewOpacity,
											OptRuntime.zeroObj, OptRuntime.zeroObj }, new int[] { 0, 0, 0, 0, 0, 0 },
											context, localScope), context, localScope), context, localScope, "topView");
			// loadingImage
			Scriptable scopeLoadingImages = ScriptRuntime.bind(context, localScope, "loadingImage");
			// The image view is `px(320)` wide and `px(100)` high, placed at top `px(150)` and
			// left `px(0)`.
			ScriptRuntime.setName(scopeLoadingImages, OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime
					.getObjectProp(ScriptRuntime.name(context, localScope, "Ti"), "UI", context, localScope),
					"createImageView", context, localScope),
					ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[] { "image", "width",
							"height", "top", "left" }, new Object[] { "/images/app_loading.png", OptRuntime.call1(ScriptRuntime
							.getPropFunctionAndThis(ScriptRuntime.name(context, localScope, "DS"), "px", context, localScope),
							ScriptRuntime.lastStoredScriptable(context), loadingImageWidth, context, localScope),
							OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, localScope, "DS"),
									"px", context, localScope), ScriptRuntime.lastStoredScriptable(context), VALUE_100, context,
									localScope),
							OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, localScope, "DS"),
									"px", context, localScope), ScriptRuntime.lastStoredScriptable(context), loadingImageTop, context,
									localScope),
							OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, localScope, "DS"),
									"px", context, localScope), ScriptRuntime.lastStoredScriptable(context), OptRuntime.zeroObj,
									context, localScope) }, new int[] { 0, 0, 0, 0, 0 }, context, localScope), context, localScope),
					context, localScope, "loadingImage");
			// topView.add(loadingImage);
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(
					ScriptRuntime.name(context, localScope, "topView"), "add", context, localScope),
					ScriptRuntime.lastStoredScriptable(context),
					ScriptRuntime.name(context, localScope, "loadingImage"), context, localScope);
			// inst.show
			Object instShow = ScriptRuntime.name(context, localScope, "inst");
			// Parented to this activation, so the `topView` lookup inside `show` resolves to the
			// view built just above.
			view_LoadingView show = new view_LoadingView(localScope, context, 2);
			// Copies the creator's `parentFunction`, which is the script body, rather than
			// pointing at `fn` itself.
			show.parentFunction = fn.parentFunction;
			ScriptRuntime.setObjectProp(instShow, "show", show, context);
			// inst.hide
			Object instHide = ScriptRuntime.name(context, localScope, "inst");
			view_LoadingView hide = new view_LoadingView(localScope, context, 3);
			hide.parentFunction = fn.parentFunction;
			ScriptRuntime.setObjectProp(instHide, "hide", hide, context);

			// inst.getView
			Object instGetView = ScriptRuntime.name(context, localScope, "inst");
			view_LoadingView getView = new view_LoadingView(localScope, context, 4);
			getView.parentFunction = fn.parentFunction;
			ScriptRuntime.setObjectProp(instGetView, "getView", getView, context);
			// Under `new`, JavaScript discards this undefined and yields `inst` instead.
			return Undefined.instance;
		}
		finally
		{
			ScriptRuntime.exitActivationFunction(context);
		}
	}

	private static Object show(view_LoadingView fn, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		// Uses neither `thisObj` nor `args`, so a detached call such as `var s = inst.show; s()`
		// still toggles the right view.
		Scriptable parentScope = fn.getParentScope();
		Object topView = ScriptRuntime.name(context, parentScope, "topView");
		ScriptRuntime.setObjectProp(topView, "visible", Boolean.valueOf(true), context);
		return Undefined.instance;
	}

	private static Object hide(view_LoadingView fn, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		// Mirrors `show`, but sets `visible` to false on the same `topView`.
		Scriptable parentScope = fn.getParentScope();
		Object topView = ScriptRuntime.name(context, parentScope, "topView");
		ScriptRuntime.setObjectProp(topView, "visible", Boolean.valueOf(false), context);
		return Undefined.instance;
	}

	private static Object getView(view_LoadingView fn, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Scriptable parentScope = fn.getParentScope();
		// Hands back the outer container, which already holds `loadingImage`, so the caller has a
		// single view to add to a window.
		Object topView = ScriptRuntime.name(context, parentScope, "topView");
		return topView;
	}

	private static Object scriptBody(view_LoadingView fn, Context context, Scriptable scope, Scriptable thisObj,
			Object[] args)
	{
		// Declares the script-level variable `LoadingViewClass` in `scope` before it is bound
		// below.
		ScriptRuntime.initScript(fn, thisObj, context, scope, false);

		// LoadingViewClass
		Scriptable scopeLoadingViewClass = ScriptRuntime.bind(context, scope, "LoadingViewClass");
		// Parented to the top-level scope, and that scope becomes the parent of each activation
		// this function creates.
		view_LoadingView loadingViewClass = new view_LoadingView(scope, context, 1);
		loadingViewClass.parentFunction = fn;
		ScriptRuntime.setName(scopeLoadingViewClass, loadingViewClass, context, scope, "LoadingViewClass");

		return Undefined.instance;
	}

	public view_LoadingView()
	{
		functionId = 0;
	}

	public view_LoadingView(Scriptable scope, Context context, int id)
	{
		functionId = id;
		// Id 1 and any unknown id fall to `initFunction1`; all four `initFunction` methods do the
		// same thing.
		switch (id)
		{
			default:
				initFunction1(context, scope);
				break;
			case 2:
				initFunction2(context, scope);
				break;
			case 3:
				initFunction3(context, scope);
				break;
			case 4:
				initFunction4(context, scope);
				break;
		}
	}

	private final void initFunction1(Context context, Scriptable scope)
	{
		initScriptFunction(context, scope);
	}

	private final void initFunction2(Context context, Scriptable scope)
	{
		initScriptFunction(context, scope);
	}

	private final void initFunction3(Context context, Scriptable scope)
	{
		initScriptFunction(context, scope);
	}

	private final void initFunction4(Context context, Scriptable scope)
	{
		initScriptFunction(context, scope);
	}

	public static void main(String[] args)
	{
		// Runs the script body (id 0) through `TiScriptRunner`.
		TiScriptRunner.main(new view_LoadingView(), args);
	}

	@Override
	public final Object call(Context context, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		if (!ScriptRuntime.hasTopCall(context))
		{
			// Without an active top call, `doTopCall` sets one up and calls back into `call`,
			// which then reaches the switch below.
			return ScriptRuntime.doTopCall(this, context, scope, thisObj, args);
		}

		switch (functionId)
		{
			default:
			{
				return scriptBody(this, context, scope, thisObj, args);
			}
			case 1:
			{
				return initialize(this, context, scope, thisObj, args);
			}
			case 2:
			{
				return show(this, context, scope, thisObj, args);
			}
			case 3:
			{
				return hide(this, context, scope, thisObj, args);
			}
			case 4:
			{
				return getView(this, context, scope, thisObj, args);
			}
		}
	}

	@Override
	public final Object exec(Context context, Scriptable scope)
	{
		// The scope is also used as `this`, and the arguments are null; `scriptBody` never reads
		// `args`.
		return call(context, scope, scope, null);
	}

	@Override
	public String getFunctionName()
	{
		switch (functionId)
		{
			case 0:
			{
				return "";
			}
			case 1:
			{
				return "";
			}
			case 2:
			{
				return "";
			}
			case 3:
			{
				return "";
			}
			case 4:
			{
				return "";
			}
		}

		return "";
	}

	@Override
	public int getLanguageVersion()
	{
		return 0;
	}

	@Override
	public int getParamAndVarCount()
	{

		// The counts match the names: id 0 has `LoadingViewClass`, id 1 has its five slots, and
		// ids 2 to 4 have none.
		switch (functionId)
		{
			default:
			{
				return 1;
			}
			case 1:
			{
				return 5;
			}
			case 2:
			{
				return 0;
			}
			case 3:
			{
				return 0;
			}
			case 4:
			{
				return 0;
			}
		}
	}

	@Override
	public int getParamCount()
	{

		switch (functionId)
		{
			case 1:
			{
				return 1;
			}
		}

		return 0;
	}

	@Override
	public boolean getParamOrVarConst(int paramOrVarIndex)
	{

		// Every parameter and variable of every id is reported as not const.
		switch (functionId)
		{
			case 1:
				switch (paramOrVarIndex)
				{
					case 0:
						return false;
					case 1:
						return false;
					case 2:
						return false;
					case 3:
						return false;
					case 4:
						return false;
				}
		}

		return false;
	}

	@Override
	public String getParamOrVarName(int paramOrVarIndex)
	{

		switch (functionId)
		{
			default:
				return "LoadingViewClass";
			case 1:
				switch (paramOrVarIndex)
				{
					// Index 0 and any out-of-range index both map to the parameter `_DS`.
					default:
						return "_DS";
					case 1:
						return "DS";
					case 2:
						return "inst";
					case 3:
						return "topView";
					case 4:
						return "loadingImage";
				}
			case 2:
			case 3:
			case 4:
				return null;
		}
	}

}
