/*
 * Loads the list of backed-up devices in the background, then shows the device picker.
 * onPreExecute disables the device and restore-all buttons and shows progress. doInBackground
 * stores the result in fragment.deviceService. onPostExecute or onCancelled then re-enable the
 * buttons, with restore-all returned to its earlier state. Failures are reported by toasts posted
 * through the fragment's handler.
 */
package com.avast.android.backup.app.browsebackup;

import android.content.Context;
import android.os.AsyncTask;

import com.avast.android.backup.R;
import com.avast.android.backup.sync.BackupSettingsSync;
import com.avast.android.generic.util.ErrorMessageFormatter;
import com.avast.android.generic.util.LogUtil;

class LoadDevicesTask extends AsyncTask<String, Void, Boolean> {

	/**
	 * Parent fragment
	 */
	final BrowseBackupFragment fragment;

	private Context context;

	/**
	 * Holds restore-all's state from before loading so it can be put back afterwards; stays false
	 * if the fragment was detached in onPreExecute.
	 */
	private boolean buttonWasEnabled = false;

	LoadDevicesTask(BrowseBackupFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	protected void onPreExecute() {
		if (fragment.isAdded()) {
			// Saved for error formatting and for the picker in showResult; stays null if the
			// fragment was not attached here.
			context = fragment.getActivity();
			fragment.deviceButton.setEnabled(false);
			buttonWasEnabled = fragment.restoreAllButton.isEnabled();
			fragment.restoreAllButton.setEnabled(false);
			fragment.restoreAllButton.setBackgroundResource(R.drawable.xml_btn_gray);

			fragment.showProgress(this);
		}
	}

	@Override
	protected Boolean doInBackground(String... args) {
		return queryDevices(args);
	}

	protected Boolean queryDevices(String... args) {
		if (fragment.isAdded()) {
			try {
				// get list of devices
				fragment.deviceService = BackupSettingsSync.listDevices(fragment.getActivity(), fragment.api);

				// check if we have any result
				if (fragment.deviceService.hasNoDevices() && fragment.deviceService.hasNoBackups()) {
					// With neither devices nor backups, deviceService is cleared and false is
					// returned, so no picker is shown.
					fragment.deviceService = null;
					showToast(fragment.getString(R.string.msg_device_not_found));
					return false;
				}
				return true;

			} catch (Exception e) {
				LogUtil.error("AvastBackup", "Can not query device list", e);
				showToast(fragment.getString(R.string.l_error_getting_data, ErrorMessageFormatter.format(context, e)));
				return false;
			}
		} else {
			return false;
		}
	}

	@Override
	protected void onPostExecute(Boolean result) {
		showResult(result);
	}

	protected void showResult(Boolean result) {
		if (fragment.isAdded()) {

			fragment.dismissProgress();

			fragment.restoreAllButton.setEnabled(buttonWasEnabled);
			fragment.restoreAllButton.setBackgroundResource(buttonWasEnabled ? R.drawable.xml_btn_green : R.drawable.xml_btn_gray);
			fragment.deviceButton.setEnabled(true);

			// Only a true result opens the picker, using the context saved in onPreExecute.
			if (result) {
				fragment.showDevicePicker(context);
			}
		}
	}

	@Override
	protected void onCancelled() {
		if (fragment.isAdded()) {
			if (fragment.isAdded()) {
				fragment.restoreAllButton.setEnabled(buttonWasEnabled);
				fragment.restoreAllButton.setBackgroundResource(buttonWasEnabled ? R.drawable.xml_btn_green : R.drawable.xml_btn_gray);
			}
			fragment.deviceButton.setEnabled(true);
		}
	}

	private void showToast(final String message) {
		// Nothing is shown once the task is cancelled; otherwise the toast is posted to the
		// fragment's handler because this runs on the background thread.
		if (!isCancelled()) {
			fragment.handler.post(new ShowToastRunnable(this, message));
		}
	}
}
