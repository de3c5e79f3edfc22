/*
 * Enum of the values for Payload2 field 1, each carrying its wire number; forNumber maps numbers
 * back, and TypeMap exposes that lookup to the library.
 */
package com.avast.logging;

public enum Type2
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>AMS = 1;</code>
   */
  AMS(0, 1),
  /**
   * <code>ISL = 2;</code>
   */
  ISL(1, 2),
  /**
   * <code>AAT = 3;</code>
   */
  AAT(2, 3),
  /**
   * <code>ABCK = 4;</code>
   */
  ABCK(3, 4),
  /**
   * <code>ASL = 5;</code>
   */
  ASL(4, 5),
  /**
   * <code>ABS = 6;</code>
   */
  ABS(5, 6),
  /**
   * <code>IDM = 7;</code>
   */
  IDM(6, 7),
  /**
   * <code>AIN = 8;</code>
   */
  AIN(7, 8),
  /**
   * <code>ARR = 9;</code>
   */
  ARR(8, 9),
  /**
   * <code>ADM = 10;</code>
   */
  ADM(9, 10),
  ;


  public final int getNumber() { return value; }

  /**
   * Returns null for any number outside 1 to 10, such as 0 or 11; Payload2 then skips the value.
   */
  public static Type2 forNumber(int value) {
    switch (value) {
      case 1: return AMS;
      case 2: return ISL;
      case 3: return AAT;
      case 4: return ABCK;
      case 5: return ASL;
      case 6: return ABS;
      case 7: return IDM;
      case 8: return AIN;
      case 9: return ARR;
      case 10: return ADM;
      default: return null;
    }
  }


  private static com.google.protobuf.Internal.EnumLiteMap<Type2>
      internalValueMap = new TypeMap();

  private final int value;

  /**
   * The index argument is discarded; only the wire number is stored.
   */
  private Type2(int index, int value) {
    this.value = value;
  }
}
