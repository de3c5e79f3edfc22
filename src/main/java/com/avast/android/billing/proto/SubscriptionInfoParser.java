package com.avast.android.billing.proto;

// Parser of SubscriptionInfo: reads it through the message's stream constructor.
final class SubscriptionInfoParser extends com.google.protobuf.AbstractParser<SubscriptionInfo> {
  public SubscriptionInfo parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new SubscriptionInfo(input, extensionRegistry);
  }
}
