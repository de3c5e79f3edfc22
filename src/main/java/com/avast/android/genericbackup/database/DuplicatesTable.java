/*
 * Names the backupDuplicates table and its originalId column, and builds the directory URI;
 * BackupProvider filters item URIs of this table on originalId.
 */
package com.avast.android.genericbackup.database;

import android.net.Uri;
import android.provider.BaseColumns;

public class DuplicatesTable implements BaseColumns {
	public static final String TABLE_NAME="backupDuplicates";
	public static final String ORIGINAL_ID="originalId";
	
	
	public static Uri buildUri(Uri baseUri) {
		Uri.Builder uriBuilder = baseUri.buildUpon();
		uriBuilder.appendPath(DuplicatesTable.TABLE_NAME);
		return uriBuilder.build();
	}

	public static Uri getContentUri(Uri baseUri) {
		return buildUri(baseUri);
	}
}
