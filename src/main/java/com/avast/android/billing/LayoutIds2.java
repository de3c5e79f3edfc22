package com.avast.android.billing;

import com.avast.android.backup.R;

/**
 * Layouts of the billing screens, by the names the billing code gives them.
 */
public final class LayoutIds2 {

    public static final int dialog_voucher = R.layout.billing_dialog_voucher;
    public static final int fragment_error_message = R.layout.billing_fragment_error_message;
    public static final int fragment_existing_subscription = R.layout.billing_fragment_existing_subscription;
    public static final int fragment_loading_purchase = R.layout.billing_fragment_loading_purchase;
    public static final int fragment_purchase = R.layout.billing_fragment_purchase;
    public static final int item_purchase_method = R.layout.billing_item_purchase_method;
    public static final int promo_screen_activity = R.layout.billing_promo_screen_activity;
    public static final int single_pane_activity = R.layout.billing_single_pane_activity;
    public static final int e = R.layout.billing_subscription_state_button;
    public static final int p = R.layout.billing_promo_crouton;

    private LayoutIds2() {
    }
}
