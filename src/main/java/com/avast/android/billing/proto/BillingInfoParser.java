package com.avast.android.billing.proto;

// Parser of BillingInfo: reads it through the message's stream constructor.
final class BillingInfoParser extends com.google.protobuf.AbstractParser<BillingInfo> {
  public BillingInfo parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new BillingInfo(input, extensionRegistry);
  }
}
