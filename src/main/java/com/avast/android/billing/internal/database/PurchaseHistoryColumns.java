package com.avast.android.billing.internal.database;

import android.provider.BaseColumns;

/**
 * Contains constants for querying the database.
 */
interface PurchaseHistoryColumns extends BaseColumns {

}
