/*
 * Works only on n%100: 1 is one, 2 is two, 3 to 4 is few, and anything else other; e.g. 101 gives
 * 2.
 */
package com.avast.android.chilli.plurals;

public class PluralRules_Slovenian extends PluralRules {

	// category codes: 0 other, 2 one, 4 two, 8 few
	@Override
	public int quantityForNumber(int n)
	{
		int rem100 = n%100;

		return (rem100==1 ? 2
				: rem100==2 ? 4
				: (rem100>=3 && rem100<=4) ? 8
				: 0);
	}

}
