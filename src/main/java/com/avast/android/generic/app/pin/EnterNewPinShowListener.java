/*
 * Replaces the positive button's click handling once the Enter New PIN dialog is shown, so a press
 * calls the fragment's submitPin through EnterNewPinSubmitListener.
 */
package com.avast.android.generic.app.pin;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.Button;

/**
 * OnShowListener for Enter New PIN dialog to override close behavior.
 */
class EnterNewPinShowListener implements DialogInterface.OnShowListener {
    final EnterNewPinDialogFragment enterNewPinFragment;
    final AlertDialog dialog;

    EnterNewPinShowListener(EnterNewPinDialogFragment enterNewPinFragment, AlertDialog dialog) {
        this.enterNewPinFragment = enterNewPinFragment;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // Done in onShow because AlertDialog buttons exist only once the dialog is shown; setting
        // a View listener also stops the dialog from dismissing itself on this press.
        Button button = dialog.getButton(Dialog.BUTTON_POSITIVE);
        button.setOnClickListener(new EnterNewPinSubmitListener(this));
    }

}
