package com.avast.android.generic.app.subscription;

import android.view.View;

import com.avast.android.generic.app.account.AccountLoginDialogFragment;

/**
 * Asks for the account to log in with, which the licence is linked with.
 */
class LinkClickListener implements View.OnClickListener {

    final WelcomePremiumFragment fragment;

    LinkClickListener(WelcomePremiumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.isAdded()) {
            AccountLoginDialogFragment.showDialog(fragment.getFragmentManager());
        }
    }
}
