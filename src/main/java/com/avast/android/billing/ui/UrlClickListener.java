/*
 * Opens a fixed URL with ACTION_VIEW while the fragment is attached; taps while detached are
 * ignored.
 */
package com.avast.android.billing.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.avast.android.billing.StringIds2;
import com.avast.android.billing.internal.DialogHelper;
import com.avast.android.billing.internal.util.LocaleUtils;
import com.avast.android.chilli.StringResources;

class UrlClickListener implements View.OnClickListener {

    final SubscriptionFragment fragment;

    final String url;


    UrlClickListener(SubscriptionFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }


    @Override
    public void onClick(View v) {
        if (fragment.isAdded()) {
            try {
                // Any failure, such as no app able to handle the URI (ActivityNotFoundException),
                // shows a dialog with the localized error instead of crashing.
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                DialogHelper.showDialog(
                        fragment.getActivity(),
                        StringResources.getString(StringIds2.openUrlErrorWithReason,
                                LocaleUtils.getErrorMessage(fragment.getActivity(), e)));
            }
        }
    }

}
