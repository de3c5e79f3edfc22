// Parser of the first-commit message class Payload, written with the builder of its schema
// (src/main/proto) by tools/protogen.py.
package com.avast.commandresult;

final class PayloadParser extends com.google.protobuf.AbstractParser<Payload> {
  public Payload parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new Payload(input, extensionRegistry);
  }
}
