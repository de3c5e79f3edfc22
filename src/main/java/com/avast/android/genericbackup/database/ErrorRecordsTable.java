/*
 * Names the errorLog table and its type column, and builds the directory URI under which
 * BackupProvider serves the table.
 */
package com.avast.android.genericbackup.database;

import android.net.Uri;

public class ErrorRecordsTable {
    public static final String TABLE_NAME = "errorLog";

    /**
     * Item URIs under errorLogs select rows by this column.
     */
    public static final String TYPE = "type";

    // the URI path differs from the table name
    public static Uri buildUri(Uri baseUri) {
        Uri.Builder uriBuilder = baseUri.buildUpon();
        uriBuilder.appendPath("errorLogs");
        return uriBuilder.build();
    }

    public static Uri getContentUri(Uri baseUri) {
        return buildUri(baseUri);
    }
}
