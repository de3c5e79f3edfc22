package com.avast.android.billing.proto;

public final class PurchaseInfoBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.android.billing.proto.PurchaseInfo, PurchaseInfoBuilder>
    implements com.avast.android.billing.proto.PurchaseInfoOrBuilder {
  // Construct using com.avast.android.billing.proto.PurchaseInfo.newBuilder()
  private PurchaseInfoBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static PurchaseInfoBuilder create() {
    return new PurchaseInfoBuilder();
  }

  public PurchaseInfoBuilder clear() {
    super.clear();
    active_ = false;
    bitField0_ = (bitField0_ & ~0x00000001);
    timestamp_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000002);
    verified_ = false;
    bitField0_ = (bitField0_ & ~0x00000004);
    expiry_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000008);
    sku_ = "";
    bitField0_ = (bitField0_ & ~0x00000010);
    type_ = com.avast.android.billing.proto.GiftVoucherError.GV_GENERIC;
    bitField0_ = (bitField0_ & ~0x00000020);
    orderId_ = "";
    bitField0_ = (bitField0_ & ~0x00000040);
    token_ = "";
    bitField0_ = (bitField0_ & ~0x00000080);
    return this;
  }

  public PurchaseInfoBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.android.billing.proto.PurchaseInfo getDefaultInstanceForType() {
    return com.avast.android.billing.proto.PurchaseInfo.getDefaultInstance();
  }

  public com.avast.android.billing.proto.PurchaseInfo build() {
    com.avast.android.billing.proto.PurchaseInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.android.billing.proto.PurchaseInfo buildPartial() {
    com.avast.android.billing.proto.PurchaseInfo result = new com.avast.android.billing.proto.PurchaseInfo(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.active = active_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.timestamp = timestamp_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.verified = verified_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.expiry = expiry_;
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000010;
    }
    result.sku = sku_;
    if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
      to_bitField0_ |= 0x00000020;
    }
    result.type = type_;
    if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
      to_bitField0_ |= 0x00000040;
    }
    result.orderId = orderId_;
    if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
      to_bitField0_ |= 0x00000080;
    }
    result.token = token_;
    result.bitField0 = to_bitField0_;
    return result;
  }

  public PurchaseInfoBuilder mergeFrom(com.avast.android.billing.proto.PurchaseInfo other) {
    if (other == com.avast.android.billing.proto.PurchaseInfo.getDefaultInstance()) return this;
    if (other.hasActive()) {
      setActive(other.getActive());
    }
    if (other.hasTimestamp()) {
      setTimestamp(other.getTimestamp());
    }
    if (other.hasVerified()) {
      setVerified(other.getVerified());
    }
    if (other.hasExpiry()) {
      setExpiry(other.getExpiry());
    }
    if (other.hasSku()) {
      bitField0_ |= 0x00000010;
      sku_ = other.sku;
      
    }
    if (other.hasType()) {
      setType(other.getType());
    }
    if (other.hasOrderId()) {
      bitField0_ |= 0x00000040;
      orderId_ = other.orderId;
      
    }
    if (other.hasToken()) {
      bitField0_ |= 0x00000080;
      token_ = other.token;
      
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public PurchaseInfoBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.android.billing.proto.PurchaseInfo parsedMessage = null;
    try {
      parsedMessage = PurchaseInfo.parser.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.android.billing.proto.PurchaseInfo) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // optional bool active = 1;
  private boolean active_ ;
  /**
   * <code>optional bool active = 1;</code>
   */
  public boolean hasActive() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional bool active = 1;</code>
   */
  public boolean getActive() {
    return active_;
  }
  /**
   * <code>optional bool active = 1;</code>
   */
  public PurchaseInfoBuilder setActive(boolean value) {
    bitField0_ |= 0x00000001;
    active_ = value;
    
    return this;
  }
  /**
   * <code>optional bool active = 1;</code>
   */
  public PurchaseInfoBuilder clearActive() {
    bitField0_ = (bitField0_ & ~0x00000001);
    active_ = false;
    
    return this;
  }

  // optional int64 timestamp = 2;
  private long timestamp_ ;
  /**
   * <code>optional int64 timestamp = 2;</code>
   */
  public boolean hasTimestamp() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional int64 timestamp = 2;</code>
   */
  public long getTimestamp() {
    return timestamp_;
  }
  /**
   * <code>optional int64 timestamp = 2;</code>
   */
  public PurchaseInfoBuilder setTimestamp(long value) {
    bitField0_ |= 0x00000002;
    timestamp_ = value;
    
    return this;
  }
  /**
   * <code>optional int64 timestamp = 2;</code>
   */
  public PurchaseInfoBuilder clearTimestamp() {
    bitField0_ = (bitField0_ & ~0x00000002);
    timestamp_ = 0L;
    
    return this;
  }

  // optional bool verified = 3;
  private boolean verified_ ;
  /**
   * <code>optional bool verified = 3;</code>
   */
  public boolean hasVerified() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional bool verified = 3;</code>
   */
  public boolean getVerified() {
    return verified_;
  }
  /**
   * <code>optional bool verified = 3;</code>
   */
  public PurchaseInfoBuilder setVerified(boolean value) {
    bitField0_ |= 0x00000004;
    verified_ = value;
    
    return this;
  }
  /**
   * <code>optional bool verified = 3;</code>
   */
  public PurchaseInfoBuilder clearVerified() {
    bitField0_ = (bitField0_ & ~0x00000004);
    verified_ = false;
    
    return this;
  }

  // optional int64 expiry = 4;
  private long expiry_ ;
  /**
   * <code>optional int64 expiry = 4;</code>
   */
  public boolean hasExpiry() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional int64 expiry = 4;</code>
   */
  public long getExpiry() {
    return expiry_;
  }
  /**
   * <code>optional int64 expiry = 4;</code>
   */
  public PurchaseInfoBuilder setExpiry(long value) {
    bitField0_ |= 0x00000008;
    expiry_ = value;
    
    return this;
  }
  /**
   * <code>optional int64 expiry = 4;</code>
   */
  public PurchaseInfoBuilder clearExpiry() {
    bitField0_ = (bitField0_ & ~0x00000008);
    expiry_ = 0L;
    
    return this;
  }

  // optional string sku = 5;
  private java.lang.Object sku_ = "";
  /**
   * <code>optional string sku = 5;</code>
   */
  public boolean hasSku() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional string sku = 5;</code>
   */
  public java.lang.String getSku() {
    java.lang.Object ref = sku_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      sku_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string sku = 5;</code>
   */
  public com.google.protobuf.ByteString
      getSkuBytes() {
    java.lang.Object ref = sku_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      sku_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string sku = 5;</code>
   */
  public PurchaseInfoBuilder setSku(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000010;
    sku_ = value;
    
    return this;
  }
  /**
   * <code>optional string sku = 5;</code>
   */
  public PurchaseInfoBuilder clearSku() {
    bitField0_ = (bitField0_ & ~0x00000010);
    sku_ = "";
    
    return this;
  }
  /**
   * <code>optional string sku = 5;</code>
   */
  public PurchaseInfoBuilder setSkuBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000010;
    sku_ = value;
    
    return this;
  }

  // optional .billing.GiftVoucherError type = 6;
  private com.avast.android.billing.proto.GiftVoucherError type_ = com.avast.android.billing.proto.GiftVoucherError.GV_GENERIC;
  /**
   * <code>optional .billing.GiftVoucherError type = 6;</code>
   */
  public boolean hasType() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <code>optional .billing.GiftVoucherError type = 6;</code>
   */
  public com.avast.android.billing.proto.GiftVoucherError getType() {
    return type_;
  }
  /**
   * <code>optional .billing.GiftVoucherError type = 6;</code>
   */
  public PurchaseInfoBuilder setType(com.avast.android.billing.proto.GiftVoucherError value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000020;
    type_ = value;
    
    return this;
  }
  /**
   * <code>optional .billing.GiftVoucherError type = 6;</code>
   */
  public PurchaseInfoBuilder clearType() {
    bitField0_ = (bitField0_ & ~0x00000020);
    type_ = com.avast.android.billing.proto.GiftVoucherError.GV_GENERIC;
    
    return this;
  }

  // optional string order_id = 7;
  private java.lang.Object orderId_ = "";
  /**
   * <code>optional string order_id = 7;</code>
   */
  public boolean hasOrderId() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  /**
   * <code>optional string order_id = 7;</code>
   */
  public java.lang.String getOrderId() {
    java.lang.Object ref = orderId_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      orderId_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string order_id = 7;</code>
   */
  public com.google.protobuf.ByteString
      getOrderIdBytes() {
    java.lang.Object ref = orderId_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      orderId_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string order_id = 7;</code>
   */
  public PurchaseInfoBuilder setOrderId(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000040;
    orderId_ = value;
    
    return this;
  }
  /**
   * <code>optional string order_id = 7;</code>
   */
  public PurchaseInfoBuilder clearOrderId() {
    bitField0_ = (bitField0_ & ~0x00000040);
    orderId_ = "";
    
    return this;
  }
  /**
   * <code>optional string order_id = 7;</code>
   */
  public PurchaseInfoBuilder setOrderIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000040;
    orderId_ = value;
    
    return this;
  }

  // optional string token = 8;
  private java.lang.Object token_ = "";
  /**
   * <code>optional string token = 8;</code>
   */
  public boolean hasToken() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  /**
   * <code>optional string token = 8;</code>
   */
  public java.lang.String getToken() {
    java.lang.Object ref = token_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      token_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string token = 8;</code>
   */
  public com.google.protobuf.ByteString
      getTokenBytes() {
    java.lang.Object ref = token_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      token_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string token = 8;</code>
   */
  public PurchaseInfoBuilder setToken(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000080;
    token_ = value;
    
    return this;
  }
  /**
   * <code>optional string token = 8;</code>
   */
  public PurchaseInfoBuilder clearToken() {
    bitField0_ = (bitField0_ & ~0x00000080);
    token_ = "";
    
    return this;
  }
  /**
   * <code>optional string token = 8;</code>
   */
  public PurchaseInfoBuilder setTokenBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000080;
    token_ = value;
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:billing.PurchaseInfo)
}
