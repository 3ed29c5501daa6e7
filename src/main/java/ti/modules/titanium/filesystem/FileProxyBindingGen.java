/*
 * Exposes the File API to JavaScript by mapping each property and method name to a Kroll binding
 * object that calls the matching getter or action on a FileProxy. The constructor registers each
 * name this class handles with a null placeholder in the inherited bindings map. getBinding builds
 * the real KrollDynamicProperty or KrollMethod the first time a name is requested and stores it
 * back under the same key, so later lookups return the cached object. Each binding casts
 * invocation.getProxy() to FileProxy, converts JavaScript arguments to Java types with
 * KrollConverter, records them on the invocation as KrollArguments, and converts the Java result
 * back with convertNative. Names that this class does not match are delegated to the parent
 * binding.
 */
package ti.modules.titanium.filesystem;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiBlob;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.io.TiBaseFile;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.util.Log;

/**
 * Binding table for FileProxy. It inherits the bindings map and the fallback getBinding from
 * TiFileProxyBindingGen, and adds the File-specific entries on top of them.
 */
public class FileProxyBindingGen
	extends org.appcelerator.titanium.TiFileProxyBindingGen
{
	/**
	 * Log tag for the warnings written when JavaScript tries to assign one of the read-only
	 * properties built in getBinding.
	 */
	private static final String TAG = "FileProxyBindingGen";

	/**
	 * Cache keys for the dynamic properties. Each value must equal the literal tested in
	 * getBinding and registered in the constructor. If they differed, the built property would be
	 * stored under a key that lookups never hit, and it would be rebuilt on every request.
	 */
	private static final String DYNPROP_hidden = "hidden";
	private static final String DYNPROP_nativePath = "nativePath";
	private static final String DYNPROP_writable = "writable";
	private static final String DYNPROP_name = "name";
	private static final String DYNPROP_executable = "executable";
	private static final String DYNPROP_parent = "parent";
	private static final String DYNPROP_readonly = "readonly";
	private static final String DYNPROP_symbolicLink = "symbolicLink";
	private static final String DYNPROP_directoryListing = "directoryListing";
	private static final String DYNPROP_size = "size";

	/**
	 * Cache keys and KrollMethod names for the callable bindings. Each one is passed to the
	 * KrollMethod constructor and, for methods with a required argument, to assertRequiredArgs as
	 * the method name.
	 */
	private static final String METHOD_getNativePath = "getNativePath";
	private static final String METHOD_rename = "rename";
	private static final String METHOD_getReadonly = "getReadonly";
	private static final String METHOD_modificationTimestamp = "modificationTimestamp";
	private static final String METHOD_spaceAvailable = "spaceAvailable";
	private static final String METHOD_createTimestamp = "createTimestamp";
	private static final String METHOD_open = "open";
	private static final String METHOD_getSymbolicLink = "getSymbolicLink";
	private static final String METHOD_write = "write";
	private static final String METHOD_read = "read";
	private static final String METHOD_getWritable = "getWritable";
	private static final String METHOD_writeLine = "writeLine";
	private static final String METHOD_getSize = "getSize";
	private static final String METHOD_getDirectoryListing = "getDirectoryListing";
	private static final String METHOD_move = "move";
	private static final String METHOD_deleteDirectory = "deleteDirectory";
	private static final String METHOD_copy = "copy";
	private static final String METHOD_deleteFile = "deleteFile";
	private static final String METHOD_resolve = "resolve";
	private static final String METHOD_getParent = "getParent";
	private static final String METHOD_createDirectory = "createDirectory";
	private static final String METHOD_getExecutable = "getExecutable";
	private static final String METHOD_extension = "extension";
	private static final String METHOD_isDirectory = "isDirectory";
	private static final String METHOD_getHidden = "getHidden";
	private static final String METHOD_readLine = "readLine";
	private static final String METHOD_isFile = "isFile";
	private static final String METHOD_getName = "getName";
	private static final String METHOD_exists = "exists";

	/**
	 * Both API names hold the same string, so getAPIName and getShortAPIName report identical
	 * values.
	 */
	private static final String FULL_API_NAME = "File";
	private static final String SHORT_API_NAME = "File";
	/**
	 * Identifier returned by getId. It spells out the fully qualified name of the same FileProxy
	 * class that getProxyClass returns.
	 */
	private static final String ID = "ti.modules.titanium.filesystem.FileProxy";

	/**
	 * super() runs first, so the inherited bindings map exists before any entries are added here.
	 */
	public FileProxyBindingGen ()
	{
		super();

		// Each name is registered with a null value. The null marks the name as known but not yet
		// built, and getBinding replaces it with the real object on the first request. The ten
		// property names come first, then the method names.
		bindings.put("hidden", null);
		bindings.put("nativePath", null);
		bindings.put("writable", null);
		bindings.put("name", null);
		bindings.put("executable", null);
		bindings.put("parent", null);
		bindings.put("readonly", null);
		bindings.put("symbolicLink", null);
		bindings.put("directoryListing", null);
		bindings.put("size", null);
		bindings.put("getNativePath", null);
		bindings.put("rename", null);
		bindings.put("getReadonly", null);
		bindings.put("modificationTimestamp", null);
		bindings.put("spaceAvailable", null);
		bindings.put("createTimestamp", null);
		bindings.put("open", null);
		bindings.put("getSymbolicLink", null);
		bindings.put("write", null);
		bindings.put("read", null);
		bindings.put("getWritable", null);
		bindings.put("writeLine", null);
		bindings.put("getSize", null);
		bindings.put("getDirectoryListing", null);
		bindings.put("move", null);
		bindings.put("deleteDirectory", null);
		bindings.put("copy", null);
		bindings.put("deleteFile", null);
		bindings.put("resolve", null);
		bindings.put("getParent", null);
		bindings.put("createDirectory", null);
		bindings.put("getExecutable", null);
		bindings.put("extension", null);
		bindings.put("isDirectory", null);
		bindings.put("getHidden", null);
		bindings.put("readLine", null);
		bindings.put("isFile", null);
		bindings.put("getName", null);
		bindings.put("exists", null);
	}

	/**
	 * Left empty: no File binding holds a reference to a particular bridge or proxy, because each
	 * one reads the proxy from the invocation at call time.
	 */
	@Override
	public void bindContextSpecific (KrollBridge krollBridge, KrollProxy proxy)
	{
	}

	/**
	 * Returns the binding for a JavaScript-visible name, building it lazily. Example: the first
	 * lookup of "size" finds null, builds a read-only property around FileProxy.getSize(), stores
	 * it under "size" and returns it. A second lookup of "size" returns that same object straight
	 * from the map. A name missing from the map also reads as null, falls through the whole chain,
	 * and reaches the parent.
	 */
	@Override
	public Object getBinding (String name)
	{
		// A non-null entry is a binding already built by an earlier call, and it is returned
		// without rebuilding.
		Object binding = bindings.get(name);
		// Null covers both the placeholders registered in the constructor and names never
		// registered at all. The string comparisons below tell them apart.
		if (binding == null) {
			if (name.equals("hidden")) {
				// Read-only property: reading it calls FileProxy.getHidden(), and writing it only
				// logs a warning.
				KrollDynamicProperty hidden = new KrollDynamicProperty("hidden", true, false, false) {
					// The proxy is resolved from the invocation on every read, so one cached
					// property object serves every File proxy. convertNative receives the boxed
					// boolean result.
					public Object dynamicGet (KrollInvocation invocation)
					{
						KrollConverter converter = KrollConverter.getInstance();
						// The cast relies on the invocation's proxy being a FileProxy, the class
						// reported by getProxyClass. Any other proxy type throws
						// ClassCastException at this point.
						boolean retVal = ((FileProxy) invocation.getProxy()).getHidden();
						return converter.convertNative(invocation, retVal);
					}
					// Assignments from JavaScript are dropped: the new value is never passed to
					// the proxy, only a warning is logged, and the property keeps returning what
					// the FileProxy getter reports.
					public void dynamicSet (KrollInvocation invocation, Object newValue)
					{
						Log.w(TAG, "Property File.hidden isn't writable");
					}
				};
				// The same shared converter instance is installed for both conversion directions.
				hidden.setJavascriptConverter(KrollConverter.getInstance());
				hidden.setNativeConverter(KrollConverter.getInstance());
				// Storing the built property under its key replaces the null placeholder, so this
				// branch runs only once per name for this binding object.
				bindings.put(DYNPROP_hidden, hidden);
				binding = hidden;
			} else if (name.equals("nativePath")) {
				// Same pattern as hidden: one cached read-only property per name, with a getter
				// that calls the FileProxy method and a setter that only warns. The branches that
				// follow differ only in the FileProxy getter they call and its return type.
				KrollDynamicProperty nativePath = new KrollDynamicProperty("nativePath", true, false, false) {
					public Object dynamicGet (KrollInvocation invocation)
					{
						KrollConverter converter = KrollConverter.getInstance();
						String retVal = ((FileProxy) invocation.getProxy()).getNativePath();
						return converter.convertNative(invocation, retVal);
					}
					public void dynamicSet (KrollInvocation invocation, Object newValue)
					{
						Log.w(TAG, "Property File.nativePath isn't writable");
					}
				};
				nativePath.setJavascriptConverter(KrollConverter.getInstance());
				nativePath.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_nativePath, nativePath);
				binding = nativePath;
			} else if (name.equals("writable")) {
				KrollDynamicProperty writable = new KrollDynamicProperty("writable", true, false, false) {
					public Object dynamicGet (KrollInvocation invocation)
					{
						KrollConverter converter = KrollConverter.getInstance();
						boolean retVal = ((FileProxy) invocation.getProxy()).getWritable();
						return converter.convertNative(invocation, retVal);
					}
					public void dynamicSet (KrollInvocation invocation, Object newValue)
					{
						Log.w(TAG, "Property File.writable isn't writable");
					}
				};
				writable.setJavascriptConverter(KrollConverter.getInstance());
				writable.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_writable, writable);
				binding = writable;
			} else if (name.equals("name")) {
				// Named name_ because a local variable called name would clash with the getBinding
				// parameter that the if-chain is still testing.
				KrollDynamicProperty name_ = new KrollDynamicProperty("name", true, false, false) {
					public Object dynamicGet (KrollInvocation invocation)
					{
						KrollConverter converter = KrollConverter.getInstance();
						String retVal = ((FileProxy) invocation.getProxy()).getName();
						return converter.convertNative(invocation, retVal);
					}
					public void dynamicSet (KrollInvocation invocation, Object newValue)
					{
						Log.w(TAG, "Property File.name isn't writable");
					}
				};
				name_.setJavascriptConverter(KrollConverter.getInstance());
				name_.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_name, name_);
				binding = name_;
			} else if (name.equals("executable")) {
				KrollDynamicProperty executable = new KrollDynamicProperty("executable", true, false, false) {
					public Object dynamicGet (KrollInvocation invocation)
					{
						KrollConverter converter = KrollConverter.getInstance();
						boolean retVal = ((FileProxy) invocation.getProxy()).getExecutable();
						return converter.convertNative(invocation, retVal);
					}
					public void dynamicSet (KrollInvocation invocation, Object newValue)
					{
						Log.w(TAG, "Property File.executable isn't writable");
					}
				};
				executable.setJavascriptConverter(KrollConverter.getInstance());
				executable.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_executable, executable);
				binding = executable;
			} else if (name.equals("parent")) {
				KrollDynamicProperty parent = new KrollDynamicProperty("parent", true, false, false) {
					public Object dynamicGet (KrollInvocation invocation)
					{
						KrollConverter converter = KrollConverter.getInstance();
						// The parent property returns a FileProxy object rather than a primitive,
						// so the value handed to convertNative is itself a proxy.
						FileProxy retVal = ((FileProxy) invocation.getProxy()).getParent();
						return converter.convertNative(invocation, retVal);
					}
					public void dynamicSet (KrollInvocation invocation, Object newValue)
					{
						Log.w(TAG, "Property File.parent isn't writable");
					}
				};
				parent.setJavascriptConverter(KrollConverter.getInstance());
				parent.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_parent, parent);
				binding = parent;
			} else if (name.equals("readonly")) {
				KrollDynamicProperty readonly = new KrollDynamicProperty("readonly", true, false, false) {
					public Object dynamicGet (KrollInvocation invocation)
					{
						KrollConverter converter = KrollConverter.getInstance();
						boolean retVal = ((FileProxy) invocation.getProxy()).getReadonly();
						return converter.convertNative(invocation, retVal);
					}
					public void dynamicSet (KrollInvocation invocation, Object newValue)
					{
						Log.w(TAG, "Property File.readonly isn't writable");
					}
				};
				readonly.setJavascriptConverter(KrollConverter.getInstance());
				readonly.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_readonly, readonly);
				binding = readonly;
			} else if (name.equals("symbolicLink")) {
				KrollDynamicProperty symbolicLink = new KrollDynamicProperty("symbolicLink", true, false, false) {
					public Object dynamicGet (KrollInvocation invocation)
					{
						KrollConverter converter = KrollConverter.getInstance();
						boolean retVal = ((FileProxy) invocation.getProxy()).getSymbolicLink();
						return converter.convertNative(invocation, retVal);
					}
					public void dynamicSet (KrollInvocation invocation, Object newValue)
					{
						Log.w(TAG, "Property File.symbolicLink isn't writable");
					}
				};
				symbolicLink.setJavascriptConverter(KrollConverter.getInstance());
				symbolicLink.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_symbolicLink, symbolicLink);
				binding = symbolicLink;
			} else if (name.equals("directoryListing")) {
				KrollDynamicProperty directoryListing = new KrollDynamicProperty("directoryListing", true, false, false) {
					public Object dynamicGet (KrollInvocation invocation)
					{
						KrollConverter converter = KrollConverter.getInstance();
						// The listing is a String array passed whole to convertNative. An empty
						// array or a null from getDirectoryListing reaches the converter as it is.
						String[] retVal = ((FileProxy) invocation.getProxy()).getDirectoryListing();
						return converter.convertNative(invocation, retVal);
					}
					public void dynamicSet (KrollInvocation invocation, Object newValue)
					{
						Log.w(TAG, "Property File.directoryListing isn't writable");
					}
				};
				directoryListing.setJavascriptConverter(KrollConverter.getInstance());
				directoryListing.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_directoryListing, directoryListing);
				binding = directoryListing;
			} else if (name.equals("size")) {
				KrollDynamicProperty size = new KrollDynamicProperty("size", true, false, false) {
					public Object dynamicGet (KrollInvocation invocation)
					{
						KrollConverter converter = KrollConverter.getInstance();
						// The size arrives as a double, so values above the int range, such as
						// 3000000000, reach the converter without wrapping.
						double retVal = ((FileProxy) invocation.getProxy()).getSize();
						return converter.convertNative(invocation, retVal);
					}
					public void dynamicSet (KrollInvocation invocation, Object newValue)
					{
						Log.w(TAG, "Property File.size isn't writable");
					}
				};
				size.setJavascriptConverter(KrollConverter.getInstance());
				size.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_size, size);
				binding = size;
			} else if (name.equals("getNativePath")) {
				// Takes no arguments; any jsArgs passed are ignored.
				KrollMethod getNativePath = new KrollMethod(METHOD_getNativePath) {
					public Object invoke (KrollInvocation invocation, Object[] jsArgs) throws Exception
					{
						KrollConverter converter = KrollConverter.getInstance();
						String retVal = ((FileProxy) invocation.getProxy()).getNativePath();
						return converter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_getNativePath, getNativePath);
				binding = getNativePath;
			} else if (name.equals("rename")) {
				// Converts one required string argument, records it on the invocation, then calls
				// FileProxy.rename and returns its boolean result. move and copy below follow the
				// same steps with their own FileProxy call.
				KrollMethod rename = new KrollMethod(METHOD_rename) {
					public Object invoke (KrollInvocation invocation, Object[] jsArgs) throws Exception
					{
						// This call comes before jsArgs[0] is read. Without a count check at this
						// point, a call with no arguments would index past the end of jsArgs.
						KrollBindingUtils.assertRequiredArgs(jsArgs, 1, METHOD_rename);
						KrollConverter converter = KrollConverter.getInstance();
						// The KrollArgument only records the argument's name, optional flag and
						// value on the invocation. The value actually passed to rename is the
						// local destination.
						KrollArgument destinationArgument = new KrollArgument("destination");
						destinationArgument.setOptional(false);
						// Conversion is requested as String.class, and the cast below still checks
						// the type of whatever the converter returns.
						Object converted = KrollConverter.getInstance().convertJavascript(invocation, jsArgs[0], String.class);
						String destination;
						try {
							destination = (String) converted;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected java.lang.String type for argument \"destination\" in \"rename\", but got " + converted);
						}
						destinationArgument.setValue(destination);
						invocation.addArgument(destinationArgument);
						boolean retVal = ((FileProxy) invocation.getProxy()).rename(destination);
						return converter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_rename, rename);
				binding = rename;
			} else if (name.equals("getReadonly")) {
				KrollMethod getReadonly = new KrollMethod(METHOD_getReadonly) {
					public Object invoke (KrollInvocation invocation, Object[] jsArgs) throws Exception
					{
						KrollConverter converter = KrollConverter.getInstance();
						boolean retVal = ((FileProxy) invocation.getProxy()).getReadonly();
						return converter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_getReadonly, getReadonly);
				binding = getReadonly;
			} else if (name.equals("modificationTimestamp")) {
				KrollMethod modificationTimestamp = new KrollMethod(METHOD_modificationTimestamp) {
					public Object invoke (KrollInvocation invocation, Object[] jsArgs) throws Exception
					{
						KrollConverter converter = KrollConverter.getInstance();
						double retVal = ((FileProxy) invocation.getProxy()).modificationTimestamp();
						return converter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_modificationTimestamp, modificationTimestamp);
				binding = modificationTimestamp;
			} else if (name.equals("spaceAvailable")) {
				KrollMethod spaceAvailable = new KrollMethod(METHOD_spaceAvailable) {
					public Object invoke (KrollInvocation invocation, Object[] jsArgs) throws Exception
					{
						KrollConverter converter = KrollConverter.getInstance();
						double retVal = ((FileProxy) invocation.getProxy()).spaceAvailable();
						return converter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_spaceAvailable, spaceAvailable);
				binding = spaceAvailable;
			} else if (name.equals("createTimestamp")) {
				KrollMethod createTimestamp = new KrollMethod(METHOD_createTimestamp) {
					public Object invoke (KrollInvocation invocation, Object[] jsArgs) throws Exception
					{
						KrollConverter converter = KrollConverter.getInstance();
						double retVal = ((FileProxy) invocation.getProxy()).createTimestamp();
						return converter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_createTimestamp, createTimestamp);
				binding = createTimestamp;
			} else if (name.equals("open")) {
				KrollMethod open = new KrollMethod(METHOD_open) {
					public Object invoke (KrollInvocation invocation, Object[] jsArgs) throws Exception
					{
						// The mode is converted as Integer.class and unboxed to int before
						// FileProxy.open is called. The result is a FileStreamProxy, which is
						// converted back for JavaScript.
						KrollBindingUtils.assertRequiredArgs(jsArgs, 1, METHOD_open);
						KrollConverter converter = KrollConverter.getInstance();
						KrollArgument modeArgument = new KrollArgument("mode");
						modeArgument.setOptional(false);
						Object converted = KrollConverter.getInstance().convertJavascript(invocation, jsArgs[0], Integer.class);
						int mode;
						try {
							mode = (Integer) converted;
						} catch (ClassCastException e) {
							// Same message format as rename's check, naming Integer as the
							// expected type.
							throw new IllegalArgumentException("Expected Integer type for argument \"mode\" in \"open\", but got " + converted);
						}
						modeArgument.setValue(mode);
						invocation.addArgument(modeArgument);
						FileStreamProxy retVal = ((FileProxy) invocation.getProxy()).open(mode);
						return converter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_open, open);
				binding = open;
			} else if (name.equals("getSymbolicLink")) {
				KrollMethod getSymbolicLink = new KrollMethod(METHOD_getSymbolicLink) {
					public Object invoke (KrollInvocation invocation, Object[] jsArgs) throws Exception
					{
						KrollConverter converter = KrollConverter.getInstance();
						boolean retVal = ((FileProxy) invocation.getProxy()).getSymbolicLink();
						return converter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_getSymbolicLink, getSymbolicLink);
				binding = getSymbolicLink;
			} else if (name.equals("write")) {
				// Takes a variable number of arguments. getVarArgs collects them from index 0 into
				// one Object array, and no minimum count is checked here before FileProxy.write
				// runs.
				KrollMethod write = new KrollMethod(METHOD_write) {
					public Object invoke (KrollInvocation invocation, Object[] jsArgs) throws Exception
					{
						KrollConverter converter = KrollConverter.getInstance();
						KrollArgument argsArgument = new KrollArgument("args");
						Object[] args = KrollBindingUtils.getVarArgs(invocation, jsArgs, 0, KrollConverter.getInstance(), KrollConverter.getInstance());
						argsArgument.setValue(args);
						invocation.addArgument(argsArgument);
						boolean retVal = ((FileProxy) invocation.getProxy()).write(args);
						return converter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_write, write);
				binding = write;
			} else if (name.equals("read")) {
				KrollMethod read = new KrollMethod(METHOD_read) {
					public Object invoke (KrollInvocation invocation, Object[] jsArgs) throws Exception
					{
						KrollConverter converter = KrollConverter.getInstance();
						// FileProxy.read returns a TiBlob, which is handed to convertNative like
						// any other result.
						TiBlob retVal = ((FileProxy) invocation.getProxy()).read();
						return converter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_read, read);
				binding = read;
			} else if (name.equals("getWritable")) {
				KrollMethod getWritable = new KrollMethod(METHOD_getWritable) {
					public Object invoke (KrollInvocation invocation, Object[] jsArgs) throws Exception
					{
						KrollConverter converter = KrollConverter.getInstance();
						boolean retVal = ((FileProxy) invocation.getProxy()).getWritable();
						return converter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_getWritable, getWritable);
				binding = getWritable;
			} else if (name.equals("writeLine")) {
				// Requires one string argument. No converter is fetched up front, because
				// FileProxy.writeLine returns nothing that needs converting.
				KrollMethod writeLine = new KrollMethod(METHOD_writeLine) {
					public Object invoke (KrollInvocation invocation, Object[] jsArgs) throws Exception
					{
						KrollBindingUtils.assertRequiredArgs(jsArgs, 1, METHOD_writeLine);
						KrollArgument dataArgument = new KrollArgument("data");
						dataArgument.setOptional(false);
						Object converted = KrollConverter.getInstance().convertJavascript(invocation, jsArgs[0], String.class);
						String data;
						try {
							data = (String) converted;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected java.lang.String type for argument \"data\" in \"writeLine\", but got " + converted);
						}
						dataArgument.setValue(data);
						invocation.addArgument(dataArgument);
						((FileProxy) invocation.getProxy()).writeLine(data);
						// writeLine is void on the proxy, so JavaScript receives
						// KrollProxy.UNDEFINED instead of a converted value.
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_writeLine, writeLine);
				binding = writeLine;
			} else if (name.equals("getSize")) {
				KrollMethod getSize = new KrollMethod(METHOD_getSize) {
					public Object invoke (KrollInvocation invocation, Object[] jsArgs) throws Exception
					{
						KrollConverter converter = KrollConverter.getInstance();
						double retVal = ((FileProxy) invocation.getProxy()).getSize();
						return converter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_getSize, getSize);
				binding = getSize;
			} else if (name.equals("getDirectoryListing")) {
				KrollMethod getDirectoryListing = new KrollMethod(METHOD_getDirectoryListing) {
					public Object invoke (KrollInvocation invocation, Object[] jsArgs) throws Exception
					{
						KrollConverter converter = KrollConverter.getInstance();
						String[] retVal = ((FileProxy) invocation.getProxy()).getDirectoryListing();
						return converter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_getDirectoryListing, getDirectoryListing);
				binding = getDirectoryListing;
			} else if (name.equals("move")) {
				// Same argument handling as rename; only the FileProxy call differs.
				KrollMethod move = new KrollMethod(METHOD_move) {
					public Object invoke (KrollInvocation invocation, Object[] jsArgs) throws Exception
					{
						KrollBindingUtils.assertRequiredArgs(jsArgs, 1, METHOD_move);
						KrollConverter converter = KrollConverter.getInstance();
						KrollArgument destinationArgument = new KrollArgument("destination");
						destinationArgument.setOptional(false);
						Object converted = KrollConverter.getInstance().convertJavascript(invocation, jsArgs[0], String.class);
						String destination;
						try {
							destination = (String) converted;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected java.lang.String type for argument \"destination\" in \"move\", but got " + converted);
						}
						destinationArgument.setValue(destination);
						invocation.addArgument(destinationArgument);
						boolean retVal = ((FileProxy) invocation.getProxy()).move(destination);
						return converter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_move, move);
				binding = move;
			} else if (name.equals("deleteDirectory")) {
				// Accepts one optional argument of any type and passes it to
				// FileProxy.deleteDirectory without a type check.
				KrollMethod deleteDirectory = new KrollMethod(METHOD_deleteDirectory) {
					public Object invoke (KrollInvocation invocation, Object[] jsArgs) throws Exception
					{
						KrollConverter converter = KrollConverter.getInstance();
						KrollArgument argArgument = new KrollArgument("arg");
						argArgument.setOptional(true);
						Object arg;
						// When present, the first argument is converted as Object.class, so any
						// JavaScript value is accepted. Arguments after the first are ignored.
						if (jsArgs.length >= 1) {
							Object converted = KrollConverter.getInstance().convertJavascript(invocation, jsArgs[0], Object.class);
							arg = converted;
						} else {
							// With no argument, the KrollArgument is flagged as defaulted and the
							// value comes from the converter's default for Object.class.
							// deleteDirectory is still called, with that default value.
							argArgument.setValueDefault(true);
							arg = KrollConverter.getInstance().getDefaultValue(Object.class);
						}
						argArgument.setValue(arg);
						invocation.addArgument(argArgument);
						boolean retVal = ((FileProxy) invocation.getProxy()).deleteDirectory(arg);
						return converter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_deleteDirectory, deleteDirectory);
				binding = deleteDirectory;
			} else if (name.equals("copy")) {
				// Same argument handling as rename; only the FileProxy call differs.
				KrollMethod copy = new KrollMethod(METHOD_copy) {
					public Object invoke (KrollInvocation invocation, Object[] jsArgs) throws Exception
					{
						KrollBindingUtils.assertRequiredArgs(jsArgs, 1, METHOD_copy);
						KrollConverter converter = KrollConverter.getInstance();
						KrollArgument destinationArgument = new KrollArgument("destination");
						destinationArgument.setOptional(false);
						Object converted = KrollConverter.getInstance().convertJavascript(invocation, jsArgs[0], String.class);
						String destination;
						try {
							destination = (String) converted;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected java.lang.String type for argument \"destination\" in \"copy\", but got " + converted);
						}
						destinationArgument.setValue(destination);
						invocation.addArgument(destinationArgument);
						boolean retVal = ((FileProxy) invocation.getProxy()).copy(destination);
						return converter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_copy, copy);
				binding = copy;
			} else if (name.equals("deleteFile")) {
				KrollMethod deleteFile = new KrollMethod(METHOD_deleteFile) {
					public Object invoke (KrollInvocation invocation, Object[] jsArgs) throws Exception
					{
						KrollConverter converter = KrollConverter.getInstance();
						boolean retVal = ((FileProxy) invocation.getProxy()).deleteFile();
						return converter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_deleteFile, deleteFile);
				binding = deleteFile;
			} else if (name.equals("resolve")) {
				KrollMethod resolve = new KrollMethod(METHOD_resolve) {
					public Object invoke (KrollInvocation invocation, Object[] jsArgs) throws Exception
					{
						KrollConverter converter = KrollConverter.getInstance();
						// resolve returns a TiBaseFile rather than a proxy or a primitive, and
						// that native file object goes straight to convertNative.
						TiBaseFile retVal = ((FileProxy) invocation.getProxy()).resolve();
						return converter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_resolve, resolve);
				binding = resolve;
			} else if (name.equals("getParent")) {
				KrollMethod getParent = new KrollMethod(METHOD_getParent) {
					public Object invoke (KrollInvocation invocation, Object[] jsArgs) throws Exception
					{
						KrollConverter converter = KrollConverter.getInstance();
						FileProxy retVal = ((FileProxy) invocation.getProxy()).getParent();
						return converter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_getParent, getParent);
				binding = getParent;
			} else if (name.equals("createDirectory")) {
				// Same optional-argument handling as deleteDirectory: the first argument if one is
				// given, otherwise the converter's default for Object.class.
				KrollMethod createDirectory = new KrollMethod(METHOD_createDirectory) {
					public Object invoke (KrollInvocation invocation, Object[] jsArgs) throws Exception
					{
						KrollConverter converter = KrollConverter.getInstance();
						KrollArgument argArgument = new KrollArgument("arg");
						argArgument.setOptional(true);
						Object arg;
						if (jsArgs.length >= 1) {
							Object converted = KrollConverter.getInstance().convertJavascript(invocation, jsArgs[0], Object.class);
							arg = converted;
						} else {
							argArgument.setValueDefault(true);
							arg = KrollConverter.getInstance().getDefaultValue(Object.class);
						}
						argArgument.setValue(arg);
						invocation.addArgument(argArgument);
						boolean retVal = ((FileProxy) invocation.getProxy()).createDirectory(arg);
						return converter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_createDirectory, createDirectory);
				binding = createDirectory;
			} else if (name.equals("getExecutable")) {
				KrollMethod getExecutable = new KrollMethod(METHOD_getExecutable) {
					public Object invoke (KrollInvocation invocation, Object[] jsArgs) throws Exception
					{
						KrollConverter converter = KrollConverter.getInstance();
						boolean retVal = ((FileProxy) invocation.getProxy()).getExecutable();
						return converter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_getExecutable, getExecutable);
				binding = getExecutable;
			} else if (name.equals("extension")) {
				KrollMethod extension = new KrollMethod(METHOD_extension) {
					public Object invoke (KrollInvocation invocation, Object[] jsArgs) throws Exception
					{
						KrollConverter converter = KrollConverter.getInstance();
						String retVal = ((FileProxy) invocation.getProxy()).extension();
						return converter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_extension, extension);
				binding = extension;
			} else if (name.equals("isDirectory")) {
				KrollMethod isDirectory = new KrollMethod(METHOD_isDirectory) {
					public Object invoke (KrollInvocation invocation, Object[] jsArgs) throws Exception
					{
						KrollConverter converter = KrollConverter.getInstance();
						boolean retVal = ((FileProxy) invocation.getProxy()).isDirectory();
						return converter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_isDirectory, isDirectory);
				binding = isDirectory;
			} else if (name.equals("getHidden")) {
				KrollMethod getHidden = new KrollMethod(METHOD_getHidden) {
					public Object invoke (KrollInvocation invocation, Object[] jsArgs) throws Exception
					{
						KrollConverter converter = KrollConverter.getInstance();
						boolean retVal = ((FileProxy) invocation.getProxy()).getHidden();
						return converter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_getHidden, getHidden);
				binding = getHidden;
			} else if (name.equals("readLine")) {
				KrollMethod readLine = new KrollMethod(METHOD_readLine) {
					public Object invoke (KrollInvocation invocation, Object[] jsArgs) throws Exception
					{
						KrollConverter converter = KrollConverter.getInstance();
						String retVal = ((FileProxy) invocation.getProxy()).readLine();
						return converter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_readLine, readLine);
				binding = readLine;
			} else if (name.equals("isFile")) {
				KrollMethod isFile = new KrollMethod(METHOD_isFile) {
					public Object invoke (KrollInvocation invocation, Object[] jsArgs) throws Exception
					{
						KrollConverter converter = KrollConverter.getInstance();
						boolean retVal = ((FileProxy) invocation.getProxy()).isFile();
						return converter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_isFile, isFile);
				binding = isFile;
			} else if (name.equals("getName")) {
				KrollMethod getName = new KrollMethod(METHOD_getName) {
					public Object invoke (KrollInvocation invocation, Object[] jsArgs) throws Exception
					{
						KrollConverter converter = KrollConverter.getInstance();
						String retVal = ((FileProxy) invocation.getProxy()).getName();
						return converter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_getName, getName);
				binding = getName;
			} else if (name.equals("exists")) {
				KrollMethod exists = new KrollMethod(METHOD_exists) {
					public Object invoke (KrollInvocation invocation, Object[] jsArgs) throws Exception
					{
						KrollConverter converter = KrollConverter.getInstance();
						boolean retVal = ((FileProxy) invocation.getProxy()).exists();
						return converter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_exists, exists);
				binding = exists;
			} else {
				// A name not matched above, including one never registered, is delegated to the
				// parent binding. Its result is returned without being stored in the map by this
				// class.
				binding = super.getBinding(name);
			}
		}
		// For delegated names this is whatever the parent returned; this class adds no fallback of
		// its own.
		return binding;
	}

	@Override
	public String getAPIName () {
		return FULL_API_NAME;
	}

	@Override
	public String getShortAPIName () {
		return SHORT_API_NAME;
	}

	@Override
	public String getId () {
		return ID;
	}

	@Override
	public KrollModule newInstance (TiContext context)
	{
		// Returns null rather than a module instance, consistent with isModule reporting false.
		return null;
	}

	/**
	 * The class that every binding above casts invocation.getProxy() to.
	 */
	@Override
	public Class<? extends KrollProxy> getProxyClass ()
	{
		return FileProxy.class;
	}

	/**
	 * Reports that this binding is not for a module; newInstance likewise returns null.
	 */
	@Override
	public boolean isModule ()
	{
		return false;
	}
}
