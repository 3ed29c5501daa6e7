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
    private int functionId;
    private Object[] localValues;
    private windows_menu parentFunction;
    private static Integer _animationDuration = new Integer(200);
    private static Integer _slowDuration = new Integer(300);
    private static Integer _tokotonDelay = new Integer(500);
    private static Integer _storyButtonHeight = new Integer(97);
    private static Integer _tokotonButtonHeight = new Integer(99);
    private static Integer _buttonWidth = new Integer(219);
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
    public windows_menu()
    {
        functionId = 0;
    }
    // Each id selects one compiled function of the script; 1 is the main body.
    public windows_menu(Scriptable scope, Context cx, int id)
    {
        functionId = id;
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
        TiScriptRunner.main(new windows_menu(), args);
    }
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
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
        return runScript(this, cx, scope, thisObj, args);
    }

    private static Object initMainMenu(windows_menu function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable x = ScriptRuntime.createFunctionActivation(function, function.getParentScope(), args);
        ScriptRuntime.enterActivationFunction(cx, x);
        try {
            windows_menu y;
            String from;

            y = new windows_menu(x, cx, 6);
            y.parentFunction = function.parentFunction;
            OptRuntime.initFunction(y, 1, x, cx);
            Object[] emptyArgs = ScriptRuntime.emptyArgs;
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, x, "Ti"), "include", cx, x), ScriptRuntime.lastStoredScriptable(cx), "/common.js", cx, x);
            {
                Object tmpObject;
                tmpObject = "bgm_op.mp3";
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, x, "Ti"), "App", cx, x), "soundManager", cx, x), "switchBGM", cx, x), ScriptRuntime.lastStoredScriptable(cx), tmpObject, cx, x);
            }
            OptRuntime.callProp0(ScriptRuntime.name(cx, x, "WindowManager"), "setWindowEvent", cx, x);
            ScriptRuntime.setName(ScriptRuntime.bind(cx, x, "mainView"), OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, x, "WindowManager"), "createMainView", cx, x), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, x, "DS"), ScriptRuntime.newObjectLiteral(new Object[] { "titleImage", "backUrl" }, new Object[] { "/images/navi_title_modeSelect.png", "/windows/opening.js" }, new int[] { 0, 0 }, cx, x), cx, x), cx, x, "mainView");
            {
                Object tmpObject;
                tmpObject = ScriptRuntime.name(cx, x, "mainView");
                from = "/images/play_background.jpg";
                ScriptRuntime.setObjectProp(tmpObject, "backgroundImage", from, cx);
            }
            ScriptRuntime.setName(ScriptRuntime.bind(cx, x, "btnStory"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, x, "Ti"), "UI", cx, x), "createButton", cx, x), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "backgroundImage", "backgroundSelectedImage", "title", "width", "height", "left", "top" }, new Object[] { "/images/play_button_story_off.png", "/images/play_button_story_on.png", "", OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, x, "DS"), "px", cx, x), ScriptRuntime.lastStoredScriptable(cx), _buttonWidth, cx, x), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, x, "DS"), "px", cx, x), ScriptRuntime.lastStoredScriptable(cx), _storyButtonHeight, cx, x), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, x, "DS"), "px", cx, x), ScriptRuntime.lastStoredScriptable(cx), _offscreenLeft, cx, x), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, x, "DS"), "px", cx, x), ScriptRuntime.lastStoredScriptable(cx), _animationDuration, cx, x) }, new int[] { 0, 0, 0, 0, 0, 0, 0 }, cx, x), cx, x), cx, x, "btnStory");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, x, "btnTokoton"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, x, "Titanium"), "UI", cx, x), "createButton", cx, x), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "backgroundImage", "backgroundSelectedImage", "title", "width", "height", "left", "top" }, new Object[] { "/images/play_button_tokoton_off.png", "/images/play_button_tokoton_on.png", "", OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, x, "DS"), "px", cx, x), ScriptRuntime.lastStoredScriptable(cx), _buttonWidth, cx, x), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, x, "DS"), "px", cx, x), ScriptRuntime.lastStoredScriptable(cx), _tokotonButtonHeight, cx, x), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, x, "DS"), "px", cx, x), ScriptRuntime.lastStoredScriptable(cx), _offscreenLeft, cx, x), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, x, "DS"), "px", cx, x), ScriptRuntime.lastStoredScriptable(cx), _slowDuration, cx, x) }, new int[] { 0, 0, 0, 0, 0, 0, 0 }, cx, x), cx, x), cx, x, "btnTokoton");
            Callable addStoryListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, x, "btnStory"), "addEventListener", cx, x);
            Scriptable storyButton = ScriptRuntime.lastStoredScriptable(cx);
            y = new windows_menu(x, cx, 2);
            y.parentFunction = function.parentFunction;
            OptRuntime.call2(addStoryListener, storyButton, "click", y, cx, x);
            Callable addTokotonListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, x, "btnTokoton"), "addEventListener", cx, x);
            Scriptable tokotonButton = ScriptRuntime.lastStoredScriptable(cx);
            y = new windows_menu(x, cx, 4);
            y.parentFunction = function.parentFunction;
            OptRuntime.call2(addTokotonListener, tokotonButton, "click", y, cx, x);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, x, "mainView"), "add", cx, x), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, x, "btnStory"), cx, x);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, x, "mainView"), "add", cx, x), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, x, "btnTokoton"), cx, x);
            ScriptRuntime.setName(ScriptRuntime.bind(cx, x, "simpleAnimation"), ScriptRuntime.newObject(ScriptRuntime.name(cx, x, "SimpleAnimation"), cx, x, emptyArgs), cx, x, "simpleAnimation");
            OptRuntime.callName0("setAnimation", cx, x);
            Object result = Undefined.instance;
            return result;
        } finally {
            ScriptRuntime.exitActivationFunction(cx);
        }
    }

    private static Object onStoryClick(windows_menu function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable x = ScriptRuntime.createFunctionActivation(function, function.getParentScope(), args);
        ScriptRuntime.enterActivationFunction(cx, x);
        try {
            windows_menu y;
            OptRuntime.callProp0(ScriptRuntime.name(cx, x, "simpleAnimation"), "release", cx, x);
            OptRuntime.callProp0(ScriptRuntime.name(cx, x, "simpleAnimation"), "clear", cx, x);
            Callable animate = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, x, "simpleAnimation"), "animate", cx, x);
            Scriptable animation = ScriptRuntime.lastStoredScriptable(cx);
            Object target = ScriptRuntime.name(cx, x, "btnStory");
            Object params = ScriptRuntime.newObjectLiteral(new Object[] { "left" }, new Object[] { ScriptRuntime.newObjectLiteral(new Object[] { "from", "to" }, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, x, "DS"), "px", cx, x), ScriptRuntime.lastStoredScriptable(cx), OptRuntime.zeroObj, cx, x), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, x, "DS"), "px", cx, x), ScriptRuntime.lastStoredScriptable(cx), _offscreenLeft, cx, x) }, new int[] { 0, 0 }, cx, x) }, new int[] { 0 }, cx, x);
            y = new windows_menu(x, cx, 3);
            y.parentFunction = function.parentFunction;
            OptRuntime.call1(animate, animation, OptRuntime.newArrayLiteral(new Object[] { ScriptRuntime.newObjectLiteral(new Object[] { "target", "duration", "delay", "params", "callback" }, new Object[] { target, _animationDuration, OptRuntime.zeroObj, params, y }, new int[] { 0, 0, 0, 0, 0 }, cx, x) }, null, 0, cx, x), cx, x);
            Object result = Undefined.instance;
            return result;
        } finally {
            ScriptRuntime.exitActivationFunction(cx);
        }
    }

    private static Object openStageSelect(windows_menu x, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable parentScope = x.getParentScope();
        {
            String tmpObject;
            String tmpObject2;
            tmpObject = "WindowManager";
            tmpObject2 = "/windows/stageSelect.js";
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, tmpObject), "location", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), tmpObject2, cx, parentScope);
        }
        return Undefined.instance;
    }

    private static Object onTokotonClick(windows_menu function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable x = ScriptRuntime.createFunctionActivation(function, function.getParentScope(), args);
        ScriptRuntime.enterActivationFunction(cx, x);
        try {
            windows_menu y;
            OptRuntime.callProp0(ScriptRuntime.name(cx, x, "simpleAnimation"), "release", cx, x);
            OptRuntime.callProp0(ScriptRuntime.name(cx, x, "simpleAnimation"), "clear", cx, x);
            Callable animate = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, x, "simpleAnimation"), "animate", cx, x);
            Scriptable animation = ScriptRuntime.lastStoredScriptable(cx);
            Object target = ScriptRuntime.name(cx, x, "btnTokoton");
            Object params = ScriptRuntime.newObjectLiteral(new Object[] { "left" }, new Object[] { ScriptRuntime.newObjectLiteral(new Object[] { "from", "to" }, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, x, "DS"), "px", cx, x), ScriptRuntime.lastStoredScriptable(cx), OptRuntime.zeroObj, cx, x), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, x, "DS"), "px", cx, x), ScriptRuntime.lastStoredScriptable(cx), _offscreenLeft, cx, x) }, new int[] { 0, 0 }, cx, x) }, new int[] { 0 }, cx, x);
            y = new windows_menu(x, cx, 5);
            y.parentFunction = function.parentFunction;
            OptRuntime.call1(animate, animation, OptRuntime.newArrayLiteral(new Object[] { ScriptRuntime.newObjectLiteral(new Object[] { "target", "duration", "delay", "params", "callback" }, new Object[] { target, _animationDuration, OptRuntime.zeroObj, params, y }, new int[] { 0, 0, 0, 0, 0 }, cx, x) }, null, 0, cx, x), cx, x);
            Object result = Undefined.instance;
            return result;
        } finally {
            ScriptRuntime.exitActivationFunction(cx);
        }
    }

    private static Object openTokoton(windows_menu x, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable parentScope = x.getParentScope();
        {
            String tmpObject;
            String tmpObject2;
            tmpObject = "WindowManager";
            tmpObject2 = "/windows/tokoton.js";
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, tmpObject), "location", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), tmpObject2, cx, parentScope);
        }
        return Undefined.instance;
    }

    private static Object setAnimation(windows_menu x, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable parentScope = x.getParentScope();
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "simpleAnimation"), "set", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "target", "duration", "delay", "params" }, new Object[] { ScriptRuntime.name(cx, parentScope, "btnStory"), _slowDuration, _slowDuration, ScriptRuntime.newObjectLiteral(new Object[] { "left" }, new Object[] { ScriptRuntime.newObjectLiteral(new Object[] { "from", "to" }, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "DS"), "px", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), _offscreenLeft, cx, parentScope), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "DS"), "px", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), OptRuntime.zeroObj, cx, parentScope) }, new int[] { 0, 0 }, cx, parentScope) }, new int[] { 0 }, cx, parentScope) }, new int[] { 0, 0, 0, 0 }, cx, parentScope), cx, parentScope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "simpleAnimation"), "set", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "target", "duration", "delay", "params" }, new Object[] { ScriptRuntime.name(cx, parentScope, "btnTokoton"), _slowDuration, _tokotonDelay, ScriptRuntime.newObjectLiteral(new Object[] { "left" }, new Object[] { ScriptRuntime.newObjectLiteral(new Object[] { "from", "to" }, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "DS"), "px", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), _offscreenLeft, cx, parentScope), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "DS"), "px", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), OptRuntime.zeroObj, cx, parentScope) }, new int[] { 0, 0 }, cx, parentScope) }, new int[] { 0 }, cx, parentScope) }, new int[] { 0, 0, 0, 0 }, cx, parentScope), cx, parentScope);
        OptRuntime.callProp0(ScriptRuntime.name(cx, parentScope, "simpleAnimation"), "animate", cx, parentScope);
        Object result = Undefined.instance;
        return result;
    }

    private static Object runScript(windows_menu x, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        ScriptRuntime.initScript(x, thisObj, cx, scope, false);
        Object result = Undefined.instance;
        windows_menu y = new windows_menu(scope, cx, 1);
        y.parentFunction = x;
        return OptRuntime.call0(ScriptRuntime.getValueFunctionAndThis(y, cx), ScriptRuntime.lastStoredScriptable(cx), cx, scope);
    }

    public final Object exec(Context cx, Scriptable scope)
    {
        return call(cx, scope, scope, null);
    }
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

    public int getParamCount()
    {
        int result = 0;
        switch (functionId) {
            case 1:
                return result;

        }
        return result;
    }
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
        return 0;
    }
}
