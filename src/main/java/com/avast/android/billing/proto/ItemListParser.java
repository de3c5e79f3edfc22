package com.avast.android.billing.proto;

// Parser of LicenseResponse: reads it through the message's stream constructor.
final class ItemListParser extends com.google.protobuf.AbstractParser<LicenseResponse> {
  public LicenseResponse parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new LicenseResponse(input, extensionRegistry);
  }
}
