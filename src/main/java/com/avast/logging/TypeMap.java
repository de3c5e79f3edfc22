/*
 * Adapts Type2.forNumber to the library's EnumLiteMap lookup, yielding null for unknown numbers.
 */
package com.avast.logging;

final class TypeMap implements com.google.protobuf.Internal.EnumLiteMap {

  public Type2 forNumber(int value) {
    return Type2.forNumber(value);
  }

  @Override
  public com.google.protobuf.Internal.EnumLite
      findValueByNumber(int value) {
    return forNumber(value);
  }


}
