package com.avast.android.generic.notification;

import android.view.View;

/**
 * On click handler that hands the fragment's activity to its notification helper.
 * 
 */
class ActionClickListener implements View.OnClickListener {

    final AvastNotificationFragment fragment;

    ActionClickListener(AvastNotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.notificationHelper.performAction(fragment.getActivity());
    }
}
