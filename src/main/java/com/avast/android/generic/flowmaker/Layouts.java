package com.avast.android.generic.flowmaker;

import com.avast.android.backup.R;

/**
 * Layouts of the purchase flows.
 */
public final class Layouts {

    public static final int featureDetail = R.layout.flow_feature_detail_b;
    public static final int featuresBasic = R.layout.flow_features_basic;
    public static final int premiumInfoDialog = R.layout.flow_premium_info_dialog;
    public static final int purchaseFlowB = R.layout.flow_purchase_flow_b;
    public static final int purchaseFlowWizardB = R.layout.flow_purchase_flow_wizard_b;
    public static final int whyToBuy = R.layout.flow_why_to_buy;

    private Layouts() {
    }
}
