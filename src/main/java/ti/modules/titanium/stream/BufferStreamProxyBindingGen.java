/*
 * Exposes write, isWritable, read, isReadable and close on a BufferStreamProxy to script code. The
 * names start out as null entries in the inherited bindings map. On the first lookup of each name,
 * getBinding creates a KrollMethod wrapper and caches it in place of the null. When called, the
 * wrapper casts the invocation's proxy to BufferStreamProxy, forwards the call and converts the
 * result through KrollConverter. Any other name is resolved by the superclass.
 */
package ti.modules.titanium.stream;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxyBindingGen;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

public class BufferStreamProxyBindingGen extends KrollProxyBindingGen {

	private static final String FULL_API_NAME = "BufferStream";
	private static final String ID = "ti.modules.titanium.stream.BufferStreamProxy";

	private static final String TAG = "BufferStreamProxyBindingGen";

	private static final String METHOD_write = "write";
	private static final String METHOD_isWritable = "isWritable";
	private static final String METHOD_read = "read";
	private static final String METHOD_isReadable = "isReadable";
	private static final String METHOD_close = "close";

	private static final String SHORT_API_NAME = "BufferStream";

	public BufferStreamProxyBindingGen()
	{
		super();

		// Each name is entered with a null value; getBinding reads null as "wrapper not built yet"
		// and creates it on demand.
		bindings.put(METHOD_write, null);
		bindings.put(METHOD_isWritable, null);
		bindings.put(METHOD_read, null);
		bindings.put(METHOD_isReadable, null);
		bindings.put(METHOD_close, null);
	}

	public String getId() {
		return ID;
	}

	public String getAPIName() {
		return FULL_API_NAME;
	}

	@Override
	public String getShortAPIName() {
		return SHORT_API_NAME;
	}
	
	@Override
	public boolean isModule() {
		return false;
	}
	
	/**
	 * Yields null on every call, since this class binds a proxy rather than a module.
	 */
	@Override
	public KrollModule newInstance(TiContext tiContext) {
		return null; // Proxy bindings don't need implementation of newInstance
	}
	
	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy) {
	}

	// Methods are created lazily on first lookup and cached in bindings
	public Object getBinding(String name) {
		// Null means either the name is registered but not yet built, or it is unknown; the
		// if-chain below sorts out which.
		Object value = bindings.get(name);
		if (value == null) {
			if (name.equals(METHOD_write)) {
				KrollMethod write_method = new KrollMethod(METHOD_write) {


					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollConverter __write_converter = KrollConverter.getInstance();

						KrollArgument __args_argument = new KrollArgument("args");
						// Every call argument from position 0 is packed into a single array,
						// stored on the invocation under the name "args", and then passed
						// unchanged to write.
						Object[] args = KrollBindingUtils.getVarArgs(__invocation, __args, 0, KrollConverter.getInstance(), KrollConverter.getInstance());
						__args_argument.setValue(args);
						__invocation.addArgument(__args_argument);

						// Throws ClassCastException if the invocation's proxy is not a
						// BufferStreamProxy.
						int __retVal = ((BufferStreamProxy) __invocation.getProxy()).write(args);

						// The converter maps the boxed int count into a script value.
						return __write_converter.convertNative(__invocation, __retVal);

					}

				};
				// Caching the wrapper here means a second getBinding for "write" returns this
				// object without rebuilding it.
				bindings.put(METHOD_write, write_method);
				value = write_method;
			} else if (name.equals(METHOD_isWritable)) {
				KrollMethod isWritable_method = new KrollMethod(METHOD_isWritable) {


					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollConverter __isWritable_converter = KrollConverter.getInstance();



						// Takes no arguments; anything the script passed is left unused.
						boolean __retVal = ((BufferStreamProxy) __invocation.getProxy()).isWritable();

						return __isWritable_converter.convertNative(__invocation, __retVal);

					}

				};
				bindings.put(METHOD_isWritable, isWritable_method);
				value = isWritable_method;
			} else if (name.equals(METHOD_read)) {
				KrollMethod read_method = new KrollMethod(METHOD_read) {


					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollConverter __read_converter = KrollConverter.getInstance();

						KrollArgument __args_argument = new KrollArgument("args");
						// Handles arguments the same way write does: all arguments, starting at
						// index 0, become one array that read receives.
						Object[] args = KrollBindingUtils.getVarArgs(__invocation, __args, 0, KrollConverter.getInstance(), KrollConverter.getInstance());
						__args_argument.setValue(args);
						__invocation.addArgument(__args_argument);

						int __retVal = ((BufferStreamProxy) __invocation.getProxy()).read(args);

						return __read_converter.convertNative(__invocation, __retVal);

					}

				};
				bindings.put(METHOD_read, read_method);
				value = read_method;
			} else if (name.equals(METHOD_isReadable)) {
				KrollMethod isReadable_method = new KrollMethod(METHOD_isReadable) {


					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollConverter __isReadable_converter = KrollConverter.getInstance();



						// The boolean result is converted the same way as isWritable's.
						boolean __retVal = ((BufferStreamProxy) __invocation.getProxy()).isReadable();

						return __isReadable_converter.convertNative(__invocation, __retVal);

					}

				};
				bindings.put(METHOD_isReadable, isReadable_method);
				value = isReadable_method;
			} else if (name.equals(METHOD_close)) {
				KrollMethod close_method = new KrollMethod(METHOD_close) {


					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {



						((BufferStreamProxy) __invocation.getProxy()).close();

						// With no Java return value, the binding returns the framework's undefined
						// marker to the script.
						return KrollProxy.UNDEFINED;

					}

				};
				bindings.put(METHOD_close, close_method);
				value = close_method;
			} else {
				// Unhandled names go to the inherited lookup, uncached at this level.
				value = super.getBinding(name);
			}
		}
		return value;
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass() {
		// Must match the cast target used in every wrapper above.
		return BufferStreamProxy.class;
	}


}
