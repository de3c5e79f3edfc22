// Parser of the first-commit message class ByteArrayPair, written with the builder of its schema
// (src/main/proto) by tools/protogen.py.
package com.avast.android.backup.proto;

final class ByteArrayPairParser extends com.google.protobuf.AbstractParser<ByteArrayPair> {
  public ByteArrayPair parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new ByteArrayPair(input, extensionRegistry);
  }
}
