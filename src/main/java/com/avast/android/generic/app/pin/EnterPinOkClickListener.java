package com.avast.android.generic.app.pin;

import android.view.View;

/**
 * Click listener of EnterPinFragment that brings up the PIN recovery.
 */
class EnterPinOkClickListener implements View.OnClickListener {
    final EnterPinFragment enterPinFragment;

    EnterPinOkClickListener(EnterPinFragment enterPinFragment) {
        this.enterPinFragment = enterPinFragment;
    }

    @Override
    public void onClick(View view) {
        enterPinFragment.showRecovery();
    }

}
