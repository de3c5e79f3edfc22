/*
 * Touch listener that returns true for every event, consuming it; PinLockOverlay puts it on a
 * full-size view over the window while a PIN is pending.
 */
package com.avast.android.generic;

import android.view.MotionEvent;
import android.view.View;

final class TouchBlocker implements View.OnTouchListener {

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Consume all touch events
        return true;
    }

}
