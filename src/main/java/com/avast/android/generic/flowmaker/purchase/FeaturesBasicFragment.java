/*
 * Overview page of the purchase pager that lists four features. When the hosting activity is a
 * FragmentNavigator, tapping a feature row jumps the pager to that feature's detail page through
 * the matching click listener. Under any other host the rows stay inert.
 */
package com.avast.android.generic.flowmaker.purchase;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.avast.android.generic.flowmaker.FlowFragment;
import com.avast.android.generic.flowmaker.Layouts;
import com.avast.android.generic.flowmaker.ViewIds;

public class FeaturesBasicFragment extends FlowFragment<PurchaseFlowCallbacks> implements FeatureScreen {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		return inflater.inflate(Layouts.featuresBasic, container, false);
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The navigation calls need a FragmentNavigator such as PurchaseFlowActivity; under any
		// other host no listeners are set and taps do nothing.
		final FragmentActivity activity = getActivity();
		if (activity instanceof FragmentNavigator) {
			final FragmentNavigator navigator = (FragmentNavigator) activity;

			// All four ids must exist in the featuresBasic layout, because each view is used
			// without a null check.
			final View viewAppLocking = view.findViewById(ViewIds.featureApplocking);
			viewAppLocking.setOnClickListener(new ApplockingClickListener(this, navigator));

			final View viewAdRep = view.findViewById(ViewIds.featureAdrep);
			viewAdRep.setOnClickListener(new AdrepClickListener(this, navigator));

			final View viewAntiTheft = view.findViewById(ViewIds.featureAntiTheft);
			viewAntiTheft.setOnClickListener(new AtRemoteClickListener(this, navigator));

			final View viewBackup = view.findViewById(ViewIds.featureBackup);
			viewBackup.setOnClickListener(new BackupClickListener(this, navigator));

		}
	}

	/**
	 * Nothing to do when attached; this page wires itself up in onViewCreated.
	 */
	@Override
	public void onAttachActivity(SherlockFragmentActivity activity) {

	}

	@Override
	public String getScreenTag() {
		return "b_features_basic_list";
	}

}
