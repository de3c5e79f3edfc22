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
public abstract class BaseActivity extends com.avast.android.billing.ui.base.BaseActivity {

	/** When an activity of the application was last paused (elapsed realtime). */
	public static long pauseTime;

	/** How long the application was left before the current activity started. */
	public static long pausedDuration;

	/** When the PIN was last entered (elapsed realtime). */
	public static long lastPinEnteredTime;

	/** When an authorisation was last cancelled (elapsed realtime). */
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

	/**
	 * Opens the screen of the given activity with the extras.
	 */
	public void openActivity(Class<? extends Activity> cls, Bundle extras) {
		Intent intent = new Intent(this, cls);
		if (extras != null) {
			intent.putExtras(extras);
		}
		startActivity(intent);
	}

	/**
	 * Back from an activity of another application opened by this one (e.g. a picker): the time
	 * spent there does not count as the application being left.
	 */
	public void onExternalActivityReturned() {
		pausedDuration = 0;
	}

	public ActivityHelper getActivityHelper() {
		if (activityHelper == null) {
			activityHelper = new ActivityHelper(this);
		}
		return activityHelper;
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
