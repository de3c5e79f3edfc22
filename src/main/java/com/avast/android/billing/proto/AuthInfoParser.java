package com.avast.android.billing.proto;

// Parser of AuthInfo: reads it through the message's stream constructor.
final class AuthInfoParser extends com.google.protobuf.AbstractParser<AuthInfo> {
  public AuthInfo parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new AuthInfo(input, extensionRegistry);
  }
}
