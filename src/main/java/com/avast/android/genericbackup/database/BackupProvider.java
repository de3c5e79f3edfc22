/*
 * Abstract content provider that routes URIs for the backup tables and the notifications table to
 * SQLite through one SQLiteOpenHelper. attachInfo registers path patterns under the provider's own
 * authority. query, insert, update and delete each map the matched code to a table, add a row
 * filter for item URIs, and then run the statement. Subclasses supply getBaseUri, which insert
 * uses to form the URIs it returns, and must call setDbHelper before any data call. Writes run
 * inside a transaction and notify observers only when something changed.
 */
package com.avast.android.genericbackup.database;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import com.avast.android.generic.NotificationsUri;
import com.avast.android.generic.util.LogUtil;

import java.util.List;

public abstract class BackupProvider extends ContentProvider {
	/**
	 * Set only through setDbHelper, and null until then.
	 */
	private SQLiteOpenHelper dbHelper;
    /**
     * Built in attachInfo. It maps URI paths to the integer codes that every switch below relies
     * on, so the codes here and in attachInfo must stay in step.
     */
    private UriMatcher uriMatcher;

	@Override
	public int delete(Uri uri, String selection, String[] args) {
        String tableName;
        // Accepts the directory URI of each table plus the single-notification URI. Item URIs of
        // the other tables have no case here and throw.
        switch (uriMatcher.match(uri)) {
            case 5:
                tableName=BackupContactsTable.TABLE_NAME;
                break;
            case 3:
                    tableName="notifications";
                break;
            case 4:
                // For notifications/7/tag the segments are notifications, 7 and tag, so index 1 is
                // the numeric id. The text null in the last segment stands for a missing tag.
                List<String> params=uri.getPathSegments();
                String idParam=params.get(1);
                String tagParam=uri.getLastPathSegment();
                if (tagParam.equals("null")) {
                    tagParam=null;
                }
                // The id goes in between quotes without escaping, relying on the # pattern in
                // attachInfo to admit only digits; the tag is escaped. Example: id 7 with tag null
                // gives (notification_id = '7' AND notification_tag IS NULL).
                String whereClause="(notification_id = '"+idParam+"' AND "+
                        "notification_tag"+((tagParam!=null)?" = "+DatabaseUtils.sqlEscapeString(tagParam):" IS NULL")+
                        ")";
                // The caller's selection is kept and joined with the notification filter by AND.
                if (TextUtils.isEmpty(selection)) {
                    selection=whereClause;
                } else {
                    selection+=" and "+whereClause;
                }

                tableName="notifications";
                break;

            case 11:
                tableName = BackupSessionTable.TABLE_NAME;
                break;

            case 1:
                tableName = BackupApkFilesTable.TABLE_NAME;
                break;

            case 7:
                tableName = DuplicatesTable.TABLE_NAME;
                break;

            case 9:
                tableName = FileRecordsTable.TABLE_NAME;
                break;

            case 13:
                tableName = ErrorRecordsTable.TABLE_NAME;
                break;

            default:
                throw new IllegalArgumentException("Cannot delete from: " + uri);
        }

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();

        int res=-1;

        try {
            // The delete is committed at endTransaction only because setTransactionSuccessful ran.
            // An exception from delete skips that call, so the transaction rolls back.
            res= db.delete(tableName, selection, args);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        // Observers are notified on the URI the caller passed, and only when at least one row was
        // removed.
        if (res>0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }

        return res;

	}

	@Override
	public String getType(Uri uri) {
        String contentType;
        // Codes 2, 7, 8, 11 and 12 have no case, so like unmatched URIs they fall to the default
        // and get null.
        switch (uriMatcher.match(uri)) {
            case 5:
                contentType= "vnd.android.cursor.dir/vnd.com.avast.android.antitheft.backup.backupContacts";
                break;
            case 6:
                contentType= "vnd.android.cursor.item/vnd.com.avast.android.antitheft.backup.backupContacts";
                break;
            case 3:
                contentType= "vnd.android.cursor.dir/vnd.com.avast.android.backup.notification";
                break;
            case 4:
                contentType= "vnd.android.cursor.item/vnd.com.avast.android.backup.notification";
                break;
            case 1:
                contentType="vnd.android.cursor.dir/vnd.com.avast.android.antitheft.backup.backupApkFiles";
                break;

            case 9:
                contentType="vnd.android.cursor.dir/vnd.com.avast.android.antitheft.backup.backupFiles";
                break;
            case 10:
                contentType="vnd.android.cursor.item/vnd.com.avast.android.antitheft.backup.backupFiles";
                break;

            case 13:
                contentType="vnd.android.cursor.dir/vnd.com.avast.android.antitheft.backup.errorLogs";
                break;
            case 14:
                contentType="vnd.android.cursor.item/vnd.com.avast.android.antitheft.backup.errorLogs";
                break;
        default:
                contentType=null;
        }


        return contentType;
	}

    @Override
    public Uri insert(Uri uri, ContentValues cv) {
        String tableName;
        Uri resultUri;
        // Works on a copy so the caller's ContentValues stays unchanged; a null argument becomes
        // an empty set.
        ContentValues values = cv!=null ? new ContentValues(cv) : new ContentValues();

        switch (uriMatcher.match(uri)) {
            case 5:
                tableName=BackupContactsTable.TABLE_NAME;
                resultUri= ContactUriBuilder.buildUri(getBaseUri());
                break;
            case 3:
                tableName="notifications";
                resultUri= NotificationsUri.buildNotificationsUri(getBaseUri());
                break;
            case 7:
                tableName=DuplicatesTable.TABLE_NAME;
                resultUri= DuplicatesTable.buildUri(getBaseUri());
                break;
            case 11:
                tableName = BackupSessionTable.TABLE_NAME;
                // PackageSelectionTable builds its path from BackupSessionTable.TABLE_NAME, so the
                // returned URI lies under apkSelections, the same path as code 11.
                resultUri = PackageSelectionTable.buildUri(getBaseUri());
                break;
            case 1:
                tableName = BackupApkFilesTable.TABLE_NAME;
                resultUri = ApkRecordsTable.buildUri(getBaseUri());
                break;
            case 9:
                tableName = FileRecordsTable.TABLE_NAME;
                resultUri = FileRecordsTable.buildUri(getBaseUri());
                break;

            case 13:
                tableName = ErrorRecordsTable.TABLE_NAME;
                // Error records use the path errorLogs rather than the table name; attachInfo maps
                // that path back to code 13.
                resultUri = ErrorRecordsTable.buildUri(getBaseUri());
                break;
            default:
                throw new IllegalArgumentException("Cannot insert to uri:"+uri);
        }
        
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
        	// db.insert returns -1 on failure instead of throwing, so the id check below decides
        	// whether the insert succeeded.
        	long _id = db.insert(tableName, null, values);
            db.setTransactionSuccessful();
            // On success the row URI is built from the directory URI plus the id, for example
            // base/backupFiles/12 for id 12. That URI is notified and returned, and the finally
            // block still commits.
            if (_id > 0) {
            	Uri _uri = resultUri.buildUpon().appendPath(String.valueOf(_id)).build();
                getContext().getContentResolver().notifyChange(_uri, null);
                return _uri;
            }
		} catch (SQLException e) {
			LogUtil.log("BackupGeneric","Failed to insert row into: " + uri, e);
		}
		finally {
			db.endTransaction();
		}

        throw new SQLException("Failed to insert row into: " + uri);
    }

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selArgs, String order) {
		Cursor cursor=null;
        String orderBy;

        // Each case sets the table, and for item URIs adds an escaped equality filter on the last
        // path segment. SQLiteQueryBuilder then ANDs that filter with the caller's selection.
        SQLiteQueryBuilder qb=new SQLiteQueryBuilder();

		switch (uriMatcher.match(uri)) {
            case 5:
                qb.setTables(BackupContactsTable.TABLE_NAME);
                orderBy=null;
                break;

			case 6:
				qb.setTables(BackupContactsTable.TABLE_NAME);
                // Example: backupContacts/42 adds id = '42' to the WHERE clause.
                qb.appendWhere(BackupContactsTable.COLUMN_ID+" = "+DatabaseUtils.sqlEscapeString(uri.getLastPathSegment()));
                orderBy=null;
                break;

            case 11:
                qb.setTables(BackupSessionTable.TABLE_NAME);
                orderBy = null;
                break;
            case 12:
                qb.setTables(BackupSessionTable.TABLE_NAME);
                // Item URIs under apkSelections select by package name, not by row id.
                qb.appendWhere(PackageSelectionTable.PACKAGE_NAME+" = "+DatabaseUtils.sqlEscapeString(uri.getLastPathSegment()));
                orderBy = null;
                break;
            case 7:
                qb.setTables(DuplicatesTable.TABLE_NAME);
                orderBy=null;
                break;
            case 8:
                qb.setTables(DuplicatesTable.TABLE_NAME);
                // Item URIs under backupDuplicates select by originalId.
                qb.appendWhere(DuplicatesTable.ORIGINAL_ID+" = "+DatabaseUtils.sqlEscapeString(uri.getLastPathSegment()));
                orderBy=null;
                break;

            case 4:
                qb.setTables("notifications");
                String tag=uri.getLastPathSegment();
                // Unlike in delete and update, the notification id segment is escaped here as
                // well.
                qb.appendWhere("notification_id = "+DatabaseUtils.sqlEscapeString(uri.getPathSegments().get(1))+" AND notification_tag"+
                        (tag.equals("null")?" IS NULL":" = "+DatabaseUtils.sqlEscapeString(tag)));
                orderBy=null;
                break;

            case 3:
                orderBy="ongoing desc, timestamp desc "; // we want ongoing first, sorted by date desc and then others by date desc
                qb.setTables("notifications");
                break;

            case 1:
                qb.setTables(BackupApkFilesTable.TABLE_NAME);
                orderBy = null;
                break;

            case 2:
                qb.setTables(BackupApkFilesTable.TABLE_NAME);
                qb.appendWhere(BackupApkFilesTable.COLUMN_FILE_HASH+" = "+DatabaseUtils.sqlEscapeString(uri.getLastPathSegment()));
                orderBy = null;
                break;
			
            case 9:
                qb.setTables(FileRecordsTable.TABLE_NAME);
                orderBy = null;
                break;
            case 10:
                qb.setTables(FileRecordsTable.TABLE_NAME);
                qb.appendWhere(FileRecordsTable.FILE_HASH+" = "+DatabaseUtils.sqlEscapeString(uri.getLastPathSegment()));
                orderBy = null;
                break;

            case 13:
                qb.setTables(ErrorRecordsTable.TABLE_NAME);
                orderBy = null;
                break;
            case 14:
                qb.setTables(ErrorRecordsTable.TABLE_NAME);
                // Item URIs under errorLogs select rows by type, so one URI can return several
                // rows.
                qb.appendWhere(ErrorRecordsTable.TYPE+" = "+DatabaseUtils.sqlEscapeString(uri.getLastPathSegment()));
                orderBy = null;
                break;

            default:
				throw new IllegalArgumentException("Unsupported uri: "+uri);
        }

        String orderByTouse;

        // A non-empty order from the caller replaces the default. Only code 3 has a default order,
        // so other tables come back unordered unless the caller asks for an order.
        if (TextUtils.isEmpty(order)) {
            orderByTouse=orderBy;
        } else {
            orderByTouse=order;
        }

        SQLiteDatabase db=dbHelper.getWritableDatabase();
        cursor=qb.query(db, projection, selection, selArgs, null, null, orderByTouse);
		// Registers the cursor for change notifications on the queried URI, so a notifyChange from
		// the write methods lets holders of the cursor re-query.
		cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String tableName;

        // Directory codes update rows by the caller's selection alone. Codes 4 and 6 build an item
        // filter and return through updateOrInsert, skipping the transaction below.
        switch (uriMatcher.match(uri)) {
            case 1:
                tableName=BackupApkFilesTable.TABLE_NAME;
                break;

            case 9:
                tableName=FileRecordsTable.TABLE_NAME;
                break;

            case 3:
                tableName="notifications";
                break;

            case 4:
                // Uses the same notification filter as delete. The values are then written to the
                // matching row, or inserted as a new row when none matches.
                List<String> params=uri.getPathSegments();
                String idParam=params.get(1);
                String tagParam=uri.getLastPathSegment();
                if (tagParam.equals("null")) {
                    tagParam=null;
                }
                String whereClause="(notification_id = '"+idParam+"' AND "+
                        "notification_tag"+((tagParam!=null)?" = "+DatabaseUtils.sqlEscapeString(tagParam):" IS NULL")+
                        ")";
                if (TextUtils.isEmpty(selection)) {
                    selection=whereClause;
                } else {
                    selection+=" and "+whereClause;
                }

                // first we update, else we insert
                return updateOrInsert(uri, "notifications", values, selection, selectionArgs);

            case 5:
                tableName=BackupContactsTable.TABLE_NAME;
                break;

            case 6:
                // Example: backupContacts/42 with no selection gives id = '42'.
                String contactId=uri.getLastPathSegment();
                if (TextUtils.isEmpty(selection)) {
                    selection=BackupContactsTable.COLUMN_ID+" = "+DatabaseUtils.sqlEscapeString(contactId);
                } else {
                    selection+=" and "+BackupContactsTable.COLUMN_ID+" = "+DatabaseUtils.sqlEscapeString(contactId);
                }

                // Puts the id into the values so that an insert after an unmatched update still
                // carries the contact id. This writes into the ContentValues object the caller
                // passed.
                values.put(BackupContactsTable.COLUMN_ID, contactId);
                return updateOrInsert(uri, BackupContactsTable.TABLE_NAME, values, selection, selectionArgs);

            case 11:
                tableName = BackupSessionTable.TABLE_NAME;
                break;

            case 7:
                tableName=DuplicatesTable.TABLE_NAME;
                break;

            case 13:
                tableName = ErrorRecordsTable.TABLE_NAME;
                break;

            default:
                throw new IllegalArgumentException("Cannot update: " + uri);
        }

        SQLiteDatabase db=dbHelper.getWritableDatabase();
        
        int res=-1;
        db.beginTransaction();
        try {
            res=db.update(tableName, values, selection, selectionArgs);
            LogUtil.log("BackupGeneric","update("+tableName+":"+selection+",count:"+res+")");
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        
        // As in delete, observers hear of the change only when rows were affected.
        if (res>0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }

        return res;
	}

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        // The matcher is built from the authority this provider is registered under, so a subclass
        // works under whatever authority it is given.
        super.attachInfo(context, info);
        uriMatcher=new UriMatcher(UriMatcher.NO_MATCH);

        // Each table gets a directory pattern and an item pattern that accepts any single segment
        // (*). Notifications instead require a numeric id (#) followed by a tag segment.
        uriMatcher.addURI(info.authority, BackupContactsTable.TABLE_NAME, 5);
        uriMatcher.addURI(info.authority, BackupContactsTable.TABLE_NAME+"/*", 6);

        uriMatcher.addURI(info.authority, BackupApkFilesTable.TABLE_NAME, 1);
        uriMatcher.addURI(info.authority, BackupApkFilesTable.TABLE_NAME+"/*", 2);

        uriMatcher.addURI(info.authority, DuplicatesTable.TABLE_NAME, 7);
        uriMatcher.addURI(info.authority, DuplicatesTable.TABLE_NAME+"/*", 8);

        uriMatcher.addURI(info.authority, "notifications", 3);
        uriMatcher.addURI(info.authority, "notifications/#/*", 4);

        uriMatcher.addURI(info.authority, FileRecordsTable.TABLE_NAME, 9);
        uriMatcher.addURI(info.authority, FileRecordsTable.TABLE_NAME+"/*", 10);
        
        uriMatcher.addURI(info.authority, BackupSessionTable.TABLE_NAME, 11);
        uriMatcher.addURI(info.authority, BackupSessionTable.TABLE_NAME+"/*", 12);

        // errorLogs is the URI path; the table it stands for is ErrorRecordsTable.TABLE_NAME,
        // errorLog.
        uriMatcher.addURI(info.authority, "errorLogs", 13);
        uriMatcher.addURI(info.authority, "errorLogs/*", 14);
    }

    /**
     * Root that insert extends with a table path and a row id to form the URI it returns and
     * notifies.
     */
    public abstract Uri getBaseUri();
    /**
     * Must be called before any query, insert, update or delete, since those methods dereference
     * dbHelper.
     */
    protected void setDbHelper(SQLiteOpenHelper helper) {
        dbHelper=helper;
    }
    
    /**
     * Tries an update first and inserts the same values only when no row matched, all in one
     * transaction. It returns the updated row count, -1 after a successful insert, or 0 when
     * nothing matched and the insert failed. Observers of uri are notified in every case except 0.
     */
    private int updateOrInsert(Uri uri, String tableName, ContentValues values, String selection, String[] selectionArgs) {
        SQLiteDatabase db=dbHelper.getWritableDatabase();
        db.beginTransaction();
        int res=-1;
        try {
            res=db.update(tableName, values, selection, selectionArgs);
            if(res==0){
                // db.insert returns -1 when the row cannot be added, which leaves res at 0.
                long ins=db.insert(tableName, null, values);
                if(ins>0){
                    res=-1;
                }
            };
            if (res!=0) {
                getContext().getContentResolver().notifyChange(uri, null);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return res;
    }
}
