/*
 * Handles the PIN-entry result message with the ViewIds.pinLockRequest id for the activity that
 * PinLockOverlay last locked. An entered PIN marks PinLockState unlocked and removes the touch
 * blocker, while a cancel moves the task to the background. It returns true for that id while the
 * activity still exists, and false otherwise.
 */
package com.avast.android.generic;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;

import com.avast.android.generic.app.pin.EnterPinActivity;
import com.avast.android.generic.lock.PinLockState;

final class PinMessageHandler implements Handler.Callback {

    @Override
    public boolean handleMessage(Message msg) {
        // Set by showPinLockIfNeeded before this callback is registered; the weak reference yields
        // null once the activity has been collected, and then the message is not handled.
        final FragmentActivity activity = PinLockOverlay.lockedActivityRef.get();
        boolean itemHandled;

        if ((msg.what == ViewIds.pinLockRequest) && (activity != null)) {
            if (msg.arg1 == EnterPinActivity.RESULT_PIN_ENTERED) {
                final PinLockState pinLockState = ServiceLocator.getService(activity, PinLockState.class);

                if (pinLockState != null) {
                    pinLockState.setUnlocked(true);
                    PinLockOverlay.removeTouchBlocker(activity);
                }
            }
            if (msg.arg1 == EnterPinActivity.RESULT_CANCELLED) {
                activity.moveTaskToBack(true);
            }

            itemHandled = true;
        } else {
            itemHandled = false;
        }

        return itemHandled;
    }

}
