/*
 * Fragment for selecting apps to back up. It requests APK data and adapts its options menu and
 * list to whether backup settings are in advanced mode. The menu shows either a settings item in
 * advanced mode or an advanced-mode button in basic mode, never both, and isSettingsSelected
 * re-applies that split on resume and from isAllSelected, which also reloads the list in advanced
 * mode. A background-settings receiver is created with the fragment, registered once its view
 * exists and unregistered in onDestroy, which also releases the button's listener.
 */
package com.avast.android.backup.app.selectbackup;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.avast.android.backup.BackupSettingsApi;
import com.avast.android.backup.R;
import com.avast.android.backup.app.home.RootModeClickListener;
import com.avast.android.backup.app.settings.BackupSettingsAppsActivity;
import com.avast.android.generic.ServiceLocator;
import com.avast.commandresult.DataRequestType;

public class SelectAppsFragment extends SelectItemsFragment {
	/**
	 * Used when the global settings are changed in the background
	 */
	private BroadcastReceiver backgroundSettingsReceiver;
	private MenuItem settingsMenuItem; // menu item from option menu
	private MenuItem advancedMenuItem;
	private RootModeClickListener advancedListener;

	public SelectAppsFragment() {
		// Created in the constructor so it exists before onViewCreated registers it.
		backgroundSettingsReceiver = new BackgroundSettingsReceiver(this);
	}

	@Override
	protected DataRequestType getMediaType() {
		return DataRequestType.GET_APKS;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		getActivity().registerReceiver(backgroundSettingsReceiver,
				new IntentFilter("com.avast.android.generic.action.ACTION_SETTINGS_BACKGROUND"));
	}

	@Override
	public void onResume() {
		super.onResume();

		isSettingsSelected();
	}

	@Override
	public void onDestroy() {
		try {
			// Both cleanups swallow any exception, so a failed unregister or release does not stop
			// super.onDestroy from running.
			if (backgroundSettingsReceiver != null)
				getActivity().unregisterReceiver(backgroundSettingsReceiver);
			backgroundSettingsReceiver = null;
		} catch (Exception e1) {
		}

		try {
			if (advancedListener != null)
				advancedListener.release();
			advancedListener = null;
		} catch (Exception e1) {
		}

		super.onDestroy();
	}

	@Override
	public String getPagePath() {
		return "/backup/select/apps";
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_app_settings, menu);

		if (isAdded()) {
			// Created lazily once and reused whenever the menu is rebuilt; onDestroy releases it.
			if (advancedListener == null)
				advancedListener = new RootModeClickListener(this);
			BackupSettingsApi backupSettings = ServiceLocator.getService(
					getActivity(), BackupSettingsApi.class);

			settingsMenuItem = menu.findItem(R.id.menu_settings);
			// Exactly one of the two entries is visible: settings in advanced mode, the
			// advanced-mode button otherwise.
			settingsMenuItem.setVisible(backupSettings.isAdvancedMode());

			advancedMenuItem = menu.findItem(R.id.menu_advanced_mode);
			advancedMenuItem.setActionView(R.layout.button_top_advanced);
			final Button advancedButton = (Button) advancedMenuItem
					.getActionView().findViewById(R.id.button_top);
			advancedButton.setText(getString(R.string.pref_advanced_mode));
			advancedMenuItem.setVisible(!backupSettings.isAdvancedMode());
			advancedButton.setOnClickListener(advancedListener);
		}
	}

	/**
	 * Updates the menu items and the list after a settings change
	 */
	final void isAllSelected() {
		// Any exception from either step is swallowed, and the call returns normally.
		try {
			isSettingsSelected();
			getSelectAllTitleRes();
		} catch (Exception e) {
		}
	}

	private void isSettingsSelected() {
		if (isAdded()) {
			// hide the settings menu for non-advanced mode
			if (settingsMenuItem != null) {
				BackupSettingsApi backupSettings = ServiceLocator.getService(
						getActivity(), BackupSettingsApi.class);
				settingsMenuItem.setVisible(backupSettings.isAdvancedMode());
			}
			if (advancedMenuItem != null) {
				BackupSettingsApi backupSettings = ServiceLocator.getService(
						getActivity(), BackupSettingsApi.class);
				advancedMenuItem.setVisible(!backupSettings.isAdvancedMode());
			}
		}
	}

	@Override
	protected void openSettings() {
		BackupSettingsAppsActivity.call(getActivity());
	}

	private void getSelectAllTitleRes() {
		if (isAdded()) {
			// if mode setting is basic mode, don't do anything
			BackupSettingsApi backupSettings = ServiceLocator.getService(
					getActivity(), BackupSettingsApi.class);
			if (!backupSettings.isAdvancedMode()) {
				return;
			}
		} else {
			// A detached fragment has no activity for the settings-service lookup, so this case
			// returns as well.
			return;
		}

		showAppHeader();

		// Item rows and settings rows are enabled from the current states of the apk and settings
		// toggles.
		adapter.setItemsEnabled(apkToggle.isChecked());
		adapter.setSettingsEnabled(settingsToggle.isChecked());
		showLoadingState();

		// re-setting list adapter to full refresh the list view
		adapter.resetSelections();
		setListAdapter(adapter);
	}
}
