/*
 * Opens the backup file browser when the apps settings view it is attached to is clicked.
 */
package com.avast.android.backup.app.settings;

import android.view.View;

import com.avast.android.backup.app.filebrowser.BackupFileBrowserActivity;

class AppsFileBrowserClickListener implements View.OnClickListener {
    final BackupSettingsAppsFragment fragment;

    AppsFileBrowserClickListener(BackupSettingsAppsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The activity is fetched at click time rather than stored, so the browser starts from
        // whatever activity hosts the fragment at that moment.
        BackupFileBrowserActivity.call(fragment.getActivity());
    }
}
