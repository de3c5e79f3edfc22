package com.avast.android.billing.proto;

// Parser of ConfirmRequest: reads it through the message's stream constructor.
final class ConfirmRequestParser extends com.google.protobuf.AbstractParser<ConfirmRequest> {
  public ConfirmRequest parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new ConfirmRequest(input, extensionRegistry);
  }
}
