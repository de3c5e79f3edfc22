/*
 * Declares a package-private class with no fields or methods.
 */
package com.avast.android.billing.internal.licensing;

class LicensingSwitchMaps {
}
