package com.avast.logging;

// Parser of License: reads it through the message's stream constructor.
final class LicenseParser extends com.google.protobuf.AbstractParser<License> {
  public License parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new License(input, extensionRegistry);
  }
}
