/*
 * Activity for picking videos to back up: createFragment sets the action bar title and returns a
 * SelectVideosFragment, and call opens it through a context that must be a BaseActivity.
 */
package com.avast.android.backup.app.selectbackup;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.avast.android.backup.R;
import com.avast.android.generic.ui.BaseActivity;

public class SelectVideosActivity extends SelectItemsActivity {
    @Override
    protected Fragment createFragment() {
        this.getSupportActionBar().setTitle(this.getString(R.string.pref_videos));
        return new SelectVideosFragment();
    }
    
    public static void call(Context context0) {
        ((BaseActivity)context0).openActivity(SelectVideosActivity.class, null);
    }
}
