/*
 * Welcome license button: a click asks the BillingInternal singleton to show the license, using
 * the fragment's activity.
 */
package com.avast.android.billing.ui;

import android.view.View;

import com.avast.android.billing.internal.BillingInternal;

class WelcomeLicenseClickListener implements View.OnClickListener {

    final WelcomePremiumFragment fragment;


    WelcomeLicenseClickListener(WelcomePremiumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        BillingInternal.getInstance().showLicense(fragment.getActivity());
    }
}
