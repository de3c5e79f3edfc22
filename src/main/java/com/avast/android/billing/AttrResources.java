package com.avast.android.billing;

import com.avast.android.backup.R;

/**
 * Theme attributes the subscription screen reads.
 */
public final class AttrResources {

    public static final int subscription_header = R.attr.billing_subscription_header;

    private AttrResources() {
    }
}
