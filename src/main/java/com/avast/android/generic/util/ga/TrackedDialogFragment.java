package com.avast.android.generic.util.ga;

import android.content.Context;

import com.actionbarsherlock.app.SherlockDialogFragment;
import com.avast.android.generic.util.Analytics;
import com.avast.android.log.Logger;

/**
 * Dialog fragment that tracks its screen name in analytics when resumed.
 */
public abstract class TrackedDialogFragment extends SherlockDialogFragment {
	private static final Logger tracker = new Logger();

	@Override
	public void onResume() {
		super.onResume();

		String trackingName = getTrackingName();
		if (trackingName != null) {
			Analytics analytics = Analytics.getInstance((Context) getActivity());
			analytics.trackScreen(trackingName);
		}
	}

	/**
	 * Returns the screen name to track, or null to skip tracking.
	 * 
	 * @return dialog name
	 */
	public abstract String getTrackingName();
}
