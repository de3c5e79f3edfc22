/*
 * Handles clicks on the password row. An existing password must first be confirmed through the PIN
 * screen; with no password, the change-password flow starts at once.
 */
package com.avast.android.backup.app.settings;

import android.view.View;

import com.avast.android.generic.app.pin.EnterPinActivity;

class PasswordClickListener implements View.OnClickListener {
    final BackupSettingsFragment fragment;

    PasswordClickListener(BackupSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.backupPrefs.hasPassword()) {
            // Passes the fragment and request code 3, so the result can be matched to this click;
            // the change itself is not started on this path.
            EnterPinActivity.startForFragmentResult(fragment.getActivity(), fragment, 3);
        } else {
            fragment.startChangePassword();
        }
    }
}
