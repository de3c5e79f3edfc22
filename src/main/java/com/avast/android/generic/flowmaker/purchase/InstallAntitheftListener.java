package com.avast.android.generic.flowmaker.purchase;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;

/**
 * Opens the store page of the security app, which sells the subscription when no installed
 * package can.
 */
class InstallAntitheftListener implements DialogInterface.OnClickListener {

	final Context context;
	final Fragment fragment;
	final Activity activity;

	InstallAntitheftListener(final Context context, final Fragment fragment, final Activity activity) {
		this.context = context;
		this.fragment = fragment;
		this.activity = activity;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		final Intent intent = PremiumInfoDialog.createViewIntent(PremiumInfoDialog.MARKET_URI);
		if (PremiumInfoDialog.isIntentResolvable(context, intent)) {
			if (fragment != null) {
				fragment.startActivity(intent);
			} else {
				activity.startActivity(intent);
			}
		}
	}
}
