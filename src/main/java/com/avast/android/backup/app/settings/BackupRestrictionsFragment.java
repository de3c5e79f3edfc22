/*
 * Screen of upload restrictions: Wi-Fi only, power connected, minimum battery level, maximum file
 * size and roaming. onCreate fetches BackupSettingsApi and builds the selector labels.
 * onViewCreated binds the rows, gives each its own change listener, fills them from settings and
 * registers a receiver for the background settings broadcast, which onDestroy unregisters. Rows
 * are refilled on each resume, and whenever rows are filled or reloaded, a checked power connected
 * row disables the battery level row.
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
import com.avast.android.generic.ui.widget.SelectorRow;
import com.avast.android.generic.util.ga.TrackedFragment;

/**
 * Restrictions fragment - controlling backup conditions
 */
public class BackupRestrictionsFragment extends TrackedFragment {
	BackupSettingsApi settings;

	private BroadcastReceiver settingsReceiver = new BackupRestrictionsReceiver(this);
	private CheckBoxRow wifiOnlyRow;
	private SelectorRow batteryLevelRow;
	private SelectorRow maxFileSizeRow;
	private CheckBoxRow powerConnectedRow;
	
	/**
	 * Five values for the five labels built in onCreate, in the same order; the first, 0, is
	 * listed with the no-restriction label.
	 */
	public static final int[] maxFileSizeValues = { 0, 1, 2, 3, 4 };
	private String[] batteryLevelLabels;
	private int[] batteryLevelValues;

	int batteryLevelSelected;

	CheckBoxRow roamingRow;
	private String[] maxFileSizeLabels;
	int maxFileSizeSelected;

	/**
	 * Redraws every bound row from its own state, then reapplies the rule that a checked power
	 * connected row disables the battery level row; exceptions are swallowed.
	 */
	final void reloadRows() {
		try {
			if (wifiOnlyRow != null) {
				wifiOnlyRow.updateView();
			}
			if (batteryLevelRow != null) {
				batteryLevelRow.updateView();
			}
			if (maxFileSizeRow != null) {
				maxFileSizeRow.updateView();
			}
			if (powerConnectedRow != null) {
				powerConnectedRow.updateView();
				// battery level restriction applies only when power connection is not required
				if (powerConnectedRow.isChecked()) {
					batteryLevelRow.setEnabled(false);
				} else {
					batteryLevelRow.setEnabled(true);
				}
			}
			if (roamingRow != null) {
				roamingRow.updateView();
			}
		} catch (Exception e) {
		}
	}

	@Override
	public String getTrackingName() {
		return "/backup/Settings/restrictions";
	}

	@Override
	public int getTitleResId() {
		return R.string.pref_backup_restrictions;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// load the backup settings
		settings = ServiceLocator.getService(getActivity(), BackupSettingsApi.class);

		batteryLevelLabels = new String[] { getString(R.string.l_batteryLevel_no_restriction), getString(R.string.l_batteryLevel_first_level),
				getString(R.string.l_batteryLevel_second_level), getString(R.string.l_batteryLevel_third_level) };

		// Four values for the four battery labels above, in the same order, with 0 listed beside
		// the no-restriction label.
		batteryLevelValues = new int[] { 0, 1, 2, 3 };

		maxFileSizeLabels = new String[] { getString(R.string.l_max_backup_filesize_no_restriction), getString(R.string.l_max_backup_filesize_100_mb), getString(R.string.l_max_backup_filesize_50_mb),getString(R.string.l_max_backup_filesize_10_mb), getString(R.string.l_max_backup_filesize_2_mb) };
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
		View view;

		view = inflater.inflate(R.layout.fragment_backup_restrictions, container, false);

		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// register wifi only handler
		wifiOnlyRow = (CheckBoxRow) view.findViewById(R.id.r_backupOnlyWifi);
		wifiOnlyRow.setChangeListener(new BackupRestrictionsCheckListener(this));
		
		//register power connected handler
		powerConnectedRow = (CheckBoxRow) view.findViewById(R.id.r_backupOnlyPowerConnected);
		powerConnectedRow.setChangeListener(new BackupRestrictionsSyncListener(this));
		
		// register battery level handler 
		batteryLevelRow = (SelectorRow) view.findViewById(R.id.r_backupOnlyBatteryLevel);
		batteryLevelRow.setLabels(batteryLevelLabels);
		batteryLevelRow.setValues(batteryLevelValues);
		
		batteryLevelRow.setChangeListener(new BackupRestrictionsSelectorListener(this));
		
		maxFileSizeRow = (SelectorRow) view.findViewById(R.id.r_backupMaxFileSize);
		maxFileSizeRow.setLabels(maxFileSizeLabels);
		maxFileSizeRow.setValues(maxFileSizeValues);
		
		maxFileSizeRow.setChangeListener(new BackupRestrictionsSyncSelectorListener(this));

		// allow roaming check
		roamingRow = (CheckBoxRow) view.findViewById(R.id.r_backupAllowRoaming);
		roamingRow.setChangeListener(new RoamingCheckListener(this));
		
		// Rows are filled only after all listeners are attached.
		updateRows();
		getActivity().registerReceiver(settingsReceiver, new IntentFilter("com.avast.android.generic.action.ACTION_SETTINGS_BACKGROUND"));
	}

	/**
	 * Every row is enabled only while backup is enabled, except the max file size row, whose value
	 * is only set. Example: with backup enabled and power connected checked, the battery row is
	 * disabled; with power connected unchecked, it follows the backup enabled flag.
	 */
	final void updateRows() {
		if (isAdded()) {
			wifiOnlyRow.setChecked(settings.isBackupOnlyWifi());
			wifiOnlyRow.setEnabled(settings.isBackupEnabled());
			
			if (roamingRow != null) {
				roamingRow.setChecked(settings.isAllowRoamingUpload());
				roamingRow.setEnabled(settings.isBackupEnabled());
			}
			
			if(powerConnectedRow != null && batteryLevelRow != null){
				//update power connected restriction and its related battery level restriction
				powerConnectedRow.setChecked(settings.isOnlyPowerConnectedUpload());
				powerConnectedRow.setEnabled(settings.isBackupEnabled());
				// The battery row is first enabled from the backup flag, then overridden by the
				// power connected state that was just set.
				batteryLevelRow.setSelectedValue(settings.getOnlyBatteryLevelUpload());
				batteryLevelRow.setEnabled(settings.isBackupEnabled());
				
				
				if (powerConnectedRow.isChecked()) {
					batteryLevelRow.setEnabled(false);
				} else {
					batteryLevelRow.setEnabled(settings.isBackupEnabled());
				}
			}
			
			if(maxFileSizeRow != null){
				maxFileSizeRow.setSelectedValue(settings.getMaxBackupFileSize());
			}

		}
	}

	final void checkAttached() {
		if (!isAdded()) {
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Re-reads settings on each resume so changes made while away are shown.
		updateRows();
	}
	
	@Override
	 public void onStart() {
	  super.onStart();
	 }
	

	@Override
	public void onDestroy() {
		try {
			// Ignored if unregistering fails, e.g. because the receiver was never registered when
			// the view was not created.
			getActivity().unregisterReceiver(settingsReceiver);
		} catch (Exception e) {
		}

		super.onDestroy();
	}

}
