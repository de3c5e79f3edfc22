package com.avast.android.generic.app.subscription;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.webkit.WebView;

import com.avast.android.billing.internal.licensing.model.LicenseOffer;

import java.util.Locale;

/**
 * Invoked when the advertising dialog is shown and loads the page whose URL is defined in the
 * associated {@link LicenseOffer}.
 *
 */
class ProductDialogShowListener implements DialogInterface.OnShowListener {

    final SubscriptionFragment fragment;
    final LicenseOffer license;
    final WebView webView;


    ProductDialogShowListener(SubscriptionFragment fragment, LicenseOffer license,
                                  WebView webView) {
        this.fragment = fragment;
        this.license = license;
        this.webView = webView;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        Locale defLocale = Locale.getDefault();
        String language = null;
        if (!TextUtils.isEmpty(defLocale.getLanguage())) {
            language = defLocale.getLanguage();
        }
        String url = license.getInfoUrl();
        if (language != null) {
            // Add the language locale to the URL
            if (!url.contains("?")) {
                url += "?l=" + language;
            } else {
                url += "&l=" + language;
            }
        }
        webView.loadUrl(url);
    }
}
