package com.avast.android.generic.flowmaker;

import com.avast.android.backup.R;

/**
 * Views of the feature pages of the purchase flow.
 */
public final class FlowIds {

    public static final int feature_detail_icon = R.id.flow_feature_detail_icon;
    public static final int feature_detail_summary = R.id.flow_feature_detail_summary;
    public static final int feature_detail_title = R.id.flow_feature_detail_title;

    private FlowIds() {
    }
}
