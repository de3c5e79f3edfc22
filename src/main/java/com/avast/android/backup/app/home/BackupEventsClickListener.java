/*
 * Click handler that opens the backup events screen through BackupEventsActivity, but only when
 * the owning HomeFragment's canOpenScreen(4) check passes; otherwise the click does nothing.
 */
package com.avast.android.backup.app.home;

import android.view.View;

import com.avast.android.backup.app.settings.BackupEventsActivity;

class BackupEventsClickListener implements View.OnClickListener {

    final HomeFragment fragment;

    BackupEventsClickListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onClick(View button) {
        // backup events
        if (fragment.canOpenScreen(4)) {
            BackupEventsActivity.call(fragment.getActivity());
        }
    }
}
