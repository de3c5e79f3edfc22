package com.avast.android.generic.app.pin;

import android.content.DialogInterface;

/**
 * OnClickListener for dialog.setPositiveButton for recovery dialog to avoid dismiss from base class.
 */
class RecoveryNumberNoOpListener implements DialogInterface.OnClickListener {
    final SetRecoveryNumberDialog dialog;
    
    RecoveryNumberNoOpListener(SetRecoveryNumberDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // preventing default close behavior
        // the click is handled by the listener set in onStart of SetRecoveryNumberDialog
    }

}
