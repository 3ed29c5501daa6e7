/*
 * Provides a JavaScript DeviceSize constructor that maps a fixed virtual screen layout onto the
 * real display of a Titanium app. One Rhino NativeFunction class stands for the top-level script
 * (id 0), the constructor (id 1) and six per-instance methods (ids 2 to 7), and call routes to the
 * body that matches functionId. Running the script binds DeviceSize in the given scope. Calling it
 * with a virtual width and height reads Ti.Platform.displayCaps, stores a width-based scale on the
 * new object and attaches px, perW, perH, screenW, screenH and scalePosition. Those methods reach
 * the object through the constructor's activation scope, so each one stays tied to the instance
 * that created it.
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
 * Each instance is one JavaScript function object, and functionId fixes at construction which body
 * it runs.
 */
public class libs_DeviceSize extends NativeFunction implements org.mozilla.javascript.Script
{
    /**
     * Divisor that turns a percentage into a fraction in perW and perH, e.g. 50 / 100 = 0.5.
     */
    private static Integer percent = new Integer(100);
    /**
     * Divisor that halves a width or height when scalePosition converts a centre point into a left
     * or top edge.
     */
    private static Integer two = new Integer(2);
    private Object[] regExps;
    /**
     * Points back at the top-level script object. runScript sets it on the constructor, and the
     * constructor copies it to every method it creates.
     */
    private libs_DeviceSize enclosing;
    /**
     * Selects the body that call runs and the parameter metadata reported below: 0 script, 1
     * DeviceSize, 2 px, 3 perW, 4 perH, 5 screenW, 6 screenH, 7 scalePosition.
     */
    private int functionId;
    
