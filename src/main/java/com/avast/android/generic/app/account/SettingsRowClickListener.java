package com.avast.android.generic.app.account;

import android.view.View;

/**
 * The account row: offers to disconnect a connected account, else to connect one.
 */
class SettingsRowClickListener implements View.OnClickListener {
	final AccountSettingsFragment fragment;

	SettingsRowClickListener(AccountSettingsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (AccountUtils.isAccountConnected(fragment.getActivity())) {
			AccountDisconnectDialog.showDisconnectDialog(fragment.getFragmentManager());
		} else {
			AccountDialogFragment.showAccountDialog(fragment.getFragmentManager());
		}
	}
}
