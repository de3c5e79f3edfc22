/*
 * Holds four fixed view ids; textError, textNormal and textWarning are aliases for the second,
 * third and fourth of them.
 */
package com.avast.android.generic;

public final class ViewResourceIds {

	public static final int firstId = 2131296271;

	public static final int secondId = 2131296338;

	public static final int thirdId = 2131296339;

	public static final int fourthId = 2131296344;

	public static final int textError = secondId;

	public static final int textNormal = thirdId;

	public static final int textWarning = fourthId;

}
