package com.avast.android.generic.flowmaker;

import com.avast.android.backup.R;

/**
 * Views of the purchase flows.
 */
public final class ViewIds {

    public static final int buyButton = R.id.flow_buyButton;
    public static final int featureAdrep = R.id.flow_featureAdrep;
    public static final int featureAntiTheft = R.id.flow_featureAntiTheft;
    public static final int featureApplocking = R.id.flow_featureApplocking;
    public static final int featureBackup = R.id.flow_featureBackup;
    public static final int featureDescription = R.id.flow_featureDescription;
    public static final int featureImage = R.id.flow_featureImage;
    public static final int featureTitle = R.id.flow_featureTitle;
    public static final int goPremiumButton = R.id.flow_goPremiumButton;
    public static final int learnMoreButton = R.id.flow_learnMoreButton;
    public static final int pageIndicator = R.id.flow_pageIndicator;
    public static final int pager = R.id.flow_pager;
    public static final int premiumInfoText = R.id.flow_premiumInfoText;
    public static final int skipButton = R.id.flow_skipButton;

    private ViewIds() {
    }
}
