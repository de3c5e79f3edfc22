/*
 * Turns key events from an on-screen KeyboardView into PIN edits on the EnterPinFragment: digit
 * keys append, the delete key removes a digit and the OK key verifies. Only onKey acts; the press,
 * release, text and swipe callbacks are required by the interface but do nothing.
 */
package com.avast.android.generic.app.pin;

import android.annotation.SuppressLint;
import android.inputmethodservice.KeyboardView;

/**
 * OnKeyboardActionListener to listen for keyboard press and deal with the pressed keys.
 */
class EnterPinKeyboardListener implements KeyboardView.OnKeyboardActionListener {
    final EnterPinFragment enterPinFragment;

    EnterPinKeyboardListener(EnterPinFragment enterPinFragment) {
        this.enterPinFragment = enterPinFragment;
    }

    @Override
    public void onPress(int primaryCode) {
        // nothing
    }

    @Override
    public void onRelease(int primaryCode) {
        // nothing
    }

    /**
     * Only primaryCode selects the action; the keyCodes array is not read.
     */
    @SuppressLint("SwitchIntDef")
    @SuppressWarnings("UnusedDeclaration")
    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // Digit keys arrive as character codes, so 48 through 57 map in order to digits 0 through
        // 9, e.g. code 52 appends 4. Any code not listed matches no case and is ignored.
        switch (primaryCode) {
            // 0 - 9
            case 48:
                enterPinFragment.appendDigit(0);
                break;

            case 49:
                enterPinFragment.appendDigit(1);
                break;

            case 50:
                enterPinFragment.appendDigit(2);
                break;

            case 51:
                enterPinFragment.appendDigit(3);
                break;

            case 52:
                enterPinFragment.appendDigit(4);
                break;

            case 53:
                enterPinFragment.appendDigit(5);
                break;

            case 54:
                enterPinFragment.appendDigit(6);
                break;

            case 55:
                enterPinFragment.appendDigit(7);
                break;

            case 56:
                enterPinFragment.appendDigit(8);
                break;

            case 57:
                enterPinFragment.appendDigit(9);
                break;

            // DEL
            case -5:
                // The negative codes -5 and -3 match KeyboardView.KEYCODE_DELETE and
                // KeyboardView.KEYCODE_DONE.
                enterPinFragment.deleteDigit();
                break;

            // OK
            case -3:
                enterPinFragment.verifyPin();
                break;
        }
    }

    @Override
    public void onText(CharSequence text) {
        // nothing
    }

    @Override
    public void swipeLeft() {
        // nothing
    }

    @Override
    public void swipeRight() {
        // nothing
    }

    @Override
    public void swipeDown() {
        // nothing
    }

    @Override
    public void swipeUp() {
        // nothing
    }

}
