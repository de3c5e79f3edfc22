package com.avast.android.billing.proto;

public final class RedirectRequest extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.android.billing.proto.RedirectRequests, RedirectRequest>
    implements com.avast.android.billing.proto.BillingInfoOrBuilder2 {
  // Construct using com.avast.android.billing.proto.RedirectRequests.newBuilder()
  private RedirectRequest() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static RedirectRequest create() {
    return new RedirectRequest();
  }

  public RedirectRequest clear() {
    super.clear();
    productId_ = "";
    bitField0_ = (bitField0_ & ~0x00000001);
    trackingKey_ = "";
    bitField0_ = (bitField0_ & ~0x00000002);
    store_ = com.avast.android.billing.proto.Store.GOOGLE_PLAY;
    bitField0_ = (bitField0_ & ~0x00000004);
    productInfo_ = com.avast.android.billing.proto.ProductInfo.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00000008);
    providerCode_ = 0;
    bitField0_ = (bitField0_ & ~0x00000010);
    return this;
  }

  public RedirectRequest clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.android.billing.proto.RedirectRequests getDefaultInstanceForType() {
    return com.avast.android.billing.proto.RedirectRequests.getDefaultInstance();
  }

  public com.avast.android.billing.proto.RedirectRequests build() {
    com.avast.android.billing.proto.RedirectRequests result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.android.billing.proto.RedirectRequests buildPartial() {
    com.avast.android.billing.proto.RedirectRequests result = new com.avast.android.billing.proto.RedirectRequests(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.appId = productId_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.appKey = trackingKey_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.store = store_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.settings = productInfo_;
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000010;
    }
    result.version = providerCode_;
    result.bitField0 = to_bitField0_;
    return result;
  }

  public RedirectRequest mergeFrom(com.avast.android.billing.proto.RedirectRequests other) {
    if (other == com.avast.android.billing.proto.RedirectRequests.getDefaultInstance()) return this;
    if (other.hasAppId()) {
      bitField0_ |= 0x00000001;
      productId_ = other.appId;
      
    }
    if (other.hasAppKey()) {
      bitField0_ |= 0x00000002;
      trackingKey_ = other.appKey;
      
    }
    if (other.hasStore()) {
      setStore(other.getStore());
    }
    if (other.hasSettings()) {
      mergeProductInfo(other.getSettings());
    }
    if (other.hasVersion()) {
      setProviderCode(other.getVersion());
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public RedirectRequest mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.android.billing.proto.RedirectRequests parsedMessage = null;
    try {
      parsedMessage = RedirectRequests.parser.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.android.billing.proto.RedirectRequests) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // optional string product_id = 1;
  private java.lang.Object productId_ = "";
  /**
   * <code>optional string product_id = 1;</code>
   */
  public boolean hasProductId() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional string product_id = 1;</code>
   */
  public java.lang.String getProductId() {
    java.lang.Object ref = productId_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      productId_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string product_id = 1;</code>
   */
  public com.google.protobuf.ByteString
      getProductIdBytes() {
    java.lang.Object ref = productId_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      productId_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string product_id = 1;</code>
   */
  public RedirectRequest setProductId(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    productId_ = value;
    
    return this;
  }
  /**
   * <code>optional string product_id = 1;</code>
   */
  public RedirectRequest clearProductId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    productId_ = "";
    
    return this;
  }
  /**
   * <code>optional string product_id = 1;</code>
   */
  public RedirectRequest setProductIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    productId_ = value;
    
    return this;
  }

  // optional string tracking_key = 2;
  private java.lang.Object trackingKey_ = "";
  /**
   * <code>optional string tracking_key = 2;</code>
   */
  public boolean hasTrackingKey() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional string tracking_key = 2;</code>
   */
  public java.lang.String getTrackingKey() {
    java.lang.Object ref = trackingKey_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      trackingKey_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string tracking_key = 2;</code>
   */
  public com.google.protobuf.ByteString
      getTrackingKeyBytes() {
    java.lang.Object ref = trackingKey_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      trackingKey_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string tracking_key = 2;</code>
   */
  public RedirectRequest setTrackingKey(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    trackingKey_ = value;
    
    return this;
  }
  /**
   * <code>optional string tracking_key = 2;</code>
   */
  public RedirectRequest clearTrackingKey() {
    bitField0_ = (bitField0_ & ~0x00000002);
    trackingKey_ = "";
    
    return this;
  }
  /**
   * <code>optional string tracking_key = 2;</code>
   */
  public RedirectRequest setTrackingKeyBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    trackingKey_ = value;
    
    return this;
  }

  // optional .billing.Store store = 3;
  private com.avast.android.billing.proto.Store store_ = com.avast.android.billing.proto.Store.GOOGLE_PLAY;
  /**
   * <code>optional .billing.Store store = 3;</code>
   */
  public boolean hasStore() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional .billing.Store store = 3;</code>
   */
  public com.avast.android.billing.proto.Store getStore() {
    return store_;
  }
  /**
   * <code>optional .billing.Store store = 3;</code>
   */
  public RedirectRequest setStore(com.avast.android.billing.proto.Store value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
    store_ = value;
    
    return this;
  }
  /**
   * <code>optional .billing.Store store = 3;</code>
   */
  public RedirectRequest clearStore() {
    bitField0_ = (bitField0_ & ~0x00000004);
    store_ = com.avast.android.billing.proto.Store.GOOGLE_PLAY;
    
    return this;
  }

  // optional .billing.ProductInfo product_info = 4;
  private com.avast.android.billing.proto.ProductInfo productInfo_ = com.avast.android.billing.proto.ProductInfo.getDefaultInstance();
  /**
   * <code>optional .billing.ProductInfo product_info = 4;</code>
   */
  public boolean hasProductInfo() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional .billing.ProductInfo product_info = 4;</code>
   */
  public com.avast.android.billing.proto.ProductInfo getProductInfo() {
    return productInfo_;
  }
  /**
   * <code>optional .billing.ProductInfo product_info = 4;</code>
   */
  public RedirectRequest setProductInfo(com.avast.android.billing.proto.ProductInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    productInfo_ = value;

    bitField0_ |= 0x00000008;
    return this;
  }
  /**
   * <code>optional .billing.ProductInfo product_info = 4;</code>
   */
  public RedirectRequest setProductInfo(
      ProductInfoBuilder builderForValue) {
    productInfo_ = builderForValue.build();

    bitField0_ |= 0x00000008;
    return this;
  }
  /**
   * <code>optional .billing.ProductInfo product_info = 4;</code>
   */
  public RedirectRequest mergeProductInfo(com.avast.android.billing.proto.ProductInfo value) {
    if (((bitField0_ & 0x00000008) == 0x00000008) &&
        productInfo_ != com.avast.android.billing.proto.ProductInfo.getDefaultInstance()) {
      productInfo_ =
        com.avast.android.billing.proto.ProductInfo.newBuilder(productInfo_).mergeFrom(value).buildPartial();
    } else {
      productInfo_ = value;
    }

    bitField0_ |= 0x00000008;
    return this;
  }
  /**
   * <code>optional .billing.ProductInfo product_info = 4;</code>
   */
  public RedirectRequest clearProductInfo() {
    productInfo_ = com.avast.android.billing.proto.ProductInfo.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00000008);
    return this;
  }

  // optional int32 provider_code = 5;
  private int providerCode_ ;
  /**
   * <code>optional int32 provider_code = 5;</code>
   */
  public boolean hasProviderCode() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional int32 provider_code = 5;</code>
   */
  public int getProviderCode() {
    return providerCode_;
  }
  /**
   * <code>optional int32 provider_code = 5;</code>
   */
  public RedirectRequest setProviderCode(int value) {
    bitField0_ |= 0x00000010;
    providerCode_ = value;
    
    return this;
  }
  /**
   * <code>optional int32 provider_code = 5;</code>
   */
  public RedirectRequest clearProviderCode() {
    bitField0_ = (bitField0_ & ~0x00000010);
    providerCode_ = 0;
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:billing.RedirectRequests)
}
