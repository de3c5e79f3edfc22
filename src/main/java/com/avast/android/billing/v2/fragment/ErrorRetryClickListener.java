/*
 * Sends a retry-button tap to the fragment's current host, doing nothing when the activity does
 * not implement ErrorMessageHost.
 */
package com.avast.android.billing.v2.fragment;

import android.view.View;

class ErrorRetryClickListener implements View.OnClickListener {

    final ErrorMessageFragment fragment;

    ErrorRetryClickListener(ErrorMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.host != null) {
            fragment.host.onRetry();
        }
    }

}
