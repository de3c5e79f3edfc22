/*
 * 0 and 1 are one, 2 through 10 are few, and larger or negative values are other.
 */
package com.avast.android.chilli.plurals;

public class PluralRules_Tachelhit extends PluralRules
{

	// category codes: 0 other, 2 one, 8 few
	@Override
	public int quantityForNumber(int n)
	{
		return (n>=0 && n<=1 ? 2
				: (n>=2 && n<=10) ? 8
				: 0);
	}

}
