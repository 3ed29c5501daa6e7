// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.UI.TableView, its 'data' rows
// (TableViewRows, or objects a row is made from) one under another; a tap on a row fires 'click' with index,
// row and rowData on the row and on the table.
package ti.modules.titanium.ui;

import java.util.ArrayList;
import java.util.List;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.view.TiCompositeLayout;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class TableViewProxy extends TiViewProxy
{
	private static final int DEFAULT_ROW_HEIGHT = 50;
	private LinearLayout rowsLayout;
	private final List<TableViewRowProxy> rows = new ArrayList<TableViewRowProxy>();

	public TableViewProxy(TiContext context) {
		super(context);
	}

	@Override
	protected View createView(Activity activity) {
		ScrollView scrollView = new ScrollView(activity);
		rowsLayout = new LinearLayout(activity);
		rowsLayout.setOrientation(LinearLayout.VERTICAL);
		scrollView.addView(rowsLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return scrollView;
	}

	public List<TableViewRowProxy> getRows() {
		return rows;
	}

	@Override
	protected void applyProperty(String name, Object value) {
		if (!name.equals("data")) {
			super.applyProperty(name, value);
			return;
		}
		for (TableViewRowProxy row : rows) {
			if (row.peekView() != null) {
				rowsLayout.removeView(row.peekView());
			}
		}
		rows.clear();
		Object data = KrollConverter.getInstance().convertJavascript(null, value, Object[].class);
		for (Object item : data == null ? new Object[0] : (Object[]) data) {
			TableViewRowProxy row;
			if (item instanceof TableViewRowProxy) {
				row = (TableViewRowProxy) item;
			} else {
				row = new TableViewRowProxy(context);
				row.handleCreationDict(item instanceof KrollDict ? (KrollDict) item : null);
			}
			addRow(row);
		}
	}

	private void addRow(final TableViewRowProxy row) {
		final int index = rows.size();
		rows.add(row);
		View rowView = row.getView();
		if (rowView.getParent() != null) {
			((ViewGroup) rowView.getParent()).removeView(rowView);
		}
		double height = TiCompositeLayout.dimension(row.getProperty("height"), 0);
		// A row without a usable height gets a fixed 50 pixels here, while Titanium sizes such
		// rows to their content.
		rowsLayout.addView(rowView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
			Double.isNaN(height) || height < 0 ? DEFAULT_ROW_HEIGHT : (int) height));
		rowView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				KrollDict event = new KrollDict();
				event.put("index", index);
				event.put("row", row);
				// Here rowData is the row proxy itself. In Titanium it is the dictionary of the
				// row's data.
				event.put("rowData", row);
				row.fireEvent("click", event);
				fireEvent("click", event);
			}
		});
	}

	@Override
	public String describe() {
		return rows.size() + " rows";
	}
}
