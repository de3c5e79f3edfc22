package com.avast.android.billing;

import com.avast.android.backup.R;

/**
 * Layouts of the subscription screen.
 */
public final class LayoutResources {

    public static final int fragment_subscription = R.layout.billing_fragment_subscription;
    public static final int product_label = R.layout.billing_product_label;
    public static final int subscription_button = R.layout.billing_subscription_button;
    public static final int product_note = R.layout.billing_product_note;
    public static final int product_button = R.layout.billing_product_button;
    public static final int dialog_product_info = R.layout.billing_dialog_product_info;

    private LayoutResources() {
    }
}
