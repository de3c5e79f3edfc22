/*
 * Accepts a voucher of at least ten characters; nine gives false.
 */
package com.avast.android.billing.internal.licensing.model;

public class VoucherValidator {
	public static boolean isLongEnough(String voucher) {
		return (voucher.length() < 10 ? false : true);
	}
}
