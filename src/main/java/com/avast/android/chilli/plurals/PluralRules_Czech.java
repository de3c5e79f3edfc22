/*
 * One for exactly 1, few for 2 to 4, and other for everything else, including 0.
 */
package com.avast.android.chilli.plurals;

public class PluralRules_Czech extends PluralRules
{

	// category codes: 0 other, 2 one, 8 few
	@Override
	public int quantityForNumber(int n)
	{
		return (n==1 ? 2
				: (n>=2 && n<=4) ? 8
				: 0);
	}

}
