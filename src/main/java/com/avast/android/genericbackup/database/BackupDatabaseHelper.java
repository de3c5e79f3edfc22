/*
 * Abstract SQLiteOpenHelper base that hands schema work to static methods on each table class.
 * onCreate builds seven tables on a fresh database. onUpgrade passes the version pair to each
 * table's upgrade, and each table decides from that pair whether to act.
 */
package com.avast.android.genericbackup.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Base database helper that creates and upgrades all backup related tables.
 */
public abstract class BackupDatabaseHelper extends SQLiteOpenHelper {

	public BackupDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
		int version) {
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Each table class builds its own DDL, so a new table has to be added both here and in
		// onUpgrade.
		BackupContactsTable.createTable(db);
		NotificationsTable.createTable(db);
		BackupApkFilesTable.createTable(db);
		BackupDuplicatesTable.createTable(db);
		BackupFilesTable.createTable(db);
		BackupSessionTable.createTable(db);
		ErrorLogTable.createTable(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Every call gets the same unchanged version pair, because any increment inside a table's
		// upgrade only changes its own parameter copy.
		BackupFilesTable.upgrade(db, oldVersion, newVersion);
		BackupContactsTable.upgrade(db, oldVersion, newVersion);
		NotificationsTable.upgrade(db, oldVersion, newVersion);
		BackupApkFilesTable.upgrade(db, oldVersion, newVersion);
		BackupDuplicatesTable.upgrade(db, oldVersion, newVersion);
		BackupSessionTable.upgrade(db, oldVersion, newVersion);
		ErrorLogTable.upgrade(db, oldVersion, newVersion);
	}
}
