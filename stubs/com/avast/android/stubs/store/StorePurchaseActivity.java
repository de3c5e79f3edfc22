// Stands in for the store's purchase screen that the store's in-app billing service hands out as
// its buy intent. It shows nothing to buy with: it ends at once with the store stand-in's answer
// (unpaid, "user cancelled", unless a test set the stand-in to paid).
package com.avast.android.stubs.store;

import android.app.Activity;
import android.os.Bundle;

public class StorePurchaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StoreBillingService.getInstance().finishPurchase(this);
        finish();
    }
}
