package com.avast.android.generic.ui;

import com.actionbarsherlock.app.ActionBar;

/**
 * Sets up the action bar of a screen opened from another one: its home button leads back
 * (BaseActivity finishes on it).
 */
public class ActivityHelper {

	private final BaseActivity activity;

	ActivityHelper(BaseActivity activity) {
		this.activity = activity;
	}

	public void setupSubActivity() {
		ActionBar actionBar = activity.getSupportActionBar();
		if (actionBar != null) {
			actionBar.setHomeButtonEnabled(true);
			actionBar.setDisplayHomeAsUpEnabled(true);
		}
	}

	public void setUpNavigation() {
		setupSubActivity();
	}

	public void setup() {
		setupSubActivity();
	}

	public void onPostCreate() {
		setupSubActivity();
	}
}
