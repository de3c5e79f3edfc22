package com.avast.android.genericbackup.database;

import android.database.sqlite.SQLiteDatabase;

/**
 *	Table mapping an original item id to its new id, per item type.
 *
 */
public class BackupDuplicatesTable {

	public static void createTable(SQLiteDatabase sqLiteDatabase) {
		StringBuilder createTable = new StringBuilder("create table ").append("backupDuplicates").append("(").append("originalId").append(" long not null, ").append("newID").append(" long not null, ").append("type").append(" text not null);");
		sqLiteDatabase.execSQL(createTable.toString());
	}

	public static void upgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// nothing to migrate
	} 

}
