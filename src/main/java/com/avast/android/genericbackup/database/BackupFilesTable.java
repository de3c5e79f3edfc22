/*
 * Defines the backupFiles table, which records each tracked file's type, absolute path, size,
 * hash, raw id and upload and selection flags, keyed by an autoincrement fileId. The helper calls
 * createTable on a fresh database. upgrade only logs the version pair and leaves the schema as it
 * is.
 */
package com.avast.android.genericbackup.database;

import android.database.sqlite.SQLiteDatabase;

import com.avast.android.generic.util.LogUtil;

/**
 *	Table of files tracked by the backup.
 *
 */
public class BackupFilesTable {

    public static void createTable(SQLiteDatabase sqLiteDatabase) {
        // saveToSDcard and selectedByBackup accept null, while uploadedMetadata and the other core
        // columns are not null.
        StringBuilder createTable = new StringBuilder("create table ").append("backupFiles").append("(").append("fileId").append(" integer primary key autoincrement, ").append("fileType").append(" integer not null, ").append("absolutePath").append(" text not null, ").append("fileSize").append(" long not null, ").append("fileHash").append(" integer not null, ").append("rawFileId").append(" string, ").append("uploadedMetadata").append(" integer not null, ").append("saveToSDcard").append(" integer, ").append("selectedByBackup").append(" integer").append(");");
        sqLiteDatabase.execSQL(createTable.toString());
    }

    public static void upgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // not implemented yet
        LogUtil.log(BackupFilesTable.class.getName(), "Upgrading database from version " + oldVersion + " to " + newVersion + ", not implemented yet");
    }

}
