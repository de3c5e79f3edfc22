package com.avast.android.generic.app.subscription;

import android.view.View;

/**
 * The banner's action button (tablets): has the screen's owner reload its data.
 */
class ActionButtonClickListener implements View.OnClickListener {

    final SubscriptionFragment fragment;

    ActionButtonClickListener(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.isAdded()) {
            fragment.reloadData();
        }
    }
}
