package com.avast.android.billing.internal.util;

/**
 * Marks an error status that the licence server answered with.
 */
public interface ServerError {
}
