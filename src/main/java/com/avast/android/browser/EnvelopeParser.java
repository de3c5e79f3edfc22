package com.avast.android.browser;

// Parser of Envelope: reads it through the message's stream constructor.
final class EnvelopeParser extends com.google.protobuf.AbstractParser<Envelope> {
  public Envelope parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new Envelope(input, extensionRegistry);
  }
}
