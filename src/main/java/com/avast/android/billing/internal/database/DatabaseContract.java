/*
 * Package-private names shared by the provider and the helper: the URI path segment and the table
 * name.
 */
package com.avast.android.billing.internal.database;

public class DatabaseContract {

    static final String PATH_PURCHASE_HISTORY = "purchaseHistory";
    static final String PURCHASE_HISTORY_TABLE = "purchase_history";

}
