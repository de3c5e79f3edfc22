/*
 * Restarts a fragment loader when the observed content changes, so the notification list is
 * rebuilt from fresh rows.
 */
package com.avast.android.generic.notification;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Content observer that reloads cursor when the data change.
 * 
 */
class LoaderChangeObserver extends ContentObserver {

    final AvastNotificationFragment fragment;

    public LoaderChangeObserver(AvastNotificationFragment fragment, Handler handler) {
        super(handler);
        this.fragment = fragment;
    }

    @Override
    public boolean deliverSelfNotifications() {
        // Returning false declines change notifications that this observer caused itself.
        return false;
    }

    @Override
    public void onChange(boolean selfChange) {
        // Skips the reload when the fragment has no activity, is not added or is hidden.
        if (fragment.getActivity() == null || !fragment.isAdded() || !fragment.isVisible()) {
            return;
        }
        fragment.loaderManager.restartLoader(10005, null, fragment);
    }
}
