package com.avast.android.billing;

import com.avast.android.backup.R;

/**
 * Colours of the billing screens.
 */
public final class ColorIds {

    public static final int purchase_method_normal = R.color.billing_purchase_method_normal;
    public static final int purchase_method_selected = R.color.billing_purchase_method_selected;
    public static final int subscriptionTitleColor = R.color.billing_subscription_title;

    private ColorIds() {
    }
}
