/*
 * Decides whether a preference key belongs to a fixed set of known settings, by exact match
 * against listed names or by prefix for families of keys.
 */
package com.avast.android.generic;

public class SettingKeys {

	public static boolean isKnownSettingKey(String key) {
		// Null returns false before any comparison. Exact names must match including case, so
		// Language with a capital letter returns false. Prefix entries accept any suffix:
		// premiumSku_ followed by any text matches, and so does userUniqueId with nothing after
		// it.
		return (key != null)
				&& (key.equals("encaccesscode") || key.equals("enctempaccesscode") || key.equals("tempaccesscoderecoverynumber")
						|| key.equals("tempaccesscodeissuetime") || key.equals("tempaccesscodelastknowntime")
						|| key.equals("tempaccesscodetimeouttime") || key.equals("tempaccesscodereceivertickauthtoken")
						|| key.equals("tempaccesscodereceiversmsauthtoken") || key.equals("logcatavailable")
						|| key.equals("c2dmri") || key.equals("c2dmowner") || key.equals("id") || key.equals("restorechecked")
						|| key.equals("guid") || key.equals("paswordProtection") || key.equals("communityIQEnabled")
						|| key.equals("language") || key.equals("splitcdma") || key.equals("accountEmail") || key.equals("auid")
						|| key.equals("accountEncKey") || key.equals("accountCommPassword") || key.equals("accountReport")
						|| key.equals("accountReportFrequency") || key.equals("accountSmsGateway") || key.equals("accountLuid")
						|| key.equals("not1") || key.equals("not2") || key.equals("accountSmsSending")
						|| key.startsWith("premiumAccount_") || key.startsWith("premiumExpirationDate_")
						|| key.startsWith("premiumIsSubscription_") || key.startsWith("premiumSku_")
						|| key.equals("welcomePremiumShown") || key.startsWith("promoNotificationDismissed_")
						|| key.startsWith("promoDismissed_") || key.startsWith("userUniqueId")
						|| key.startsWith("gamificationSendAttempCounter"));
	}

}
