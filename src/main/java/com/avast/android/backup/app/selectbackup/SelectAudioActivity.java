/*
 * Activity for choosing which audio to back up; it sets the audio title and hosts
 * SelectAudioFragment.
 */
package com.avast.android.backup.app.selectbackup;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.avast.android.backup.R;
import com.avast.android.generic.ui.BaseActivity;

public class SelectAudioActivity extends SelectItemsActivity {
	/**
	 * The context must be a BaseActivity, or the cast throws ClassCastException.
	 */
	public static void call(Context context) {
		((BaseActivity) context).openActivity(SelectAudioActivity.class, null);
	}

	@Override
	protected Fragment createFragment() {
		getSupportActionBar().setTitle(getString(R.string.pref_audio));

		return new SelectAudioFragment();
	}
}
