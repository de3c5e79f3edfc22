package com.avast.android.billing;

public final class LayoutIds
{
  public static final int LAYOUT_FIRST;
  public static final int LAYOUT_SECOND;
  public static final int LAYOUT_THIRD;

  static
  {
    LAYOUT_FIRST = 2131427369;
    LAYOUT_SECOND = 2131427378;
    LAYOUT_THIRD = 2131427426;
  }
}
