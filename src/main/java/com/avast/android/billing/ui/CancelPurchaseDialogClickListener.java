/*
 * Runs when the user confirms the cancel-purchase dialog. It starts a license or purchase recheck,
 * resets the fragment, sets a result code on the hosting activity and closes it.
 */
package com.avast.android.billing.ui;

import android.content.DialogInterface;

import com.avast.android.billing.internal.BillingInternal;
import com.avast.android.billing.internal.licensing.ContextStarter;
import com.avast.android.billing.internal.licensing.PurchaseConfirmationService;

class CancelPurchaseDialogClickListener implements DialogInterface.OnClickListener {

    final CancelPurchaseClickListener listener;


    CancelPurchaseDialogClickListener(CancelPurchaseClickListener listener) {
        this.listener = listener;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        // check Subscription
        ContextStarter contextStarter = BillingInternal.getLicensingCallbacks();
        // With licensing callbacks registered, the fragment checks the license asynchronously
        // through them. Otherwise a forced run of the purchase confirmation service does the
        // check.
        if (contextStarter != null) {
            listener.fragment.checkLicenseAsync(contextStarter, listener.fragment.getActivity());
        } else {
            // check purchase/subscription in a separate service
            PurchaseConfirmationService.startForced(listener.fragment.getActivity());
        }
        // The reset and setResult come before finish, so the result code is set before the
        // activity closes.
        listener.fragment.resetState();
        listener.fragment.activity.setResult(99);
        // close our subscription purchase screen
        listener.fragment.activity.finish();
    }

}
