/*
 * Opens the video browsing screen for one backup and hosts a BrowseVideosFragment under a videos
 * title.
 */
package com.avast.android.backup.app.browsebackup;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.avast.android.backup.R;
import com.avast.android.generic.ui.BaseActivity;
import com.avast.android.genericbackup.api.ClientInfo;

public class BrowseVideosActivity extends BrowseItemsActivity {

    /**
     * Start this activity.
     *
     * @param context    context
     * @param backupInfo backup info
     */
    public static void call(Context context, ClientInfo backupInfo) {
        // setup arguments
        Bundle args = new Bundle();
        // Same keys BrowseItemsFragment.onCreate reads back to build its ClientInfo.
        args.putString("auid", backupInfo.accountId);
        args.putString("pwd", backupInfo.authToken);
        args.putString("name", backupInfo.displayName);
        args.putString("state", backupInfo.statusText);

        // start this activity
        ((BaseActivity) context).openActivity(BrowseVideosActivity.class, args);
    }

    /**
     * Sets the action-bar title as a side effect before returning the videos fragment.
     */
    @Override
    protected Fragment createFragment() {
        getSupportActionBar().setTitle(getString(R.string.l_browse_videos));
        return new BrowseVideosFragment();
    }
}
