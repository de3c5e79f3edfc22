/*
 * Adapts LicenseType.forNumber to the EnumLiteMap lookup interface, returning null for numbers
 * other than 1 and 2.
 */
package com.avast.logging;

import com.google.protobuf.Internal;

final class LicenseTypeMap implements Internal.EnumLiteMap {
    @Override
    public Internal.EnumLite findValueByNumber(int number) {
      return forNumber(number);
    }

    public LicenseType forNumber(int value) { return LicenseType.forNumber(value); }
  }
