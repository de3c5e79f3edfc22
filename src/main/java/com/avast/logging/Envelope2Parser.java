package com.avast.logging;

// Parser of Envelope2: reads it through the message's stream constructor.
final class Envelope2Parser extends com.google.protobuf.AbstractParser<Envelope2> {
  public Envelope2 parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new Envelope2(input, extensionRegistry);
  }
}
