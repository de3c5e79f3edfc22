package com.avast.android.generic.app.pin;

import android.os.Handler;
import android.os.Message;

/**
 * Handler.Callback for handling events from the EnterPinActivity - when it was either canceled or the correct PIN entered.
 */
final class PinHandlerCallback implements Handler.Callback {

    final PinActionListener callback;

    PinHandlerCallback(PinActionListener callback) {
        this.callback = callback;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.arg1 == EnterPinActivity.RESULT_PIN_ENTERED) {
            callback.onFirstAction();
            return true;
        } else if (msg.arg1 == EnterPinActivity.RESULT_CANCELLED) {
            callback.onSecondAction();
            return true;
        }

        return false;
    }
}
