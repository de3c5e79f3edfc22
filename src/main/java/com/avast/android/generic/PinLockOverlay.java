package com.avast.android.generic;

import android.app.Activity;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.avast.android.generic.app.pin.EnterPinActivity;
import com.avast.android.generic.lock.PinLockState;
import com.avast.android.generic.util.MessageBus;

import java.lang.ref.WeakReference;

/**
 * Helper class managing Pin overlays via PinLockState
 */
public class PinLockOverlay {

    public static WeakReference<FragmentActivity> lockedActivityRef;

    public static Handler.Callback messageCallback = new PinMessageHandler();

    /**
     * Checks if activity should be Pin locked and displays Pin overlay activity in that case. Does nothing if
     * Pin entry is not required.
     */
    public static void showPinLockIfNeeded(FragmentActivity activity) {
        PinLockState pinLockState = ServiceLocator.getService(activity, PinLockState.class);

        // Check if already unlocked
        if ((pinLockState != null) && pinLockState.isUnlocked()) {
            return;
        }

        // Check if pin required
        AccountSettings accounts = ServiceLocator.getService(activity.getApplicationContext(), AccountSettings.class);

        if ((accounts != null) && accounts.hasPinLock()) {
            addTouchBlocker(activity);

            lockedActivityRef = new WeakReference<FragmentActivity>(activity);

            // Register this activity as Pin client via MessageBus and provide callbackId of unlock callback
            ServiceLocator.getService(activity, MessageBus.class).registerCallback(ViewIds.pinLockRequest, messageCallback);

            // Enable and immediately launch the Enter Pin activity
            EnterPinActivity.startWithCallbackId(activity, ViewIds.pinLockRequest);
        }
    }

    private static void addTouchBlocker(Activity activity) {
        Window window = activity.getWindow();
        if (window != null) {
            ViewGroup decorView = (ViewGroup) window.getDecorView();

            if (decorView.getTag(ViewIds.touchBlockerTag) == null) {
                View touchBlocker;
                touchBlocker = new View(activity);
                touchBlocker.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                touchBlocker.setOnTouchListener(new TouchBlocker());
                decorView.addView(touchBlocker);
                decorView.setTag(ViewIds.touchBlockerTag, touchBlocker);
            }
        }
    }

    static void removeTouchBlocker(Activity activity) {
        Window window = activity.getWindow();
        if (window != null) {
            ViewGroup decorView = (ViewGroup) window.getDecorView();

            if (decorView.getTag(ViewIds.touchBlockerTag) != null) {
                decorView.removeView((View) decorView.getTag(ViewIds.touchBlockerTag));
                decorView.setTag(ViewIds.touchBlockerTag, null);
            }
        }
    }

}
