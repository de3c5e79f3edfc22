package com.avast.android.billing.internal.licensing.billing;

/**
 * Result of an operation of the store's in-app billing service: its response code and a message.
 */
public class FreeProductRequest {

    int response;
    String message;

    public FreeProductRequest(int response, String message) {
        this.response = response;
        if (message == null || message.trim().length() == 0) {
            this.message = BillingClient.getResponseDesc(response);
        } else {
            this.message = message + " (response: " + BillingClient.getResponseDesc(response) + ")";
        }
    }

    public int getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return response == BillingClient.BILLING_RESPONSE_RESULT_OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return "BillingResult: " + getMessage();
    }
}
