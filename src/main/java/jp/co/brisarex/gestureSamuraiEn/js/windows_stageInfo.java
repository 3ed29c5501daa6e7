/*
 * Builds one game screen as JavaScript functions hosted by Rhino, with one class standing for the
 * top-level script and for each function inside it, and the integer _funcId choosing which body
 * call runs. main and exec start the id 0 script, which creates the id 1 function and invokes it
 * at once. That function builds the window inside its own activation object and creates ids 2 to 6
 * with that activation as their parent scope. Those inner functions read shared variables such as
 * btnStart by name through the activation, not through Java fields. The getters report names and
 * counts per id to the runtime.
 */
package jp.co.brisarex.gestureSamuraiEn.js;

import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.optimizer.OptRuntime;

/**
 * Each instance is one JavaScript function object, and the id 0 instance is also the Script that
 * exec runs. Because one class serves every function, a new function body needs a new id in the
 * constructor switch, in call, and in every getter that answers per id; missing one makes that
 * getter fall back to its default answer.
 */
public class windows_stageInfo extends NativeFunction implements Script
{
    /**
     * Boxed numbers created once and passed as arguments, so repeated calls reuse the same
     * objects. Most go through DS.px when views are laid out. VALUE_29 is also the step added to
     * setTop between score rows. VALUE_10, VALUE_5 and VALUE_3334 also fill fields of the record
     * in insertDummyScore, and VALUE_10 is also the left offset of the date label.
     */
    private static java.lang.Integer VALUE_100 =
        new java.lang.Integer(100);
    private static java.lang.Integer VALUE_25 =
        new java.lang.Integer(25);
    private static java.lang.Integer VALUE_22 =
        new java.lang.Integer(22);
    private static java.lang.Integer VALUE_5 =
        new java.lang.Integer(5);
    private static java.lang.Integer VALUE_122 =
        new java.lang.Integer(122);
    private static java.lang.Integer VALUE_106 =
        new java.lang.Integer(106);
    private static java.lang.Integer VALUE_170 =
        new java.lang.Integer(170);
    private static java.lang.Integer VALUE_175 =
        new java.lang.Integer(175);
    private static java.lang.Integer VALUE_280 =
        new java.lang.Integer(280);
    private static java.lang.Integer VALUE_29 =
        new java.lang.Integer(29);
    private static java.lang.Integer VALUE_140 =
        new java.lang.Integer(140);
    private static java.lang.Integer VALUE_14 =
        new java.lang.Integer(14);
    private static java.lang.Integer VALUE_3 =
        new java.lang.Integer(3);
    private static java.lang.Integer VALUE_10 =
        new java.lang.Integer(10);
    private static java.lang.Integer VALUE_120 =
        new java.lang.Integer(120);
    private static java.lang.Integer VALUE_18 =
        new java.lang.Integer(18);
    private static java.lang.Integer VALUE_48 =
        new java.lang.Integer(48);
    private static java.lang.Integer VALUE_28 =
        new java.lang.Integer(28);
    private static java.lang.Integer VALUE_260 =
        new java.lang.Integer(260);
    private static java.lang.Integer VALUE_3334 =
        new java.lang.Integer(3334);
    /**
     * Held as a Double through OptRuntime.wrapDouble because 20.3 is not an integer. It is used
     * only as the clear_time field of the record built in insertDummyScore.
     */
    private static java.lang.Double VALUE_20_3 =
        org.mozilla.javascript.optimizer.OptRuntime.
        wrapDouble(20.3);

    /**
     * Points at the id 0 script instance at the root of the chain. runScript sets it on the id 1
     * function, and buildStageInfo copies function._outer onto each function it creates, so every
     * nested function shares the same script instance.
     */
    private windows_stageInfo _outer;
    private java.lang.Object[] _rest;
    /**
     * Chooses which body call dispatches to and what the getters report: 0 is the script, 1 the
     * screen builder, 2 the focus listener, 3 the start button click listener, 4 getMyScores, 5
     * getScoreRowView and 6 insertDummyScore. It is set once in a constructor and not changed
     * afterwards.
     */
    private int _funcId;

