package com.avast.android.browser;

// Parser of Payload: reads it through the message's stream constructor.
final class PayloadParser extends com.google.protobuf.AbstractParser<Payload> {
  public Payload parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new Payload(input, extensionRegistry);
  }
}
