/*
 * Dispatches a tap on the main home tile by the HomeFragment's current state: it opens the file
 * browser, starts a manual backup, leads through account setup, starts the drive query or opens
 * the items-to-backup screen. States without a case, such as LAUNCHING_JOB, make the tap do
 * nothing.
 */
package com.avast.android.backup.app.home;

import android.os.Build;
import android.view.View;

import com.avast.android.backup.R;
import com.avast.android.backup.app.filebrowser.BackupFileBrowserActivity;
import com.avast.android.backup.app.settings.ItemsToBackupActivity;
import com.avast.android.generic.DialogHelper;
import com.avast.android.generic.app.account.AccountDialogFragment;
import com.avast.android.genericbackup.service.backup.BackupReason;
import com.avast.android.genericbackup.service.backup.BackupTask;

class HomeTileClickListener implements View.OnClickListener {

    final HomeFragment fragment;

    HomeTileClickListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onClick(View button) {        
        switch (fragment.state) {
        case BROWSE_SDCARD:
            BackupFileBrowserActivity.call(fragment.getActivity());
            break;
        case RUN_BACKUP:
            // The state switches to LAUNCHING_JOB before the job starts, so while it lasts a
            // repeat tap matches no case and starts nothing.
            fragment.showState(HomeState.LAUNCHING_JOB);
            BackupTask.startBackupForReason(fragment.getActivity(), null,
                    BackupReason.REASON_MANUAL_DEEP_SCAN);
            break;
        case SET_UP_ACCOUNT:
            // Below API level 8 only an explanatory message is shown; above it, a user without an
            // account gets the account dialog and one with an account the account settings.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
                DialogHelper.showMessage(fragment.getActivity(),
                        fragment.getString(R.string.msg_avast_account_c2dm_needs_api_level_8));
            } else if (!fragment.accountSettings.hasAccount()) {
                // no account, so start account wizard
                AccountDialogFragment.showAccountDialog(fragment.getFragmentManager());
            } else {
                // have account
                fragment.showAccountSettings();
            }
            break;
        case SET_UP_GDRIVE:
            fragment.startQuery();
            break;
        case SET_UP_ITEMS:
            if (fragment.canOpenScreen(1)) {
                ItemsToBackupActivity.call(fragment.getActivity());
            }
            break;
        }
    }
}
