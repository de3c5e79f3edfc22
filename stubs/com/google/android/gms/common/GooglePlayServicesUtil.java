// Stand-in for Google Play services' GooglePlayServicesUtil, which no registry serves: the sign-in
// stand-in is part of this build, so it is available wherever the device has an AccountManager.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public final class GooglePlayServicesUtil {

	private GooglePlayServicesUtil() {
	}

	public static int isGooglePlayServicesAvailable(Context context) {
		return context.getSystemService(Context.ACCOUNT_SERVICE) != null
				? ConnectionResult.SUCCESS : ConnectionResult.SERVICE_MISSING;
	}

	public static Dialog getErrorDialog(int errorCode, Activity activity, int requestCode) {
		if (errorCode == ConnectionResult.SUCCESS) {
			return null;
		}
		return new AlertDialog.Builder(activity)
				.setMessage("Sign-in service unavailable (" + errorCode + ")")
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}
}
