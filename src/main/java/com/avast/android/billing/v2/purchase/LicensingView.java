/*
 * The screen-side contract that the licensing callbacks report to: offers, an empty result,
 * messages, status codes, intents to launch and data refreshes.
 */
package com.avast.android.billing.v2.purchase;

import android.content.Intent;

import com.avast.android.billing.internal.licensing.model.LicenseOffer;

import java.util.List;

public interface LicensingView {
    void onEmpty();

    void onStatusCode(int status);

    void onIntentRequired(Intent intent);

    void showMessage(String message);

    void showLicenses(List<LicenseOffer> products);

    void onDataChanged();
}
