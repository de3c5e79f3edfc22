// Parser of the first-commit message class Rules, written with the builder of its schema
// (src/main/proto) by tools/protogen.py.
package com.avast.antitheft.protocol;

final class PayloadParser extends com.google.protobuf.AbstractParser<Rules> {
  public Rules parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new Rules(input, extensionRegistry);
  }
}
