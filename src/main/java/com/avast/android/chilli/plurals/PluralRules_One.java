/*
 * Exactly 1 is one; every other quantity, including 0, is other.
 */
package com.avast.android.chilli.plurals;

public class PluralRules_One extends PluralRules
{

	// category codes: 0 other, 2 one
	@Override
	public int quantityForNumber (int n)
	{
		return (n==1 ? 2
				: 0);
	}

}
