package com.avast.android.billing.internal.licensing;

/**
 * Represents result of a license validation.
 */
public enum ValidationResult2 {

    VALID,

    INVALID,

    TRY_AGAIN

}
