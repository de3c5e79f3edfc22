/*
 * Stores the first apps option each time its check row toggles. It then refreshes the fragment's
 * rows and tells the fragment the app selection changed.
 */
package com.avast.android.backup.app.settings;

import com.avast.android.generic.ui.widget.CheckBoxRow;
import com.avast.android.generic.ui.widget.CheckBoxRowListener;

class AppsFirstOptionListener implements CheckBoxRowListener {
    final BackupSettingsAppsFragment fragment;

    AppsFirstOptionListener(BackupSettingsAppsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckChanged(CheckBoxRow cbr, boolean checked) {
        // The value is written and saved before updateRows and onAppsChanged run, so both are
        // called only after the new value has been persisted.
        fragment.backupPrefs.setAppsFirstOption(checked);
        fragment.backupPrefs.save();
        fragment.updateRows();
        fragment.onAppsChanged();
    }
}
