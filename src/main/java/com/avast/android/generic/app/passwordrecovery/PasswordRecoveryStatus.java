package com.avast.android.generic.app.passwordrecovery;

/**
 * State of the recovery of a forgotten PIN.
 */
public enum PasswordRecoveryStatus {
    /**
     * No recovery code was sent for the current PIN
     */
    UNINITIATED,
    /**
     * A recovery code was sent and may be used in place of the PIN
     */
    INITIATED
}
