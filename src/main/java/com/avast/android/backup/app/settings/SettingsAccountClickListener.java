/*
 * On click, builds a Bundle holding the app's name string under the key app_name and hands it to
 * ConnectionCheckActivity.call with the fragment's activity. The clicked view itself is not used.
 */
package com.avast.android.backup.app.settings;

import android.os.Bundle;
import android.view.View;

import com.avast.android.backup.R;
import com.avast.android.generic.app.account.ConnectionCheckActivity;

class SettingsAccountClickListener implements View.OnClickListener {

	final SettingsAccountFragment fragment;

	SettingsAccountClickListener(SettingsAccountFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// check connection
		Bundle pushArgs = new Bundle();
		pushArgs.putString("app_name", fragment.getString(R.string.app_name));
		ConnectionCheckActivity.call(fragment.getActivity(), pushArgs);
	}
}