    // Builds the stage info screen: level image, start button and the score rows.
    private static java.lang.Object buildStageInfo(windows_stageInfo function,
                                               org.mozilla.javascript.Context cx,
                                               org.mozilla.javascript.Scriptable scope,
                                               org.mozilla.javascript.Scriptable thisObj,
                                               java.lang.Object[] args)
    {
        // A new activation object holds this call's arguments and declared variables
        // (getParamAndVarCount reports 13 for id 1). Every function created below gets it as its
        // parent scope, which is how the listeners and helpers later find btnStart and the other
        // screen variables by name after this method has returned.
        org.mozilla.javascript.Scriptable activation =
            org.mozilla.javascript.ScriptRuntime.
            createFunctionActivation(function, function.getParentScope(), args);
        // Entering the activation must be matched by exitActivationFunction. The finally block
        // guarantees that pairing even if an include, property read or UI call below throws, so
        // the context is not left pointing at a dead activation.
        org.mozilla.javascript.ScriptRuntime.enterActivationFunction(cx,
                                                                     activation);
        try {
            {
                {
                    // The three named helpers are created before any other statement runs, so
                    // later statements can call getMyScores and getScoreRowView by name. Passing 1
                    // to initFunction sets each one up as a function declaration in the
                    // activation, which is the scope the later callName lookups search.
                    windows_stageInfo getMyScoresFunc =
                        new windows_stageInfo(activation, cx, 4);
                    // Copies the shared script root onto the helper. The same assignment follows
                    // every function created in this method.
                    getMyScoresFunc._outer = function._outer;
                    org.mozilla.javascript.optimizer.OptRuntime.
                      initFunction(getMyScoresFunc, 1, activation, cx);
                    {
                        windows_stageInfo getScoreRowViewFunc =
                            new windows_stageInfo(activation, cx, 5);
                        getScoreRowViewFunc._outer = function._outer;
                        org.mozilla.javascript.optimizer.OptRuntime.
                          initFunction(getScoreRowViewFunc, 1, activation, cx);
                        {
                            // insertDummyScore is created and registered like the other helpers,
                            // but this method never calls it by name.
                            windows_stageInfo insertDummyScoreFunc =
                                new windows_stageInfo(activation, cx, 6);
                            insertDummyScoreFunc._outer = function._outer;
                            org.mozilla.javascript.optimizer.OptRuntime.
                              initFunction(insertDummyScoreFunc, 1, activation,
                                           cx);
                            {
                                // Ti.include loads /common.js first. Names used afterwards, such
                                // as logInfo, WindowManager, DS and DBAccess, are resolved by name
                                // at the moment each line runs, so each must exist by then,
                                // whether it comes from that file or from elsewhere.
                                org.mozilla.javascript.optimizer.OptRuntime.
                                  call1(org.mozilla.javascript.ScriptRuntime.
                                          getPropFunctionAndThis(
                                            org.mozilla.javascript.ScriptRuntime.
                                              name(cx, activation, "Ti"),
                                            "include", cx, activation),
                                        org.mozilla.javascript.ScriptRuntime.
                                          lastStoredScriptable(cx),
                                        "/common.js", cx, activation);
                            }
                            // Switches the background music to bgm_op.mp3 as the screen is built.
                            // onFocus repeats the same call, so the music is set again whenever
                            // the window regains focus on platforms where that listener is
                            // attached.
                            org.mozilla.javascript.optimizer.OptRuntime.
                              call1(org.mozilla.javascript.ScriptRuntime.
                                      getPropFunctionAndThis(
                                        org.mozilla.javascript.ScriptRuntime.
                                          getObjectProp(
                                            org.mozilla.javascript.ScriptRuntime.
                                              getObjectProp(
                                                org.mozilla.javascript.ScriptRuntime.
                                                  name(cx, activation, "Ti"), "App",
                                                cx, activation), "soundManager", cx,
                                            activation), "switchBGM", cx, activation),
                                    org.mozilla.javascript.ScriptRuntime.
                                      lastStoredScriptable(cx),
                                    "bgm_op.mp3", cx, activation);
                            // Called with no arguments and its result ignored. It runs before any
                            // view is created, after the include that precedes it.
                            org.mozilla.javascript.optimizer.OptRuntime.
                              callProp0(org.mozilla.javascript.ScriptRuntime.
                                          name(cx, activation, "WindowManager"),
                                        "setWindowEvent", cx, activation);
                        }
                        {
                            // ScriptRuntime.eq is JavaScript loose equality. The focus listener is
                            // attached only when osname is not equal to the string android, so on
                            // android no focus handler exists and onFocus never runs.
                            if (!org.mozilla.javascript.ScriptRuntime.eq(
                                    org.mozilla.javascript.ScriptRuntime.
                                      getObjectProp(
                                        org.mozilla.javascript.ScriptRuntime.
                                          getObjectProp(
                                            org.mozilla.javascript.ScriptRuntime.
                                              name(cx, activation, "Ti"),
                                            "Platform", cx, activation),
                                        "osname", cx, activation),
                                    "android"))
                            {
                                // getPropFunctionAndThis looks up addEventListener on the current
                                // window and leaves that window in the context as the this value.
                                // lastStoredScriptable must be read straight after, before any
                                // other lookup replaces the stored value.
                                org.mozilla.javascript.Callable focusAdd =
                                    org.mozilla.javascript.ScriptRuntime.
                                      getPropFunctionAndThis(
                                        org.mozilla.javascript.ScriptRuntime.
                                          getObjectProp(
                                            org.mozilla.javascript.ScriptRuntime.
                                              getObjectProp(
                                                org.mozilla.javascript.ScriptRuntime.
                                                  name(cx, activation, "Ti"),
                                                "UI", cx, activation),
                                            "currentWindow", cx, activation),
                                        "addEventListener", cx, activation);
                                org.mozilla.javascript.Scriptable focusThis =
                                    org.mozilla.javascript.ScriptRuntime.
                                      lastStoredScriptable(cx);
                                // The id 2 function is created with the activation as its scope,
                                // so inside onFocus getParentScope returns this same activation.
                                windows_stageInfo focusListener =
                                    new windows_stageInfo(activation, cx, 2);
                                focusListener._outer = function._outer;
                                org.mozilla.javascript.optimizer.OptRuntime.
                                  call2(focusAdd, focusThis,
                                        "focus", focusListener, cx,
                                        activation);
                            }
                        }
                        {
                            // Logs a fixed text prefix joined with the selectStageId property.
                            // ScriptRuntime.add concatenates because the left operand is a string,
                            // so a stored value of 3 logs the prefix followed by 3.
                            org.mozilla.javascript.optimizer.OptRuntime.
                              callName(new java.lang.Object[] {
                                          org.mozilla.javascript.ScriptRuntime.
                                            add(
                                              "ステージID:",
                                              org.mozilla.javascript.optimizer.OptRuntime.
                                                call1(org.mozilla.javascript.ScriptRuntime.
                                                        getPropFunctionAndThis(
                                                          org.mozilla.javascript.ScriptRuntime.
                                                            getObjectProp(
                                                              org.mozilla.javascript.ScriptRuntime.
                                                                getObjectProp(
                                                                  org.mozilla.javascript.ScriptRuntime.
                                                                    name(cx, activation, "Ti"),
                                                                  "App", cx, activation),
                                                              "Properties", cx, activation),
                                                          "getInt", cx, activation),
                                                      org.mozilla.javascript.ScriptRuntime.
                                                        lastStoredScriptable(cx),
                                                      "selectStageId", cx, activation)) },
                                       "logInfo", cx, activation);
                        }
                        {
                            // Same pattern for selectLevelId. Both log lines read the properties
                            // directly, because stageId and levelId are only assigned after them.
                            org.mozilla.javascript.optimizer.OptRuntime.
                              callName(new java.lang.Object[] {
                                          org.mozilla.javascript.ScriptRuntime.
                                            add(
                                              "難易度:",
                                              org.mozilla.javascript.optimizer.OptRuntime.
                                                call1(org.mozilla.javascript.ScriptRuntime.
                                                        getPropFunctionAndThis(
                                                          org.mozilla.javascript.ScriptRuntime.
                                                            getObjectProp(
                                                              org.mozilla.javascript.ScriptRuntime.
                                                                getObjectProp(
                                                                  org.mozilla.javascript.ScriptRuntime.
                                                                    name(cx, activation, "Ti"),
                                                                  "App", cx, activation),
                                                              "Properties", cx, activation),
                                                          "getInt", cx, activation),
                                                      org.mozilla.javascript.ScriptRuntime.
                                                        lastStoredScriptable(cx),
                                                      "selectLevelId", cx, activation)) },
                                       "logInfo", cx, activation);
                        }
                        // Reads selectStageId again into the activation variable stageId. bind
                        // finds the activation because stageId is one of its declared variables,
                        // and setName writes it there. stageId feeds the background image path and
                        // the score query.
                        org.mozilla.javascript.ScriptRuntime.
                          setName(
                            org.mozilla.javascript.ScriptRuntime.
                              bind(cx, activation, "stageId"),
                            org.mozilla.javascript.optimizer.OptRuntime.
                              call1(org.mozilla.javascript.ScriptRuntime.
                                      getPropFunctionAndThis(
                                        org.mozilla.javascript.ScriptRuntime.
                                          getObjectProp(
                                            org.mozilla.javascript.ScriptRuntime.
                                              getObjectProp(
                                                org.mozilla.javascript.ScriptRuntime.
                                                  name(cx, activation, "Ti"), "App",
                                                cx, activation), "Properties", cx,
                                            activation), "getInt", cx, activation),
                                    org.mozilla.javascript.ScriptRuntime.
                                      lastStoredScriptable(cx),
                                    "selectStageId", cx, activation),
                            cx, activation, "stageId");
                        // levelId is filled the same way from selectLevelId. It feeds the level
                        // image path and the score query.
                        org.mozilla.javascript.ScriptRuntime.
                          setName(
                            org.mozilla.javascript.ScriptRuntime.
                              bind(cx, activation, "levelId"),
                            org.mozilla.javascript.optimizer.OptRuntime.
                              call1(org.mozilla.javascript.ScriptRuntime.
                                      getPropFunctionAndThis(
                                        org.mozilla.javascript.ScriptRuntime.
                                          getObjectProp(
                                            org.mozilla.javascript.ScriptRuntime.
                                              getObjectProp(
                                                org.mozilla.javascript.ScriptRuntime.
                                                  name(cx, activation, "Ti"), "App",
                                                cx, activation), "Properties", cx,
                                            activation), "getInt", cx, activation),
                                    org.mozilla.javascript.ScriptRuntime.
                                      lastStoredScriptable(cx),
                                    "selectLevelId", cx, activation),
                            cx, activation, "levelId");
                        // mainView comes from WindowManager.createMainView, given DS and an
                        // options object with the title image and /windows/stageSelect.js as
                        // backUrl. The int array of zeros marks both entries as plain values
                        // rather than getters or setters.
                        org.mozilla.javascript.ScriptRuntime.
                          setName(
                            org.mozilla.javascript.ScriptRuntime.
                              bind(cx, activation, "mainView"),
                            org.mozilla.javascript.optimizer.OptRuntime.
                              call2(org.mozilla.javascript.ScriptRuntime.
                                      getPropFunctionAndThis(
                                        org.mozilla.javascript.ScriptRuntime.
                                          name(cx, activation, "WindowManager"),
                                        "createMainView", cx, activation),
                                    org.mozilla.javascript.ScriptRuntime.
                                      lastStoredScriptable(cx),
                                    org.mozilla.javascript.ScriptRuntime.
                                      name(cx, activation, "DS"),
                                    org.mozilla.javascript.ScriptRuntime.
                                      newObjectLiteral(
                                        new java.lang.Object[] {
                                            "titleImage",
                                            "backUrl" },
                                        new java.lang.Object[] {
                                            "/images/navi_title_sentouJunbi.png",
                                            "/windows/stageSelect.js" },
                                        new int[] { 0, 0 }, cx, activation), cx,
                                    activation),
                            cx, activation, "mainView");
                        // The background path is built by concatenation after mainView exists. For
                        // example, stageId 3 gives /images/stage_info_3.jpg.
                        org.mozilla.javascript.ScriptRuntime.
                          setObjectProp(
                            org.mozilla.javascript.ScriptRuntime.
                                name(cx, activation, "mainView"),
                            "backgroundImage",
                            org.mozilla.javascript.ScriptRuntime.
                                add(
                                  (java.lang.Object)
                                    org.mozilla.javascript.ScriptRuntime.
                                        add(
                                          "/images/stage_info_",
                                          org.mozilla.javascript.ScriptRuntime.
                                              name(cx, activation, "stageId")),
                                  ".jpg"), cx);
                        // levelImagePath uses the same pattern. For example, levelId 2 gives
                        // /images/stage_level_2.png. It is stored in the activation and then used
                        // as the image of levelImage.
                        org.mozilla.javascript.ScriptRuntime.
                          setName(
                            org.mozilla.javascript.ScriptRuntime.
                              bind(cx, activation, "levelImagePath"),
                            org.mozilla.javascript.ScriptRuntime.
                              add(
                                (java.lang.Object)
                                  org.mozilla.javascript.ScriptRuntime.
                                      add(
                                        "/images/stage_level_",
                                        org.mozilla.javascript.ScriptRuntime.
                                            name(cx, activation, "levelId")),
                                ".png"),
                            cx, activation, "levelImagePath");
                        // Keys and values of the object literal pair by position. Here width is
                        // DS.px(100), height DS.px(25), top DS.px(22) and left DS.px(5), with
                        // levelImagePath as the image. Reordering one array without the other
                        // would swap these settings.
                        org.mozilla.javascript.ScriptRuntime.
                          setName(
                            org.mozilla.javascript.ScriptRuntime.
                              bind(cx, activation, "levelImage"),
                            org.mozilla.javascript.optimizer.OptRuntime.
                              call1(org.mozilla.javascript.ScriptRuntime.
                                      getPropFunctionAndThis(
                                        org.mozilla.javascript.ScriptRuntime.
                                          getObjectProp(
                                            org.mozilla.javascript.ScriptRuntime.
                                              name(cx, activation, "Ti"), "UI", cx,
                                            activation), "createImageView", cx,
                                        activation),
                                    org.mozilla.javascript.ScriptRuntime.
                                      lastStoredScriptable(cx),
                                    org.mozilla.javascript.ScriptRuntime.
                                      newObjectLiteral(
                                        new java.lang.Object[] {
                                            "width",
                                            "height",
                                            "top",
                                            "left",
                                            "image" },
                                        new java.lang.Object[] {
                                            org.mozilla.javascript.optimizer.OptRuntime.
                                              call1(org.mozilla.javascript.ScriptRuntime.
                                                      getPropFunctionAndThis(
                                                        org.mozilla.javascript.ScriptRuntime.
                                                          name(cx, activation, "DS"),
                                                        "px", cx, activation),
                                                    org.mozilla.javascript.ScriptRuntime.
                                                      lastStoredScriptable(cx),
                                                    VALUE_100, cx, activation),
                                            org.mozilla.javascript.optimizer.OptRuntime.
                                              call1(org.mozilla.javascript.ScriptRuntime.
                                                      getPropFunctionAndThis(
                                                        org.mozilla.javascript.ScriptRuntime.
                                                          name(cx, activation, "DS"),
                                                        "px", cx, activation),
                                                    org.mozilla.javascript.ScriptRuntime.
                                                      lastStoredScriptable(cx),
                                                    VALUE_25, cx, activation),
                                            org.mozilla.javascript.optimizer.OptRuntime.
                                              call1(org.mozilla.javascript.ScriptRuntime.
                                                      getPropFunctionAndThis(
                                                        org.mozilla.javascript.ScriptRuntime.
                                                          name(cx, activation, "DS"),
                                                        "px", cx, activation),
                                                    org.mozilla.javascript.ScriptRuntime.
                                                      lastStoredScriptable(cx),
                                                    VALUE_22, cx, activation),
                                            org.mozilla.javascript.optimizer.OptRuntime.
                                              call1(org.mozilla.javascript.ScriptRuntime.
                                                      getPropFunctionAndThis(
                                                        org.mozilla.javascript.ScriptRuntime.
                                                          name(cx, activation, "DS"),
                                                        "px", cx, activation),
                                                    org.mozilla.javascript.ScriptRuntime.
                                                      lastStoredScriptable(cx),
                                                    VALUE_5, cx, activation),
                                            org.mozilla.javascript.ScriptRuntime.
                                              name(cx, activation, "levelImagePath") },
                                        new int[] { 0, 0, 0, 0, 0 }, cx, activation),
                                    cx, activation),
                            cx, activation, "levelImage");
                        // The button uses the _off image normally and the _on image as its
                        // selected image, with an empty title. Values pair with keys by position:
                        // width DS.px(122), height DS.px(106), left DS.px(170) and top DS.px(175).
                        // onStartClick reads btnStart by name from this activation, so it must
                        // remain an activation variable.
                        org.mozilla.javascript.ScriptRuntime.
                          setName(
                            org.mozilla.javascript.ScriptRuntime.
                              bind(cx, activation, "btnStart"),
                            org.mozilla.javascript.optimizer.OptRuntime.
                              call1(org.mozilla.javascript.ScriptRuntime.
                                      getPropFunctionAndThis(
                                        org.mozilla.javascript.ScriptRuntime.
                                          getObjectProp(
                                            org.mozilla.javascript.ScriptRuntime.
                                              name(cx, activation, "Ti"), "UI", cx,
                                            activation), "createButton", cx, activation),
                                    org.mozilla.javascript.ScriptRuntime.
                                      lastStoredScriptable(cx),
                                    org.mozilla.javascript.ScriptRuntime.
                                      newObjectLiteral(
                                        new java.lang.Object[] {
                                            "backgroundImage",
                                            "backgroundSelectedImage",
                                            "title",
                                            "width",
                                            "height",
                                            "left",
                                            "top" },
                                        new java.lang.Object[] {
                                            "/images/stage_info_button_start_off.png",
                                            "/images/stage_info_button_start_on.png",
                                            "",
                                            org.mozilla.javascript.optimizer.OptRuntime.
                                              call1(org.mozilla.javascript.ScriptRuntime.
                                                      getPropFunctionAndThis(
                                                        org.mozilla.javascript.ScriptRuntime.
                                                          name(cx, activation, "DS"),
                                                        "px", cx, activation),
                                                    org.mozilla.javascript.ScriptRuntime.
                                                      lastStoredScriptable(cx),
                                                    VALUE_122, cx, activation),
                                            org.mozilla.javascript.optimizer.OptRuntime.
                                              call1(org.mozilla.javascript.ScriptRuntime.
                                                      getPropFunctionAndThis(
                                                        org.mozilla.javascript.ScriptRuntime.
                                                          name(cx, activation, "DS"),
                                                        "px", cx, activation),
                                                    org.mozilla.javascript.ScriptRuntime.
                                                      lastStoredScriptable(cx),
                                                    VALUE_106, cx, activation),
                                            org.mozilla.javascript.optimizer.OptRuntime.
                                              call1(org.mozilla.javascript.ScriptRuntime.
                                                      getPropFunctionAndThis(
                                                        org.mozilla.javascript.ScriptRuntime.
                                                          name(cx, activation, "DS"),
                                                        "px", cx, activation),
                                                    org.mozilla.javascript.ScriptRuntime.
                                                      lastStoredScriptable(cx),
                                                    VALUE_170, cx, activation),
                                            org.mozilla.javascript.optimizer.OptRuntime.
                                              call1(org.mozilla.javascript.ScriptRuntime.
                                                      getPropFunctionAndThis(
                                                        org.mozilla.javascript.ScriptRuntime.
                                                          name(cx, activation, "DS"),
                                                        "px", cx, activation),
                                                    org.mozilla.javascript.ScriptRuntime.
                                                      lastStoredScriptable(cx),
                                                    VALUE_175, cx, activation) },
                                        new int[] {
                                            0,
                                            0,
                                            0,
                                            0,
                                            0,
                                            0,
                                            0 }, cx, activation), cx, activation),
                            cx, activation, "btnStart");
                        // The level image is added first and the start button second. Both are
                        // added before any score row.
                        org.mozilla.javascript.optimizer.OptRuntime.
                          call1(org.mozilla.javascript.ScriptRuntime.
                                  getPropFunctionAndThis(
                                    org.mozilla.javascript.ScriptRuntime.
                                        name(cx, activation, "mainView"), "add",
                                    cx, activation),
                                org.mozilla.javascript.ScriptRuntime.
                                    lastStoredScriptable(cx),
                                org.mozilla.javascript.ScriptRuntime.
                                    name(cx, activation, "levelImage"), cx,
                                activation);
                        org.mozilla.javascript.optimizer.OptRuntime.
                          call1(org.mozilla.javascript.ScriptRuntime.
                                  getPropFunctionAndThis(
                                    org.mozilla.javascript.ScriptRuntime.
                                        name(cx, activation, "mainView"), "add",
                                    cx, activation),
                                org.mozilla.javascript.ScriptRuntime.
                                    lastStoredScriptable(cx),
                                org.mozilla.javascript.ScriptRuntime.
                                    name(cx, activation, "btnStart"), cx, activation);
                        // scoreList is whatever getMyScores returns for the current stageId and
                        // levelId. The loop below only needs a length property and indexed
                        // elements.
                        org.mozilla.javascript.ScriptRuntime.
                          setName(
                            org.mozilla.javascript.ScriptRuntime.
                              bind(cx, activation, "scoreList"),
                            org.mozilla.javascript.optimizer.OptRuntime.
                              callName(new java.lang.Object[] {
                                          org.mozilla.javascript.ScriptRuntime.
                                            name(cx, activation, "stageId"),
                                          org.mozilla.javascript.ScriptRuntime.
                                            name(cx, activation, "levelId") },
                                       "getMyScores", cx, activation),
                            cx, activation, "scoreList");
                        // setTop is the unscaled top of the next row. It starts at 280 and goes
                        // through DS.px separately for each row.
                        org.mozilla.javascript.ScriptRuntime.
                          setName(
                            org.mozilla.javascript.ScriptRuntime.
                              bind(cx, activation, "setTop"),
                            VALUE_280, cx, activation, "setTop");
                        // i is an activation variable, not a Java local, so each pass reads and
                        // increments it by name through the scope.
                        org.mozilla.javascript.ScriptRuntime.
                          setName(
                            org.mozilla.javascript.ScriptRuntime.
                              bind(cx, activation, "i"),
                            OptRuntime.zeroObj, cx, activation, "i");
                        // Runs while i < scoreList.length using JavaScript comparison, so an empty
                        // list adds no rows. If scoreList is null or undefined, reading length
                        // throws a TypeError. The finally block still exits the activation, but
                        // the click listener below is never attached.
                        while (org.mozilla.javascript.ScriptRuntime.
                                 cmp_LT(
                                   org.mozilla.javascript.ScriptRuntime.
                                       name(cx, activation, "i"),
                                   org.mozilla.javascript.ScriptRuntime.
                                       getObjectProp(
                                         org.mozilla.javascript.ScriptRuntime.
                                             name(cx, activation, "scoreList"),
                                         "length", cx, activation))) {
                            // Each element becomes a row view through getScoreRowView. That
                            // function reads the element's date, point and rankId properties.
                            org.mozilla.javascript.ScriptRuntime.
                              setName(
                                org.mozilla.javascript.ScriptRuntime.
                                  bind(cx, activation, "rowView"),
                                org.mozilla.javascript.optimizer.OptRuntime.
                                  callName(new java.lang.Object[] {
                                              org.mozilla.javascript.ScriptRuntime.
                                                getObjectElem(
                                                  org.mozilla.javascript.ScriptRuntime.
                                                      name(cx, activation,
                                                           "scoreList"),
                                                  org.mozilla.javascript.ScriptRuntime.
                                                      name(cx, activation, "i"), cx,
                                                  activation) },
                                           "getScoreRowView", cx, activation),
                                cx, activation, "rowView");
                            // The row's top is set from setTop before the row is added to
                            // mainView. This replaces the DS.px(0) top that getScoreRowView gave
                            // it.
                            org.mozilla.javascript.ScriptRuntime.
                              setObjectProp(
                                org.mozilla.javascript.ScriptRuntime.
                                    name(cx, activation, "rowView"), "top",
                                org.mozilla.javascript.optimizer.OptRuntime.
                                  call1(org.mozilla.javascript.ScriptRuntime.
                                          getPropFunctionAndThis(
                                            org.mozilla.javascript.ScriptRuntime.
                                                name(cx, activation, "DS"), "px",
                                            cx, activation),
                                        org.mozilla.javascript.ScriptRuntime.
                                            lastStoredScriptable(cx),
                                        org.mozilla.javascript.ScriptRuntime.
                                            name(cx, activation, "setTop"), cx,
                                        activation), cx);
                            org.mozilla.javascript.optimizer.OptRuntime.
                              call1(org.mozilla.javascript.ScriptRuntime.
                                      getPropFunctionAndThis(
                                        org.mozilla.javascript.ScriptRuntime.
                                            name(cx, activation, "mainView"), "add",
                                        cx, activation),
                                    org.mozilla.javascript.ScriptRuntime.
                                        lastStoredScriptable(cx),
                                    org.mozilla.javascript.ScriptRuntime.
                                        name(cx, activation, "rowView"), cx,
                                    activation);
                            // Adds 29 to setTop, the same unscaled height each row is created
                            // with, so rows stack without gaps. Three scores place rows at 280,
                            // 309 and 338. ScriptRuntime.add adds numerically here because both
                            // operands are numbers.
                            org.mozilla.javascript.ScriptRuntime.
                              setName(
                                org.mozilla.javascript.ScriptRuntime.
                                  bind(cx, activation, "setTop"),
                                org.mozilla.javascript.ScriptRuntime.
                                  add(
                                    org.mozilla.javascript.ScriptRuntime.
                                        name(cx, activation, "setTop"),
                                    VALUE_29, cx),
                                cx, activation, "setTop");
                            // The flag 2 selects a postfix increment in Rhino's increment and
                            // decrement flags. The result is discarded, so this acts as i++.
                            org.mozilla.javascript.ScriptRuntime.
                              nameIncrDecr(activation, "i", cx,
                                           2);
                        }
                        {
                            // The click listener is attached last, after all rows exist. The id 3
                            // function's parent scope is this activation, which is how
                            // onStartClick reaches btnStart by name.
                            org.mozilla.javascript.Callable clickAdd =
                                org.mozilla.javascript.ScriptRuntime.
                                  getPropFunctionAndThis(
                                    org.mozilla.javascript.ScriptRuntime.
                                        name(cx, activation, "btnStart"),
                                    "addEventListener", cx, activation);
                            org.mozilla.javascript.Scriptable clickThis =
                                org.mozilla.javascript.ScriptRuntime.
                                  lastStoredScriptable(cx);
                            windows_stageInfo clickListener =
                                new windows_stageInfo(activation, cx, 3);
                            clickListener._outer = function._outer;
                            org.mozilla.javascript.optimizer.OptRuntime.
                              call2(clickAdd, clickThis,
                                    "click", clickListener, cx,
                                    activation);
                        }
                    }
                }
            }
            // The builder returns undefined, and runScript passes that value back as the script's
            // result.
            return org.mozilla.javascript.Undefined.instance;
        } finally { org.mozilla.javascript.ScriptRuntime.exitActivationFunction(cx); }
    }

