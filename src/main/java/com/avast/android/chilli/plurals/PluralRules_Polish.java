/*
 * One only for exactly 1; few for last digit 2 to 4 unless n%100 is 12 to 14. For
 * example, 22 gives 8 but 12 gives 0.
 */
package com.avast.android.chilli.plurals;

public class PluralRules_Polish extends PluralRules {

  // category codes: 0 other, 2 one, 8 few
  @Override
  public int quantityForNumber(int n) 
  {
  	int rem10 = n%10;
  	int rem100 = n%100;
  	
  	return (n==1 ? 2
  			: (rem10>=2 && rem10<=4) && !(rem100>=12 && rem100<=14) ? 8
  			: 0);
  }
  
}
