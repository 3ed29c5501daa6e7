// Stand-in for the Titanium Mobile SDK, written from this repo's callers: helpers the generated bindings call.
package org.appcelerator.kroll.util;

import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;

public class KrollBindingUtils
{
	public interface KrollProxyCreator
	{
		KrollProxy create(TiContext context);
	}

	public static void assertRequiredArgs(Object[] args, int count, String methodName) {
		if (args.length < count) {
			throw new IllegalArgumentException(methodName + ": Invalid number of arguments. Expected " + count + " but got " + args.length);
		}
	}

	public static Object[] getVarArgs(KrollInvocation invocation, Object[] args, int startIndex, KrollConverter converter, KrollConverter defaultValues) {
		Object[] varArgs = new Object[Math.max(0, args.length - startIndex)];
		for (int i = 0; i < varArgs.length; i++) {
			varArgs[i] = converter.convertJavascript(invocation, args[startIndex + i], Object.class);
		}
		return varArgs;
	}

	// Ti.X.createY({...}): a new proxy of the calling context, its creation properties taken as they are
	public static KrollMethod createCreateMethod(String name, final KrollProxyCreator creator) {
		return new KrollMethod(name) {
			public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
				KrollProxy proxy = creator.create(invocation.getTiContext());
				if (args.length > 0) {
					Object dict = KrollConverter.getInstance().convertJavascript(invocation, args[0], KrollDict.class);
					if (dict instanceof KrollDict) {
						proxy.handleCreationDict((KrollDict) dict);
					}
				}
				return KrollConverter.getInstance().convertNative(invocation, proxy);
			}
		};
	}

	// getX() / setX(value) for a plain property
	public static KrollMethod createAccessorMethod(final String accessorName, final boolean isSetter) {
		return new KrollMethod((isSetter ? "set" : "get") + accessorName.substring(0, 1).toUpperCase() + accessorName.substring(1)) {
			public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
				if (isSetter) {
					assertRequiredArgs(args, 1, getName());
					invocation.getProxy().setProperty(accessorName, args[0]);
					return KrollProxy.UNDEFINED;
				}
				return invocation.getProxy().getProperty(accessorName);
			}
		};
	}
}
