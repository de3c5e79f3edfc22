/*
 * Same table as the Breton rules: 0, 1, 2, 3 and 6 get zero through many, and other n, e.g. 4,
 * give 0.
 */
package com.avast.android.chilli.plurals;

public class PluralRules_Welsh extends PluralRules
{

	// category codes: 0 other, 1 zero, 2 one, 4 two, 8 few, 16 many
	@Override
	public int quantityForNumber(int n)
	{
		return (n==0 ? 1
				: n==1 ? 2
				: n==2 ? 4
				: n==3 ? 8
				: n==6 ? 16
				: 0);
	}

}
