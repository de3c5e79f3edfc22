package com.avast.android.generic.update;

// Parser of SettingsMessage: reads it through the message's stream constructor.
final class SettingsMessageParser extends com.google.protobuf.AbstractParser<SettingsMessage> {
  public SettingsMessage parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new SettingsMessage(input, extensionRegistry);
  }
}
