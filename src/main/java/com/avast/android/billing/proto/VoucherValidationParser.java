package com.avast.android.billing.proto;

// Parser of VoucherValidation: reads it through the message's stream constructor.
final class VoucherValidationParser extends com.google.protobuf.AbstractParser<VoucherValidation> {
  public VoucherValidation parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new VoucherValidation(input, extensionRegistry);
  }
}
