/*
 * Pairs an error text fragment, lower-cased so LocaleUtils matches it case-insensitively, with a
 * message resource id.
 */
package com.avast.android.billing.internal.util;

class ErrorPattern {
	public int messageResId;
	public String pattern;

	public ErrorPattern(String pattern, int messageResId) {
		this.pattern = pattern.toLowerCase();
		this.messageResId = messageResId;
	}
}
