/*
 * Watches the purchase WebView and turns failures into an activity result. A page error stores a
 * trimmed form of the failing URL in the fragment's static sharedUrl, then finishes the activity
 * with the error code. An SSL error finishes with the fragment's interrupted result. A finished
 * page hides the progress view. Every step that touches the UI is guarded by the fragment still
 * being added.
 */
package com.avast.android.billing.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.avast.android.billing.internal.util.Logger;

/**
 * Client that handles the purchase web pages.
 *
 */
class PurchaseWebViewClient extends WebViewClient {

    final WebPurchaseFragment fragment;


    PurchaseWebViewClient(WebPurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Do not override any URL loads
        return false;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Logger.log("AcmeGenericLic", "Received web view error " + errorCode
                                + " (" + description + ", " + failingUrl + ")");

        WebPurchaseFragment.sharedUrl = TextUtils.isEmpty(failingUrl) ? "unknown host" : failingUrl;
        if (WebPurchaseFragment.sharedUrl.contains("?")) {
            // Remove the query arguments
            int argsIndex = WebPurchaseFragment.sharedUrl.indexOf("?");
            WebPurchaseFragment.sharedUrl = WebPurchaseFragment.sharedUrl.substring(0, argsIndex);
        }
        // The check is repeated because stripping the query can leave nothing, e.g. "?a=1" becomes
        // "" and is then replaced by "unknown host".
        WebPurchaseFragment.sharedUrl = TextUtils.isEmpty(WebPurchaseFragment.sharedUrl) ?
                "unknown host" : WebPurchaseFragment.sharedUrl;
        if (fragment.isAdded()) {
            // The activity's own launch intent is reused as the result intent, so the description
            // is added to whatever extras it already carried.
            Intent resultIntent = fragment.getActivity().getIntent();
            resultIntent.putExtra("resultDescription", description);
            // The WebView error code is passed through unchanged as the activity result code.
            fragment.getActivity().setResult(errorCode, resultIntent);
            fragment.getActivity().finish();
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        Logger.log("AcmeGenericLic", "Received web view SSL error " + error);
        if (fragment.isAdded()) {
            fragment.finishWithInterruptedResult();
            // Cancelling the handler stops the load over the failed certificate; this happens only
            // after the interrupted result is set and only while the fragment is added.
            handler.cancel();
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Logger.log("AcmeGenericLic", "Purchase web view starts loading URL " + url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Logger.log("AcmeGenericLic", "Purchase web view finished loading URL " + url);
        if (fragment.isAdded()) {
            fragment.progressView.setVisibility(View.GONE);
        }
    }
}
