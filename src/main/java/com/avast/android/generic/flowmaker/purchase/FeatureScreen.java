/*
 * Contract for purchase pager screens: an activity-attach hook plus an identifying tag.
 */
package com.avast.android.generic.flowmaker.purchase;

import com.actionbarsherlock.app.SherlockFragmentActivity;

public interface FeatureScreen {
	public void onAttachActivity(SherlockFragmentActivity activity);

	public String getScreenTag();
}
