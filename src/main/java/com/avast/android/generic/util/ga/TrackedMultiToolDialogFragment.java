package com.avast.android.generic.util.ga;

import android.os.Bundle;

/**
 * Tracked dialog whose screen name is prefixed according to the {@link AppFlavor}.
 */
public abstract class TrackedMultiToolDialogFragment extends TrackedDialogFragment {
	private AppFlavor appFlavor;

	/**
	 * Returns a tracking part of dialog name
	 * 
	 * @return tracking part
	 */
	public abstract String getTrackingSection();

	@Override
	public final String getTrackingName() {
		return appFlavor.getPathFor(getTrackingSection());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		appFlavor = new AppFlavor(getActivity());

		super.onCreate(savedInstanceState);
	}
}
