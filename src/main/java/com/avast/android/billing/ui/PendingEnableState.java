package com.avast.android.billing.ui;

/**
 * Keeps track of a pending menu enabled/disabled state change.
 *
 */
class PendingEnableState {
    boolean enablePending;
}
