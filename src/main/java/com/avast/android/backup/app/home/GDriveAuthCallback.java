/*
 * Receives the outcome of Google Drive authentication for the configuration fragment. On success
 * it enables Drive in the settings, commits them, notifies listeners, ends the auth flow, shows a
 * toast, refreshes the Drive state and the views, and then signals that configuration is done. On
 * failure the result is cast to AuthError, and handleAuthResult ends the auth flow, logs the error
 * ordinal and shows a message chosen by the kind of error.
 */
package com.avast.android.backup.app.home;

import android.widget.Toast;

import com.avast.android.backup.R;
import com.avast.android.generic.DialogHelper;
import com.avast.android.genericbackup.app.account.AuthError;
import com.avast.android.genericbackup.app.account.DriveAuthenticator;
import com.avast.android.genericbackup.app.account.GDriveFragment;

class GDriveAuthCallback extends DriveAuthenticator {
	final GDriveConfigurationFragment	fragment;

	GDriveAuthCallback(final GDriveConfigurationFragment fragment, final GDriveFragment driveFragment) {
		super(driveFragment);
		this.fragment = fragment;
	}

	@Override
	public void onFailure(final Object result) {
		// The cast throws ClassCastException if the base class delivers anything other than an
		// AuthError or null.
		handleAuthResult((AuthError) result);
	}

	@Override
	public void onSuccess(final Void result) {
		if (fragment.isAdded()) {
			fragment.settings.setGDriveEnabled(true);
			fragment.settings.commit();
			fragment.notifySettingsChanged();
			fragment.onDriveAuthFinished();
			Toast.makeText(fragment.getActivity(), R.string.l_gdrive_enabled, Toast.LENGTH_LONG).show();
			fragment.updateGDriveState();
			fragment.updateViews();
			fragment.onGDriveConfigured();
		}
	}

	public void handleAuthResult(final AuthError authAttemptResult) {
		if (!fragment.isAdded()) {
			return;
		}

		// A null error returns without ending the auth flow or showing any message.
		if (authAttemptResult == null) {
			return;
		}

		fragment.onDriveAuthFinished();

		// The ordinal is logged both as text and as a new exception; for example, ordinal 2 gives
		// "GDrive web user authenticator result 2".
		GDriveConfigurationFragment.LOG.error("GDrive web user authenticator result " + authAttemptResult.ordinal(),
			new Exception("GDrive web user authenticator result " + authAttemptResult.ordinal()));
		switch (authAttemptResult) {
			case COMM_PROBLEM:
				DialogHelper.showMessage(fragment.getActivity(), fragment.getString(R.string.l_error_gdrive_comm_error));
			break;
			case DEVICE_NOT_FOUND:
				DialogHelper.showMessage(fragment.getActivity(), fragment.getString(R.string.l_error_gdrive_device_not_found));
			break;
			case INVALID_CREDENTIALS:
				DialogHelper.showMessage(fragment.getActivity(), fragment.getString(R.string.l_error_gdrive_exchange_failed));
			break;
			// Any other error kind falls back to the generic Drive error message.
			default:
				DialogHelper.showMessage(fragment.getActivity(), fragment.getString(R.string.l_error_gdrive));
			break;
		}
	}
}
