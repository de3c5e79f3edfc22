package com.avast.android.backup.app.settings;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.avast.android.backup.BackupSettingsApi;
import com.avast.android.backup.R;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.ui.widget.CheckBoxRow;
import com.avast.android.generic.ui.widget.NextRow;
import com.avast.android.generic.util.SizeFormatter;
import com.avast.android.generic.util.LogUtil;
import com.avast.android.generic.util.ga.TrackedFragment;
import com.avast.android.genericbackup.notify.BackupNotificationHelper;
import com.avast.android.genericbackup.service.BackupScheduler;
import com.avast.android.genericbackup.service.upload.SelectionState;
import com.avast.android.genericbackup.stats.BackupFlag;

public class ItemsToBackupFragment extends TrackedFragment {

	/**
	 * Checkable row for including contacts in backup.
	 */
	CheckBoxRow contactsRow;

	/**
	 * Checkable row for including call log in backup.
	 */
	CheckBoxRow callsRow;

	/**
	 * Checkable row for including SMS in backup.
	 */
	CheckBoxRow smsRow;

	/**
	 * Information about available pictures on the device, displayed as a clickable "Next" row
	 */
	NextRow imagesRow;

	/**
	 * Information about available audio files on the device, displayed as a clickable "Next" row
	 */	
	NextRow audioRow;

	/**
	 * Information about available video files on the device, displayed as a clickable "Next" row
	 */	
	NextRow videosRow;

	/**
	 * Information about available APK files on the device, displayed as a clickable "Next" row
	 */	
	NextRow appsRow;

	/** whether the item info update is in progress or not */
	boolean syncRunning = false;

	/** synchronization lock for asynchronous actions */
	Object syncLock = new Object();

	/** backup settings */
	BackupSettingsApi backupSettings;

	/** item info helper bound to the activity */
	SizeFormatter itemInfoHelper;
	
	/** background state of the fragment */
	BackupFlag backgroundState = new BackupFlag();

	/** receiver which listens for settings background actions */
	private BroadcastReceiver settingsReceiver = new SettingsBackgroundReceiver(this);
	
	final void releaseRows() {
		try {
			if (contactsRow != null) { contactsRow.updateView(); }
			if (callsRow != null) { callsRow.updateView(); }
			if (smsRow != null) { smsRow.updateView(); }
			if (imagesRow != null) { imagesRow.loadValue(); }
			if (audioRow != null) { audioRow.loadValue(); }
			if (videosRow != null) { videosRow.loadValue(); }
			if (appsRow != null) { appsRow.loadValue(); }
			updateRows(false);
		} catch (Exception unused) {}
	}
	
	@Override
	public String getTrackingName() {
		return "/backup/itemsToBackup";
	}

