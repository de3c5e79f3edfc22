package com.avast.android.generic.internet.message;

// Parser of AttachmentMessage: reads it through the message's stream constructor.
final class AttachmentMessageParser extends com.google.protobuf.AbstractParser<AttachmentMessage> {
  public AttachmentMessage parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new AttachmentMessage(input, extensionRegistry);
  }
}
