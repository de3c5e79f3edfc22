package com.avast.android.generic.flowmaker;

import com.avast.android.backup.R;

/**
 * Texts of the feature pages of the purchase flow.
 */
public final class FlowStrings {

    public static final int feature_adrep_summary = R.string.flow_feature_adrep_summary;
    public static final int feature_adrep_title = R.string.flow_feature_adrep_title;
    public static final int feature_applocking_summary = R.string.flow_feature_applocking_summary;
    public static final int feature_applocking_title = R.string.flow_feature_applocking_title;
    public static final int feature_at_remote_summary = R.string.flow_feature_at_remote_summary;
    public static final int feature_at_remote_title = R.string.flow_feature_at_remote_title;
    public static final int feature_backup_summary = R.string.flow_feature_backup_summary;
    public static final int feature_backup_title = R.string.flow_feature_backup_title;

    private FlowStrings() {
    }
}
