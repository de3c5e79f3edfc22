package com.avast.android.billing;

import com.avast.android.backup.R;

/**
 * Ids of the messages the voucher dialog sends to the subscription screen.
 */
public final class MessageIds {

    public static final int voucherCodeSubmitted = R.id.billing_voucher_code_entered;

    private MessageIds() {
    }
}
