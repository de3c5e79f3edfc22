/*
 * Starts the contact picker with the dialog's pickContactIntent when the pick button is clicked;
 * request code 0 is the one the dialog's onActivityResult checks.
 */
package com.avast.android.generic.app.pin;

import android.view.View;

/**
 * OnClickListener for handling pick contact button click.
 */
class PickContactClickListener implements View.OnClickListener {
    final SetRecoveryNumberDialog dialog;
    
    PickContactClickListener(SetRecoveryNumberDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.startActivityForResult(dialog.pickContactIntent, 0);
    }
}
