/*
 * Exposes one int constant whose literal value is assigned in a static initializer.
 */
package com.avast.android.billing;

public final class AttrIds
{
  public static final int ATTR_ID;

  static
  {
    ATTR_ID = 2130771986;
  }
}
