// Parser of the first-commit message class KeyValueList, written with the builder of its schema
// (src/main/proto) by tools/protogen.py.
package com.avast.antitheft.protocol;

final class KeyValueListParser extends com.google.protobuf.AbstractParser<KeyValueList> {
  public KeyValueList parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new KeyValueList(input, extensionRegistry);
  }
}
