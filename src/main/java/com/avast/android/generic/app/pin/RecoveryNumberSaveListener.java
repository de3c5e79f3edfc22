package com.avast.android.generic.app.pin;

import android.view.View;

/**
 * Used to override default behavior of the recovery number dialog's positive button.
 * This is required since the base OnClickListener closes the dialog, but we don't always want that.
 */
class RecoveryNumberSaveListener implements View.OnClickListener {
    final SetRecoveryNumberDialog dialog;

    RecoveryNumberSaveListener(SetRecoveryNumberDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String enteredNumber = dialog.numberField.getText() != null ? dialog.numberField.getText().toString() : "";
        dialog.handleEnteredNumber(enteredNumber);
    }

}
