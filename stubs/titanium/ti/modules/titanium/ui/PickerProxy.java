// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.UI.Picker, a list of columns and the
// selected row of each. The date and time picker dialogs are not shown here.
package ti.modules.titanium.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.util.Log;
import org.appcelerator.titanium.util.TiConvert;

public class PickerProxy extends TiViewProxy
{
	private static final String TAG = "PickerProxy";
	private static final int PICKER_TYPE_PLAIN = -1;
	private final List<PickerColumnProxy> columns = new ArrayList<PickerColumnProxy>();
	private final Map<Integer, Integer> selected = new HashMap<Integer, Integer>();

	public PickerProxy(TiContext context) {
		super(context);
	}

	@Override
	public boolean fillsParentByDefault() {
		return false;
	}

	public PickerColumnProxy[] getColumns() {
		return columns.toArray(new PickerColumnProxy[columns.size()]);
	}

	public void setColumns(Object passedColumns) {
		columns.clear();
		selected.clear();
		add(passedColumns);
	}

	// a column, a row (into the first column) or an array of them
	public void add(Object child) {
		if (child instanceof Object[]) {
			for (Object c : (Object[]) child) {
				add(c);
			}
			return;
		}
		Object proxy = TiConvert.toProxy(child);
		if (proxy instanceof PickerColumnProxy) {
			columns.add((PickerColumnProxy) proxy);
		} else if (proxy instanceof PickerRowProxy) {
			if (columns.isEmpty()) {
				columns.add(new PickerColumnProxy(context));
			}
			columns.get(0).addRow((PickerRowProxy) proxy);
		}
	}

	public PickerRowProxy getSelectedRow(int columnIndex) {
		if (columnIndex < 0 || columnIndex >= columns.size()) {
			return null;
		}
		PickerRowProxy[] rows = columns.get(columnIndex).getRows();
		Integer row = selected.get(columnIndex);
		int i = row == null ? 0 : row;
		return i < rows.length ? rows[i] : null;
	}

	/**
	 * This only records the index; the row is not checked and animated is ignored. In Titanium the
	 * shown selection moves too.
	 */
	public void setSelectedRow(int column, int row, boolean animated) {
		selected.put(column, row);
	}

	public int getType() {
		Object type = getProperty("type");
		return TiConvert.isSet(type) ? TiConvert.toInt(type) : PICKER_TYPE_PLAIN;
	}

	public void setType(int type) {
		setProperty("type", type);
	}

	public boolean getUseSpinner() {
		return TiConvert.toBoolean(getProperty("useSpinner"));
	}

	public void setUseSpinner(boolean value) {
		setProperty("useSpinner", value);
	}

	public void showDatePickerDialog(KrollInvocation invocation, Object[] args) {
		Log.w(TAG, "showDatePickerDialog: no date picker dialog here");
	}

	public void showTimePickerDialog(KrollInvocation invocation, Object[] args) {
		Log.w(TAG, "showTimePickerDialog: no time picker dialog here");
	}
}
