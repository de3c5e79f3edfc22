package com.avast.android.billing;

public final class DrawableIds2
{
  public static final int ICON_ID;

  static
  {
    ICON_ID = 2131755130;
  }
}
