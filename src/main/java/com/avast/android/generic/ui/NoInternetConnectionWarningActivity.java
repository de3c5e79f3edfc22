/*
 * Hosts a non-cancelable alert warning that there is no internet connection. launch starts the
 * activity, onCreate shows the dialog fragment, and the dialog's two buttons end the flow. OK
 * finishes the activity. The settings button opens the system wireless settings screen and then
 * finishes the activity.
 */
package com.avast.android.generic.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

import com.avast.android.chilli.StringResources;
import com.avast.android.generic.StringIds;

/**
 * Displays warning when internet connection is not on.
 */
public class NoInternetConnectionWarningActivity extends FragmentActivity {

	public static void launch(Context context) {
		Intent intent = new Intent(context, NoInternetConnectionWarningActivity.class);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Shown only on a fresh start; after recreation the fragment manager restores the existing
		// dialog fragment, and showing again would add a second copy.
		if (savedInstanceState == null) {
			showDialog();
		}
	}

	private void showDialog() {
		NoInternetConnectionWarningDialog fragment = new NoInternetConnectionWarningDialog();
		// With cancel disabled, back presses and outside touches cannot close the dialog, so only
		// its two buttons leave the screen.
		fragment.setCancelable(false);
		fragment.show(getSupportFragmentManager(), "NoInternetConnectionWarningDialog");
	}

	public static class NoInternetConnectionWarningDialog extends DialogFragment {

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setTitle(StringResources.getString(StringIds.noInternetTitle));
			builder.setMessage(StringResources.getString(StringIds.noInternetMessage));
			builder.setInverseBackgroundForced(true);
			builder.setPositiveButton(android.R.string.ok, new NoInternetDialogOkListener(this));
			// The negative slot holds the settings button, which opens wireless settings rather
			// than merely closing.
			builder.setNegativeButton(StringResources.getString(StringIds.noInternetSettings), new NoInternetDialogSettingsListener(this));

			return builder.create();
		}
	}

}
