/*
 * Background check of the account's storage status that drives Google Drive configuration on the
 * fragment. onPreExecute shows progress and captures the activity as the context. doInBackground
 * queries the status, records it in result, and sets succeeded only for SUCCEEDED. onPostExecute
 * hides progress and, when the result is true, either enables Drive or disables it and asks the
 * user to enable it using the recorded status. Messages from the worker thread are posted to the
 * fragment's handler as a ToastRunnable or a MessageRunnable, and are skipped once the task is
 * cancelled.
 */
package com.avast.android.backup.app.home;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.avast.android.backup.R;
import com.avast.android.billing.internal.license.LicenseException;
import com.avast.android.generic.util.ErrorMessageFormatter;
import com.avast.android.generic.util.LogUtil;
import com.avast.android.genericbackup.service.upload.BackupUploader;
import com.avast.android.genericbackup.service.sync.StorageStatus;
import com.avast.android.genericbackup.service.sync.SyncSettingsTask;
import com.google.protobuf.InvalidProtocolBufferException;

class StorageInfoTask extends AsyncTask<String, String, Boolean> {
	final GDriveConfigurationFragment	fragment;
	private Context								context;
	/**
	 * Separates a true return caused by SUCCEEDED from a true return caused by CREDENTIALS_INVALID
	 * or FAILED.
	 */
	private boolean							succeeded	= false;
	/**
	 * Last status from checkStorageStatus, which is later handed to askToEnable. It stays null if
	 * the account is missing or the check threw.
	 */
	StorageStatus	result		= null;

	StorageInfoTask(final GDriveConfigurationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	protected void onPreExecute() {
		fragment.showProgress(this);
		// The context is captured on the UI thread before doInBackground, which uses it for the
		// status query and for error text.
		context = fragment.getActivity();
	}

	@Override
	protected Boolean doInBackground(final String... params) {
		if (!fragment.isAdded()) {
			return false;
		}

		if (!fragment.settings.hasAccount()) {
			// This is called on the worker thread. The task then returns false, so showResult
			// changes no settings.
			fragment.onAccountMissing();
			return false;
		}
		LogUtil.log("AvastBackup", "Getting storage information per account");
		try {

			result = SyncSettingsTask.checkStorageStatus(context);
			switch (result) {

				case SUCCEEDED:
					// account is OK, we can show it's storage information
					succeeded = true;
					return true;
				// DEVICE_NOT_FOUND shows a dialog and returns false, so showResult leaves the
				// settings untouched.
				case DEVICE_NOT_FOUND:
					showMessage(R.string.msg_device_not_found);
					GDriveConfigurationFragment.LOG.error("GDrive installation result " + result.ordinal(), new Exception("GDrive installation result " + result.ordinal()));
				return false;
				// These two statuses return true while succeeded stays false, so showResult
				// disables Drive and calls askToEnable with the status.
				case CREDENTIALS_INVALID:
				case FAILED:
					GDriveConfigurationFragment.LOG.error("GDrive installation result " + result.ordinal(), new Exception("GDrive installation result " + result.ordinal()));
				return true;
				default:
					GDriveConfigurationFragment.LOG.error("GDrive installation result " + result.ordinal(), new Exception("GDrive installation result " + result.ordinal()));
				return false;

			}
		}
		catch (InvalidProtocolBufferException e) {
			LogUtil.log("AvastBackup", "Getting storage information proto buf error", e);
			GDriveConfigurationFragment.LOG.error("GDrive installation result", e);
			showToast(fragment.getString(R.string.l_error_getting_data, ErrorMessageFormatter.format(context, e)));
		}
		catch (LicenseException e) {
			LogUtil.log("AvastBackup", "License is invalid", e);
			GDriveConfigurationFragment.LOG.error("GDrive installation result", e);
			// Besides showing the toast, the license failure is passed to confirmPurchase together
			// with the context.
			BackupUploader.confirmPurchase(context, e);
			showToast(context.getString(R.string.msg_avast_account_error_license_invalid, e.toLocalizedMessage(context)));
		}
		catch (Exception e) {
			LogUtil.log("AvastBackup", "Getting storage information general exception", e);
			GDriveConfigurationFragment.LOG.error("GDrive installation result", e);
			showToast(fragment.getString(R.string.l_error_getting_data, ErrorMessageFormatter.format(context, e)));
		}
		return false;
	}

	@Override
	protected void onPostExecute(final Boolean result) {
		showResult(result);
	}

	protected void showResult(final Boolean result) {
		fragment.hideProgress();
		// A false result, or a detached fragment, only hides the progress; settings and views stay
		// as they were.
		if (result && fragment.isAdded()) {
			if (succeeded) {
				final Toast toast = Toast.makeText(fragment.getActivity(), R.string.l_gdrive_configuration_ok, Toast.LENGTH_LONG);
				toast.show();
				fragment.settings.setGDriveEnabled(true);
				fragment.settings.commit();
				fragment.updateGDriveState();
			}
			else {
				fragment.settings.setGDriveEnabled(false);
				fragment.settings.commit();
				fragment.updateGDriveState();
				fragment.askToEnable(this.result);
			}
			fragment.updateGDriveState();

			fragment.updateViews();
			if (succeeded) {
				fragment.onGDriveConfigured();
			}
		}
	}

	@Override
	protected void onCancelled() {
		if (!fragment.isAdded()) {
			return;
		}
	}

	private void showToast(final String message) {
		// Cancellation stops new posts, but a runnable that was already posted still runs.
		if (!isCancelled()) {
			fragment.handler.post(new ToastRunnable(this, message));
		}
	}

	private void showMessage(final int messageId) {
		if (!isCancelled()) {
			fragment.handler.post(new MessageRunnable(this, messageId));
		}
	}

}