    /**
     * Focus handler, attached only when osname is not android. parentScope is the activation of
     * buildStageInfo, so names not declared there are looked up further out along its parent
     * chain.
     */
    private static java.lang.Object onFocus(windows_stageInfo function,
                org.mozilla.javascript.Context cx,
                org.mozilla.javascript.Scriptable scope,
                org.mozilla.javascript.Scriptable thisObj,
                java.lang.Object[] args)
        {
            org.mozilla.javascript.Scriptable parentScope = function.getParentScope();
            {
                // Logs a fixed message on every focus event, before the music call and the flag
                // check.
                org.mozilla.javascript.optimizer.OptRuntime.
                  callName(new java.lang.Object[] { "iOS stageInfo.js focus" },
                           "logInfo", cx, parentScope);
                org.mozilla.javascript.optimizer.OptRuntime.
                  call1(org.mozilla.javascript.ScriptRuntime.
                          getPropFunctionAndThis(
                            org.mozilla.javascript.ScriptRuntime.
                                getObjectProp(
                                  org.mozilla.javascript.ScriptRuntime.
                                      getObjectProp(
                                        org.mozilla.javascript.ScriptRuntime.
                                            name(cx, parentScope, "Ti"),
                                        "App", cx, parentScope),
                                  "soundManager", cx, parentScope),
                            "switchBGM", cx, parentScope),
                        org.mozilla.javascript.ScriptRuntime.
                            lastStoredScriptable(cx),
                        "bgm_op.mp3", cx, parentScope);
                // The getBool result goes through JavaScript truthiness. Only a truthy
                // nextStageFlag closes the window. Otherwise the handler only logs and switches
                // the music.
                if (org.mozilla.javascript.ScriptRuntime.
                      toBoolean(
                        org.mozilla.javascript.optimizer.OptRuntime.
                          call1(org.mozilla.javascript.ScriptRuntime.
                                  getPropFunctionAndThis(
                                    org.mozilla.javascript.ScriptRuntime.
                                        getObjectProp(
                                          org.mozilla.javascript.ScriptRuntime.
                                              getObjectProp(
                                                org.mozilla.javascript.ScriptRuntime.
                                                    name(cx, parentScope,
                                                         "Ti"), "App", cx,
                                                parentScope),
                                          "Properties", cx, parentScope),
                                    "getBool", cx, parentScope),
                                org.mozilla.javascript.ScriptRuntime.
                                    lastStoredScriptable(cx),
                                "nextStageFlag", cx, parentScope)))
                {
                    // This log runs only on the branch that closes the window.
                    org.mozilla.javascript.optimizer.OptRuntime.
                      callName(new java.lang.Object[] {
                                  "iOS this is stageSelect on focus goto stageInfo" },
                               "logInfo", cx, parentScope);
                    // Closes the current window with animated set to false. This handler does not
                    // reset nextStageFlag, so while the property stays true every later focus of a
                    // window running this handler closes it.
                    org.mozilla.javascript.optimizer.OptRuntime.
                      call1(org.mozilla.javascript.ScriptRuntime.
                              getPropFunctionAndThis(
                                org.mozilla.javascript.ScriptRuntime.
                                    getObjectProp(
                                      org.mozilla.javascript.ScriptRuntime.
                                          getObjectProp(
                                            org.mozilla.javascript.ScriptRuntime.
                                                name(cx, parentScope, "Ti"),
                                            "UI", cx, parentScope),
                                      "currentWindow", cx, parentScope),
                                "close", cx, parentScope),
                            org.mozilla.javascript.ScriptRuntime.
                                lastStoredScriptable(cx),
                            org.mozilla.javascript.ScriptRuntime.
                                newObjectLiteral(
                                  new java.lang.Object[] { "animated" },
                                  new java.lang.Object[] { java.lang.Boolean.
                                                             FALSE }, new int[] { 0 },
                                  cx, parentScope), cx, parentScope);
                }
                // The focus handler always returns undefined.
                return org.mozilla.javascript.Undefined.instance;
            }
        }

