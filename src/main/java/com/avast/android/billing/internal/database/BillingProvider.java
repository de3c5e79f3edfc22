/*
 * Exposes the purchase history table through Android's ContentProvider interface, using
 * connections from the shared BillingDatabaseHelper. attachInfo registers two URI forms under the
 * authority the platform passes in: the table path, and the table path followed by a numeric row
 * id. Every operation dispatches on that match and throws IllegalArgumentException for anything
 * else. Query cursors are registered for change notifications on their URI, and insert, update and
 * delete call notifyChange only when rows actually changed, so observers reload only then. Updates
 * on the table path become update-or-insert inside one transaction.
 */
package com.avast.android.billing.internal.database;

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
import android.text.TextUtils;

public class BillingProvider extends ContentProvider {

    private BillingDatabaseHelper dbHelper;

    /**
     * Built in attachInfo from the authority in the ProviderInfo, so the matched URIs follow
     * whatever authority the platform passes in rather than a fixed one.
     */
    private static UriMatcher uriMatcher;

    private static final int PURCHASE_HISTORY_ALL = 1;
    private static final int PURCHASE_HISTORY_ID = 2;

    public BillingProvider() {
    }

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        super.attachInfo(context, info);

        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        // ContentUri path specifier for all purchase history rows
        uriMatcher.addURI(info.authority, DatabaseContract.PATH_PURCHASE_HISTORY, PURCHASE_HISTORY_ALL);
        // ContentUri path specifier for single purchase history row
        uriMatcher.addURI(info.authority, DatabaseContract.PATH_PURCHASE_HISTORY + "/#", PURCHASE_HISTORY_ID);
    }

    @Override
    public boolean onCreate() {
        dbHelper = BillingDatabaseHelper.getInstance(getContext());

        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        switch (uriMatcher.match(uri)) {
            case PURCHASE_HISTORY_ALL:
                break;
            case PURCHASE_HISTORY_ID:
                // Restricts the query to one row. appendWhere is ANDed with any caller selection,
                // so .../purchaseHistory/7 with selection state = ? returns only row 7, and only
                // if its state matches.
                qb.appendWhere(PurchaseHistoryColumns._ID + " = " + ContentUris.parseId(uri));
                break;
            default:
                throw new IllegalArgumentException("Unknown content uri.");
        }
        qb.setTables(DatabaseContract.PURCHASE_HISTORY_TABLE);

        // Newest purchases come first unless the caller supplies an order.
        String orderBy = !TextUtils.isEmpty(sortOrder) ?
                sortOrder : "purchaseTime DESC";

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor c = qb.query(db, projection, selection, selectionArgs, null, null, orderBy);
        // Ties the cursor to the requested URI, so the notifyChange calls sent by insert, update
        // and delete reach this cursor's observers.
        c.setNotificationUri(getContext().getContentResolver(), uri);

        return c;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        // Works on a copy of the caller's values; a null argument becomes an empty set.
        ContentValues values = (contentValues != null) ? new ContentValues(contentValues) : new ContentValues();
        Uri resultUri = null;
        long newId;

        switch (uriMatcher.match(uri)) {
            case PURCHASE_HISTORY_ALL:
                newId = dbHelper.getWritableDatabase().insert(
                        DatabaseContract.PURCHASE_HISTORY_TABLE, null, values);

                // SQLiteDatabase.insert returns -1 on failure, in which case no notification is
                // sent and null is returned. On success the new id is appended to the URI, so id 7
                // gives .../purchaseHistory/7.
                if (newId > 0) {
                    resultUri = ContentUris.appendId(uri.buildUpon(), newId).build();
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
        int updateCount = 0;

        switch (uriMatcher.match(uri)) {
            case PURCHASE_HISTORY_ALL:
                // The table path means update-or-insert, so the count can be -1 when a row was
                // inserted instead of updated.
                updateCount = updateOrInsert(uri, DatabaseContract.PURCHASE_HISTORY_TABLE, values, selection, selectionArgs);
                break;
            case PURCHASE_HISTORY_ID:
                Long id = ContentUris.parseId(uri);
                // The row id is ANDed after the caller's selection, so selection state = ? and id
                // 7 give state = ? AND _id = 7, and selectionArgs still bind only the caller's
                // placeholders.
                String where = TextUtils.isEmpty(selection) ? PurchaseHistoryColumns._ID + " = " + id :
                        selection + " AND " + PurchaseHistoryColumns._ID + " = " + id;

                SQLiteDatabase db = dbHelper.getWritableDatabase();
                updateCount = db.update(DatabaseContract.PURCHASE_HISTORY_TABLE, values, where, selectionArgs);
                if (updateCount > 0) {
                    getContext().getContentResolver().notifyChange(uri, null);
                }
                break;
            default:
                throw new IllegalArgumentException("Unknown content uri.");
        }

        return updateCount;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int deleteCount = 0;
        String where = null;

        switch (uriMatcher.match(uri)) {
            case PURCHASE_HISTORY_ALL:
                where = selection;
                break;
            case PURCHASE_HISTORY_ID:
                Long id = ContentUris.parseId(uri);
                where = TextUtils.isEmpty(selection) ? PurchaseHistoryColumns._ID + " = " + id :
                        selection + " AND " + PurchaseHistoryColumns._ID + " = " + id;
                break;
            default:
                throw new IllegalArgumentException("Unknown content uri.");
        }

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        deleteCount = db.delete(DatabaseContract.PURCHASE_HISTORY_TABLE, where, selectionArgs);

        if (deleteCount > 0) {
            // Notifies the URI as given, so a single-row delete notifies that row's URI rather
            // than the table path.
            getContext().getContentResolver().notifyChange(uri, null);
        }

        return deleteCount;
    }

    @Override
    public String getType(Uri uri) {
        String type;

        switch (uriMatcher.match(uri)) {
            case PURCHASE_HISTORY_ALL:
                // The MIME types follow Android's convention: a dir type for the whole table and
                // an item type for a single row.
                type = "vnd.android.cursor.dir/vnd.com.avast.android.vpn.purchasehistory";
                break;
            case PURCHASE_HISTORY_ID:
                type = "vnd.android.cursor.item/vnd.com.avast.android.vpn.purchasehistory";
                break;
            default:
                throw new IllegalArgumentException("Unknown content uri.");
        }

        return type;
    }

    /**
     * Tries an update first and inserts the same values only when no row matched, inside one
     * transaction so that both steps commit together. It returns the updated row count, -1 when a
     * new row was inserted, or 0 when nothing changed. For example, a selection matching nothing
     * whose insert yields id 12 returns -1.
     */
    private int updateOrInsert(Uri uri, String tableName, ContentValues values, String selection, String[] selectionArgs) {
        int affectedRows = 0;

        // Transaction started
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();

        try {
            affectedRows = db.update(tableName, values, selection, selectionArgs);
            if (affectedRows == 0) {
                long id = db.insert(tableName, null, values);
                if (id > 0) {
                    affectedRows = -1;
                }
            }

            // Both a positive update count and the -1 insert marker count as a change worth
            // notifying.
            if (affectedRows != 0) {
                // notify changes
                getContext().getContentResolver().notifyChange(uri, null);
            }
            // set transaction successful
            db.setTransactionSuccessful();
        } finally {
            // end of transaction
            db.endTransaction();
        }

        return affectedRows;
    }

}
