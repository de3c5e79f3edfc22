package com.avast.android.billing.proto;

// Parser of ProductInfo2: reads it through the message's stream constructor.
final class FileEntry extends com.google.protobuf.AbstractParser<ProductInfo2> {
  public ProductInfo2 parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new ProductInfo2(input, extensionRegistry);
  }
}
