/*
 * Stores notifications with their title, text, flags, progress, priority and timestamp, plus the
 * data, action, class, flags, extras and type needed to rebuild their content and delete intents.
 * createTable runs on a new database. upgrade from version 4 drops and recreates the table in one
 * transaction, so stored rows are discarded, and logs an error if SQLite fails.
 */
package com.avast.android.genericbackup.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.avast.android.generic.util.LogUtil;
import com.avast.android.log.Logger;

/**
 * Table of stored notifications.
 *
 */
public class NotificationsTable {

    private static final Logger logger = new Logger();

    public static void createTable(SQLiteDatabase sqLiteDatabase) {
        // Inserts that omit them get pendingIntentType ACTIVITY and deleteIntentType BROADCAST.
        sqLiteDatabase.execSQL("CREATE TABLE notifications (_id integer primary key autoincrement,notification_id integer,notification_tag text,contentTitle text,contentText text,flags integer,number integer,pendingIntentData text,pendingIntentAction text,pendingIntentClass text,pendingIntentFlags integer,pendingIntentExtras text,pendingIntentType text DEFAULT 'ACTIVITY',deleteIntentData text,deleteIntentAction text,deleteIntentClass text,deleteIntentFlags integer,deleteIntentExtras text,deleteIntentType text DEFAULT 'BROADCAST',priority integer,percentage integer,ongoing integer,timestamp integer);");
    }

    public static void upgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        LogUtil.log(NotificationsTable.class.getName(), "Upgrading database from version " + oldVersion + " to " + newVersion);
        // Only old version 4 triggers the rebuild, whatever newVersion is; 3 or 5 leaves the table
        // untouched.
        if (oldVersion == 4) {
            try {
                db.beginTransaction();
                recreateTable(db);
                db.setTransactionSuccessful();
                oldVersion++;
            } catch (SQLiteException e) {
                logger.error("Cannot upgrade database from version " + oldVersion + " to " + newVersion + " because of " + e.getMessage(), e);
            } finally {
                db.endTransaction();
            }
        }
    }

    private static void recreateTable(SQLiteDatabase sqLiteDatabase) {
        // Without IF EXISTS this throws SQLiteException when the table is absent, which upgrade
        // catches, so the transaction is not marked successful.
        sqLiteDatabase.execSQL("DROP TABLE notifications");
        createTable(sqLiteDatabase);
    }

}
