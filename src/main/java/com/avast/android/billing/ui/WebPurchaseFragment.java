/*
 * Runs a web purchase inside a WebView. onCreate reads the payment URL and a client identifier
 * from the host activity's intent. onCreateView configures the view, registers three JavaScript
 * bridge objects and a PurchaseWebViewClient, each given this fragment, and loads the URL while
 * bypassing caches. The response-code bridge lets the page set the activity result and finish it.
 * onDestroy stops any load still in progress.
 */
package com.avast.android.billing.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.avast.android.billing.IdResources;
import com.avast.android.billing.LayoutIds;
import com.avast.android.billing.internal.util.Logger;
import com.avast.android.billing.internal.util.ga.TrackedMultiToolFragment;

import java.util.HashMap;
import java.util.Map;

public class WebPurchaseFragment extends TrackedMultiToolFragment {

    /**
     * Static, so a single value is shared by every instance and outlives each of them.
     */
    public static String sharedUrl;

    private WebView webView;
    /**
     * Package-visible, unlike webView, so other classes in this package that hold the fragment can
     * reach it.
     */
    View progressView;

    private String paymentUrl = null;
    /**
     * Stays null when the intent has no such extra.
     */
    private byte[] clientIdentifier = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getActivity() != null) {
            final Intent intent = getActivity().getIntent();
            if (intent != null) {
                // Get payment provider url
                if (intent.hasExtra("paymentProviderUrl")) {
                    paymentUrl = intent.getStringExtra("paymentProviderUrl");
                    // An empty URL string is stored as null, so empty and missing extras look the
                    // same afterwards.
                    if (TextUtils.isEmpty(paymentUrl))
                        paymentUrl = null;
                }
                if (intent.hasExtra("webPurchaseClientIdentifier")) {
                    clientIdentifier = intent.getByteArrayExtra("webPurchaseClientIdentifier");
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view = inflater.inflate(LayoutIds.webPurchaseFragment, container, false);
        this.progressView = view.findViewById(IdResources.webPurchaseProgress);


        // Get UI items
        this.webView = (WebView) view.findViewById(IdResources.webPurchaseWebView);

        // Now set the web view
        webView.setBackgroundColor(0);   // transparent
        webView.setVerticalScrollBarEnabled(true);
        webView.setHorizontalScrollBarEnabled(true);
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for the page to reach the bridge objects added below. The view
        // does not store form data or passwords.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSaveFormData(false);
        webSettings.setSavePassword(false);
        webSettings.setCacheMode(
                WebSettings.LOAD_NO_CACHE);  // Don't use cache, always use the content from the network

        // interface to return web purchase response code back to the fragment
        webView.addJavascriptInterface(
                new WebPurchaseFragment$WpResponseCodeInterface(WebPurchaseFragment.this),
                "WP_RESPONSE_CODE");
        // interface to toast messages to the user from the web page
        webView.addJavascriptInterface(
                new WebPurchaseFragmentWrapper(WebPurchaseFragment.this),
                "WP_TOAST_INTERFACE");
        webView.addJavascriptInterface(
                new WebPurchaseFragmentRef(WebPurchaseFragment.this),
                "WP_IDENTITY");

        // Set web view client to intercept web page events
        final PurchaseWebViewClient webViewClient = new PurchaseWebViewClient(this);
        webView.setWebViewClient(webViewClient);

        // Disable caching of the content - we want to get the freshest content always
        Logger.log("AvastGenericLic", "Purchase web view pushed to start loading");
        // loadUrl with extra headers exists from API level 8. The headers ask servers and proxies
        // not to serve cached copies, on top of LOAD_NO_CACHE for the local cache. Older devices
        // load the page without them.
        if (Build.VERSION.SDK_INT >= 8) {
            Map<String, String> headers = new HashMap<String, String>(2);
            headers.put("Pragma", "no-cache");
            headers.put("Cache-Control", "no-cache");
            webView.loadUrl(paymentUrl, headers);
        }
        else {
            webView.loadUrl(paymentUrl);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        Logger.log("AvastGenericLic", "Web purchase page destroyed");

        // Stop loading, so the web page load process is interrupted
        if (isAdded() && webView != null) {
            webView.stopLoading();
        }

        super.onDestroy();
    }

    // Finishes the hosting activity with result code 65006.
    final void finishWithInterruptedResult() {
        getActivity().setResult(65006);
        getActivity().finish();
    }

    @Override
    public String getPagePath() {
        return "subscription/webPurchase";
    }
}
