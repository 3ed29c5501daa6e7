// Stand-in for the Titanium Mobile SDK, written from this repo's callers: the rows of a Ti.Database query, on
// an Android Cursor placed on the first row.
package ti.modules.titanium.database;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiBlob;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.util.TiConvert;

import android.database.Cursor;

public class TiResultSetProxy extends KrollProxy
{
	private static final String TAG = "TiResultSet";

	// Ti.Database.FIELD_TYPE_* (the values DatabaseModuleBindingGen binds)
	private static final int FIELD_TYPE_STRING = 0, FIELD_TYPE_INT = 1, FIELD_TYPE_FLOAT = 2, FIELD_TYPE_DOUBLE = 3;

	private final Cursor cursor;

	public TiResultSetProxy(TiContext context, Cursor cursor) {
		super(context);
		this.cursor = cursor;
		cursor.moveToFirst();
	}

	public boolean isValidRow() {
		return !cursor.isClosed() && !cursor.isAfterLast() && !cursor.isBeforeFirst();
	}

	public void next() {
		cursor.moveToNext();
	}

	public int getRowCount() {
		return cursor.isClosed() ? 0 : cursor.getCount();
	}

	public int getFieldCount() {
		return cursor.getColumnCount();
	}

	public String fieldName(int index) {
		return cursor.getColumnName(index);
	}

	public String getFieldName(int index) {
		return fieldName(index);
	}

	// field(index, [type])
	public Object field(Object[] args) {
		return value(TiConvert.toInt(args[0]), args.length > 1 ? TiConvert.toInt(args[1]) : -1);
	}

	public Object getField(Object[] args) {
		return field(args);
	}

	// fieldByName(name, [type])
	public Object fieldByName(Object[] args) {
		return value(cursor.getColumnIndexOrThrow(TiConvert.toString(args[0])), args.length > 1 ? TiConvert.toInt(args[1]) : -1);
	}

	public Object getFieldByName(Object[] args) {
		return fieldByName(args);
	}

	private Object value(int index, int fieldType) {
		if (cursor.isNull(index)) {
			return null;
		}
		switch (fieldType) {
			case FIELD_TYPE_STRING: return cursor.getString(index);
			case FIELD_TYPE_INT: return cursor.getLong(index);
			case FIELD_TYPE_FLOAT: return cursor.getFloat(index);
			case FIELD_TYPE_DOUBLE: return cursor.getDouble(index);
		}
		switch (cursor.getType(index)) {
			case Cursor.FIELD_TYPE_INTEGER: return cursor.getLong(index);
			case Cursor.FIELD_TYPE_FLOAT: return cursor.getDouble(index);
			case Cursor.FIELD_TYPE_BLOB: return new TiBlob(cursor.getBlob(index), "application/octet-stream");
			default: return cursor.getString(index);
		}
	}

	public void close() {
		cursor.close();
	}
}
