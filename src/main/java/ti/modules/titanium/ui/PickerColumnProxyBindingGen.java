/*
 * Exposes PickerColumnProxy to JavaScript as UI.PickerColumn, through two properties (rowCount,
 * rows) and five methods. The constructor registers each exposed name in the inherited bindings
 * map with a null placeholder. getBinding builds the matching KrollDynamicProperty or KrollMethod
 * on first lookup, stores it in place of the placeholder, and passes any other name to the parent
 * view binding. Each accessor casts the invocation's proxy to PickerColumnProxy, converts
 * JavaScript values to Java types with KrollConverter, records the argument on the invocation,
 * calls the proxy, and converts any result back to a JavaScript value.
 */
package ti.modules.titanium.ui;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.proxy.TiViewProxyBindingGen;
import org.appcelerator.titanium.util.Log;

public class PickerColumnProxyBindingGen extends TiViewProxyBindingGen
{
	/**
	 * Property names and method names are keys in the same bindings map, so every one must be
	 * distinct.
	 */
	private static final String DYNPROP_rowCount = "rowCount";
	private static final String DYNPROP_rows = "rows";
	private static final String ID = "ti.modules.titanium.ui.PickerColumnProxy";
	private static final String FULL_API_NAME = "UI.PickerColumn";
	private static final String SHORT_API_NAME = "PickerColumn";
	private static final String TAG = "PickerColumnProxyBindingGen";
	private static final String METHOD_getRows = "getRows";
	private static final String METHOD_getRowCount = "getRowCount";
	private static final String METHOD_addRow = "addRow";
	private static final String METHOD_removeRow = "removeRow";
	private static final String METHOD_setRows = "setRows";

	public PickerColumnProxyBindingGen()
		{
			// A null value marks the name as known but not yet built, which is what makes
			// getBinding create it on first lookup.
			bindings.put(DYNPROP_rowCount, null);
			bindings.put(DYNPROP_rows, null);
			bindings.put(METHOD_getRows, null);
			bindings.put(METHOD_getRowCount, null);
			bindings.put(METHOD_addRow, null);
			bindings.put(METHOD_removeRow, null);
			bindings.put(METHOD_setRows, null);
		}


	/**
	 * Empty on purpose for this proxy: every binding here is built lazily in getBinding instead of
	 * per bridge.
	 */
	public void bindContextSpecific(KrollBridge krollBridge, KrollProxy krollProxy)
		{
		}

