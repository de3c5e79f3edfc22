package com.avast.android.generic.internet.message;

// Parser of Settings2: reads it through the message's stream constructor.
final class SimpleMessageParser extends com.google.protobuf.AbstractParser<Settings2> {
  public Settings2 parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new Settings2(input, extensionRegistry);
  }
}
