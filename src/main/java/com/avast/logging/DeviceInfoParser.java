package com.avast.logging;

// Parser of DeviceInfo: reads it through the message's stream constructor.
final class DeviceInfoParser extends com.google.protobuf.AbstractParser<DeviceInfo> {
  public DeviceInfo parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new DeviceInfo(input, extensionRegistry);
  }
}
