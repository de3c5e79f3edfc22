/*
 * Retry button: a click asks the fragment to load the voucher information again through
 * fetchVoucherInfo.
 */
package com.avast.android.billing.ui;

import android.view.View;

class SubscriptionRetryClickListener implements View.OnClickListener {

    final SubscriptionFragment fragment;


    SubscriptionRetryClickListener(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.fetchVoucherInfo();
    }
}
