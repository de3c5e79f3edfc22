package com.avast.android.billing;

public final class StringIds
{
  public static final int STRING_FIRST;
  public static final int STRING_SECOND;

  static
  {
    STRING_FIRST = 2131820548;
    STRING_SECOND = 2131820554;
  }
}
