package com.avast.android.generic.internet.message;

// Parser of Meta: reads it through the message's stream constructor.
final class ContentMessageParser extends com.google.protobuf.AbstractParser<Meta> {
  public Meta parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new Meta(input, extensionRegistry);
  }
}
