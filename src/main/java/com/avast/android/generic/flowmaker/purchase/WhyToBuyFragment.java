/*
 * Static "why buy" page of the purchase pager: it only inflates its layout and reports a screen
 * tag, with no click handling.
 */
package com.avast.android.generic.flowmaker.purchase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.avast.android.generic.flowmaker.FlowFragment;
import com.avast.android.generic.flowmaker.Layouts;

public class WhyToBuyFragment extends FlowFragment<PurchaseFlowCallbacks> implements FeatureScreen {
	/**
	 * attachToRoot is false because the fragment manager adds the returned view to the container
	 * itself.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		return inflater.inflate(Layouts.whyToBuy, container, false);
	}

	/**
	 * Nothing to wire up when attached; the page has no interactive parts.
	 */
	@Override
	public void onAttachActivity(SherlockFragmentActivity activity) {
	}

	@Override
	public String getScreenTag() {
		return "features_table";
	}
}
