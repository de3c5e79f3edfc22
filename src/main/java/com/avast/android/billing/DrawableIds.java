package com.avast.android.billing;

import com.avast.android.backup.R;

/**
 * Drawables of the billing screens.
 */
public final class DrawableIds {

    public static final int a = R.drawable.billing_ic_subscription_valid;
    public static final int b = R.drawable.billing_ic_subscription_not_available;
    public static final int c = R.drawable.billing_ic_subscription_unknown;
    public static final int e = R.drawable.billing_button_subscription_not_available;
    public static final int f = R.drawable.billing_button_subscription;
    public static final int g = R.drawable.billing_button_subscription_unknown;
    public static final int purchase_option_radio = R.drawable.billing_purchase_option_radio;
    public static final int voucherValid = R.drawable.billing_voucher_valid;
    public static final int voucherInvalid = R.drawable.billing_voucher_invalid;
    public static final int ic_voucher_valid = R.drawable.billing_voucher_valid;
    public static final int ic_voucher_invalid = R.drawable.billing_voucher_invalid;
    public static final int subscriptionActionBarBackground = R.drawable.billing_subscription_action_bar_background;
    public static final int buttonEnabled = R.drawable.billing_button_subscription;
    public static final int buttonDisabled = R.drawable.billing_button_subscription_not_available;
    public static final int POSITION_TOP = R.drawable.billing_option_top;
    public static final int POSITION_MIDDLE = R.drawable.billing_option_middle;
    public static final int POSITION_BOTTOM = R.drawable.billing_option_bottom;
    public static final int POSITION_ONLY_ONE = R.drawable.billing_option_only_one;

    private DrawableIds() {
    }
}
