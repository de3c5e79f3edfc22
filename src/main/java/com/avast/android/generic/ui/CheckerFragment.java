package com.avast.android.generic.ui;

import com.avast.android.generic.util.ga.TrackedFragment;

/**
 * A screen that runs a check and lists what it found; its buttons refresh the check, run the
 * action the check offers, show or hide the ignored findings and close the screen.
 */
public abstract class CheckerFragment extends TrackedFragment {

	/**
	 * Whether the findings the user chose to ignore are left out of the list
	 */
	boolean hideIgnored = false;

	/**
	 * Runs the check again and shows its result.
	 */
	public abstract void refresh();

	/**
	 * Runs the action that the check offers.
	 */
	public abstract void performAction();

	public void trackEvent(String category, String action, long value) {
		trackEvent(category, action, null, value);
	}
}
