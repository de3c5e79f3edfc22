package com.avast.android.billing;

import com.avast.android.backup.R;

/**
 * Margins of the subscription screen.
 */
public final class DimenResources {

    public static final int item_margin = R.dimen.billing_item_margin;
    public static final int item_margin_wide = R.dimen.billing_item_margin_wide;

    private DimenResources() {
    }
}
