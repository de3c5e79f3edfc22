package com.avast.logging;

// Parser of Payload2: reads it through the message's stream constructor.
final class Payload2Parser extends com.google.protobuf.AbstractParser<Payload2> {
  public Payload2 parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new Payload2(input, extensionRegistry);
  }
}
