/*
 * Handles a tap on the home alert card's button. While the fragment is attached, each click clears
 * the last stored notification intent, switches the fragment to its info view and then carries out
 * the fragment's current cardAction; three of the four actions also reset the state to RUN_BACKUP.
 */
package com.avast.android.backup.app.home;

import android.content.Intent;
import android.view.View;

import com.avast.android.backup.app.errorlog.ErrorLogActivity;
import com.avast.android.genericbackup.notify.BackupNotificationHelper;

class HomeAlertClickListener implements View.OnClickListener {

    final HomeFragment fragment;

    HomeAlertClickListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onClick(View button) {
        // A detached fragment has no activity to start screens from, so clicks are ignored then.
        if (fragment.isAdded()) {
            BackupNotificationHelper.clearLastIntent();

            fragment.showView(HomeViewType.INFO_VIEW);
            // CLEAR_MESSAGE has no case, so for it only the notification clear and the switch to
            // the info view happen and the state is left as is.
            switch (fragment.cardAction) {
            case BROWSE_ERROR_LOG:
                fragment.showState(HomeState.RUN_BACKUP);
                ErrorLogActivity.call(fragment.getActivity());
                break;
            case RECONFIGURE_GDRIVE:
                fragment.showState(HomeState.RUN_BACKUP);
                fragment.startQuery();
                break;

            case SET_DEFAULT_SMS_APP:
                fragment.showState(HomeState.RUN_BACKUP);
                Intent intent = new Intent();
                // The standard Telephony change-default action with this package in the "package"
                // extra asks the user to make this app the default SMS app.
                intent.setAction("android.provider.Telephony.ACTION_CHANGE_DEFAULT");
                intent.putExtra("package", fragment.getActivity().getPackageName());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                fragment.getActivity().startActivity(intent);
                break;
            }
        }
    }
}
