/*
 * One for 1; few for 0 or n%100 in 2 to 10; many for 11 to 19; otherwise other. For example, 102
 * gives 8.
 */
package com.avast.android.chilli.plurals;

public class PluralRules_Maltese extends PluralRules
{

	// category codes: 0 other, 2 one, 8 few, 16 many
	@Override
	public int quantityForNumber(int n)
	{
		int rem100 = n%100;

		return (n==1 ? 2
				: (n==0 || (rem100>=2 && rem100<=10)) ? 8
				: (rem100>=11 && rem100<=19) ? 16
				: 0);
	}

}
