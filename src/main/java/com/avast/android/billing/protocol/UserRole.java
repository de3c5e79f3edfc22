/*
 * Values for the role field. getNumber gives the wire number, and valueOf maps a wire number back,
 * returning null for anything other than 1 to 4.
 */
package com.avast.android.billing.protocol;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code UserRole}
 */
public enum UserRole
    implements Internal.EnumLite {
  /**
   * <code>ADMIN = 1;</code>
   */
  ADMIN(0, 1),
  /**
   * <code>SUPPORT = 2;</code>
   */
  SUPPORT(1, 2),
  /**
   * <code>READ_ONLY = 3;</code>
   */
  READ_ONLY(2, 3),
  /**
   * <code>BUSINESS_INTELLIGENCE = 4;</code>
   */
  BUSINESS_INTELLIGENCE(3, 4),
  ;


  public final int getNumber() { return value; }

  public static UserRole valueOf(int value) {
    switch (value) {
      case 1: return ADMIN;
      case 2: return SUPPORT;
      case 3: return READ_ONLY;
      case 4: return BUSINESS_INTELLIGENCE;
      default: return null;
    }
  }

  private static Internal.EnumLiteMap<UserRole>
      internalValueMap =
        new UserRoleValueMap();

  private final int value;

  /**
   * The first argument is the declaration index and is not stored; only the wire number is kept,
   * so ADMIN(0, 1) has getNumber 1.
   */
  private UserRole(int index, int value) {
    this.value = value;
  }
}
