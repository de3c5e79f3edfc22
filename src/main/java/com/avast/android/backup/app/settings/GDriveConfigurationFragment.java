/*
 * Shows a web page in a WebView with JavaScript enabled, loading a portal URL built from the
 * account id and a hashed, encoded password from BackupSettingsApi. The page reports back through
 * JavascriptResponseHandler, exposed to scripts as AV_ANDROID, which sets the activity result and
 * finishes. A GDriveWebViewClient bound to this fragment is installed as the view's client. On
 * destroy, while attached, loading is stopped and a backup-settings-changed intent is sent to the
 * app's own package.
 */
package com.avast.android.backup.app.settings;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.avast.android.backup.BackupSettingsApi;
import com.avast.android.backup.R;
import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.util.BroadcastSender;
import com.avast.android.generic.util.LogUtil;
import com.avast.android.generic.util.UrlEncoder;
import com.avast.android.generic.util.ga.TrackedFragment;

public class GDriveConfigurationFragment extends TrackedFragment {
    public GDriveConfigurationFragment() {
    }

    public static String defaultUrl;

    private WebView webView;
    
    private BackupSettingsApi backupPrefs;

    @Override
    public String getTrackingName() {
        return "/backup/settings/gdrive";
    }

    @Override
    public int getTitleResId() {
        return R.string.pref_google_drive_account;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        backupPrefs = ServiceLocator.getService(getActivity(), BackupSettingsApi.class);
    }

    @SuppressLint("SetJavaScriptEnabled") @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_google_drive, container, false);

        LogUtil.log("ArchiveApp", "Backup is creating Google Drive config page web view");
        
        webView = (WebView) view.findViewById(R.id.r_web_view);

        webView.setVerticalScrollBarEnabled(true);
        webView.setHorizontalScrollBarEnabled(true);

        webView.getSettings().setJavaScriptEnabled(true);
        // The WebView is told not to store form input or passwords typed into the page.
        webView.getSettings().setSaveFormData(false);
        webView.getSettings().setSavePassword(false);

        // Scripts in the loaded page can call the handler's @JavascriptInterface methods through
        // the global name AV_ANDROID.
        webView.addJavascriptInterface(new JavascriptResponseHandler(this), "AV_ANDROID");

        webView.setWebViewClient(new GDriveWebViewClient(this));

        String pid;
        String pass;
        String url;

        // The loop body runs exactly once. It builds the base URL with the URL-encoded auid, then
        // appends "&p=" and the password.
        do {
            String auid = backupPrefs.getAuid();

            // Only the base URL is logged; the parameters are left out of the message.
            LogUtil.log("ArchiveApp",
                    "Backup sends web view to URL " + "https://account-portal.example/client?auid=" + "(ctd.)");

            pid = UrlEncoder.encode(auid, false, false);
            url = "https://account-portal.example/client?auid=" + pid;

            pass = backupPrefs.getPassword();

            url += "&p=";
            // The password goes through three steps: its bytes in the platform default charset are
            // hashed, encoded by AccountSettings.encode, and then URL-encoded. A null password
            // throws NullPointerException here.
            pass = UrlEncoder.encode(AccountSettings.encode(AccountSettings.hash(pass.getBytes())), false, false);
            url += pass;
        } while (false);

        LogUtil.log("ArchiveApp", "Backup web view pushed to start loading");

        webView.loadUrl(url);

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
        LogUtil.log("ArchiveApp", "Backup Google Drive page destroyed");

        // Sending the broadcast needs the activity, so both steps are skipped when the fragment is
        // already detached.
        if (isAdded()) {
            if (webView != null) {
                webView.stopLoading();
            }

            final Intent intent = new Intent("com.avast.android.backup.ACTION_BACKUP_SETTINGS_CHANGED");
            BroadcastSender.sendToPackage(getActivity(), intent, getActivity().getPackageName());
        }

        super.onDestroy();
    }

    /**
     * Sets a fixed result code for the caller and closes the host activity; getActivity must be
     * non-null, so call this only while attached.
     */
    final void finishWithSuccess() {
        getActivity().setResult(65006);
        getActivity().finish();
    }

}
