// Stand-in for the Titanium Mobile SDK, written from this repo's callers: the binding of Ti.API (info, debug,
// warn, error, trace: the arguments joined with spaces; log(level, message)).
package ti.modules.titanium.api;

import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleBindingGen;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.util.TiConvert;

public class APIModuleBindingGen extends KrollModuleBindingGen
{
	private static final String TAG = "APIModuleBindingGen";
	private static final String ID = "ti.modules.titanium.api.APIModule";
	private static final String FULL_API_NAME = "API";
	private static final String SHORT_API_NAME = "API";

	private static final String METHOD_log = "log";
	private static final String[] LEVEL_METHODS = { "info", "debug", "warn", "error", "trace" };

	public APIModuleBindingGen() {
		bindings.put(METHOD_log, null);
		for (String level : LEVEL_METHODS) {
			bindings.put(level, null);
		}
	}

	private static String join(Object[] args, int start) {
		StringBuilder message = new StringBuilder();
		for (int i = start; i < args.length; i++) {
			message.append(i > start ? " " : "").append(TiConvert.toString(args[i]));
		}
		return message.toString();
	}

	@Override
	public Object getBinding(String name) {
		Object value = bindings.get(name);
		if (value != null || !bindings.containsKey(name)) {
			return value != null ? value : super.getBinding(name);
		}
		final boolean withLevel = name.equals(METHOD_log);
		final String level = name;
		value = new KrollMethod(name) {
			@Override
			public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
				APIModule api = (APIModule) invocation.getProxy();
				if (withLevel && args.length > 1) {
					api.log(TiConvert.toString(args[0]), join(args, 1));
				} else {
					api.log(withLevel ? "info" : level, join(args, 0));
				}
				return KrollProxy.UNDEFINED;
			}
		};
		bindings.put(name, value);
		return value;
	}

	@Override
	public String getAPIName() {
		return FULL_API_NAME;
	}

	@Override
	public String getShortAPIName() {
		return SHORT_API_NAME;
	}

	@Override
	public String getId() {
		return ID;
	}

	@Override
	public boolean isModule() {
		return true;
	}

	@Override
	public KrollModule newInstance(TiContext tiContext) {
		return new APIModule(tiContext);
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass() {
		return APIModule.class;
	}

	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy) {
	}
}
