package com.avast.android.generic.licensing;

import com.avast.android.billing.internal.licensing.LicenseCheckResult;

/**
 * A view that shows the state of the licence: the state itself, its expiry, its flags and the
 * licensing message.
 */
public interface LicenseStateListener {

    void updateState(LicenseCheckResult state, String packageName);

    void onValidUntilChanged(long validUntil);

    void onFlagChanged(boolean hasFlags);

    void onMessageChanged(String message);
}