	@Override
	public int getTitleResId() {
		return R.string.pref_items_to_backup;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		backupSettings = ServiceLocator.getService(getActivity(), BackupSettingsApi.class);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_items_to_backup, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		// create item info helper object
		itemInfoHelper = new SizeFormatter(getActivity());
		
		// get checkable rows
		contactsRow = (CheckBoxRow) view.findViewById(R.id.r_contacts);
		callsRow = (CheckBoxRow) view.findViewById(R.id.r_calls);
		smsRow = (CheckBoxRow) view.findViewById(R.id.r_shortMessages);		
		
		// get backup items information rows
		imagesRow = (NextRow) view.findViewById(R.id.r_images);
		audioRow = (NextRow) view.findViewById(R.id.r_audio);
		videosRow = (NextRow) view.findViewById(R.id.r_videos);
		appsRow = (NextRow) view.findViewById(R.id.r_apks);
		
		// set row titles
		imagesRow.setTitle(getString(R.string.pref_images) + " (Backup " + selectionLabel(backupSettings.getImagesSelection()) + ")");
		audioRow.setTitle(getString(R.string.pref_audio) + " (Backup " + selectionLabel(backupSettings.getAudioSelection()) + ")");
		videosRow.setTitle(getString(R.string.pref_videos) + " (Backup " + selectionLabel(backupSettings.getVideosSelection()) + ")");
		appsRow.setTitle(getString(R.string.pref_apks) + " (Backup " + selectionLabel(backupSettings.getApkSelection()) + ")");

		// fill the rows without starting the item info update
		updateRows(false);

		// add change listeners for checkable rows
		contactsRow.setChangeListener(new ContactsToggleListener(this));
		callsRow.setChangeListener(new CallsToggleListener(this));
		smsRow.setChangeListener(new SmsToggleListener(this));
		
		// handle click event on information rows
		imagesRow.setOnClickListener(new ImagesClickListener(this));
		audioRow.setOnClickListener(new AudioClickListener(this));
		videosRow.setOnClickListener(new VideosClickListener(this));
		appsRow.setOnClickListener(new AppsClickListener(this));

		// initialize row values
		updateRows(true);
		
		// register receiver for settings actions
		getActivity().registerReceiver(settingsReceiver, new IntentFilter("com.avast.android.generic.action.ACTION_SETTINGS_BACKGROUND"));

		setHasOptionsMenu(true);
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_settings, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.menu_settings) {
			openSettings();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Navigates to main backup settings in separate activity.
	 */
	private void openSettings() {
		BackupSettingsActivity.call(getActivity());
	}

	/**
	 * Updates settings rows with latest applications settings (checkbox status, row titles...).
	 */
	void updateRows(boolean sync) {
		if (isAdded()) {
			// settings are not ready, finish activity
			if (!backupSettings.isReady()) {
				getActivity().finish();
			} else {
				// update checkbox status
				contactsRow.setChecked(backupSettings.isContactsBackupEnabled());
				callsRow.setChecked(backupSettings.isCallsBackupEnabled());
				smsRow.setChecked(backupSettings.isSmsBackupEnabled());

				// set backup item row titles
				imagesRow.setTitle(getString(R.string.pref_images) + " (Backup " + selectionLabel(backupSettings.getImagesSelection()) + ")");
				audioRow.setTitle(getString(R.string.pref_audio) + " (Backup " + selectionLabel(backupSettings.getAudioSelection()) + ")");
				videosRow.setTitle(getString(R.string.pref_videos) + " (Backup " + selectionLabel(backupSettings.getVideosSelection()) + ")");
				appsRow.setTitle(getString(R.string.pref_apks) + " (Backup " + selectionLabel(backupSettings.getApkSelection()) + ")");

				// reset the enabled state
				setRowsEnabled(true);

				// when set to run synchronization, start it
				if (sync) {
					startSync();
				}
			}
		}
	}
	
	/**
	 * Trigger action to regenerate schedule definition based on current settings.
	 */
	final void notifySettingsChanged() {
		if (isAdded()) {
			BackupScheduler.refreshSchedule(getActivity());
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		backgroundState.setEnabled(true);
	}

	@Override
	public void onResume() {
		super.onResume();
		backgroundState.setEnabled(false);

		// initialize row values again after resume
		updateRows(true);
	}

	@Override
	public void onDestroy() {
		// do following only if the fragment is added, otherwise activity seems to be null
		if (isAdded()) {
			// unregister listeners
			try {
				getActivity().unregisterReceiver(settingsReceiver);
			} catch (Exception ex) {
				// ignored
			}
	
			// when nothing is selected for backup, broadcast the empty selection
			if (!backupSettings.hasBackupSelection()) {
				Intent intent = new Intent("com.avast.android.backup.ACTION_PROGRESS_UPDATE"); //$NON-NLS-1$
				intent.putExtra("status", "noselection"); //$NON-NLS-1$
	
				// reset the last intent
				BackupNotificationHelper.clearLastIntent();
				LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
			}
		}
		
		super.onDestroy();
	}

	/**
	 * Starts updating backup item information in separate thread.
	 */
	private synchronized void startSync() {
		// do nothing when the activity is not attached
		if (isAdded()) {
			// keep the activity for the worker thread
			FragmentActivity activity = getActivity();

			// do not allow multiple concurrent updates
			synchronized (syncLock) {
				if (syncRunning) {
					return;
				}
				else {
					syncRunning = true;
				}
			}
	
			try {
				// show processing label on all rows
				contactsRow.setSubtitle(getString(R.string.l_processing));
				smsRow.setSubtitle(getString(R.string.l_processing));
				callsRow.setSubtitle(getString(R.string.l_processing));
				imagesRow.setSubtitle(getString(R.string.l_processing));
				audioRow.setSubtitle(getString(R.string.l_processing));
				videosRow.setSubtitle(getString(R.string.l_processing));
				appsRow.setSubtitle(getString(R.string.l_processing));
	
				final boolean rebuild = !backupSettings.isSyncDatabaseReady();
				final ProgressDialog dialog;
	
				// database has to be rebuilt, show progress and disable the rows
				if (rebuild) {
					dialog = ProgressDialog.show(getActivity(), "", getString(R.string.msg_rebuilding_sync_database), true); //$NON-NLS-1$
					setRowsEnabled(false);
				}
				else {
					dialog = null;
				}
	
				Thread thread = new Thread(new BackupItemInfoUpdater(this, rebuild, activity, dialog));
				thread.start();
			}
			catch (Exception ex) {
				LogUtil.logError("AvastBackup", "Error in starting update of item infos", ex);
	
				synchronized (syncLock) {
					syncRunning = false;
				}
			}
		}
	}

	void setCheckBoxText(CheckBoxRow row, String text) {
		// switch back to ui thread for the label update
		if (isAdded()) {
			getActivity().runOnUiThread(new SetCheckBoxTextRunnable(this, row, text));
		}
	}

	void setNextRowText(NextRow row, String text) {
		// do not update rows while in background state
		if (isAdded() && !backgroundState.getEnabled()) {
			getActivity().runOnUiThread(new SetNextRowTextRunnable(this, row, text));
		}
	}

	/**
	 * Sets enabled state of all rows depending on the sync database state.
	 * @param markUnavailable mark values as unavailable 
	 */
	private void setRowsEnabled(boolean markUnavailable) {
		if (backupSettings.isSyncDatabaseReady()) {
			contactsRow.setEnabled(true);
			callsRow.setEnabled(true);
			smsRow.setEnabled(true);
			imagesRow.setEnabled(true);
			audioRow.setEnabled(true);
			videosRow.setEnabled(true);
			appsRow.setEnabled(true);
		} else {
			// add "N/A" label as a whole group - do this when markUnavailable is set and synchronization is not running
			if (markUnavailable && !syncRunning) {
				contactsRow.setSubtitle(getString(R.string.l_na));
				callsRow.setSubtitle(getString(R.string.l_na));
				smsRow.setSubtitle(getString(R.string.l_na));
				imagesRow.setSubtitle(getString(R.string.l_na));
				audioRow.setSubtitle(getString(R.string.l_na));
				videosRow.setSubtitle(getString(R.string.l_na));
				appsRow.setSubtitle(getString(R.string.l_na));
			}

			contactsRow.setEnabled(false);
			callsRow.setEnabled(false);
			smsRow.setEnabled(false);
			imagesRow.setEnabled(false);
			audioRow.setEnabled(false);
			videosRow.setEnabled(false);
			appsRow.setEnabled(false);
		}
	}

	String selectionLabel(int currentState) {
		// determine translated label string for current selection state
		if (currentState == SelectionState.SELECTED.ordinal()) {
			return getString(R.string.l_selected);
		} else if (currentState == SelectionState.ALL.ordinal()) {
			return getString(R.string.l_all);
		} else {
			return getString(R.string.l_none);
		}
	}

	private int selectionSizeTitle(int currentState) {
		// determine size label resource for current selection state
		if (currentState == SelectionState.SELECTED.ordinal()) {
			return R.string.l_backup_item_info_size_selected;
		} else {
			return R.string.l_backup_item_info_size;
		}
	}

}
