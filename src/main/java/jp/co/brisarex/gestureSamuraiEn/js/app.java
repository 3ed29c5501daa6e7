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
    private static Object createWindowsAndTabs(app thisObj, Context cx, Scriptable scope, Scriptable thisObj2, Object[] args)
    {
      Scriptable scope2 = ScriptRuntime.createFunctionActivation(thisObj, thisObj.getParentScope(), args);
      ScriptRuntime.enterActivationFunction(cx, scope2);
      try
      {
        // declare the nested settingSound function in the activation scope
        app settingSoundFunction = new app(scope2, cx, 2);
        settingSoundFunction.directCallParent = thisObj.directCallParent;
        OptRuntime.initFunction(settingSoundFunction, 1, scope2, cx);

        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope2, "Ti"), "include", cx, scope2), ScriptRuntime.lastStoredScriptable(cx), "/common.js", cx, scope2);

        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope2, "topWindow"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope2, "Titanium"), "UI", cx, scope2), "createWindow", cx, scope2), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "url", "tabBarHidden", "navBarHidden", "backgroundColor", "fullscreen" }, new Object[] { "/windows/empty.js", "true", "true", ScriptRuntime.name(cx, scope2, "BASE_BACKGROUND_COLOR"), Boolean.TRUE}, new int[] { 0, 0, 0, 0, 0 }, cx, scope2), cx, scope2), cx, scope2, "topWindow");
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope2, "tab"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope2, "Ti"), "UI", cx, scope2), "createTab", cx, scope2), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "window", "backgroundColor" }, new Object[] { ScriptRuntime.name(cx, scope2, "topWindow"), ScriptRuntime.name(cx, scope2, "BASE_BACKGROUND_COLOR") }, new int[] { 0, 0 }, cx, scope2), cx, scope2), cx, scope2, "tab");
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope2, "tabGroup"), OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope2, "Titanium"), "UI", cx, scope2), "createTabGroup", cx, scope2), cx, scope2, "tabGroup");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope2, "tabGroup"), "addTab", cx, scope2), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope2, "tab"), cx, scope2);

        OptRuntime.callProp0(ScriptRuntime.name(cx, scope2, "tabGroup"), "open", cx, scope2);

        OptRuntime.callName0("settingSound", cx, scope2);

        return Undefined.instance;
      }
      finally
      {
        ScriptRuntime.exitActivationFunction(cx);
      }
    }

    private static Object settingSound(app thisObj, Context cx, Scriptable scope, Scriptable thisObj2, Object[] args)
    {
      Scriptable scope2 = thisObj.getParentScope();

      // variable declarations
      Object result;

      // initialize result
      result = Undefined.instance;

      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope2, "Titanium"), "include", cx, scope2), ScriptRuntime.lastStoredScriptable(cx), "/libs/SoundManager.js", cx, scope2);
      Scriptable soundManager = ScriptRuntime.newObject(ScriptRuntime.name(cx, scope2, "SoundManager"), cx, scope2, ScriptRuntime.emptyArgs);

      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(soundManager, "setBGM", cx, scope2), ScriptRuntime.lastStoredScriptable(cx), "silent.mp3", cx, scope2);
      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(soundManager, "setSE", cx, scope2), ScriptRuntime.lastStoredScriptable(cx), OptRuntime.newArrayLiteral(new Object[] { "se_slash3.mp3", "se_slash2.mp3" }, null,
                0, cx, scope2), cx, scope2);


      ScriptRuntime.setObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope2, "Ti"), "App", cx, scope2), "soundManager", soundManager, cx);

      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope2, "Ti"), "App", cx, scope2), "soundManager", cx, scope2), "setBgmVolume", cx, scope2), ScriptRuntime.lastStoredScriptable(cx), OptRuntime.zeroObj, cx, scope2);
      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope2, "Ti"), "App", cx, scope2), "soundManager", cx, scope2), "setSeVolume", cx, scope2), ScriptRuntime.lastStoredScriptable(cx), OptRuntime.zeroObj, cx, scope2);

      OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope2, "Ti"), "App", cx, scope2), "soundManager", cx, scope2), "playBGM", cx, scope2);

      return result;
    }

    private static Object scriptBody(app thisObj, Context cx, Scriptable scope, Scriptable thisObj2, Object[] args)
{
  // scope initialization
  ScriptRuntime.initScript(thisObj, thisObj2, cx, scope, false);

  // the whole script is one anonymous function, invoked immediately
  app mainFunction = new app(scope, cx, 1);
  mainFunction.directCallParent = thisObj;
  return OptRuntime.call0(ScriptRuntime.getValueFunctionAndThis(mainFunction, cx), ScriptRuntime.lastStoredScriptable(cx), cx, scope);
}

    @Override
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
{
  if (!ScriptRuntime.hasTopCall(cx))
return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);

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
return 0;
}

public app()
{
    functionId = 0;
}

public app(Scriptable scope, Context cx, int funId)
{
functionId = funId;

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
Script script = new app();
TiScriptRunner.main(script, args);
}

@Override
public final Object exec(Context cx, Scriptable scope)
{
return call(cx, scope, scope, null);
}

@Override
public String getFunctionName()
{
switch (functionId)
{
    case 1:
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
    private app directCallParent;
    private Object[] regExpLiterals;
    private int functionId;
}
