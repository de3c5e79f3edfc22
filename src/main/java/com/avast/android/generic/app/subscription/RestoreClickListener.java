package com.avast.android.generic.app.subscription;

import android.support.v4.app.Fragment;
import android.view.View;

import com.avast.android.billing.internal.licensing.PurchaseConfirmationService;

/**
 * Asks the licence server again for the licences of this device and its accounts.
 */
class RestoreClickListener implements View.OnClickListener {

    final Fragment fragment;

    RestoreClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.isAdded()) {
            PurchaseConfirmationService.startForced(fragment.getActivity());
        }
    }
}
