/*
 * Adapter that sends billing tracking calls to the Analytics instance fetched in the constructor.
 * Most methods pass their arguments on to the Analytics method of the same name. trackTiming and
 * flush instead become generic trackEvent calls under the subscriptionFragment category with a
 * value of 0.
 */
package com.avast.android.generic.billing;

import android.content.Context;

import com.avast.android.billing.BillingOrder;
import com.avast.android.billing.BillingTracker;
import com.avast.android.billing.PaymentProvider;
import com.avast.android.billing.PurchaseFailure;
import com.avast.android.generic.util.Analytics;

public class BillingAnalyticsTracker implements BillingTracker {
  /**
   * Set once in the constructor and used by every method.
   */
  private Analytics analytics;

  public BillingAnalyticsTracker(Context context) {
    analytics = Analytics.getInstance(context);
  }

  @Override public void trackEvent(String id) {
    analytics.trackEvent(id);
  }

  @Override public void trackPair(String id1, String id2) {
    analytics.trackPair(id1, id2);
  }

  @Override public void trackTriple(String id, String param1, String param2) {
    analytics.trackTriple(id, param1, param2);
  }

  @Override public void trackPairValue(String id1, String id2, float value) {
    analytics.trackPairValue(id1, id2, value);
  }

  @Override public void trackValue(String id, float value) {
    analytics.trackValue(id, value);
  }

  @Override public void trackScreenValue(String screen, String action, float value) {
    analytics.trackScreenValue(screen, action, value);
  }

  @Override public void trackScreen(String id) {
    analytics.trackScreen(id);
  }

  @Override public void trackAction(String id) {
    analytics.trackAction(id);
  }

  @Override public void trackPurchaseFailure(PurchaseFailure failure, String checked_licenseId) {
    analytics.trackPurchaseFailure(failure, checked_licenseId);
  }

  @Override public void trackProviderStart(PaymentProvider provider) {
    analytics.trackProviderStart(provider);
  }

  @Override public void trackProviderEnd(PaymentProvider provider) {
    analytics.trackProviderEnd(provider);
  }

  @Override public void trackProviderError(PaymentProvider provider) {
    analytics.trackProviderError(provider);
  }

  @Override public void trackProviderCancel(PaymentProvider provider) {
    analytics.trackProviderCancel(provider);
  }

  @Override public void trackStep(BillingOrder order) {
    analytics.trackStep(order);
  }

  @Override public void trackTiming(String id) {
    // For example, trackTiming("buy") sends category subscriptionFragment, action click, label buy
    // and value 0; no time is measured here.
    analytics.trackEvent("subscriptionFragment", "click", id, 0L);
  }

  @Override public void flush() {
    // Sends a manage event with a null label; this class buffers nothing, so there is nothing else
    // to flush.
    analytics.trackEvent("subscriptionFragment", "manage", null, 0L);
  }

  @Override public void trackLabel(String id) {
    analytics.trackLabel(id);
  }
}
