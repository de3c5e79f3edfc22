/*
 * Hosts the satisfaction fragment in a single-pane activity whose action bar has an up button and
 * a title from string resources. Tapping home closes it. Subclasses can supply another fragment by
 * overriding the factory method.
 */
package com.avast.android.generic.app.satisfaction;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragment;
import com.actionbarsherlock.view.MenuItem;
import com.avast.android.chilli.StringResources;
import com.avast.android.generic.StringIds;
import com.avast.android.generic.ui.BaseActivity;
import com.avast.android.generic.ui.BaseSinglePaneActivity;

/**
 * Activity wrapping SatisfactionFragment.
 * 
 */
public class SatisfactionActivity extends BaseSinglePaneActivity {

	@Override
	protected Fragment createFragment() {
		return createSatisfactionFragment();
	}

	/**
	 * Open this activity
	 * 
	 * @param c Current context to start activity
	 * @param extras Bundle - extras for SatisfactionFragment
	 */
	public static void call(Context c, Bundle extras) {
		((BaseActivity) c).openActivity(SatisfactionActivity.class, extras);
	}

	/**
	 * Called when the activity is first created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final ActionBar supportActionBar = getSupportActionBar();
		supportActionBar.setHomeButtonEnabled(true);
		supportActionBar.setDisplayHomeAsUpEnabled(true);
		supportActionBar.setDisplayShowTitleEnabled(true);
		// Shows the activity icon rather than a logo beside the up indicator.
		supportActionBar.setDisplayUseLogoEnabled(false);

		// Overrides any earlier title with the localized satisfaction title.
		supportActionBar.setTitle(StringResources.getString(StringIds.satisfactionTitle));
	}

	protected SherlockFragment createSatisfactionFragment() {
		return new SatisfactionFragment();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Runs after super, so sub-activity setup follows the base post-create work.
		getActivityHelper().setupSubActivity();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		// This is the up button enabled in onCreate; it finishes this activity instead of
		// navigating to a parent.
		case android.R.id.home:
			finish();
			return true;
		}
		// Other items fall through to the base class.
		return super.onOptionsItemSelected(item);
	}

}
