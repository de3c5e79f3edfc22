package com.avast.android.backup.app.licensing;

import android.content.Intent;

import com.avast.android.backup.app.home.HomeActivity;

/**
 * The new purchase screen of the application (action
 * com.avast.android.billing.subscription.SubscriptionActivity.START_SUBSCRIPTION_PURCHASE_NEW).
 */
public class BillingActivity extends com.avast.android.billing.v2.BillingActivity {

    @Override
    protected void onPurchaseDone() {
        // go to the root of the app (HomeActivity)
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
