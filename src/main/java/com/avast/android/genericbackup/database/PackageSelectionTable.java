/*
 * Holds the column names of the apkSelections table that BackupSessionTable creates, and builds
 * its URIs. The directory URI is also the one BackupProvider.insert returns for that table. The
 * item URI ends in a package name, which the provider's query compares with packageName.
 */
package com.avast.android.genericbackup.database;

import android.net.Uri;
import android.provider.BaseColumns;

public class PackageSelectionTable implements BaseColumns {	
    public static final String PACKAGE_NAME="packageName";
    public static final String SELECTED="selectedByBackup";
    public static final String SAVE_TO_SDCARD="saveToSDcard";
    /**
     * Although it shares the name fileId with BackupApkFilesTable, this is the apkSelections
     * table's own autoincrement key.
     */
    public static final String AUTO_INC="fileId";
    public static final String SETTINGS_INCLUDED="settingsIncluded";
    
    public static Uri buildUri(Uri baseUri) {
    	Uri.Builder uriBuilder = baseUri.buildUpon();
    	uriBuilder.appendPath(BackupSessionTable.TABLE_NAME);
    	return uriBuilder.build();
    }
    
    public static Uri buildUri(Uri baseUri, String packageName) {
    	Uri.Builder uriBuilder = baseUri.buildUpon();
    	uriBuilder.appendPath(BackupSessionTable.TABLE_NAME);
    	uriBuilder.appendPath(packageName);
    	return uriBuilder.build();
    }

    public static Uri getContentUri(Uri baseUri) {
        return buildUri(baseUri);
    }

    public static Uri getItemUri(Uri baseUri, String key) {
        return buildUri(baseUri, key);
    }
}
