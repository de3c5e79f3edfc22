/*
 * Holds one int constant, VIEW_ID, whose literal value is set in a static initializer.
 */
package com.avast.android.billing;

public final class ViewIds
{
  public static final int VIEW_ID;

  static
  {
    VIEW_ID = 2131230734;
  }
}
