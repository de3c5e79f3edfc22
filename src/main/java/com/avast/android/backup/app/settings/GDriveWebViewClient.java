package com.avast.android.backup.app.settings;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.avast.android.generic.util.LogUtil;

class GDriveWebViewClient extends WebViewClient {

	final GDriveConfigurationFragment fragment;

	GDriveWebViewClient(GDriveConfigurationFragment gDriveFragment) {
		fragment = gDriveFragment;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// do not override anything
		return false;
	}

	/**
	 * Stores the failing URL without its parameters and finishes the activity with the error code as result.
	 */
	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		LogUtil.log("AvastBackup", "Backup received web view error " + errorCode + " (" + description + ", " + failingUrl + ")"); //$NON-NLS-1$ //$NON-NLS-2$
		GDriveConfigurationFragment.defaultUrl = TextUtils.isEmpty(failingUrl) ? "unknown host" : failingUrl; //$NON-NLS-1$
		
		// remove URL parameters if necessary
		if (GDriveConfigurationFragment.defaultUrl.contains("?")) { //$NON-NLS-1$
			int idx = GDriveConfigurationFragment.defaultUrl.indexOf("?"); //$NON-NLS-1$
			GDriveConfigurationFragment.defaultUrl = GDriveConfigurationFragment.defaultUrl.substring(0, idx);
		}
		
		// make sure the URL is not empty
		GDriveConfigurationFragment.defaultUrl = TextUtils.isEmpty(GDriveConfigurationFragment.defaultUrl) ? "unknown host" : GDriveConfigurationFragment.defaultUrl; //$NON-NLS-1$
		
		if (fragment.isAdded()) {
			fragment.getActivity().setResult(errorCode);
			fragment.getActivity().finish();
		}
	}

	/**
	 * SSL errors are never accepted, the load is cancelled.
	 */
	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		LogUtil.log("AvastBackup", "Backup received web view SSL error " + error.getPrimaryError()); //$NON-NLS-1$ //$NON-NLS-2$
		
		if (fragment.isAdded()) {
			fragment.getActivity().setResult(ERROR_FAILED_SSL_HANDSHAKE);
			fragment.getActivity().finish();
			handler.cancel();
		}		
	}
	
	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		LogUtil.log("AvastBackup", "Backup web view starts loading URL " + withoutQuery(url)); //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	@Override
	public void onPageFinished(WebView view, String url) {
		LogUtil.log("AvastBackup", "Backup web view finished loading URL " + withoutQuery(url)); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/** The URL without its query, which holds the account id and password hash. */
	private static String withoutQuery(String url) {
		return url != null && url.contains("?") ? url.substring(0, url.indexOf("?")) : url;
	}
}
