/*
 * Settings screen with one checkbox row per backup trigger event: call, SMS, app, boot completed,
 * power connected and Wi-Fi connected. Settings come from BackupSettingsApi in onCreate.
 * onViewCreated binds the rows, fills them from settings, attaches one change listener per row and
 * registers a receiver for the background settings broadcast, which onDestroy unregisters. Rows
 * are refilled on every resume, and any time they are filled while backup is disabled, the
 * activity is finished instead.
 */
package com.avast.android.backup.app.settings;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.avast.android.backup.BackupSettingsApi;
import com.avast.android.backup.R;
import com.avast.android.billing.PremiumHelper;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.ui.widget.CheckBoxRow;
import com.avast.android.generic.util.ga.TrackedFragment;

public class BackupEventsFragment extends TrackedFragment {
	/**
	 * Obtained in onCreate, so it is available before any view code runs.
	 */
	BackupSettingsApi settings;

	private BroadcastReceiver settingsReceiver = new BackupEventsReceiver(this);
	private CheckBoxRow smsEventRow;
	private CheckBoxRow callEventRow;
	private CheckBoxRow appEventRow;
	private CheckBoxRow bootCompletedEventRow;
	private CheckBoxRow powerConnectedEventRow;
	private CheckBoxRow wifiConnectedEventRow;
	private TextView descriptionView;

	@Override
	public String getTrackingName() {
		return "/backup/backupEvents";
	}

	@Override
	public int getTitleResId() {
		return R.string.pref_backup_events;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// load the backup settings
		settings = ServiceLocator.getService(getActivity(), BackupSettingsApi.class);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
		View view;

		view = inflater.inflate(R.layout.fragment_backup_events, container, false);

		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		callEventRow = (CheckBoxRow) view.findViewById(R.id.r_call_event);
		smsEventRow = (CheckBoxRow) view.findViewById(R.id.r_sms_event);
		appEventRow = (CheckBoxRow) view.findViewById(R.id.r_app_event);
		bootCompletedEventRow = (CheckBoxRow) view.findViewById(R.id.r_bootCompleted_event);
		powerConnectedEventRow = (CheckBoxRow) view.findViewById(R.id.r_powerConnected_event);
		wifiConnectedEventRow = (CheckBoxRow) view.findViewById(R.id.r_wifiConnected_event);
		descriptionView = (TextView) view.findViewById(R.id.descr);

		// change the page description
		descriptionView.setText(getString(R.string.pref_backup_events_details));

		// Rows are filled once before the change listeners are attached and once again after.
		applySettings(false);

		callEventRow.setChangeListener(new FirstBackupEventsCheckListener(this));
		smsEventRow.setChangeListener(new SecondBackupEventsCheckListener(this));

		// The app event row gets a listener only for licensed users; otherwise it is hidden,
		// though applySettings still sets its checked state.
		if(PremiumHelper.isLicensed(getActivity())){
			appEventRow.setChangeListener(new ThirdBackupEventsCheckListener(this));
		} else{
			appEventRow.setVisibility(View.GONE);
		}

		bootCompletedEventRow.setChangeListener(new FourthBackupEventsCheckListener(this));
		powerConnectedEventRow.setChangeListener(new FifthBackupEventsCheckListener(this));
		wifiConnectedEventRow.setChangeListener(new SixthBackupEventsCheckListener(this));

		applySettings(true);
		// Registered here and unregistered in onDestroy; the action string must match the
		// broadcast's action exactly for BackupEventsReceiver to receive it.
		getActivity().registerReceiver(settingsReceiver, new IntentFilter("com.avast.android.generic.action.ACTION_SETTINGS_BACKGROUND"));

		// Enables onCreateOptionsMenu, which adds the schedule menu.
		setHasOptionsMenu(true);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_schedule, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_settings:
			// The settings menu item leads to the schedule screen.
			openSchedule();

			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	protected void openSchedule() {
		BackupScheduleActivity.call(getActivity());
	}

	/**
	 * Does nothing when detached. With backup disabled the screen closes rather than showing event
	 * triggers; otherwise each row's check mirrors its setting.
	 */
	private void applySettings(boolean updateRowsOnFail) {
		if (isAdded()) {
			if (!settings.isBackupEnabled()) {
				getActivity().finish();
			} else {
				callEventRow.setChecked(settings.isCallEventEnabled());
				smsEventRow.setChecked(settings.isSmsEventEnabled());
				appEventRow.setChecked(settings.isAppEventEnabled());
				bootCompletedEventRow.setChecked(settings.isBootCompletedEventEnabled());
				powerConnectedEventRow.setChecked(settings.isPowerConnectedEventEnabled());
				wifiConnectedEventRow.setChecked(settings.isWifiConnectedEventEnabled());
			}
		}
	}

	/**
	 * Redraws each row from its own state without reading settings; the null checks allow calls
	 * before onViewCreated has bound the rows, and any exception is swallowed.
	 */
	final void reloadRows() {
		try {
			if (callEventRow != null) {
				callEventRow.updateView();
			}
			if(smsEventRow != null){
				smsEventRow.updateView();
			}
			if(appEventRow != null){
				appEventRow.updateView();
			}
			if(bootCompletedEventRow != null){
				bootCompletedEventRow.updateView();
			}
			if(powerConnectedEventRow != null){
				powerConnectedEventRow.updateView();
			}
			if(wifiConnectedEventRow != null){
				wifiConnectedEventRow.updateView();
			}
		} catch (Exception e) {
		}
	}

	final void checkAttached() {
		if (!isAdded()) {
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Re-reads settings on every resume so changes made elsewhere, such as disabling backup,
		// take effect when the user returns.
		applySettings(true);
	}

	@Override
	public void onDestroy() {
		// Unregistering throws if the receiver was never registered, e.g. when the view was never
		// created; that exception is ignored.
		try {
			getActivity().unregisterReceiver(settingsReceiver);
		} catch (Exception e) {
		}

		super.onDestroy();
	}

}
