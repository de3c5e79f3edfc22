/*
 * Exact 0, 1 and 2 get zero, one and two. Otherwise n%100 of 3 to 10 gives few, 11 to 99 many, and
 * anything else other; e.g. 105 gives 8.
 */
package com.avast.android.chilli.plurals;

public class PluralRules_Arabic extends PluralRules
{

	// category codes: 0 other, 1 zero, 2 one, 4 two, 8 few, 16 many
	@Override
	public int quantityForNumber(int n)
	{
		int rem100 = n%100;

		return (n==0 ? 1
				: n==1 ? 2
				: n==2 ? 4
				: (rem100>=3 && rem100<=10) ? 8
				: (rem100>=11 && rem100<=99) ? 16
				: 0);
	}

}
