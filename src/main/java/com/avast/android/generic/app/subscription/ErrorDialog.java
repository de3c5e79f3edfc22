/*
 * Shows an alert dialog built from optional string-resource ids held in the fragment arguments,
 * and reports its closing through a local broadcast carrying the request code. show packs the ids,
 * onCreate prepares the dismiss intent, and onCancel adds a cancel result code to it.
 * onDestroyView records whether the dialog is only being recreated, so that onDismiss can skip the
 * broadcast.
 */
package com.avast.android.generic.app.subscription;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;

import com.avast.android.generic.StringRes;

public class ErrorDialog extends DialogFragment {

	Intent dismissIntent;

	private LocalBroadcastManager broadcastManager;

	/** The view is torn down for a configuration change, so the dialog comes back. */
	private boolean recreating;

	public static void show(FragmentManager manager, int requestCode, int title, int message, int buttonPositive,
			int buttonNegative, int buttonNeutral) {
		ErrorDialog dialog = new ErrorDialog();

		Bundle args = new Bundle();
		args.putInt("request_code", requestCode);
		// A zero id counts as absent: the key is left out, so onCreateDialog falls back to the
		// default title or message, and a missing button key adds no button.
		if (title != 0)
			args.putInt("title", title);
		if (message != 0)
			args.putInt("message", message);
		if (buttonPositive != 0)
			args.putInt("button_positive", buttonPositive);
		if (buttonNegative != 0)
			args.putInt("button_negative", buttonNegative);
		if (buttonNeutral != 0)
			args.putInt("button_neutral", buttonNeutral);
		dialog.setArguments(args);

		// The class's canonical name serves as the fragment tag.
		dialog.show(manager, ErrorDialog.class.getCanonicalName());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		broadcastManager = LocalBroadcastManager.getInstance(getActivity());

		// prepare intent for dismiss/cancel
		dismissIntent = new Intent("com.avast.android.generic.ui.licensing.ErrorDialog.DISMISSED");
		// adding requestCode
		dismissIntent.putExtra("request_code", getArguments().getInt("request_code"));
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		Bundle args = getArguments();

		// title, message
		builder.setTitle(args.getInt("title", StringRes.defaultErrorTitle)).setMessage(
				args.getInt("message", StringRes.defaultErrorMessage));

		boolean customButton = false;
		// set buttons and listeners
		if (args.containsKey("button_positive")) {
			customButton = true;
			builder.setPositiveButton(args.getInt("button_positive"), new PositiveButtonListener(this));
		}
		if (args.containsKey("button_negative")) {
			customButton = true;
			builder.setNegativeButton(args.getInt("button_negative"), new NegativeButtonListener(this));
		}
		if (args.containsKey("button_neutral")) {
			customButton = true;
			builder.setNeutralButton(args.getInt("button_neutral"), new NeutralButtonListener(this));
		}

		// With no button ids given, one positive button with default text and no listener is
		// added, so the dialog can still be closed.
		if (!customButton)
			builder.setPositiveButton(StringRes.defaultButtonText, null);

		Dialog dialog = builder.create();
		// Touching outside does not close the dialog, so only a button or the back key does.
		dialog.setCanceledOnTouchOutside(false);

		return dialog;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);

		// set cancel result code into dismiss/cancel intent
		dismissIntent.putExtra("return_code", ResultCode.CANCELED.getValue());
	}

	@Override
	public void onDestroyView() {
		// onDismiss runs later, when this fragment no longer has an activity
		recreating = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && getActivity().isChangingConfigurations();
		super.onDestroyView();
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);

		// send broadcast, unless the dialog is only being recreated
		if (recreating)
			return;
		// Dismissal by a button sends the intent with only request_code unless other code has
		// added return_code.
		broadcastManager.sendBroadcast(dismissIntent);
	}

}
