/*
 * Declares five enum constants and no fields or methods.
 */
package com.avast.android.billing.internal.licensing;

public enum InitState {

    INIT_STARTED, INIT_FINISHED, FAILED, VALID, NO_RUN

}
