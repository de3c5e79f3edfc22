/*
 * Drives the WebView inside the advertising dialog. It logs page loads and swaps the progress bar
 * for the page once loading finishes. On a load error or an SSL error it cancels the dialog and
 * hands the offer straight to the fragment's purchase flow. The constructor sets every field once,
 * and all callbacks share them. Each callback that touches the UI first checks that the fragment
 * is still added.
 */
package com.avast.android.billing.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.avast.android.billing.internal.licensing.model.LicenseOffer;
import com.avast.android.billing.internal.util.Logger;

/**
 * Client that handles advertising web pages.
 *
 */
class AdvertisingWebViewClient extends WebViewClient {

    final SubscriptionFragment fragment;
    final AlertDialog dialog;
    final LicenseOffer license;
    final WebView webView;
    final ProgressBar progressBar;


    AdvertisingWebViewClient(SubscriptionFragment fragment, AlertDialog dialog,
                             LicenseOffer license, WebView webView, ProgressBar progressBar) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.license = license;
        this.webView = webView;
        this.progressBar = progressBar;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView follow links inside the advertising page itself instead
        // of passing them to another app.
        return false;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Logger.log("AcmeGenericLic", "Advertising received web view error " + errorCode
                + " (" + description + ", " + failingUrl + ")");
        // Web callbacks can arrive after the fragment has been detached, so the dialog and
        // purchase are left alone then. Falling back to startPurchase means a page that fails to
        // load does not block buying the offer.
        if (fragment.isAdded()) {
            dialog.cancel();
            fragment.startPurchase(license);
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // getPrimaryError is only queried on Froyo or newer, so older devices skip this log line
        // but still cancel and fall back to purchase below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            Logger.log("AcmeGenericLic", "Advertising received web view SSL error "
                    + error.getPrimaryError());
        }
        if (fragment.isAdded()) {
            dialog.cancel();
            fragment.startPurchase(license);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Logger.log("AcmeGenericLic", "Advertising web view starts loading URL " + url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Logger.log("AcmeGenericLic", "Advertising web view finished loading URL " + url);
        // The page stays hidden behind the progress bar until the first finished load; this makes
        // it visible and removes the bar.
        if (fragment.isAdded()) {
            webView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }
}
