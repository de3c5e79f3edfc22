package com.avast.android.generic.app.subscription;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store page of the app whose subscription is active, where it is managed.
 */
class ManageAntiTheftClickListener implements View.OnClickListener {

    final SubscriptionFragment fragment;

    ManageAntiTheftClickListener(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.isAdded()) {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.avast.android.antitheft")));
        }
    }
}
