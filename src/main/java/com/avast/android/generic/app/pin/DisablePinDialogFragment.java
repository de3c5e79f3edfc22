/*
 * Asks the user to confirm turning PIN protection off. A confirmation is reported twice: as a
 * local broadcast and as a pin_dialog_confirmed message on the MessageBus. mSettings is injected
 * in onCreate, before onResume reads it. If protection is already off when the fragment resumes,
 * the confirmation is sent without user input and the dialog closes.
 */
package com.avast.android.generic.app.pin;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;

import com.avast.android.chilli.StringResources;
import com.avast.android.dagger.DaggerInjector;
import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.StringIds;
import com.avast.android.generic.ViewIds;
import com.avast.android.generic.util.ContextUtils;
import com.avast.android.generic.util.MessageBus;

import javax.inject.Inject;

/**
 * This dialog is displayed to confirm disabling PIN
 *
 */
public class DisablePinDialogFragment extends DialogFragment {

	@Inject AccountSettings mSettings;

	public static void showDialog(FragmentManager fragmentManager) {
		final DisablePinDialogFragment fragment = new DisablePinDialogFragment();
		// The dialog is not cancelable, so the back key and touches outside it do not close it;
		// only the buttons or the onResume check close it.
		fragment.setCancelable(false);
		fragment.show(fragmentManager, DisablePinDialogFragment.class.getCanonicalName());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection needs the activity, so it runs here once the fragment is attached; onResume
		// relies on mSettings being set by then.
		DaggerInjector.inject(getActivity(), this);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final Context context = ContextUtils.themedContext(getActivity());
		final AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(StringResources.getString(StringIds.pin_disable_title));
		builder.setMessage(StringResources.getText(StringIds.pin_disable_message));
		// OK delegates to a listener that holds this fragment; Cancel has no listener and only
		// closes the dialog.
		builder.setPositiveButton(StringResources.getString(StringIds.button_ok), new DisablePinConfirmListener(this));
		builder.setNegativeButton(StringResources.getString(StringIds.button_cancel), null);
		final AlertDialog dialog = builder.create();
		dialog.setInverseBackgroundForced(true);
		return dialog;
	}

	@Override
	public void onResume() {
		super.onResume();

		/*
		 * Protection is already off: confirm the disabling and close the dialog
		 */
		if (!mSettings.isProtectionEnabled()) {
			confirmDisable();
			dismiss();
		}
	}

	final void confirmDisable() {
		// The intent goes through LocalBroadcastManager, so only receivers registered inside this
		// app's process get it; the bus message is skipped when the activity is gone or no
		// MessageBus is found.
		LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("com.avast.android.generic.PIN_DISABLE_CONFIRMED"));

		if (getActivity() != null) {
			MessageBus messageDispatcher = ServiceLocator.getService(getActivity(), MessageBus.class);
			if (messageDispatcher != null) {
				messageDispatcher.postEmptyMessage(ViewIds.pin_dialog_confirmed);
			}
		}
	}
}
