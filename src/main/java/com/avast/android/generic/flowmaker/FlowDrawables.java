package com.avast.android.generic.flowmaker;

import com.avast.android.backup.R;

/**
 * Pictures of the feature pages of the purchase flow.
 */
public final class FlowDrawables {

    public static final int feature_adrep = R.drawable.flow_feature_adrep;
    public static final int feature_applocking = R.drawable.flow_feature_applocking;
    public static final int feature_at_remote = R.drawable.flow_feature_at_remote;
    public static final int feature_backup = R.drawable.flow_feature_backup;

    private FlowDrawables() {
    }
}
