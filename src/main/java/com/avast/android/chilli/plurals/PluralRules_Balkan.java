/*
 * One for last digit 1 except 11; few for last digit 2 to 4 outside 12 to 14; many for 0, 5 to 9
 * or 11 to 14. For example, 22 gives 8 and 111 gives 16.
 */
package com.avast.android.chilli.plurals;

public class PluralRules_Balkan extends PluralRules
{

	// category codes: 0 other, 2 one, 8 few, 16 many
	@Override
	public int quantityForNumber(int n)
	{
		int rem100 = n%100;
		int rem10 = n%10;

		return (rem10==1 && rem100!=11 ? 2
				: (rem10>=2 && rem10<=4 && (rem100<12 || rem100>14) ? 8
					: ((rem10==0 || (rem10>=5 && rem10<=9)) || (rem100>=11 && rem100<=14)) ? 16
					: 0));
	}

}
