/*
 * Content provider that runs the shared BackupProvider logic on the app's own database helper and
 * content URI.
 */
package com.avast.android.backup.database;

import android.net.Uri;

import com.avast.android.genericbackup.database.BackupProvider;

/**
 * Content provider backed by the backup database.
 */
public class FullBackupProvider extends BackupProvider {

    @Override
    public boolean onCreate() {
        // Android calls onCreate before any query, so the helper is in place before the base class
        // needs it.
        setDbHelper(new BackupDatabaseHelper(getContext()));
        return false;
    }

    @Override
    public Uri getBaseUri() {
        return DatabaseContract.contentUri;
    }
}
