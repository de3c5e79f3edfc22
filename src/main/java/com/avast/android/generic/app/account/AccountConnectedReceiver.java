package com.avast.android.generic.app.account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.avast.android.generic.ViewIds;

/**
 * Tells the account settings screen that the account was connected.
 */
class AccountConnectedReceiver extends BroadcastReceiver {
	final AccountSettingsFragment fragment;

	AccountConnectedReceiver(AccountSettingsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		fragment.handleMessage(Message.obtain(null, ViewIds.message_account_changed));
	}
}
