/*
 * Exposes the Media.Android module's two native methods, scanMediaFiles and setSystemWallpaper, to
 * JavaScript. The constructor registers both names with empty entries. getBinding builds the
 * matching KrollMethod the first time a name is requested, then stores it in the bindings map so
 * later lookups reuse it. Each method converts its JavaScript arguments with KrollConverter and
 * records them on the invocation as named KrollArguments. It then forwards them to the
 * AndroidModule proxy taken from the invocation and returns undefined. Names it does not handle
 * are passed to the superclass.
 */
package ti.modules.titanium.media.android;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleBindingGen;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiBlob;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.kroll.KrollCallback;

public class AndroidModuleBindingGen extends KrollModuleBindingGen
{
	private static final String TAG = "AndroidModuleBindingGen";

	private static final String ID = "ti.modules.titanium.media.android.AndroidModule";
	private static final String SHORT_API_NAME = "Android";
	private static final String FULL_API_NAME = "Media.Android";

	private static final String METHOD_setSystemWallpaper = "setSystemWallpaper";
	private static final String METHOD_scanMediaFiles = "scanMediaFiles";

	public AndroidModuleBindingGen()
	{
		super();
		// Entries start as null, and getBinding treats null as not yet built, replacing it with
		// the real method on first lookup.
		bindings.put(METHOD_scanMediaFiles, null);
		bindings.put(METHOD_setSystemWallpaper, null);
	}

	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{
	}

	@Override
	public Object getBinding(String name)
	{
		// A null here means either a registered name not yet built or a name unknown to this
		// class; the chain below tells them apart.
		Object binding = bindings.get(name);
		if (binding == null) {
			if (name.equals(METHOD_scanMediaFiles)) {
				KrollMethod scanMediaFiles_method = new KrollMethod(METHOD_scanMediaFiles) {

					@Override
					public Object invoke(KrollInvocation invocation, Object[] args)
						throws Exception
					{
						// Only a count below three is rejected; extra arguments are ignored
						// because only args[0] to args[2] are read. With two arguments, for
						// example, the call fails here before any conversion runs.
						if (args.length < 3) {
							throw new IllegalArgumentException("scanMediaFiles: Invalid number of arguments. Expected 3 but got " + args.length);
						}
						KrollArgument arg_paths = new KrollArgument("paths");
				
						arg_paths.setOptional(false);



						Object translated;
						Object[] paths;

						// The converter is asked for Object[]; if it returns anything else, the
						// cast below fails and is reported as an IllegalArgumentException naming
						// the argument and the value received.
						translated = KrollConverter.getInstance().convertJavascript(invocation,
								args[0], Object[].class);
						try {
							paths = (Object[]) translated;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected java.lang.Object[] type for argument \"paths\" in \"scanMediaFiles\", but got " +
									 translated);
						}


						arg_paths.setValue(paths);

						// Arguments are added to the invocation in call order: paths, then
						// mimeTypes, then callback.
						invocation.addArgument(arg_paths);
						KrollArgument arg_mimeTypes = new KrollArgument("mimeTypes");
				
						arg_mimeTypes.setOptional(false);



						Object[] mimeTypes;

						translated = KrollConverter.getInstance().convertJavascript(invocation,
								args[1], Object[].class);
						try {
							mimeTypes = (Object[]) translated;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected java.lang.Object[] type for argument \"mimeTypes\" in \"scanMediaFiles\", but got " +
									 translated);
						}


						arg_mimeTypes.setValue(mimeTypes);

						invocation.addArgument(arg_mimeTypes);
						KrollArgument arg_callback = new KrollArgument("callback");
				
						arg_callback.setOptional(false);



						KrollCallback callback;

						translated = KrollConverter.getInstance().convertJavascript(invocation,
								args[2], KrollCallback.class);
						try {
							callback = (KrollCallback) translated;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected org.appcelerator.titanium.kroll.KrollCallback type for argument \"callback\" in \"scanMediaFiles\", but got " +
									 translated);
						}


						arg_callback.setValue(callback);

						invocation.addArgument(arg_callback);

						AndroidModule proxy = (AndroidModule) invocation.getProxy();
						// The proxy receives the invocation together with the converted values;
						// the binding returns undefined regardless of what the proxy does.
						proxy.scanMediaFiles(invocation, paths, mimeTypes, callback);

						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_scanMediaFiles, scanMediaFiles_method);
				binding = scanMediaFiles_method;
			} else if (name.equals(METHOD_setSystemWallpaper)) {
				KrollMethod setSystemWallpaper_method = new KrollMethod(METHOD_setSystemWallpaper) {

					@Override
					public Object invoke(KrollInvocation invocation, Object[] args)
						throws Exception
					{
						// Checks the count against the two required arguments before either is
						// read.
						KrollBindingUtils.assertRequiredArgs(args, 2, METHOD_setSystemWallpaper);

						KrollArgument arg_image = new KrollArgument("image");
				
						arg_image.setOptional(false);



						TiBlob image;

						Object translated = KrollConverter.getInstance().convertJavascript(invocation,
								args[0], TiBlob.class);
						try {
							image = (TiBlob) translated;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected org.appcelerator.titanium.TiBlob type for argument \"image\" in \"setSystemWallpaper\", but got " +
									 translated);
						}


						arg_image.setValue(image);

						invocation.addArgument(arg_image);
						KrollArgument arg_scale = new KrollArgument("scale");
				
						arg_scale.setOptional(false);



						boolean scale;

						// scale is requested as Boolean and then unboxed into the primitive
						// boolean passed to the proxy.
						translated = KrollConverter.getInstance().convertJavascript(invocation,
								args[1], Boolean.class);
						try {
							scale = (Boolean) translated;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected Boolean type for argument \"scale\" in \"setSystemWallpaper\", but got " +
									 translated);
						}


						arg_scale.setValue(scale);

						invocation.addArgument(arg_scale);

						AndroidModule proxy = (AndroidModule) invocation.getProxy();
						proxy.setSystemWallpaper(invocation, image, scale);

						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_setSystemWallpaper, setSystemWallpaper_method);
				binding = setSystemWallpaper_method;
			} else {
				// Names this class does not bind are resolved by the superclass and are not cached
				// in this branch.
				binding = super.getBinding(name);
			}
		}

		return binding;
	}

	@Override
	public String getAPIName()
	{
		return FULL_API_NAME;
	}

	@Override
	public String getShortAPIName()
	{
		return SHORT_API_NAME;
	}

	@Override
	public String getId()
	{
		return ID;
	}

	@Override
	public KrollModule newInstance(TiContext tiContext)
	{
		// Builds a fresh AndroidModule for the given context; the class matches getProxyClass and
		// the casts in both method bindings.
		return new AndroidModule(tiContext);
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass()
	{
		return AndroidModule.class;
	}

	@Override
	public boolean isModule() {
		return true;
	}
}