    /**
     * Click handler for the start button. Its parentScope is the activation of buildStageInfo,
     * which holds btnStart.
     */
    private static java.lang.Object onStartClick(windows_stageInfo function,
                 org.mozilla.javascript.Context cx,
                 org.mozilla.javascript.Scriptable scope,
                 org.mozilla.javascript.Scriptable thisObj,
                 java.lang.Object[] args)
    {
        org.mozilla.javascript.Scriptable parentScope = function.getParentScope();
        {
            // MyFunc.kickCloseGameWindow runs first, before the button image changes and before
            // game.js is opened.
            org.mozilla.javascript.optimizer.OptRuntime.
              callProp0(org.mozilla.javascript.ScriptRuntime.
                          name(cx, parentScope, "MyFunc"),
                        "kickCloseGameWindow", cx, parentScope);
            {
                // On android only, the selected image is copied into backgroundImage by hand, so
                // the button keeps showing its _on image after the click. Other platforms leave
                // both images as created.
                if (org.mozilla.javascript.ScriptRuntime.
                      eq(
                        org.mozilla.javascript.ScriptRuntime.
                          getObjectProp(
                            org.mozilla.javascript.ScriptRuntime.
                                getObjectProp(
                                  org.mozilla.javascript.ScriptRuntime.
                                      name(cx, parentScope, "Ti"), "Platform",
                                  cx, parentScope), "osname", cx,
                            parentScope), "android")) {
                    org.mozilla.javascript.ScriptRuntime.
                      setObjectProp(
                        org.mozilla.javascript.ScriptRuntime.
                            name(cx, parentScope, "btnStart"),
                        "backgroundImage",
                        org.mozilla.javascript.ScriptRuntime.
                            getObjectProp(
                              org.mozilla.javascript.ScriptRuntime.
                                  name(cx, parentScope, "btnStart"),
                              "backgroundSelectedImage",
                              cx, parentScope), cx);
                }
            }
            {
                // Opens /windows/game.js through WindowManager.location with alias game. This is
                // the handler's last step, and its result is ignored.
                org.mozilla.javascript.optimizer.OptRuntime.
                  call2(org.mozilla.javascript.ScriptRuntime.
                          getPropFunctionAndThis(
                            org.mozilla.javascript.ScriptRuntime.
                                name(cx, parentScope, "WindowManager"),
                            "location", cx, parentScope),
                        org.mozilla.javascript.ScriptRuntime.
                            lastStoredScriptable(cx),
                        "/windows/game.js",
                        org.mozilla.javascript.ScriptRuntime.
                            newObjectLiteral(
                              new java.lang.Object[] { "alias" },
                              new java.lang.Object[] { "game" }, new int[] { 0 },
                              cx, parentScope), cx, parentScope);
            }
            // Returns undefined whatever the platform branch did.
            return org.mozilla.javascript.Undefined.instance;
        }
    }

