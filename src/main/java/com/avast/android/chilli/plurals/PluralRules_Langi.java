/*
 * Zero for 0, one for 1 (the only int between 0 and 2), and other otherwise.
 */
package com.avast.android.chilli.plurals;

public class PluralRules_Langi extends PluralRules
{

	// category codes: 0 other, 1 zero, 2 one
	@Override
	public int quantityForNumber(int n)
	{
		return (n==0 ? 1
				: (n>0 && n<2) ? 2
				: 0);
	}

}
