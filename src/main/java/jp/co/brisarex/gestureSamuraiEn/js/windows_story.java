/*
 * Builds a story screen for a Titanium app on Mozilla Rhino. One class stands for every function
 * of the script, and an integer functionId picks which body call runs. Running the top-level
 * script (id 0) creates the body function (id 1) and calls it. The body makes an activation scope
 * and defines scrollControll (id 3) and finishAnim (id 4) in it; it then builds a view with a tall
 * story image inside a shorter container, adds a skip button whose click handler is id 2, and
 * starts a 100 ms interval. Each tick moves the image up one unit until it passes its end
 * position, when finishAnim pins it there and stops the timer; a skip click also calls finishAnim
 * and then opens the stage-select window, with the nested functions sharing state by name through
 * the body's activation variables.
 */
package jp.co.brisarex.gestureSamuraiEn.js;

/**
 * Each instance is both a callable Rhino function and a runnable script, and functionId alone
 * tells the roles apart, so a new function needs a matching case in the constructor, call,
 * getFunctionName and the variable-name methods.
 */
public class windows_story extends org.mozilla.javascript.NativeFunction implements org.mozilla.javascript.Script
{

    /**
     * Height of the story image, bound to imageH; the layout numbers here enter the script as JS
     * numbers and are passed through DS.px wherever they become sizes or positions.
     */
    private static java.lang.Integer imageHeightDefault = new java.lang.Integer(400);
    private static java.lang.Integer visibleHeight = new java.lang.Integer(270);
    /**
     * Starting top of the image inside its container; at 280 it begins just below the container's
     * height of 270.
     */
    private static java.lang.Integer storyStartPosY = new java.lang.Integer(280);
    /**
     * Gap left below the image when scrolling ends: storyPosYEnd = 270 - 400 - 80 = -210, so the
     * image's bottom edge stops at -210 + 400 = 190, which is 80 above the container's bottom at
     * 270.
     */
    private static java.lang.Integer storyEndMargin = new java.lang.Integer(80);
    private static java.lang.Integer storyImageWidth = new java.lang.Integer(320);
    private static java.lang.Integer visibleRangeTop = new java.lang.Integer(50);
    private static java.lang.Integer skipButtonWidth = new java.lang.Integer(65);
    private static java.lang.Integer skipButtonHeight = new java.lang.Integer(60);
    private static java.lang.Integer skipButtonLeft = new java.lang.Integer(130);
    private static java.lang.Integer skipButtonTop = new java.lang.Integer(350);
    /**
     * Timer period in milliseconds; with a step of one unit per tick, the scroll from 280 down
     * past -210 takes 491 ticks, about 49 seconds.
     */
    private static java.lang.Integer scrollIntervalMs = new java.lang.Integer(100);
    
    /**
     * For nested functions this copies the outerFunction of the function that created them; for
     * the body (id 1) it is the top-level script instance.
     */
    private windows_story outerFunction;

