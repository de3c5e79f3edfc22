package com.avast.android.generic.app.subscription;

import android.view.View;

import com.avast.android.billing.internal.licensing.PurchaseConfirmationService;

/**
 * Asks the licence server again for the licences of this device and its accounts.
 */
class RestoreClickListener implements View.OnClickListener {

    final WelcomePremiumFragment fragment;

    RestoreClickListener(WelcomePremiumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.isAdded()) {
            PurchaseConfirmationService.startForced(fragment.getActivity());
        }
    }
}
