package com.avast.android.generic.app.subscription;

import android.view.View;

import com.avast.android.generic.app.account.AccountLoginDialogFragment;

/**
 * Asks for the account to log in with, which the licence is linked with.
 */
class SignInClickListener implements View.OnClickListener {

    final WelcomePremiumFragment fragment;

    SignInClickListener(WelcomePremiumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.isAdded()) {
            AccountLoginDialogFragment.showDialog(fragment.getFragmentManager());
        }
    }
}
