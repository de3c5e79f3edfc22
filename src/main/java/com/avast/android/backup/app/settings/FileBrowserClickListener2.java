package com.avast.android.backup.app.settings;

import android.view.View;

import com.avast.android.backup.app.filebrowser.BackupFileBrowserActivity;

class FileBrowserClickListener2 implements View.OnClickListener {
    final BackupSettingsAppsFragment fragment;

    FileBrowserClickListener2(BackupSettingsAppsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        BackupFileBrowserActivity.call(fragment.getActivity());
    }
}
