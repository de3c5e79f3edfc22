/*
 * Refreshes the welcome fragment's buttons when a broadcast arrives. For package-added broadcasts
 * it refreshes only when the installed package matches one of four fixed names. For any other
 * action it refreshes unconditionally.
 */
package com.avast.android.billing.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * A broadcast receiver that refreshes the fragment buttons when a related package is added or
 * another registered broadcast arrives.
 *
 */
class PackageAddedReceiver extends BroadcastReceiver {

    final WelcomePremiumFragment fragment;


    PackageAddedReceiver(WelcomePremiumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)) {
            Uri data = intent.getData();
            if (data != null) {
                // Package-added data is a "package:<name>" URI, so the name is everything after
                // the first colon, e.g. "package:a.b" gives "a.b"; with no colon, indexOf returns
                // -1 and the whole string is kept.
                String installedPackage = data.toString().substring(data.toString().indexOf(":")
                        + 1);
                if (installedPackage.equals("com.avast.android.mobilesecurity")
                        || installedPackage.equals("com.avast.android.at_play")
                        || installedPackage.equals("com.avast.android.antitheft")
                        || installedPackage
                                .equals("com.avast.android.backup")) {
                    fragment.refreshButtons();
                }
            }
        } else {
            // Any action other than package-added that reaches this receiver refreshes the buttons
            // without looking at its data.
            fragment.refreshButtons();
        }
    }
}
