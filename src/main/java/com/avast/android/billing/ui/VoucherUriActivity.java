package com.avast.android.billing.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.avast.android.billing.StringIds;
import com.avast.android.billing.internal.licensing.model.VoucherValidator;
import com.avast.android.billing.internal.logging.Log;

import java.util.List;

/**
 * This Activity extracts a voucher code from the passed URI and starts an intent to purchase an item.
 */
public class VoucherUriActivity extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Try to parse a voucher code
        String voucherCode = getVoucherCode();

        // Start a purchase
        Intent intent = new Intent("com.avast.android.billing.subscription.SubscriptionActivity.START_SUBSCRIPTION_PURCHASE");
        intent.setPackage(getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (!TextUtils.isEmpty(voucherCode) && VoucherValidator.isLongEnough(voucherCode)) {
            intent.putExtra("avast.android.intent.extra.VOUCHER_CODE", voucherCode);
        }
        else {
            Log.error(getString(StringIds.voucherCodeError));
        }

        finish();
        startActivity(intent);
    }

    public String getVoucherCode() {
        // Use the second path segment as the voucher code
        String voucherCode = null;
        Uri uri = getIntent().getData();
        Log.debug("URI=" + uri);

        if (uri != null) {
            List<String> segments = uri.getPathSegments();
            if (segments != null && segments.size() >= 2) {
                voucherCode = segments.get(1);
            }
        }
        return voucherCode;
    }
}
