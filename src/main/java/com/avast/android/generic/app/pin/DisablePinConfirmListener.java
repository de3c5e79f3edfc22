/*
 * Dialog button handler that turns PIN protection off in the disable-PIN fragment's settings and
 * overwrites the stored PIN with a fixed value. Only then does it let the fragment finish through
 * confirmDisable.
 */
package com.avast.android.generic.app.pin;

import android.content.DialogInterface;

/**
 * OnClickListener to handle OK button click.
 */
class DisablePinConfirmListener implements DialogInterface.OnClickListener {
    final DisablePinDialogFragment disablePinFragment;

    DisablePinConfirmListener(DisablePinDialogFragment disablePinFragment) {
        this.disablePinFragment = disablePinFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        disablePinFragment.mSettings.setProtectionEnabled(false);

        disablePinFragment.mSettings.setPin("0000");
        disablePinFragment.confirmDisable();
    }

}
