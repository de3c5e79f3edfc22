/*
 * One when the last digit is 1 and n is not 11, so 111 still gives 2.
 */
package com.avast.android.chilli.plurals;

public class PluralRules_Macedonian extends PluralRules
{

	// category codes: 0 other, 2 one
	@Override
	public int quantityForNumber(int n)
	{
		return (n%10==1 && n!=11 ? 2
				: 0);
	}

}
