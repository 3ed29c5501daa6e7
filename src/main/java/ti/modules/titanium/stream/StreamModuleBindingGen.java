/*
 * Exposes the Java StreamModule to the JavaScript bridge as the Titanium.Stream API. The
 * constructor registers three integer mode constants and six method names, with null values
 * marking methods not yet built. getBinding turns a null entry into a KrollMethod wrapper. Each
 * wrapper converts the JavaScript arguments and records them on the invocation. It then casts the
 * invocation's proxy to StreamModule, calls the matching Java method and converts any result back
 * for the script.
 */
package ti.modules.titanium.stream;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleBindingGen;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

public class StreamModuleBindingGen extends KrollModuleBindingGen
{

	/**
	 * Returned by getAPIName. SHORT_API_NAME below is returned by getShortAPIName, and ID by
	 * getId.
	 */
	private static final String FULL_API_NAME = "Titanium.Stream";
	private static final String ID = "ti.modules.titanium.stream.StreamModule";

	private static final String TAG = "StreamModuleBindingGen";

	/**
	 * These keys are the script-visible constant names, and the METHOD_ keys are the method names
	 * that getBinding compares against.
	 */
	private static final String CONST_MODE_WRITE = "MODE_WRITE";
	private static final String CONST_MODE_READ = "MODE_READ";
	private static final String CONST_MODE_APPEND = "MODE_APPEND";
	private static final String METHOD_writeStream = "writeStream";
	private static final String METHOD_write = "write";
	private static final String METHOD_read = "read";
	private static final String METHOD_pump = "pump";
	private static final String METHOD_createStream = "createStream";
	private static final String METHOD_readAll = "readAll";

	private static final String SHORT_API_NAME = "Stream";

	public StreamModuleBindingGen()
	{
		super();

		// The constants are stored as non-null Integers, so getBinding returns them directly. For
		// example, MODE_APPEND yields 2 without any wrapper being built.
		bindings.put(CONST_MODE_WRITE, 1);
		bindings.put(CONST_MODE_READ, 0);
		bindings.put(CONST_MODE_APPEND, 2);

		// Storing null registers the name while leaving it unbuilt, so the null test in getBinding
		// knows a wrapper still has to be created.
		bindings.put(METHOD_writeStream, null);
		bindings.put(METHOD_write, null);
		bindings.put(METHOD_read, null);
		bindings.put(METHOD_pump, null);
		bindings.put(METHOD_createStream, null);
		bindings.put(METHOD_readAll, null);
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
		return true; 
	}
	
