package com.avast.android.generic.pinlock;

/**
 * State of the PIN lock of the running application: whether the lock is suppressed
 * (the PIN was entered or bypassed) so that activities open without asking for it.
 */
public interface PinLockState {

	boolean isSuppressed();

	void setSuppressed(boolean suppressed);
}
