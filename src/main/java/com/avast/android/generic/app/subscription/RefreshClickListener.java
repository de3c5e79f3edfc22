package com.avast.android.generic.app.subscription;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {

    final SubscriptionFragment fragment;

    RefreshClickListener(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.isAdded()) {
            fragment.startQuery();
        }
    }
}
