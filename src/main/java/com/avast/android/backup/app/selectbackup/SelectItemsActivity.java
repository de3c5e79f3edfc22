/*
 * Common base for the item-selection activities. The action-bar home button finishes the activity,
 * and after creation the helper sets the screen up as a sub-activity.
 */
package com.avast.android.backup.app.selectbackup;

import android.os.Bundle;

import com.actionbarsherlock.view.MenuItem;
import com.avast.android.generic.ui.BaseSinglePaneActivity;

/**
 * Base class for activities used for selecting items to back-up.
 * 
 */
public abstract class SelectItemsActivity extends BaseSinglePaneActivity {

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        if (item.getItemId() == android.R.id.home) {
            // Home is consumed here, so it closes this screen and never reaches the superclass
            // handler.
            finish();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getActivityHelper().setupSubActivity();
	}
	

}
