/*
 * Package-private class with no members, fields or methods at all.
 */
package com.avast.android.backup.proto;

class ReportHelper {
}
