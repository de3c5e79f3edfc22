/*
 * Declares an empty final class with no fields or methods.
 */
package com.avast.android.billing.proto;

public final class ApplicationBackup {
}
