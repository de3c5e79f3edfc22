/*
 * Supplies the text that ExistingSubscriptionFragment shows for an existing subscription.
 */
package com.avast.android.billing.v2.fragment;

public interface SubscriptionHost {

    public String getSubscriptionTitle();

}
