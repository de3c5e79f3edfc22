package com.avast.android.generic.app.subscription;

import android.content.DialogInterface;

class ProductDialogCancelListener implements DialogInterface.OnClickListener {

    final SubscriptionFragment fragment;

    ProductDialogCancelListener(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
