package com.avast.android.billing.ui;

import android.content.DialogInterface;

/**
 * Click listener for cancelling the purchase dialog. Does nothing but dismiss the dialog.
 *
 */
class SubscriptionCancelClickListener implements DialogInterface.OnClickListener {

    final SubscriptionFragment fragment;


    SubscriptionCancelClickListener(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
