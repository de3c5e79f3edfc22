/*
 * Contract for the stored license record. Callers read its cache time, last check, account, ids,
 * token, validity, remaining days and subscription, premium and pending flags. They write trial,
 * license, expiry or the whole state at once, and persist, clear, refresh, reset or sync it. It
 * also tracks promo and welcome-premium display.
 */
package com.avast.android.billing;

import com.avast.android.billing.proto.ToolGroup;
import com.avast.android.billing.ui.promo.PromoCampaign;

public interface LicenseState {

    public long getCacheTime();

    public long getLastCheck();

    public String getAccountName();

    public String getLicenseId();

    public String getToken();

    public boolean isLicenseValid();

    /**
     * Boxed Long, so an implementation may return null, and unboxing that into a long throws
     * NullPointerException.
     */
    public Long getRemainingDays();

    public boolean isSubscribed();

    public boolean isPending();

    public String getProductId();

    public boolean isRegistered();

    public String getPurchaseId();

    public String getOrderId();

    public void save();

    public boolean isPremium();

    public boolean isEnabled();

    public void setTrial(boolean trial);

    public void setLicense(String license);

    public void setExpiry(long expiry);

    public void clearState();

    public void refresh();

    public void reset();

    public void sync();

    /**
     * Set current state of license.
     * @param isPremium
     * @param expires
     * @param isTrial
     * @param license
     */
    public void setLicenseState(boolean isPremium, long expires, boolean isTrial, String license);

    public ToolGroup getPromo();

    /**
     * canShowPromo and showPromo take the same PromoCampaign, so a caller can check before
     * showing.
     */
    public boolean canShowPromo(PromoCampaign target);

    public boolean isWelcomePremiumShown();

    public void setWelcomePremiumShown();

    /**
     * Remembers the partner id whose premium licence has been consumed.
     */
    public void setConsumedPartnerId(String partnerId);

    public void showPromo(PromoCampaign target);

}
