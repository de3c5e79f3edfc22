/*
 * Handles a tap on the cancel-purchase control. It records a tracking screen with the fragment's
 * suffix, then shows a confirm dialog. The dialog's action is handled by a
 * CancelPurchaseDialogClickListener built from this listener.
 */
package com.avast.android.billing.ui;

import android.view.View;

import com.avast.android.billing.StringIds2;
import com.avast.android.billing.internal.DialogHelper;
import com.avast.android.chilli.StringResources;

class CancelPurchaseClickListener implements View.OnClickListener {

    final SubscriptionFragment fragment;


    CancelPurchaseClickListener(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        fragment.billingTracker.trackScreen(fragment.trackingSuffix);
        // Title, message and button label are looked up by id. The dialog listener gets this
        // instance, not the fragment, and reaches the fragment through the field above.
        DialogHelper.showDialog(fragment.getActivity(), StringResources.getString(StringIds2.cancelPurchaseTitle),
                StringResources.getString(StringIds2.cancelPurchaseMessage), StringResources.getString(StringIds2.cancelPurchaseConfirm),
                new CancelPurchaseDialogClickListener(this));
    }
}
