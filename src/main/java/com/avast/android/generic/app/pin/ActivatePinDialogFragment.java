/*
 * Shows a dialog offering PIN activation, with a title, a message and two buttons, each handled by
 * a listener built around this fragment. showDialog creates the fragment and adds it with its
 * canonical class name as the tag.
 */
package com.avast.android.generic.app.pin;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.actionbarsherlock.app.SherlockDialogFragment;
import com.avast.android.chilli.StringResources;
import com.avast.android.generic.StringIds;
import com.avast.android.generic.util.ContextUtils;

public class ActivatePinDialogFragment extends SherlockDialogFragment {
	public static void showDialog(FragmentManager fragmentManager) {
		final ActivatePinDialogFragment fragment = new ActivatePinDialogFragment();
		fragment.show(fragmentManager, ActivatePinDialogFragment.class.getCanonicalName());
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// The builder uses a themed context built from the hosting activity, so the fragment must
		// be attached when the dialog is created.
		final Context context = ContextUtils.themedContext(getActivity());
		final AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(StringResources.getString(StringIds.pin_activate_title));
		builder.setMessage(StringResources.getText(StringIds.pin_activate_message));
		// Each button gets its own listener, constructed with this fragment so the listener keeps
		// a reference to it.
		builder.setPositiveButton(StringResources.getString(StringIds.pin_activate_button), new ActivatePinRecoveryClickListener(this));
		builder.setNegativeButton(StringResources.getString(StringIds.pin_activate_negative_button), new ActivatePinAccountClickListener(this));
		final AlertDialog dialog = builder.create();
		dialog.setInverseBackgroundForced(true);
		return dialog;
	}
}
