/*
 * A single Rhino function class holds the app's startup script and its two nested functions, and
 * picks which body to run from functionId. exec or main runs the script body (id 0), which sets up
 * the scope and at once calls an anonymous function (id 1). That function includes common.js, puts
 * a window inside a tab inside a tab group, opens it, and calls the nested settingSound function
 * (id 2). settingSound loads SoundManager.js, configures a SoundManager, publishes it on
 * Ti.App.soundManager, sets both volumes to zero and starts background music. The metadata methods
 * report names and variable counts for each functionId, which the runtime uses when it builds
 * activation scopes.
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

public class app extends NativeFunction implements Script
{
    private static Object createWindowsAndTabs(app function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
      // The activation object holds this function's locals topWindow, tab, tabGroup and
      // settingSound, as named by getParamOrVarName. Entering it makes it the current scope, and
      // the finally block must leave it even when a call throws, or the context's activation stack
      // stays unbalanced.
      Scriptable activation = ScriptRuntime.createFunctionActivation(function, function.getParentScope(), args);
      ScriptRuntime.enterActivationFunction(cx, activation);
      try
      {
        // declare the nested settingSound function in the activation scope
        app settingSoundFunction = new app(activation, cx, 2);
        // The nested function takes the same directCallParent as its enclosing function.
        settingSoundFunction.directCallParent = function.directCallParent;
        // Kind 1 declares settingSound as a function statement in the activation, so the name
        // lookup at the end of this body finds it.
        OptRuntime.initFunction(settingSoundFunction, 1, activation, cx);

        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "Ti"), "include", cx, activation), ScriptRuntime.lastStoredScriptable(cx), "/common.js", cx, activation);

        // tabBarHidden and navBarHidden are passed as the string "true", while fullscreen is the
        // Boolean TRUE. The zeros in the int array mark every property as a plain value, not a
        // getter or setter.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "topWindow"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Titanium"), "UI", cx, activation), "createWindow", cx, activation), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "url", "tabBarHidden", "navBarHidden", "backgroundColor", "fullscreen" }, new Object[] { "/windows/empty.js", "true", "true", ScriptRuntime.name(cx, activation, "BASE_BACKGROUND_COLOR"), Boolean.TRUE}, new int[] { 0, 0, 0, 0, 0 }, cx, activation), cx, activation), cx, activation, "topWindow");
        ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "tab"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Ti"), "UI", cx, activation), "createTab", cx, activation), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "window", "backgroundColor" }, new Object[] { ScriptRuntime.name(cx, activation, "topWindow"), ScriptRuntime.name(cx, activation, "BASE_BACKGROUND_COLOR") }, new int[] { 0, 0 }, cx, activation), cx, activation), cx, activation, "tab");
        ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "tabGroup"), OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Titanium"), "UI", cx, activation), "createTabGroup", cx, activation), cx, activation, "tabGroup");
        // The tab must be in the group before the group is opened below.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "tabGroup"), "addTab", cx, activation), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, activation, "tab"), cx, activation);

        OptRuntime.callProp0(ScriptRuntime.name(cx, activation, "tabGroup"), "open", cx, activation);

        // Resolves settingSound by name in the activation, where it was bound at the start of this
        // body.
        OptRuntime.callName0("settingSound", cx, activation);

        return Undefined.instance;
      }
      finally
      {
        ScriptRuntime.exitActivationFunction(cx);
      }
    }

    /**
     * This body creates no activation of its own and evaluates every name in the enclosing
     * function's activation. The soundManager variable lives only as a Java local here.
     */
    private static Object settingSound(app function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
      Scriptable parentScope = function.getParentScope();

      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "Titanium"), "include", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "/libs/SoundManager.js", cx, parentScope);
      Scriptable soundManager = ScriptRuntime.newObject(ScriptRuntime.name(cx, parentScope, "SoundManager"), cx, parentScope, ScriptRuntime.emptyArgs);

      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(soundManager, "setBGM", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "silent.mp3", cx, parentScope);
      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(soundManager, "setSE", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), OptRuntime.newArrayLiteral(new Object[] { "se_slash3.mp3", "se_slash2.mp3" }, null,
                0, cx, parentScope), cx, parentScope);


      // Later calls read the manager back through Ti.App.soundManager rather than through the
      // local.
      ScriptRuntime.setObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "App", cx, parentScope), "soundManager", soundManager, cx);

      // zeroObj is the number 0, so both the BGM and SE volumes are zero before playBGM starts
      // silent.mp3.
      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "App", cx, parentScope), "soundManager", cx, parentScope), "setBgmVolume", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), OptRuntime.zeroObj, cx, parentScope);
      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "App", cx, parentScope), "soundManager", cx, parentScope), "setSeVolume", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), OptRuntime.zeroObj, cx, parentScope);

      OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "App", cx, parentScope), "soundManager", cx, parentScope), "playBGM", cx, parentScope);

      return Undefined.instance;
    }

    private static Object scriptBody(app function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
{
  // scope initialization
  ScriptRuntime.initScript(function, thisObj, cx, scope, false);

  // the whole script is one anonymous function, invoked immediately
  app mainFunction = new app(scope, cx, 1);
  mainFunction.directCallParent = function;
  return OptRuntime.call0(ScriptRuntime.getValueFunctionAndThis(mainFunction, cx), ScriptRuntime.lastStoredScriptable(cx), cx, scope);
}

    @Override
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
{
  // doTopCall establishes the top-level call and then re-enters call, so the switch below only
  // runs inside a top call.
  if (!ScriptRuntime.hasTopCall(cx))
return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);

// Id 0 comes from the no-argument constructor; ids 1 and 2 come from the three-argument
// constructor.
switch (functionId)
{
    case 1:
        return createWindowsAndTabs(this, cx, scope, thisObj, args);
    case 2:
        return settingSound(this, cx, scope, thisObj, args);
    default:
        return scriptBody(this, cx, scope, thisObj, args);
}
}

