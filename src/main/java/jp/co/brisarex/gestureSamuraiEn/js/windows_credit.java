/*
 * Sets up the credit screen as Rhino script functions chosen by `functionId`. Running the script
 * body (id 0) immediately calls the build function (id 1). That function includes `/common.js`,
 * switches the background music, asks `WindowManager` for a main view, and fills it with a scroll
 * view holding a tall credit image and a terms button. The button's click handler (id 2) builds a
 * terms URL from `URL_TERMS`, the current language and the OS name, then opens it. Names such as
 * `WindowManager`, `DS`, `URL_TERMS` and `logInfo` are looked up at call time through the scope
 * chain, and the include runs before any of these lookups.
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

public class windows_credit extends NativeFunction implements Script
{
	/**
	 * These raw numbers only reach the UI after `DS.px`: the image is 320 by 900, and the button
	 * is 103 by 63 at top 155 and left 108.
	 */
	private static Integer creditImageWidth = new Integer(320);
	private static Integer creditImageHeight = new Integer(900);
	private static Integer termsButtonWidth = new Integer(103);
	private static Integer termsButtonHeight = new Integer(63);
	private static Integer termsButtonTop = new Integer(155);
	private static Integer termsButtonLeft = new Integer(108);

	/**
	 * Set on nested functions to the script-body function.
	 */
	private windows_credit parentFunction;
	private Object[] regExps;
	/**
	 * Picks the body `call` runs (0 script body, 1 build, 2 `openTerms`) and the metadata the
	 * getters report.
	 */
	private int functionId;

	private static Object build(windows_credit self, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		// The activation holds the four slots reported for id 1 (`mainView`, `scrollView`,
		// `imageView`, `termsButton`). Its parent is the scope given when `scriptBody` created
		// this function.
		Scriptable localScope = ScriptRuntime.createFunctionActivation(self, self.getParentScope(), args);
		// Paired with the exit in `finally`, so the activation is popped even if a UI call throws.
		ScriptRuntime.enterActivationFunction(context, localScope);
		try
		{
			// Ti.include("/common.js");
			OptRuntime.call1(
					ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, localScope, "Ti"), "include", context,
							localScope), ScriptRuntime.lastStoredScriptable(context), "/common.js", context, localScope);

			// Ti.App.soundManager.switchBGM("bgm_op.mp3");
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(
					ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, localScope, "Ti"),
							"App", context, localScope), "soundManager", context, localScope), "switchBGM", context, localScope),
					ScriptRuntime.lastStoredScriptable(context), "bgm_op.mp3", context, localScope);

			// ## mainView
			// mainView = WindowManager.createMainView(DS, { titleImage: "",
			// backUrl: "/windows/opening.js" });
			Scriptable scopeMainView = ScriptRuntime.bind(context, localScope, "mainView");
			// `createMainView` gets two arguments: `DS` and a literal with an empty `titleImage`
			// and `backUrl` `/windows/opening.js`.
			Object windowManager = ScriptRuntime.name(context, localScope, "WindowManager");
			Object mainView = OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(windowManager, "createMainView", context,
					localScope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, localScope, "DS"),
					ScriptRuntime.newObjectLiteral(new Object[] { "titleImage", "backUrl" }, new Object[] { "",
							"/windows/opening.js" }, new int[] { 0, 0 }, context, localScope), context, localScope);
			ScriptRuntime.setName(scopeMainView, mainView, context, localScope, "mainView");

			// ## scrollView
			// scrollView = Titanium.UI.createScrollView({ contentWidth: "auto",
			// contentHeight: "auto", top: 0, bottom: 0, showVerticalScrollIndicator: true,
			// showHorizontalScrollIndicator: false });
			Scriptable scopeScrollView = ScriptRuntime.bind(context, localScope, "scrollView");
			// The scroll view is reached through the `Titanium` name, while every other UI call in
			// this file goes through `Ti`.
			Object titanium = ScriptRuntime.name(context, localScope, "Titanium");
			Object titaniumUI = ScriptRuntime.getObjectProp(titanium, "UI", context, localScope);
			Callable createScrollView = ScriptRuntime.getPropFunctionAndThis(titaniumUI, "createScrollView", context, localScope);
			// The receiver must be taken right after `getPropFunctionAndThis`, before any other
			// property-call lookup stores a new one.
			Scriptable createScrollViewThis = ScriptRuntime.lastStoredScriptable(context);
			// Content sizes are "auto" and top and bottom are 0, so the view is pinned to its
			// parent's vertical edges. Only the vertical scroll indicator is shown.
			Scriptable scrollViewOptions = ScriptRuntime.newObjectLiteral(new Object[] { "contentWidth", "contentHeight", "top", "bottom",
					"showVerticalScrollIndicator", "showHorizontalScrollIndicator" }, new Object[] { "auto", "auto",
					OptRuntime.zeroObj, OptRuntime.zeroObj, Boolean.valueOf(true), Boolean.valueOf(false) },
					new int[] { 0, 0, 0, 0, 0, 0 }, context, localScope);
			Object scrollView = OptRuntime.call1(createScrollView, createScrollViewThis, scrollViewOptions, context,
					localScope);
			ScriptRuntime.setName(scopeScrollView, scrollView, context, localScope, "scrollView");

			// ## imageView
			// imageView = Ti.UI.createImageView({ image: "/images/credit.jpg", width:
			// DS.px(320), height: DS.px(900) });
			Scriptable scopeImageView = ScriptRuntime.bind(context, localScope, "imageView");

			Callable createImageView = ScriptRuntime.getPropFunctionAndThis(
					ScriptRuntime.getObjectProp(ScriptRuntime.name(context, localScope, "Ti"), "UI", context, localScope),
					"createImageView", context, localScope);
			Scriptable createImageViewThis = ScriptRuntime.lastStoredScriptable(context);
			// Both dimensions pass through `DS.px`, so 320 by 900 becomes `px(320)` by `px(900)`.
			Scriptable imageViewOptions = ScriptRuntime.newObjectLiteral(new Object[] { "image", "width", "height" }, new Object[] {
					"/images/credit.jpg",
					OptRuntime.call1(
							ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, localScope, "DS"), "px", context,
									localScope), ScriptRuntime.lastStoredScriptable(context), creditImageWidth, context, localScope),
					OptRuntime.call1(
							ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, localScope, "DS"), "px", context,
									localScope), ScriptRuntime.lastStoredScriptable(context), creditImageHeight, context, localScope) },
					new int[] { 0, 0, 0 }, context, localScope);
			Object imageView = OptRuntime.call1(createImageView, createImageViewThis, imageViewOptions, context,
					localScope);
			ScriptRuntime.setName(scopeImageView, imageView, context, localScope, "imageView");

			// ## termsButton
			// termsButton = Ti.UI.createButton({ backgroundImage:
			// "/images/credit_button_terms_off.png", backgroundSelectedImage:
			// "/images/credit_button_terms_on.png", title: "", width: DS.px(103), height:
			// DS.px(63), top: DS.px(155), left: DS.px(108) });
			Scriptable scopeTermsButton = ScriptRuntime.bind(context, localScope, "termsButton");

			Callable createButton = ScriptRuntime.getPropFunctionAndThis(
					ScriptRuntime.getObjectProp(ScriptRuntime.name(context, localScope, "Ti"), "UI", context, localScope),
					"createButton", context, localScope);
			Scriptable createButtonThis = ScriptRuntime.lastStoredScriptable(context);
			// The title is empty, so the button shows only its off and on background images. Its
			// top and left offsets are relative to the scroll view, the same parent as the image.
			Scriptable termsButtonOptions = ScriptRuntime.newObjectLiteral(new Object[] { "backgroundImage", "backgroundSelectedImage",
					"title", "width", "height", "top", "left" }, new Object[] { "/images/credit_button_terms_off.png",
					"/images/credit_button_terms_on.png", "",
					OptRuntime.call1(
							ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, localScope, "DS"), "px", context,
									localScope), ScriptRuntime.lastStoredScriptable(context), termsButtonWidth, context, localScope),
					OptRuntime.call1(
							ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, localScope, "DS"), "px", context,
									localScope), ScriptRuntime.lastStoredScriptable(context), termsButtonHeight, context, localScope),
					OptRuntime.call1(
							ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, localScope, "DS"), "px", context,
									localScope), ScriptRuntime.lastStoredScriptable(context), termsButtonTop, context, localScope),
					OptRuntime.call1(
							ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, localScope, "DS"), "px", context,
									localScope), ScriptRuntime.lastStoredScriptable(context), termsButtonLeft, context, localScope) },
					new int[] { 0, 0, 0, 0, 0, 0, 0 }, context, localScope);
			Object termsButton = OptRuntime.call1(createButton, createButtonThis, termsButtonOptions, context,
					localScope);
			ScriptRuntime.setName(scopeTermsButton, termsButton, context, localScope, "termsButton");

			// logInfo("lang=" + Ti.Locale.currentLanguage);
			OptRuntime.callName(new Object[] { ScriptRuntime.add(
					"lang=",
					ScriptRuntime.getObjectProp(
							ScriptRuntime.getObjectProp(ScriptRuntime.name(context, localScope, "Ti"), "Locale", context,
									localScope), "currentLanguage", context, localScope)) }, "logInfo", context, localScope);

			// ## termsButton.addEventListener("click", openTerms);
			Callable addEventListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, localScope, "termsButton"),
					"addEventListener", context, localScope);
			// This receiver is `termsButton`, read back by name from the activation where it was
			// just stored.
			Scriptable termsButtonThis = ScriptRuntime.lastStoredScriptable(context);
			// Parented to this activation; `openTerms` reads only `URL_TERMS` and `Ti`, which are
			// found further up that chain.
			windows_credit openTerms = new windows_credit(localScope, context, 2);
			openTerms.parentFunction = self.parentFunction;
			// Registers `openTerms` for the button's "click" event.
			OptRuntime.call2(addEventListener, termsButtonThis, "click", openTerms, context, localScope);

			// ## scrollView.add
			// scrollView.add(imageView);
			// scrollView.add(termsButton);
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, localScope, "scrollView"),
					"add", context, localScope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context,
					localScope, "imageView"), context, localScope);
			// Added after `imageView`, so the button is the scroll view's second child.
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, localScope, "scrollView"),
					"add", context, localScope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context,
					localScope, "termsButton"), context, localScope);
			// mainView.add(scrollView);
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, localScope, "mainView"),
					"add", context, localScope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context,
					localScope, "scrollView"), context, localScope);
			// The build function returns undefined, which `scriptBody` passes on as the script's
			// result.
			return Undefined.instance;
		}
		finally
		{
			ScriptRuntime.exitActivationFunction(context);
		}
	}

	private static Object openTerms(windows_credit fn, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		// The URL is assembled with JavaScript `+`, so it concatenates as strings. With language
		// `en` and OS name `android` it becomes `URL_TERMS` followed by `?lang=en&os=android`. The
		// `url` variable is held as a Java local, although id 2 reports one variable.
		Scriptable parentScope = fn.getParentScope();

		// var url = URL_TERMS + "?lang=" +
		// Ti.Locale.currentLanguage + "&os=" + Ti.Platform.osname;
		Object url = ScriptRuntime.add(
				ScriptRuntime.add(
						ScriptRuntime.add(
								ScriptRuntime.add(ScriptRuntime.name(context, parentScope, "URL_TERMS"), "?lang="),
								ScriptRuntime.getObjectProp(
										ScriptRuntime.getObjectProp(
												ScriptRuntime.name(context, parentScope, "Ti"), "Locale", context,
												parentScope), "currentLanguage", context, parentScope), context), "&os="),
				ScriptRuntime.getObjectProp(
						ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"), "Platform", context,
								parentScope), "osname", context, parentScope), context);
		// Ti.Platform.openURL(url);
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(
				ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"), "Platform", context, parentScope),
				"openURL", context, parentScope), ScriptRuntime.lastStoredScriptable(context), url, context, parentScope);
		return Undefined.instance;
	}

	private static Object scriptBody(windows_credit fn, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		// Declares the script's variables in `scope` before the build function runs.
		ScriptRuntime.initScript(fn, thisObj, context, scope, false);

		// the script body immediately invokes the anonymous build function
		windows_credit build = new windows_credit(scope, context, 1);
		build.parentFunction = fn;

		// Calls build immediately with no arguments; `getValueFunctionAndThis` supplies the `this`
		// read back by `lastStoredScriptable`.
		return OptRuntime.call0(ScriptRuntime.getValueFunctionAndThis(build, context),
				ScriptRuntime.lastStoredScriptable(context), context, scope);
	}

	public windows_credit()
	{
		functionId = 0;
	}

	public windows_credit(Scriptable scope, Context context, int id)
	{
		functionId = id;
		// Id 2 goes to `initFunction2`; every other id, including 1, goes to `initFunction1`. Both
		// do the same thing.
		switch (id)
		{
			default:
				initFunction1(context, scope);
				break;
			case 2:
				initFunction2(context, scope);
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

	public static void main(String[] args)
	{
		// Runs the script body (id 0) through `TiScriptRunner`.
		TiScriptRunner.main(new windows_credit(), args);
	}

	@Override
	public final Object call(Context context, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		if (!ScriptRuntime.hasTopCall(context))
		{
			// Without an active top call, `doTopCall` sets one up and calls back into `call`,
			// which then dispatches.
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
				return build(this, context, scope, thisObj, args);
			}
			case 2:
			{
				return openTerms(this, context, scope, thisObj, args);
			}
		}
	}

	@Override
	public final Object exec(Context context, Scriptable scope)
	{
		// The scope is also used as `this`, and the arguments are null; neither body reads `args`.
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

		// Id 1 reports its four view slots, id 2 reports `url`, and the script body reports none.
		switch (functionId)
		{
			case 1:
			{
				return 4;
			}
			case 2:
			{
				return 1;
			}
		}

		return 0;
	}

	@Override
	public int getParamCount()
	{

		switch (functionId)
		{
		}

		// Every id, including the click handler, reports zero declared parameters.
		return 0;
	}

	@Override
	public boolean getParamOrVarConst(int paramOrVarIndex)
	{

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
				}
		}

		return false;
	}

	@Override
	public String getParamOrVarName(int paramOrVarIndex)
	{

		switch (functionId)
		{
			case 1:
				switch (paramOrVarIndex)
				{
					// Index 0 and any out-of-range index both map to `mainView`.
					default:
						return "mainView";
					case 1:
						return "scrollView";
					case 2:
						return "imageView";
					case 3:
						return "termsButton";
				}
			case 2:
				return "url";
		}

		// Only the script body (id 0) reaches this line, so it has no names.
		return null;
	}
}