	public Object getBinding(String name)
		{
			// A null result covers both a registered but unbuilt name and a name this class never
			// registered; the second kind falls through to the parent binding at the end.
			Object value = bindings.get(name);
			if (value == null) {
				if (name.equals(DYNPROP_rowCount)) {
					KrollDynamicProperty rowCount_property = new KrollDynamicProperty(DYNPROP_rowCount, true, false, false)
						{
							@Override
							public Object dynamicGet(KrollInvocation __invocation)
								{
									// The getter reads the count from the proxy and converts the
									// Java int into a JavaScript value.
									KrollConverter __getRowCount_converter = KrollConverter.getInstance();
									int __retVal = ((PickerColumnProxy) __invocation.getProxy()).getRowCount();
									return __getRowCount_converter.convertNative(__invocation, __retVal);
								}
							@Override
							public void dynamicSet(KrollInvocation __invocation, Object __value)
								{
									// Assigning rowCount from JavaScript only logs this warning;
									// the value is dropped and no exception is raised.
									Log.w(TAG, "Property " + SHORT_API_NAME + ".rowCount isn't writable");
								}
						};
					rowCount_property.setJavascriptConverter(KrollConverter.getInstance());
					rowCount_property.setNativeConverter(KrollConverter.getInstance());
					// Replacing the null placeholder means later lookups return this same instance
					// without building it again.
					bindings.put(DYNPROP_rowCount, rowCount_property);
					value = rowCount_property;
				} else if ((name.equals(DYNPROP_rows))) {
					KrollDynamicProperty rows_property = new KrollDynamicProperty(DYNPROP_rows, true, true, true)
						{
							@Override
							public Object dynamicGet(KrollInvocation __invocation)
								{
									KrollConverter __getRows_converter = KrollConverter.getInstance();
									ti.modules.titanium.ui.PickerRowProxy[] __retVal = ((PickerColumnProxy) __invocation.getProxy()).getRows();
									return __getRows_converter.convertNative(__invocation, __retVal);
								}
							@Override
							public void dynamicSet(KrollInvocation __invocation, Object __value)
								{
									KrollArgument __rows_argument = new KrollArgument("rows");
									Object __rows_tmp = __value;
									// The value is converted only as far as Object[]; turning the
									// elements into rows is left to the proxy's setRows.
									Object[] rows = (Object[]) KrollConverter.getInstance().convertJavascript(__invocation, __rows_tmp, Object[].class);
									__rows_argument.setValue(rows);
									// The converted array is recorded on the invocation before the
									// proxy is called, the same order every accessor here keeps.
									__invocation.addArgument(__rows_argument);
									((PickerColumnProxy) __invocation.getProxy()).setRows(rows);
								}
						};
					rows_property.setJavascriptConverter(KrollConverter.getInstance());
					rows_property.setNativeConverter(KrollConverter.getInstance());
					bindings.put(DYNPROP_rows, rows_property);
					value = rows_property;
				} else if ((name.equals(METHOD_getRows))) {
					KrollMethod getRows_method = new KrollMethod(METHOD_getRows)
						{
							@Override
							public Object invoke(KrollInvocation __invocation, Object[] __args)
								throws Exception
								{
									KrollConverter __getRows_converter = KrollConverter.getInstance();
									// Same path as the rows property getter, so reading rows and
									// calling getRows() give the same conversion.
									ti.modules.titanium.ui.PickerRowProxy[] __retVal = ((PickerColumnProxy) __invocation.getProxy()).getRows();
									return __getRows_converter.convertNative(__invocation, __retVal);
								}
						};
					bindings.put(METHOD_getRows, getRows_method);
					value = getRows_method;
				} else if ((name.equals(METHOD_getRowCount))) {
					KrollMethod getRowCount_method = new KrollMethod(METHOD_getRowCount)
						{
							@Override
							public Object invoke(KrollInvocation __invocation, Object[] __args)
								throws Exception
								{
									KrollConverter __getRowCount_converter = KrollConverter.getInstance();
									int __retVal = ((PickerColumnProxy) __invocation.getProxy()).getRowCount();
									return __getRowCount_converter.convertNative(__invocation, __retVal);
								}
						};
					bindings.put(METHOD_getRowCount, getRowCount_method);
					value = getRowCount_method;
				} else if ((name.equals(METHOD_addRow))) {
					KrollMethod addRow_method = new KrollMethod(METHOD_addRow)
						{
							@Override
							public Object invoke(KrollInvocation __invocation, Object[] __args)
								throws Exception
								{
									// Fails before __args[0] is read, so a call such as addRow()
									// with no arguments never reaches the index.
									KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_addRow);
									KrollConverter __addRow_converter = KrollConverter.getInstance();
									KrollArgument __row_argument = new KrollArgument("row");
									__row_argument.setOptional(false);
									Object __addRow_tmp = __args[0];
									// The converter is asked for a PickerRowProxy; if it returns
									// some other object, the cast below throws and is rethrown as
									// an IllegalArgumentException naming the argument, the method
									// and the value received.
									__addRow_tmp = __addRow_converter.convertJavascript(__invocation, __addRow_tmp, PickerRowProxy.class);
									PickerRowProxy row;
									try {
										row =(PickerRowProxy) __addRow_tmp;
									} catch (ClassCastException e) {
										throw new IllegalArgumentException("Expected ti.modules.titanium.ui.PickerRowProxy type for argument \"row\" in \"" + METHOD_addRow + "\", but got " +__addRow_tmp);
									}
									__row_argument.setValue(row);
									__invocation.addArgument(__row_argument);
									((PickerColumnProxy) __invocation.getProxy()).addRow(row);
									// addRow has no result, so JavaScript receives undefined.
									return KrollProxy.UNDEFINED;
								}
						};
					bindings.put(METHOD_addRow, addRow_method);
					value = addRow_method;
				} else if ((name.equals(METHOD_removeRow))) {
					KrollMethod removeRow_method = new KrollMethod(METHOD_removeRow)
						{
							@Override
							public Object invoke(KrollInvocation __invocation, Object[] __args)
								throws Exception
								{
									// Same one-argument check and row conversion as addRow, but
									// the row is passed to the proxy's removeRow.
									KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_removeRow);
									KrollConverter __removeRow_converter = KrollConverter.getInstance();
									KrollArgument __row_argument = new KrollArgument("row");
									__row_argument.setOptional(false);
									Object __removeRow_tmp = __args[0];
									__removeRow_tmp = __removeRow_converter.convertJavascript(__invocation, __removeRow_tmp, PickerRowProxy.class);
									PickerRowProxy row;
									try {
										row =(PickerRowProxy) __removeRow_tmp;
									} catch (ClassCastException e) {
										throw new IllegalArgumentException("Expected ti.modules.titanium.ui.PickerRowProxy type for argument \"row\" in \"" + METHOD_removeRow + "\", but got " +__removeRow_tmp);
									}
									__row_argument.setValue(row);
									__invocation.addArgument(__row_argument);
									((PickerColumnProxy) __invocation.getProxy()).removeRow(row);
									return KrollProxy.UNDEFINED;
								}
						};
					bindings.put(METHOD_removeRow, removeRow_method);
					value = removeRow_method;
				} else if ((name.equals(METHOD_setRows))) {
					KrollMethod setRows_method = new KrollMethod(METHOD_setRows)
						{
							@Override
							public Object invoke(KrollInvocation __invocation, Object[] __args)
								throws Exception
								{
									KrollConverter __setRows_converter = KrollConverter.getInstance();
									KrollArgument __rows_argument = new KrollArgument("rows");
									// No required-argument check here, so a call with no arguments
									// still goes to getVarArgs, which gathers the arguments from
									// index 0 onward into one array.
									Object[] rows = KrollBindingUtils.getVarArgs(__invocation, __args, 0, KrollConverter.getInstance(), __setRows_converter);
									__rows_argument.setValue(rows);
									__invocation.addArgument(__rows_argument);
									((PickerColumnProxy) __invocation.getProxy()).setRows(rows);
									// Like the rows setter, this hands the gathered array to the
									// proxy's setRows unchanged.
									return KrollProxy.UNDEFINED;
								}
						};
					bindings.put(METHOD_setRows, setRows_method);
					value = setRows_method;
				} else {
					// Names not handled above go to the parent view binding; this class does not
					// cache that result itself.
					value = super.getBinding(name);
				}
			}
			return value;
		}

	public String getAPIName()
		{
			// The full name includes the UI namespace, while the short name is the one used in the
			// rowCount warning.
			return FULL_API_NAME;
		}

	public String getShortAPIName()
		{
			return SHORT_API_NAME;
		}

	public String getId()
		{
			return ID;
		}

	public KrollModule newInstance(TiContext context)
		{
			// Returns null because this binding describes a proxy rather than a module, which
			// isModule below reports as well.
			return null;
		}

	@Override
	public Class<? extends KrollProxy> getProxyClass()
		{
			// This is the class that every accessor above casts the invocation's proxy to.
			return ti.modules.titanium.ui.PickerColumnProxy.class;
		}

	@Override
	public boolean isModule()
		{
			return false;
		}


}
