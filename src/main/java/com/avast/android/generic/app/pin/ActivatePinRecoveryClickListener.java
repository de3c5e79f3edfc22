package com.avast.android.generic.app.pin;

import android.content.DialogInterface;

/**
 * OnClickListener to handle the Recovery button click shown in Activate Pin dialog.
 */
class ActivatePinRecoveryClickListener implements DialogInterface.OnClickListener {
    final ActivatePinDialogFragment activatePinFragment;
    
    ActivatePinRecoveryClickListener(ActivatePinDialogFragment activatePinFragment) {
        this.activatePinFragment = activatePinFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SetRecoveryNumberDialog.showDialogFromActivatePin(activatePinFragment.getFragmentManager());
    }

}
