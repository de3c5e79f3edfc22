/*
 * Empty final class in this proto package; it declares no members.
 */
package com.avast.android.backup.proto;

public final class ReportConstants {
}
