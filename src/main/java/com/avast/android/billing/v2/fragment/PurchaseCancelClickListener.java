/*
 * Handles the cancel button of the purchase screen. It records a screen view for the host's
 * placement, then asks the user to confirm in a dialog whose button leads to
 * PurchaseFragment.onCancelConfirmed.
 */
package com.avast.android.billing.v2.fragment;

import android.view.View;

import com.avast.android.billing.StringIds2;
import com.avast.android.billing.internal.DialogHelper;
import com.avast.android.chilli.StringResources;

class PurchaseCancelClickListener implements View.OnClickListener {

    final PurchaseFragment purchaseFragment;

    PurchaseCancelClickListener(PurchaseFragment purchaseFragment) {
        this.purchaseFragment = purchaseFragment;
    }

    @Override
    public void onClick(View v) {
        // The tracking runs before the dialog is shown, so it is recorded whether or not the user
        // confirms. It is skipped when no host is attached.
        if (purchaseFragment.host != null) {
            String placement = purchaseFragment.host.getPlacement();
            purchaseFragment.billingHelper.trackScreen(placement);
        }

        DialogHelper.showDialog(
                purchaseFragment.getActivity(),
                StringResources.getString(StringIds2.cancel_dialog_title),
                StringResources.getString(StringIds2.cancel_dialog_message),
                StringResources.getString(StringIds2.cancel_dialog_button),
                new PurchaseCancelConfirmListener(this));
    }

}
