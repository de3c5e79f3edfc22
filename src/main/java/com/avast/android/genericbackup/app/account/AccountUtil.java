/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.avast.android.genericbackup.app.account;

class AccountUtil {
}
