package com.avast.android.billing.internal.licensing;

/**
 * Outcome of validating the stored purchases: the best licence found, if any.
 */
class ValidationResult {

    final ValidationResult2 result;
    final long expirationDate;
    final LicenseCheckResult rowState;
    final LicensingError errorReason;
    final boolean subscription;
    final String sku;

    ValidationResult(ValidationResult2 result, long expirationDate, LicenseCheckResult rowState, LicensingError errorReason, boolean subscription, String sku) {
        this.result = result;
        this.expirationDate = expirationDate;
        this.rowState = rowState;
        this.errorReason = errorReason;
        this.subscription = subscription;
        this.sku = sku;
    }
}
