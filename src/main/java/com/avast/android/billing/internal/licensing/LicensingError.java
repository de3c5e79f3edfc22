package com.avast.android.billing.internal.licensing;

/**
 * License check failed result.
 */
public enum LicensingError {

    NO_CONNECTION,

    BILLING_NOT_AVAILABLE,

    CANNOT_RESTORE,

    RESTORE_TOO_OFTEN,

    GOOGLE_PLAY_ERROR,

    GOOGLE_PLAY_ERROR_INTENT,

    NO_GOOGLE_ACCOUNT,

    GOOGLE_ACCOUNT_VALIDATION_ERROR_RETRY,

    GOOGLE_ACCOUNT_NOT_RECOVERABLE,

    /**
     * The purchase is not valid.
     */
    INVALID,

    GENERIC,

    // Google Vouchers
    GV_TOO_MANY_ACCOUNTS,

    GV_TOO_MANY_GUIDS,

    GV_NON_UNIQUE_GUID,

    /**
     * Voucher code doesn't match any existing voucher.
     */
    GV_VOUCHER_CODE_UNKNOWN,

    /**
     * Voucher code was already used.
     */
    GV_VOUCHER_CODE_ALREADY_CONSUMED,

    /**
     * Voucher code is locked.
     */
    GV_VOUCHER_CODE_LOCKED,

    GV_VOUCHER_CODE_WRONG_LICENSE,

    COMMIT_COMMUNICATION_PROBLEM,

    GV_LICENSE_ALREADY_EXPIRED, GV_LICENSE_INVALID,

    CAN_NOT_VALIDATE_GOOGLE_ACCOUNTS_GENERIC;

}
