package com.avast.android.generic.internet.message;

// Parser of ConfigMessage: reads it through the message's stream constructor.
final class ConfigMessageParser extends com.google.protobuf.AbstractParser<ConfigMessage> {
  public ConfigMessage parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new ConfigMessage(input, extensionRegistry);
  }
}
