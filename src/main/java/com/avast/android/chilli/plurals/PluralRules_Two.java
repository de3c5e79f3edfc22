/*
 * Exactly 1 is one and exactly 2 is two; everything else, including 0, is other.
 */
package com.avast.android.chilli.plurals;

public class PluralRules_Two extends PluralRules {

  // category codes: 0 other, 2 one, 4 two
  @Override
  public int quantityForNumber(int n) 
  {
  	return (n==1 ? 2
  			: n==2 ? 4
  			: 0);
  }
  
}