    // Body of the wrapping function; its variables live in the activation scope shared with the nested functions.
    private static java.lang.Object initBody(windows_story function, org.mozilla.javascript.Context cx, org.mozilla.javascript.Scriptable scope, org.mozilla.javascript.Scriptable thisObj, java.lang.Object[] args)
    {
        // Creates the activation holding the body's twelve variables, parented to the script
        // scope; entering it before any statement and exiting it in the finally keeps the
        // context's activation stack balanced even if a call throws.
        org.mozilla.javascript.Scriptable activation = org.mozilla.javascript.ScriptRuntime.createFunctionActivation(function, function.getParentScope(), args);
        org.mozilla.javascript.ScriptRuntime.enterActivationFunction(cx, activation);
        try
        {
        {
        // scrollControll and finishAnim are built and defined in the activation before anything
        // else, so the later name lookups at setInterval and inside the handlers find them;
        // initFunction with type 1 binds each instance under the name its getFunctionName reports.
        windows_story scrollControll = new windows_story(activation,cx,3);
        scrollControll.outerFunction = function.outerFunction;
        org.mozilla.javascript.optimizer.OptRuntime.initFunction(scrollControll, 1, activation, cx);
        windows_story finishAnim = new windows_story(activation,cx,4);
        finishAnim.outerFunction = function.outerFunction;
        org.mozilla.javascript.optimizer.OptRuntime.initFunction(finishAnim, 1, activation, cx);
        // Runs before any lookup of WindowManager, DS or Ti.App. Every call here follows one
        // pattern: getPropFunctionAndThis stores the receiver in the context, and
        // lastStoredScriptable, evaluated next by Java's left-to-right argument order, reads it
        // back as the this value.
        org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "Ti"),"include", cx, activation), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), "/common.js", cx, activation);
        // Switches the background music to the opening track.
        org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "Ti"),"App", cx, activation),"soundManager", cx, activation),"switchBGM", cx, activation), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), "bgm_op.mp3", cx, activation);
        org.mozilla.javascript.optimizer.OptRuntime.callProp0(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "WindowManager"),"setWindowEvent", cx, activation);
        // mainView is created from DS and an options object giving the title image and the window
        // to go back to; backgroundImage is then set on the returned object.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, activation, "mainView"), org.mozilla.javascript.optimizer.OptRuntime.call2(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "WindowManager"),"createMainView", cx, activation), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), org.mozilla.javascript.ScriptRuntime.name(cx, activation, "DS"), org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new java.lang.Object[]{"titleImage", "backUrl"}, new java.lang.Object[]{"/images/navi_title_arasuji.png", "/windows/opening.js"}, new int[]{0, 0}, cx, activation), cx, activation), cx, activation, "mainView");
        org.mozilla.javascript.ScriptRuntime.setObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "mainView"),"backgroundImage","/images/story_background.jpg",cx);
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, activation, "imageH"), imageHeightDefault, cx, activation, "imageH");
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, activation, "visibleH"), visibleHeight, cx, activation, "visibleH");
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, activation, "storyPosYStart"), storyStartPosY, cx, activation, "storyPosYStart");
        // storyPosYEnd is computed from the already-bound visibleH and imageH plus the margin,
        // -210 with the defaults; the tick and finish functions later read it by name.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, activation, "storyPosYEnd"), org.mozilla.javascript.optimizer.OptRuntime.wrapDouble(org.mozilla.javascript.ScriptRuntime.toNumber(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "visibleH")) - org.mozilla.javascript.ScriptRuntime.toNumber(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "imageH")) - org.mozilla.javascript.ScriptRuntime.toNumber(storyEndMargin)), cx, activation, "storyPosYEnd");
        // The image is exactly as wide as its container (320) and starts at storyPosYStart with
        // left 0; every size and position goes through DS.px, while the image path is passed
        // unchanged.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, activation, "storyTextImage"), org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "Ti"),"UI", cx, activation),"createImageView", cx, activation), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx),
                org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new java.lang.Object[]{"width", "height", "top", "left", "image"},
                new java.lang.Object[]{
                org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "DS"),"px", cx, activation), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), storyImageWidth, cx, activation),
                org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "DS"),"px", cx, activation), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), org.mozilla.javascript.ScriptRuntime.name(cx, activation, "imageH"), cx, activation),
                org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "DS"),"px", cx, activation), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), org.mozilla.javascript.ScriptRuntime.name(cx, activation, "storyPosYStart"), cx, activation),
                org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "DS"),"px", cx, activation), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), org.mozilla.javascript.optimizer.OptRuntime.zeroObj, cx, activation),
                "/images/story_text.png"}, new int[]{0, 0, 0, 0, 0}, cx, activation), cx, activation), cx, activation, "storyTextImage");
        // The container sits 50 from the top with height visibleH and left 0; the story image is
        // added into it, so scrolling changes the image's top within this view.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, activation, "storyVisibleRange"), org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "Ti"),"UI", cx, activation),"createView", cx, activation), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx),
                org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new java.lang.Object[]{"width", "height", "top", "left", "borderRadius"},
                new java.lang.Object[]{
                org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "DS"),"px", cx, activation), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), storyImageWidth, cx, activation),
                org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "DS"),"px", cx, activation), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), org.mozilla.javascript.ScriptRuntime.name(cx, activation, "visibleH"), cx, activation),
                org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "DS"),"px", cx, activation), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), visibleRangeTop, cx, activation),
                org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "DS"),"px", cx, activation), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), org.mozilla.javascript.optimizer.OptRuntime.zeroObj, cx, activation),
                org.mozilla.javascript.optimizer.OptRuntime.zeroObj}, new int[]{0, 0, 0, 0, 0}, cx, activation), cx, activation), cx, activation, "storyVisibleRange");
        // Skip button with separate off and on images and an empty title, 65 by 60 at left 130,
        // top 350.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, activation, "btnSkip"), org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "Ti"),"UI", cx, activation),"createButton", cx, activation), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx),
                org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new java.lang.Object[]{"backgroundImage", "backgroundSelectedImage", "title", "width", "height", "left", "top"},
                new java.lang.Object[]{"/images/story_button_skip_off.png", "/images/story_button_skip_on.png", "",
                org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "DS"),"px", cx, activation), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), skipButtonWidth, cx, activation),
                org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "DS"),"px", cx, activation), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), skipButtonHeight, cx, activation),
                org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "DS"),"px", cx, activation), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), skipButtonLeft, cx, activation),
                org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "DS"),"px", cx, activation), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), skipButtonTop, cx, activation)},
                new int[]{0, 0, 0, 0, 0, 0, 0}, cx, activation), cx, activation), cx, activation, "btnSkip");
        // Add order: image into container, container into mainView, then the button, so the button
        // is the later child of mainView.
        org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "storyVisibleRange"),"add", cx, activation), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), org.mozilla.javascript.ScriptRuntime.name(cx, activation, "storyTextImage"), cx, activation);
        org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "mainView"),"add", cx, activation), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), org.mozilla.javascript.ScriptRuntime.name(cx, activation, "storyVisibleRange"), cx, activation);
        org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "mainView"),"add", cx, activation), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), org.mozilla.javascript.ScriptRuntime.name(cx, activation, "btnSkip"), cx, activation);
        // The listener lookup is split into locals so the receiver is read back from the context
        // right after getPropFunctionAndThis, before any other lookup could replace it.
        org.mozilla.javascript.Callable addEventListener = org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "btnSkip"),"addEventListener", cx, activation);
        org.mozilla.javascript.Scriptable listenerThis = org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx);
        // The click handler (id 2) is an anonymous function passed straight to addEventListener,
        // so unlike ids 3 and 4 it is never bound to a name in the activation.
        windows_story onSkipClick = new windows_story(activation,cx,2);
        onSkipClick.outerFunction = function.outerFunction;
        org.mozilla.javascript.optimizer.OptRuntime.call2(addEventListener, listenerThis, "click", onSkipClick, cx, activation);
        // setInterval is looked up and called by name with scrollControll and the 100 ms period;
        // the returned id is kept in animTimer so finishAnim can clear it.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, activation, "animTimer"), org.mozilla.javascript.optimizer.OptRuntime.callName(new java.lang.Object[]{org.mozilla.javascript.ScriptRuntime.name(cx, activation, "scrollControll"), scrollIntervalMs}, "setInterval", cx, activation), cx, activation, "animTimer");
        // scrollPosY starts at storyPosYStart, 280, matching the image's initial top; each tick
        // decrements this shared variable.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, activation, "scrollPosY"), org.mozilla.javascript.ScriptRuntime.name(cx, activation, "storyPosYStart"), cx, activation, "scrollPosY");
        
        return org.mozilla.javascript.Undefined.instance;
        }
        } finally { org.mozilla.javascript.ScriptRuntime.exitActivationFunction(cx); }
    }

    /**
     * Ends the scroll animation, then navigates: finishAnim pins the image at its end position and
     * stops the interval before the stage-select window is requested.
     */
    private static java.lang.Object onSkipClick(windows_story function, org.mozilla.javascript.Context cx, org.mozilla.javascript.Scriptable scope, org.mozilla.javascript.Scriptable thisObj, java.lang.Object[] args)
    {
        // Names resolve in the function's parent scope, the body's activation, not in the scope
        // passed to call, so finishAnim and WindowManager come from the body's variables or the
        // scopes above it.
        org.mozilla.javascript.Scriptable parentScope = function.getParentScope();
        {
        org.mozilla.javascript.optimizer.OptRuntime.callName0("finishAnim", cx, parentScope);
        // Navigation calls WindowManager.location with the stage-select script path, with
        // WindowManager as this.
        org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, parentScope, "WindowManager"),"location", cx, parentScope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), "/windows/stageSelect.js", cx, parentScope);
        return org.mozilla.javascript.Undefined.instance;
        }
    }

    /**
     * One tick: subtracts one from scrollPosY, calls finishAnim once it drops below storyPosYEnd,
     * then moves the image to the new position; with the defaults the finishing tick is the one
     * taking scrollPosY from -210 to -211.
     */
    private static java.lang.Object runScrollControll(windows_story function, org.mozilla.javascript.Context cx, org.mozilla.javascript.Scriptable scope, org.mozilla.javascript.Scriptable thisObj, java.lang.Object[] args)
    {
        org.mozilla.javascript.Scriptable parentScope = function.getParentScope();
        // Reads and writes scrollPosY by name in the body's activation, so the position persists
        // between ticks; toNumber and wrapDouble keep it a JS number.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, parentScope, "scrollPosY"), org.mozilla.javascript.optimizer.OptRuntime.wrapDouble(org.mozilla.javascript.ScriptRuntime.toNumber(org.mozilla.javascript.ScriptRuntime.name(cx, parentScope, "scrollPosY")) - org.mozilla.javascript.ScriptRuntime.toNumber(org.mozilla.javascript.optimizer.OptRuntime.oneObj)), cx, parentScope, "scrollPosY");
        // cmp_LT is a strict less-than, so reaching exactly -210 does not finish; only the
        // following tick does.
        if (org.mozilla.javascript.ScriptRuntime.cmp_LT(org.mozilla.javascript.ScriptRuntime.name(cx, parentScope, "scrollPosY"), org.mozilla.javascript.ScriptRuntime.name(cx, parentScope, "storyPosYEnd"))){
            org.mozilla.javascript.optimizer.OptRuntime.callName0("finishAnim", cx, parentScope);
        }
        // The top is set from scrollPosY on every tick, including the tick that called finishAnim.
        org.mozilla.javascript.ScriptRuntime.setObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, parentScope, "storyTextImage"),"top",org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, parentScope, "DS"),"px", cx, parentScope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), org.mozilla.javascript.ScriptRuntime.name(cx, parentScope, "scrollPosY"), cx, parentScope),cx);
        return org.mozilla.javascript.Undefined.instance;
    }

    /**
     * Pins the image top at storyPosYEnd and stops the timer; it is reached either from a tick or
     * from a skip click.
     */
    private static java.lang.Object runFinishAnim(windows_story function, org.mozilla.javascript.Context cx, org.mozilla.javascript.Scriptable scope, org.mozilla.javascript.Scriptable thisObj, java.lang.Object[] args)
    {
        org.mozilla.javascript.Scriptable parentScope = function.getParentScope();
        org.mozilla.javascript.ScriptRuntime.setObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, parentScope, "storyTextImage"),"top",org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, parentScope, "DS"),"px", cx, parentScope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), org.mozilla.javascript.ScriptRuntime.name(cx, parentScope, "storyPosYEnd"), cx, parentScope),cx);
        // The truthiness check plus the reset to null mean a second call, such as a skip click
        // after the scroll has finished, skips clearInterval and only re-pins the image.
        if (org.mozilla.javascript.ScriptRuntime.toBoolean(org.mozilla.javascript.ScriptRuntime.name(cx, parentScope, "animTimer"))){
            org.mozilla.javascript.optimizer.OptRuntime.callName(new java.lang.Object[]{org.mozilla.javascript.ScriptRuntime.name(cx, parentScope, "animTimer")},"clearInterval", cx, parentScope);
            org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, parentScope, "animTimer"), null, cx, parentScope, "animTimer");
        }
        return org.mozilla.javascript.Undefined.instance;
    }

    /**
     * Entry for the top-level script (id 0): initScript prepares the script scope, then a body
     * function (id 1) is created in that scope with this instance as its outerFunction and called
     * with no arguments, and its result is returned.
     */
    private static java.lang.Object runScript(windows_story function, org.mozilla.javascript.Context cx, org.mozilla.javascript.Scriptable scope, org.mozilla.javascript.Scriptable thisObj, java.lang.Object[] args)
    {
        org.mozilla.javascript.ScriptRuntime.initScript(function, thisObj, cx, scope, false);
        windows_story initBody = new windows_story(scope,cx,1);
        initBody.outerFunction = function;
        return org.mozilla.javascript.optimizer.OptRuntime.call0(org.mozilla.javascript.ScriptRuntime.getValueFunctionAndThis(initBody, cx),org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), cx, scope);
    }


    /**
     * Used for the top-level script: it sets functionId to 0 and does not run initScriptFunction,
     * which the scoped constructor runs for every id.
     */
    public windows_story()
    {
        functionId = 0;
    }

    // functionId selects which of the script's functions this instance runs.
    public windows_story(org.mozilla.javascript.Scriptable scope, org.mozilla.javascript.Context cx, int functionId)
    {
        this.functionId = functionId;
        switch (functionId) {

            case 1:
                initAsScript(cx, scope);
                break;

            case 2:
                initAsClickHandler(cx, scope);
                break;

            case 3:
                initAsScrollControll(cx, scope);
                break;

            case 4:
                initAsFinishAnim(cx, scope);
                break;

            default:
                initAsScript(cx, scope);
                break;
        }
    }
    private final void initAsScript(org.mozilla.javascript.Context cx, org.mozilla.javascript.Scriptable scope) {
        initScriptFunction(cx, scope);
    }

    private final void initAsClickHandler(org.mozilla.javascript.Context cx, org.mozilla.javascript.Scriptable scope) {
        initScriptFunction(cx, scope);
    }

    private final void initAsScrollControll(org.mozilla.javascript.Context cx, org.mozilla.javascript.Scriptable scope) {
        initScriptFunction(cx, scope);
    }

    private final void initAsFinishAnim(org.mozilla.javascript.Context cx, org.mozilla.javascript.Scriptable scope) {
        initScriptFunction(cx, scope);
    }

    /**
     * Hands TiScriptRunner an instance with id 0, whose call takes the runScript path.
     */
    public static void main(String[] args)
    {
        org.appcelerator.titanium.TiScriptRunner.main(new windows_story(), args);
    }

    @Override
    public final java.lang.Object call(org.mozilla.javascript.Context cx, org.mozilla.javascript.Scriptable scope, org.mozilla.javascript.Scriptable thisObj, java.lang.Object[] args)
    {
        // If no top-level call is active on the context, doTopCall sets one up and calls back into
        // this method, so the dispatch below runs inside a top call.
        if (!org.mozilla.javascript.ScriptRuntime.hasTopCall(cx)){
        return org.mozilla.javascript.ScriptRuntime.doTopCall(this,cx,scope,thisObj,args);
        }
        // Ids 1 to 4 map to the body, click handler, scroll tick and finish; any other id,
        // including the 0 set by the no-argument constructor, runs the top-level script.
        switch(functionId) {
    
            case 1:
                return initBody(this,cx,scope,thisObj,args);

            case 2:
                return onSkipClick(this,cx,scope,thisObj,args);

            case 3:
                return runScrollControll(this,cx,scope,thisObj,args);

            case 4:
                return runFinishAnim(this,cx,scope,thisObj,args);

            default:
                return runScript(this,cx,scope,thisObj,args);
        }
    }

    @Override
    public final java.lang.Object exec(org.mozilla.javascript.Context cx, org.mozilla.javascript.Scriptable scope)
    {
        // Runs the instance as a script with the scope doubling as this and no argument array; for
        // id 0 that reaches runScript.
        return this.call(cx, scope, scope, null);
    }

    @Override
    public java.lang.String getFunctionName()
    {
        // Only scrollControll and finishAnim have names, which initFunction uses to bind ids 3 and
        // 4 in the body's activation; the script, body and click handler report an empty name.
        switch (functionId) {
    
            case 1:
                return "";

            case 2:
                return "";

            case 3:
                return "scrollControll";

            case 4:
                return "finishAnim";

            default:
                return "";

        }
    }

    @Override
    public int getLanguageVersion()
    {
        return org.mozilla.javascript.Context.VERSION_DEFAULT;
    }

    @Override
    public int getParamAndVarCount()
    {
        // Only the body (id 1) declares variables, the twelve names given by getParamOrVarName;
        // the other functions declare none and reach the body's variables through their parent
        // scope.
        switch (functionId) {
    
            case 1:
                return 12;

            default:
                return 0;

        }
    }

    @Override
    public java.lang.String getParamOrVarName(int index)
    {
        switch (functionId) {
    
            case 1:
                // Index 0 and any index outside 1 to 11 fall to the default and give mainView; the
                // order lists the body's variable slots, and ids other than 1 get null.
                switch (index) {
                    default: return "mainView";
                    case 1: return "imageH";
                    case 2: return "visibleH";
                    case 3: return "storyPosYStart";
                    case 4: return "storyPosYEnd";
                    case 5: return "storyTextImage";
                    case 6: return "storyVisibleRange";
                    case 7: return "btnSkip";
                    case 8: return "animTimer";
                    case 9: return "scrollPosY";
                    case 10: return "scrollControll";
                    case 11: return "finishAnim";
                }
        }
        return null;
    }

    @Override
    public boolean getParamOrVarConst(int index)
    {
        // No variable is declared const, so every index of every function reports false.
        switch (functionId) {
    
            case 1:
                switch (index) {
                }
        }
        return false;
    }

    @Override
    public int getParamCount()
    {
        // Every function of the script declares zero parameters; any arguments a caller passes
        // still arrive in args.
        switch (functionId) {

            default:
                return 0;

        }
    }

    /**
     * 0 is the top-level script, 1 the body, 2 the click handler, 3 scrollControll and 4
     * finishAnim; set at construction and read by every dispatch switch.
     */
    private int functionId;
    private java.lang.Object[] extraArgs;
}
