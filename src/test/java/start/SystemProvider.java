package start;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the device's own content providers (contacts, call log, SMS, media), which
 * Robolectric does not have: one in-memory SQLite table per path (a trailing row id selects that
 * row), columns added as rows and queries name them. Path segments "inbox" and "sent" of the SMS
 * provider select the message type, as Android's does.
 */
public class SystemProvider extends ContentProvider {
	private static final Pattern MISSING = Pattern.compile("no such column: (?:\\w+\\.)?(\\w+)");

	private SQLiteDatabase db;

	@Override
	public boolean onCreate() {
		db = SQLiteDatabase.create(null);
		return true;
	}

	private String table(Uri uri, List<String> where, List<String> args) {
		List<String> parts = new ArrayList<String>();
		for (String segment : uri.getPathSegments()) {
			if (TextUtils.isDigitsOnly(segment)) {
				where.add("_id = ?");
				args.add(segment);
			} else if ("sms".equals(uri.getAuthority()) && ("inbox".equals(segment) || "sent".equals(segment))) {
				where.add("type = ?");
				args.add("inbox".equals(segment) ? "1" : "2");
			} else {
				parts.add(segment);
			}
		}
		String name = parts.isEmpty() ? uri.getAuthority() : TextUtils.join("_", parts);
		name = name.replaceAll("[^A-Za-z0-9_]", "_");
		db.execSQL("CREATE TABLE IF NOT EXISTS " + name + " (_id INTEGER PRIMARY KEY AUTOINCREMENT)");
		return name;
	}

	private void columns(String table, Iterable<String> names) {
		List<String> have = new ArrayList<String>();
		Cursor info = db.rawQuery("PRAGMA table_info(" + table + ")", null);
		while (info.moveToNext()) {
			have.add(info.getString(1));
		}
		info.close();
		for (String name : names) {
			if (name.matches("[A-Za-z_][A-Za-z0-9_]*") && !have.contains(name)) {
				db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + name);
				have.add(name);
			}
		}
	}

	private static String selection(String selection, List<String> where) {
		if (!TextUtils.isEmpty(selection)) {
			where.add("(" + selection + ")");
		}
		return where.isEmpty() ? null : TextUtils.join(" AND ", where);
	}

	private static String[] arguments(String[] selectionArgs, List<String> args) {
		if (selectionArgs != null) {
			for (String arg : selectionArgs) {
				args.add(arg);
			}
		}
		return args.toArray(new String[0]);
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		List<String> where = new ArrayList<String>(), args = new ArrayList<String>();
		String table = table(uri, where, args);
		if (projection != null) {
			columns(table, java.util.Arrays.asList(projection));
		}
		String sql = selection(selection, where);
		String[] all = arguments(selectionArgs, args);
		String order = sortOrder == null ? null : sortOrder.replace("COLLATE LOCALIZED", "");
		while (true) {
			try {
				return db.query(table, projection, sql, all, null, null, order);
			} catch (SQLiteException e) {
				// a column that no row has yet: it is there, empty, as on a device
				Matcher missing = MISSING.matcher(String.valueOf(e.getMessage()));
				if (!missing.find()) {
					throw e;
				}
				columns(table, java.util.Collections.singletonList(missing.group(1)));
			}
		}
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		String table = table(uri, new ArrayList<String>(), new ArrayList<String>());
		columns(table, values.keySet());
		long id = db.insert(table, null, values);
		return id < 0 ? null : ContentUris.withAppendedId(uri, id);
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		List<String> where = new ArrayList<String>(), args = new ArrayList<String>();
		String table = table(uri, where, args);
		columns(table, values.keySet());
		return db.update(table, values, selection(selection, where), arguments(selectionArgs, args));
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		List<String> where = new ArrayList<String>(), args = new ArrayList<String>();
		String table = table(uri, where, args);
		return db.delete(table, selection(selection, where), arguments(selectionArgs, args));
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}
}
