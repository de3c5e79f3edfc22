/*
 * Lists the two license kinds with wire numbers 1 and 2. forNumber turns a wire number back into a
 * constant and returns null for any other number, which License parsing uses to skip unknown
 * values.
 */
package com.avast.logging;

import com.google.protobuf.Internal;

public enum LicenseType
    implements Internal.EnumLite {
  /**
   * <code>FREE = 1;</code>
   */
  FREE(0, 1),
  /**
   * <code>PREMIUM = 2;</code>
   */
  PREMIUM(1, 2),
  ;

  public final int getNumber() { return value; }

  public static LicenseType forNumber(int value) {
    switch (value) {
      case 1: return FREE;
      case 2: return PREMIUM;
      default: return null;
    }
  }

  private static Internal.EnumLiteMap<LicenseType>
      internalValueMap =
        new LicenseTypeMap();

  private final int value;

  private LicenseType(int index, int value) {
    this.value = value;
  }
}
