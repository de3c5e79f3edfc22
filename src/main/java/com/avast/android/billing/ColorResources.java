package com.avast.android.billing;

import com.avast.android.backup.R;

/**
 * Colours of the subscription screen texts.
 */
public final class ColorResources {

    public static final int text_error = R.color.billing_text_error;
    public static final int text_warning = R.color.billing_text_warning;

    private ColorResources() {
    }
}
