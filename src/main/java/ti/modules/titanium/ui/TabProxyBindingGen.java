/*
 * Exposes a native tab to JavaScript under the name "UI.Tab" with two methods, open and close,
 * that call the TabProxy an invocation targets. Each method object is built on first lookup in
 * getBinding, cached in the bindings table and reused; other keys go to the view bindings this
 * class extends. Arguments are converted with KrollConverter, recorded on the invocation, and an
 * omitted options argument is filled with the converter's default KrollDict.
 */
package ti.modules.titanium.ui;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.proxy.TiViewProxyBindingGen;
import org.appcelerator.titanium.proxy.TiWindowProxy;

public class TabProxyBindingGen extends TiViewProxyBindingGen {

    private static final String FULL_API_NAME = "UI.Tab";

    private static final String ID = "ti.modules.titanium.ui.TabProxy";

    private static final String SHORT_API_NAME = "Tab";

    /**
     * Null placeholders mark open and close as known keys whose method objects getBinding creates
     * later.
     */
    public TabProxyBindingGen() {
        // bindings are created lazily in getBinding
        bindings.put(METHOD_open, null);
        bindings.put(METHOD_close, null);
    }

    @Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)  {
    }


    private static final String METHOD_open = "open";

    private static final String METHOD_close = "close";


	/**
	 * Returns the cached method if already built, otherwise creates and stores it, or delegates
	 * unknown keys to the superclass.
	 */
	@Override
	public Object getBinding(String key)
	{
		Object value = bindings.get(key);

		if (value == null) {
			if (key.equals(METHOD_open)) {
				KrollMethod open_method = new KrollMethod(METHOD_open)
				{
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
					{
						// win is required, so open() with no arguments throws here, before
						// conversion.
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_open);
	            	    KrollArgument win_argument = new KrollArgument("win");
				        win_argument.setOptional(false);
				        Object open_tmp = KrollConverter.getInstance().
		            			convertJavascript(__invocation, __args[0], TiWindowProxy.class);
		               	TiWindowProxy win;
		                try {
		                    // A value that is not a TiWindowProxy becomes an
		                    // IllegalArgumentException naming what was received.
		                    win = (TiWindowProxy)open_tmp;
		                } catch (ClassCastException e) {
		                    throw new IllegalArgumentException("Expected org.appcelerator.titanium.proxy.TiWindowProxy type for argument \"win\" in \"open\", but got " + open_tmp);
		                }
				        win_argument.setValue(win);
			            __invocation.addArgument(win_argument);
					    KrollArgument options_argument = new KrollArgument("options");
	        	        options_argument.setOptional(true);
	    	            KrollDict options;
					    // options is the second argument: open(win) has length 1 and takes the
					    // default branch, while open(win, {}) converts the dict.
					    if (__args.length >= 2) {
					    	open_tmp = KrollConverter.getInstance().
		            			convertJavascript(__invocation, __args[1], KrollDict.class);
			                try {
			                    options = (KrollDict)open_tmp;
		        	        } catch (ClassCastException e) {
		    	                throw new IllegalArgumentException("Expected org.appcelerator.kroll.KrollDict type for argument \"options\" in \"open\", but got " + open_tmp);
		                	}
					    } else {
					        // Marks the value as defaulted so it can be told apart from one the
					        // script supplied.
					        options_argument.setValueDefault(true);
	    				    options = (KrollDict) KrollConverter.getInstance().getDefaultValue(KrollDict.class);
					    }
				        options_argument.setValue(options);
			            __invocation.addArgument(options_argument);

	    	            ((TabProxy) __invocation.getProxy()).open(win, options);
						return KrollProxy.UNDEFINED;
					}
				};

				bindings.put(METHOD_open, open_method);
				value = open_method;
			} else if (key.equals(METHOD_close)) {
				KrollMethod close_method = new KrollMethod(METHOD_close)
				{
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
					{
					    // close takes no required arguments; options, if given, is the first.
					    KrollArgument options_argument = new KrollArgument("options");
	        	        options_argument.setOptional(true);
	    	            KrollDict options;
					    // close() with zero arguments takes the default KrollDict; close({...})
					    // converts the first argument.
					    if (__args.length >= 1) {
					        Object close_tmp = KrollConverter.getInstance().
		            			convertJavascript(__invocation, __args[0], KrollDict.class);
					    	try {
		    	                options = (KrollDict)close_tmp;
		        	        } catch (ClassCastException e) {
		            	        throw new IllegalArgumentException("Expected org.appcelerator.kroll.KrollDict type for argument \"options\" in \"close\", but got " + close_tmp);
		                	}
		        	    } else {
					        options_argument.setValueDefault(true);
	    				    options = (KrollDict) KrollConverter.getInstance().getDefaultValue(KrollDict.class);
					    }
				        options_argument.setValue(options);
			            __invocation.addArgument(options_argument);

	    	            ((TabProxy) __invocation.getProxy()).close(options);
						return KrollProxy.UNDEFINED;
					}
				};

				bindings.put(METHOD_close, close_method);
				value = close_method;
			} else {
				value = super.getBinding(key);
			}
		}

		return value;
	}

	@Override
	public String getAPIName() { return FULL_API_NAME; }

	@Override
	public String getShortAPIName() { return SHORT_API_NAME; }

	@Override
	public String getId() { return ID; }

	/**
	 * Returns null, so no instance is created through this binding.
	 */
	@Override
	public KrollModule newInstance(TiContext context) { return null; }

	@Override
	public Class<? extends KrollProxy> getProxyClass() { return TabProxy.class; }

	@Override
	public boolean isModule() { return false; }

	private static final String TAG = "TabProxyBindingGen";
}
