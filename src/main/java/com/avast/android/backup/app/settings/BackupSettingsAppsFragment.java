/*
 * Shows the app-related backup options: two check-box rows for the cache-directory and freeze-apps
 * settings, and a row that opens a file browser. updateRows copies the stored values into the
 * check boxes and enables them only while backup is enabled. It runs on view creation and on
 * resume, and classes in this package can also call it. A receiver for the background-settings
 * action is registered on the activity in onViewCreated and removed in onDestroy.
 */
package com.avast.android.backup.app.settings;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avast.android.backup.BackupSettingsApi;
import com.avast.android.backup.R;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.ui.widget.CheckBoxRow;
import com.avast.android.generic.ui.widget.NextRow;
import com.avast.android.generic.util.ga.TrackedFragment;

public class BackupSettingsAppsFragment extends TrackedFragment {
    public BackupSettingsAppsFragment() {
    }

    @Override
    public String getTrackingName() {
        return "/backup/Settings/apps";
    }

    /**
     * Package-private, and set in onCreate before any view or listener can read it.
     */
    BackupSettingsApi backupPrefs;

    private CheckBoxRow cacheDirRow;
    private CheckBoxRow freezeAppsRow;
    private NextRow sdCardRow;
    private BroadcastReceiver settingsReceiver = new AppsSettingsReceiver(this);

    @Override
    public int getTitleResId() {
        return R.string.pref_backup_settings_apps;
    }

    /**
     * Redraws both check-box rows and always re-enables them, unlike updateRows, which ties the
     * enabled state to the backup-enabled setting. Exceptions are swallowed.
     */
    final void resetRows() {
        try {
            if (freezeAppsRow != null) {
                freezeAppsRow.updateView();
                freezeAppsRow.setEnabled(true);
            }

            if (cacheDirRow != null) {
                cacheDirRow.updateView();
                cacheDirRow.setEnabled(true);
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        backupPrefs = ServiceLocator.getService(getActivity(), BackupSettingsApi.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_backup_settings_apps, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The rows are not looked up yet, so the null checks in updateRows make this first call a
        // no-op. The second call, after the rows are bound, does the work.
        updateRows();

        sdCardRow = (NextRow) view.findViewById(R.id.r_backupSdCard);
        sdCardRow.setOnClickListener(new AppsFileBrowserClickListener(this));

        cacheDirRow = (CheckBoxRow) view.findViewById(R.id.r_backupCacheDir);
        cacheDirRow.setChangeListener(new AppsFirstOptionListener(this));

        freezeAppsRow = (CheckBoxRow) view.findViewById(R.id.r_backupFreezeApps);
        freezeAppsRow.setChangeListener(new AppsSecondOptionListener(this));

        updateRows();

        getActivity().registerReceiver(settingsReceiver, new IntentFilter("com.avast.android.generic.action.ACTION_SETTINGS_BACKGROUND"));
    }

    final void updateRows() {
        // The isAdded guard keeps settings reads off a detached fragment; the null checks cover
        // calls made before onViewCreated.
        if (isAdded()) {
            if (freezeAppsRow != null) {
                // For example, freeze-apps stored as on with backup disabled gives a checked but
                // disabled row.
                freezeAppsRow.setChecked(backupPrefs.isFreezeAppsEnabled());
                freezeAppsRow.setEnabled(backupPrefs.isBackupEnabled());
            }

            if (cacheDirRow != null) {
                cacheDirRow.setChecked(backupPrefs.isCacheDirBackup());
                cacheDirRow.setEnabled(backupPrefs.isBackupEnabled());
            }
        }
    }

    final void onAppsChanged() {
        if (isAdded()) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateRows();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        try {
            // Throws IllegalArgumentException if the receiver was never registered; that is
            // ignored so super.onDestroy always runs.
            getActivity().unregisterReceiver(settingsReceiver);
        } catch (Exception e) {

        }

        super.onDestroy();
    }

}
