/*
 * Account settings screen built on the shared account settings fragment, supplying its title, its
 * layout and the ids of the account and password rows.
 */
package com.avast.android.backup.app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avast.android.backup.R;
import com.avast.android.generic.app.account.AccountSettingsFragment;

public class SettingsAccountFragment extends AccountSettingsFragment {

	@Override
	public int getTitleResId() {
		return R.string.pref_account_avast;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_settings_account, container, false);
	}
	
	/**
	 * Once the view exists, the account rows are filled and the password row gets a click handler
	 * built with this fragment.
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// add actual account information
		updateAccountRows();

		// handle clicks on the password row
		getPasswordRow().setOnClickListener(new SettingsAccountClickListener(this));
	}
	
	@Override
	protected void updateAccountRows() {
		super.updateAccountRows();
	}

	@Override
	public int getAccountRowId() {
		return R.id.r_account_avast;
	}

	/**
	 * Id of the row that gets the password click handler in onViewCreated.
	 */
	@Override
	public int getPasswordRowId() {
		return R.id.r_account_check;
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
