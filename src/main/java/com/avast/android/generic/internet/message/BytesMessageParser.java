package com.avast.android.generic.internet.message;

// Parser of BytesMessage: reads it through the message's stream constructor.
final class BytesMessageParser extends com.google.protobuf.AbstractParser<BytesMessage> {
  public BytesMessage parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new BytesMessage(input, extensionRegistry);
  }
}
