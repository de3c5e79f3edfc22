package com.avast.android.generic.util;

import android.app.Activity;
import android.content.Context;

import com.avast.android.billing.BillingOrder;
import com.avast.android.billing.PaymentProvider;
import com.avast.android.billing.PurchaseFailure;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks screens and events of the application. No analytics service is
 * called: each hit is kept in a short list of the latest hits and written to
 * the debug log.
 */
public class Analytics {

	private static final String TAG = "Analytics";

	private static final int MAX_HITS = 100;

	private static Analytics instance;

	private final TrackingProduct product;

	private final boolean production;

	private final List<String> hits = new ArrayList<String>();

	private String partnerId;

	/**
	 * Returns the tracker of the application (the one its
	 * {@code getSystemService} serves), or a shared local one.
	 */
	public static synchronized Analytics getInstance(Context context) {
		Context appContext = context.getApplicationContext();
		Object service = appContext.getSystemService(Analytics.class.toString());
		if (service instanceof Analytics) {
			return (Analytics) service;
		}
		if (instance == null) {
			instance = new Analytics(appContext, null, false);
		}
		return instance;
	}

	protected Analytics(Context context, TrackingProduct product, boolean production) {
		this.product = product;
		this.production = production;
	}

	public void trackEvent(String category, String action, String label, long value) {
		StringBuilder hit = new StringBuilder();
		hit.append(product != null ? product.getLabel() : "-");
		hit.append(production ? "" : " (dry run)");
		if (partnerId != null) {
			hit.append(" [").append(partnerId).append("]");
		}
		hit.append(' ').append(category).append('/').append(action).append('/').append(label).append('/').append(value);
		String text = hit.toString();
		synchronized (hits) {
			if (hits.size() == MAX_HITS) {
				hits.remove(0);
			}
			hits.add(text);
		}
		DebugLog.logDebug(TAG, text);
	}

	/**
	 * @return the latest hits, oldest first
	 */
	public List<String> getHits() {
		synchronized (hits) {
			return new ArrayList<String>(hits);
		}
	}

	public void trackScreen(String screenName) {
		trackEvent("screen", "view", screenName, 0L);
	}

	public void trackEvent(String action) {
		trackEvent("event", action, null, 0L);
	}

	public void trackEvent(TrackingOrigin origin, String action, String label) {
		trackEvent(origin.getLabel(), action, label, 0L);
	}

	public void trackAction(String screenName) {
		trackEvent("action", screenName, null, 0L);
	}

	public void trackAction(TrackingAction action, String label) {
		trackEvent("action", action.getLabel(), label, 0L);
	}

	public void trackLabel(String label) {
		trackEvent("label", "label", label, 0L);
	}

	public void trackPair(String name, String value) {
		trackEvent("pair", name, value, 0L);
	}

	public void trackTriple(String name, String action, String value) {
		trackEvent(name, action, value, 0L);
	}

	public void trackValue(String action, float value) {
		trackEvent("value", action, null, Math.round(value));
	}

	public void trackPairValue(String action, String label, float value) {
		trackEvent("value", action, label, Math.round(value));
	}

	public void trackScreenValue(String screenName, String action, float value) {
		trackEvent(screenName, action, null, Math.round(value));
	}

	public void trackPurchaseFailure(PurchaseFailure failure, String label) {
		trackEvent("purchase", failure.getCode(), label, 0L);
	}

	public void trackProviderStart(PaymentProvider provider) {
		trackEvent("provider", "start", provider.getCode(), 0L);
	}

	public void trackProviderEnd(PaymentProvider provider) {
		trackEvent("provider", "end", provider.getCode(), 0L);
	}

	public void trackProviderError(PaymentProvider provider) {
		trackEvent("provider", "error", provider.getCode(), 0L);
	}

	public void trackProviderCancel(PaymentProvider provider) {
		trackEvent("provider", "cancel", provider.getCode(), 0L);
	}

	public void trackStep(BillingOrder order) {
		trackEvent("purchase", "order", order.orderId, Math.round(order.totalPrice));
	}

	public void trackSearch(String promoCode) {
		trackEvent("subscription", "search", promoCode, 0L);
	}

	public void trackView(String sku, float price) {
		trackEvent("subscription", "view", sku, Math.round(price));
	}

	public void trackPurchaseStart(String sku, float price) {
		trackEvent("subscription", "purchaseStart", sku, Math.round(price));
	}

	public void trackFreeActivated(String sku, float price) {
		trackEvent("subscription", "freeActivated", sku, Math.round(price));
	}

	public void track(TrackingCategory category, String label) {
		trackEvent(category.getLabel(), "click", label, 0L);
	}

	public void trackCategory(AnalyticsCategory category) {
		trackEvent(category.getLabel(), "view", null, 0L);
	}

	public void trackTermsAnswer(TermsAnswer answer) {
		trackEvent(AnalyticsCategory.POST_INSTALL.getLabel(), "terms", answer.getLabel(), 0L);
	}

	public void trackSend() {
		trackEvent("satisfaction", "send", null, 0L);
	}

	public void trackFeedbackForm() {
		trackEvent("satisfaction", "feedbackForm", null, 0L);
	}

	public void trackClose() {
		trackEvent("satisfaction", "close", null, 0L);
	}

	public void activityCreate(Activity activity, String partnerId) {
		this.partnerId = partnerId;
	}

	public void activityStart(Activity activity) {
		trackEvent("activity", "start", activity.getClass().getSimpleName(), 0L);
	}

	public void activityStop2(Activity activity) {
		trackEvent("activity", "stop", activity.getClass().getSimpleName(), 0L);
	}
}
