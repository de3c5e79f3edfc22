/*
 * Reacts to the password-protection check row, recording each toggle as an analytics event first.
 * Turning protection off, or on when a password exists, only updates the preference. Turning it on
 * with no password unchecks the row, shows the PIN dialog, and registers the settings fragment on
 * the message bus for the canceled and successful password-change messages. The outcome then
 * reaches the fragment later through those messages, not through this listener.
 */
package com.avast.android.backup.app.settings;

import com.avast.android.backup.R;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.app.pin.PinDialogLauncher;
import com.avast.android.generic.ui.widget.CheckBoxRow;
import com.avast.android.generic.ui.widget.CheckBoxRowListener;
import com.avast.android.generic.util.MessageBus;

class PasswordProtectionCheckListener implements CheckBoxRowListener {

    final BackupSettingsFragment fragment;

    PasswordProtectionCheckListener(BackupSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckChanged(CheckBoxRow cbr, boolean checked) {
        fragment.trackEvent("ms-backupSettings", "passwordProtection", checked ? "on" : "off", 0L);
        // Cases: checked with a password enables protection; unchecked always disables it,
        // password or not; checked without a password goes to the else branch.
        if (fragment.backupPrefs.hasPassword() || !checked) {
            if (checked) {
                // checked is true on this path, so this stores true.
                fragment.backupPrefs.setBackupPasswordProtectionEnabled(checked);
            } else {
                fragment.backupPrefs.setBackupPasswordProtectionEnabled(false);
            }
        } else {
            // no password yet: ask for one first and wait for the result messages
            fragment.passwordRow.setChecked(false);
            // The row has already been unchecked, so it shows off until the password flow reports
            // back through the message bus.
            PinDialogLauncher.show(fragment.getActivity(), fragment.getFragmentManager());
            MessageBus messageBus = ServiceLocator.getService(fragment.getActivity(), MessageBus.class);
            // Both registrations route to the same fragment, so the fragment must accept callbacks
            // for both message ids.
            messageBus.registerCallback(R.id.message_password_change_canceled, fragment);
            messageBus.registerCallback(R.id.message_password_change_successful, fragment);
        }
    }
}
