/*
 * Fixed set of purchase-start events, each carrying the exact name string sent to the tracker.
 * PurchaseEvents chooses which ones apply to an offer, and AbTestReporter reports them through
 * getEventName.
 */
package com.avast.android.billing.v2;

enum PurchaseEvent {
    PURCHASE_STARTED_ALL("purchase_started_All"),
    PURCHASE_STARTED_YEARLY("purchase_started_Yearly"),
    PURCHASE_STARTED_MONTHLY("purchase_started_Monthly"),
    PURCHASE_STARTED_CREDIT_CARD("purchase_started_Credit_card"),
    PURCHASE_STARTED_GOOGLE_PLAY("purchase_started_Google_play"),
    PURCHASE_STARTED_CARRIER_BILLING("purchase_started_Carrier_billing"),
    PURCHASE_STARTED_PROMO("purchase_started_Promo"),
    PURCHASE_STARTED_AVAST_COM_WEB("purchase_started_Avast.com-web");

    private String eventName;

    PurchaseEvent(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
