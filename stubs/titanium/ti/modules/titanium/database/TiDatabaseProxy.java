// Stand-in for the Titanium Mobile SDK, written from this repo's callers: an open database of Ti.Database.
package ti.modules.titanium.database;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiContext;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.database.Cursor;

public class TiDatabaseProxy extends KrollProxy
{
	private static final String TAG = "TiDatabase";

	private final String name;
	private final SQLiteDatabase db;
	private int lastInsertRowId, rowsAffected;

	public TiDatabaseProxy(TiContext context, String name, SQLiteDatabase db) {
		super(context);
		this.name = name;
		this.db = db;
	}

	// a SELECT (or PRAGMA) gives a result set, unless it has no columns; any other statement gives null
	public TiResultSetProxy execute(String sql, Object[] args) {
		if (args.length == 1 && args[0] instanceof Object[]) {
			args = (Object[]) args[0];
		}
		final Object[] bindArgs = new Object[args.length];
		for (int i = 0; i < args.length; i++) {
			bindArgs[i] = sqlValue(args[i]);
		}
		int type = DatabaseUtils.getSqlStatementType(sql);
		if (type == DatabaseUtils.STATEMENT_SELECT || type == DatabaseUtils.STATEMENT_PRAGMA) {
			Cursor cursor = db.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
				public Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
					for (int i = 0; i < bindArgs.length; i++) {
						bind(query, i + 1, bindArgs[i]);
					}
					return new SQLiteCursor(driver, editTable, query);
				}
			}, sql, null, null);
			if (cursor.getColumnCount() == 0) {
				cursor.getCount();
				cursor.close();
				return null;
			}
			return new TiResultSetProxy(context, cursor);
		}
		db.execSQL(sql, bindArgs);
		lastInsertRowId = (int) DatabaseUtils.longForQuery(db, "SELECT last_insert_rowid()", null);
		rowsAffected = (int) DatabaseUtils.longForQuery(db, "SELECT changes()", null);
		return null;
	}

	// a JS number that is whole is bound as an integer
	private static Object sqlValue(Object value) {
		if (value instanceof Double && (Double) value == Math.rint((Double) value) && !((Double) value).isInfinite()) {
			return ((Double) value).longValue();
		}
		if (value instanceof Boolean) {
			return (Boolean) value ? 1L : 0L;
		}
		return value == null || value instanceof Number || value instanceof byte[] ? value : value.toString();
	}

	private static void bind(SQLiteQuery query, int index, Object value) {
		if (value == null) {
			query.bindNull(index);
		} else if (value instanceof Long) {
			query.bindLong(index, (Long) value);
		} else if (value instanceof Number) {
			query.bindDouble(index, ((Number) value).doubleValue());
		} else if (value instanceof byte[]) {
			query.bindBlob(index, (byte[]) value);
		} else {
			query.bindString(index, value.toString());
		}
	}

	public String getName() {
		return name;
	}

	public int getLastInsertRowId() {
		return lastInsertRowId;
	}

	public int getRowsAffected() {
		return rowsAffected;
	}

	public void close() {
		db.close();
	}

	// closes and deletes the database
	public void remove() {
		db.close();
		TiApplication.getInstance().deleteDatabase(name);
	}
}
