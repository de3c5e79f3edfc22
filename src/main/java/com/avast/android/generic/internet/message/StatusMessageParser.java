package com.avast.android.generic.internet.message;

// Parser of StatusMessage: reads it through the message's stream constructor.
final class StatusMessageParser extends com.google.protobuf.AbstractParser<StatusMessage> {
  public StatusMessage parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new StatusMessage(input, extensionRegistry);
  }
}