    // var DeviceSize = function(_virtualWidthPixel, _virturalHeightPixel): sets the sizes, the scale and the methods of inst
    private static Object constructDeviceSize(final libs_DeviceSize function, final Context context, final Scriptable variableObject, final Scriptable thisObject, final Object[] args) {
        // The activation holds _virtualWidthPixel, _virturalHeightPixel and inst, and it becomes
        // the parent scope of the six methods created below. That is how those methods later
        // resolve inst.
        final Scriptable activation = ScriptRuntime.createFunctionActivation(function, function.getParentScope(), args);
        ScriptRuntime.enterActivationFunction(context, activation);
        try {
            // inst is bound to thisObject, the object being built by new, so every property set
            // below lands on the returned instance.
            ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "inst"), thisObject, context, activation, "inst");
            ScriptRuntime.setObjectProp(ScriptRuntime.name(context, activation, "inst"), "deviceWidth", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Ti"), "Platform", context, activation), "displayCaps", context, activation), "platformWidth", context, activation), context);
            ScriptRuntime.setObjectProp(ScriptRuntime.name(context, activation, "inst"), "deviceHeight", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Ti"), "Platform", context, activation), "displayCaps", context, activation), "platformHeight", context, activation), context);
            // Scale is the device width divided by the virtual width, e.g. 640 / 320 = 2. The
            // height never enters it, so both axes use the same factor. A missing virtual width
            // gives NaN, and a zero one gives Infinity, and every method that reads scale inherits
            // that value.
            ScriptRuntime.setObjectProp(ScriptRuntime.name(context, activation, "inst"), "scale", OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "inst"), "deviceWidth", context, activation)) / ScriptRuntime.toNumber(ScriptRuntime.name(context, activation, "_virtualWidthPixel"))), context);
            ScriptRuntime.setObjectProp(ScriptRuntime.name(context, activation, "inst"), "virtualWidthPixel", ScriptRuntime.name(context, activation, "_virtualWidthPixel"), context);
            ScriptRuntime.setObjectProp(ScriptRuntime.name(context, activation, "inst"), "virturalHeightPixel", ScriptRuntime.name(context, activation, "_virturalHeightPixel"), context);
            Object inst = ScriptRuntime.name(context, activation, "inst");
            // Each method is a new instance of this class with its own functionId and the
            // activation as its scope, so two DeviceSize objects get separate method objects bound
            // to their own inst.
            final libs_DeviceSize px = new libs_DeviceSize(activation, context, 2);
            px.enclosing = function.enclosing;
            ScriptRuntime.setObjectProp(inst, "px", px, context);
            inst = ScriptRuntime.name(context, activation, "inst");
            final libs_DeviceSize perW = new libs_DeviceSize(activation, context, 3);
            perW.enclosing = function.enclosing;
            ScriptRuntime.setObjectProp(inst, "perW", perW, context);
            inst = ScriptRuntime.name(context, activation, "inst");
            final libs_DeviceSize perH = new libs_DeviceSize(activation, context, 4);
            perH.enclosing = function.enclosing;
            ScriptRuntime.setObjectProp(inst, "perH", perH, context);
            inst = ScriptRuntime.name(context, activation, "inst");
            final libs_DeviceSize screenW = new libs_DeviceSize(activation, context, 5);
            screenW.enclosing = function.enclosing;
            ScriptRuntime.setObjectProp(inst, "screenW", screenW, context);
            inst = ScriptRuntime.name(context, activation, "inst");
            final libs_DeviceSize screenH = new libs_DeviceSize(activation, context, 6);
            screenH.enclosing = function.enclosing;
            ScriptRuntime.setObjectProp(inst, "screenH", screenH, context);
            inst = ScriptRuntime.name(context, activation, "inst");
            final libs_DeviceSize scalePosition = new libs_DeviceSize(activation, context, 7);
            scalePosition.enclosing = function.enclosing;
            ScriptRuntime.setObjectProp(inst, "scalePosition", scalePosition, context);
            // Returning undefined from a constructor makes new yield thisObject, which is the
            // filled-in instance.
            return Undefined.instance;
        } finally {
            // The finally block pops the activation even when a lookup such as Ti.Platform throws.
            ScriptRuntime.exitActivationFunction(context);
        }
    }
    
    // inst.px(_virtualPixel): a virtual length in device pixels
    private static Object px(final libs_DeviceSize function, final Context context, final Scriptable variableObject, final Scriptable thisObject, final Object[] args) {
        // The parent scope is the constructor's activation, so inst here is the creating instance
        // whatever this the caller passes.
        final Scriptable scope = function.getParentScope();
        // A call with no argument is padded with undefined, which toNumber turns into NaN.
        final Object[] paddedArgs = (args.length < 1) ? ScriptRuntime.padArguments(args, 1) : args;
        // Example: with scale 2, px(10) returns 20.
        return OptRuntime.wrapDouble(ScriptRuntime.toNumber(paddedArgs[0]) * ScriptRuntime.toNumber(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "inst"), "scale", context, scope)));
    }
    
    // inst.perW(_per): _per percent of the virtual width, in device pixels
    private static Object perW(final libs_DeviceSize function, final Context context, final Scriptable variableObject, final Scriptable thisObject, final Object[] args) {
        final Scriptable scope = function.getParentScope();
        final Object[] paddedArgs = (args.length < 1) ? ScriptRuntime.padArguments(args, 1) : args;
        // Computes _per / 100 * virtualWidthPixel * scale. For example, perW(50) with virtual
        // width 320 and scale 2 gives 0.5 * 320 * 2 = 320, which is half of a 640-pixel device
        // width.
        return OptRuntime.wrapDouble(ScriptRuntime.toNumber(paddedArgs[0]) / ScriptRuntime.toNumber(libs_DeviceSize.percent) * ScriptRuntime.toNumber(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "inst"), "virtualWidthPixel", context, scope)) * ScriptRuntime.toNumber(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "inst"), "scale", context, scope)));
    }
    
    // inst.perH(_per): _per percent of the virtual height, in device pixels
    private static Object perH(final libs_DeviceSize function, final Context context, final Scriptable variableObject, final Scriptable thisObject, final Object[] args) {
        final Scriptable scope = function.getParentScope();
        final Object[] paddedArgs = (args.length < 1) ? ScriptRuntime.padArguments(args, 1) : args;
        // Same as perW but on virturalHeightPixel, still using the width-based scale. With virtual
        // height 480 and scale 2, perH(25) gives 0.25 * 480 * 2 = 240, which is a quarter of the
        // device height only when the virtual and device aspect ratios match.
        return OptRuntime.wrapDouble(ScriptRuntime.toNumber(paddedArgs[0]) / ScriptRuntime.toNumber(libs_DeviceSize.percent) * ScriptRuntime.toNumber(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "inst"), "virturalHeightPixel", context, scope)) * ScriptRuntime.toNumber(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "inst"), "scale", context, scope)));
    }
    
    // inst.screenW(): the device width
    private static Object screenW(final libs_DeviceSize function, final Context context, final Scriptable variableObject, final Scriptable thisObject, final Object[] args) {
        final Scriptable scope = function.getParentScope();
        // Returns the value stored at construction; displayCaps is not read again.
        return ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "inst"), "deviceWidth", context, scope);
    }
    
    // inst.screenH(): the device height
    private static Object screenH(final libs_DeviceSize function, final Context context, final Scriptable variableObject, final Scriptable thisObject, final Object[] args) {
        final Scriptable scope = function.getParentScope();
        // Returns the device height stored at construction, like screenW.
        return ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "inst"), "deviceHeight", context, scope);
    }
    
    // inst.scalePosition(_target, _param): scales _target and places it by virtual left/top (ltx, lty) or center (cx, cy)
    private static Object scalePosition(final libs_DeviceSize function, final Context context, final Scriptable variableObject, final Scriptable thisObject, final Object[] args) {
        final Scriptable scope = function.getParentScope();
        // Missing arguments are padded with undefined. _param must be an object, because
        // hasOwnProperty is looked up on it below and that lookup on undefined raises a script
        // error.
        final Object[] paddedArgs = (args.length < 2) ? ScriptRuntime.padArguments(args, 2) : args;
        final Object _target = paddedArgs[0];
        final Object _param = paddedArgs[1];
        // Defaults to 1, so the target keeps its size when _param has no own scale property.
        // Inherited scale properties are ignored because only hasOwnProperty is checked.
        Object scaleVal = OptRuntime.oneObj;
        Boolean anchorCenter;
        // anchorCenter is true only when Ti.Platform.osname loosely equals "iphone". It switches
        // the position formulas below between the unscaled and the scaled size.
        if (!ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "Platform", context, scope), "osname", context, scope), "iphone")) {
            anchorCenter = Boolean.FALSE;
        }
        else {
            anchorCenter = Boolean.TRUE;
        }
        if (ScriptRuntime.toBoolean(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(_param, "hasOwnProperty", context, scope), ScriptRuntime.lastStoredScriptable(context), "scale", context, scope))) {
            scaleVal = ScriptRuntime.getObjectProp(_param, "scale", context, scope);
        }
        // orgW and orgH are the target's current width and height, and realW and realH are those
        // times scaleVal, e.g. 100 x 50 at scale 1.5 gives 150 x 75.
        final Object orgW = ScriptRuntime.getObjectProp(_target, "width", context, scope);
        final Object orgH = ScriptRuntime.getObjectProp(_target, "height", context, scope);
        final Double realW = OptRuntime.wrapDouble(ScriptRuntime.toNumber(orgW) * ScriptRuntime.toNumber(scaleVal));
        final Double realH = OptRuntime.wrapDouble(ScriptRuntime.toNumber(orgH) * ScriptRuntime.toNumber(scaleVal));
        // Unless _param.noScaleUpdate is truthy, the target's transform is set to a fresh 2D
        // matrix scaled by scaleVal. The position steps below run in either case.
        if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(_param, "noScaleUpdate", context))) {
            ScriptRuntime.setObjectProp(_target, "transform", OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "UI", context, scope), "create2DMatrix", context, scope), "scale", context, scope), ScriptRuntime.lastStoredScriptable(context), scaleVal, context, scope), context);
        }
        Object leftVal;
        // Horizontal placement: an own ltx takes precedence over cx. When neither is present,
        // leftVal stays null and the target's left is not touched.
        if (!ScriptRuntime.toBoolean(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(_param, "hasOwnProperty", context, scope), ScriptRuntime.lastStoredScriptable(context), "ltx", context, scope))) {
            if (!ScriptRuntime.toBoolean(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(_param, "hasOwnProperty", context, scope), ScriptRuntime.lastStoredScriptable(context), "cx", context, scope))) {
                leftVal = null;
            }
            else if (!ScriptRuntime.toBoolean(anchorCenter)) {
                // Off iphone the centre is offset by half the scaled width. With device scale 2,
                // cx 160 and realW 150, left = 320 - 75 = 245.
                leftVal = OptRuntime.wrapDouble(ScriptRuntime.toNumber(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "inst"), "px", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.getObjectProp(_param, "cx", context, scope), context, scope)) - ScriptRuntime.toNumber(realW) / ScriptRuntime.toNumber(libs_DeviceSize.two));
            }
            else {
                // On iphone half the unscaled width is used instead, so the same inputs with orgW
                // 100 give 320 - 50 = 270.
                leftVal = OptRuntime.wrapDouble(ScriptRuntime.toNumber(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "inst"), "px", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.getObjectProp(_param, "cx", context, scope), context, scope)) - ScriptRuntime.toNumber(orgW) / ScriptRuntime.toNumber(libs_DeviceSize.two));
            }
        }
        else {
            // ltx is converted through inst.px, the same scale used in the centre case, e.g. ltx
            // 10 at scale 2 gives 20.
            leftVal = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "inst"), "px", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.getObjectProp(_param, "ltx", context, scope), context, scope);
            if (ScriptRuntime.toBoolean(anchorCenter)) {
                // On iphone the left edge moves by half the growth of the width. Continuing the
                // example, (150 - 100) / 2 = 25 is added, giving 45.
                leftVal = ScriptRuntime.add(leftVal, OptRuntime.wrapDouble((ScriptRuntime.toNumber(realW) - ScriptRuntime.toNumber(orgW)) / ScriptRuntime.toNumber(libs_DeviceSize.two)), context);
            }
        }
        Object topVal;
        // Vertical placement mirrors the horizontal one, using lty, cy, orgH and realH.
        if (!ScriptRuntime.toBoolean(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(_param, "hasOwnProperty", context, scope), ScriptRuntime.lastStoredScriptable(context), "lty", context, scope))) {
            if (!ScriptRuntime.toBoolean(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(_param, "hasOwnProperty", context, scope), ScriptRuntime.lastStoredScriptable(context), "cy", context, scope))) {
                topVal = null;
            }
            else if (!ScriptRuntime.toBoolean(anchorCenter)) {
                // Off iphone, cy 100 at device scale 2 with realH 75 gives 200 - 37.5 = 162.5.
                topVal = OptRuntime.wrapDouble(ScriptRuntime.toNumber(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "inst"), "px", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.getObjectProp(_param, "cy", context, scope), context, scope)) - ScriptRuntime.toNumber(realH) / ScriptRuntime.toNumber(libs_DeviceSize.two));
            }
            else {
                // On iphone, orgH 50 gives 200 - 25 = 175.
                topVal = OptRuntime.wrapDouble(ScriptRuntime.toNumber(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "inst"), "px", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.getObjectProp(_param, "cy", context, scope), context, scope)) - ScriptRuntime.toNumber(orgH) / ScriptRuntime.toNumber(libs_DeviceSize.two));
            }
        }
        else {
            topVal = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "inst"), "px", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.getObjectProp(_param, "lty", context, scope), context, scope);
            if (ScriptRuntime.toBoolean(anchorCenter)) {
                // On iphone, (75 - 50) / 2 = 12.5 is added to the converted lty.
                topVal = ScriptRuntime.add(topVal, OptRuntime.wrapDouble((ScriptRuntime.toNumber(realH) - ScriptRuntime.toNumber(orgH)) / ScriptRuntime.toNumber(libs_DeviceSize.two)), context);
            }
        }
        // top and left are written only when a value was computed. A call with only cx therefore
        // changes left but keeps the target's existing top.
        if (topVal != null && topVal != Undefined.instance) {
            ScriptRuntime.setObjectProp(_target, "top", topVal, context);
        }
        if (leftVal != null && leftVal != Undefined.instance) {
            ScriptRuntime.setObjectProp(_target, "left", leftVal, context);
        }
        // The result is always undefined; all effects are on _target.
        return Undefined.instance;
    }
    
    /**
     * Body of the top-level script. It declares DeviceSize in the variable scope and assigns the
     * constructor function to it.
     */
    private static Object runScript(final libs_DeviceSize script, final Context context, final Scriptable variableObject, final Scriptable thisObject, final Object[] args) {
        // initScript runs first so that the DeviceSize variable exists in variableObject before
        // bind looks for it.
        ScriptRuntime.initScript(script, thisObject, context, variableObject, false);
        
        final Scriptable deviceSizeRef = ScriptRuntime.bind(context, variableObject, "DeviceSize");
        final libs_DeviceSize deviceSizeClass = new libs_DeviceSize(variableObject, context, 1);
        // The constructor keeps this script object as enclosing and passes it on to every method
        // it creates.
        deviceSizeClass.enclosing = script;
        ScriptRuntime.setName(deviceSizeRef, deviceSizeClass, context, variableObject, "DeviceSize");
        return Undefined.instance;
    }
    
    /**
     * Reports declared parameter counts: 2 for DeviceSize and scalePosition, 1 for px, perW and
     * perH, and 0 for screenW, screenH and the script.
     */
    @Override
    public int getParamCount() {
        int val = 0;
        switch (functionId) {
            case 1: {
                val = 2;
                break;
            }
            case 2: {
                val = 1;
                break;
            }
            case 3: {
                val = 1;
                break;
            }
            case 4: {
                val = 1;
                break;
            }
            case 5: {
                break;
            }
            case 6: {
                break;
            }
            case 7: {
                val = 2;
                break;
            }
        }
        return val;
    }
    
    /**
     * Counts parameters plus local variables, matching getParamOrVarName. DeviceSize has 3 (two
     * sizes and inst) and scalePosition has 10. px, perW, perH and the script have 1 (the script's
     * is DeviceSize), and screenW and screenH have 0.
     */
    @Override
    public int getParamAndVarCount() {
        int val = 1;
        switch (this.functionId) {
            case 1: {
                val = 3;
                break;
            }
            case 2: {
                break;
            }
            case 3: {
                break;
            }
            case 4: {
                break;
            }
            case 5: {
                val = 0;
                break;
            }
            case 6: {
                val = 0;
                break;
            }
            case 7: {
                val = 10;
                break;
            }
        }
        return val;
    }
    
    /**
     * The switch has no cases, so every function reports an empty name.
     */
    @Override
    public String getFunctionName() {
        String name = "";
        switch (this.functionId) {}
        return name;
    }
    
    /**
     * Index 0, and any index without its own case, falls into the inner default and yields the
     * first parameter (_virtualWidthPixel or _target). Ids outside 1 to 7, including the script,
     * return DeviceSize.
     */
    @Override
    public String getParamOrVarName(final int index) {
        String name = null;
        switch (this.functionId) {
            case 1: {
                switch (index) {
                    case 1: {
                        name = "_virturalHeightPixel";
                        break;
                    }
                    case 2: {
                        name = "inst";
                        break;
                    }
                    default: {
                        name = "_virtualWidthPixel";
                        break;
                    }
                }
                break;
            }
            case 2: {
                name = "_virtualPixel";
                break;
            }
            case 3: {
                name = "_per";
                break;
            }
            case 4: {
                name = "_per";
                break;
            }
            case 5: {
                break;
            }
            case 6: {
                break;
            }
            case 7: {
                switch (index) {
                    case 1: {
                        name = "_param";
                        break;
                    }
                    case 2: {
                        name = "scaleVal";
                        break;
                    }
                    case 3: {
                        name = "topVal";
                        break;
                    }
                    case 4: {
                        name = "leftVal";
                        break;
                    }
                    case 5: {
                        name = "anchorCenter";
                        break;
                    }
                    case 6: {
                        name = "orgW";
                        break;
                    }
                    case 7: {
                        name = "orgH";
                        break;
                    }
                    case 8: {
                        name = "realW";
                        break;
                    }
                    case 9: {
                        name = "realH";
                        break;
                    }
                    default: {
                        name = "_target";
                        break;
                    }
                }
                break;
            }
            default: {
                name = "DeviceSize";
                break;
            }
        }
        return name;
    }
    
    /**
     * The switch has no cases, so no parameter or variable is reported as const.
     */
    @Override
    public boolean getParamOrVarConst(final int index) {
        boolean isConst = false;
        switch (this.functionId) {}
        return isConst;
    }
    
    @Override
    public int getLanguageVersion() {
        return 0;
    }
    
    /**
     * Runs this function with the scope as both scope and this, and with null arguments. The
     * script body does not read its arguments.
     */
    @Override
    public final Object exec(final Context context, final Scriptable scope) {
        return this.call(context, scope, scope, null);
    }
    
    @Override
    public final Object call(final Context context, final Scriptable scope, final Scriptable thisObj, final Object[] args) {
        Object result;
        // Without an active top call, doTopCall sets one up and calls back into this method, which
        // then takes the dispatch branch.
        if (!ScriptRuntime.hasTopCall(context)) {
            result = ScriptRuntime.doTopCall(this, context, scope, thisObj, args);
        }
        else {
            // Dispatches on functionId. Id 0 and any id outside 1 to 7 run the top-level script
            // body.
            switch (this.functionId) {
                case 1: {
                    result = constructDeviceSize(this, context, scope, thisObj, args);
                    break;
                }
                case 2: {
                    result = px(this, context, scope, thisObj, args);
                    break;
                }
                case 3: {
                    result = perW(this, context, scope, thisObj, args);
                    break;
                }
                case 4: {
                    result = perH(this, context, scope, thisObj, args);
                    break;
                }
                case 5: {
                    result = screenW(this, context, scope, thisObj, args);
                    break;
                }
                case 6: {
                    result = screenH(this, context, scope, thisObj, args);
                    break;
                }
                case 7: {
                    result = scalePosition(this, context, scope, thisObj, args);
                    break;
                }
                default: {
                    result = runScript(this, context, scope, thisObj, args);
                    break;
                }
            }
        }
        return result;
    }
    
    /**
     * Creates the top-level script object (id 0). Unlike the other constructor, it does not call
     * initScriptFunction.
     */
    public libs_DeviceSize() {
        this.functionId = 0;
    }
    
    /**
     * Creates a nested function with the given id and parent scope. Every branch ends in
     * initScriptFunction, so an id outside 1 to 7 is initialized the same way as the constructor.
     */
    public libs_DeviceSize(final Scriptable scriptable, final Context context, final int functionId) {
        this.functionId = functionId;
        switch (functionId) {
            case 1: {
                this.initFunction1(context, scriptable);
                break;
            }
            case 2: {
                this.initFunction2(context, scriptable);
                break;
            }
            case 3: {
                this.initFunction3(context, scriptable);
                break;
            }
            case 4: {
                this.initFunction4(context, scriptable);
                break;
            }
            case 5: {
                this.initFunction5(context, scriptable);
                break;
            }
            case 6: {
                this.initFunction6(context, scriptable);
                break;
            }
            case 7: {
                this.initFunction7(context, scriptable);
                break;
            }
            default: {
                this.initFunction1(context, scriptable);
                break;
            }
        }
    }
    
    /**
     * All seven init methods make the same call, so functions differ only in the functionId stored
     * by the constructor.
     */
    private final void initFunction1(final Context context, final Scriptable scope) {
        this.initScriptFunction(context, scope);
    }
    
    private final void initFunction2(final Context context, final Scriptable scope) {
        this.initScriptFunction(context, scope);
    }
    
    private final void initFunction3(final Context context, final Scriptable scope) {
        this.initScriptFunction(context, scope);
    }
    
    private final void initFunction4(final Context context, final Scriptable scope) {
        this.initScriptFunction(context, scope);
    }
    
    private final void initFunction5(final Context context, final Scriptable scope) {
        this.initScriptFunction(context, scope);
    }
    
    private final void initFunction6(final Context context, final Scriptable scope) {
        this.initScriptFunction(context, scope);
    }
    
    private final void initFunction7(final Context context, final Scriptable scope) {
        this.initScriptFunction(context, scope);
    }
    
    /**
     * Command-line entry point that passes a fresh id-0 script object and the arguments to
     * TiScriptRunner.main.
     */
    public static void main(final String[] array) {
        TiScriptRunner.main(new libs_DeviceSize(), array);
    }
}
