/*
 * Builds BackupProvider URIs for the backupApkFiles table: a directory URI, and an item URI ending
 * in a file hash that the provider's query compares with the fileHash column. getContentUri and
 * getItemUri forward to buildUri.
 */
package com.avast.android.genericbackup.database;

import android.net.Uri;
import android.provider.BaseColumns;

public class ApkRecordsTable implements BaseColumns{
	
	public static Uri buildUri(Uri uri) {
		Uri.Builder uriBuilder = uri.buildUpon();
		uriBuilder.appendPath(BackupApkFilesTable.TABLE_NAME);
		return uriBuilder.build();
	}
	
	public static Uri buildUri(Uri baseUri, String fileHash) {
		Uri.Builder uriBuilder = baseUri.buildUpon();
		uriBuilder.appendPath(BackupApkFilesTable.TABLE_NAME);
		uriBuilder.appendPath(fileHash);
		return uriBuilder.build();
	}

	public static Uri getContentUri(Uri baseUri) {
		return buildUri(baseUri);
	}

	public static Uri getItemUri(Uri baseUri, String key) {
		return buildUri(baseUri, key);
	}
}
