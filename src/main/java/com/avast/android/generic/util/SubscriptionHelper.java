package com.avast.android.generic.util;

import android.content.Context;
import android.text.TextUtils;

import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.ServiceLocator;

/**
 * State of the premium subscription as the welcome screen shows it.
 */
public class SubscriptionHelper {

	/**
	 * @return true when the premium licence is active on this device
	 */
	public static boolean isActivated(Context context) {
		return settings(context).isPremium();
	}

	/**
	 * @return the account the licence is linked with, or null
	 */
	public static String getLinkedAccount(Context context) {
		AccountSettings settings = settings(context);
		return settings.isAccountConnected() ? settings.getAccountName() : null;
	}

	/**
	 * @return true when a licence of the purchase has been restored from the licence server
	 */
	public static boolean isRestored(Context context) {
		return !TextUtils.isEmpty(settings(context).getLicenseId());
	}

	private static AccountSettings settings(Context context) {
		return ServiceLocator.getAccountService(context, AccountSettings.class);
	}
}
