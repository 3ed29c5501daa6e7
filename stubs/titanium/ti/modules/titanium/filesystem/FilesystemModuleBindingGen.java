// Stand-in for the Titanium Mobile SDK, written from this repo's callers: the binding of Ti.Filesystem.
package ti.modules.titanium.filesystem;

import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleBindingGen;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

public class FilesystemModuleBindingGen extends KrollModuleBindingGen
{
	private static final String TAG = "FilesystemModuleBindingGen";
	private static final String ID = "ti.modules.titanium.filesystem.FilesystemModule";
	private static final String FULL_API_NAME = "Filesystem";
	private static final String SHORT_API_NAME = "Filesystem";

	private static final String CONST_resourcesDirectory = "resourcesDirectory";
	private static final String METHOD_getFile = "getFile";

	/**
	 * Binds only resourcesDirectory and getFile, unlike Titanium's Filesystem, which also has
	 * members such as applicationDataDirectory, tempDirectory and createTempFile; here those names
	 * are left to super.getBinding.
	 */
	public FilesystemModuleBindingGen() {
		bindings.put(CONST_resourcesDirectory, FilesystemModule.RESOURCES_DIRECTORY);
		bindings.put(METHOD_getFile, null);
	}

	@Override
	public Object getBinding(String name) {
		Object value = bindings.get(name);
		if (value != null) {
			return value;
		}
		if (name.equals(METHOD_getFile)) {
			KrollMethod getFile_method = new KrollMethod(METHOD_getFile) {
				@Override
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
					KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_getFile);
					Object[] parts = KrollBindingUtils.getVarArgs(invocation, args, 0, KrollConverter.getInstance(), KrollConverter.getInstance());
					FileProxy retVal = ((FilesystemModule) invocation.getProxy()).getFile(parts);
					return KrollConverter.getInstance().convertNative(invocation, retVal);
				}
			};
			bindings.put(METHOD_getFile, getFile_method);
			return getFile_method;
		}
		return super.getBinding(name);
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
		return new FilesystemModule(tiContext);
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass() {
		return FilesystemModule.class;
	}

	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy) {
	}
}
