package com.avast.android.generic.app.account;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.ViewIds;
import com.avast.android.generic.util.MessageBus;
import com.avast.android.generic.util.ga.TrackedFragment;

/**
 * A screen from which the account can be disconnected: it waits for the confirmation of the
 * disconnect dialog, asks for the PIN when one is set, then forgets the account.
 */
public abstract class DisconnectFragment extends TrackedFragment implements Handler.Callback {

	static final int REQUEST_PIN = 11111;

	AccountSettings settings;
	private BroadcastReceiver disconnectReceiver;

	/**
	 * @return the id the screen receives its messages under
	 */
	protected abstract int getFragmentId();

	public abstract String getScreenName();

	@Override
	public String getTrackingName() {
		return getScreenName();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		settings = ServiceLocator.getService(getActivity(), AccountSettings.class);
		disconnectReceiver = new DisconnectReceiver(this);
	}

	@Override
	public void onStart() {
		super.onStart();
		ServiceLocator.getService(getActivity(), MessageBus.class).registerCallback(getFragmentId(), this);
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(disconnectReceiver,
				new IntentFilter("com.avast.android.generic.app.account.ACTION_DISCONNECT_CONFIRMED"));
	}

	@Override
	public void onStop() {
		super.onStop();
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(disconnectReceiver);
		ServiceLocator.getService(getActivity(), MessageBus.class).unregisterCallback(getFragmentId(), this);
	}

	@Override
	public boolean handleMessage(Message msg) {
		return false;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_PIN && resultCode == Activity.RESULT_OK) {
			disconnect(this);
		}
	}

	/**
	 * @return the screen's "Back" button, if it has one
	 */
	protected View getBackButton(View view) {
		return view.findViewById(com.avast.android.generic.R.id.b_back);
	}

	/**
	 * Forgets the account and lets the app know that it is disconnected.
	 */
	static void disconnect(DisconnectFragment fragment) {
		Context context = fragment.getActivity();
		fragment.settings.saveAccount(context, null, null, null, null, null, null, null);

		Intent disconnected = new Intent("com.avast.android.mobilesecurity.app.account.ACCOUNT_DISCONNECTED");
		context.sendBroadcast(disconnected, "com.avast.android.generic.COMM_PERMISSION");
		LocalBroadcastManager.getInstance(context).sendBroadcast(disconnected);

		if (fragment.isAdded()) {
			fragment.handleMessage(Message.obtain(null, ViewIds.message_account_changed));
		}
	}
}
