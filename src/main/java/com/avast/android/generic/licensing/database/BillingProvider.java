/*
 * Exposes one SQLite table, purchase_history, as a content provider with two URI shapes: the whole
 * collection (code 1) and a single row by numeric id (code 2). Each operation matches the URI
 * first and throws IllegalArgumentException for anything else, then runs against the database from
 * DatabaseHelper and calls notifyChange only when rows were actually written. Updates on the
 * collection URI act as an upsert inside a transaction. attachInfo must run before any query,
 * insert, update, delete or getType call, because it builds the matcher they all depend on.
 */
package com.avast.android.generic.licensing.database;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.provider.BaseColumns;
import android.text.TextUtils;

public abstract class BillingProvider extends ContentProvider {
    /**
     * Static, so every instance in the process shares it; each attachInfo call replaces it with a
     * matcher bound to that instance's authority.
     */
    private static UriMatcher uriMatcher;

    private DatabaseHelper dbHelper;

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        super.attachInfo(context, info) ;

        // Codes 1 and 2 are the values every switch below branches on; "#" matches only a numeric
        // trailing segment.
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        // purchaseHistory
        uriMatcher.addURI(info.authority, "purchaseHistory", 1);
        // purchaseHistory/ID
        uriMatcher.addURI(info.authority, "purchaseHistory/#", 2);
    }

    @Override
    public boolean onCreate() {
        dbHelper = DatabaseHelper.getInstance(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        SQLiteQueryBuilder sqlBuilder = new SQLiteQueryBuilder();

        switch (uriMatcher.match(uri)) {
        case 1:
            break;
        case 2:
            sqlBuilder.appendWhere(BaseColumns._ID + " = " + ContentUris.parseId(uri));
            break;
        default:
            throw new IllegalArgumentException("Unknown content uri.");
        }

        sqlBuilder.setTables("purchase_history");

        String orderBy;
        if (!TextUtils.isEmpty(sortOrder)) {
            orderBy = sortOrder;
        } else {
            // Used when the caller passes null or "", so the newest purchases come first.
            orderBy = "purchaseTime DESC";
        }

        Cursor queryCursor = sqlBuilder.query(dbHelper.getWritableDatabase(), projection, selection, selectionArgs, null, null,
                orderBy);
        // Lets the cursor be told when notifyChange is called for this URI, such as after insert,
        // update or delete.
        queryCursor.setNotificationUri(getContext().getContentResolver(), uri);

        return queryCursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues initialValues) {
        // Works on a copy so the caller's ContentValues are not changed; null input becomes an
        // empty set.
        ContentValues values = initialValues != null ? new ContentValues(initialValues) : new ContentValues();
        Uri resultUri = null;

        switch (uriMatcher.match(uri)) {
        case 1:
            long id = dbHelper.getWritableDatabase().insert("purchase_history", null, values);
            // SQLiteDatabase.insert returns -1 on failure, so resultUri stays null and no change
            // is notified; a new row id of 7 gives .../purchaseHistory/7.
            if (id > 0) {
                resultUri = ContentUris.appendId(uri.buildUpon(), id).build();
                getContext().getContentResolver().notifyChange(resultUri, null);
            }
            break;
        default:
            throw new IllegalArgumentException("Unknown content uri.");
        }

        return resultUri;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int rowUpdated;
        long id;
        String selectionClause;

        switch (uriMatcher.match(uri)) {
            case 1:
                // On the collection URI an update becomes an upsert; the returned count can be -1
                // when a row was inserted instead of updated.
                rowUpdated = updateOrInsert(uri, "purchase_history", values, selection, selectionArgs);

                break;
            case 2: {
                id = ContentUris.parseId(uri);
                // The id from the URI is always enforced: selection "sku = ?" with id 5 becomes
                // "sku = ? AND _id = 5", and an empty selection becomes just "_id = 5".
                if (TextUtils.isEmpty(selection)) {
                    selectionClause = BaseColumns._ID + " = " + id;
                } else {
                    selectionClause = selection + " AND " + BaseColumns._ID + " = " + id;
                }
                rowUpdated = dbHelper.getWritableDatabase().update("purchase_history", values, selectionClause,
                        selectionArgs);
                if (rowUpdated > 0) {
                    getContext().getContentResolver().notifyChange(uri, null);
                }
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown content uri.");
        }

        return rowUpdated;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int rowDeleted;
        long id;
        String selectionClause;

        switch (uriMatcher.match(uri)) {
            case 1:
                // The caller's selection is passed through unchanged; a null selection makes
                // SQLiteDatabase.delete remove every row in the table.
                selectionClause = selection;
                break;
            case 2: {
                id = ContentUris.parseId(uri);
                if (TextUtils.isEmpty(selection)) {
                    selectionClause = BaseColumns._ID + " = " + id;
                } else {
                    selectionClause = selection + " AND " + BaseColumns._ID + " = " + id;
                }
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown content uri.");
        }
        rowDeleted = dbHelper.getWritableDatabase().delete("purchase_history", selectionClause, selectionArgs);
        // Observers are notified only when at least one row was removed.
        if (rowDeleted > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }

        return rowDeleted;
    }

    @Override
    public String getType(Uri uri) {
        String type;

        switch (uriMatcher.match(uri)) {
            case 1:
                // The dir type describes the collection URI and the item type a single row.
                type = "vnd.android.cursor.dir/vnd.com.avast.android.vpn.purchasehistory";
                break;
            case 2:
                type = "vnd.android.cursor.item/vnd.com.avast.android.vpn.purchasehistory";
                break;
            default:
                throw new IllegalArgumentException("Unknown content uri.");
        }

        return type;
    }

    /**
     * Tries an update first and inserts only if no row matched, all in one transaction. It returns
     * the updated row count, -1 when an insert happened instead, or 0 when neither the update nor
     * the insert wrote a row. Without setTransactionSuccessful, endTransaction in the finally
     * block rolls everything back, so an exception between the two writes leaves the table
     * unchanged.
     */
    private int updateOrInsert(Uri uri, String table, ContentValues values, String whereClause, String[] whereArgs) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            int rows = db.update(table, values, whereClause, whereArgs);
            if (rows == 0) {
                if (db.insert(table, null, values) > 0)
                    rows = -1;
            }
            if (rows != 0) {
                // Fires for both the update case (positive count) and the insert case (-1).
                getContext().getContentResolver().notifyChange(uri, null);
            }
            db.setTransactionSuccessful();

            return rows;
        } finally {
            db.endTransaction();
        }
    }
}
