package com.avast.android.billing.proto;

// Parser of TypedValue: reads it through the message's stream constructor.
final class TypedValueParser extends com.google.protobuf.AbstractParser<TypedValue> {
  public TypedValue parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new TypedValue(input, extensionRegistry);
  }
}
