/*
 * Detail page for the ad-detector feature: it supplies the image, title and description resources
 * that BFeatureDetailFragment binds, plus its own screen tag.
 */
package com.avast.android.generic.flowmaker.purchase;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.avast.android.generic.flowmaker.Drawables;
import com.avast.android.generic.flowmaker.Strings;

public class AdrepBFeatureDetailFragment extends BFeatureDetailFragment {
	@Override
	protected int getImageResId() {
		return Drawables.adrepImage;
	}

	@Override
	protected int getTitleResId() {
		return Strings.adrepTitle;
	}

	@Override
	protected int getDescriptionResId() {
		return Strings.adrepDescription;
	}

	/**
	 * Nothing to do when attached; the base class handles all view setup.
	 */
	@Override
	public void onAttachActivity(SherlockFragmentActivity activity) {

	}

	@Override
	public String getScreenTag() {
		return "b_ad_detector_detail";
	}
}
