package com.avast.android.billing.internal.licensing;

/**
 * License check result.
 */
public enum LicenseCheckResult {

    /**
     * License is valid.
     */
    VALID,

    UNKNOWN,

    PROGRESS,

    /**
     * No license is available.
     */
    NOT_AVAILABLE,

    /**
     * License wasn't checked yet.
     */
    NONE

}
