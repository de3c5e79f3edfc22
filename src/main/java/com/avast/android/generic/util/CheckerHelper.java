package com.avast.android.generic.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v4.app.Fragment;

import com.avast.android.generic.R;

/**
 * Ends the screens of the checker and wizard fragments from their listeners, once the fragment's
 * activity is still there.
 */
public class CheckerHelper {

	/**
	 * Finishes the activity of the fragment.
	 */
	public static void finishActivity(Fragment fragment) {
		Activity activity = fragment.getActivity();
		if (activity != null) {
			activity.finish();
		}
	}

	/**
	 * Runs the action on the UI thread of the fragment's activity.
	 */
	public static void runOnUiThread(Fragment fragment, Runnable action) {
		Activity activity = fragment.getActivity();
		if (activity != null) {
			activity.runOnUiThread(action);
		}
	}

	/**
	 * Shows what the user can do when a step of the connection check fails.
	 */
	public static void showHelpDialog(Fragment fragment) {
		Activity activity = fragment.getActivity();
		if (activity != null) {
			new AlertDialog.Builder(activity).setTitle(R.string.help)
					.setMessage(R.string.connectionCheckHelp)
					.setPositiveButton(R.string.dialog_ok, null).show();
		}
	}
}
