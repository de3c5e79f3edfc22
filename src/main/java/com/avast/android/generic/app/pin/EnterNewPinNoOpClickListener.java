package com.avast.android.generic.app.pin;

import android.content.DialogInterface;

/**
 * OnClickListener for the Enter New PIN dialog that does nothing.
 */
class EnterNewPinNoOpClickListener implements DialogInterface.OnClickListener {
    final EnterNewPinDialogFragment enterNewPinFragment;

    EnterNewPinNoOpClickListener(EnterNewPinDialogFragment enterNewPinFragment) {
        this.enterNewPinFragment = enterNewPinFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

}
