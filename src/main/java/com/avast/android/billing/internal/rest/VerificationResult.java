package com.avast.android.billing.internal.rest;

import com.avast.android.billing.proto.GiftVoucherError;

/**
 * The licence server's answer to the validation of one purchase.
 */
public class VerificationResult {

    public final boolean valid;
    public final long expirationDate;
    public final long nextCheckDate;
    public final GiftVoucherError error;
    public final boolean subscription;

    public VerificationResult(boolean valid, long expirationDate, long nextCheckDate, GiftVoucherError error, boolean subscription) {
        this.valid = valid;
        this.expirationDate = expirationDate;
        this.nextCheckDate = nextCheckDate;
        this.error = error;
        this.subscription = subscription;
    }
}
