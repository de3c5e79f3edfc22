/*
 * Clears both wizard skip flags so the wizard's item and settings steps appear again. It then
 * saves, refreshes the settings rows and shows a confirmation message.
 */
package com.avast.android.backup.app.settings;

import android.view.View;

import com.avast.android.backup.R;
import com.avast.android.generic.DialogHelper;

class ResetWizardClickListener implements View.OnClickListener {
    final BackupSettingsFragment fragment;

    ResetWizardClickListener(BackupSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // These are the keys the wizard step activities read with a default of false, so false
        // here makes their call methods open steps three and four again.
        fragment.backupPrefs.putBoolean("skipWizStepThree", false);
        fragment.backupPrefs.putBoolean("skipWizStepFour", false);
        fragment.backupPrefs.save();
        fragment.updateRows();
        DialogHelper.showMessageDefault(fragment.getActivity(), fragment.getString(R.string.l_wizards_resetted));
    }
}
