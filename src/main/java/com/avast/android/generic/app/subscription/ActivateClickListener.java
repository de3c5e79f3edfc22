package com.avast.android.generic.app.subscription;

import android.view.View;

import com.avast.android.billing.ui.SubscriptionActivity;

/**
 * Opens the purchase screen with its voucher dialog, where a licence is activated by its code.
 */
class ActivateClickListener implements View.OnClickListener {

    final WelcomePremiumFragment fragment;

    ActivateClickListener(WelcomePremiumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        SubscriptionActivity.start(fragment, 0, "welcome", "welcome", true);
    }
}
