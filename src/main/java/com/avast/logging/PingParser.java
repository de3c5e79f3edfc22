package com.avast.logging;

// Parser of Ping: reads it through the message's stream constructor.
final class PingParser extends com.google.protobuf.AbstractParser<Ping> {
  public Ping parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new Ping(input, extensionRegistry);
  }
}
