/*
 * Creates the apkSelections table, taking its column names from PackageSelectionTable; an upgrade
 * only logs and leaves the table unchanged.
 */
package com.avast.android.genericbackup.database;

import android.database.sqlite.SQLiteDatabase;

import com.avast.android.generic.util.LogUtil;

public class BackupSessionTable {
	public static final String TABLE_NAME="apkSelections";
	
	public static void createTable(SQLiteDatabase db) {
        // fileId is an autoincrement key and packageName is required. The save-to-SD-card,
        // selected and settings-included flags are nullable integers.
        db.execSQL("create table "+ TABLE_NAME +"("+
                PackageSelectionTable.AUTO_INC+" integer primary key autoincrement, "+
                PackageSelectionTable.PACKAGE_NAME+" text not null, "+
                PackageSelectionTable.SAVE_TO_SDCARD+" integer, "+
                PackageSelectionTable.SELECTED+" integer, "+
                PackageSelectionTable.SETTINGS_INCLUDED+" integer);");
	}

	public static void upgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		LogUtil.log(BackupSessionTable.class.getName(),"Upgrading database from version " + oldVersion + " to " + newVersion + ", not implemented yet");
	}
}
