/*
 * Lets protobuf-lite resolve wire numbers to ErrorCode2 constants, by delegating every lookup to
 * ErrorCode2.forNumber.
 */
package com.avast.antitheft.protocol;

import com.google.protobuf.Internal;

final class ItemTypeMap implements Internal.EnumLiteMap {
   @Override
   public Internal.EnumLite findValueByNumber(int number) {
      return this.forNumber(number);
   }

   public ErrorCode2 forNumber(int number) {
      return ErrorCode2.forNumber(number);
   }
}
