package com.avast.android.generic;

import android.content.Context;

import com.avast.android.billing.proto.ToolGroup;

/**
 * Settings of the application that the premium screens read: the signed-in account and the
 * premium state. {@link AccountSettings} keeps them in the application's preferences.
 */
public abstract class AppSettings {

	public static AppSettings get(Context context) {
		return ServiceLocator.get(context, AppSettings.class);
	}

	/**
	 * @return the name of the account the application is signed in with, or null
	 */
	public static String getAccountName(Context context) {
		return get(context).getAccountName();
	}

	/**
	 * @return the tool group (product family) the application's licences belong to
	 */
	public static ToolGroup getToolGroup(Context context) {
		return get(context).getToolGroup();
	}

	public abstract String getAccountName();

	public abstract boolean isAccountConnected();

	public abstract boolean isPremium();

	public abstract boolean isSubscribed();

	public abstract String getProductId();

	public abstract ToolGroup getPromo();

	/**
	 * @return the expiration date of the premium licence, -1 when it never expires
	 */
	public abstract long getExpirationDate();

	public abstract boolean isWelcomePremiumShown();

	public abstract void setWelcomePremiumShown();

	/**
	 * Forgets that the welcome premium screen was shown, so that it shows after the next purchase.
	 */
	public abstract void resetWelcomePremium();

	public boolean isSignedIn() {
		return isAccountConnected();
	}

	public boolean isSubscription() {
		return isSubscribed();
	}

	public String getSku() {
		return getProductId();
	}

	public ToolGroup getToolGroup() {
		return getPromo();
	}
}
