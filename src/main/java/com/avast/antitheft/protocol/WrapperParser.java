// Parser of the first-commit message class Wrapper, written with the builder of its schema
// (src/main/proto) by tools/protogen.py.
package com.avast.antitheft.protocol;

final class WrapperParser extends com.google.protobuf.AbstractParser<Wrapper> {
  public Wrapper parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new Wrapper(input, extensionRegistry);
  }
}
