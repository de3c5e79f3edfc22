/*
 * Template for the single-feature detail pages of the purchase pager. It inflates one shared
 * layout, and once the view exists it fills the title, description and image from the three
 * resource ids that each subclass supplies. Subclasses therefore only return resource ids and a
 * screen tag.
 */
package com.avast.android.generic.flowmaker.purchase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.avast.android.chilli.StringResources;
import com.avast.android.generic.flowmaker.FlowFragment;
import com.avast.android.generic.flowmaker.Layouts;
import com.avast.android.generic.flowmaker.ViewIds;

public abstract class BFeatureDetailFragment extends FlowFragment<PurchaseFlowCallbacks> implements FeatureScreen {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		return inflater.inflate(Layouts.featureDetail, container, false);
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The shared layout must contain all three view ids, or the casts and setter calls below
		// fail on null.
		final TextView title = (TextView) view.findViewById(ViewIds.featureTitle);
		final TextView description = (TextView) view.findViewById(ViewIds.featureDescription);
		final ImageView iv = (ImageView) view.findViewById(ViewIds.featureImage);

		// Text is looked up through StringResources by id rather than by calling setText with the
		// raw resource id.
		title.setText(StringResources.getText(getTitleResId()));
		description.setText(StringResources.getText(getDescriptionResId()));
		iv.setImageResource(getImageResId());
	}

	protected abstract int getTitleResId();

	protected abstract int getDescriptionResId();

	protected abstract int getImageResId();

}
