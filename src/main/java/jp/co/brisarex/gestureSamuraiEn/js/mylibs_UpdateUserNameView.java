/*
 * Builds a modal dialog for editing the user's name and posts the new name to a server. It is
 * written as JavaScript functions expressed through Rhino runtime calls, and every one of those
 * functions is an instance of this single class. call() picks a body by functionId: 0 runs the
 * top-level script, which binds the UpdateUserNameView constructor (id 1). That constructor
 * creates the widgets in its activation scope and attaches show, hide, getView and setEvent (ids
 * 2–5) to the new object. The handlers with ids 6–9 look up inst, topView, ntext and
 * loadingViewInst by name in that same activation, so buildView must run before any of them.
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

/**
 * Each instance is one script function, and functionId selects both the body call() runs and the
 * metadata the getters report. parentFunction is set on the id-1 instance by runScript and copied
 * from there to each inner function.
 */
public class mylibs_UpdateUserNameView extends NativeFunction implements Script {
	/**
	 * These cached boxed numbers are passed as literal arguments to the widget factories and to
	 * DS.perW or DS.px. Several are shared: VALUE_10 is both nview's borderRadius and the close
	 * button's top, and WIDTH_100 is both topView's DS.perW argument and nbutton's width.
	 */
	private static Integer WIDTH_100 = new Integer(100);
	private static Integer HEIGHT_430 = new Integer(430);
	private static Double OPACITY_08 = OptRuntime.wrapDouble(0.8);
	private static Integer WIDTH_98 = new Integer(98);
	private static Integer BORDER_WIDTH_5 = new Integer(5);
	private static Integer VALUE_10 = new Integer(10);
	private static Integer BUTTON_SIZE_30 = new Integer(30);
	private static Integer FONT_SIZE_20 = new Integer(20);
	private static Integer TEXT_FIELD_HEIGHT_50 = new Integer(50);
	private static Integer TEXT_FIELD_WIDTH_300 = new Integer(300);
	private static Integer BUTTON_HEIGHT_35 = new Integer(35);
	private mylibs_UpdateUserNameView parentFunction;
	private Object[] regexps;
	/**
	 * Fixed at construction. The no-argument constructor leaves it at 0, which is the top-level
	 * script, and 1 to 9 select the nested functions as dispatched in call().
	 */
	private int functionId;
	/**
	 * This is the body of the UpdateUserNameView constructor (id 1). It opens an activation scope
	 * whose slots are the id-1 names from getParamOrVarName. Every function created below takes
	 * that activation as its parent, so later handlers read and write these variables by name.
	 * Each construction makes a new activation and a new set of widgets and handlers, so two
	 * dialogs keep separate state.
	 */
	private static Object buildView(mylibs_UpdateUserNameView function, Context _cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		Scriptable activation = ScriptRuntime.createFunctionActivation(function, function.getParentScope(), args);
		// Entering the activation must be paired with exitActivationFunction in the finally block,
		// so the context is restored even if a widget factory throws.
		ScriptRuntime.enterActivationFunction(_cx, activation);
		try {
			mylibs_UpdateUserNameView innerFunction;
			{
				// These are hoisted function declarations. initFunction with type 1 defines ids
				// 6–9 in the activation under the names returned by getFunctionName: cancelUpdate,
				// regUserName, regUserNameSuccess and regUserNameError. They must exist before the
				// addEventListener calls below look up cancelUpdate and regUserName.
				innerFunction = new mylibs_UpdateUserNameView(activation, _cx, 6);
				innerFunction.parentFunction = function.parentFunction;
				OptRuntime.initFunction(innerFunction, 1, activation, _cx);
			}
			{
				innerFunction = new mylibs_UpdateUserNameView(activation, _cx, 7);
				innerFunction.parentFunction = function.parentFunction;
				OptRuntime.initFunction(innerFunction, 1, activation, _cx);
			}
			{
				innerFunction = new mylibs_UpdateUserNameView(activation, _cx, 8);
				innerFunction.parentFunction = function.parentFunction;
				OptRuntime.initFunction(innerFunction, 1, activation, _cx);
			}
			{
				innerFunction = new mylibs_UpdateUserNameView(activation, _cx, 9);
				innerFunction.parentFunction = function.parentFunction;
				OptRuntime.initFunction(innerFunction, 1, activation, _cx);
			}
			Object[] emptyArgs = ScriptRuntime.emptyArgs;
			// inst keeps the object under construction. The handlers run with a different this,
			// and inst lets them still reach its callbacks and its hide().
			ScriptRuntime.setName(ScriptRuntime.bind(_cx, activation, "inst"), thisObj, _cx, activation, "inst");
			// Both callbacks start as null. cancelUpdate and regUserNameSuccess test them for
			// truthiness before calling, so a callback that was never set is skipped.
			ScriptRuntime.setObjectProp(ScriptRuntime.name(_cx, activation, "inst"), "callbackCancel", null, _cx);
			ScriptRuntime.setObjectProp(ScriptRuntime.name(_cx, activation, "inst"), "callbackSuccess", null, _cx);
			// topView is the dimmed backdrop: black at opacity 0.8, at top 0, with its width from
			// DS.perW(100) and its height from DS.px(430). It is created with visible false, so
			// nothing appears until show() sets visible to true.
			ScriptRuntime.setName(ScriptRuntime.bind(_cx, activation, "topView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, activation, "Ti"), "UI", _cx, activation), "createView", _cx, activation), ScriptRuntime.lastStoredScriptable(_cx), ScriptRuntime.newObjectLiteral(new Object[] { "backgroundColor", "width", "height", "opacity", "top", "visible"}, new Object[] { "#000", OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(_cx, activation, "DS"), "perW", _cx, activation), ScriptRuntime.lastStoredScriptable(_cx), WIDTH_100, _cx, activation), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(_cx, activation, "DS"), "px", _cx, activation), ScriptRuntime.lastStoredScriptable(_cx), HEIGHT_430, _cx, activation), OPACITY_08, OptRuntime.zeroObj, Boolean.FALSE}, new int[] { 0, 0, 0, 0, 0, 0}, _cx, activation), _cx, activation), _cx, activation, "topView");
			// nview copies topView.height, so topView must be assigned first. Its white panel has
			// a 5-wide #999 border and a radius of 10.
			ScriptRuntime.setName(ScriptRuntime.bind(_cx, activation, "nview"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, activation, "Ti"), "UI", _cx, activation), "createView", _cx, activation), ScriptRuntime.lastStoredScriptable(_cx), ScriptRuntime.newObjectLiteral(new Object[] { "width", "height", "borderWidth", "borderColor", "backgroundColor", "borderRadius"}, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(_cx, activation, "DS"), "perW", _cx, activation), ScriptRuntime.lastStoredScriptable(_cx), WIDTH_98, _cx, activation), ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, activation, "topView"), "height", _cx, activation), BORDER_WIDTH_5, "#999", "#FFF", VALUE_10}, new int[] { 0, 0, 0, 0, 0, 0}, _cx, activation), _cx, activation), _cx, activation, "nview");
			// The close icon uses the same image for normal and selected states. Its 30 by 30 size
			// goes through DS.px, and it sits 10 from the top and 3% from the right.
			ScriptRuntime.setName(ScriptRuntime.bind(_cx, activation, "closebutton"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, activation, "Ti"), "UI", _cx, activation), "createButton", _cx, activation), ScriptRuntime.lastStoredScriptable(_cx), ScriptRuntime.newObjectLiteral(new Object[] { "backgroundImage", "backgroundSelectedImage", "width", "height", "right", "top"}, new Object[] { "/images/closeicon.png", "/images/closeicon.png", OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(_cx, activation, "DS"), "px", _cx, activation), ScriptRuntime.lastStoredScriptable(_cx), BUTTON_SIZE_30, _cx, activation), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(_cx, activation, "DS"), "px", _cx, activation), ScriptRuntime.lastStoredScriptable(_cx), BUTTON_SIZE_30, _cx, activation), "3%", VALUE_10}, new int[] { 0, 0, 0, 0, 0, 0}, _cx, activation), _cx, activation), _cx, activation, "closebutton");
			// The caption text comes from the locale key updateUsernameViewCaption. Height "auto"
			// lets the label size itself to that text in bold Arial 20.
			ScriptRuntime.setName(ScriptRuntime.bind(_cx, activation, "nlabel"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, activation, "Ti"), "UI", _cx, activation), "createLabel", _cx, activation), ScriptRuntime.lastStoredScriptable(_cx), ScriptRuntime.newObjectLiteral(new Object[] { "text", "font", "width", "height", "top", "textAlign"}, new Object[] { OptRuntime.callName(new Object[] { "updateUsernameViewCaption"}, "getLocaleString", _cx, activation), ScriptRuntime.newObjectLiteral(new Object[] { "fontSize", "fontWeight", "fontFamily"}, new Object[] { FONT_SIZE_20, "bold", "Arial"}, new int[] { 0, 0, 0}, _cx, activation), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(_cx, activation, "DS"), "perW", _cx, activation), ScriptRuntime.lastStoredScriptable(_cx), WIDTH_98, _cx, activation), "auto", "15%", "center"}, new int[] { 0, 0, 0, 0, 0, 0}, _cx, activation), _cx, activation), _cx, activation, "nlabel");
			// ntext starts empty. show() fills it with the stored name or sets a hint, and
			// regUserName and regUserNameSuccess read its value back. Its 300 by 50 size is passed
			// directly, not through DS.
			ScriptRuntime.setName(ScriptRuntime.bind(_cx, activation, "ntext"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, activation, "Titanium"), "UI", _cx, activation), "createTextField", _cx, activation), ScriptRuntime.lastStoredScriptable(_cx), ScriptRuntime.newObjectLiteral(new Object[] { "color", "value", "height", "width", "top", "borderStyle"}, new Object[] { "#336699", "", TEXT_FIELD_HEIGHT_50, TEXT_FIELD_WIDTH_300, "25%", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, activation, "Titanium"), "UI", _cx, activation), "INPUT_BORDERSTYLE_ROUNDED", _cx, activation)}, new int[] { 0, 0, 0, 0, 0, 0}, _cx, activation), _cx, activation), _cx, activation, "ntext");
			// nbutton is given a size of 100 by 35 but no top or left. Its title comes from the
			// locale key updateUsernameViewSendButton.
			ScriptRuntime.setName(ScriptRuntime.bind(_cx, activation, "nbutton"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, activation, "Titanium"), "UI", _cx, activation), "createButton", _cx, activation), ScriptRuntime.lastStoredScriptable(_cx), ScriptRuntime.newObjectLiteral(new Object[] { "title", "borderStyle", "width", "height"}, new Object[] { OptRuntime.callName(new Object[] { "updateUsernameViewSendButton"}, "getLocaleString", _cx, activation), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, activation, "Titanium"), "UI", _cx, activation), "INPUT_BORDERSTYLE_ROUNDED", _cx, activation), WIDTH_100, BUTTON_HEIGHT_35}, new int[] { 0, 0, 0, 0}, _cx, activation), _cx, activation), _cx, activation, "nbutton");
			// The loading view is built with DS and hidden at once. regUserName shows it while the
			// request is in flight, and both response handlers hide it again.
			ScriptRuntime.setName(ScriptRuntime.bind(_cx, activation, "loadingViewInst"), ScriptRuntime.newObject(ScriptRuntime.name(_cx, activation, "LoadingView"), _cx, activation, new Object[] { ScriptRuntime.name(_cx, activation, "DS")}), _cx, activation, "loadingViewInst");
			OptRuntime.callProp0(ScriptRuntime.name(_cx, activation, "loadingViewInst"), "hide", _cx, activation);
			// Listeners are looked up by name in the activation, which is why the function
			// declarations above had to be initialized first.
			OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(_cx, activation, "closebutton"), "addEventListener", _cx, activation), ScriptRuntime.lastStoredScriptable(_cx), "click", ScriptRuntime.name(_cx, activation, "cancelUpdate"), _cx, activation);
			OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(_cx, activation, "nbutton"), "addEventListener", _cx, activation), ScriptRuntime.lastStoredScriptable(_cx), "click", ScriptRuntime.name(_cx, activation, "regUserName"), _cx, activation);
			// Children are added to nview in this order: close button, label, send button, then
			// text field.
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(_cx, activation, "nview"), "add", _cx, activation), ScriptRuntime.lastStoredScriptable(_cx), ScriptRuntime.name(_cx, activation, "closebutton"), _cx, activation);
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(_cx, activation, "nview"), "add", _cx, activation), ScriptRuntime.lastStoredScriptable(_cx), ScriptRuntime.name(_cx, activation, "nlabel"), _cx, activation);
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(_cx, activation, "nview"), "add", _cx, activation), ScriptRuntime.lastStoredScriptable(_cx), ScriptRuntime.name(_cx, activation, "nbutton"), _cx, activation);
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(_cx, activation, "nview"), "add", _cx, activation), ScriptRuntime.lastStoredScriptable(_cx), ScriptRuntime.name(_cx, activation, "ntext"), _cx, activation);
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(_cx, activation, "topView"), "add", _cx, activation), ScriptRuntime.lastStoredScriptable(_cx), ScriptRuntime.name(_cx, activation, "nview"), _cx, activation);
			// The loading view's own view is added to topView after nview, so it is the later
			// child, placed over the dialog panel.
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(_cx, activation, "topView"), "add", _cx, activation), ScriptRuntime.lastStoredScriptable(_cx), OptRuntime.callProp0(ScriptRuntime.name(_cx, activation, "loadingViewInst"), "getView", _cx, activation), _cx, activation);
			{
				// The public methods (ids 2–5) get the activation as their parent scope, so their
				// parentScope lookups reach this dialog's widgets. They are stored on thisObj,
				// which is the same object that inst holds.
				innerFunction = new mylibs_UpdateUserNameView(activation, _cx, 2);
				innerFunction.parentFunction = function.parentFunction;
				ScriptRuntime.setObjectProp(thisObj, "show", innerFunction, _cx);
			}
			{
				innerFunction = new mylibs_UpdateUserNameView(activation, _cx, 3);
				innerFunction.parentFunction = function.parentFunction;
				ScriptRuntime.setObjectProp(thisObj, "hide", innerFunction, _cx);
			}
			{
				innerFunction = new mylibs_UpdateUserNameView(activation, _cx, 4);
				innerFunction.parentFunction = function.parentFunction;
				ScriptRuntime.setObjectProp(thisObj, "getView", innerFunction, _cx);
			}
			{
				innerFunction = new mylibs_UpdateUserNameView(activation, _cx, 5);
				innerFunction.parentFunction = function.parentFunction;
				ScriptRuntime.setObjectProp(thisObj, "setEvent", innerFunction, _cx);
			}
			// Returning undefined from a constructor makes `new` yield thisObj itself.
			return Undefined.instance;
		}
		finally {
			ScriptRuntime.exitActivationFunction(_cx);
		}
	}
	/**
	 * show() prefills the field from DBAccess.getUserName() and then makes the backdrop visible.
	 */
	private static Object showView(mylibs_UpdateUserNameView function, Context _cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		Scriptable parentScope = function.getParentScope();
		Object userName = OptRuntime.callProp0(ScriptRuntime.name(_cx, parentScope, "DBAccess"), "getUserName", _cx, parentScope);
		// This test is "falsy and not loosely equal to 0", which is true only for undefined, null
		// and NaN; those cases get the localized hint text. Every other value goes to the else
		// branch and becomes the field value. Since false == 0 and "" == 0 are true in JavaScript,
		// false and "" are written as the value rather than triggering the hint. In the hint
		// branch the value is left as it was.
		if (!ScriptRuntime.toBoolean(userName) && !ScriptRuntime.eq(userName, OptRuntime.zeroObj))  {
			ScriptRuntime.setObjectProp(ScriptRuntime.name(_cx, parentScope, "ntext"), "hintText", OptRuntime.callName(new Object[] { "updateUsernameViewHintText"}, "getLocaleString", _cx, parentScope), _cx);
		} else {
			ScriptRuntime.setObjectProp(ScriptRuntime.name(_cx, parentScope, "ntext"), "value", userName, _cx);
		}
		ScriptRuntime.setObjectProp(ScriptRuntime.name(_cx, parentScope, "topView"), "visible", Boolean.TRUE, _cx);
		return Undefined.instance;
	}
	/**
	 * hide() only clears visibility. The widgets, the typed text and any callbacks remain for the
	 * next show().
	 */
	private static Object hideView(mylibs_UpdateUserNameView function, Context _cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		final Scriptable parentScope = function.getParentScope();
		ScriptRuntime.setObjectProp(ScriptRuntime.name(_cx, parentScope, "topView"), "visible", Boolean.FALSE, _cx);
		return Undefined.instance;
	}
	/**
	 * Returns this dialog's backdrop so the caller can add it to a window. Each call returns the
	 * same object.
	 */
	private static Object getView(mylibs_UpdateUserNameView function, Context _cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		final Scriptable parentScope = function.getParentScope();
		return ScriptRuntime.name(_cx, parentScope, "topView");
	}
	/**
	 * setEvent(kind, callback) stores a callback on inst. Only "cancel" and "success" are matched,
	 * using ==, and any other kind is ignored without error. A later call for the same kind
	 * replaces the earlier callback.
	 */
	private static Object setEvent(mylibs_UpdateUserNameView function, Context _cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		final Scriptable parentScope = function.getParentScope();
		Object[] params = args;
		switch (params.length) {
			default :
				// With fewer than two arguments, the missing ones are padded with undefined. So
				// setEvent("cancel") sets callbackCancel to undefined, and that callback is then
				// skipped.
				params = ScriptRuntime.padArguments(params, 2);
				//$FALL-THROUGH$
			case 2 :break;
		}
		Object kind = params[0];
		final Object callback = params[1];
		if (!ScriptRuntime.eq(kind, "cancel")) {
			if (ScriptRuntime.eq(kind, "success")) {
				ScriptRuntime.setObjectProp(ScriptRuntime.name(_cx, parentScope, "inst"), "callbackSuccess", callback, _cx);
			}
		} else {
			ScriptRuntime.setObjectProp(ScriptRuntime.name(_cx, parentScope, "inst"), "callbackCancel", callback, _cx);
		}
		return Undefined.instance;
	}
	/**
	 * This is the close button handler. callbackCancel is called as a method of inst, so its this
	 * is inst. It runs before the dialog hides, and the dialog hides whether or not a callback is
	 * set.
	 */
	private static Object cancelUpdate(mylibs_UpdateUserNameView function, Context _cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		final Scriptable parentScope = function.getParentScope();
		if (ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.name(_cx, parentScope, "inst"), "callbackCancel", _cx))) {
			OptRuntime.callProp0(ScriptRuntime.name(_cx, parentScope, "inst"), "callbackCancel", _cx, parentScope);
		}
		OptRuntime.callProp0(ScriptRuntime.name(_cx, parentScope, "inst"), "hide", _cx, parentScope);
		return Undefined.instance;
	}
	/**
	 * This is the send button handler. It checks the typed name, then checks the network, then
	 * posts the request asynchronously. The two Boolean.FALSE returns mark the rejected paths, and
	 * the posting path returns undefined without waiting for the reply.
	 */
	private static Object regUserName(mylibs_UpdateUserNameView function, Context _cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		final Scriptable parentScope = function.getParentScope();
		Object userName = ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, parentScope, "ntext"), "value", _cx, parentScope);
		// Together these checks reject every falsy value. "", 0 and false all satisfy == "", and
		// undefined, null and NaN fall to the second test. For example, " " or "0" passes because
		// neither is == "" and both are truthy.
		if (ScriptRuntime.eq(userName, "") || (!ScriptRuntime.toBoolean(userName) && !ScriptRuntime.eq(userName, OptRuntime.zeroObj))) {
			// A rejected name shows a locale-built alert and sends nothing. The loading view has
			// not been shown at this point, so nothing needs hiding.
			OptRuntime.callN(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(_cx, parentScope, "MyFunc"), "createConfirm", _cx, parentScope), ScriptRuntime.lastStoredScriptable(_cx), new Object[] { OptRuntime.oneObj, OptRuntime.callName(new Object[] { "updateUsernameTitle"}, "getLocaleString", _cx, parentScope), OptRuntime.callName(new Object[] { "updateUsernameMsgEmptyName"}, "getLocaleString", _cx, parentScope)}, _cx, parentScope);
			return Boolean.FALSE;
		}
		// Only a value loosely equal to false, such as false or 0, counts as offline. true,
		// undefined or any other value proceeds to send.
		if (!ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, parentScope, "Ti"), "Network", _cx, parentScope), "online", _cx, parentScope), Boolean.FALSE)) {
			// The loading view is shown before the request is built, and only regUserNameSuccess
			// or regUserNameError hides it again.
			OptRuntime.callProp0(ScriptRuntime.name(_cx, parentScope, "loadingViewInst"), "show", _cx, parentScope);
			final Object oauthList = OptRuntime.callProp0(ScriptRuntime.name(_cx, parentScope, "DBAccess"), "getOauthList", _cx, parentScope);
			final Object userId = OptRuntime.callProp0(ScriptRuntime.name(_cx, parentScope, "DBAccess"), "getUserId", _cx, parentScope);
			final Object url = ScriptRuntime.name(_cx, parentScope, "API_URL_UPDATE_USER");
			final Scriptable HttpWrap = ScriptRuntime.newObject(ScriptRuntime.name(_cx, parentScope, "HttpWrapper"), _cx, parentScope, ScriptRuntime.emptyArgs);
			Object[] postKeys = new Object[] { "user_id", "user_name", "tw_id", "fb_id"};
			// tw_id and fb_id default to "" so both keys are always posted, and the loop below may
			// overwrite them.
			final Scriptable postParam = ScriptRuntime.newObjectLiteral(postKeys, new Object[] { userId, userName, "", ""}, new int[] { 0, 0, 0, 0}, _cx, parentScope);
			// each linked account adds "<oauth_kind>_id" = oauth_id to the request
			for (Double i = OptRuntime.zeroObj; ScriptRuntime.cmp_LT(i, ScriptRuntime.getObjectProp(oauthList, "length", _cx, parentScope)); i = OptRuntime.wrapDouble(ScriptRuntime.toNumber(i) + 1)) {
				ScriptRuntime.setObjectElem(postParam, ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(oauthList, i, _cx, parentScope), "oauth_kind", _cx, parentScope), "_id"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(oauthList, i, _cx, parentScope), "oauth_id", _cx, parentScope), _cx);
			}
			// postXml gets the URL, the success and error handlers looked up by name in the
			// activation, and the parameters. Its return value is ignored.
			OptRuntime.callN(ScriptRuntime.getPropFunctionAndThis(HttpWrap, "postXml", _cx, parentScope), ScriptRuntime.lastStoredScriptable(_cx), new Object[] { url, ScriptRuntime.name(_cx, parentScope, "regUserNameSuccess"), ScriptRuntime.name(_cx, parentScope, "regUserNameError"), postParam}, _cx, parentScope);
		} else {
			// In the offline branch, a no-network alert is shown and nothing is sent. The dialog
			// stays open so the user can try again.
			OptRuntime.callN(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(_cx, parentScope, "MyFunc"), "createConfirm", _cx, parentScope), ScriptRuntime.lastStoredScriptable(_cx), new Object[] { OptRuntime.oneObj, OptRuntime.callName(new Object[] { "updateUsernameTitle"}, "getLocaleString", _cx, parentScope), OptRuntime.callName(new Object[] { "commonMsgNoNetwork"}, "getLocaleString", _cx, parentScope)}, _cx, parentScope);
			return Boolean.FALSE;
		}
		return Undefined.instance;
	}
	/**
	 * The success handler receives the parsed reply. It hides the loading view, then reads the
	 * text of the first warning_code and warning_msg elements under the document element.
	 */
	private static Object regUserNameSuccess(mylibs_UpdateUserNameView function, Context _cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		final Scriptable parentScope = function.getParentScope();
		Object[] params = args;
		switch (params.length) {
			default :
				params = ScriptRuntime.padArguments(params, 1);
				//$FALL-THROUGH$
			case 1 :break;
		}
		Object xml = params[0];
		Object warningCode, warningMsg, alertTitle, alertMessage, userName;
		OptRuntime.callProp0(ScriptRuntime.name(_cx, parentScope, "loadingViewInst"), "hide", _cx, parentScope);
		warningCode = ScriptRuntime.getObjectProp(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(xml, "documentElement", _cx, parentScope), "getElementsByTagName", _cx, parentScope), ScriptRuntime.lastStoredScriptable(_cx), "warning_code", _cx, parentScope), "item", _cx, parentScope), ScriptRuntime.lastStoredScriptable(_cx), OptRuntime.zeroObj, _cx, parentScope), "text", _cx, parentScope);
		warningMsg = ScriptRuntime.getObjectProp(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(xml, "documentElement", _cx, parentScope), "getElementsByTagName", _cx, parentScope), ScriptRuntime.lastStoredScriptable(_cx), "warning_msg", _cx, parentScope), "item", _cx, parentScope), ScriptRuntime.lastStoredScriptable(_cx), OptRuntime.zeroObj, _cx, parentScope), "text", _cx, parentScope);
		// An empty or otherwise falsy warning_code text counts as success. Any other code is
		// treated as a server-side warning.
		if (!ScriptRuntime.toBoolean(warningCode)) {
			// callbackSuccess runs before the name is saved through DBAccess.updateUserName and
			// before the dialog hides.
			if (ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.name(_cx, parentScope, "inst"), "callbackSuccess", _cx))) {
				OptRuntime.callProp0(ScriptRuntime.name(_cx, parentScope, "inst"), "callbackSuccess", _cx, parentScope);
			}
			// The saved name is read from the field when the reply arrives, not taken from the
			// value that was posted.
			userName = ScriptRuntime.getObjectProp(ScriptRuntime.name(_cx, parentScope, "ntext"), "value", _cx, parentScope);
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(_cx, parentScope, "DBAccess"), "updateUserName", _cx, parentScope), ScriptRuntime.lastStoredScriptable(_cx), userName, _cx, parentScope);
			OptRuntime.callProp0(ScriptRuntime.name(_cx, parentScope, "inst"), "hide", _cx, parentScope);
		} else {
			alertTitle = OptRuntime.callName(new Object[] { "updateUsernameTitle"}, "getLocaleString", _cx, parentScope);
			// The message key is built by appending the code, so a code of 3 looks up
			// updateUsernameMsgWarning3.
			alertMessage = OptRuntime.callName(new Object[] { ScriptRuntime.add("updateUsernameMsgWarning", warningCode)}, "getLocaleString", _cx, parentScope);
			// If the lookup gives "" or something loosely equal to it, the generic unknown-warning
			// text is used instead.
			if (ScriptRuntime.eq(alertMessage, "")) {
				alertMessage = OptRuntime.callName(new Object[] { "updateUsernameMsgWarningUnknown"}, "getLocaleString", _cx, parentScope);
			}
			// On a warning the dialog stays open, and neither the stored name nor any callback is
			// touched.
			OptRuntime.callN(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(_cx, parentScope, "MyFunc"), "createConfirm", _cx, parentScope), ScriptRuntime.lastStoredScriptable(_cx), new Object[] { OptRuntime.oneObj, alertTitle, alertMessage}, _cx, parentScope);
		}
		return Undefined.instance;
	}
	/**
	 * The error handler hides the loading view and shows the generic commonMsgSorry alert. The
	 * dialog stays open and no callback runs.
	 */
	private static Object regUserNameError(mylibs_UpdateUserNameView function, Context _cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		final Scriptable parentScope = function.getParentScope();
		Object[] params = args;
		switch (params.length) {
			default :
				params = ScriptRuntime.padArguments(params, 1);
				//$FALL-THROUGH$
			case 1 :break;
		}
		final Object msg = params[0];
		OptRuntime.callProp0(ScriptRuntime.name(_cx, parentScope, "loadingViewInst"), "hide", _cx, parentScope);
		OptRuntime.callN(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(_cx, parentScope, "MyFunc"), "createConfirm", _cx, parentScope), ScriptRuntime.lastStoredScriptable(_cx), new Object[] { OptRuntime.oneObj, OptRuntime.callName(new Object[] { "updateUsernameTitle"}, "getLocaleString", _cx, parentScope), OptRuntime.callName(new Object[] { "commonMsgSorry"}, "getLocaleString", _cx, parentScope)}, _cx, parentScope);
		return Undefined.instance;
	}
	/**
	 * This is the top-level script body (id 0). It initializes the script scope, then binds
	 * UpdateUserNameView in it to a new id-1 function whose parentFunction is this script
	 * instance. No widgets exist until some script calls new UpdateUserNameView().
	 */
	private static Object runScript(mylibs_UpdateUserNameView function, Context _cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		ScriptRuntime.initScript(function, thisObj, _cx, scope, false);
		{
			final Scriptable binding = ScriptRuntime.bind(_cx, scope, "UpdateUserNameView");
			final mylibs_UpdateUserNameView viewConstructor = new mylibs_UpdateUserNameView(scope, _cx, 1);
			viewConstructor.parentFunction = function;
			ScriptRuntime.setName(binding, viewConstructor, _cx, scope, "UpdateUserNameView");
		}
		return Undefined.instance;
	}
	/**
	 * This constructor is the script entry instance used by main. It sets up no scope and leaves
	 * functionId at 0, so call() dispatches to runScript.
	 */
	public mylibs_UpdateUserNameView() {
		functionId = 0;
	}
	/**
	 * This constructor is used for nested functions. Any id outside 2–9, including 1, takes the
	 * default branch and calls initFunction1. Every initFunctionN is the same call to
	 * initScriptFunction, which sets the parent scope and the function prototype.
	 */
	public mylibs_UpdateUserNameView(Scriptable parent, Context _cx, int id) {
		functionId = id;
		switch (id) {
			default :
				initFunction1(_cx, parent);
				break;
			case 2 :
				initFunction2(_cx, parent);
				break;
			case 3 :
				initFunction3(_cx, parent);
				break;
			case 4 :
				initFunction4(_cx, parent);
				break;
			case 5 :
				initFunction5(_cx, parent);
				break;
			case 6 :
				initFunction6(_cx, parent);
				break;
			case 7 :
				initFunction7(_cx, parent);
				break;
			case 8 :
				initFunction8(_cx, parent);
				break;
			case 9 :
				initFunction9(_cx, parent);
				break;
		}
	}
	private final void initFunction1(Context _cx, Scriptable parent) {
		initScriptFunction(_cx, parent);
	}
	private final void initFunction2(Context _cx, Scriptable parent) {
		initScriptFunction(_cx, parent);
	}
	private final void initFunction3(Context _cx, Scriptable parent) {
		initScriptFunction(_cx, parent);
	}
	private final void initFunction4(Context _cx, Scriptable parent) {
		initScriptFunction(_cx, parent);
	}
	private final void initFunction5(Context _cx, Scriptable parent) {
		initScriptFunction(_cx, parent);
	}
	private final void initFunction6(Context _cx, Scriptable parent) {
		initScriptFunction(_cx, parent);
	}
	private final void initFunction7(Context _cx, Scriptable parent) {
		initScriptFunction(_cx, parent);
	}
	private final void initFunction8(Context _cx, Scriptable parent) {
		initScriptFunction(_cx, parent);
	}
	private final void initFunction9(Context _cx, Scriptable parent) {
		initScriptFunction(_cx, parent);
	}
	/**
	 * Hands an id-0 instance to TiScriptRunner, which runs it as a script.
	 */
	public static void main(String[] args) {
		TiScriptRunner.main(new mylibs_UpdateUserNameView(), args);
	}
	/**
	 * When no top call is active, doTopCall re-enters call() with the top-call state set, so the
	 * dispatch below always runs inside one. Ids outside 1–9, including 0, run runScript.
	 */
	@Override
	public final Object call(Context _cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		Object result;
		if (!ScriptRuntime.hasTopCall(_cx)) {
			result = ScriptRuntime.doTopCall(this, _cx, scope, thisObj, args);
		} else {
			switch (functionId) {
				default :
					result = runScript(this, _cx, scope, thisObj, args);
					break;
				case 1 :
					result = buildView(this, _cx, scope, thisObj, args);
					break;
				case 2 :
					result = showView(this, _cx, scope, thisObj, args);
					break;
				case 3 :
					result = hideView(this, _cx, scope, thisObj, args);
					break;
				case 4 :
					result = getView(this, _cx, scope, thisObj, args);
					break;
				case 5 :
					result = setEvent(this, _cx, scope, thisObj, args);
					break;
				case 6 :
					result = cancelUpdate(this, _cx, scope, thisObj, args);
					break;
				case 7 :
					result = regUserName(this, _cx, scope, thisObj, args);
					break;
				case 8 :
					result = regUserNameSuccess(this, _cx, scope, thisObj, args);
					break;
				case 9 :
					result = regUserNameError(this, _cx, scope, thisObj, args);
					break;
			}
		}
		return result;
	}
	/**
	 * The script entry uses scope as both the scope and this, with null args. runScript passes
	 * args on to initScript without reading them.
	 */
	@Override
	public final Object exec(Context _cx, Scriptable scope) {
		return call(_cx, scope, scope, null);
	}
	/**
	 * Only ids 6–9 report names, and initFunction in buildView defines these functions under
	 * exactly those names. Renaming any of them breaks the by-name lookups in buildView and
	 * regUserName. Ids 0–5 are anonymous.
	 */
	@Override
	public String getFunctionName() {
		String s;
		switch (functionId) {
			default :
				s = "";
				break;
			case 1 :
				s = "";
				break;
			case 2 :
				s = "";
				break;
			case 3 :
				s = "";
				break;
			case 4 :
				s = "";
				break;
			case 5 :
				s = "";
				break;
			case 6 :
				s = "cancelUpdate";
				break;
			case 7 :
				s = "regUserName";
				break;
			case 8 :
				s = "regUserNameSuccess";
				break;
			case 9 :
				s = "regUserNameError";
				break;
		}
		return s;
	}
	/**
	 * 0 is Rhino's default language version.
	 */
	@Override
	public int getLanguageVersion() {
		return 0;
	}
	/**
	 * This is the number of parameters plus locals per id, and it matches the names in
	 * getParamOrVarName. Id 1 has 12 (inst through regUserNameError), id 7 has 8, id 8 has 6, and
	 * id 5 has 2. Ids 0, 2 and 9 fall to the default of 1, matching UpdateUserNameView, userName
	 * and msg.
	 */
	@Override
	public int getParamAndVarCount() {
		int i;
		switch (functionId) {
			default :
				i = 1;
				break;
			case 1 :
				i = 12;
				break;
			case 3 :
				i = 0;
				break;
			case 4 :
				i = 0;
				break;
			case 5 :
				i = 2;
				break;
			case 6 :
				i = 0;
				break;
			case 7 :
				i = 8;
				break;
			case 8 :
				i = 6;
				break;
		}
		return i;
	}
	/**
	 * Only setEvent (kind, _func), regUserNameSuccess (xml) and regUserNameError (msg) declare
	 * parameters. For example, regUserName's eight slots are all locals.
	 */
	@Override
	public int getParamCount() {
		int i;
		switch (functionId) {
			default :
				i = 0;
				break;
			case 5 :
				i = 2;
				break;
			case 8 :
				i = 1;
				break;
			case 9 :
				i = 1;
				break;
		}
		return i;
	}
	/**
	 * No parameter or local is declared const for any id.
	 */
	@Override
	public boolean getParamOrVarConst(int index) {
		switch (functionId) {
			default :
				return false;
			case 1 :
				switch (index) {
					default :
						return false;
				}
			case 5 :
				switch (index) {
					default :
						return false;
				}
			case 7 :
				switch (index) {
					default :
						return false;
				}
			case 8 :
				switch (index) {
					default :
						return false;
				}
		}
	}
	/**
	 * Slot names are listed from index 0, which is the default case. The activation built in
	 * buildView is laid out from the id-1 list, which is how inst, topView and the other locals
	 * are found there by name. Ids 3, 4 and 6 leave the name null, but their counts are 0, so no
	 * index is ever requested for them.
	 */
	@Override
	public String getParamOrVarName(int index) {
		String s = null;
		switch (functionId) {
			default :
				s = "UpdateUserNameView";
				break;
			case 1 :
				switch (index) {
					default :
						s = "inst";
						break;
					case 1 :
						s = "topView";
						break;
					case 2 :
						s = "nview";
						break;
					case 3 :
						s = "closebutton";
						break;
					case 4 :
						s = "nlabel";
						break;
					case 5 :
						s = "ntext";
						break;
					case 6 :
						s = "nbutton";
						break;
					case 7 :
						s = "loadingViewInst";
						break;
					case 8 :
						s = "cancelUpdate";
						break;
					case 9 :
						s = "regUserName";
						break;
					case 10 :
						s = "regUserNameSuccess";
						break;
					case 11 :
						s = "regUserNameError";
						break;
				}
				break;
			case 2 :
				s = "userName";
				break;
			case 3 :
				break;
			case 4 :
				break;
			case 5 :
				switch (index) {
					default :
						s = "kind";
						break;
					case 1 :
						s = "_func";
						break;
				}
				break;
			case 6 :
				break;
			case 7 :
				switch (index) {
					default :
						s = "userName";
						break;
					case 1 :
						s = "oauthList";
						break;
					case 2 :
						s = "userId";
						break;
					case 3 :
						s = "url";
						break;
					case 4 :
						s = "HttpWrap";
						break;
					case 5 :
						s = "postParam";
						break;
					case 6 :
						s = "i";
						break;
					case 7 :
						s = "keyName";
						break;
				}
				break;
			case 8 :
				switch (index) {
					default :
						s = "xml";
						break;
					case 1 :
						s = "warningCode";
						break;
					case 2 :
						s = "warningMsg";
						break;
					case 3 :
						s = "alertTitle";
						break;
					case 4 :
						s = "alertMessage";
						break;
					case 5 :
						s = "userName";
						break;
				}
				break;
			case 9 :
				s = "msg";
				break;
		}
		return s;
	}
}
