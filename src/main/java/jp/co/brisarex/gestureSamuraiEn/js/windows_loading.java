/*
 * Builds a loading screen in the current Titanium window and then drives app start-up, written as
 * a Rhino function object whose functionId chooses which body call runs. Running the script (id 0)
 * creates the anonymous wrapper (id 1) and calls it at once. The wrapper defines setProgress,
 * onLoadWindow, settingDBVersion and settingSound (ids 2–5) in its activation, lays out a
 * background view and a yellow progress bar, and registers onLoadWindow for the window's "open"
 * event. onLoadWindow then includes libraries in a fixed order, publishes shared objects on
 * Ti.App, sets up the database version and moves the bar forward between stages. It finishes by
 * navigating to the opening window. The nested functions look names up through their parent scope,
 * so they share screenW, progressBarView and the other wrapper variables.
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
 * One class stands for both the top-level script and each of its nested functions. Instances
 * differ only in functionId, and every entry point goes through call, which switches on that id.
 */
public class windows_loading extends NativeFunction implements Script{

    /**
     * Passed as the bar's height to createView. The bar's width starts at 0 and is only changed
     * later by setProgress.
     */
    private static Integer PROGRESS_BAR_HEIGHT = new Integer(15);      // height
    /**
     * Fractions of the screen width that onLoadWindow passes to setProgress, in rising order from
     * here down to 0.95. For example, 0.5 on a screen 320 wide gives a bar 160 wide.
     */
    private static Double PROGRESS_INITIAL = OptRuntime.wrapDouble(0.01d);    // setProgress
    private static Double PROGRESS_LOADING_LIBS = OptRuntime.wrapDouble(0.1d);    // setProgress
    private static Double PROGRESS_LIBS_LOADED = OptRuntime.wrapDouble(0.2d);    // setProgress
    private static Double PROGRESS_MYLIBS_LOADED = OptRuntime.wrapDouble(0.3d);    // setProgress
    private static Double PROGRESS_VIEWS_LOADED = OptRuntime.wrapDouble(0.4d);    // setProgress
    private static Double PROGRESS_INCLUDES_READY = OptRuntime.wrapDouble(0.5d);    // setProgress
    private static Double PROGRESS_DB_READY = OptRuntime.wrapDouble(0.6d);    // setProgress
    private static Double PROGRESS_SOUND_READY = OptRuntime.wrapDouble(0.8d);    // setProgress
    private static Double PROGRESS_ANALYTICS_DISPATCHED = OptRuntime.wrapDouble(0.95d);    // setProgress
    /**
     * Stored as Ti.App.nowVersion and passed to DBVersionManager.set. It equals the highest key
     * ("2") in the versionSqls map that settingDBVersion builds.
     */
    private static Integer DB_VERSION = new Integer(2);      // settingDBVersion
 
    /**
     * Holds the top-level script instance. runScript sets it on the wrapper, and runAnonymous
     * copies it onto each nested function it creates.
     */
    private windows_loading enclosing;
  
    private Object[] regExps;
  
    /**
     * Chosen at construction and never changed afterwards. 0 is the top-level script, 1 is the
     * anonymous wrapper and 2–5 are the named functions; call, getFunctionName and the metadata
     * methods all switch on it.
     */
    private int functionId;
  