    /**
     * Takes stageId and levelId from buildStageInfo, which are the values read from selectStageId
     * and selectLevelId.
     */
    private static java.lang.Object getMyScores(windows_stageInfo function,
              org.mozilla.javascript.Context cx,
              org.mozilla.javascript.Scriptable scope,
              org.mozilla.javascript.Scriptable thisObj,
              java.lang.Object[] args)
    {
        org.mozilla.javascript.Scriptable parentScope = function.getParentScope();
        // Missing arguments are padded with undefined up to two, so reading args[0] and args[1]
        // never goes past the end of the array.
        if (args.length < 2) args = org.mozilla.javascript.ScriptRuntime.padArguments(args, 2);
        {
            {
                java.lang.Object stageId = args[0];
                java.lang.Object levelId = args[1];
                {
                    org.mozilla.javascript.ScriptRuntime.
                      newObject(
                        org.mozilla.javascript.ScriptRuntime.
                            name(cx, parentScope, "Array"), cx, parentScope,
                        org.mozilla.javascript.ScriptRuntime.
                            emptyArgs);
                    {
                        // Returns the result of DBAccess.getStoryScore(stageId, levelId)
                        // unchanged. Its shape decides how many rows the caller's loop builds and
                        // which fields each row reads.
                        return org.mozilla.javascript.optimizer.OptRuntime.
                                 call2(org.mozilla.javascript.ScriptRuntime.
                                         getPropFunctionAndThis(
                                           org.mozilla.javascript.ScriptRuntime.
                                               name(cx, parentScope, "DBAccess"),
                                           "getStoryScore", cx, parentScope),
                                       org.mozilla.javascript.ScriptRuntime.
                                           lastStoredScriptable(cx),
                                       stageId, levelId, cx, parentScope);
                    }
                }
            }
        }
    }

