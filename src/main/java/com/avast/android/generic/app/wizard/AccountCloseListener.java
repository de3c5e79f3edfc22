/*
 * Click handler that passes its account fragment to CheckerHelper.finishActivity; the account
 * screen puts it on the continue button when an account is already connected.
 */
package com.avast.android.generic.app.wizard;

import android.view.View;

import com.avast.android.generic.util.CheckerHelper;

class AccountCloseListener implements View.OnClickListener {
    final WizardIntroduceAccountFragment fragment;

    AccountCloseListener(WizardIntroduceAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CheckerHelper.finishActivity(fragment);
    }
}
