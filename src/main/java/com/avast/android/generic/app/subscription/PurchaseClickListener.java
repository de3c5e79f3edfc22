package com.avast.android.generic.app.subscription;

import android.view.View;

import com.avast.android.billing.ui.SubscriptionActivity;

/**
 * Opens the purchase screen.
 */
class PurchaseClickListener implements View.OnClickListener {

    final WelcomePremiumFragment fragment;

    PurchaseClickListener(WelcomePremiumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        SubscriptionActivity.start(fragment, 0, null, "welcome");
    }
}
