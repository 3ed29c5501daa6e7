/*
 * Runs a menu screen as a Rhino script; the top-level body and six nested JavaScript functions
 * share this class, and functionId chooses which body call() runs. exec or main reach runScript,
 * which calls function 1. Function 1 builds mainView with btnStory and btnTokoton at left
 * DS.px(-220), adds click handlers (functions 2 and 4), creates simpleAnimation and runs
 * setAnimation (function 6), which animates both buttons to DS.px(0). A click animates its button
 * back to DS.px(-220), and its callback (function 3 or 5) calls WindowManager.location with
 * another window script. The four UI names are bound in function 1's activation, and the nested
 * functions reach them through their parent scope chain.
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

public class windows_menu
    extends NativeFunction
    implements Script
{
    /**
     * Picks the body that call() runs: 0 is the top-level script, 1 the menu setup, 2 to 5 the
     * click handlers and their callbacks, 6 setAnimation.
     */
    private int functionId;
    private Object[] localValues;
    /**
     * Each nested function copies this from the function that creates it, so every object built
     * after runScript points back to the same top-level script instance.
     */
    private windows_menu parentFunction;
    /**
     * These numbers are boxed once and reused as JavaScript numbers. VALUE_200 is both btnStory's
     * top and the duration of a click animation; VALUE_300 is btnTokoton's top and the entry
     * animation's duration. The others are sizes, positions and delays, always passed through
     * DS.px or used as an animation delay.
     */
    private static Integer VALUE_200 = new Integer(200);
    private static Integer VALUE_300 = new Integer(300);
    private static Integer _tokotonDelay = new Integer(500);
    private static Integer _storyButtonHeight = new Integer(97);
    private static Integer _tokotonButtonHeight = new Integer(99);
    private static Integer _buttonWidth = new Integer(219);
    /**
     * One unit beyond the button width of 219, so the start position matches the from value of the
     * entry animation and the to value of the exit animation.
     */
    private static Integer _offscreenLeft = new Integer(-220);

    private final void initId1(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }
    private final void initId2(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }
    private final void initId3(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }
    private final void initId4(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }
    private final void initId5(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }
    private final void initId6(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }
    /**
     * Leaves functionId at 0, so call() falls through its switch to runScript; main and exec enter
     * through this constructor.
     */
    public windows_menu()
    {
        functionId = 0;
    }
    // Each id selects one compiled function of the script; 1 is the main body.
    public windows_menu(Scriptable scope, Context cx, int id)
    {
        functionId = id;
        // The default branch also covers id 1, so the main-body constructor and any unknown id get
        // the same setup.
        switch (id) {
            case 2:
                initId2(cx, scope);
                return;
            case 3:
                initId3(cx, scope);
                return;
            case 4:
                initId4(cx, scope);
                return;
            case 5:
                initId5(cx, scope);
                return;
            case 6:
                initId6(cx, scope);
                return;
            default:
                initId1(cx, scope);
                return;
        }
    }
    public static void main(String[] args)
    {
        // Hands a top-level instance (functionId 0) to TiScriptRunner.main together with the
        // command-line arguments.
        TiScriptRunner.main(new windows_menu(), args);
    }
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // With no top-level call in progress, doTopCall sets one up and calls back into this
        // method, so the switch below always runs inside a top call.
        if (!ScriptRuntime.hasTopCall(cx)) {
            return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
        }
        switch (functionId) {
            case 1:
                return initMainMenu(this, cx, scope, thisObj, args);

            case 2:
                return onStoryClick(this, cx, scope, thisObj, args);

            case 3:
                return openStageSelect(this, cx, scope, thisObj, args);

            case 4:
                return onTokotonClick(this, cx, scope, thisObj, args);

            case 5:
                return openTokoton(this, cx, scope, thisObj, args);

            case 6:
                return setAnimation(this, cx, scope, thisObj, args);

        }
        // Reached only for functionId 0 or any id outside 1 to 6.
        return runScript(this, cx, scope, thisObj, args);
    }

    private static Object initMainMenu(windows_menu function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // The activation holds the five locals listed by getParamOrVarName. The finally block
        // exits it even when a JavaScript call throws, so the Context is left balanced.
        Scriptable activation = ScriptRuntime.createFunctionActivation(function, function.getParentScope(), args);
        ScriptRuntime.enterActivationFunction(cx, activation);
        try {
            windows_menu innerFunction;

            // setAnimation is created first and defined in the activation under the name returned
            // by getFunctionName for id 6. The call by name at the end of this method depends on
            // that name staying "setAnimation".
            innerFunction = new windows_menu(activation, cx, 6);
            innerFunction.parentFunction = function.parentFunction;
            OptRuntime.initFunction(innerFunction, 1, activation, cx);
            // getPropFunctionAndThis saves the receiver in the Context, and lastStoredScriptable
            // reads it. Java evaluates arguments left to right, so the receiver is read before any
            // later lookup in the same statement overwrites it.
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "Ti"), "include", cx, activation), ScriptRuntime.lastStoredScriptable(cx), "/common.js", cx, activation);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Ti"), "App", cx, activation), "soundManager", cx, activation), "switchBGM", cx, activation), ScriptRuntime.lastStoredScriptable(cx), "bgm_op.mp3", cx, activation);
            // WindowManager, DS and SimpleAnimation are resolved by name when each statement runs.
            // If a name is missing from the scope chain at that point, Rhino throws a
            // ReferenceError, so the calls before them must come first.
            OptRuntime.callProp0(ScriptRuntime.name(cx, activation, "WindowManager"), "setWindowEvent", cx, activation);
            // createMainView gets DS and an object literal with the title image and the back
            // target "/windows/opening.js".
            ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "mainView"), OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "WindowManager"), "createMainView", cx, activation), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, activation, "DS"), ScriptRuntime.newObjectLiteral(new Object[] { "titleImage", "backUrl" }, new Object[] { "/images/navi_title_modeSelect.png", "/windows/opening.js" }, new int[] { 0, 0 }, cx, activation), cx, activation), cx, activation, "mainView");
            ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, activation, "mainView"), "backgroundImage", "/images/play_background.jpg", cx);
            // The Ti.UI.createButton receiver is read before the four DS.px calls inside the
            // literal run, because each of those calls stores its own receiver. Size is DS.px(219)
            // by DS.px(97), at left DS.px(-220) and top DS.px(200).
            ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "btnStory"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Ti"), "UI", cx, activation), "createButton", cx, activation), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "backgroundImage", "backgroundSelectedImage", "title", "width", "height", "left", "top" }, new Object[] { "/images/play_button_story_off.png", "/images/play_button_story_on.png", "", OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "DS"), "px", cx, activation), ScriptRuntime.lastStoredScriptable(cx), _buttonWidth, cx, activation), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "DS"), "px", cx, activation), ScriptRuntime.lastStoredScriptable(cx), _storyButtonHeight, cx, activation), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "DS"), "px", cx, activation), ScriptRuntime.lastStoredScriptable(cx), _offscreenLeft, cx, activation), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "DS"), "px", cx, activation), ScriptRuntime.lastStoredScriptable(cx), VALUE_200, cx, activation) }, new int[] { 0, 0, 0, 0, 0, 0, 0 }, cx, activation), cx, activation), cx, activation, "btnStory");
            // Looked up through the global name "Titanium" rather than "Ti". The height is
            // DS.px(99) and the top is DS.px(300), 100 below btnStory.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "btnTokoton"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Titanium"), "UI", cx, activation), "createButton", cx, activation), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "backgroundImage", "backgroundSelectedImage", "title", "width", "height", "left", "top" }, new Object[] { "/images/play_button_tokoton_off.png", "/images/play_button_tokoton_on.png", "", OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "DS"), "px", cx, activation), ScriptRuntime.lastStoredScriptable(cx), _buttonWidth, cx, activation), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "DS"), "px", cx, activation), ScriptRuntime.lastStoredScriptable(cx), _tokotonButtonHeight, cx, activation), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "DS"), "px", cx, activation), ScriptRuntime.lastStoredScriptable(cx), _offscreenLeft, cx, activation), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "DS"), "px", cx, activation), ScriptRuntime.lastStoredScriptable(cx), VALUE_300, cx, activation) }, new int[] { 0, 0, 0, 0, 0, 0, 0 }, cx, activation), cx, activation), cx, activation, "btnTokoton");
            Callable addStoryListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "btnStory"), "addEventListener", cx, activation);
            // The receiver is taken at once, before the handler object is built, so
            // addEventListener is called on btnStory itself.
            Scriptable storyButton = ScriptRuntime.lastStoredScriptable(cx);
            // Function 2 becomes the click handler; its scope is this activation, so it can see
            // btnStory and simpleAnimation.
            innerFunction = new windows_menu(activation, cx, 2);
            innerFunction.parentFunction = function.parentFunction;
            OptRuntime.call2(addStoryListener, storyButton, "click", innerFunction, cx, activation);
            Callable addTokotonListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "btnTokoton"), "addEventListener", cx, activation);
            Scriptable tokotonButton = ScriptRuntime.lastStoredScriptable(cx);
            innerFunction = new windows_menu(activation, cx, 4);
            innerFunction.parentFunction = function.parentFunction;
            OptRuntime.call2(addTokotonListener, tokotonButton, "click", innerFunction, cx, activation);
            // Both buttons are added only after their listeners are attached. They appear at left
            // DS.px(-220) until setAnimation moves them.
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "mainView"), "add", cx, activation), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, activation, "btnStory"), cx, activation);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "mainView"), "add", cx, activation), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, activation, "btnTokoton"), cx, activation);
            // new SimpleAnimation() with no arguments; the click handlers and setAnimation reach
            // this one instance by name.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "simpleAnimation"), ScriptRuntime.newObject(ScriptRuntime.name(cx, activation, "SimpleAnimation"), cx, activation, ScriptRuntime.emptyArgs), cx, activation, "simpleAnimation");
            // This must run after simpleAnimation, btnStory and btnTokoton are all bound, because
            // setAnimation looks up all three through its parent scope.
            OptRuntime.callName0("setAnimation", cx, activation);
            return Undefined.instance;
        } finally {
            ScriptRuntime.exitActivationFunction(cx);
        }
    }

    private static Object onStoryClick(windows_menu function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable activation = ScriptRuntime.createFunctionActivation(function, function.getParentScope(), args);
        ScriptRuntime.enterActivationFunction(cx, activation);
        try {
            windows_menu openStageSelect;
            // The queued animations are released and cleared before the exit animation is given to
            // animate, so the entry steps set by setAnimation are not part of this call.
            OptRuntime.callProp0(ScriptRuntime.name(cx, activation, "simpleAnimation"), "release", cx, activation);
            OptRuntime.callProp0(ScriptRuntime.name(cx, activation, "simpleAnimation"), "clear", cx, activation);
            Callable animate = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "simpleAnimation"), "animate", cx, activation);
            // The animate receiver is saved before the params literal is built, because the DS.px
            // calls below overwrite the Context's stored receiver.
            Scriptable animation = ScriptRuntime.lastStoredScriptable(cx);
            Object target = ScriptRuntime.name(cx, activation, "btnStory");
            // The exit animation moves left from DS.px(0) to DS.px(-220), the reverse of the entry
            // animation.
            Object params = ScriptRuntime.newObjectLiteral(new Object[] { "left" }, new Object[] { ScriptRuntime.newObjectLiteral(new Object[] { "from", "to" }, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "DS"), "px", cx, activation), ScriptRuntime.lastStoredScriptable(cx), OptRuntime.zeroObj, cx, activation), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "DS"), "px", cx, activation), ScriptRuntime.lastStoredScriptable(cx), _offscreenLeft, cx, activation) }, new int[] { 0, 0 }, cx, activation) }, new int[] { 0 }, cx, activation);
            openStageSelect = new windows_menu(activation, cx, 3);
            openStageSelect.parentFunction = function.parentFunction;
            // One step is passed in an array literal: duration 200, delay 0, with function 3 as
            // its callback.
            OptRuntime.call1(animate, animation, OptRuntime.newArrayLiteral(new Object[] { ScriptRuntime.newObjectLiteral(new Object[] { "target", "duration", "delay", "params", "callback" }, new Object[] { target, VALUE_200, OptRuntime.zeroObj, params, openStageSelect }, new int[] { 0, 0, 0, 0, 0 }, cx, activation) }, null, 0, cx, activation), cx, activation);
            return Undefined.instance;
        } finally {
            ScriptRuntime.exitActivationFunction(cx);
        }
    }

    private static Object openStageSelect(windows_menu function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // Without its own activation, this function resolves WindowManager through the click
        // handler's activation and then function 1's activation.
        Scriptable parentScope = function.getParentScope();
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "WindowManager"), "location", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "/windows/stageSelect.js", cx, parentScope);
        return Undefined.instance;
    }

    private static Object onTokotonClick(windows_menu function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // Same sequence as onStoryClick, with btnTokoton as the target and function 5 as the
        // callback.
        Scriptable activation = ScriptRuntime.createFunctionActivation(function, function.getParentScope(), args);
        ScriptRuntime.enterActivationFunction(cx, activation);
        try {
            windows_menu openTokoton;
            OptRuntime.callProp0(ScriptRuntime.name(cx, activation, "simpleAnimation"), "release", cx, activation);
            OptRuntime.callProp0(ScriptRuntime.name(cx, activation, "simpleAnimation"), "clear", cx, activation);
            Callable animate = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "simpleAnimation"), "animate", cx, activation);
            Scriptable animation = ScriptRuntime.lastStoredScriptable(cx);
            Object target = ScriptRuntime.name(cx, activation, "btnTokoton");
            // Same range as the story exit: DS.px(0) to DS.px(-220).
            Object params = ScriptRuntime.newObjectLiteral(new Object[] { "left" }, new Object[] { ScriptRuntime.newObjectLiteral(new Object[] { "from", "to" }, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "DS"), "px", cx, activation), ScriptRuntime.lastStoredScriptable(cx), OptRuntime.zeroObj, cx, activation), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "DS"), "px", cx, activation), ScriptRuntime.lastStoredScriptable(cx), _offscreenLeft, cx, activation) }, new int[] { 0, 0 }, cx, activation) }, new int[] { 0 }, cx, activation);
            openTokoton = new windows_menu(activation, cx, 5);
            openTokoton.parentFunction = function.parentFunction;
            OptRuntime.call1(animate, animation, OptRuntime.newArrayLiteral(new Object[] { ScriptRuntime.newObjectLiteral(new Object[] { "target", "duration", "delay", "params", "callback" }, new Object[] { target, VALUE_200, OptRuntime.zeroObj, params, openTokoton }, new int[] { 0, 0, 0, 0, 0 }, cx, activation) }, null, 0, cx, activation), cx, activation);
            return Undefined.instance;
        } finally {
            ScriptRuntime.exitActivationFunction(cx);
        }
    }

    /**
     * Callback of the tokoton exit animation; it goes to "/windows/tokoton.js" the same way
     * openStageSelect goes to the stage select script.
     */
    private static Object openTokoton(windows_menu function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable parentScope = function.getParentScope();
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "WindowManager"), "location", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "/windows/tokoton.js", cx, parentScope);
        return Undefined.instance;
    }

    private static Object setAnimation(windows_menu function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // The parent scope is function 1's activation, where btnStory, btnTokoton and
        // simpleAnimation are bound.
        Scriptable parentScope = function.getParentScope();
        // Queues btnStory from DS.px(-220) to DS.px(0), with duration 300 and delay 300.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "simpleAnimation"), "set", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "target", "duration", "delay", "params" }, new Object[] { ScriptRuntime.name(cx, parentScope, "btnStory"), VALUE_300, VALUE_300, ScriptRuntime.newObjectLiteral(new Object[] { "left" }, new Object[] { ScriptRuntime.newObjectLiteral(new Object[] { "from", "to" }, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "DS"), "px", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), _offscreenLeft, cx, parentScope), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "DS"), "px", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), OptRuntime.zeroObj, cx, parentScope) }, new int[] { 0, 0 }, cx, parentScope) }, new int[] { 0 }, cx, parentScope) }, new int[] { 0, 0, 0, 0 }, cx, parentScope), cx, parentScope);
        // Queues btnTokoton over the same range and duration with delay 500, so by these numbers
        // it starts 200 after btnStory.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "simpleAnimation"), "set", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "target", "duration", "delay", "params" }, new Object[] { ScriptRuntime.name(cx, parentScope, "btnTokoton"), VALUE_300, _tokotonDelay, ScriptRuntime.newObjectLiteral(new Object[] { "left" }, new Object[] { ScriptRuntime.newObjectLiteral(new Object[] { "from", "to" }, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "DS"), "px", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), _offscreenLeft, cx, parentScope), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "DS"), "px", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), OptRuntime.zeroObj, cx, parentScope) }, new int[] { 0, 0 }, cx, parentScope) }, new int[] { 0 }, cx, parentScope) }, new int[] { 0, 0, 0, 0 }, cx, parentScope), cx, parentScope);
        // animate is called with no arguments here, unlike the click handlers, which pass their
        // step array directly.
        OptRuntime.callProp0(ScriptRuntime.name(cx, parentScope, "simpleAnimation"), "animate", cx, parentScope);
        return Undefined.instance;
    }

    private static Object runScript(windows_menu function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // Sets up the script's top-level scope before the main body runs; the false flag means
        // this is not run as eval code.
        ScriptRuntime.initScript(function, thisObj, cx, scope, false);
        // The main body is created in the top-level scope, and its parentFunction is this script.
        // Every nested function copies that link.
        windows_menu initMainMenu = new windows_menu(scope, cx, 1);
        initMainMenu.parentFunction = function;
        // Calls function 1 with no arguments and returns its result, which is always Undefined.
        return OptRuntime.call0(ScriptRuntime.getValueFunctionAndThis(initMainMenu, cx), ScriptRuntime.lastStoredScriptable(cx), cx, scope);
    }

    public final Object exec(Context cx, Scriptable scope)
    {
        // The scope is used as both the scope and this, with null arguments. runScript never reads
        // its arguments.
        return call(cx, scope, scope, null);
    }
    /**
     * Only id 6 has a name. All the others are anonymous and return the empty string, which keeps
     * them from being defined by name in a scope.
     */
    public String getFunctionName()
    {
        String result = "";
        switch (functionId) {
            case 1:
                result = "";
                break;

            case 2:
                result = "";
                break;

            case 3:
                result = "";
                break;

            case 4:
                result = "";
                break;

            case 5:
                result = "";
                break;

            case 6:
                result = "setAnimation";
                break;

        }
        return result;
    }

    /**
     * Returns false for every id and index, so none of function 1's five locals is constant.
     */
    public boolean getParamOrVarConst(int paramOrVarIndex)
    {
        {
            switch (functionId) {
                case 1:
                    switch (paramOrVarIndex) {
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
                    break;

            }
        }
        return false;
    }

    /**
     * For id 1, index 0 and any index outside 1 to 4 give "mainView"; every other id returns null.
     * The order must match the activation slots counted by getParamAndVarCount.
     */
    public String getParamOrVarName(int index)
    {
        {
            String result = null;
            switch (functionId) {
                case 1:
                    switch (index) {
                        default:
                            result = "mainView";
                            break;

                        case 1:
                            result = "btnStory";
                            break;

                        case 2:
                            result = "btnTokoton";
                            break;

                        case 3:
                            result = "simpleAnimation";
                            break;

                        case 4:
                            result = "setAnimation";
                            break;

                    }
                    break;

            }
            return result;
        }
    }

    /**
     * Every id returns 0, because none of these functions declares parameters.
     */
    public int getParamCount()
    {
        int result = 0;
        switch (functionId) {
            case 1:
                return result;

        }
        return result;
    }
    /**
     * Only function 1 declares locals (its five names). The handlers, the callbacks and
     * setAnimation have none, so their activations hold only the arguments.
     */
    public int getParamAndVarCount()
    {
        int result = 0;
        switch (functionId) {
            case 1:
                return 5;

        }
        return result;
    }
    public int getLanguageVersion()
    {
        // 0 is Rhino's Context.VERSION_DEFAULT.
        return 0;
    }
}
