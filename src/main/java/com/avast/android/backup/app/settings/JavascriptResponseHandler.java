/*
 * Bridge that scripts in the Drive configuration WebView call: the response code they report
 * becomes the host activity's result, and the activity finishes.
 */
package com.avast.android.backup.app.settings;

import android.webkit.JavascriptInterface;

import com.avast.android.generic.util.LogUtil;

class JavascriptResponseHandler {
    final GDriveConfigurationFragment fragment;

    JavascriptResponseHandler(GDriveConfigurationFragment fragment) {
        this.fragment = fragment;
    }

    @JavascriptInterface
    public void processResponseCode(int responseCode) {
        LogUtil.log("ArchiveApp",
                "Backup is processing web view response code " + responseCode);
        
        if (fragment.isAdded()) {
            fragment.getActivity().setResult(responseCode);
            fragment.getActivity().finish();
        }
    }
}
