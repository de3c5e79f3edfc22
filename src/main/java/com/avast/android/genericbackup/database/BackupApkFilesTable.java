/*
 * Holds the table and column names for backed-up APK records and creates the table; BackupProvider
 * uses these names to route URIs, and ApkRecordsTable uses them to build URI paths.
 */
package com.avast.android.genericbackup.database;

import android.database.sqlite.SQLiteDatabase;

import com.avast.android.generic.util.LogUtil;

public class BackupApkFilesTable {
	public static final String TABLE_NAME="backupApkFiles";
	public static final String COLUMN_ID="fileId";
	public static final String COLUMN_FILE_HASH="fileHash";
	public static final String COLUMN_PACKAGE_NAME="packageName";
	public static final String COLUMN_PACKAGE_VERSION="version";
	public static final String COLUMN_UPLOADED_METADATA="uploadedMetadata";
	public static final String COLUMN_LAST_BACKUP_TIME="lastBackupTime";
	public static final String COLUMN_RAW_FILE_ID="rawFileId";
	public static final String COLUMN_SETTINGS_RAW_FILE_ID="settingsRawFileId";
	
	/**
	 * fileId is an autoincrement key. Package name, version, file hash and uploadedMetadata must
	 * be present. The two raw file ids may be null. lastBackupTime is -1 until it is set.
	 */
	public static void createTable(SQLiteDatabase db) {
        db.execSQL("create table "+ TABLE_NAME +"("+
                        COLUMN_ID+" integer primary key autoincrement, "+
                        COLUMN_PACKAGE_NAME+" text not null, "+
                        COLUMN_PACKAGE_VERSION+" text not null, "+
                        COLUMN_FILE_HASH+" integer not null, "+
                        COLUMN_RAW_FILE_ID+" string, "+
                        COLUMN_SETTINGS_RAW_FILE_ID+" string, "+
                        COLUMN_UPLOADED_METADATA+" integer not null, "+
                        COLUMN_LAST_BACKUP_TIME+" integer default -1"+
						");");
	}

	/**
	 * Only logs the version pair; the table schema is left unchanged.
	 */
	public static void upgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		LogUtil.log(BackupApkFilesTable.class.getName(),"Upgrading database from version " + oldVersion + " to " + newVersion + ", not implemented yet");
	}
}
