/*
 * One for 1; few for 0 or n%100 in 1 to 19, e.g. 101 gives 8; otherwise other.
 */
package com.avast.android.chilli.plurals;

public class PluralRules_Romanian extends PluralRules
{

	// category codes: 0 other, 2 one, 8 few
	@Override
	public int quantityForNumber(int n)
	{
		int rem100 = n%100;

		return (n==1 ? 2
				: (n==0 || rem100>=1 && rem100<=19) ? 8
				: 0);
	}

}
