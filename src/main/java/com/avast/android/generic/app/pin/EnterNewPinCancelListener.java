package com.avast.android.generic.app.pin;

import android.content.DialogInterface;

/**
 * OnClickListener that cancels the Enter New PIN dialog.
 */
class EnterNewPinCancelListener implements DialogInterface.OnClickListener {
    final EnterNewPinDialogFragment enterNewPinFragment;

    EnterNewPinCancelListener(EnterNewPinDialogFragment enterNewPinFragment) {
        this.enterNewPinFragment = enterNewPinFragment;
    }

    @Override
    public void onClick(final DialogInterface dialog, int which) {
        // just cancel the dialog
        dialog.cancel();
    }

}
