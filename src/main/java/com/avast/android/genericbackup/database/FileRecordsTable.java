/*
 * Builds BackupProvider URIs for the backupFiles table: a directory URI, and an item URI ending in
 * a file hash that the provider's query compares with the fileHash column. getContentUri and
 * getItemUri forward to the matching buildUri.
 */
package com.avast.android.genericbackup.database;

import android.net.Uri;
import android.provider.BaseColumns;

public class FileRecordsTable implements BaseColumns{
    public static final String TABLE_NAME="backupFiles";
	public static final String FILE_HASH="fileHash";
	
	public static Uri buildUri(Uri baseUri) {
		Uri.Builder uriBuilder = baseUri.buildUpon();
		uriBuilder.appendPath(FileRecordsTable.TABLE_NAME);
		return uriBuilder.build();
	}
	
	/**
	 * The file hash is appended as one encoded path segment.
	 */
	public static Uri buildUri(Uri baseUri, String fileHash) {
		Uri.Builder uriBuilder = baseUri.buildUpon();
		uriBuilder.appendPath(FileRecordsTable.TABLE_NAME);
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