    /**
     * Body of the anonymous wrapper. It creates an activation object that holds its nine
     * variables. The nested functions are built with that activation as their parent scope, so
     * they can read and write those variables by name after the wrapper has returned.
     */
    private static Object runAnonymous(windows_loading script, Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
      Scriptable activation = ScriptRuntime.createFunctionActivation(script, script.getParentScope(), args);
      // Entering the activation must be paired with exitActivationFunction. The finally block
      // makes sure that pairing holds even if a Ti call throws, which keeps the context's
      // activation stack balanced.
      ScriptRuntime.enterActivationFunction(context, activation);
      try {
                // Each nested function is constructed with the activation as its scope, and
                // initFunction with type 1 defines it under its name in that activation. This is
                // why onLoadWindow can be looked up by name later when the listener is registered.
                windows_loading setProgressFunction = new windows_loading(activation, context, 2);    // setProgress
                setProgressFunction.enclosing = script.enclosing;
                OptRuntime.initFunction(setProgressFunction, 1, activation, context);
                windows_loading onLoadWindowFunction = new windows_loading(activation, context, 3);    // onLoadWindow
                onLoadWindowFunction.enclosing = script.enclosing;
                OptRuntime.initFunction(onLoadWindowFunction, 1, activation, context);
                windows_loading settingDBVersionFunction = new windows_loading(activation, context, 4);    // settingDBVersion
                settingDBVersionFunction.enclosing = script.enclosing;
                OptRuntime.initFunction(settingDBVersionFunction, 1, activation, context);
                windows_loading settingSoundFunction = new windows_loading(activation, context, 5);    // settingSound
                settingSoundFunction.enclosing = script.enclosing;
                OptRuntime.initFunction(settingSoundFunction, 1, activation, context);
                // getPropFunctionAndThis stores Ti as a side effect, and lastStoredScriptable
                // returns it as the this value for the call that follows. The same two-step
                // pattern supplies the receiver for every method call in this class. common.js is
                // included before any view is built.
                Callable includeFunction = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "Ti"), "include", context, activation);
                OptRuntime.call1(includeFunction, ScriptRuntime.lastStoredScriptable(context), "/common.js", context, activation);
                // bind finds the scope that holds screenW, which is the activation, and setName
                // then writes the value there. Every variable below is assigned with this same
                // bind-then-setName pair.
                Scriptable screenWBinding = ScriptRuntime.bind(context, activation, "screenW");
                // Reads Ti.Platform.displayCaps.platformWidth. setProgress later uses this value
                // as the full width of the bar.
                Object platformWidth = ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Ti"), "Platform", context, activation), "displayCaps", context, activation), "platformWidth", context, activation);
                ScriptRuntime.setName(screenWBinding, platformWidth, context, activation, "screenW");
                Scriptable screenHBinding = ScriptRuntime.bind(context, activation, "screenH");
                Object platformHeight = ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Ti"), "Platform", context, activation), "displayCaps", context, activation), "platformHeight", context, activation);
                ScriptRuntime.setName(screenHBinding, platformHeight, context, activation, "screenH");
                Scriptable winBinding = ScriptRuntime.bind(context, activation, "win");
                // Ti.UI.currentWindow is the window this script runs in. Both views are added to
                // it, and the "open" listener is registered on it.
                Object currentWindow = ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Ti"), "UI", context, activation), "currentWindow", context, activation);
                ScriptRuntime.setName(winBinding, currentWindow, context, activation, "win");
                Scriptable rootViewBinding = ScriptRuntime.bind(context, activation, "rootView");
                // The root view covers the whole screen from 0,0 and shows the loading background
                // image. The keys and values arrays are matched by index, and the all-zero
                // attributes array gives each property default attributes.
                Callable createRootViewFunction = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Ti"), "UI", context, activation), "createView", context, activation);
                Scriptable createRootViewThis = ScriptRuntime.lastStoredScriptable(context);
                Object[] rootViewKeys = new Object[5];
                rootViewKeys[0] = "backgroundImage";
                rootViewKeys[1] = "width";
                rootViewKeys[2] = "height";
                rootViewKeys[3] = "top";
                rootViewKeys[4] = "left";
                Object[] rootViewValues = new Object[5];
                rootViewValues[0] = "/images/loading_background.jpg";
                rootViewValues[1] = ScriptRuntime.name(context, activation, "screenW");
                rootViewValues[2] = ScriptRuntime.name(context, activation, "screenH");
                rootViewValues[3] = OptRuntime.zeroObj;
                rootViewValues[4] = OptRuntime.zeroObj;
                int[] rootViewAttributes = new int[5];
                Scriptable rootViewOptions = ScriptRuntime.newObjectLiteral(rootViewKeys, rootViewValues, rootViewAttributes, context, activation);
                Object rootView = OptRuntime.call1(createRootViewFunction, createRootViewThis, rootViewOptions, context, activation);
                ScriptRuntime.setName(rootViewBinding, rootView, context, activation, "rootView");
                // The progress bar sits at the top-left with width 0, so it is invisible until the
                // first setProgress call widens it.
                Scriptable progressBarViewBinding = ScriptRuntime.bind(context, activation, "progressBarView");
                Callable createProgressBarViewFunction = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Ti"), "UI", context, activation), "createView", context, activation);
                Scriptable createProgressBarViewThis = ScriptRuntime.lastStoredScriptable(context);
                Object[] progressBarViewKeys = new Object[5];
                progressBarViewKeys[0] = "top";
                progressBarViewKeys[1] = "left";
                progressBarViewKeys[2] = "backgroundColor";
                progressBarViewKeys[3] = "width";
                progressBarViewKeys[4] = "height";
                Object[] progressBarViewValues = new Object[5];
                progressBarViewValues[0] = OptRuntime.zeroObj;
                progressBarViewValues[1] = OptRuntime.zeroObj;
                progressBarViewValues[2] = "#ffcc00";
                progressBarViewValues[3] = OptRuntime.zeroObj;
                progressBarViewValues[4] = PROGRESS_BAR_HEIGHT;
                int[] progressBarViewAttributes = new int[5];
                Scriptable progressBarViewOptions = ScriptRuntime.newObjectLiteral(progressBarViewKeys, progressBarViewValues, progressBarViewAttributes, context, activation);
                Object progressBarView = OptRuntime.call1(createProgressBarViewFunction, createProgressBarViewThis, progressBarViewOptions, context, activation);
                ScriptRuntime.setName(progressBarViewBinding, progressBarView, context, activation, "progressBarView");
                // rootView is added before progressBarView, so the bar is drawn above the
                // background.
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "win"), "add", context, activation), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, activation, "rootView"), context, activation);
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "win"), "add", context, activation), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, activation, "progressBarView"), context, activation);
                // All loading work is put off until the window fires "open". The wrapper itself
                // returns undefined as soon as the listener is in place.
                OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "win"), "addEventListener", context, activation), ScriptRuntime.lastStoredScriptable(context), "open", ScriptRuntime.name(context, activation, "onLoadWindow"), context, activation);
                return Undefined.instance;
            } finally {
              ScriptRuntime.exitActivationFunction(context);
            }
    }
  
    /**
     * Sets progressBarView.width to screenW times rate, with both names resolved through the
     * parent scope. For example, a rate of 0.8 with screenW 480 gives a width of 384. It only
     * works after the wrapper has stored progressBarView and screenW.
     */
    private static Object setProgress(windows_loading script, Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
      Scriptable parentScope = script.getParentScope();
      // A call with no argument is padded with undefined. toNumber turns undefined into NaN, so
      // the width becomes NaN rather than 0.
      Object rate = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
      Object progressBarView = ScriptRuntime.name(context, parentScope, "progressBarView");
      Double rateNumber = OptRuntime.wrapDouble(ScriptRuntime.toNumber(rate));
      Object screenW = ScriptRuntime.name(context, parentScope, "screenW");
      double screenWidth = ScriptRuntime.toNumber(screenW);
      Double barWidth = OptRuntime.wrapDouble(screenWidth * rateNumber.doubleValue());
      ScriptRuntime.setObjectProp(progressBarView, "width", barWidth, context);
      return Undefined.instance;
    }
  
    /**
     * Runs start-up in a fixed order in which each stage depends on names created by earlier
     * includes; for example, DeviceSize must be included before new DeviceSize runs. The bar only
     * moves forward. If an include or constructor throws, the exception propagates and the bar
     * stays where it was.
     */
    private static Object onLoadWindow(windows_loading script, Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
      Scriptable parentScope = script.getParentScope();
      // Two calls in a row move the bar to 0.01 and then to 0.1 before any library is loaded.
      OptRuntime.callName(new Object[] { PROGRESS_INITIAL }, "setProgress", context, parentScope);
      OptRuntime.callName(new Object[] { PROGRESS_LOADING_LIBS }, "setProgress", context, parentScope);
      // The general libraries load first and the bar moves to 0.2. Then the mylibs files load
      // (0.3), then the views load (0.4).
      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, parentScope, "Ti"), "include", context, parentScope), ScriptRuntime.lastStoredScriptable(context), "/libs/DeviceSize.js", context, parentScope);
      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, parentScope, "Ti"), "include", context, parentScope), ScriptRuntime.lastStoredScriptable(context), "/libs/TouchGesture.js", context, parentScope);
      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, parentScope, "Ti"), "include", context, parentScope), ScriptRuntime.lastStoredScriptable(context), "/libs/DBWrapper.js", context, parentScope);
      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, parentScope, "Ti"), "include", context, parentScope), ScriptRuntime.lastStoredScriptable(context), "/libs/WindowListBox.js", context, parentScope);
      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, parentScope, "Ti"), "include", context, parentScope), ScriptRuntime.lastStoredScriptable(context), "/libs/SimpleAnimation.js", context, parentScope);
      OptRuntime.callName(new Object[] { PROGRESS_LIBS_LOADED }, "setProgress", context, parentScope);
      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, parentScope, "Ti"), "include", context, parentScope), ScriptRuntime.lastStoredScriptable(context), "/mylibs/DBTableDefine.js", context, parentScope);
      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, parentScope, "Ti"), "include", context, parentScope), ScriptRuntime.lastStoredScriptable(context), "/mylibs/GestureQuestion.js", context, parentScope);
      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, parentScope, "Ti"), "include", context, parentScope), ScriptRuntime.lastStoredScriptable(context), "/mylibs/AnalyticsWrapper.js", context, parentScope);
      OptRuntime.callName(new Object[] { PROGRESS_MYLIBS_LOADED }, "setProgress", context, parentScope);
      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, parentScope, "Ti"), "include", context, parentScope), ScriptRuntime.lastStoredScriptable(context), "/view/EndingView.js", context, parentScope);
      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, parentScope, "Ti"), "include", context, parentScope), ScriptRuntime.lastStoredScriptable(context), "/view/LoadingView.js", context, parentScope);
      OptRuntime.callName(new Object[] { PROGRESS_VIEWS_LOADED }, "setProgress", context, parentScope);
      // Ti.App.includeFlag is set to true only after every include above has returned.
      ScriptRuntime.setObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"), "App", context, parentScope), "includeFlag", Boolean.TRUE, context);
      Object objectConstructor = ScriptRuntime.name(context, parentScope, "Object");
      // The includes object is filled completely and only then assigned to Ti.App.includes, so any
      // code that reads Ti.App.includes sees every entry.
      Scriptable includes = ScriptRuntime.newObject(objectConstructor, context, parentScope, ScriptRuntime.emptyArgs);
      Object deviceSizeConstructor = ScriptRuntime.name(context, parentScope, "DeviceSize");
      Object baseWidth = ScriptRuntime.name(context, parentScope, "BASE_WIDTH");
      Object baseHeight = ScriptRuntime.name(context, parentScope, "BASE_HEIGHT");
      Object[] deviceSizeArgs = new Object[2];
      deviceSizeArgs[0] = baseWidth;
      deviceSizeArgs[1] = baseHeight;
      // new DeviceSize(BASE_WIDTH, BASE_HEIGHT). Both arguments are resolved by name at run time.
      Scriptable instanceDeviceSize = ScriptRuntime.newObject(deviceSizeConstructor, context, parentScope, deviceSizeArgs);
      ScriptRuntime.setObjectProp(includes, "instanceDeviceSize", instanceDeviceSize, context);
      Object dbWrapperConstructor = ScriptRuntime.name(context, parentScope, "DBWrapper");
      Object dbName = ScriptRuntime.name(context, parentScope, "DB_NAME");
      Object dbTableDefineConstructor = ScriptRuntime.name(context, parentScope, "DBTableDefine");
      // A DBTableDefine instance is created with no arguments and passed together with DB_NAME to
      // the DBWrapper constructor.
      Scriptable dbTableDefine = ScriptRuntime.newObject(dbTableDefineConstructor, context, parentScope, ScriptRuntime.emptyArgs);
      Object[] dbWrapperArgs = new Object[2];
      dbWrapperArgs[0] = dbName;
      dbWrapperArgs[1] = dbTableDefine;
      Scriptable instanceDBWrapper = ScriptRuntime.newObject(dbWrapperConstructor, context, parentScope, dbWrapperArgs);
      ScriptRuntime.setObjectProp(includes, "instanceDBWrapper", instanceDBWrapper, context);
      Object analyticsWrapperConstructor = ScriptRuntime.name(context, parentScope, "AnalyticsWrapperClass");
      Object analyticsPropertyId = ScriptRuntime.name(context, parentScope, "GOOGLE_ANALYTICS_PROPERTY_ID");
      Object[] analyticsWrapperArgs = new Object[1];
      analyticsWrapperArgs[0] = analyticsPropertyId;
      // The analytics wrapper is constructed with the property id resolved by name. It is read
      // back from includes later so dispatch can be called on it.
      Scriptable instanceAnalyticsWrapper = ScriptRuntime.newObject(analyticsWrapperConstructor, context, parentScope, analyticsWrapperArgs);
      ScriptRuntime.setObjectProp(includes, "instanceAnalyticsWrapper", instanceAnalyticsWrapper, context);
      // For these entries the constructors themselves are stored, not instances, so code that
      // reads Ti.App.includes can create its own objects.
      Object simpleAnimationClass = ScriptRuntime.name(context, parentScope, "SimpleAnimationClass");
      ScriptRuntime.setObjectProp(includes, "SimpleAnimation", simpleAnimationClass, context);
      Object touchGestureClass = ScriptRuntime.name(context, parentScope, "TouchGestureClass");
      ScriptRuntime.setObjectProp(includes, "TouchGesture", touchGestureClass, context);
      Object gestureQuestionClass = ScriptRuntime.name(context, parentScope, "GestureQuestionClass");
      ScriptRuntime.setObjectProp(includes, "GestureQuestion", gestureQuestionClass, context);
      Object windowListBoxClass = ScriptRuntime.name(context, parentScope, "WindowListBoxClass");
      ScriptRuntime.setObjectProp(includes, "WindowListBox", windowListBoxClass, context);
      Object endingViewClass = ScriptRuntime.name(context, parentScope, "EndingViewClass");
      ScriptRuntime.setObjectProp(includes, "EndingView", endingViewClass, context);
      Object loadingViewClass = ScriptRuntime.name(context, parentScope, "LoadingViewClass");
      ScriptRuntime.setObjectProp(includes, "LoadingView", loadingViewClass, context);
      ScriptRuntime.setObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"), "App", context, parentScope), "includes", includes, context);
      OptRuntime.callName(new Object[] { PROGRESS_INCLUDES_READY }, "setProgress", context, parentScope);
      // settingDBVersion runs only after includes is published. It moves the bar to 0.6, and
      // settingSound then moves it to 0.8.
      OptRuntime.callName0("settingDBVersion", context, parentScope);
      OptRuntime.callName(new Object[] { PROGRESS_DB_READY }, "setProgress", context, parentScope);
      OptRuntime.callName0("settingSound", context, parentScope);
      OptRuntime.callName(new Object[] { PROGRESS_SOUND_READY }, "setProgress", context, parentScope);
      // Calls dispatch on the same analytics instance stored in includes, then moves the bar to
      // 0.95.
      Object analyticsWrapper = ScriptRuntime.getObjectProp(includes, "instanceAnalyticsWrapper", context, parentScope);
      OptRuntime.callProp0(analyticsWrapper, "dispatch", context, parentScope);
      OptRuntime.callName(new Object[] { PROGRESS_ANALYTICS_DISPATCHED }, "setProgress", context, parentScope);
      Object windowManager = ScriptRuntime.name(context, parentScope, "WindowManager");
      // Calls WindowManager.location("/windows/opening.js", {noAnimate: true, noTrackPage: true})
      // as the last step, leaving the loading window.
      Callable locationFunction = ScriptRuntime.getPropFunctionAndThis(windowManager, "location", context, parentScope);
      Scriptable locationThis = ScriptRuntime.lastStoredScriptable(context);
      Object[] locationOptionKeys = new Object[2];
      locationOptionKeys[0] = "noAnimate";
      locationOptionKeys[1] = "noTrackPage";
      Object[] locationOptionValues = new Object[2];
      locationOptionValues[0] = Boolean.TRUE;
      locationOptionValues[1] = Boolean.TRUE;
      int[] locationOptionAttributes = new int[2];
      Scriptable locationOptions = ScriptRuntime.newObjectLiteral(locationOptionKeys, locationOptionValues, locationOptionAttributes, context, parentScope);
      OptRuntime.call2(locationFunction, locationThis, "/windows/opening.js", locationOptions, context, parentScope);
      return Undefined.instance;
    }
  
    /**
     * Includes DBVersionManager.js and builds a map from version number to SQL file path: "1" maps
     * to default.sql and "2" maps to defaultData.sql. It publishes that map and nowVersion on
     * Ti.App, then calls DBVersionManager.set(DB_NAME, 2, versionSqls).
     */
    private static Object settingDBVersion(windows_loading script, Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
      Scriptable parentScope = script.getParentScope();
      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, parentScope, "Ti"), "include", context, parentScope), ScriptRuntime.lastStoredScriptable(context), "/libs/DBVersionManager.js", context, parentScope);
      Object dbName = ScriptRuntime.name(context, parentScope, "DB_NAME");
      Integer nowVersion = DB_VERSION;
      Object objectConstructor = ScriptRuntime.name(context, parentScope, "Object");
      Scriptable versionSqls = ScriptRuntime.newObject(objectConstructor, context, parentScope, ScriptRuntime.emptyArgs);
      // setObjectElem is given string keys, so the map's properties are named "1" and "2".
      ScriptRuntime.setObjectElem(versionSqls, "1", "/sqls/default.sql", context);
      ScriptRuntime.setObjectElem(versionSqls, "2", "/sqls/defaultData.sql", context);
      ScriptRuntime.setObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"), "App", context, parentScope), "versionSqls", versionSqls, context);
      ScriptRuntime.setObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"), "App", context, parentScope), "nowVersion", nowVersion, context);
      Object dbVersionManager = ScriptRuntime.name(context, parentScope, "DBVersionManager");
      Callable setFunction = ScriptRuntime.getPropFunctionAndThis(dbVersionManager, "set", context, parentScope);
      Scriptable setThis = ScriptRuntime.lastStoredScriptable(context);
      Object[] setArgs = new Object[3];
      setArgs[0] = dbName;
      setArgs[1] = nowVersion;
      setArgs[2] = versionSqls;
      OptRuntime.callN(setFunction, setThis, setArgs, context, parentScope);
      return Undefined.instance;
    }
  
    /**
     * Returns undefined and has no other effect. onLoadWindow still moves the bar from 0.6 to 0.8
     * around this call.
     */
    private static Object settingSound(windows_loading script, Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
      script.getParentScope();
      return Undefined.instance;
    }
  
    /**
     * Body of the top-level script. initScript sets up the script's top-level names in scope. The
     * code then creates the anonymous wrapper (id 1) in that scope and calls it immediately with
     * no arguments, using the this value that getValueFunctionAndThis stored.
     */
    private static Object runScript(windows_loading script, Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
      ScriptRuntime.initScript(script, thisObj, context, scope, false);
      windows_loading anonymousFunction = new windows_loading(scope, context, 1);
      anonymousFunction.enclosing = script;
      Callable anonymousCall = ScriptRuntime.getValueFunctionAndThis(anonymousFunction, context);
      Scriptable anonymousThis = ScriptRuntime.lastStoredScriptable(context);
      return OptRuntime.call0(anonymousCall, anonymousThis, context, scope);
    }
  
 
    /**
     * Leaves functionId at 0, so call routes to runScript. Unlike the other constructor, this one
     * does not call initScriptFunction.
     */
    public windows_loading() {
      this.functionId = 0;
    }
    
    /**
     * Ids 2–5 choose their own init helper. Any other id, including 1, falls to the default
     * branch.
     */
    public windows_loading(Scriptable scope, Context context, int id) {
      this.functionId = id;
      switch (id) {
      case 2:           // setProgress
            initSetProgress(context, scope);
            break;
      case 3:           // onLoadWindow
            initOnLoadWindow(context, scope);
            break;
      case 4:           // settingDBVersion
            initSettingDBVersion(context, scope);
            break;
      case 5:           // settingSound
            initSettingSound(context, scope);
            break;
      default:           // anonymous function
            initAnonymousFunction(context, scope);
            return;
      }
    }
 
    /**
     * Every init helper makes the same initScriptFunction call. That call gives the object its
     * parent scope and function prototype so it behaves as a JavaScript function.
     */
    private final void initAnonymousFunction(Context context, Scriptable scope) {
      initScriptFunction(context, scope);
    }
      
    private final void initSetProgress(Context context, Scriptable scope) {
      initScriptFunction(context, scope);
    }
      
    private final void initOnLoadWindow(Context context, Scriptable scope) {
      initScriptFunction(context, scope);
    }
      
    private final void initSettingDBVersion(Context context, Scriptable scope) {
      initScriptFunction(context, scope);
    }
      
    private final void initSettingSound(Context context, Scriptable scope) {
      initScriptFunction(context, scope);
    }
  
    /**
     * Hands a top-level instance (functionId 0) and the command-line arguments to TiScriptRunner.
     */
    public static void main(String[] args) {
      TiScriptRunner.main(new windows_loading(), args);
    }
  
    @Override
    public final Object call(Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
      // If no top-level call is active, doTopCall sets one up and calls back into this method.
      // This ensures the dispatch below always runs inside a top call.
      if (!ScriptRuntime.hasTopCall(context))
        return ScriptRuntime.doTopCall(this, context, scope, thisObj, args);
      // Sends control to the body for functionId; id 0 and any unlisted id run the top-level
      // script.
      switch (this.functionId) {
      case 1:           // anonymous function
            return runAnonymous(this, context, scope, thisObj, args);
      case 2:           // setProgress
            return setProgress(this, context, scope, thisObj, args);
      case 3:           // onLoadWindow
            return onLoadWindow(this, context, scope, thisObj, args);
      case 4:           // settingDBVersion
            return settingDBVersion(this, context, scope, thisObj, args);
      case 5:           // settingSound
            return settingSound(this, context, scope, thisObj, args);
      default:           // script
            return runScript(this, context, scope, thisObj, args);
      }
    }
  
    @Override
    public final Object exec(Context context, Scriptable scope) {
      // Uses scope as both the scope and the this value and passes null arguments. runScript never
      // reads the argument array.
      return call(context, scope, scope, null);
    }
    
    @Override
    public String getFunctionName() {
      // The wrapper and the top-level script both report an empty name; only ids 2–5 have names.
      switch (functionId) {
      case 1:           // anonymous function
            return "";
      case 2:           // setProgress
            return "setProgress";
      case 3:           // onLoadWindow
            return "onLoadWindow";
      case 4:           // settingDBVersion
            return "settingDBVersion";
      case 5:           // settingSound
            return "settingSound";
      default:          // script
            return "";
      }
    }
  
    @Override
    public int getLanguageVersion() {
      // Returns 0, which is Rhino's default language version.
      return 0;
    }
  
    @Override
    public int getParamAndVarCount() {
      // Counts parameters and variables together. The wrapper has nine, matching indexes 0–8 in
      // getParamOrVarName, and settingDBVersion has three. settingSound (id 5) falls to the
      // default branch and reports 0.
      switch (functionId) {
      case 1:           // anonymous function
            return 9;
      case 2:           // setProgress
            return 1;
      case 3:           // onLoadWindow
            return 1;
      case 4:           // settingDBVersion
            return 3;
      default:          // script
            return 0;
      }
    }
    
    @Override
    public int getParamCount() {
      // setProgress is the only function declared with a parameter (rate); every other id reports
      // none.
      switch (functionId) {
      case 2:           // setProgress
            return 1;
      default:           // script
            return 0;
      }
    }
    
    @Override
    public String getParamOrVarName(int index) {
      // For the wrapper, index 0 and any index outside 1–8 fall to the default branch and return
      // "screenW". For settingDBVersion, anything other than 1 or 2 returns "dbName". The
      // top-level script returns null.
      switch (functionId) {
      case 1:           // anonymous function
        switch (index) {
        case 1:
            return "screenH";
        case 2:
            return "win";
        case 3:
            return "rootView";
        case 4:
            return "progressBarView";
        case 5:
            return "setProgress";
        case 6:
            return "onLoadWindow";
        case 7:
            return "settingDBVersion";
        case 8:
            return "settingSound";
        default:
            return "screenW";
        }
      case 2:           // setProgress
            return "rate";
      case 3:           // onLoadWindow
            return "inc";
      case 4:           // settingDBVersion
        switch (index) {
        case 1:
            return "nowVersion";
        case 2:
            return "versionSqls";
        default:
            return "dbName";
        }
      default:          // script
            return null;
      }
    }
  
    @Override
    public boolean getParamOrVarConst(int index) {
      // Every branch returns false, so no parameter or variable of any function is reported as
      // const.
      switch (functionId) {
      case 1:           // anonymous function
        switch (index) {
        case 0:           // screenW
        case 1:           // screenH
        case 2:           // win
        case 3:           // rootView
        case 4:           // progressBarView
        case 5:           // setProgress
        case 6:           // onLoadWindow
        case 7:           // settingDBVersion
        case 8:           // settingSound
            return false;
        default:
            return false;
        }
      case 4:           // settingDBVersion
        switch (index) {
        case 0:           // dbName
        case 1:           // nowVersion
        case 2:           // versionSqls
            return false;
        default:
            return false;
        }
      default:          // script
            return false;
      }
    }
  
  }
