/*
 * Single-pane activity hosting BackupRestrictionsFragment as a sub-screen; its home button closes
 * it.
 */
package com.avast.android.backup.app.settings;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.actionbarsherlock.view.MenuItem;
import com.avast.android.generic.ui.BaseActivity;
import com.avast.android.generic.ui.BaseSinglePaneActivity;

/**
 * Activity to house the restrictions fragment
 */
public class BackupRestrictionsActivity extends BaseSinglePaneActivity {

	/**
	 * Opens this screen; the context is cast to BaseActivity, so any other context type throws
	 * ClassCastException.
	 */
	public static void call(Context context) {
		((BaseActivity) context).openActivity(BackupRestrictionsActivity.class, null);
	}

	@Override
	protected Fragment onCreatePane() {
		return new BackupRestrictionsFragment();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		getActivityHelper().setupSubActivity();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Home finishes the activity; other items go to the base class.
		case android.R.id.home:
			finish();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

}
