/*
 * Guards the audio/video checkbox in wizard step three. Checking it without a premium license
 * unchecks it at once, records the premium choice for analytics and shows an upsell dialog.
 * Unchecking, and checking while licensed, pass through untouched.
 */
package com.avast.android.backup.app.wizard;

import android.widget.CompoundButton;

import com.avast.android.backup.R;
import com.avast.android.backup.util.BackupScope;
import com.avast.android.billing.PremiumHelper;
import com.avast.android.generic.flowmaker.FlowEvent;
import com.avast.android.generic.flowmaker.purchase.PremiumInfoDialog;

class AudioVideoCheckListener implements CompoundButton.OnCheckedChangeListener {
    final WizardStepThreeFragment fragment;

    AudioVideoCheckListener(WizardStepThreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (!PremiumHelper.isLicensed(fragment.getActivity())) {
                // setChecked(false) calls this listener again with isChecked false, which the
                // outer if ignores, so the dialog is not shown twice.
                fragment.audioVideoCheckBox.setChecked(false);
                fragment.backupManager.trackPremiumChoice(BackupScope.ALL_AUDIO_VIDEO);
                PremiumInfoDialog.show(fragment.getActivity().getSupportFragmentManager(),
                        R.string.l_upsell_audio_videos, FlowEvent.EVENT_PI_2);
            }
        }
    }
}
