/*
 * Clears every notification on a click. It fetches the NotificationHelper from ServiceLocator,
 * calls cancelAll and then removeAll, and restarts a fragment loader so the list reloads.
 */
package com.avast.android.generic.notification;

import android.view.View;

import com.avast.android.generic.ServiceLocator;

/**
 * On click handler for Clean All button.
 * 
 */
class ClearAllClickListener implements View.OnClickListener {

    final AvastNotificationFragment fragment;

    ClearAllClickListener(AvastNotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ServiceLocator.getService(fragment.getActivity(), NotificationHelper.class).cancelAll();
        ServiceLocator.getService(fragment.getActivity(), NotificationHelper.class).removeAll();
        // Passing the fragment as the callbacks lets it receive the reloaded cursor.
        fragment.loaderManager.restartLoader(10007, null, fragment);
    }
}