@Override
public int getLanguageVersion()
{
// 0 is Rhino's default language version.
return 0;
}

public app()
{
    functionId = 0;
}

public app(Scriptable scope, Context cx, int funId)
{
functionId = funId;

// Both branches end in initScriptFunction, so ids 1 and 2 are initialized the same way.
switch (funId)
{
    case 2:
        initSettingSound(cx, scope);
        break;
    default:
        initScript(cx, scope);
        break;
}
}

private final void initScript(Context cx, Scriptable scope)
{
initScriptFunction(cx, scope);
}

private final void initSettingSound(Context cx, Scriptable scope)
{
initScriptFunction(cx, scope);
}

public static void main(String args[])
{
// Starts with functionId 0, so the script body runs first.
Script script = new app();
TiScriptRunner.main(script, args);
}

@Override
public final Object exec(Context cx, Scriptable scope)
{
// The scope is used as both scope and this, with null arguments.
return call(cx, scope, scope, null);
}

@Override
public String getFunctionName()
{
switch (functionId)
{
    case 1:
        // The immediately invoked function is anonymous, so its name is empty.
        return "";
    case 2:
        return "settingSound";
}
return "";
}

@Override
public int getParamCount()
{
return 0;
}

@Override
public int getParamAndVarCount()
{
switch (functionId)
{
    case 1:
        return 4;
    case 2:
        return 1;
}
return 0;
}

@Override
public String getParamOrVarName(int index)
{
// For id 1, index 0 and any index above 3 fall to the default "topWindow". Id 2 returns
// "soundManager" for every index, and id 0 returns null.
switch (functionId)
{
    case 1:
        switch (index)
        {
            case 1:
                return "tab";
            case 2:
                return "tabGroup";
            case 3:
                return "settingSound";
            default:
                return "topWindow";
        }
    case 2:
        return "soundManager";
}
return null;
}

@Override
public boolean getParamOrVarConst(int index)
{
return false;
}
    /**
     * Set by whoever creates a nested function: to the script object for id 1, and copied from the
     * parent for id 2.
     */
    private app directCallParent;
    private Object[] regExpLiterals;
    /**
     * Chooses the body that call runs and the metadata that the getters return.
     */
    private int functionId;
}
