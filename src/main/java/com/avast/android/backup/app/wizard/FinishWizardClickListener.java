/*
 * Handles the step-four finish button. It writes the Wi-Fi-only choice, the chosen size limit and
 * the step-four skip flag, and saves them. It then starts background settings, opens Home and
 * finishes the wizard activity.
 */
package com.avast.android.backup.app.wizard;

import android.view.View;

import com.avast.android.backup.app.home.HomeActivity;
import com.avast.android.backup.app.selectbackup.SelectItemsFragment;
import com.avast.android.generic.util.CheckerHelper;

class FinishWizardClickListener implements View.OnClickListener {
    final WizardStepFourFragment fragment;

    FinishWizardClickListener(WizardStepFourFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.settings.setOnlyWifi(fragment.onlyWifiCheckBox.isChecked());
        fragment.settings.setMaxBackupFileSize(fragment.fileSizeIndex);
        // Once this flag is set, WizardStepFourActivity.call goes straight to Home.
        fragment.settings.putBoolean("skipWizStepFour", true);
        // Saved before leaving the wizard, so the values are already stored when the next screens
        // start.
        fragment.settings.save();
        SelectItemsFragment.startBackgroundSettings(fragment.getActivity());
        HomeActivity.call(fragment.getActivity());
        CheckerHelper.finishActivity(fragment);
    }
}
