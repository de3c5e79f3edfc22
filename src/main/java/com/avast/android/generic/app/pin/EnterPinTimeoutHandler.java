package com.avast.android.generic.app.pin;

import android.os.Handler;
import android.os.Message;

import com.avast.android.generic.AccountSettings;

/**
 * Handler which verifies the entered PIN when a message arrives.
 */
class EnterPinTimeoutHandler extends Handler {
    final EnterPinFragment enterPinFragment;

    /**
     * When set, incoming messages are ignored.
     */
    boolean ignoreMessages = false;

    AccountSettings settings;

    @SuppressWarnings("UnusedParameters")
    public EnterPinTimeoutHandler(EnterPinFragment enterPinFragment, AccountSettings settings) {
        this.enterPinFragment = enterPinFragment;
        this.settings = settings;
    }

    /**
     * Handle the messages, i.e. verify the PIN
     */
    @SuppressWarnings("UnusedParameters")
    @Override
    public void handleMessage(Message msg) {
        if (!ignoreMessages) {
            verifyPin();
        }
    }

    /**
     * Compares stored PIN with enteredPin and acts according to the result.
     */
    private void verifyPin() {
        // if the PIN is as it should be, unlock
        final boolean isPinCorrect = enterPinFragment.matchesStoredPin(EnterPinFragment.enteredPin.toString());
        if (isPinCorrect) {
            enterPinFragment.unlock();
        }
    }
}
