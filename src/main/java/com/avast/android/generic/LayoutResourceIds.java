/*
 * Holds three fixed ids and two aliases, languageCodes and languageNames, that reuse the ids in
 * ArrayResourceIds.
 */
package com.avast.android.generic;

public final class LayoutResourceIds {

	public static final int firstId = 2131165185;

	public static final int secondId = 2131165186;

	public static final int thirdId = 2131165187;

	public static final int languageCodes = ArrayResourceIds.firstId;

	public static final int languageNames = ArrayResourceIds.secondId;

}
