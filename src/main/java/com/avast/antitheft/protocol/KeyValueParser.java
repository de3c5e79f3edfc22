// Parser of the first-commit message class KeyValue, written with the builder of its schema
// (src/main/proto) by tools/protogen.py.
package com.avast.antitheft.protocol;

final class KeyValueParser extends com.google.protobuf.AbstractParser<KeyValue> {
  public KeyValue parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new KeyValue(input, extensionRegistry);
  }
}
