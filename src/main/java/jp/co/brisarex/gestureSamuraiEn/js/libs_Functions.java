/*
 * Implements one JavaScript script plus its two helper functions, numberFormat and
 * getLocaleString, as a single Rhino function class whose functionId selects the behaviour.
 * Running the script (id 0, through main or exec) creates the id 1 and id 2 instances and binds
 * each to its name in the scope. After that, JavaScript calls to those names come back through
 * call, which sends each instance to its own static body. The number regexp is compiled once into
 * a static field shared by every instance, and each id 1 instance then wraps it for its own scope.
 */
package jp.co.brisarex.gestureSamuraiEn.js;

import org.appcelerator.titanium.TiScriptRunner;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.RegExpProxy;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.optimizer.OptRuntime;

public class libs_Functions extends NativeFunction implements Script
{
    /**
     * Compiled regexp shared by all instances; it stays null until compileRegExps first runs.
     */
    private static Object numberRegExp = null;
    private static boolean regExpsReady;
    /**
     * Script instance that created this function object; runScript sets it for ids 1 and 2.
     */
    private libs_Functions script;
    /**
     * Per-instance wrapped regexps; index 0 is read by numberFormat. The constructor fills it for
     * ids 0 and 1 only, so it stays null for id 2 and for the no-arg constructor.
     */
    private Object[] regExps;
    private int functionId;