	@Override
	public KrollModule newInstance(TiContext tiContext) {
		// Each call creates a fresh StreamModule bound to the given context.
		return new StreamModule(tiContext);
	}
	
	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy) {
	}

	// Methods are created lazily on first lookup and cached in bindings
	public Object getBinding(String name) {
		Object value = bindings.get(name);
		// A null here means either an unbuilt method or a name this class never registered. For
		// example, the first getBinding("pump") builds and stores pump_method, and a second call
		// returns that same cached object.
		if (value == null) {
			if (name.equals(METHOD_writeStream)) {
				KrollMethod writeStream_method = new KrollMethod(METHOD_writeStream) {


					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollConverter __writeStream_converter = KrollConverter.getInstance();

						KrollArgument __args_argument = new KrollArgument("args");
						// Gathers every argument from index 0 onward into one array. The whole
						// array is passed to the module method, so the argument count is not
						// checked here.
						Object[] args = KrollBindingUtils.getVarArgs(__invocation, __args, 0, KrollConverter.getInstance(), KrollConverter.getInstance());
						__args_argument.setValue(args);
						__invocation.addArgument(__args_argument);

						// The cast assumes the invocation's proxy is a StreamModule. Any other
						// proxy type throws ClassCastException before writeStream runs.
						int __retVal = ((StreamModule) __invocation.getProxy()).writeStream(args);

						// The primitive int result is boxed and passed through the converter so
						// the script receives a JavaScript value.
						return __writeStream_converter.convertNative(__invocation, __retVal);

					}

				};
				bindings.put(METHOD_writeStream, writeStream_method);
				value = writeStream_method;
			} else if (name.equals(METHOD_write)) {
				KrollMethod write_method = new KrollMethod(METHOD_write) {


					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {



						KrollArgument __args_argument = new KrollArgument("args");
						Object[] args = KrollBindingUtils.getVarArgs(__invocation, __args, 0, KrollConverter.getInstance(), KrollConverter.getInstance());
						__args_argument.setValue(args);
						__invocation.addArgument(__args_argument);

						((StreamModule) __invocation.getProxy()).write(args);

						// write, read and pump produce no Java result, so their wrappers always
						// hand back UNDEFINED.
						return KrollProxy.UNDEFINED;

					}

				};
				bindings.put(METHOD_write, write_method);
				value = write_method;
			} else if (name.equals(METHOD_read)) {
				KrollMethod read_method = new KrollMethod(METHOD_read) {


					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {



						KrollArgument __args_argument = new KrollArgument("args");
						Object[] args = KrollBindingUtils.getVarArgs(__invocation, __args, 0, KrollConverter.getInstance(), KrollConverter.getInstance());
						__args_argument.setValue(args);
						__invocation.addArgument(__args_argument);

						((StreamModule) __invocation.getProxy()).read(args);

						return KrollProxy.UNDEFINED;

					}

				};
				bindings.put(METHOD_read, read_method);
				value = read_method;
			} else if (name.equals(METHOD_pump)) {
				KrollMethod pump_method = new KrollMethod(METHOD_pump) {


					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {



						KrollArgument __args_argument = new KrollArgument("args");
						Object[] args = KrollBindingUtils.getVarArgs(__invocation, __args, 0, KrollConverter.getInstance(), KrollConverter.getInstance());
						__args_argument.setValue(args);
						__invocation.addArgument(__args_argument);

						((StreamModule) __invocation.getProxy()).pump(args);

						return KrollProxy.UNDEFINED;

					}

				};
				bindings.put(METHOD_pump, pump_method);
				value = pump_method;
			} else if (name.equals(METHOD_createStream)) {
				KrollMethod createStream_method = new KrollMethod(METHOD_createStream) {


					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						// createStream needs at least one argument. Only the first one is read,
						// and any extra arguments are ignored.
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_createStream);

						KrollConverter __createStream_converter = KrollConverter.getInstance();

						KrollArgument __params_argument = new KrollArgument("params");
						__params_argument.setOptional(false);

						// Asks the converter for a KrollDict form of the first argument. If the
						// result is some other type, the cast below fails.
						Object __createStream_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], KrollDict.class);

						org.appcelerator.kroll.KrollDict params;

						// A failed cast is rethrown as IllegalArgumentException naming the
						// parameter, the method and the value received. A null result passes the
						// cast unchanged.
						try {
							params = (org.appcelerator.kroll.KrollDict) __createStream_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected org.appcelerator.kroll.KrollDict type for argument \"params\" in \"" + METHOD_createStream + "\", but got " + __createStream_tmp);
						}

						__params_argument.setValue(params);
						__invocation.addArgument(__params_argument);

						// The module's return value is typed Object and is converted for the
						// script exactly as writeStream's int is.
						Object __retVal = ((StreamModule) __invocation.getProxy()).createStream(params);

						return __createStream_converter.convertNative(__invocation, __retVal);

					}

				};
				bindings.put(METHOD_createStream, createStream_method);
				value = createStream_method;
			} else if (name.equals(METHOD_readAll)) {
				KrollMethod readAll_method = new KrollMethod(METHOD_readAll) {


					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollConverter __readAll_converter = KrollConverter.getInstance();

						KrollArgument __args_argument = new KrollArgument("args");
						Object[] args = KrollBindingUtils.getVarArgs(__invocation, __args, 0, KrollConverter.getInstance(), KrollConverter.getInstance());
						__args_argument.setValue(args);
						__invocation.addArgument(__args_argument);

						Object __retVal = ((StreamModule) __invocation.getProxy()).readAll(args);

						return __readAll_converter.convertNative(__invocation, __retVal);

					}

				};
				bindings.put(METHOD_readAll, readAll_method);
				value = readAll_method;
			} else {
				// Names outside the six methods fall through to the parent class, which gets the
				// last word on lookups this class does not handle.
				value = super.getBinding(name);
			}
		}
		return value;
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass() {
		// Reports the proxy type that newInstance creates and that every wrapper casts the
		// invocation's proxy to.
		return StreamModule.class;
	}


}
