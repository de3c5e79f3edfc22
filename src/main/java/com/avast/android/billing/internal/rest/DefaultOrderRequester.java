/*
 * Verifies a store purchase with the licensing server and turns the reply into a
 * VerificationResult. requestOrder tags the request with a fresh random ID and builds the
 * PurchaseDetails message in buildOrderRequest. It posts that message through
 * BillingHttp.validateLicense, then checks that the reply carries the same ID and the fields a
 * valid license needs. Any failure along the way, from network errors to missing reply fields, is
 * logged and yields a null result instead of an exception.
 */
package com.avast.android.billing.internal.rest;

import android.content.Context;
import android.text.TextUtils;

import com.avast.android.billing.proto.AccountIdentities;
import com.avast.android.billing.proto.IdentityBuilder;
import com.avast.android.billing.proto.LicenseBuilder;
import com.avast.android.billing.proto.ProductInfo;
import com.avast.android.billing.proto.PurchaseDetails;
import com.avast.android.billing.proto.RestoreItem;
import com.avast.android.billing.internal.licensing.model.PurchaseState;
import com.avast.android.billing.internal.util.DeviceInfo;
import com.avast.android.billing.internal.util.Logger;

import java.util.Locale;
import java.util.UUID;

public class DefaultOrderRequester implements OrderRequester {

    /**
     * The application context is kept instead of the caller's, so this object does not hold on to
     * a shorter-lived context.
     */
    private Context appContext;

    public DefaultOrderRequester(Context context) {
        appContext = context.getApplicationContext();
    }

    @Override
    public VerificationResult requestOrder(String packageName, String productId, Long purchaseTime, String orderId, String token, String developerPayload, ProductInfo productInfo, PurchaseState purchaseState) {
        // Stays null unless every step succeeds. Callers get null for network or parse failures, a
        // missing or mismatched request ID, and missing validity, expiry or next-check fields.
        VerificationResult ret = null;
        // A new ID on each call lets the reply be matched to this request below.
        String requestId = UUID.randomUUID().toString();

        Logger.log("AvastGenericLic", "Sending new order created request with request ID " + requestId);
        try {
            PurchaseDetails pd = buildOrderRequest(requestId, packageName, productId, purchaseTime, orderId, token, developerPayload, productInfo, purchaseState);

            RestoreItem orderResponse = BillingHttp.validateLicense(appContext, pd);

            // A server-reported error overrides all other fields: the result is invalid, with -1
            // for expiry and next check and autoRenew false, and the request ID is not checked.
            if (orderResponse.hasError()) {
                // Validation failed
                ret = new VerificationResult(false, -1L, -1L, orderResponse.getError(), false);
            } else {
                // Check that the response belongs to this request
                if (orderResponse.hasRequestId() == false) {
                    throw new Exception("Response message has no request ID");
                } else if (orderResponse.getRequestId().equals(requestId) == false) {
                    throw new Exception("Response message does not match request ID");
                } else if (orderResponse.hasValid() == false) {
                    throw new Exception("Response message has no validity info");
                }

                // An invalid license keeps -1 for expiry and next check; a valid one must carry
                // both, or the call ends in null.
                boolean success = orderResponse.getValid();
                long newExpiryTime = -1;
                long newNextCheck = -1;
                if (success) {
                    if (!orderResponse.hasExpiration()) {
                        throw new RuntimeException("No expiration date set");
                    }

                    newExpiryTime = orderResponse.getExpiration();

                    if (!orderResponse.hasNextCheck()) {
                        throw new RuntimeException("No next check set");
                    }

                    newNextCheck = orderResponse.getNextCheck();
                }

                // A missing autoRenew field is read as false.
                ret = new VerificationResult(success, newExpiryTime, newNextCheck, null, orderResponse.hasAutoRenew() ? orderResponse.getAutoRenew() : false);
            }
        } catch (Exception e) {
            Logger.log("AvastGenericLic", "Can not validate license", e);
        }

        return ret;

    }

    /**
     * Only whether purchaseTime is null is sent, not its value. The token goes into both the
     * top-level message and the account identities, and language and androidId are left out when
     * empty.
     */
    private PurchaseDetails buildOrderRequest(String requestId, String packageName, String productId, Long purchaseTime, String orderId, String token, String developerPayload, ProductInfo productInfo, PurchaseState purchaseState) {
        LicenseBuilder purchaseDetailsBuilder = PurchaseDetails.newBuilder();
        purchaseDetailsBuilder.setPackageName(packageName);
        purchaseDetailsBuilder.setProductId(productId);
        purchaseDetailsBuilder.setAppPackageName(appContext.getPackageName());
        purchaseDetailsBuilder.setNoPurchaseTime(purchaseTime == null);
        purchaseDetailsBuilder.setRequestId(requestId);
        purchaseDetailsBuilder.setToken(token);
        purchaseDetailsBuilder.setTimestamp(System.currentTimeMillis());
        // The state is sent as its enum ordinal, so reordering the PurchaseState constants changes
        // what the server receives.
        purchaseDetailsBuilder.setPurchaseState(purchaseState.ordinal());

        IdentityBuilder purchaseDetailsIdentityBuilder = AccountIdentities.newBuilder();
        purchaseDetailsIdentityBuilder.setToken(token);
        purchaseDetailsIdentityBuilder.setOrderId(orderId);
        purchaseDetailsIdentityBuilder.setDeveloperPayload(developerPayload);
        purchaseDetailsBuilder.setIdentities(purchaseDetailsIdentityBuilder.build());

        purchaseDetailsBuilder.setProductInfo(productInfo);

        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        if (!TextUtils.isEmpty(language)) {
            purchaseDetailsBuilder.setLanguage(language);
        }

        purchaseDetailsBuilder.setDeviceId(DeviceInfo.getDeviceId(appContext));

        String androidId = DeviceInfo.getAndroidId(appContext);
        if (!TextUtils.isEmpty(androidId)) {
            purchaseDetailsBuilder.setAndroidId(androidId);
        }

        purchaseDetailsBuilder.setVersionCode(DeviceInfo.getVersionCode(appContext));

        return purchaseDetailsBuilder.build();
    }

}
