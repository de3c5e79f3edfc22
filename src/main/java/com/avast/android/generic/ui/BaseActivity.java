package com.avast.android.generic.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;

/**
 * Base activity of the app's screens: an action bar activity whose home button goes back.
 */
public abstract class BaseActivity extends SherlockFragmentActivity {

	/** When (elapsed realtime) the user last cancelled an authentication, such as the PIN. */
	public static long lastAuthCancelTime;

	private ActivityHelper activityHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) actionBar.setHomeButtonEnabled(true);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	public ActivityHelper getActivityHelper() {
		if (activityHelper == null) {
			activityHelper = new ActivityHelper(this);
		}
		return activityHelper;
	}

	/**
	 * Opens the screen of the given activity class.
	 */
	public void openActivity(Class<? extends Activity> activityClass) {
		openActivity(activityClass, null);
	}

	/**
	 * Opens the screen of the given activity class with the given extras.
	 */
	public void openActivity(Class<? extends Activity> activityClass, Bundle extras) {
		Intent intent = new Intent(this, activityClass);
		if (extras != null) {
			intent.putExtras(extras);
		}
		startActivity(intent);
	}

	public void launchActivity(Class<? extends Activity> activityClass) {
		openActivity(activityClass);
	}

	/**
	 * Starts the given screen of the app.
	 */
	public void launch(Class<? extends android.app.Activity> activityClass) {
		startActivity(new Intent(this, activityClass));
	}

	/**
	 * Arguments for a fragment from the intent that opened its activity: the action, the data Uri and the extras.
	 */
	public static Bundle bundleFromIntent(Intent intent) {
		Bundle args = new Bundle();
		if (intent != null) {
			if (intent.getAction() != null) {
				args.putString("_action", intent.getAction());
			}

			Uri data = intent.getData();
			if (data != null) {
				args.putParcelable("_uri", data);
			}

			if (intent.getExtras() != null) {
				args.putAll(intent.getExtras());
			}
		}
		return args;
	}
}
