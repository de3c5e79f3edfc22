package com.avast.android.generic.ui;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;

/**
 * Sets up the action bar of a screen.
 */
public class ActivityHelper {

	private final SherlockFragmentActivity activity;

	ActivityHelper(SherlockFragmentActivity activity) {
		this.activity = activity;
	}

	/**
	 * Action bar of a screen below the home screen: its home button goes up.
	 */
	public void setupSubActivity() {
		ActionBar actionBar = activity.getSupportActionBar();
		if (actionBar != null) {
			actionBar.setHomeButtonEnabled(true);
			actionBar.setDisplayHomeAsUpEnabled(true);
		}
	}
}
