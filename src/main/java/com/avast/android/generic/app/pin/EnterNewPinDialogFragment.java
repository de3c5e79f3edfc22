/*
 * Collects a new PIN twice, validates it and stores it in AccountSettings, optionally switching
 * protection on as well. The OK button's listener and the on-show listener are built around this
 * fragment. submitPin holds every check and dismisses the dialog only after a successful save;
 * invalid input just produces a toast. Success and cancellation are each reported as an empty
 * MessageBus message, pin_dialog_confirmed or pin_dialog_cancelled.
 */
package com.avast.android.generic.app.pin;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.avast.android.chilli.StringResources;
import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.LayoutIds;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.StringIds;
import com.avast.android.generic.ViewIds;
import com.avast.android.generic.app.passwordrecovery.PasswordRecoveryHelper;
import com.avast.android.generic.app.passwordrecovery.PasswordRecoveryStatus;
import com.avast.android.generic.ui.widget.PasswordTextView;
import com.avast.android.generic.util.ContextUtils;
import com.avast.android.generic.util.MessageBus;

public class EnterNewPinDialogFragment extends DialogFragment {
	private PasswordTextView newPinField;
	private PasswordTextView confirmPinField;

	/**
	 * Both are captured in onAttach because onCreateDialog and submitPin use them; appContext is
	 * the application context and is used for the settings and the recovery status.
	 */
	private Activity activity;
	private Context appContext;

	/**
	 * The flag is stored in the arguments under enableProtection so it survives re-creation of the
	 * fragment; submitPin reads it only after saving.
	 */
	public static void showDialog(FragmentManager fragmentManager, boolean enableProtectionOnSave) {
		final EnterNewPinDialogFragment fragment = new EnterNewPinDialogFragment();
		final Bundle args = new Bundle();
		args.putBoolean("enableProtection", enableProtectionOnSave);
		fragment.setArguments(args);

		fragment.show(fragmentManager, "dialog");
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
		this.appContext = activity.getApplicationContext();
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);

		// A cancel through the back key or an outside touch posts pin_dialog_cancelled.
		sendResult(ViewIds.pin_dialog_cancelled);
	}

	/**
	 * Posts nothing when the fragment has no activity or the activity has no MessageBus service.
	 */
	private void sendResult(int result) {
		final FragmentActivity activity = getActivity();
		if (activity != null) {
			MessageBus messageDispatcher = ServiceLocator.getService(activity, MessageBus.class);
			if (messageDispatcher != null) {
				messageDispatcher.postEmptyMessage(result);
			}
		}
	}

	@Override
	@TargetApi(8)
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final Context context = ContextUtils.themedContext(activity);
		final AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(StringResources.getString(StringIds.pin_new_title));
		builder.setMessage(StringResources.getString(StringIds.pin_new_message));

		final LayoutInflater inflater = LayoutInflater.from(context);
		final View pinDialogView = inflater.inflate(LayoutIds.dialog_new_pin, null, false);
		newPinField = (PasswordTextView) pinDialogView.findViewById(ViewIds.new_pin);
		confirmPinField = (PasswordTextView) pinDialogView.findViewById(ViewIds.new_pin_confirm);

		// Limit the input length to 6
		final InputFilter[] limitFilter = new InputFilter[]{new InputFilter.LengthFilter(6)};
		newPinField.setFilters(limitFilter);
		// Both fields share one filter array. Together with the 4-character minimum in
		// isLongEnough, an accepted PIN is 4 to 6 characters long.
		confirmPinField.setFilters(limitFilter);

		builder.setView(pinDialogView);
		builder.setPositiveButton(StringResources.getString(StringIds.button_ok), new EnterNewPinNoOpClickListener(this));
		builder.setNegativeButton(StringResources.getString(StringIds.button_cancel), new EnterNewPinCancelListener(this));
		final AlertDialog dialog = builder.create();
		dialog.setInverseBackgroundForced(true);

		// The listener gets the dialog object as well as the fragment, so it is attached after
		// create().
		dialog.setOnShowListener(new EnterNewPinShowListener(this, dialog));
		return dialog;
	}

	/**
	 * The checks run in a fixed order, and only the first failure shows a toast. For 1234 and 1235
	 * only the mismatch is reported; 000 and 000 gives the too-short message; 0000 and 0000 gives
	 * the too-weak message; 4821 and 4821 is saved.
	 */
	final void submitPin() {
		final String newPin = newPinField.getPassword();
		final String confirmPin = confirmPinField.getPassword();

		if (!pinsMatch(newPin, confirmPin)) {
			Toast.makeText(activity, StringResources.getString(StringIds.pin_mismatch), Toast.LENGTH_LONG).show();
		} else if (!isNumeric(newPin)) {
			Toast.makeText(activity, StringResources.getString(StringIds.pin_not_numeric), Toast.LENGTH_LONG).show();
		} else if (!isLongEnough(newPin)) {
			Toast.makeText(activity, StringResources.getString(StringIds.pin_too_short), Toast.LENGTH_LONG).show();
		} else if (isWeakPin(newPin)) {
			Toast.makeText(activity, StringResources.getString(StringIds.pin_too_weak), Toast.LENGTH_LONG).show();
		} else {
			AccountSettings settings = ServiceLocator.getService(appContext, AccountSettings.class);
			settings.setPin(newPin);

			// pin recovery is not initiated for the new PIN
			PasswordRecoveryHelper.setStatus(appContext, PasswordRecoveryStatus.UNINITIATED);

			final Bundle arguments = getArguments();
			// If the arguments are missing or the flag is false, protection is left unchanged;
			// only true switches it on.
			if (arguments != null && arguments.getBoolean("enableProtection")) {
				settings.setProtectionEnabled(true);
			}

			// Sent before dismiss; sendResult itself skips posting if the fragment has no
			// activity.
			sendResult(ViewIds.pin_dialog_confirmed);

			dismiss();
		}
	}

	private boolean pinsMatch(String newPin, String confirmPin) {
		return newPin.equals(confirmPin);
	}

	private boolean isNumeric(String newPin) {
		// TextUtils.isDigitsOnly returns true for an empty string, so an empty PIN passes this
		// check and is rejected by isLongEnough instead.
		return TextUtils.isDigitsOnly(newPin);
	}

	private boolean isLongEnough(String newPin) {
		final int length = newPin.length();
		return length >= 4;
	}

	private boolean isWeakPin(String newPin) {
		// Only the exact string 0000 counts as weak; 1111 and 1234 are accepted.
		return "0000".equals(newPin);
	}
}
