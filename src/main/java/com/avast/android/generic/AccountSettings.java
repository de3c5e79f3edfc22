package com.avast.android.generic;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;

import com.avast.android.billing.LicenseState;
import com.avast.android.billing.proto.ToolGroup;
import com.avast.android.billing.ui.promo.PromoCampaign;
import com.avast.android.generic.app.passwordrecovery.PasswordRecoveryHelper;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.UUID;

/**
 * Account and settings model of the application, kept in the application's shared preferences.
 * It holds the avast! account, the PIN, the C2DM registration and the premium (license) state;
 * applications extend it with their own settings.
 */
public class AccountSettings extends AppSettings implements LicenseState {

	/** PIN that counts as "no PIN set". */
	private static final String DEFAULT_PIN = "0000";

	protected static final String KEY_PIN = "encaccesscode";
	private static final String KEY_RECOVERY_NUMBER = "tempaccesscoderecoverynumber";
	private static final String KEY_PROTECTION = "paswordProtection";
	private static final String KEY_GUEST_PIN = "guestPin";
	private static final String KEY_C2DM_ID = "c2dmri";
	private static final String KEY_C2DM_OWNER = "c2dmowner";
	private static final String KEY_DEVICE_ID = "id";
	private static final String KEY_GUID = "guid";
	private static final String KEY_UUID = "userUniqueId";
	private static final String KEY_LANGUAGE = "language";
	private static final String KEY_EULA_SHARING = "communityIQEnabled";
	private static final String KEY_ACCOUNT_NAME = "accountName";
	private static final String KEY_ACCOUNT_EMAIL = "accountEmail";
	private static final String KEY_ACCOUNT_ID = "auid";
	private static final String KEY_ACCOUNT_KEY = "accountEncKey";
	private static final String KEY_ACCOUNT_PASSWORD = "accountCommPassword";
	private static final String KEY_ACCOUNT_SUBSCRIPTION = "accountSubscriptionStatus";
	private static final String KEY_ACCOUNT_EXPIRES = "accountExpires";
	private static final String KEY_CONNECTION_CHECKED = "accountConnectionChecked";
	private static final String KEY_OEM_PARTNER = "oemPartner";
	private static final String KEY_RETRY_COUNT = "gamificationSendAttempCounter";
	private static final String KEY_LICENSE_RESULT = "licenseResult";
	private static final String KEY_BACKUP_PROTECTION = "backupPasswordProtection";

	private static final String KEY_PREMIUM = "premiumAccount_";
	private static final String KEY_EXPIRY = "premiumExpirationDate_";
	private static final String KEY_SUBSCRIPTION = "premiumIsSubscription_";
	private static final String KEY_SKU = "premiumSku_";
	private static final String KEY_TRIAL = "premiumTrial";
	private static final String KEY_LICENSE = "premiumLicense";
	private static final String KEY_LICENSE_TOKEN = "premiumToken";
	private static final String KEY_PURCHASE_ID = "premiumPurchaseId";
	private static final String KEY_ORDER_ID = "premiumOrderId";
	private static final String KEY_PENDING = "premiumPending";
	private static final String KEY_LAST_CHECK = "premiumLastCheck";
	private static final String KEY_RECONFIRMATION = "premiumReconfirmation";
	private static final String KEY_PROMO = "premiumPromo";
	private static final String KEY_PROMO_DISMISSED = "promoDismissed_";
	private static final String KEY_WELCOME_PREMIUM_SHOWN = "welcomePremiumShown";
	private static final String KEY_CONSUMED_PARTNER_ID = "consumedPartnerId";

	/** How long a checked license state is trusted (a day). */
	private static final long LICENSE_CACHE_TIME = 24L * 60 * 60 * 1000;

	private static final long DAY = 24L * 60 * 60 * 1000;

	protected final Context mContext;

	private SharedPreferences mPreferences;

	public AccountSettings(Context context) {
		mContext = context;
	}

	protected synchronized SharedPreferences getPreferences() {
		if (mPreferences == null) {
			if (mContext == null) {
				throw new IllegalStateException("settings without context");
			}
			mPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		}
		return mPreferences;
	}

	public Context getContext() {
		return mContext;
	}

	// plain values

	public boolean getBoolean(String key, boolean defValue) {
		return getPreferences().getBoolean(key, defValue);
	}

	public void putBoolean(String key, boolean value) {
		getPreferences().edit().putBoolean(key, value).apply();
	}

