package com.avast.android.generic.licensing;

import android.content.Context;

import com.avast.android.generic.AppSettings;
import com.avast.android.generic.Application;
import com.avast.android.generic.ServiceLocator;

/**
 * Used to retrieve license state
 * 
 */
public class PremiumHelper {

	/**
	 * Returns true if the stored license state is premium.
	 * 
	 * @param context
	 *            application context
	 * @return true if account is premium
	 */
	public static boolean isPremium(Context context) {
		// In case of free builds, all features are available
		if (!Application.premiumEnabled) {
			return true;
		}
		// In case of premium builds, we must ask AppSettings
		return ServiceLocator.get(context, AppSettings.class).isPremium();
	}

	/**
	 * @return stored expiration date if premium, -2 otherwise
	 */
	public static long getExpirationDate(Context context) {
		if (!isPremium(context)) {
			return -2;
		}

		AppSettings sm = ServiceLocator.get(context, AppSettings.class);
		return sm.getExpirationDate();
	}

	/**
	 * @return true if user has license subscription
	 */
	public static boolean isSubscription(Context context) {
		if (!isPremium(context)) {
			return false;
		}

		AppSettings sm = ServiceLocator.get(context, AppSettings.class);
		return sm.isSubscription();
	}

	/**
	 * @return true if the stored sku contains "trial", false otherwise or if
	 *         there is no sku
	 */
	public static boolean isTrial(Context context) {
		if (!isPremium(context)) {
			return false;
		}
		AppSettings sm = ServiceLocator.get(context, AppSettings.class);
		String sku = sm.getSku();
		return sku != null && sku.contains("trial");
	}

	/**
	 * @return stored sku, or an empty string in free builds
	 */
	public static String getSku(Context context) {
		if (!Application.premiumEnabled) {
			return "";
		}
		return ServiceLocator.get(context, AppSettings.class).getSku();
	}
}
