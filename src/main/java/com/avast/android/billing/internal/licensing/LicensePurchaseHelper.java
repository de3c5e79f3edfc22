/*
 * Builds the license request sent for a purchase made in this app. createPurchase asks
 * buildPurchaseRecord for a PurchaseDetails record and wraps it in a LicenseRequest.
 * buildPurchaseRecord gathers the device's Google accounts, the current LicenseState and its promo
 * tool group, turns them into a ProductInfo, and creates a random local order id.
 * buildLicenseRecord then fills the record with SKU, signature, package, time, locale and version
 * data. All methods are static and share no state, and the declared GoogleAuthException and
 * IOException pass straight to the caller.
 */
package com.avast.android.billing.internal.licensing;

import android.content.Context;
import android.text.TextUtils;

import com.avast.android.billing.internal.accounts.AccountToken;
import com.avast.android.billing.internal.accounts.GoogleAccountUtils;
import com.avast.android.billing.internal.licensing.model.PurchaseState;
import com.avast.android.billing.internal.util.DeviceInfo;
import com.avast.android.billing.proto.AccountIdentities;
import com.avast.android.billing.proto.IdentityBuilder;
import com.avast.android.billing.proto.LicenseBuilder;
import com.avast.android.billing.proto.LicenseRequest;
import com.avast.android.billing.proto.LicenseRequestBuilder;
import com.avast.android.billing.proto.ProductInfo;
import com.avast.android.billing.proto.PurchaseDetails;
import com.avast.android.billing.proto.ToolGroup;
import com.avast.android.billing.internal.BillingInternal;
import com.avast.android.billing.LicenseState;
import com.google.android.gms.auth.GoogleAuthException;

import java.io.IOException;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

public class LicensePurchaseHelper {

    /**
     * The signature becomes the record's token, and a null subscriptionKey leaves the request
     * without one.
     */
    public static LicenseRequest createPurchase(Context context, String sku, String subscriptionKey, String signature)
            throws GoogleAuthException, IOException {
        PurchaseDetails record = buildPurchaseRecord(context, sku, signature);

        LicenseRequestBuilder request = LicenseRequest.newBuilder();

        // attach the purchase record
        request.setPurchaseDetails(record);

        // add subscription key for subscription purchases
        if (subscriptionKey != null) {
            request.setSubscriptionKey(subscriptionKey);
        }

        return request.build();
    }

    private static PurchaseDetails buildPurchaseRecord(Context context, String sku, String signature)
            throws GoogleAuthException, IOException {
        // add accounts
        final Set<AccountToken> accountsSet = GoogleAccountUtils.getGoogleAccounts(context);

        // get current tools and licenses
        final LicenseState licenseState = BillingInternal.getBillingCallbacks();
        // The promo group is passed as the installed tools to the product info builder.
        final ToolGroup installedTools = licenseState.getPromo();

        // get information about application and installed tools
        ProductInfo appInfo =
                PurchaseConfirmationService.buildLicenseRequest(context, accountsSet, licenseState, false,
                        context.getPackageName(), installedTools);

        // Each call makes a new random UUID, so two purchases of the same SKU get different local
        // order ids.
        String localOrderId = UUID.randomUUID().toString();
        // This path always records the purchase as PURCHASED.
        return buildLicenseRecord(localOrderId, appInfo, PurchaseState.PURCHASED, context, sku, signature);
    }

    private static PurchaseDetails buildLicenseRecord(final String localOrderId, final ProductInfo appInfo,
                                                      final PurchaseState purchaseState, final Context context, final String sku,
                                                      final String token) {
        LicenseBuilder license = PurchaseDetails.newBuilder();
        // The same SKU fills both the sku and the product id fields.
        license.setSku(sku);
        license.setProductId(sku);
        license.setToken(token);
        license.setPackageName(context.getPackageName());
        license.setAppPackageName(context.getPackageName());
        // the record is made here, not by the store: no store purchase time
        license.setNoPurchaseTime(true);
        // This is false whether or not createPurchase was given a subscription key.
        license.setAutoRenewing(false);
        license.setLocalOrderId(localOrderId);
        license.setTimestamp(System.currentTimeMillis());
        // The state is sent as its ordinal, so reordering the PurchaseState constants changes the
        // number sent.
        license.setPurchaseState(purchaseState.ordinal());

        // identities are left empty
        final IdentityBuilder builder = AccountIdentities.newBuilder();
        builder.setAccountName("");
        builder.setDeviceId("");
        builder.setGuid("");
        final AccountIdentities identities = builder.build();
        license.setIdentities(identities);

        license.setProductInfo(appInfo);

        Locale currentLocale = Locale.getDefault();
        // A locale with an empty language, such as Locale.ROOT, leaves the language field unset.
        if (!TextUtils.isEmpty(currentLocale.getLanguage())) {
            license.setLanguage(currentLocale.getLanguage());
        }

        license.setVersionCode(DeviceInfo.getVersionCode(context));

        final String buildVersion = DeviceInfo.getBuildVersion(context);
        // A null or empty build version leaves the field unset, unlike the version code and OS
        // version, which are always set.
        if (!TextUtils.isEmpty(buildVersion)) {
            license.setBuildVersion(buildVersion);
        }

        license.setOsVersion(DeviceInfo.getOsVersion(context));

        return license.build();
    }

}
