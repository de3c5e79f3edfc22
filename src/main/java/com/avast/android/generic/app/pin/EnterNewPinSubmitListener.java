package com.avast.android.generic.app.pin;

import android.view.View;

/**
 * View.OnClickListener for handling submit button while entering new PIN.
 */
class EnterNewPinSubmitListener implements View.OnClickListener {
    final EnterNewPinShowListener parent;

    EnterNewPinSubmitListener(EnterNewPinShowListener enterNewPinShowListener) {
        parent = enterNewPinShowListener;
    }

    @Override
    public void onClick(View v) {
        parent.enterNewPinFragment.submitPin();
    }

}
