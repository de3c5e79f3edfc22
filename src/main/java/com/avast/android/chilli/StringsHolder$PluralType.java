/*
 * Plural categories that key plural strings; PluralResources maps rule codes onto these.
 */
package com.avast.android.chilli;

public enum StringsHolder$PluralType {

		ZERO,
		ONE,
		TWO,
		FEW,
		MANY,
		OTHER

	}
