/*
 * Declares an empty final class with no fields or methods.
 */
package com.avast.android.genericbackup;

public final class BackupConstants {
}
