package com.avast.android.billing.proto;

public final class PaymentInfoBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.android.billing.proto.LineItem, PaymentInfoBuilder>
    implements com.avast.android.billing.proto.PaymentInfoOrBuilder {
  // Construct using com.avast.android.billing.proto.LineItem.newBuilder()
  private PaymentInfoBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static PaymentInfoBuilder create() {
    return new PaymentInfoBuilder();
  }

  public PaymentInfoBuilder clear() {
    super.clear();
    type_ = com.avast.android.billing.proto.PaymentProvider.MANUFACTURER_STORE;
    bitField0_ = (bitField0_ & ~0x00000001);
    count_ = 0;
    bitField0_ = (bitField0_ & ~0x00000002);
    label_ = "";
    bitField0_ = (bitField0_ & ~0x00000004);
    preferred_ = false;
    bitField0_ = (bitField0_ & ~0x00000008);
    enabled_ = false;
    bitField0_ = (bitField0_ & ~0x00000010);
    return this;
  }

  public PaymentInfoBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.android.billing.proto.LineItem getDefaultInstanceForType() {
    return com.avast.android.billing.proto.LineItem.getDefaultInstance();
  }

  public com.avast.android.billing.proto.LineItem build() {
    com.avast.android.billing.proto.LineItem result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.android.billing.proto.LineItem buildPartial() {
    com.avast.android.billing.proto.LineItem result = new com.avast.android.billing.proto.LineItem(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.type = type_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.count = count_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.label = label_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.preferred = preferred_;
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000010;
    }
    result.enabled = enabled_;
    result.bitField0 = to_bitField0_;
    return result;
  }

  public PaymentInfoBuilder mergeFrom(com.avast.android.billing.proto.LineItem other) {
    if (other == com.avast.android.billing.proto.LineItem.getDefaultInstance()) return this;
    if (other.hasType()) {
      setType(other.getType());
    }
    if (other.hasCount()) {
      setCount(other.getCount());
    }
    if (other.hasLabel()) {
      bitField0_ |= 0x00000004;
      label_ = other.label;
      
    }
    if (other.hasPreferred()) {
      setPreferred(other.isPreferred());
    }
    if (other.hasEnabled()) {
      setEnabled(other.isEnabled());
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public PaymentInfoBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.android.billing.proto.LineItem parsedMessage = null;
    try {
      parsedMessage = LineItem.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.android.billing.proto.LineItem) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // optional .billing.PaymentProvider type = 1;
  private com.avast.android.billing.proto.PaymentProvider type_ = com.avast.android.billing.proto.PaymentProvider.MANUFACTURER_STORE;
  /**
   * <code>optional .billing.PaymentProvider type = 1;</code>
   */
  public boolean hasType() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional .billing.PaymentProvider type = 1;</code>
   */
  public com.avast.android.billing.proto.PaymentProvider getType() {
    return type_;
  }
  /**
   * <code>optional .billing.PaymentProvider type = 1;</code>
   */
  public PaymentInfoBuilder setType(com.avast.android.billing.proto.PaymentProvider value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
    type_ = value;
    
    return this;
  }
  /**
   * <code>optional .billing.PaymentProvider type = 1;</code>
   */
  public PaymentInfoBuilder clearType() {
    bitField0_ = (bitField0_ & ~0x00000001);
    type_ = com.avast.android.billing.proto.PaymentProvider.MANUFACTURER_STORE;
    
    return this;
  }

  // optional int32 count = 2;
  private int count_ ;
  /**
   * <code>optional int32 count = 2;</code>
   */
  public boolean hasCount() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional int32 count = 2;</code>
   */
  public int getCount() {
    return count_;
  }
  /**
   * <code>optional int32 count = 2;</code>
   */
  public PaymentInfoBuilder setCount(int value) {
    bitField0_ |= 0x00000002;
    count_ = value;
    
    return this;
  }
  /**
   * <code>optional int32 count = 2;</code>
   */
  public PaymentInfoBuilder clearCount() {
    bitField0_ = (bitField0_ & ~0x00000002);
    count_ = 0;
    
    return this;
  }

  // optional string label = 3;
  private java.lang.Object label_ = "";
  /**
   * <code>optional string label = 3;</code>
   */
  public boolean hasLabel() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional string label = 3;</code>
   */
  public java.lang.String getLabel() {
    java.lang.Object ref = label_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      label_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string label = 3;</code>
   */
  public com.google.protobuf.ByteString
      getLabelBytes() {
    java.lang.Object ref = label_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      label_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string label = 3;</code>
   */
  public PaymentInfoBuilder setLabel(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000004;
    label_ = value;
    
    return this;
  }
  /**
   * <code>optional string label = 3;</code>
   */
  public PaymentInfoBuilder clearLabel() {
    bitField0_ = (bitField0_ & ~0x00000004);
    label_ = "";
    
    return this;
  }
  /**
   * <code>optional string label = 3;</code>
   */
  public PaymentInfoBuilder setLabelBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000004;
    label_ = value;
    
    return this;
  }

  // optional bool preferred = 4;
  private boolean preferred_ ;
  /**
   * <code>optional bool preferred = 4;</code>
   */
  public boolean hasPreferred() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional bool preferred = 4;</code>
   */
  public boolean getPreferred() {
    return preferred_;
  }
  /**
   * <code>optional bool preferred = 4;</code>
   */
  public PaymentInfoBuilder setPreferred(boolean value) {
    bitField0_ |= 0x00000008;
    preferred_ = value;
    
    return this;
  }
  /**
   * <code>optional bool preferred = 4;</code>
   */
  public PaymentInfoBuilder clearPreferred() {
    bitField0_ = (bitField0_ & ~0x00000008);
    preferred_ = false;
    
    return this;
  }

  // optional bool enabled = 5;
  private boolean enabled_ ;
  /**
   * <code>optional bool enabled = 5;</code>
   */
  public boolean hasEnabled() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional bool enabled = 5;</code>
   */
  public boolean getEnabled() {
    return enabled_;
  }
  /**
   * <code>optional bool enabled = 5;</code>
   */
  public PaymentInfoBuilder setEnabled(boolean value) {
    bitField0_ |= 0x00000010;
    enabled_ = value;
    
    return this;
  }
  /**
   * <code>optional bool enabled = 5;</code>
   */
  public PaymentInfoBuilder clearEnabled() {
    bitField0_ = (bitField0_ & ~0x00000010);
    enabled_ = false;
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:billing.LineItem)
}
