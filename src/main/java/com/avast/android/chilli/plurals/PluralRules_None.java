/*
 * Every quantity gets code 0, so only the OTHER variant is requested.
 */
package com.avast.android.chilli.plurals;

public class PluralRules_None extends PluralRules
{

	// always category code 0 (other)
	@Override
	public int quantityForNumber (int n)
	{
		return 0;
	}

}
