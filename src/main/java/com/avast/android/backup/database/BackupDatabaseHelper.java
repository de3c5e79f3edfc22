package com.avast.android.backup.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;


/**
 * Application database handling class.
 */
public class BackupDatabaseHelper extends com.avast.android.genericbackup.database.BackupDatabaseHelper {
    
    public BackupDatabaseHelper(Context context) {
        super(context, "data.db", null, 5);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        super.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        super.onUpgrade(db, oldVersion, newVersion);
    }

    /**
     * Retrieves an instance of the DatabaseHelper class.
     * Wraps Context.getSystemService.
     * 
     * @param context The context in which to lookup the service.
     * @return The DatabaseHelper instance.
     */
    public static BackupDatabaseHelper getInstance(Context context) {
        BackupDatabaseHelper instance = (BackupDatabaseHelper) context.getSystemService("databaseHelperService");
        if (null == instance) {
            instance = (BackupDatabaseHelper) context.getApplicationContext()
                    .getSystemService("databaseHelperService");
        }
        
        if (null == instance) {
            throw new IllegalStateException("DatabaseHelper not available");
        }
        
        return instance;
    }

}
