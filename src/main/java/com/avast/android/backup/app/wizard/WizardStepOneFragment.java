/*
 * Account step of the wizard. It marks itself as part of the wizard and supplies its info text and
 * step title. When the account step ends, it moves on to step two's routing or to Home.
 */
package com.avast.android.backup.app.wizard;

import com.avast.android.backup.R;
import com.avast.android.backup.app.home.HomeActivity;
import com.avast.android.generic.app.wizard.WizardIntroduceAccountFragment;

public class WizardStepOneFragment extends WizardIntroduceAccountFragment {

    @Override
    public void onAccountStepDone() {
        // the next steps need the account: skipping it ends the wizard on Home
        if (isAccountConnected()) {
            // Step two's call may skip further ahead when Drive is already configured.
            WizardStepTwoActivity.call(getActivity());
        } else {
            HomeActivity.call(getActivity());
        }
    }

    @Override
    public boolean isPartOfWizard() {
        return true;
    }

    @Override
    public int getInfoTextId() {
        return R.string.wizard_account_info;
    }

    @Override
    public int getTitleResId() {
        return R.string.l_step_1_of_4;
    }
}
