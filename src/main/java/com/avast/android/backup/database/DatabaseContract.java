package com.avast.android.backup.database;

import android.net.Uri;

import com.avast.android.genericbackup.database.BaseContract;

/**
 * Contract for the app database and its providers.
 */
public class DatabaseContract extends BaseContract {

    /**
     * The content URI for this provider
     */
    public static final Uri contentUri = Uri.parse("content://com.avast.android.backup.database");
}