    // Inserts thousands separators by repeatedly applying the number regexp until the string stops changing.
    private static Object numberFormat(libs_Functions function, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable parentScope = function.getParentScope();
        // Padding makes args[0] undefined when no argument is given, so String() yields
        // "undefined" and the loop ends at once.
        if (args.length < 1)
            args = ScriptRuntime.padArguments(args, 1);
        Object orgNum = args[0];
        Object tmp = Undefined.instance;
        // Converting through JavaScript String() makes the value a string, so it has the replace
        // method used below.
        Object str = OptRuntime.callName(new Object[] { orgNum }, "String", context, parentScope);
        for (;;)
        {
            // The regexp has no g flag and is anchored, so each pass inserts one comma. For
            // "1234567", the first pass gives "1234,567" and the second gives "1,234,567". The
            // third pass finds fewer than four leading digits and returns the string unchanged.
            tmp = OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(str, "replace", context, parentScope), ScriptRuntime.lastStoredScriptable(context), function.regExps[0], "$1,$2", context, parentScope);
            // The loop stops when replace has nothing left to change. The anchor keeps any decimal
            // part untouched: "1234.5678" becomes "1,234.5678".
            if (ScriptRuntime.eq(str, tmp))
                break;
            str = tmp;
        }
        return str;
    }

    // Looks up a localized string and replaces each "$n" placeholder with replaceList[n].
    private static Object getLocaleString(libs_Functions function, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable parentScope = function.getParentScope();
        if (args.length < 2)
            args = ScriptRuntime.padArguments(args, 2);
        Object id = args[0];
        Object replaceList = args[1];
        Object str = Undefined.instance;
        Object message = ScriptRuntime.add("getLocaleString id=", id);
        OptRuntime.callName(new Object[] { message }, "logInfo", context, parentScope);
        Object locale = ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"), "Locale", context, parentScope);
        str = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(locale, "getString", context, parentScope), ScriptRuntime.lastStoredScriptable(context), id, context, parentScope);
        message = ScriptRuntime.add("getLocaleString first str=", str);
        OptRuntime.callName(new Object[] { message }, "logInfo", context, parentScope);
        // A falsy lookup result such as undefined or an empty string becomes "", so the later
        // replace calls still have a string to work on.
        if (!ScriptRuntime.toBoolean(str))
            str = "";
        if (ScriptRuntime.toBoolean(replaceList))
        {
            // Each pass builds a global regexp for the literal "$i". With "Score $0 of $1" and
            // ["5","10"], the result is "Score 5 of 10".
            for (Double i = OptRuntime.zeroObj; ScriptRuntime.cmp_LT(i, ScriptRuntime.getObjectProp(replaceList, "length", context, parentScope)); i = OptRuntime.wrapDouble(ScriptRuntime.toNumber(i) + 1.0D))
            {
                Scriptable searchRegExp = ScriptRuntime.newObject(ScriptRuntime.name(context, parentScope, "RegExp"), context, parentScope, new Object[] { ScriptRuntime.add("\\$", i), "g" });
                str = OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(str, "replace", context, parentScope), ScriptRuntime.lastStoredScriptable(context), searchRegExp, ScriptRuntime.getObjectElem(replaceList, i, context, parentScope), context, parentScope);
            }
        }
        message = ScriptRuntime.add("getLocaleString return str=", str);
        OptRuntime.callName(new Object[] { message }, "logInfo", context, parentScope);
        return str;
    }

    private static Object runScript(libs_Functions function, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // Script setup must come first, before the two functions are bound into the scope.
        ScriptRuntime.initScript(function, thisObj, context, scope, false);
        libs_Functions numberFormatFunction = new libs_Functions(scope, context, 1);
        numberFormatFunction.script = function;
        // Type 1 defines the function as a named property of scope, which is how scripts reach
        // numberFormat and getLocaleString.
        OptRuntime.initFunction(numberFormatFunction, 1, scope, context);
        libs_Functions getLocaleStringFunction = new libs_Functions(scope, context, 2);
        getLocaleStringFunction.script = function;
        OptRuntime.initFunction(getLocaleStringFunction, 1, scope, context);
        return Undefined.instance;
    }

    public libs_Functions()
    {
        this.functionId = 0;
    }

    public libs_Functions(Scriptable scope, Context context, int id)
    {
        this.functionId = id;
        // Every id other than 2 (here 1) takes the regexp path. Id 2 gets only basic setup because
        // getLocaleString builds its own RegExp objects.
        switch (id)
        {
        default:
            initWithRegExps(context, scope);
            return;
        case 2:
        }
        initBasic(context, scope);
    }

    private final void initBasic(Context context, Scriptable scope)
    {
        initScriptFunction(context, scope);
    }

    private final void initWithRegExps(Context context, Scriptable scope)
    {
        initScriptFunction(context, scope);
        RegExpProxy regExpProxy = ScriptRuntime.checkRegExpProxy(context);
        compileRegExps(regExpProxy, context);
        this.regExps = new Object[] { regExpProxy.wrapRegExp(context, scope, numberRegExp) };
    }

    /**
     * Synchronized together with the ready flag, so the pattern is compiled only once even when
     * several instances start at the same time.
     */
    private static synchronized void compileRegExps(RegExpProxy regExpProxy, Context context)
    {
        if (!regExpsReady)
        {
            numberRegExp = regExpProxy.compileRegExp(context, "^([+-]?\\d+)(\\d\\d\\d)", "");
            regExpsReady = true;
        }
    }

    public static void main(String[] args)
    {
        TiScriptRunner.main(new libs_Functions(), args);
    }

    public final Object call(Context context, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // Without an active top-level call, doTopCall sets one up and then calls this method
        // again, so the switch below always runs inside one.
        if (!ScriptRuntime.hasTopCall(context))
            return ScriptRuntime.doTopCall(this, context, scope, thisObj, args);
        switch (this.functionId)
        {
        case 1:
            return numberFormat(this, context, scope, thisObj, args);
        case 2:
            return getLocaleString(this, context, scope, thisObj, args);
        default:
            return runScript(this, context, scope, thisObj, args);
        }
    }

    public final Object exec(Context context, Scriptable scope)
    {
        // Running the object as a script uses scope as the this value; args is null because
        // runScript never reads it.
        return call(context, scope, scope, null);
    }

    public String getFunctionName()
    {
        switch (this.functionId)
        {
        case 1:
            return "numberFormat";
        case 2:
            return "getLocaleString";
        default:
            return "";
        }
    }

    public int getLanguageVersion()
    {
        return 0;
    }

    /**
     * Counts cover parameters plus locals: numberFormat has orgNum, str and tmp; getLocaleString
     * has id, replaceList, str, i and searchRegExp. The script's two slots are its function names.
     */
    public int getParamAndVarCount()
    {
        switch (this.functionId)
        {
        case 1:
            return 3;
        case 2:
            return 5;
        default:
            return 2;
        }
    }

    public int getParamCount()
    {
        switch (this.functionId)
        {
        case 1:
            return 1;
        case 2:
            return 2;
        default:
            return 0;
        }
    }

    public boolean getParamOrVarConst(int index)
    {
        return false;
    }

    /**
     * Index 0 falls to each default branch, so the first name listed in each group is the first
     * parameter, or the first function for the script.
     */
    public String getParamOrVarName(int index)
    {
        switch (this.functionId)
        {
        case 1:
            switch (index)
            {
            case 1:
                return "str";
            case 2:
                return "tmp";
            default:
                return "orgNum";
            }
        case 2:
            switch (index)
            {
            case 1:
                return "replaceList";
            case 2:
                return "str";
            case 3:
                return "i";
            case 4:
                return "searchRegExp";
            default:
                return "id";
            }
        default:
            switch (index)
            {
            case 1:
                return "getLocaleString";
            default:
                return "numberFormat";
            }
        }
    }
}