    /**
     * Builds one score row from a record with date, point and rankId properties. It relies on the
     * caller to set the final top and to add the row to a parent.
     */
    private static java.lang.Object getScoreRowView(windows_stageInfo function,
                  org.mozilla.javascript.Context cx,
                  org.mozilla.javascript.Scriptable scope,
                  org.mozilla.javascript.Scriptable thisObj,
                  java.lang.Object[] args)
    {
        org.mozilla.javascript.Scriptable parentScope = function.getParentScope();
        // With no argument, data is padded to undefined, and the first property read on it throws
        // a TypeError.
        if (args.length < 1) args = org.mozilla.javascript.ScriptRuntime.padArguments(args, 1);
        {
            {
                java.lang.Object data = args[0];
                {
                    // The row is DS.perW(100) wide and DS.px(29) high. The 29 matches the step
                    // buildStageInfo adds to setTop, so consecutive rows touch without
                    // overlapping. top and left start at DS.px(0), and the caller later replaces
                    // top.
                    java.lang.Object rowView =
                      org.mozilla.javascript.optimizer.OptRuntime.
                        call1(org.mozilla.javascript.ScriptRuntime.
                                getPropFunctionAndThis(
                                  org.mozilla.javascript.ScriptRuntime.
                                      getObjectProp(
                                        org.mozilla.javascript.ScriptRuntime.
                                            name(cx, parentScope, "Ti"), "UI",
                                        cx, parentScope), "createView", cx,
                                    parentScope),
                              org.mozilla.javascript.ScriptRuntime.
                                  lastStoredScriptable(cx),
                              org.mozilla.javascript.ScriptRuntime.
                                  newObjectLiteral(
                                    new java.lang.Object[] { "width",
                                                             "height",
                                                             "top",
                                                             "left" },
                                    new java.lang.Object[] {
                                        org.mozilla.javascript.optimizer.OptRuntime.
                                          call1(org.mozilla.javascript.ScriptRuntime.
                                                  getPropFunctionAndThis(
                                                    org.mozilla.javascript.ScriptRuntime.
                                                        name(cx, parentScope, "DS"),
                                                    "perW", cx, parentScope),
                                                org.mozilla.javascript.ScriptRuntime.
                                                    lastStoredScriptable(cx),
                                                VALUE_100, cx, parentScope),
                                        org.mozilla.javascript.optimizer.OptRuntime.
                                          call1(org.mozilla.javascript.ScriptRuntime.
                                                  getPropFunctionAndThis(
                                                    org.mozilla.javascript.ScriptRuntime.
                                                        name(cx, parentScope, "DS"),
                                                    "px", cx, parentScope),
                                                org.mozilla.javascript.ScriptRuntime.
                                                    lastStoredScriptable(cx),
                                                VALUE_29, cx, parentScope),
                                        org.mozilla.javascript.optimizer.OptRuntime.
                                          call1(org.mozilla.javascript.ScriptRuntime.
                                                  getPropFunctionAndThis(
                                                    org.mozilla.javascript.ScriptRuntime.
                                                        name(cx, parentScope, "DS"),
                                                    "px", cx, parentScope),
                                                org.mozilla.javascript.ScriptRuntime.
                                                    lastStoredScriptable(cx),
                                                OptRuntime.zeroObj, cx, parentScope),
                                        org.mozilla.javascript.optimizer.OptRuntime.
                                          call1(org.mozilla.javascript.ScriptRuntime.
                                                  getPropFunctionAndThis(
                                                    org.mozilla.javascript.ScriptRuntime.
                                                        name(cx, parentScope, "DS"),
                                                    "px", cx, parentScope),
                                                org.mozilla.javascript.ScriptRuntime.
                                                    lastStoredScriptable(cx),
                                                OptRuntime.zeroObj, cx, parentScope) },
                                    new int[] { 0,
                                                0,
                                                0,
                                                0 }, cx, parentScope), cx,
                                parentScope);
                    // Date label: width DS.px(140), text taken straight from data.date, color
                    // #000, font size DS.px(14), top DS.px(3), left DS.px(10), left-aligned.
                    // Values pair with keys by position.
                    java.lang.Object dateText =
                      org.mozilla.javascript.optimizer.OptRuntime.
                        call1(org.mozilla.javascript.ScriptRuntime.
                                getPropFunctionAndThis(
                                  org.mozilla.javascript.ScriptRuntime.
                                      getObjectProp(
                                        org.mozilla.javascript.ScriptRuntime.
                                            name(cx, parentScope, "Ti"), "UI",
                                        cx, parentScope), "createLabel", cx,
                                    parentScope),
                              org.mozilla.javascript.ScriptRuntime.
                                  lastStoredScriptable(cx),
                              org.mozilla.javascript.ScriptRuntime.
                                  newObjectLiteral(
                                    new java.lang.Object[] { "width",
                                                             "text",
                                                             "color",
                                                             "font",
                                                             "top",
                                                             "left",
                                                             "textAlign" },
                                    new java.lang.Object[] {
                                        org.mozilla.javascript.optimizer.OptRuntime.
                                          call1(org.mozilla.javascript.ScriptRuntime.
                                                  getPropFunctionAndThis(
                                                    org.mozilla.javascript.ScriptRuntime.
                                                        name(cx, parentScope, "DS"),
                                                    "px", cx, parentScope),
                                                org.mozilla.javascript.ScriptRuntime.
                                                    lastStoredScriptable(cx),
                                                VALUE_140, cx, parentScope),
                                        org.mozilla.javascript.ScriptRuntime.
                                          getObjectProp(data, "date", cx,
                                                        parentScope),
                                        "#000",
                                        org.mozilla.javascript.ScriptRuntime.
                                          newObjectLiteral(
                                            new java.lang.Object[] { "fontSize" },
                                            new java.lang.Object[] {
                                                org.mozilla.javascript.optimizer.OptRuntime.
                                                  call1(org.mozilla.javascript.ScriptRuntime.
                                                          getPropFunctionAndThis(
                                                            org.mozilla.javascript.ScriptRuntime.
                                                                name(cx, parentScope, "DS"),
                                                            "px", cx, parentScope),
                                                        org.mozilla.javascript.ScriptRuntime.
                                                            lastStoredScriptable(cx),
                                                        VALUE_14, cx, parentScope) },
                                            new int[] { 0 },
                                            cx, parentScope),
                                        org.mozilla.javascript.optimizer.OptRuntime.
                                          call1(org.mozilla.javascript.ScriptRuntime.
                                                  getPropFunctionAndThis(
                                                    org.mozilla.javascript.ScriptRuntime.
                                                        name(cx, parentScope, "DS"),
                                                    "px", cx, parentScope),
                                                org.mozilla.javascript.ScriptRuntime.
                                                    lastStoredScriptable(cx),
                                                VALUE_3, cx, parentScope),
                                        org.mozilla.javascript.optimizer.OptRuntime.
                                          call1(org.mozilla.javascript.ScriptRuntime.
                                                  getPropFunctionAndThis(
                                                    org.mozilla.javascript.ScriptRuntime.
                                                        name(cx, parentScope, "DS"),
                                                    "px", cx, parentScope),
                                                org.mozilla.javascript.ScriptRuntime.
                                                    lastStoredScriptable(cx),
                                                VALUE_10, cx, parentScope),
                                        "left" },
                                    new int[] { 0,
                                                0,
                                                0,
                                                0,
                                                0,
                                                0,
                                                0 }, cx, parentScope), cx,
                                parentScope);
                    // Point label, with font listed before color, unlike the date label. The value
                    // array follows that order: width DS.px(120), text numberFormat(data.point),
                    // font size DS.px(18), color #000, top DS.px(0), left DS.px(120),
                    // right-aligned.
                    java.lang.Object pointText =
                      org.mozilla.javascript.optimizer.OptRuntime.
                        call1(org.mozilla.javascript.ScriptRuntime.
                                getPropFunctionAndThis(
                                  org.mozilla.javascript.ScriptRuntime.
                                      getObjectProp(
                                        org.mozilla.javascript.ScriptRuntime.
                                            name(cx, parentScope, "Ti"), "UI",
                                        cx, parentScope), "createLabel", cx,
                                    parentScope),
                              org.mozilla.javascript.ScriptRuntime.
                                  lastStoredScriptable(cx),
                              org.mozilla.javascript.ScriptRuntime.
                                  newObjectLiteral(
                                    new java.lang.Object[] { "width",
                                                             "text",
                                                             "font",
                                                             "color",
                                                             "top",
                                                             "left",
                                                             "textAlign" },
                                    new java.lang.Object[] {
                                        org.mozilla.javascript.optimizer.OptRuntime.
                                          call1(org.mozilla.javascript.ScriptRuntime.
                                                  getPropFunctionAndThis(
                                                    org.mozilla.javascript.ScriptRuntime.
                                                        name(cx, parentScope, "DS"),
                                                    "px", cx, parentScope),
                                                org.mozilla.javascript.ScriptRuntime.
                                                    lastStoredScriptable(cx),
                                                VALUE_120, cx, parentScope),
                                        org.mozilla.javascript.optimizer.OptRuntime.
                                          callName(new java.lang.Object[] {
                                                      org.mozilla.javascript.ScriptRuntime.
                                                        getObjectProp(data, "point",
                                                                      cx, parentScope) },
                                                   "numberFormat", cx, parentScope),
                                        org.mozilla.javascript.ScriptRuntime.
                                          newObjectLiteral(
                                            new java.lang.Object[] { "fontSize" },
                                            new java.lang.Object[] {
                                                org.mozilla.javascript.optimizer.OptRuntime.
                                                  call1(org.mozilla.javascript.ScriptRuntime.
                                                          getPropFunctionAndThis(
                                                            org.mozilla.javascript.ScriptRuntime.
                                                                name(cx, parentScope, "DS"),
                                                            "px", cx, parentScope),
                                                        org.mozilla.javascript.ScriptRuntime.
                                                            lastStoredScriptable(cx),
                                                        VALUE_18, cx, parentScope) },
                                            new int[] { 0 },
                                            cx, parentScope),
                                        "#000",
                                        org.mozilla.javascript.optimizer.OptRuntime.
                                          call1(org.mozilla.javascript.ScriptRuntime.
                                                  getPropFunctionAndThis(
                                                    org.mozilla.javascript.ScriptRuntime.
                                                        name(cx, parentScope, "DS"),
                                                    "px", cx, parentScope),
                                                org.mozilla.javascript.ScriptRuntime.
                                                    lastStoredScriptable(cx),
                                                OptRuntime.zeroObj, cx, parentScope),
                                        org.mozilla.javascript.optimizer.OptRuntime.
                                          call1(org.mozilla.javascript.ScriptRuntime.
                                                  getPropFunctionAndThis(
                                                    org.mozilla.javascript.ScriptRuntime.
                                                        name(cx, parentScope, "DS"),
                                                    "px", cx, parentScope),
                                                org.mozilla.javascript.ScriptRuntime.
                                                    lastStoredScriptable(cx),
                                                VALUE_120, cx, parentScope),
                                        "right" },
                                    new int[] { 0,
                                                0,
                                                0,
                                                0,
                                                0,
                                                0,
                                                0 }, cx, parentScope), cx,
                                parentScope);
                    // The rank image path is built from rankId, so rankId 2 gives
                    // /images/stage_rank_2.png. The image is DS.px(48) wide and DS.px(28) high, at
                    // top DS.px(0) and left DS.px(260).
                    java.lang.Object rankImage =
                      org.mozilla.javascript.optimizer.OptRuntime.
                        call1(org.mozilla.javascript.ScriptRuntime.
                                getPropFunctionAndThis(
                                  org.mozilla.javascript.ScriptRuntime.
                                      getObjectProp(
                                        org.mozilla.javascript.ScriptRuntime.
                                            name(cx, parentScope, "Ti"), "UI",
                                        cx, parentScope), "createImageView",
                                    cx, parentScope),
                              org.mozilla.javascript.ScriptRuntime.
                                  lastStoredScriptable(cx),
                              org.mozilla.javascript.ScriptRuntime.
                                  newObjectLiteral(
                                    new java.lang.Object[] { "image",
                                                             "width",
                                                             "height",
                                                             "top",
                                                             "left" },
                                    new java.lang.Object[] {
                                        org.mozilla.javascript.ScriptRuntime.
                                          add(
                                            (java.lang.Object)
                                              org.mozilla.javascript.ScriptRuntime.
                                                  add(
                                                    "/images/stage_rank_",
                                                    org.mozilla.javascript.ScriptRuntime.
                                                        getObjectProp(data, "rankId",
                                                                      cx, parentScope)),
                                            ".png"),
                                        org.mozilla.javascript.optimizer.OptRuntime.
                                          call1(org.mozilla.javascript.ScriptRuntime.
                                                  getPropFunctionAndThis(
                                                    org.mozilla.javascript.ScriptRuntime.
                                                        name(cx, parentScope, "DS"),
                                                    "px", cx, parentScope),
                                                org.mozilla.javascript.ScriptRuntime.
                                                    lastStoredScriptable(cx),
                                                VALUE_48, cx, parentScope),
                                        org.mozilla.javascript.optimizer.OptRuntime.
                                          call1(org.mozilla.javascript.ScriptRuntime.
                                                  getPropFunctionAndThis(
                                                    org.mozilla.javascript.ScriptRuntime.
                                                        name(cx, parentScope, "DS"),
                                                    "px", cx, parentScope),
                                                org.mozilla.javascript.ScriptRuntime.
                                                    lastStoredScriptable(cx),
                                                VALUE_28, cx, parentScope),
                                        org.mozilla.javascript.optimizer.OptRuntime.
                                          call1(org.mozilla.javascript.ScriptRuntime.
                                                  getPropFunctionAndThis(
                                                    org.mozilla.javascript.ScriptRuntime.
                                                        name(cx, parentScope, "DS"),
                                                    "px", cx, parentScope),
                                                org.mozilla.javascript.ScriptRuntime.
                                                    lastStoredScriptable(cx),
                                                OptRuntime.zeroObj, cx, parentScope),
                                        org.mozilla.javascript.optimizer.OptRuntime.
                                          call1(org.mozilla.javascript.ScriptRuntime.
                                                  getPropFunctionAndThis(
                                                    org.mozilla.javascript.ScriptRuntime.
                                                        name(cx, parentScope, "DS"),
                                                    "px", cx, parentScope),
                                                org.mozilla.javascript.ScriptRuntime.
                                                    lastStoredScriptable(cx),
                                                VALUE_260, cx, parentScope) },
                                    new int[] { 0,
                                                0,
                                                0,
                                                0,
                                                0 }, cx, parentScope), cx,
                                parentScope);
                    // Children are added in the order date, point, rank. Later children are added
                    // after earlier ones in the same view.
                    org.mozilla.javascript.optimizer.OptRuntime.
                      call1(org.mozilla.javascript.ScriptRuntime.
                              getPropFunctionAndThis(rowView, "add", cx,
                                                     parentScope),
                            org.mozilla.javascript.ScriptRuntime.
                                lastStoredScriptable(cx),
                            dateText, cx, parentScope);
                    org.mozilla.javascript.optimizer.OptRuntime.
                      call1(org.mozilla.javascript.ScriptRuntime.
                              getPropFunctionAndThis(rowView, "add", cx,
                                                     parentScope),
                            org.mozilla.javascript.ScriptRuntime.
                                lastStoredScriptable(cx),
                            pointText, cx, parentScope);
                    org.mozilla.javascript.optimizer.OptRuntime.
                      call1(org.mozilla.javascript.ScriptRuntime.
                              getPropFunctionAndThis(rowView, "add", cx,
                                                     parentScope),
                            org.mozilla.javascript.ScriptRuntime.
                                lastStoredScriptable(cx),
                            rankImage, cx, parentScope);
                    // Returns the row without attaching it anywhere. buildStageInfo sets its top
                    // and adds it to mainView.
                    return rowView;
                }
            }
        }
    }

