/*
 * Logging sink with four plain message levels and two debug and warning variants that also take a
 * Throwable.
 */
package com.avast.android.billing;

public interface BillingLogger {

    void logDebug(String message);

    void logError(String message);

    void logVerbose(String message);

    void logWarning(String message);

    void logDebugError(String message, Throwable th);

    void logWarningError(String message, Throwable th);
}
