/*
 * Single-pane screen that hosts the error log fragment; call opens it, and the action bar's home
 * button closes it.
 */
package com.avast.android.backup.app.errorlog;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.actionbarsherlock.view.MenuItem;
import com.avast.android.backup.R;
import com.avast.android.generic.ui.BaseActivity;
import com.avast.android.generic.ui.BaseSinglePaneActivity;

public class ErrorLogActivity extends BaseSinglePaneActivity {
	


	@Override
	protected Fragment createFragment() {
		getSupportActionBar().setTitle(getString(R.string.pref_error_log));
		return new ErrorLogFragment();
	}
	
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Runs after super.onPostCreate, once the base activity has finished its own post-create
		// step.
		getActivityHelper().setupSubActivity();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Respond to the action bar's Up/Home button
		case android.R.id.home:
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	
	/**
	 * The context must be a BaseActivity; any other context makes the cast throw
	 * ClassCastException.
	 */
	public static void call(Context context) {
		((BaseActivity)context).openActivity(ErrorLogActivity.class, null);
	}	

}
