package com.avast.android.billing.internal.licensing.billing;

/**
 * Failure of the store's in-app billing service.
 */
public class BillingException extends Exception {

    FreeProductRequest result;

    public BillingException(FreeProductRequest result) {
        this(result, null);
    }

    public BillingException(int response, String message) {
        this(new FreeProductRequest(response, message));
    }

    public BillingException(int response, String message, Exception cause) {
        this(new FreeProductRequest(response, message), cause);
    }

    public BillingException(FreeProductRequest result, Exception cause) {
        super(result.getMessage(), cause);
        this.result = result;
    }

    public FreeProductRequest getResult() {
        return result;
    }
}
