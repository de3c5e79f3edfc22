package com.avast.android.generic.flowmaker;

import com.avast.android.backup.R;

/**
 * Layouts of the purchase flow in the wizard.
 */
public final class FlowLayouts {

    public static final int activity_purchase_flow_wizard = R.layout.flow_activity_purchase_flow_wizard;
    public static final int fragment_feature_detail = R.layout.flow_fragment_feature_detail;

    private FlowLayouts() {
    }
}