    // Stores a fixed score record in the "scores" table.
    private static java.lang.Object insertDummyScore(windows_stageInfo function,
               org.mozilla.javascript.Context cx,
               org.mozilla.javascript.Scriptable scope,
               org.mozilla.javascript.Scriptable thisObj,
               java.lang.Object[] args)
    {
        // args is not read, and getParamCount reports no parameters for this id, so any arguments
        // a caller passes are ignored.
        org.mozilla.javascript.Scriptable parentScope = function.getParentScope();
        {
            {
                // The record is a plain object created through the Object constructor found by
                // name in scope. Its keys are the column-style names below.
                org.mozilla.javascript.Scriptable datas =
                  org.mozilla.javascript.ScriptRuntime.
                    newObject(
                      org.mozilla.javascript.ScriptRuntime.
                          name(cx, parentScope, "Object"), cx, parentScope,
                      org.mozilla.javascript.ScriptRuntime.
                          emptyArgs);
                // stage_id, level_id and clear_rank all receive the shared boxed 10. clear_point
                // is 3334 and clear_hit is 5.
                org.mozilla.javascript.ScriptRuntime.
                  setObjectElem(datas,
                                "stage_id",
                                VALUE_10, cx);
                org.mozilla.javascript.ScriptRuntime.
                  setObjectElem(datas,
                                "level_id",
                                VALUE_10, cx);
                org.mozilla.javascript.ScriptRuntime.
                  setObjectElem(datas,
                                "clear_point",
                                VALUE_3334, cx);
                org.mozilla.javascript.ScriptRuntime.
                  setObjectElem(datas,
                                "clear_hit",
                                VALUE_5, cx);
                // clear_time is the double 20.3, and clear_date is the literal string now. Neither
                // value comes from game state.
                org.mozilla.javascript.ScriptRuntime.
                  setObjectElem(datas,
                                "clear_time",
                                VALUE_20_3, cx);
                org.mozilla.javascript.ScriptRuntime.
                  setObjectElem(datas,
                                "clear_rank",
                                VALUE_10, cx);
                org.mozilla.javascript.ScriptRuntime.
                  setObjectElem(datas,
                                "clear_date",
                                "now", cx);
                {
                    // DBWrap.insertData receives the table name scores and the record. Its result
                    // is discarded, and the function returns undefined.
                    org.mozilla.javascript.optimizer.OptRuntime.
                      call2(org.mozilla.javascript.ScriptRuntime.
                              getPropFunctionAndThis(
                                org.mozilla.javascript.ScriptRuntime.
                                    name(cx, parentScope, "DBWrap"),
                                "insertData", cx, parentScope),
                            org.mozilla.javascript.ScriptRuntime.
                                lastStoredScriptable(cx),
                            "scores", datas,
                            cx, parentScope);
                }
            }
        }
        return org.mozilla.javascript.Undefined.instance;
    }

        /**
         * Body for id 0. initScript sets up the top-level scope, with false meaning this is not an
         * eval. The id 1 function is then created with this instance as _outer and called at once
         * with no arguments, so the whole screen is built while the script executes.
         */
        private static java.lang.Object runScript(windows_stageInfo function,
               org.mozilla.javascript.Context cx,
               org.mozilla.javascript.Scriptable scope,
               org.mozilla.javascript.Scriptable thisObj,
               java.lang.Object[] args)
    {
        org.mozilla.javascript.ScriptRuntime.
          initScript(function, thisObj, cx, scope, false);
        {
            windows_stageInfo setupFunc =
                new windows_stageInfo(scope, cx, 1);
            setupFunc._outer = function;
            // getValueFunctionAndThis stores the this value that lastStoredScriptable reads, so
            // the two calls must stay adjacent. The builder's result becomes the script's return
            // value.
            return org.mozilla.javascript.optimizer.OptRuntime.
                     call0(org.mozilla.javascript.ScriptRuntime.
                             getValueFunctionAndThis(
                               setupFunc, cx),
                           org.mozilla.javascript.ScriptRuntime.
                             lastStoredScriptable(cx),
                           cx, scope);
        }
    }

        /**
         * Entry instance with id 0 and no scope set up. exec or main supplies the scope, and call
         * then runs runScript.
         */
        public windows_stageInfo() { _funcId = 0; }

    /**
     * Constructor for every nested function. It records funcId and ties the function to the given
     * scope.
     */
    public windows_stageInfo(org.mozilla.javascript.Scriptable scope,
                             org.mozilla.javascript.Context cx, int
                             funcId) {
        _funcId = funcId;
        // Each case reaches an _initN that does the same work. Any id outside 2 to 6, including 1,
        // takes the default.
        switch (_funcId) {
            case 6: _init6(cx, scope); break;
            case 5: _init5(cx, scope); break;
            case 4: _init4(cx, scope); break;
            case 3: _init3(cx, scope); break;
            case 2: _init2(cx, scope); break;
            default: _init1(cx, scope); break;
        }
    }

    /**
     * Every _initN makes the same initScriptFunction call, which sets up the function with its
     * parent scope. They differ only by the id that selects them.
     */
    private final void _init1(org.mozilla.javascript.Context cx,
                              org.mozilla.javascript.Scriptable scope) {
        initScriptFunction(cx, scope);
    }

