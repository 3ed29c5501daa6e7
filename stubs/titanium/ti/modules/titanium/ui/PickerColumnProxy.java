// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.UI.PickerColumn, a list of rows.
package ti.modules.titanium.ui;

import java.util.ArrayList;
import java.util.List;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.util.TiConvert;

public class PickerColumnProxy extends TiViewProxy
{
	private final List<PickerRowProxy> rows = new ArrayList<PickerRowProxy>();

	public PickerColumnProxy(TiContext context) {
		super(context);
	}

	public PickerRowProxy[] getRows() {
		return rows.toArray(new PickerRowProxy[rows.size()]);
	}

	public int getRowCount() {
		return rows.size();
	}

	public void addRow(PickerRowProxy row) {
		rows.add(row);
	}

	public void removeRow(PickerRowProxy row) {
		rows.remove(row);
	}

	public void setRows(Object[] newRows) {
		rows.clear();
		for (Object row : newRows) {
			if (TiConvert.toProxy(row) instanceof PickerRowProxy) {
				rows.add((PickerRowProxy) TiConvert.toProxy(row));
			}
		}
	}
}
