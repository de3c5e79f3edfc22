/*
 * Teens 11 to 19 by n%100 are always other. Outside them, last digit 1 is one and 2 to 9 is few;
 * e.g. 23 gives 8 and 10 gives 0.
 */
package com.avast.android.chilli.plurals;

public class PluralRules_Lithuanian extends PluralRules
{

	// category codes: 0 other, 2 one, 8 few
	@Override
	public int quantityForNumber(int n)
	{
		int rem10 = n%10;
		int rem100 = n%100;

		return (rem10==1 && !(rem100>=11 && rem100<=19) ? 2
				: (rem10>=2 && rem10<=9) && !(rem100>=11 && rem100<=19) ? 8
				: 0);
	}

}
