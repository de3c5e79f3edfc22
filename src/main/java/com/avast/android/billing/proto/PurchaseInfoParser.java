package com.avast.android.billing.proto;

// Parser of PurchaseInfo: reads it through the message's stream constructor.
final class PurchaseInfoParser extends com.google.protobuf.AbstractParser<PurchaseInfo> {
  public PurchaseInfo parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new PurchaseInfo(input, extensionRegistry);
  }
}
