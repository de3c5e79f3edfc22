/*
 * Failure kinds that TokenTask passes to DriveAuthenticator.onFailure when no token is obtained.
 */
package com.avast.android.genericbackup.app.account;

public enum AuthError {
    GENERIC,
    COMM_PROBLEM,
    DEVICE_NOT_FOUND,
    INVALID_CREDENTIALS,
}
