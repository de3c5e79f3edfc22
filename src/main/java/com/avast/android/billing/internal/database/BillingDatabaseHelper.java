/*
 * Creates and migrates the SQLite database file behind the purchase history table. One lazily
 * created helper is shared through getInstance, and BillingProvider opens its connections from it.
 * A new file gets the full version-5 table from onCreate in one statement. An older file is
 * brought forward by onUpgrade, which runs one transaction per version step, each step adding
 * columns with ALTER TABLE. The columns added by the upgrade steps must match those onCreate
 * writes, so that both paths end with the same table.
 */
package com.avast.android.billing.internal.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.avast.android.billing.internal.logging.Log;
import com.avast.android.billing.internal.util.Logger;

public class BillingDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Shared across the process and set once by getInstance, never cleared, so the context passed
     * on later calls is ignored.
     */
    private static BillingDatabaseHelper instance;

    private BillingDatabaseHelper(Context context) {
        // SQLiteOpenHelper compares version 5 with the version stored in the file: a new file goes
        // through onCreate, and a file at versions 1 to 4 goes through onUpgrade. Raising this
        // number needs a new step at the end of onUpgrade and the new column added in onCreate.
        super(context, "avast-lic.db", null, 5);
    }

    /**
     * Returns the single shared helper instance, creating it on first use.
     */
    public static BillingDatabaseHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (BillingDatabaseHelper.class) {
                if (instance == null) {
                    instance = new BillingDatabaseHelper(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Logger.log("VendorGenericLic", "Creating licensing database");
        StringBuilder sb = new StringBuilder();
        // Builds one CREATE TABLE statement with every column up to version 5, so a fresh install
        // never runs the upgrade steps. The _id column comes from BaseColumns, and it is what the
        // provider matches single-row URIs against.
        sb.append("CREATE TABLE ").append(DatabaseContract.PURCHASE_HISTORY_TABLE).append("(");
        sb.append(PurchaseHistoryColumns._ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT,");
        sb.append("order_id").append(" TEXT,");
        sb.append("state").append(" INTEGER,");
        sb.append("productId").append(" TEXT,");
        sb.append("developerPayload").append(" TEXT,");
        sb.append("purchaseTime").append(" INTEGER,");
        sb.append("expire_date").append(" INTEGER,");
        sb.append("next_check_date").append(" INTEGER,");
        sb.append("validity").append(" INTEGER,");
        sb.append("confirmed").append(" INTEGER,");
        sb.append("token").append(" TEXT,");
        sb.append("signedData").append(" TEXT,");
        sb.append("signature").append(" TEXT,");
        sb.append("timestamp").append(" INTEGER,");
        sb.append("subscription").append(" INTEGER");
        sb.append(" )");
        db.execSQL(sb.toString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Logger.log("VendorGenericLic", "Upgrading database from version " + oldVersion
                + " to " + newVersion);

        // upgrading to new database version; a failed step stops the following ones
        if (oldVersion == 1 && newVersion >= 2) {
            try {
                db.beginTransaction();
                StringBuilder sb = new StringBuilder();
                sb.append("ALTER TABLE ").append(DatabaseContract.PURCHASE_HISTORY_TABLE).append(" ADD COLUMN ");
                sb.append("next_check_date").append(" INTEGER;");
                db.execSQL(sb.toString());

                // mark transaction successful
                db.setTransactionSuccessful();
                // Advanced only after the ALTER succeeded; on an exception it stays at 1, so the
                // 2-to-3 check below is false.
                oldVersion++;
            } catch (SQLiteException e) {
                Log.info("Cannot upgrade database from version " + oldVersion + " to " + newVersion
                        + " because of " + e.getMessage(), e);
            } finally {
                // endTransaction commits if setTransactionSuccessful was reached and rolls back
                // otherwise, so the statements of one step apply together or not at all.
                db.endTransaction();
            }
        }

        if (oldVersion == 2 && newVersion >= 3) {
            try {
                db.beginTransaction();
                StringBuilder sb = new StringBuilder();
                sb.append("ALTER TABLE ").append(DatabaseContract.PURCHASE_HISTORY_TABLE).append(" ADD COLUMN ");
                sb.append("confirmed").append(" INTEGER;");
                db.execSQL(sb.toString());

                sb = new StringBuilder();
                sb.append("ALTER TABLE ").append(DatabaseContract.PURCHASE_HISTORY_TABLE).append(" ADD COLUMN ");
                sb.append("token").append(" TEXT;");
                db.execSQL(sb.toString());

                sb = new StringBuilder();
                sb.append("ALTER TABLE ").append(DatabaseContract.PURCHASE_HISTORY_TABLE).append(" ADD COLUMN ");
                sb.append("signedData").append(" TEXT;");
                db.execSQL(sb.toString());

                sb = new StringBuilder();
                sb.append("ALTER TABLE ").append(DatabaseContract.PURCHASE_HISTORY_TABLE).append(" ADD COLUMN ");
                sb.append("signature").append(" TEXT;");
                db.execSQL(sb.toString());

                // Dropping unconfirmed_purchases shares the transaction with the four column
                // additions, so if any of the five statements fails, none of them is kept.
                db.execSQL("DROP TABLE unconfirmed_purchases;");

                // mark transaction successful
                db.setTransactionSuccessful();
                oldVersion++;
            } catch (SQLiteException e) {
                Log.info("Cannot upgrade database from version " + oldVersion + " to " + newVersion
                        + " because of " + e.getMessage(), e);
            } finally {
                db.endTransaction();
            }
        }

        if (oldVersion == 3 && newVersion >= 4) {
            try {
                db.beginTransaction();
                StringBuilder sb = new StringBuilder();
                sb.append("ALTER TABLE ").append(DatabaseContract.PURCHASE_HISTORY_TABLE).append(" ADD COLUMN ");
                sb.append("timestamp").append(" INTEGER;");
                db.execSQL(sb.toString());

                // mark transaction successful
                db.setTransactionSuccessful();
                ++oldVersion;
            } catch (SQLiteException e) {
                Log.info("Cannot upgrade database from version " + oldVersion + " to " + newVersion
                        + " because of " + e.getMessage(), e);
            } finally {
                db.endTransaction();
            }
        }

        if (oldVersion == 4 && newVersion >= 5) {
            try {
                db.beginTransaction();
                StringBuilder sb = new StringBuilder();
                sb.append("ALTER TABLE ").append(DatabaseContract.PURCHASE_HISTORY_TABLE).append(" ADD COLUMN ");
                sb.append("subscription").append(" INTEGER;");
                db.execSQL(sb.toString());

                // mark transaction successful
                db.setTransactionSuccessful();
            } catch (SQLiteException e) {
                Log.info("Cannot upgrade database from version " + oldVersion + " to " + newVersion
                        + " because of " + e.getMessage(), e);
            } finally {
                db.endTransaction();
            }
            ++oldVersion;
        }
    }
}
