package com.avast.android.generic.app.subscription;

import android.view.View;

import com.avast.android.generic.app.account.ConnectionCheckActivity;

/**
 * The signed-in account's line: checks the account's connection.
 */
class AccountClickListener implements View.OnClickListener {

    final SubscriptionFragment fragment;
    final String account;

    AccountClickListener(SubscriptionFragment fragment, String account) {
        this.fragment = fragment;
        this.account = account;
    }

    @Override
    public void onClick(View v) {
        if (fragment.isAdded()) {
            ConnectionCheckActivity.call(fragment.getActivity(), null);
        }
    }
}
