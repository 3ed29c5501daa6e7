// Stand-in for the Titanium Mobile SDK, written from this repo's callers: the binding base of the 2D/3D matrix
// proxies, with scale(sx[, sy]).
package org.appcelerator.titanium.view;

import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollProxyBindingGen;
import org.appcelerator.kroll.util.KrollBindingUtils;

public abstract class Ti2DMatrixBindingGen extends KrollProxyBindingGen
{
	private static final String METHOD_scale = "scale";

	public Ti2DMatrixBindingGen() {
	}

	@Override
	public Object getBinding(String name) {
		Object value = bindings.get(name);
		if (value == null && name.equals(METHOD_scale)) {
			value = new KrollMethod(METHOD_scale) {
				@Override
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
					KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_scale);
					KrollConverter converter = KrollConverter.getInstance();
					double sx = (Double) converter.convertJavascript(invocation, args[0], Double.class);
					double sy = args.length > 1 ? (Double) converter.convertJavascript(invocation, args[1], Double.class) : sx;
					return converter.convertNative(invocation, ((Ti2DMatrix) invocation.getProxy()).scale(sx, sy));
				}
			};
			bindings.put(name, value);
		}
		return value != null ? value : super.getBinding(name);
	}
}