    private final void _init2(org.mozilla.javascript.Context cx,
                              org.mozilla.javascript.Scriptable scope) {
        initScriptFunction(cx, scope);
    }

    private final void _init3(org.mozilla.javascript.Context cx,
                              org.mozilla.javascript.Scriptable scope) {
        initScriptFunction(cx, scope);
    }

    private final void _init4(org.mozilla.javascript.Context cx,
                              org.mozilla.javascript.Scriptable scope) {
        initScriptFunction(cx, scope);
    }

    private final void _init5(org.mozilla.javascript.Context cx,
                              org.mozilla.javascript.Scriptable scope) {
        initScriptFunction(cx, scope);
    }

    private final void _init6(org.mozilla.javascript.Context cx,
                              org.mozilla.javascript.Scriptable scope) {
        initScriptFunction(cx, scope);
    }
    
    /**
     * Single entry for every id. Rhino calls it when script code invokes the function, and exec
     * calls it for the script.
     */
    public final java.lang.Object call(org.mozilla.javascript.Context cx,
                                       org.mozilla.javascript.Scriptable
                                         scope, org.mozilla.javascript.Scriptable thisObj,
                                       java.lang.Object[] args)
    {
        // Without an active top call, doTopCall sets one up and calls back into call. The switch
        // below therefore always runs inside a top call.
        if (!org.mozilla.javascript.ScriptRuntime.hasTopCall(cx)) {
            return org.mozilla.javascript.ScriptRuntime.
                     doTopCall(this, cx, scope, thisObj, args);
        }
        // Dispatches on _funcId. Any id outside 1 to 6, including 0, runs the script body.
        switch (_funcId) {
        
            case (1): {
                return buildStageInfo(this, cx, scope, thisObj, args);
            }
                    
            case (2): {
                return onFocus(this, cx, scope, thisObj, args);
            }
                    
            case (3): {
                return onStartClick(this, cx, scope, thisObj, args);
            }
                    
            case (4): {
                return getMyScores(this, cx, scope, thisObj, args);
            }
                    
            case (5): {
                return getScoreRowView(this, cx, scope, thisObj,
                                            args);
            }
                    
            case (6): {
                return insertDummyScore(this, cx, scope, thisObj,
                                             args);
            }
                    
            default: {
                return runScript(this, cx, scope, thisObj, args);
            }
                    
        }
    }

    /**
     * Runs the script with scope as both scope and this object and a null args array. runScript
     * does not read args, so the null array is never read.
     */
    public final java.lang.Object exec(org.mozilla.javascript.Context cx,
            org.mozilla.javascript.Scriptable scope)
    {
        return call(cx, scope, scope, null);
    }

    /**
     * Ids 1 to 3 and the script report an empty name. Only ids 4 to 6 report the names their
     * declarations give them.
     */
    public java.lang.String getFunctionName() {
        switch (_funcId) {
        
            case (1): {
                return "";
            }
                    
            case (2): {
                return "";
            }
                    
            case (3): {
                return "";
            }
                    
            case (4): {
                return "getMyScores";
            }
                    
            case (5): {
                return "getScoreRowView";
            }
                    
            case (6): {
                return "insertDummyScore";
            }
                    
            default: {
                return "";
            }
                    
        }
    }

    /**
     * 0 is the runtime's default language version constant.
     */
    public int getLanguageVersion() { return 0; }

    /**
     * Counts parameters plus declared variables for each id. The builder reports 13, matching
     * getParamOrVarName indices 0 to 12, which include its three helper functions. Ids without a
     * case, such as 3, report 0.
     */
    public int getParamAndVarCount() {
        int count = 0;
        switch (_funcId) {
        
            case (1): {
                count = 13;
                break;
            }
                    
            case (2): {
                count = 1;
                break;
            }
                    
            case (4): {
                count = 3;
                break;
            }
                    
            case (5): {
                count = 5;
                break;
            }
                    
            case (6): {
                count = 2;
                break;
            }
                    
            case (0): {
                count = 0;
                break;
            }
                    
        }
        return count;
    }

    /**
     * Every branch only breaks, so no parameter or variable of any id is reported as const, and
     * the method always returns false.
     */
    public boolean getParamOrVarConst(int index) {
        switch (_funcId) {
        
            case (1): {
                switch (index) {

                    case (0): {
                        break;
                    }
                            
                    case (1): {
                        break;
                    }
                            
                    case (2): {
                        break;
                    }
                            
                    case (3): {
                        break;
                    }
                            
                    case (4): {
                        break;
                    }
                            
                    case (5): {
                        break;
                    }
                            
                    case (6): {
                        break;
                    }
                            
                    case (7): {
                        break;
                    }
                            
                    case (8): {
                        break;
                    }
                            
                    case (9): {
                        break;
                    }
                            
                    case (10): {
                        break;
                    }
                            
                    case (11): {
                        break;
                    }
                            
                    case (12): {
                        break;
                    }
                            
                }
                break;
            }
                    
            case (2): {
                switch (index) {
                    
                }
                break;
            }
                    
            case (4): {
                switch (index) {
                    
                    case (0): {
                        break;
                    }
                            
                    case (1): {
                        break;
                    }
                            
                    case (2): {
                        break;
                    }
                            
                }
                break;
            }
                    
            case (5): {
                switch (index) {
                    
                    case (0): {
                        break;
                    }
                            
                    case (1): {
                        break;
                    }
                            
                    case (2): {
                        break;
                    }
                            
                    case (3): {
                        break;
                    }
                            
                    case (4): {
                        break;
                    }
                            
                }
                break;
            }
                    
            case (6): {
                switch (index) {
                    
                    case (0): {
                        break;
                    }
                            
                    case (1): {
                        break;
                    }
                            
                }
                break;
            }
                    
            case (0): {
                switch (index) {
                    
                }
                break;
            }
                    
        }
        return false;
    }

    /**
     * Indices follow the activation slots. In each inner switch, default answers index 0 and any
     * index not listed. Every inner switch returns on every path, so no outer case falls into the
     * next.
     */
    public java.lang.String getParamOrVarName(int index) {
        switch (_funcId) {
        
            case (1): {
                switch (index) {
                
                    default: {
                        return "stageId";
                    }
                            
                    case (1): {
                        return "levelId";
                    }
                            
                    case (2): {
                        return "mainView";
                    }
                            
                    case (3): {
                        return "levelImagePath";
                    }
                            
                    case (4): {
                        return "levelImage";
                    }
                            
                    case (5): {
                        return "btnStart";
                    }
                            
                    case (6): {
                        return "scoreList";
                    }
                            
                    case (7): {
                        return "setTop";
                    }
                            
                    case (8): {
                        return "i";
                    }
                            
                    case (9): {
                        return "rowView";
                    }
                            
                    case (10): {
                        return "getMyScores";
                    }
                            
                    case (11): {
                        return "getScoreRowView";
                    }
                            
                    case (12): {
                        return "insertDummyScore";
                    }
                            
                }
            }
                    
            // Id 2 reports nextStageFlag whatever the index.
            case (2): {
                return "nextStageFlag";
            }
                    
            // For id 4, indices 0 and 1 are the two parameters and index 2 is datas.
            case (4): {
                switch (index) {
                
                    default: {
                        return "stageId";
                    }
                            
                    case (1): {
                        return "levelId";
                    }
                            
                    case (2): {
                        return "datas";
                    }
                            
                }
            }
                    
            // For id 5, index 0 is the data parameter, followed by the row view and its three
            // children.
            case (5): {
                switch (index) {
                
                    default: {
                        return "data";
                    }
                            
                    case (1): {
                        return "rowView";
                    }
                            
                    case (2): {
                        return "dateText";
                    }
                            
                    case (3): {
                        return "pointText";
                    }
                            
                    case (4): {
                        return "rankImage";
                    }
                            
                }
            }
                    
            case (6): {
                switch (index) {
                
                    default: {
                        return "table";
                    }
                            
                    case (1): {
                        return "datas";
                    }
                            
                }
            }
                    
        }
        // Reached only for ids without a case here, such as 0 and 3.
        return null;
    }

    /**
     * Only id 4 (two parameters) and id 5 (one parameter) declare parameters. Every other id
     * reports 0, and getMyScores and getScoreRowView pad args to these counts.
     */
    public int getParamCount() {
        int count = 0;
        switch (_funcId) {
        
            case (4): {
                count = 2;
                break;
            }
                    
            case (5): {
                count = 1;
                break;
            }
                    
        }
        return count;
    }
    
    /**
     * Hands a new id 0 instance and the command-line arguments to TiScriptRunner.main.
     */
    public static void main(java.lang.String[] args) {
        org.appcelerator.titanium.TiScriptRunner.main(new windows_stageInfo(), args);
    }
}
