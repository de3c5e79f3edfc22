package com.avast.android.generic.lock;

/**
 * Whether the application is unlocked (the PIN was entered or need not be), so that the PIN
 * overlay is not shown.
 */
public interface PinLockState {

    boolean isUnlocked();

    void setUnlocked(boolean unlocked);
}
