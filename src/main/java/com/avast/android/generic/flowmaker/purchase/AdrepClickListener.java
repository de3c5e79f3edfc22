/*
 * Click handler on the ad-detector row that moves the pager to the ad-detector detail page through
 * the host's FragmentNavigator.
 */
package com.avast.android.generic.flowmaker.purchase;

import android.view.View;

class AdrepClickListener implements View.OnClickListener {
	final FeaturesBasicFragment fragment;
	final FragmentNavigator navigator;

	AdrepClickListener(final FeaturesBasicFragment fragment, final FragmentNavigator navigator) {
		this.fragment = fragment;
		this.navigator = navigator;
	}

	@Override
	public void onClick(View view) {
		// If the pager has no such page, selectFragment returns false and the click does nothing.
		navigator.selectFragment(AdrepBFeatureDetailFragment.class);
	}
}
