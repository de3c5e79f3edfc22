/*
 * Both 0 and 1 map to one; all other values map to other.
 */
package com.avast.android.chilli.plurals;

public class PluralRules_Zero extends PluralRules
{

	// category codes: 0 other, 2 one
	@Override
	public int quantityForNumber(int n)
	{
		return ((n==0 || n==1) ? 2
				: 0);
	}

}
