/*
 * Click handler for the wizard's login button: it looks up AccountSettings through ServiceLocator,
 * then either opens the account dialog or, when an account is already connected, goes straight to
 * the fragment's connected step.
 */
package com.avast.android.generic.app.wizard;

import android.view.View;

import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.app.account.AccountDialogFragment;

class AccountLoginClickListener implements View.OnClickListener {
    final WizardIntroduceAccountFragment fragment;

    AccountLoginClickListener(WizardIntroduceAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        final AccountSettings accountSettings = ServiceLocator.getService(fragment.getActivity(), AccountSettings.class);
        if (!accountSettings.isConnected()) {
            AccountDialogFragment.showAccountDialog(fragment.getFragmentManager());

        } else {
            // Already connected, so no dialog is shown and onAccountConnected, which calls
            // onAccountStepDone, runs at once.
            fragment.onAccountConnected();
        }
    }
}
