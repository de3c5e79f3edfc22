package com.avast.android.billing.internal.database;

import android.net.Uri;

/**
 * Contract class for querying the purchase database with a content provider.
 */
public class PurchaseHistory implements PurchaseHistoryColumns {

    /**
     * Method constructs content uri for purchase history.
     *
     * @param appBillingServiceUri base uri to append the purchase history path to.
     * @return Uri correct content provider uri for purchase history
     */
    public static Uri getPurchaseHistoryUri(Uri appBillingServiceUri) {
        Uri.Builder builder = appBillingServiceUri.buildUpon();
        builder.appendPath(DatabaseContract.PATH_PURCHASE_HISTORY);

        return builder.build();
    }

}
