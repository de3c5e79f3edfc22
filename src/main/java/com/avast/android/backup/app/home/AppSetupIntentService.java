package com.avast.android.backup.app.home;

import android.app.IntentService;
import android.content.Intent;
import android.database.sqlite.SQLiteException;

import com.avast.android.backup.database.BackupDatabaseHelper;
import com.avast.android.log.Logger;

/**
 * Runs application setup actions, such as creating the database, in a background thread.
 */
public class AppSetupIntentService extends IntentService {
    private static final Logger logger = new Logger();

    public AppSetupIntentService() {
        super("AppSetupIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            BackupDatabaseHelper.getInstance(this).getWritableDatabase();
        } catch (SQLiteException ex) {
            // SQLite is broken, nothing we can do
            logger.error("Caught AVD-429, nothing else can be done.", ex);
        }
    }
}
