package com.avast.android.generic.app.pin;

/**
 * Provides callbacks for the user's two actions supported by actions that require PIN authentication (EnterPinActivity).
 */
public interface PinActionListener {

    /**
     * Called when the user enters the correct PIN.
     */
    void onFirstAction();

    /**
     * Called when the user chooses to cancel entering the PIN.
     */
    void onSecondAction();
}
