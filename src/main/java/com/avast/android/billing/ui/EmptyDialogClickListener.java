/*
 * Dialog button listener whose onClick does nothing, so a dialog can be given a button with no
 * action; the stored fragment is not read here.
 */
package com.avast.android.billing.ui;

import android.content.DialogInterface;

class EmptyDialogClickListener implements DialogInterface.OnClickListener {

    final SubscriptionFragment fragment;


    EmptyDialogClickListener(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        // do nothing
    }
}
