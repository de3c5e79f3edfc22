/*
 * A base settings screen that shows whether an account is connected and enables the password row
 * only when it is. Subclasses supply the two row view IDs. A receiver for the account-connected
 * broadcast is registered in onStart and unregistered in onStop, so it listens only while the
 * screen is started. Rows refresh on resume and on a message_account_changed message.
 */
package com.avast.android.generic.app.account;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.avast.android.chilli.StringResources;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.StringIds;
import com.avast.android.generic.ViewIds;
import com.avast.android.generic.ui.widget.NextRow;
import com.avast.android.generic.util.ContextUtils;

/**
 * The fragment for the account settings.
 */

public abstract class AccountSettingsFragment extends DisconnectFragment {

	private NextRow accountRow;
	private NextRow passwordRow;
	/**
	 * The receiver is created once in onCreate and reused for every start/stop registration pair.
	 */
	private BroadcastReceiver accountReceiver;

	@Override
	public final String getScreenName() {
		return "account/settings";
	}

	@Override
	protected int getFragmentId() {
		return ViewIds.account_settings_fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		accountReceiver = new AccountConnectedReceiver(this);
	}

	@Override
	public void onStart() {
		// Passing COMM_PERMISSION means only senders holding that permission reach the receiver;
		// the login and register dialogs send with it.
		super.onStart();
		// register for account connected broadcast
		getActivity().registerReceiver(accountReceiver,
				new IntentFilter("com.avast.android.mobilesecurity.app.account.ACCOUNT_CONNECTED"),
				"com.avast.android.generic.COMM_PERMISSION", null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Non-phone layouts hide the back button; getBackButton may return null, hence the check.
		if (!ContextUtils.isPhone(getActivity())) {
			// hide "Back" button for tablets
			View button = getBackButton(view);
			if (button != null) {
				button.setVisibility(View.GONE);
			}
		}

		// The subclass IDs must exist in this view, or the click listener setup below fails on
		// null.
		accountRow = (NextRow) view.findViewById(getAccountRowId());
		this.passwordRow = (NextRow) view.findViewById(getPasswordRowId());

		accountRow.setOnClickListener(new SettingsRowClickListener(this));
	}

	@Override
	public void onResume() {
		super.onResume();
		updateAccountRows();
	}

	@Override
	public void onStop() {
		super.onStop();
		// This pairs with the registration in onStart; unregistering a receiver that was never
		// registered throws.
		getActivity().unregisterReceiver(accountReceiver);
	}

	@Override
	public boolean handleMessage(Message msg) {
		super.handleMessage(msg);

		// make sure everything is ok
		if (isAdded() && !isDetached()) {
			if (msg.what == ViewIds.message_account_changed) {
				updateAccountRows();
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Updates account rows according to login status.
	 */
	protected void updateAccountRows() {
		AccountSettings as = ServiceLocator.getService(getActivity(), AccountSettings.class);

		final String email = as.getEmail();
		// A null or empty email both count as not connected, which shows the not-connected summary
		// and disables the password row.
		if (email == null || "".equals(email)) {
			// user not logged in
			accountRow.setSummary(StringResources.getString(StringIds.account_not_connected));
			passwordRow.setEnabled(false);
		} else {
			accountRow.setSummary(StringResources.getString(StringIds.account_connected_as, email));
			passwordRow.setEnabled(true);
		}

	}

	protected NextRow getPasswordRow() {
		return passwordRow;
	}

	public abstract int getAccountRowId();

	public abstract int getPasswordRowId();
}
