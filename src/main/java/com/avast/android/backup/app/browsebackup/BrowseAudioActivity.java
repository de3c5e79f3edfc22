/*
 * Opens the audio view of a chosen backup: call puts the backup's account id, auth token, display
 * name and status text into a Bundle and opens this activity through the context, cast to
 * BaseActivity; onCreatePane sets the audio title and returns BrowseAudioFragment.
 */
package com.avast.android.backup.app.browsebackup;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.avast.android.backup.R;
import com.avast.android.generic.ui.BaseActivity;
import com.avast.android.genericbackup.api.ClientInfo;

public class BrowseAudioActivity extends BrowseItemsActivity {

	public static void call(Context context, ClientInfo backupInfo) {
		Bundle bundle = new Bundle();
		bundle.putString("auid", backupInfo.accountId);
		bundle.putString("pwd", backupInfo.authToken);
		bundle.putString("name", backupInfo.displayName);
		bundle.putString("state", backupInfo.statusText);

		((BaseActivity) context).openActivity(BrowseAudioActivity.class, bundle);
	}

	@Override
	protected Fragment onCreatePane() {
		getSupportActionBar().setTitle(getString(R.string.l_browse_audio));
		return new BrowseAudioFragment();
	}

}
