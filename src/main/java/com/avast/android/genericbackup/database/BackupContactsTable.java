/*
 * Defines and creates the backupContacts table, which holds a contact id and a version; an upgrade
 * only logs and does not change the table.
 */
package com.avast.android.genericbackup.database;

import android.database.sqlite.SQLiteDatabase;

import com.avast.android.generic.util.LogUtil;

public class BackupContactsTable {
	public static final String TABLE_NAME="backupContacts";
	public static final String COLUMN_ID="id";
	public static final String COLUMN_VERSION="version";

	public static void createTable(SQLiteDatabase db) {
        // The id column has no key or unique constraint; BackupProvider.updateOrInsert keeps one
        // row per id by updating before it inserts.
        db.execSQL("create table "+ TABLE_NAME +"("+
                COLUMN_ID+" integer not null, "+
                COLUMN_VERSION+" integer);");
	}

	public static void upgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		LogUtil.log(BackupContactsTable.class.getName(),"Upgrading database from version " + oldVersion + " to " + newVersion);
	}
}
