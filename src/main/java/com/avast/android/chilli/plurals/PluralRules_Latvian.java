/*
 * Zero for 0, one for last digit 1 except 11 (e.g. 21 but not 111), and other otherwise.
 */
package com.avast.android.chilli.plurals;

public class PluralRules_Latvian extends PluralRules
{

	// category codes: 0 other, 1 zero, 2 one
	@Override
	public int quantityForNumber(int n)
	{
		return (n==0 ? 1
				: ((n%10==1 && n%100!=11)) ? 2
				: 0);
	}

}
