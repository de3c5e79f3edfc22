/*
 * Analytics sink passed to BillingSdk.init. The billing flow reports screens, events, labels,
 * timings, order steps and numeric values through it, plus start, end, cancel and error notices
 * per payment provider and purchase failures with a message.
 */
package com.avast.android.billing;

public interface BillingTracker {

    public void trackScreen(String screenName);

    public void trackEvent(String action);

    public void trackLabel(String label);

    public void trackTiming(String category);

    public void trackAction(String screenName);

    public void trackStep(BillingOrder billingOrder);

    public void trackPair(String name, String value);

    public void trackTriple(String name, String secret, String value);

    /**
     * flush takes no arguments, letting callers ask an implementation to emit anything it still
     * holds.
     */
    public void flush();

    public void trackValue(String action, float value);

    public void trackScreenValue(String screenName, String action, float value);

    public void trackPairValue(String action, String value, float secret);

    public void trackProviderError(PaymentProvider paymentProvider);

    public void trackProviderStart(PaymentProvider paymentProvider);

    public void trackProviderEnd(PaymentProvider paymentProvider);

    public void trackProviderCancel(PaymentProvider paymentProvider);

    public void trackPurchaseFailure(PurchaseFailure purchaseFailure, String message);

}
