/*
 * Base for the per-type browse screens: the action bar's home item finishes the activity, other
 * items go to the superclass, and after post-creation the activity helper is set up for a
 * sub-activity.
 */
package com.avast.android.backup.app.browsebackup;

import android.os.Bundle;

import com.actionbarsherlock.view.MenuItem;
import com.avast.android.generic.ui.BaseSinglePaneActivity;

public abstract class BrowseItemsActivity extends BaseSinglePaneActivity {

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

		getActivityHelper().setupSubActivity();
	}

}
