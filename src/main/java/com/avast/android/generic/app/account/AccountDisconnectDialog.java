/*
 * Asks the user to confirm disconnecting the account. onCreateDialog inflates a custom layout,
 * shows the web-disconnect hint only when DeviceUtils reports support, and wires both buttons to
 * listeners that receive this fragment. sendDisconnectBroadcast announces the confirmed disconnect
 * through LocalBroadcastManager, so only receivers registered with that manager in this process
 * get it.
 */
package com.avast.android.generic.app.account;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.avast.android.chilli.StringResources;
import com.avast.android.generic.LayoutIds;
import com.avast.android.generic.StringIds;
import com.avast.android.generic.ViewIds;
import com.avast.android.generic.util.ContextUtils;
import com.avast.android.generic.util.DeviceUtils;

public class AccountDisconnectDialog extends DialogFragment {

	public static AccountDisconnectDialog showDisconnectDialog(FragmentManager fm) {
		AccountDisconnectDialog dialog = new AccountDisconnectDialog();
		// The fragment is returned so the caller can keep a reference to the shown dialog.
		dialog.show(fm, "dialog");
		return dialog;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Context context = ContextUtils.getThemedContext(getActivity());
		View disconnectView = LayoutInflater.from(context).inflate(LayoutIds.account_disconnect_dialog, null, false);
		TextView webDisconnectHint = (TextView) disconnectView.findViewById(ViewIds.web_disconnect_hint);
		// GONE rather than INVISIBLE, so an unsupported device reserves no space for the hint.
		if (DeviceUtils.isWebDisconnectSupported(getActivity())) {
			webDisconnectHint.setVisibility(View.VISIBLE);
		} else {
			webDisconnectHint.setVisibility(View.GONE);
		}
		return new AlertDialog.Builder(context).setTitle(StringResources.getString(StringIds.disconnect_dialog_title)).setView(
				disconnectView).setPositiveButton(StringResources.getString(StringIds.disconnect_confirm),
				new DisconnectConfirmListener(this)).setNegativeButton(StringResources.getString(StringIds.disconnect_cancel),
				new DisconnectCancelListener(this)).setInverseBackgroundForced(true).create();
	}

	/**
	 * Package-private and final, so code in this package that holds the fragment can fire the
	 * action. It needs the fragment attached, because getActivity() supplies the context.
	 */
	final void sendDisconnectBroadcast() {
		Intent disconnectIntent = new Intent("com.avast.android.generic.app.account.ACTION_DISCONNECT_CONFIRMED");
		LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(disconnectIntent);
	}
}
