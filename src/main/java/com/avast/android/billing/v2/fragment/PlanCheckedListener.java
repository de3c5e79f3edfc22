/*
 * Stores the offer bound to a checkable button as the fragment's selected option whenever that
 * button becomes checked. Unchecking leaves the selection alone, so the last checked button wins.
 */
package com.avast.android.billing.v2.fragment;

import android.widget.CompoundButton;

import com.avast.android.billing.internal.licensing.model.LicenseOffer;

 class PlanCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final LicenseOffer card;
    final PurchaseFragment fragment;

     PlanCheckedListener(PurchaseFragment fragment, LicenseOffer card) {
        this.fragment = fragment;
        this.card = card;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            fragment.selectedOption = card;
        }
    }
}
