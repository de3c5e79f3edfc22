/*
 * Empty package-private class with no members.
 */
package com.avast.android.common.toast;

@SuppressWarnings("UnusedDeclaration")
class Placeholder {
}
