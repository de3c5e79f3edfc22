package com.avast.android.billing.proto;

// Parser of PurchaseDetails: reads it through the message's stream constructor.
final class PurchaseDetailsParser extends com.google.protobuf.AbstractParser<PurchaseDetails> {
  public PurchaseDetails parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new PurchaseDetails(input, extensionRegistry);
  }
}
