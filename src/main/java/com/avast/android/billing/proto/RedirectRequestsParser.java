package com.avast.android.billing.proto;

// Parser of RedirectRequests: reads it through the message's stream constructor.
final class RedirectRequestsParser extends com.google.protobuf.AbstractParser<RedirectRequests> {
  public RedirectRequests parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new RedirectRequests(input, extensionRegistry);
  }
}
