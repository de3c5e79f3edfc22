/*
 * Declares an empty public final class with no fields or methods.
 */
package com.avast.android.generic.internet.message;

public final class ApplicationBackup {
}
