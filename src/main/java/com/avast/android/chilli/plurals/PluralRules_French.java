/*
 * 0 and 1 both map to one; 2 and above, or negatives, are other.
 */
package com.avast.android.chilli.plurals;

public class PluralRules_French extends PluralRules
{

	// category codes: 0 other, 2 one
	@Override
	public int quantityForNumber(int n)
	{
		return (n>=0 && n<2 ? 2
				: 0);
	}

}
