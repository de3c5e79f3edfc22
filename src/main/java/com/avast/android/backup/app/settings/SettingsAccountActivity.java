/*
 * Single-pane activity hosting the account settings fragment, with the home button enabled and
 * sub-activity setup after creation.
 */
package com.avast.android.backup.app.settings;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.actionbarsherlock.app.ActionBar;
import com.avast.android.generic.ui.BaseActivity;
import com.avast.android.generic.ui.BaseSinglePaneActivity;

public class SettingsAccountActivity extends BaseSinglePaneActivity {

	/**
	 * The context must be a BaseActivity, or the cast throws.
	 */
	public static void call(Context context) {
		((BaseActivity) context).openActivity(SettingsAccountActivity.class, null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActionBar bar = getSupportActionBar();
		// The home button is enabled only when an action bar exists.
		if (bar != null)
			bar.setHomeButtonEnabled(true);
	}

	@Override
	protected Fragment createFragment() {
		return new SettingsAccountFragment();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		getActivityHelper().setupSubActivity();
	}
}
