package com.avast.android.billing.protocol;

// Parser of UserProfile: reads it through the message's stream constructor.
final class UserProfileParser extends com.google.protobuf.AbstractParser<UserProfile> {
  public UserProfile parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new UserProfile(input, extensionRegistry);
  }
}
