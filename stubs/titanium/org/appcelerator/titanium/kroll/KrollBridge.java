// Stand-in for the Titanium Mobile SDK, written from this repo's callers: one Rhino scope per TiContext, with
// Titanium/Ti bound to the booted modules (by their bindings' API names), Ti.include, and the timer functions
// setTimeout/setInterval/clearTimeout/clearInterval on the Android main looper.
package org.appcelerator.titanium.kroll;

import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxyBindingGen;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.TiScriptRunner;
import org.appcelerator.titanium.util.Log;
import org.appcelerator.titanium.util.TiConvert;
import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.NativeObject;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

import android.os.Handler;
import android.os.Looper;

public class KrollBridge
{
	private static final String TAG = "KrollBridge";
	private static int nextTimerId = 1;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Map<Integer, Runnable> timers = new HashMap<Integer, Runnable>();

	private final TiContext tiContext;
	private final ScriptableObject scope;
	private final NativeObject titanium;
	private final Map<KrollModule, KrollObject> modules = new HashMap<KrollModule, KrollObject>();

	public KrollBridge(TiContext tiContext, Iterable<? extends KrollModule> bootModules) {
		this.tiContext = tiContext;
		Context cx = enter();
		try {
			scope = cx.initStandardObjects();
			titanium = new NativeObject();
			ScriptRuntime.setObjectProtoAndParent(titanium, scope);
			for (KrollModule module : bootModules) {
				KrollProxyBindingGen binding = module.getBinding();
				if (binding == null) {
					continue;
				}
				KrollObject object = new KrollObject(module, tiContext);
				adopt(object);
				modules.put(module, object);
				titanium.put(binding.getShortAPIName(), titanium, object);
			}
			titanium.put("include", titanium, function("include", new Body() {
				public Object run(Object[] args) {
					for (Object path : args) {
						TiScriptRunner.run(KrollBridge.this.tiContext, TiConvert.toString(path));
					}
					return null;
				}
			}));
			scope.put("Titanium", scope, titanium);
			scope.put("Ti", scope, titanium);
			scope.put("setTimeout", scope, timerFunction("setTimeout", false));
			scope.put("setInterval", scope, timerFunction("setInterval", true));
			Body clear = new Body() {
				public Object run(Object[] args) {
					Runnable r = args.length > 0 ? timers.remove(TiConvert.toInt(args[0])) : null;
					if (r != null) {
						handler.removeCallbacks(r);
					}
					return null;
				}
			};
			scope.put("clearTimeout", scope, function("clearTimeout", clear));
			scope.put("clearInterval", scope, function("clearInterval", clear));
		} finally {
			Context.exit();
		}
	}

	public void bindContextSpecific() {
		for (Map.Entry<KrollModule, KrollObject> e : modules.entrySet()) {
			e.getKey().getBinding().bindContextSpecific(this, e.getKey());
		}
	}

	public static Context enter() {
		Context cx = Context.enter();
		cx.setOptimizationLevel(-1);
		cx.getWrapFactory().setJavaPrimitiveWrap(false);
		return cx;
	}

	public Scriptable getScope() {
		return scope;
	}

	public TiContext getTiContext() {
		return tiContext;
	}

	public KrollObject getModuleObject(KrollModule module) {
		return modules.get(module);
	}

	// gives a proxy's JS object this scope's Object.prototype (for hasOwnProperty and the like)
	public void adopt(ScriptableObject object) {
		if (object.getParentScope() == null) {
			object.setParentScope(scope);
			object.setPrototype(ScriptableObject.getObjectPrototype(scope));
		}
	}

	public void bindToTopLevel(String name, Object value) {
		scope.put(name, scope, value);
	}

	public Object evalString(String source, String sourceName) {
		Context cx = enter();
		TiContext previous = TiContext.setCurrentTiContext(tiContext);
		try {
			return cx.evaluateString(scope, source, sourceName, 1, null);
		} finally {
			TiContext.setCurrentTiContext(previous);
			Context.exit();
		}
	}

	public Object exec(org.mozilla.javascript.Script script) {
		Context cx = enter();
		TiContext previous = TiContext.setCurrentTiContext(tiContext);
		try {
			return script.exec(cx, scope);
		} finally {
			TiContext.setCurrentTiContext(previous);
			Context.exit();
		}
	}

	// calls a JS function of this context, with this context as the current one
	public Object callFunction(Function function, Scriptable thisObj, Object[] args) {
		Context cx = enter();
		TiContext previous = TiContext.setCurrentTiContext(tiContext);
		try {
			Object[] jsArgs = new Object[args.length];
			for (int i = 0; i < args.length; i++) {
				jsArgs[i] = org.appcelerator.kroll.KrollConverter.getInstance().convertNative(null, args[i]);
			}
			Scriptable fnScope = ScriptableObject.getTopLevelScope(function);
			return function.call(cx, fnScope, thisObj != null ? thisObj : fnScope, jsArgs);
		} finally {
			TiContext.setCurrentTiContext(previous);
			Context.exit();
		}
	}

	private interface Body
	{
		Object run(Object[] args);
	}

	private BaseFunction function(final String name, final Body body) {
		BaseFunction f = new BaseFunction() {
			@Override
			public Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
				return body.run(args);
			}

			@Override
			public String getFunctionName() {
				return name;
			}
		};
		ScriptRuntime.setFunctionProtoAndParent(f, scope);
		return f;
	}

	private BaseFunction timerFunction(final String name, final boolean repeat) {
		return function(name, new Body() {
			public Object run(Object[] args) {
				final Function fn = (Function) args[0];
				final long delay = args.length > 1 ? Math.max(0, TiConvert.toInt(args[1])) : 0;
				final int id = nextTimerId++;
				Runnable r = new Runnable() {
					public void run() {
						if (!timers.containsKey(id)) {
							return;
						}
						if (repeat) {
							handler.postDelayed(this, delay);
						} else {
							timers.remove(id);
						}
						try {
							callFunction(fn, null, new Object[0]);
						} catch (RuntimeException e) {
							Log.e(TAG, name + " callback: " + e.getMessage());
						}
					}
				};
				timers.put(id, r);
				handler.postDelayed(r, delay);
				return (double) id;
			}
		});
	}
}
