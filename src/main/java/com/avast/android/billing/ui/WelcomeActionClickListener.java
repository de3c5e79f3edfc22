/*
 * Welcome action button: a click forwards to the fragment's onActionButtonClicked.
 */
package com.avast.android.billing.ui;

import android.view.View;

class WelcomeActionClickListener implements View.OnClickListener {

    final WelcomePremiumFragment fragment;


    WelcomeActionClickListener(WelcomePremiumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onActionButtonClicked();
    }
}
