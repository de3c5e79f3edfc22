/*
 * Single-pane screen hosting ItemsToBackupFragment. call launches it through the calling activity,
 * onPostCreate prepares it as a sub-screen, and the home item finishes it.
 */
package com.avast.android.backup.app.settings;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.actionbarsherlock.view.MenuItem;
import com.avast.android.generic.ui.BaseActivity;
import com.avast.android.generic.ui.BaseSinglePaneActivity;

public class ItemsToBackupActivity extends BaseSinglePaneActivity {
    /**
     * The caller must be a BaseActivity, otherwise the cast throws ClassCastException.
     */
    public static void call(Context context) {
        ((BaseActivity) context).openActivity(ItemsToBackupActivity.class, null);
    }

    @Override
    protected Fragment createFragment() {
        return new ItemsToBackupFragment();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        
        getActivityHelper().setupSubActivity();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the screen and returns true; everything else is passed to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
