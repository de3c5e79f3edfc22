/*
 * Click listener that starts the fragment's license check on every tap, whichever view was
 * clicked.
 */
package com.avast.android.billing.ui;

import android.view.View;

class MethodInvokingClickListener implements View.OnClickListener {

    final SubscriptionFragment fragment;

    MethodInvokingClickListener(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        fragment.startLicenseCheck();
    }
}
