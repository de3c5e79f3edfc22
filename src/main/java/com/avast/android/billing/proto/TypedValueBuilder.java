package com.avast.android.billing.proto;

public final class TypedValueBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.android.billing.proto.TypedValue, TypedValueBuilder>
    implements com.avast.android.billing.proto.TypedValueOrBuilder {
  // Construct using com.avast.android.billing.proto.TypedValue.newBuilder()
  private TypedValueBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static TypedValueBuilder create() {
    return new TypedValueBuilder();
  }

  public TypedValueBuilder clear() {
    super.clear();
    value_ = "";
    bitField0_ = (bitField0_ & ~0x00000001);
    valueType_ = com.avast.android.billing.proto.GiftVoucherError.GV_GENERIC;
    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }

  public TypedValueBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.android.billing.proto.TypedValue getDefaultInstanceForType() {
    return com.avast.android.billing.proto.TypedValue.getDefaultInstance();
  }

  public com.avast.android.billing.proto.TypedValue build() {
    com.avast.android.billing.proto.TypedValue result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.android.billing.proto.TypedValue buildPartial() {
    com.avast.android.billing.proto.TypedValue result = new com.avast.android.billing.proto.TypedValue(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.value = value_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.valueType = valueType_;
    result.bitField0 = to_bitField0_;
    return result;
  }

  public TypedValueBuilder mergeFrom(com.avast.android.billing.proto.TypedValue other) {
    if (other == com.avast.android.billing.proto.TypedValue.getDefaultInstance()) return this;
    if (other.hasValue()) {
      bitField0_ |= 0x00000001;
      value_ = other.value;
      
    }
    if (other.hasValueType()) {
      setValueType(other.getValueType());
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public TypedValueBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.android.billing.proto.TypedValue parsedMessage = null;
    try {
      parsedMessage = TypedValue.parser.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.android.billing.proto.TypedValue) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // optional string value = 1;
  private java.lang.Object value_ = "";
  /**
   * <code>optional string value = 1;</code>
   */
  public boolean hasValue() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional string value = 1;</code>
   */
  public java.lang.String getValue() {
    java.lang.Object ref = value_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      value_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string value = 1;</code>
   */
  public com.google.protobuf.ByteString
      getValueBytes() {
    java.lang.Object ref = value_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      value_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string value = 1;</code>
   */
  public TypedValueBuilder setValue(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    value_ = value;
    
    return this;
  }
  /**
   * <code>optional string value = 1;</code>
   */
  public TypedValueBuilder clearValue() {
    bitField0_ = (bitField0_ & ~0x00000001);
    value_ = "";
    
    return this;
  }
  /**
   * <code>optional string value = 1;</code>
   */
  public TypedValueBuilder setValueBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    value_ = value;
    
    return this;
  }

  // optional .billing.GiftVoucherError value_type = 2;
  private com.avast.android.billing.proto.GiftVoucherError valueType_ = com.avast.android.billing.proto.GiftVoucherError.GV_GENERIC;
  /**
   * <code>optional .billing.GiftVoucherError value_type = 2;</code>
   */
  public boolean hasValueType() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional .billing.GiftVoucherError value_type = 2;</code>
   */
  public com.avast.android.billing.proto.GiftVoucherError getValueType() {
    return valueType_;
  }
  /**
   * <code>optional .billing.GiftVoucherError value_type = 2;</code>
   */
  public TypedValueBuilder setValueType(com.avast.android.billing.proto.GiftVoucherError value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
    valueType_ = value;
    
    return this;
  }
  /**
   * <code>optional .billing.GiftVoucherError value_type = 2;</code>
   */
  public TypedValueBuilder clearValueType() {
    bitField0_ = (bitField0_ & ~0x00000002);
    valueType_ = com.avast.android.billing.proto.GiftVoucherError.GV_GENERIC;
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:billing.TypedValue)
}
