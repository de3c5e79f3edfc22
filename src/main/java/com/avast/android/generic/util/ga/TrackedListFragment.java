package com.avast.android.generic.util.ga;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockListFragment;
import com.avast.android.chilli.StringResources;
import com.avast.android.generic.util.Analytics;

/**
 * List fragment that tracks its screen name in analytics when resumed and
 * shows its title in the action bar.
 */
public abstract class TrackedListFragment extends SherlockListFragment {

	/**
	 * Returns the screen name to track, or null to skip tracking.
	 * 
	 * @return screen name
	 */
	public abstract String getTrackingName();

	/**
	 * @return string resource of the action bar title, 0 to keep the title
	 */
	public int getTitleResId() {
		return 0;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		int titleResId = getTitleResId();
		if (titleResId > 0 && getSherlockActivity() != null) {
			ActionBar actionBar = getSherlockActivity().getSupportActionBar();
			if (actionBar != null) {
				actionBar.setTitle(StringResources.getString(titleResId));
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		String trackingName = getTrackingName();
		if (trackingName != null) {
			Analytics.getInstance((Context) getActivity()).trackScreen(trackingName);
		}
	}

	/**
	 * Tracks an event of this screen.
	 */
	public void trackEvent(String category, String action, String label, long value) {
		if (getActivity() != null) {
			Analytics.getInstance((Context) getActivity()).trackEvent(category, action, label, value);
		}
	}
}
