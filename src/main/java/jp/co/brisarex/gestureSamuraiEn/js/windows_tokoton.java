/*
 * Runs a Titanium window script compiled for Rhino. The script lists the stage ids returned by
 * DBAccess.getAllowTokotonStageIdList as tappable table rows. A tap stores the chosen stage in
 * Ti.App.Properties and moves to another window. One class stands for the script and all its
 * nested functions, and functionId chooses which body call() runs and which names and counts Rhino
 * sees. The top script (id 0) creates and calls the id-1 body, which defines selectTokotonStage
 * (id 4), builds the rows and gives each row a click handler made by the id-2 factory. The id-3
 * handler reads stageId from the factory's activation and reaches selectTokotonStage through the
 * scope chain, so those activations are the only state the functions share.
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

/**
 * Each instance is one Rhino function object. Its behaviour, name and variable metadata all come
 * from functionId, so a new nested function needs a matching case in every switch below.
 */
public class windows_tokoton extends NativeFunction implements Script
{

	/**
	 * Body of function id 1. It builds the whole window, keeps every local in a Rhino activation
	 * so nested functions can read it, and returns undefined.
	 */
	private static Object buildMainWindow(windows_tokoton function,
			Context context,
			Scriptable scope, Scriptable thisObj,
			Object[] args) {
		// The activation holds the 11 names listed by getParamOrVarName for id 1. Entering it here
		// is paired with the exit in the finally block, so the context's activation stack is
		// restored even when a script call throws.
		Scriptable activation = ScriptRuntime.createFunctionActivation(function, function.getParentScope(), args);
		ScriptRuntime.enterActivationFunction(context, activation);
		try {
			// selectTokotonStage is created before any row exists, so it is already bound when a
			// click handler looks it up by name.
			windows_tokoton selectStageFunction = new windows_tokoton(activation, context, 4);
			selectStageFunction.enclosing = function.enclosing;
			// Type 1 declares the function as a statement, which binds it in the activation under
			// getFunctionName(), here selectTokotonStage.
			OptRuntime.initFunction(selectStageFunction, 1, activation, context);
			// The include runs first. Names such as WindowManager, DS and DBAccess below are
			// resolved only when each line runs, so whatever the include defines is visible to
			// them.
			OptRuntime.call1(
					ScriptRuntime.getPropFunctionAndThis(
							ScriptRuntime.name(context, activation, "Ti"), "include", context, activation), ScriptRuntime.lastStoredScriptable(context),
					"/common.js", context, activation);
			OptRuntime.call1(
					ScriptRuntime.getPropFunctionAndThis(
							ScriptRuntime.getObjectProp(
									ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Ti"), "App", context, activation),
									"soundManager", context, activation), "switchBGM", context, activation), ScriptRuntime.lastStoredScriptable(context),
					"bgm_op.mp3", context, activation);
			OptRuntime.callProp0(
					ScriptRuntime.name(context, activation, "WindowManager"), "setWindowEvent", context, activation);
			// Calls createMainView with DS and an options object holding the title image and the
			// back target. The table or the fallback label is added to this view at the end.
			Object mainView = OptRuntime.call2(
					ScriptRuntime.getPropFunctionAndThis(
							ScriptRuntime.name(context, activation, "WindowManager"), "createMainView", context, activation), ScriptRuntime.lastStoredScriptable(context),
					ScriptRuntime.name(context, activation, "DS"),
					ScriptRuntime.newObjectLiteral(new Object[] { "titleImage", "backUrl" }, new Object[] { "/images/navi_title_tokotonMode.png", "/windows/menu.js" }, new int[] { 0, 0 }, context, activation), context, activation);
			ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "mainView"), mainView, context, activation, "mainView");
			// The list is stored in the activation and re-read by name each time it is used. The
			// loop and the later length check therefore see the list after the push below.
			ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "stageIdList"), OptRuntime.callProp0(ScriptRuntime.name(context, activation, "DBAccess"), "getAllowTokotonStageIdList", context, activation), context, activation, "stageIdList");
			// A non-empty list also gets the custom stage entry
			if (ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.name(context, activation, "stageIdList"), "length", context))) {
				// For example, the list [3, 5] becomes [3, 5, TOKOTON_CUSTOM_STAGE_ID], so the
				// custom entry is always the last row. An empty list stays empty.
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "stageIdList"), "push", context, activation), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, activation, "TOKOTON_CUSTOM_STAGE_ID"), context, activation);
			}
			ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "tableData"), ScriptRuntime.newObject(ScriptRuntime.name(context, activation, "Array"), context, activation, ScriptRuntime.emptyArgs), context, activation, "tableData");
			ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "i"), OptRuntime.zeroObj, context, activation, "i");
			Object index = ScriptRuntime.name(context, activation, "i");
			// cmp_LT below is JavaScript <, and both sides are read again at the end of every
			// pass, because i and stageIdList live in the activation.
			Object stageCount = ScriptRuntime.getObjectProp(
					ScriptRuntime.name(context, activation, "stageIdList"), "length", context, activation);
			while (ScriptRuntime.cmp_LT(index, stageCount)) {
				// Each row's height is DS.px(50), the same value used for the image and overlay
				// heights, so the three stay aligned.
				Object rowView = OptRuntime.call1(
						ScriptRuntime.getPropFunctionAndThis(
								ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Ti"), "UI", context, activation), "createTableViewRow", context, activation),
						ScriptRuntime.lastStoredScriptable(context),
						ScriptRuntime.newObjectLiteral(
								new Object[] { "height" }, 
								new Object[] { 
									OptRuntime.call1(
											ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "DS"), "px", context, activation),
											ScriptRuntime.lastStoredScriptable(context),
											ROW_HEIGHT, context, activation) }, new int[] { 0 }, context, activation), context, activation);
				ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "rowView"), rowView, context, activation, "rowView");
				// stageId is one shared activation variable that each pass overwrites. A handler
				// that read it directly would see only the last id.
				Object stageId = ScriptRuntime.getObjectElem(
						ScriptRuntime.name(context, activation, "stageIdList"),
						ScriptRuntime.name(context, activation, "i"), context, activation);
				ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "stageId"), stageId, context, activation, "stageId");
				// The image path is built by string concatenation. For stageId 3 it is
				// "/images/tokoton_row_3.jpg", with width DS.px(320) and height DS.px(50).
				Object imgView = OptRuntime.call1(
						ScriptRuntime.getPropFunctionAndThis(
								ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Ti"), "UI", context, activation), "createImageView", context, activation),
						ScriptRuntime.lastStoredScriptable(context),
						ScriptRuntime.newObjectLiteral(
								new Object[] { "image", "width", "height" }, 
								new Object[] { 
									ScriptRuntime.add((Object) ScriptRuntime.add("/images/tokoton_row_", ScriptRuntime.name(context, activation, "stageId")), ".jpg"), 
									OptRuntime.call1(
									ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "DS"), "px", context, activation),
									ScriptRuntime.lastStoredScriptable(context),
									IMAGE_WIDTH, context, activation), 
									OptRuntime.call1(
										ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "DS"), "px", context, activation),
										ScriptRuntime.lastStoredScriptable(context),
										ROW_HEIGHT, context, activation) }, new int[] { 0, 0, 0 }, context, activation), context, activation);
				ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "imgView"), imgView,
						context, activation, "imgView");
				// The overlay is given the same width and height as the image and carries only a
				// backgroundSelectedImage.
				Object selectedView = OptRuntime.call1(
						ScriptRuntime.getPropFunctionAndThis(
								ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Ti"), "UI", context, activation), "createView", context, activation),
						ScriptRuntime.lastStoredScriptable(context),
						ScriptRuntime.newObjectLiteral(
								new Object[] { "backgroundSelectedImage", "width", "height" }, 
								new Object[] { 
									"/images/tokoton_row_selected.png", 
									OptRuntime.call1(
									ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "DS"), "px", context, activation),
									ScriptRuntime.lastStoredScriptable(context),
									IMAGE_WIDTH, context, activation), 
									OptRuntime.call1(
										ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "DS"), "px", context, activation),
										ScriptRuntime.lastStoredScriptable(context),
										ROW_HEIGHT, context, activation) }, new int[] { 0, 0, 0 }, context, activation), context, activation);
				ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "selectedView"), selectedView,
						context, activation, "selectedView");
				// The image is added first and the overlay second, so the overlay sits on top of
				// the image.
				OptRuntime.call1(
						ScriptRuntime.getPropFunctionAndThis(
								ScriptRuntime.name(context, activation, "rowView"), "add", context, activation),
						ScriptRuntime.lastStoredScriptable(context),
						ScriptRuntime.name(context, activation, "imgView"), context, activation);
				OptRuntime.call1(
						ScriptRuntime.getPropFunctionAndThis(
								ScriptRuntime.name(context, activation, "rowView"), "add", context, activation),
						ScriptRuntime.lastStoredScriptable(context),
						ScriptRuntime.name(context, activation, "selectedView"), context, activation);
				// The function and its this are saved before the factory call, because that call
				// overwrites the context's last stored this value.
				Callable addEventListener = ScriptRuntime.getPropFunctionAndThis(
						ScriptRuntime.name(context, activation, "rowView"), "addEventListener", context, activation);
				Scriptable rowViewThis = ScriptRuntime.lastStoredScriptable(context);
				// The handler is built by a factory call so each row keeps its own stageId
				windows_tokoton handlerFactory = new windows_tokoton(activation, context, 2);
				handlerFactory.enclosing = function.enclosing;
				// Calling the factory with the current stageId creates a fresh activation that
				// holds that value. The function returned is the id-3 handler, whose parent scope
				// is that activation.
				Object clickHandler = OptRuntime.call1(
						ScriptRuntime.getValueFunctionAndThis(handlerFactory, context),
						ScriptRuntime.lastStoredScriptable(context),
						ScriptRuntime.name(context, activation, "stageId"), context, activation);
				// The call uses rowViewThis, the row captured above, so the handler is registered
				// on this row.
				OptRuntime.call2(addEventListener, rowViewThis, "click", clickHandler, context, activation);
				OptRuntime.call1(
						ScriptRuntime.getPropFunctionAndThis(
								ScriptRuntime.name(context, activation, "tableData"), "push", context, activation),
						ScriptRuntime.lastStoredScriptable(context),
						ScriptRuntime.name(context, activation, "rowView"), context, activation);
				// Flag 2 makes this a post-increment, i++.
				ScriptRuntime.nameIncrDecr(activation, "i", context, 2);
				index = ScriptRuntime.name(context, activation, "i");
				stageCount = ScriptRuntime.getObjectProp(
						ScriptRuntime.name(context, activation, "stageIdList"), "length", context, activation);
			}
			// This repeats the earlier length test. A non-empty list now has at least two entries,
			// so the table is shown, and an empty list shows the label instead.
			if (ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.name(context, activation, "stageIdList"), "length", context))) {
				// The table gets tableData as its rows, a white background and top DS.px(0). This
				// call goes through the global Titanium, while the rest of the file uses Ti.
				Object tableView = OptRuntime.call1(
						ScriptRuntime.getPropFunctionAndThis(
								ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Titanium"), "UI", context, activation), "createTableView", context, activation),
						ScriptRuntime.lastStoredScriptable(context),
						ScriptRuntime.newObjectLiteral(
								new Object[] { "data", "filterAttribute", "backgroundColor", "top" }, 
								new Object[] { 
									ScriptRuntime.name(context, activation, "tableData"), 
									"filter", 
									"white", 
									OptRuntime.call1(
									ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "DS"), "px", context, activation),
									ScriptRuntime.lastStoredScriptable(context),
									OptRuntime.zeroObj, context, activation) }, new int[] { 0, 0, 0, 0 }, context, activation), context, activation);
				ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "tableView"), tableView, context, activation, "tableView");
				OptRuntime.call1(
						ScriptRuntime.getPropFunctionAndThis(
								ScriptRuntime.name(context, activation, "mainView"), "add", context, activation),
						ScriptRuntime.lastStoredScriptable(context),
						ScriptRuntime.name(context, activation, "tableView"), context, activation);
			} else {
				// Fallback label with grey text centred in DS.perW(100) width. Height is
				// DS.px(200), top DS.px(100), left DS.px(0) and font size DS.px(24).
				Object lblView = OptRuntime.call1(
						ScriptRuntime.getPropFunctionAndThis(
								ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Ti"), "UI", context, activation), "createLabel", context, activation),
						ScriptRuntime.lastStoredScriptable(context),
						ScriptRuntime.newObjectLiteral(
								new Object[] { "color", "font", "width", "height", "textAlign", "top", "left", "text" }, 
								new Object[] { 
									"#888", 
									ScriptRuntime.newObjectLiteral(
											new Object[] { "fontSize" }, 
											new Object[] { 
												OptRuntime.call1(
												ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "DS"), "px", context, activation),
												ScriptRuntime.lastStoredScriptable(context),
												LABEL_FONT_SIZE, context, activation) }, new int[] { 0 }, context, activation), 
											OptRuntime.call1(
											ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "DS"), "perW", context, activation),
											ScriptRuntime.lastStoredScriptable(context),
											VALUE_100, context, activation), 
											OptRuntime.call1(
											ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "DS"), "px", context, activation),
											ScriptRuntime.lastStoredScriptable(context),
											LABEL_HEIGHT, context, activation), 
											"center", 
											OptRuntime.call1(
											ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "DS"), "px", context, activation),
											ScriptRuntime.lastStoredScriptable(context),
											VALUE_100, context, activation), 
											OptRuntime.call1(
											ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "DS"), "px", context, activation),
											ScriptRuntime.lastStoredScriptable(context),
											OptRuntime.zeroObj, context, activation), "ストーリーモードを\n進めていくと\nプレイできるよ" }, new int[] { 0, 0, 0, 0, 0, 0, 0, 0 }, context, activation), context, activation);
				ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "lblView"), lblView,
						context, activation, "lblView");
				OptRuntime.call1(
						ScriptRuntime.getPropFunctionAndThis(
								ScriptRuntime.name(context, activation, "mainView"), "add", context, activation),
						ScriptRuntime.lastStoredScriptable(context),
						ScriptRuntime.name(context, activation, "lblView"), context, activation);
			}
			return Undefined.instance;
		}
		finally {
			// This runs on both normal return and exception, ending the activation entered at the
			// start.
			ScriptRuntime.exitActivationFunction(context);
		}
	}

	/**
	 * Body of function id 2. Its activation holds one parameter, stageId, as named by
	 * getParamOrVarName. It returns a new id-3 function whose parent scope is that activation.
	 */
	private static Object createClickHandler(windows_tokoton function,
			Context context,
			Scriptable scope, Scriptable thisObj,
			Object[] args) {
		Scriptable activation = ScriptRuntime.createFunctionActivation(function, function.getParentScope(), args);
		ScriptRuntime.enterActivationFunction(context, activation);
		windows_tokoton handler;
		try {
			handler = new windows_tokoton(activation, context, 3);
			handler.enclosing = function.enclosing;
		}
		finally {
			// The activation is left even if building the handler throws. The returned function
			// keeps the activation reachable after the exit.
			ScriptRuntime.exitActivationFunction(context);
		}
		return handler;
	}

	/**
	 * Body of function id 3. It ignores its arguments and this. stageId comes from the parent
	 * scope, the factory activation of the row that was clicked.
	 */
	private static Object onStageClick(windows_tokoton function,
			Context context,
			Scriptable scope, Scriptable thisObj,
			Object[] args)
	{
		Scriptable parentScope = function.getParentScope();
		Object stageId = ScriptRuntime.name(context, parentScope, "stageId");
		// The lookup goes from the factory activation up to the buildMainWindow activation, where
		// selectTokotonStage was bound. The call passes the single id.
		OptRuntime.callName(
				new Object[] { stageId }, "selectTokotonStage", context, parentScope);
		return Undefined.instance;
	}

	/**
	 * Body of function id 4. It creates no activation of its own and reads its parameter straight
	 * from args. Other names resolve through its parent scope, the buildMainWindow activation.
	 */
	private static Object selectTokotonStage(windows_tokoton function,
			Context context,
			Scriptable scope, Scriptable thisObj,
			Object[] args) {
		Scriptable parentScope = function.getParentScope();
		// With no arguments the padded array supplies undefined. That stageId then fails the
		// custom test unless TOKOTON_CUSTOM_STAGE_ID is also undefined or null.
		Object[] paddedArgs = args.length < 1 ? ScriptRuntime.padArguments(
				args, 1) : args;
		Object stageId = paddedArgs[0];
		// tokotonFlag is set to true on both paths, before the branch.
		OptRuntime.call2(ScriptRuntime
				.getPropFunctionAndThis(ScriptRuntime.getObjectProp(
						ScriptRuntime.getObjectProp(ScriptRuntime.name(
								context, parentScope, "Ti"), "App",
								context, parentScope), "Properties",
								context, parentScope), "setBool", context,
								parentScope), ScriptRuntime
								.lastStoredScriptable(context), "tokotonFlag",
								Boolean.TRUE, context, parentScope);
		// eq is JavaScript ==, so a string holding the same number as TOKOTON_CUSTOM_STAGE_ID also
		// takes the custom path.
		if (ScriptRuntime
				.eq(stageId, ScriptRuntime.name(context, parentScope,
						"TOKOTON_CUSTOM_STAGE_ID"))) {
			// On the custom path selectStageId is not written, so any value already stored stays
			// as it was.
			OptRuntime.call2(ScriptRuntime
					.getPropFunctionAndThis(ScriptRuntime.getObjectProp(
							ScriptRuntime.getObjectProp(ScriptRuntime.name(
									context, parentScope, "Ti"), "App",
									context, parentScope), "Properties",
									context, parentScope), "setBool",
									context, parentScope), ScriptRuntime
									.lastStoredScriptable(context),
									"tokotonCustomFlag", Boolean.TRUE, context,
									parentScope);
			OptRuntime
					.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime
							.name(context, parentScope, "WindowManager"),
							"location", context, parentScope),
							ScriptRuntime.lastStoredScriptable(context),
							"/windows/tokotonCustom.js", context, parentScope);
		} else {
			// Here selectStageId is stored with setInt, and tokotonCustomFlag is set to false,
			// which replaces a true left by an earlier custom choice.
			OptRuntime.call2(ScriptRuntime
					.getPropFunctionAndThis(ScriptRuntime.getObjectProp(
							ScriptRuntime.getObjectProp(ScriptRuntime.name(
									context, parentScope, "Ti"), "App",
									context, parentScope), "Properties",
									context, parentScope), "setInt", context,
									parentScope), ScriptRuntime
									.lastStoredScriptable(context),
									"selectStageId", stageId, context,
									parentScope);
			OptRuntime.call2(ScriptRuntime
					.getPropFunctionAndThis(ScriptRuntime.getObjectProp(
							ScriptRuntime.getObjectProp(ScriptRuntime.name(
									context, parentScope, "Ti"), "App",
									context, parentScope), "Properties",
									context, parentScope), "setBool",
									context, parentScope), ScriptRuntime
									.lastStoredScriptable(context),
									"tokotonCustomFlag", Boolean.FALSE, context,
									parentScope);
			OptRuntime
					.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime
							.name(context, parentScope, "WindowManager"),
							"location", context, parentScope),
							ScriptRuntime.lastStoredScriptable(context),
							"/windows/game.js", context, parentScope);
		}
		return Undefined.instance;
	}

	/**
	 * Body of the top script (id 0). It initialises the script in the given scope and then runs
	 * the id-1 body at once, with that scope as its parent.
	 */
	private static Object runScript(windows_tokoton function,
			Context context,
			Scriptable scope,
			Scriptable thisObj,
			Object[] args)
	{
		ScriptRuntime.initScript(function, thisObj, context, scope, false);
		windows_tokoton mainWindowFunction = new windows_tokoton(scope, context, 1);
		// The top script becomes the enclosing object, and each nested function later copies this
		// reference from its creator.
		mainWindowFunction.enclosing = function;

		// The result of the id-1 body, always undefined, becomes the script's result.
		return OptRuntime.call0(ScriptRuntime.getValueFunctionAndThis(mainWindowFunction, context), 
				ScriptRuntime.lastStoredScriptable(context), context, scope);
	}

	private Object[] savedArgs;
	  /**
	   * Selects the body in call() and the metadata in the getters. 0 is the top script, 1 the
	   * window body, 2 the handler factory, 3 the click handler and 4 selectTokotonStage.
	   */
	  private int functionId;
	  private windows_tokoton enclosing;
	  /**
	   * The constants are boxed Integers so they can be passed directly as JavaScript arguments to
	   * the DS calls.
	   */
	  private static Integer ROW_HEIGHT = new Integer(50);
	  private static Integer LABEL_FONT_SIZE = new Integer(24);
	  private static Integer LABEL_HEIGHT = new Integer(200);
	  private static Integer VALUE_100 = new Integer(100);
	  private static Integer IMAGE_WIDTH = new Integer(320);

	  /**
	   * Used for the top script only. It sets id 0 and skips initScriptFunction, because that
	   * instance is run through exec or TiScriptRunner rather than as a nested function.
	   */
	  public windows_tokoton()
	  {
	    this.functionId = 0;
	  }

	  /**
	   * Ids 2, 3 and 4 have their own cases, and 1 or any other id goes to the default case. Every
	   * case ends in the same initScriptFunction call.
	   */
	  public windows_tokoton(Scriptable scope, Context context, int id) {
	    this.functionId = id;
	    switch (id) {
	      case 4:
	    	  initSelectStage(context, scope);
	    	  break;
	      case 3:
	    	  initClickHandler(context, scope);
	    	  break;
	      case 2:
	    	  initHandlerFactory(context, scope);
	    	  break;
	      default:
	    	  initMainWindow(context, scope);
	    	  break;
	    }
	  }

	  private final void initMainWindow(Context context, Scriptable scope)
	  {
	    initScriptFunction(context, scope);
	  }

	  private final void initHandlerFactory(Context context, Scriptable scope)
	  {
	    initScriptFunction(context, scope);
	  }

	  private final void initClickHandler(Context context, Scriptable scope)
	  {
	    initScriptFunction(context, scope);
	  }

	  private final void initSelectStage(Context context, Scriptable scope)
	  {
	    initScriptFunction(context, scope);
	  }

	  /**
	   * Hands a fresh top-script instance and the command-line arguments to TiScriptRunner.
	   */
	  public static void main(String[] args)
	  {
	    TiScriptRunner.main(new windows_tokoton(), args);
	  }

	  @Override
	  public final Object call(Context context, Scriptable scope, Scriptable thisObj, Object[] args)
	  {
	    Object result = null;
	    // Without a top call on this context, doTopCall sets one up and calls back into this
	    // method, which then reaches the switch.
	    if (!ScriptRuntime.hasTopCall(context)) {
	      result = ScriptRuntime.doTopCall(this, context, scope, thisObj, args);
	    } else switch (this.functionId) {
	      case 4:
	        result = selectTokotonStage(this, context, scope, thisObj, args); break;
	      case 3:
	        result = onStageClick(this, context, scope, thisObj, args); break;
	      case 2:
	        result = createClickHandler(this, context, scope, thisObj, args); break;
	      case 1:
	        result = buildMainWindow(this, context, scope, thisObj, args); break;
	      default:
	        result = runScript(this, context, scope, thisObj, args);
	    }
	    return result;
	  }

	  @Override
	  public final Object exec(Context context, Scriptable scope)
	  {
	    // The scope serves as both scope and this, and the arguments are null, which runScript
	    // never reads.
	    return call(context, scope, scope, null);
	  }

	  @Override
	  public String getFunctionName()
	  {
	    String result = null;
	    switch (this.functionId) {
	      case 4:
	        result = "selectTokotonStage"; break;
	      case 3:
	        result = ""; break;
	      case 2:
	        result = ""; break;
	      case 1:
	        result = ""; break;
	      default:
	        result = "";
	    }
	    return result;
	  }

	  @Override
	  public int getLanguageVersion()
	  {
	    // 0 is Rhino's default language version.
	    return 0;
	  }

	  /**
	   * Must agree with getParamOrVarName. Id 1 has 11 slots (0 to 10), ids 2 and 4 have one
	   * stageId slot, and ids 0 and 3 have none.
	   */
	  @Override
	  public int getParamAndVarCount()
	  {
	    int count = 0;
	    switch (this.functionId) {
	      case 1:
	        count = 11;
	        break;
	      case 4:
	        count = 1;
	        break;
	      case 2:
	        count = 1;
	    }
	    return count;
	  }

	  @Override
	  public int getParamCount()
	  {
	    // Only ids 2 and 4 take a parameter, stageId. The id-1 slots are all local variables.
	    int count = 0;
	    switch (this.functionId) {
	      case 4:
	        count = 1;
	        break;
	      case 2:
	        count = 1;
	    }
	    return count;
	  }

	  @Override
	  public boolean getParamOrVarConst(int index)
	  {
	    // No parameter or variable of any function here is declared const.
	    return false;
	  }

	  @Override
	  public String getParamOrVarName(int index)
	  {
	    String result = null;
	    // For id 1, slot 0 falls to the default case and names mainView, and slot 10 is the
	    // selectTokotonStage declaration. Ids 0 and 3 return null.
	    switch (this.functionId) {
	      case 1:
	        switch (index) {
	          case 1:
	            result = "stageIdList"; break;
	          case 2:
	            result = "tableData"; break;
	          case 3:
	            result = "i"; break;
	          case 4:
	            result = "rowView";
	            break;
	          case 5:
	            result = "stageId"; break;
	          case 6:
	            result = "imgView"; break;
	          case 7:
	            result = "selectedView"; break;
	          case 8:
	            result = "tableView"; break;
	          case 9:
	            result = "lblView"; break;
	          case 10:
	            result = "selectTokotonStage"; break;
	          default:
	            result = "mainView";
	        }
	        break;
	      case 2:
	        result = "stageId";
	        break;
	      case 4:
	        result = "stageId";
	        break;
	    }
	    return result;
	  }
}
