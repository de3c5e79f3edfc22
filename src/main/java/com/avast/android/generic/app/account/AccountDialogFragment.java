/*
 * Shows an account prompt as a two-button alert dialog. The static helpers create and show the
 * fragment, and one of them first stores a launched-from-PIN-activation flag in its arguments.
 * onCreateDialog reads that flag back and hands it to both button listeners together with this
 * fragment.
 */
package com.avast.android.generic.app.account;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import com.avast.android.chilli.StringResources;
import com.avast.android.generic.StringIds;
import com.avast.android.generic.app.pin.ActivatePinDialogFragment;
import com.avast.android.generic.util.ContextUtils;

public class AccountDialogFragment extends DialogFragment {

	public static void showAccountDialog(FragmentManager fm) {
		new AccountDialogFragment().show(fm, AccountDialogFragment.class.getCanonicalName());
	}

	public static void showActivatePinAccountDialog(FragmentManager fm) {
		AccountDialogFragment dialog = new AccountDialogFragment();
		Bundle b = new Bundle();
		// This key must match the one read in onCreateDialog, or the flag is silently lost.
		b.putBoolean("started_from_activate_pin", true);
		dialog.setArguments(b);
		dialog.show(fm, ActivatePinDialogFragment.class.getCanonicalName());
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Context context = ContextUtils.themedContext(getActivity());
		AlertDialog.Builder adb = new AlertDialog.Builder(context);
		// It defaults to false because showAccountDialog sets no arguments, so getArguments()
		// returns null on that path.
		boolean startedFromActivatePin = false;
		if (getArguments() != null) {
			startedFromActivatePin = getArguments().getBoolean("started_from_activate_pin", false);
		}
		// Set up the dialog's text
		adb.setTitle(StringResources.getString(StringIds.account_dialog_title));
		adb.setMessage(StringResources.getString(StringIds.account_dialog_message));
		// Both listeners get the same flag, so either button can react to how the dialog was
		// opened.
		adb.setPositiveButton(StringResources.getString(StringIds.account_dialog_positive), new ConfirmAccountListener(this,
				startedFromActivatePin));
		adb.setNegativeButton(StringResources.getString(StringIds.account_dialog_negative), new AccountDialogButtonListener(this,
				startedFromActivatePin));
		final AlertDialog dialog = adb.create();
		dialog.setInverseBackgroundForced(true);
		return dialog;
	}
}
