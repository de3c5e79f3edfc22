package com.avast.android.generic.update;

// Parser of UpdateMessage: reads it through the message's stream constructor.
final class DateParser extends com.google.protobuf.AbstractParser<UpdateMessage> {
  public UpdateMessage parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new UpdateMessage(input, extensionRegistry);
  }
}
