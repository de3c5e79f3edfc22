package com.avast.android.generic.app.account;

import android.content.DialogInterface;

class DisconnectConfirmListener implements DialogInterface.OnClickListener {
	final AccountDisconnectDialog dialog;

	DisconnectConfirmListener(AccountDisconnectDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface d, int which) {
		dialog.sendDisconnectBroadcast();
	}
}
