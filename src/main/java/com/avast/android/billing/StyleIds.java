/*
 * Holds one int constant, ICON_ID, whose literal value is set in a static initializer.
 */
package com.avast.android.billing;

public final class StyleIds
{
  public static final int ICON_ID;

  static
  {
    ICON_ID = 2131755130;
  }
}
