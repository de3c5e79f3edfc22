/*
 * Final class with no members, so it offers nothing to call or read.
 */
package com.avast.android.billing;

public final class BillingDefaults {

}
