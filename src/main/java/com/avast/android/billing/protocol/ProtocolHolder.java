/*
 * Declares a public final class with no fields or methods.
 */
package com.avast.android.billing.protocol;

public final class ProtocolHolder {
}
