/*
 * Opens the fragment's static primaryLinkUri in a viewing app when the button is clicked.
 */
package com.avast.android.billing.ui;

import android.content.Intent;
import android.view.View;

class WelcomeViewUrlAClickListener implements View.OnClickListener {

    final WelcomePremiumFragment fragment;


    WelcomeViewUrlAClickListener(WelcomePremiumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent viewIntent = new Intent(Intent.ACTION_VIEW, WelcomePremiumFragment.primaryLinkUri);
        // NEW_TASK together with CLEAR_TASK starts the viewer in a fresh task, clearing any
        // activities already in that task.
        viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        fragment.startActivity(viewIntent);
    }
}
