/*
 * Holds backup error entries with a numeric type, an optional file name, a message, a timestamp
 * and an isError flag. createTable builds the table for new databases. upgrade builds the same
 * table inside a transaction for the exact move from version 3 to 4, and logs a warning and stops
 * if SQLite fails.
 */
package com.avast.android.genericbackup.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.avast.android.generic.util.LogUtil;
import com.avast.android.log.Logger;

/**
 * Table of errors logged during backup.
 *
 */
public class ErrorLogTable {

    private static final Logger logger = new Logger();

    public static void createTable(SQLiteDatabase sqLiteDatabase) {
        StringBuilder createTable = new StringBuilder("create table ").append("errorLog").append("(").append("type").append(" integer not null, ").append("fileName").append(" string, ")
            .append("errorMessage").append(" text not null, ").append("timestamp").append(" integer, ").append("isError").append(" integer").append(");");
        sqLiteDatabase.execSQL(createTable.toString());
    }

    public static void upgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        LogUtil.log(ErrorLogTable.class.getName(), "Upgrading database from version " + oldVersion + " to " + newVersion);
        // Only the exact pair matches: for example 3 to 5 or 2 to 4 skips this block, so the
        // method then only logs.
        if (oldVersion == 3 && newVersion == 4) {
            try {
                db.beginTransaction();
                StringBuilder createTable = new StringBuilder("create table ").append("errorLog").append("(").append("type").append(" integer not null, ").append("fileName").append(" string, ")
                    .append("errorMessage").append(" text not null, ").append("timestamp").append(" integer, ").append("isError").append(" integer").append(");");
                db.execSQL(createTable.toString());

                // Without this mark, endTransaction in the finally block rolls the create back.
                db.setTransactionSuccessful();
                oldVersion++;
            } catch (SQLiteException e) {
                logger.warn("Cannot upgrade database from version " + oldVersion + " to " + newVersion + " because of " + e.getMessage(), e);
                // The finally block still runs after this return, so the transaction is ended
                // before leaving.
                return;
            } finally {
                db.endTransaction();
            }
        }

    }

}
