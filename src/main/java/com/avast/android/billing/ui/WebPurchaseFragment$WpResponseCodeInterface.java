/*
 * Bridge object that the purchase page's JavaScript calls; WebPurchaseFragment registers it as
 * "WP_RESPONSE_CODE". processResponseCode always logs the code. Only while the fragment is
 * attached does it use the code as the host activity's result and finish the activity; otherwise
 * the code is only logged.
 */
package com.avast.android.billing.ui;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.avast.android.billing.internal.util.Logger;

public class WebPurchaseFragment$WpResponseCodeInterface {

    final WebPurchaseFragment fragment;

    public WebPurchaseFragment$WpResponseCodeInterface(WebPurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @JavascriptInterface
    public void processResponseCode(int responseCode) {
        Logger.log("AvastGenericLic", "Processing web purchase response code " + responseCode);
        if (fragment.isAdded()) {
            final Activity activity = fragment.getActivity();
            activity.setResult(responseCode);
            activity.finish();
        }
    }
}