	public void setBoolean(String key, boolean value) {
		getPreferences().edit().putBoolean(key, value).commit();
	}

	public int getInt(String key, int defValue) {
		return getPreferences().getInt(key, defValue);
	}

	public void putInt(String key, int value) {
		getPreferences().edit().putInt(key, value).apply();
	}

	public long getLong(String key, long defValue) {
		return getPreferences().getLong(key, defValue);
	}

	public void putLong(String key, long value) {
		getPreferences().edit().putLong(key, value).apply();
	}

	public String getString(String key, String defValue) {
		return getPreferences().getString(key, defValue);
	}

	public void putString(String key, String value) {
		getPreferences().edit().putString(key, value).apply();
	}

	public String getString(String key) {
		return getString(key, null);
	}

	/** Stores the value at once; false when it could not be written. */
	public boolean setString(String key, String value) {
		return getPreferences().edit().putString(key, value).commit();
	}

	public void remove(String key) {
		getPreferences().edit().remove(key).apply();
	}

	/** Writes the changes made so far to storage and waits for it. */
	public boolean commit() {
		return getPreferences().edit().commit();
	}

	@Override
	public void save() {
		commit();
	}

	// hashing of secrets

	public static byte[] hash(byte[] data) {
		try {
			return MessageDigest.getInstance("SHA-256").digest(data);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	public static String encode(byte[] data) {
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}

	private static String encodePin(String pin) {
		return encode(hash(pin.getBytes()));
	}

	// account

	public void saveAccount(Context context, String username, String password, String userId, String email,
			String sessionToken, String subscriptionStatus, String expires) {
		SharedPreferences.Editor editor = getPreferences().edit();
		editor.putString(KEY_ACCOUNT_NAME, username);
		editor.putString(KEY_ACCOUNT_PASSWORD, password);
		editor.putString(KEY_ACCOUNT_ID, userId);
		editor.putString(KEY_ACCOUNT_EMAIL, email);
		editor.putString(KEY_ACCOUNT_KEY, sessionToken);
		editor.putString(KEY_ACCOUNT_SUBSCRIPTION, subscriptionStatus);
		editor.putString(KEY_ACCOUNT_EXPIRES, expires);
		editor.commit();
	}

	/** Called when the connection to the account was checked successfully. */
	public static void onConnectionChecked(Context context) {
		AccountSettings settings = ServiceLocator.getService(context, AccountSettings.class);
		settings.putLong(KEY_CONNECTION_CHECKED, System.currentTimeMillis());
		settings.commit();
	}

	public boolean hasAccount() {
		return !TextUtils.isEmpty(getAccountId());
	}

	public boolean isAccountConnected() {
		return hasAccount();
	}

	public boolean isConnected() {
		return hasAccount();
	}

	@Override
	public boolean isRegistered() {
		return hasAccount();
	}

	@Override
	public String getAccountName() {
		return getString(KEY_ACCOUNT_NAME, "");
	}

	public String getEmail() {
		return getString(KEY_ACCOUNT_EMAIL, "");
	}

	public String getAccountId() {
		return getString(KEY_ACCOUNT_ID, null);
	}

	public String getAuid() {
		return getAccountId();
	}

	public String getAccountKey() {
		return getString(KEY_ACCOUNT_KEY, null);
	}

	public String getAuthToken() {
		return getAccountKey();
	}

	public String getPassword() {
		return getString(KEY_ACCOUNT_PASSWORD, null);
	}

	/** The PIN, as the remote CODE command sets it (the account's password is saved with the account). */
	public void setPassword(String password) {
		setPin(password);
	}

	// identity of this installation

	private synchronized String getOrCreateId(String key, boolean hex) {
		String id = getString(key, null);
		if (id == null) {
			id = UUID.randomUUID().toString();
			if (hex) {
				id = id.replace("-", "");
			}
			putString(key, id);
			commit();
		}
		return id;
	}

	public String getDeviceId() {
		return getOrCreateId(KEY_DEVICE_ID, false);
	}

	public String getGuid() {
		return getOrCreateId(KEY_GUID, false);
	}

	public String getInstallationGuid() {
		return getGuid();
	}

	public String getUuidHex() {
		return getOrCreateId(KEY_UUID, true);
	}

	public String getOemPartner() {
		return getString(KEY_OEM_PARTNER, null);
	}

	public String getLanguage() {
		return getString(KEY_LANGUAGE, Locale.getDefault().getLanguage());
	}

	public void setLanguage(String language) {
		putString(KEY_LANGUAGE, language);
		commit();
	}

	public boolean isEulaSharingEnabled() {
		return getBoolean(KEY_EULA_SHARING, false);
	}

	public void setEulaSharingEnabled(boolean enabled) {
		putBoolean(KEY_EULA_SHARING, enabled);
		commit();
	}

	public boolean isFallbackEnabled() {
		return true;
	}

	// the app's notification stays in the status bar
	public boolean isNotificationPermanent() {
		return getBoolean("notificationPermanent", false);
	}

	// PIN

	public void setPin(String pin) {
		putString(KEY_PIN, encodePin(pin));
		commit();
	}

	/** Whether a PIN was stored with setPin. */
	public boolean isPinSet() {
		return getString(KEY_PIN, null) != null;
	}

	public boolean matchesPin(String pin) {
		if (pin == null) {
			return false;
		}
		return getString(KEY_PIN, encodePin(DEFAULT_PIN)).equals(encodePin(pin));
	}

	/** Matches the recovery code sent for a forgotten PIN while the recovery is open. */
	public boolean matchesAlternatePin(String pin) {
		return PasswordRecoveryHelper.isRecoveryCode(mContext, pin);
	}

	public boolean checkPassword(String pin) {
		return matchesPin(pin);
	}

	public boolean isPinCorrect(String pin) {
		return matchesPin(pin);
	}

	public boolean isGuestPinEnabled() {
		return !TextUtils.isEmpty(getGuestPin());
	}

	public String getGuestPin() {
		return getString(KEY_GUEST_PIN, null);
	}

	public boolean isProtectionEnabled() {
		return getBoolean(KEY_PROTECTION, false);
	}

	public void setProtectionEnabled(boolean enabled) {
		putBoolean(KEY_PROTECTION, enabled);
		commit();
	}

	public boolean isPasswordProtectionEnabled() {
		return isProtectionEnabled();
	}

	public boolean isBackupPasswordProtectionEnabled() {
		return getBoolean(KEY_BACKUP_PROTECTION, false);
	}

	public synchronized void setBackupPasswordProtectionEnabled(boolean enable) {
		putBoolean(KEY_BACKUP_PROTECTION, enable);
		save();
	}

	/** A PIN has to be entered when protection is on and a PIN other than the default is set. */
	public boolean hasPinLock() {
		return isProtectionEnabled() && !matchesPin(DEFAULT_PIN);
	}

	public String getRecoveryNumber() {
		return getString(KEY_RECOVERY_NUMBER, null);
	}

	public void setRecoveryNumber(String number) {
		putString(KEY_RECOVERY_NUMBER, number);
		commit();
	}

	public String getRecoveryAddress() {
		return getEmail();
	}

	// C2DM

	public void setC2dmId(Context context, String registrationId) {
		putString(KEY_C2DM_ID, registrationId);
		putString(KEY_C2DM_OWNER, context.getPackageName());
	}

	public String getC2dmId() {
		return getString(KEY_C2DM_ID, null);
	}

	public void removeC2dmId() {
		remove(KEY_C2DM_ID);
		remove(KEY_C2DM_OWNER);
	}

	// sending retries

	public int getRetryCount() {
		return getInt(KEY_RETRY_COUNT, 0);
	}

	public void incrementRetryCount() {
		putInt(KEY_RETRY_COUNT, getRetryCount() + 1);
		commit();
	}

	public void resetRetryCount() {
		remove(KEY_RETRY_COUNT);
		commit();
	}

	// license state

	public void setLicenseResult(int code) {
		putInt(KEY_LICENSE_RESULT, code);
		commit();
	}

	private String premiumKey(String prefix) {
		return prefix + (mContext != null ? mContext.getPackageName() : "");
	}

	@Override
	public long getCacheTime() {
		return LICENSE_CACHE_TIME;
	}

	@Override
	public long getLastCheck() {
		return getLong(KEY_LAST_CHECK, 0L);
	}

	@Override
	public String getLicenseId() {
		return getString(KEY_LICENSE, null);
	}

	@Override
	public String getToken() {
		return getString(KEY_LICENSE_TOKEN, null);
	}

	@Override
	public boolean isLicenseValid() {
		if (!getBoolean(premiumKey(KEY_PREMIUM), false)) {
			return false;
		}
		long expiry = getLong(premiumKey(KEY_EXPIRY), 0L);
		return expiry == 0L || expiry > System.currentTimeMillis();
	}

	@Override
	public Long getRemainingDays() {
		long expiry = getLong(premiumKey(KEY_EXPIRY), 0L);
		if (expiry == 0L) {
			return null;
		}
		long left = expiry - System.currentTimeMillis();
		return left <= 0 ? 0L : (left + DAY - 1) / DAY;
	}

	@Override
	public long getExpirationDate() {
		long expiry = getLong(premiumKey(KEY_EXPIRY), 0L);
		return expiry == 0L ? -1L : expiry;
	}

	@Override
	public boolean isSubscribed() {
		return getBoolean(premiumKey(KEY_SUBSCRIPTION), false);
	}

	@Override
	public boolean isPending() {
		return getBoolean(KEY_PENDING, false);
	}

	@Override
	public String getProductId() {
		return getString(premiumKey(KEY_SKU), null);
	}

	@Override
	public String getPurchaseId() {
		return getString(KEY_PURCHASE_ID, null);
	}

	@Override
	public String getOrderId() {
		// every licence request carries an order id (ProductInfo.order_id); clearState drops it
		return getOrCreateId(KEY_ORDER_ID, false);
	}

	@Override
	public boolean isPremium() {
		return isLicenseValid();
	}

	@Override
	public boolean isEnabled() {
		return true;
	}

	@Override
	public void setTrial(boolean trial) {
		putBoolean(KEY_TRIAL, trial);
	}

	@Override
	public void setLicense(String license) {
		putString(KEY_LICENSE, license);
	}

	/** When the license is next reconfirmed (PurchaseConfirmationService.scheduleReconfirmation). */
	@Override
	public void setExpiry(long expiry) {
		putLong(KEY_RECONFIRMATION, expiry);
	}

	@Override
	public void setLicenseState(boolean isPremium, long expires, boolean isTrial, String license) {
		putBoolean(premiumKey(KEY_PREMIUM), isPremium);
		putLong(premiumKey(KEY_EXPIRY), expires);
		setTrial(isTrial);
		setLicense(license);
		putLong(KEY_LAST_CHECK, System.currentTimeMillis());
		commit();
	}

	@Override
	public void clearState() {
		SharedPreferences.Editor editor = getPreferences().edit();
		editor.remove(premiumKey(KEY_PREMIUM));
		editor.remove(premiumKey(KEY_EXPIRY));
		editor.remove(premiumKey(KEY_SUBSCRIPTION));
		editor.remove(premiumKey(KEY_SKU));
		editor.remove(KEY_TRIAL);
		editor.remove(KEY_LICENSE);
		editor.remove(KEY_LICENSE_TOKEN);
		editor.remove(KEY_PURCHASE_ID);
		editor.remove(KEY_ORDER_ID);
		editor.remove(KEY_PENDING);
		editor.remove(KEY_LAST_CHECK);
		editor.commit();
	}

	/** Forgets when the license was last checked, so that the next check asks again. */
	@Override
	public void refresh() {
		remove(KEY_LAST_CHECK);
		commit();
	}

	@Override
	public void reset() {
		clearState();
	}

	@Override
	public void sync() {
		commit();
	}

	@Override
	public ToolGroup getPromo() {
		// the app belongs to the security suite's family (KnownPackageNames.securityPackages)
		int number = getInt(KEY_PROMO, ToolGroup.SUITE.getNumber());
		return number == 0 ? null : ToolGroup.forNumber(number);
	}

	@Override
	public boolean canShowPromo(PromoCampaign target) {
		return !isPremium() && !getBoolean(KEY_PROMO_DISMISSED + target.getSuffix(), false);
	}

	@Override
	public void showPromo(PromoCampaign target) {
		putBoolean(KEY_PROMO_DISMISSED + target.getSuffix(), true);
		commit();
	}

	@Override
	public boolean isWelcomePremiumShown() {
		return getBoolean(KEY_WELCOME_PREMIUM_SHOWN, false);
	}

	@Override
	public void setWelcomePremiumShown() {
		putBoolean(KEY_WELCOME_PREMIUM_SHOWN, true);
		commit();
	}

	@Override
	public void resetWelcomePremium() {
		putBoolean(KEY_WELCOME_PREMIUM_SHOWN, false);
		commit();
	}

	@Override
	public void setConsumedPartnerId(String partnerId) {
		putString(KEY_CONSUMED_PARTNER_ID, partnerId);
		commit();
	}
}
