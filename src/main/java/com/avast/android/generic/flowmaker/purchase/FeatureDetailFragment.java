/*
 * Base for the purchase flow's feature detail screens. It inflates one shared layout and fills its
 * title, summary and icon views from three resource ids that each subclass supplies. Subclasses
 * change only those ids and their screen identity, not the layout or the binding.
 */
package com.avast.android.generic.flowmaker.purchase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.avast.android.generic.flowmaker.FlowFragment;
import com.avast.android.generic.flowmaker.FlowIds;
import com.avast.android.generic.flowmaker.FlowLayouts;

/**
 * Typed to PurchaseFlowCallbacks through FlowFragment. The FeatureScreen members not defined here
 * are left to the concrete subclasses.
 */
public abstract class FeatureDetailFragment extends FlowFragment<PurchaseFlowCallbacks> implements FeatureScreen {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(FlowLayouts.fragment_feature_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView titleView = (TextView) view.findViewById(FlowIds.feature_detail_title);
        TextView summaryView = (TextView) view.findViewById(FlowIds.feature_detail_summary);
        ImageView iconView = (ImageView) view.findViewById(FlowIds.feature_detail_icon);

        // These are int overloads, so each value must be a valid string or drawable resource id;
        // an unknown id makes the framework throw Resources.NotFoundException.
        titleView.setText(getTitleResId());
        summaryView.setText(getSummaryResId());
        iconView.setImageResource(getIconResId());
    }

    /**
     * Resource id of the string shown as the title.
     */
    protected abstract int getTitleResId();

    /**
     * Resource id of the string shown below the title as the summary.
     */
    protected abstract int getSummaryResId();

    /**
     * Resource id of the drawable shown in the icon view.
     */
    protected abstract int getIconResId();
}
