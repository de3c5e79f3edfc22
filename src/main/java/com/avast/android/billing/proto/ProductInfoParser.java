package com.avast.android.billing.proto;

// Parser of ProductInfo: reads it through the message's stream constructor.
final class ProductInfoParser extends com.google.protobuf.AbstractParser<ProductInfo> {
  public ProductInfo parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new ProductInfo(input, extensionRegistry);
  }
}
