package com.avast.android.generic.app.account;

import android.content.DialogInterface;

class DisconnectCancelListener implements DialogInterface.OnClickListener {
	final AccountDisconnectDialog dialog;

	DisconnectCancelListener(AccountDisconnectDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface d, int which) {
		dialog.dismiss();
	}
}
