/*
 * Hosts BrowseBackupFragment as its single pane; call opens it with no extras through the calling
 * context, which must be a BaseActivity for the cast to succeed.
 */
package com.avast.android.backup.app.browsebackup;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.actionbarsherlock.view.MenuItem;
import com.avast.android.generic.ui.BaseActivity;
import com.avast.android.generic.ui.BaseSinglePaneActivity;

public class BrowseBackupActivity extends BaseSinglePaneActivity {

	public static void call(Context context) {
		((BaseActivity) context).openActivity(BrowseBackupActivity.class, null);
	}
	
	@Override
	protected Fragment onCreatePane() {
		return new BrowseBackupFragment();
	}

	/**
	 * The action bar's home item closes the screen; every other item goes to the superclass, whose
	 * result is returned.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;

		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;
		default:
			result = super.onOptionsItemSelected(item);
			break;
		}
		return result;
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		// Runs only after the superclass's post-creation step has finished.
		getActivityHelper().setupSubActivity();
	}
}
