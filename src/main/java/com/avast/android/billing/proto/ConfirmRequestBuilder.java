package com.avast.android.billing.proto;

public final class ConfirmRequestBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.android.billing.proto.ConfirmRequest, ConfirmRequestBuilder>
    implements com.avast.android.billing.proto.ProductInfoOrBuilder {
  // Construct using com.avast.android.billing.proto.ConfirmRequest.newBuilder()
  private ConfirmRequestBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static ConfirmRequestBuilder create() {
    return new ConfirmRequestBuilder();
  }

  public ConfirmRequestBuilder clear() {
    super.clear();
    productId_ = "";
    bitField0_ = (bitField0_ & ~0x00000001);
    orderId_ = "";
    bitField0_ = (bitField0_ & ~0x00000002);
    licenseId_ = "";
    bitField0_ = (bitField0_ & ~0x00000004);
    type_ = com.avast.android.billing.proto.ToolGroup.SUITE;
    bitField0_ = (bitField0_ & ~0x00000008);
    sku_ = "";
    bitField0_ = (bitField0_ & ~0x00000010);
    version_ = 0;
    bitField0_ = (bitField0_ & ~0x00000020);
    purchaseId_ = "";
    bitField0_ = (bitField0_ & ~0x00000040);
    level_ = 0;
    bitField0_ = (bitField0_ & ~0x00000080);
    locale_ = "";
    bitField0_ = (bitField0_ & ~0x00000100);
    region_ = "";
    bitField0_ = (bitField0_ & ~0x00000200);
    token_ = "";
    bitField0_ = (bitField0_ & ~0x00000400);
    signature_ = "";
    bitField0_ = (bitField0_ & ~0x00000800);
    return this;
  }

  public ConfirmRequestBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.android.billing.proto.ConfirmRequest getDefaultInstanceForType() {
    return com.avast.android.billing.proto.ConfirmRequest.getDefaultInstance();
  }

  public com.avast.android.billing.proto.ConfirmRequest build() {
    com.avast.android.billing.proto.ConfirmRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.android.billing.proto.ConfirmRequest buildPartial() {
    com.avast.android.billing.proto.ConfirmRequest result = new com.avast.android.billing.proto.ConfirmRequest(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.identifier = productId_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.name = orderId_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.label = licenseId_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.suite = type_;
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000010;
    }
    result.period = sku_;
    if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
      to_bitField0_ |= 0x00000020;
    }
    result.duration = version_;
    if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
      to_bitField0_ |= 0x00000040;
    }
    result.currency = purchaseId_;
    if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
      to_bitField0_ |= 0x00000080;
    }
    result.price = level_;
    if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
      to_bitField0_ |= 0x00000100;
    }
    result.locale = locale_;
    if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
      to_bitField0_ |= 0x00000200;
    }
    result.region = region_;
    if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
      to_bitField0_ |= 0x00000400;
    }
    result.token = token_;
    if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
      to_bitField0_ |= 0x00000800;
    }
    result.signature = signature_;
    result.bitField = to_bitField0_;
    return result;
  }

  public ConfirmRequestBuilder mergeFrom(com.avast.android.billing.proto.ConfirmRequest other) {
    if (other == com.avast.android.billing.proto.ConfirmRequest.getDefaultInstance()) return this;
    if (other.hasIdentifier()) {
      bitField0_ |= 0x00000001;
      productId_ = other.identifier;
      
    }
    if (other.hasName()) {
      bitField0_ |= 0x00000002;
      orderId_ = other.name;
      
    }
    if (other.hasLabel()) {
      bitField0_ |= 0x00000004;
      licenseId_ = other.label;
      
    }
    if (other.hasSuite()) {
      setType(other.getSuite());
    }
    if (other.hasPeriod()) {
      bitField0_ |= 0x00000010;
      sku_ = other.period;
      
    }
    if (other.hasDuration()) {
      setVersion(other.getDuration());
    }
    if (other.hasCurrency()) {
      bitField0_ |= 0x00000040;
      purchaseId_ = other.currency;
      
    }
    if (other.hasPrice()) {
      setLevel(other.getPrice());
    }
    if (other.hasLocale()) {
      bitField0_ |= 0x00000100;
      locale_ = other.locale;
      
    }
    if (other.hasRegion()) {
      bitField0_ |= 0x00000200;
      region_ = other.region;
      
    }
    if (other.hasToken()) {
      bitField0_ |= 0x00000400;
      token_ = other.token;
      
    }
    if (other.hasSignature()) {
      bitField0_ |= 0x00000800;
      signature_ = other.signature;
      
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public ConfirmRequestBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.android.billing.proto.ConfirmRequest parsedMessage = null;
    try {
      parsedMessage = ConfirmRequest.parser.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.android.billing.proto.ConfirmRequest) e.getUnfinishedMessage();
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
  public ConfirmRequestBuilder setProductId(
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
  public ConfirmRequestBuilder clearProductId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    productId_ = "";
    
    return this;
  }
  /**
   * <code>optional string product_id = 1;</code>
   */
  public ConfirmRequestBuilder setProductIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    productId_ = value;
    
    return this;
  }

  // optional string order_id = 2;
  private java.lang.Object orderId_ = "";
  /**
   * <code>optional string order_id = 2;</code>
   */
  public boolean hasOrderId() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional string order_id = 2;</code>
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
   * <code>optional string order_id = 2;</code>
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
   * <code>optional string order_id = 2;</code>
   */
  public ConfirmRequestBuilder setOrderId(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    orderId_ = value;
    
    return this;
  }
  /**
   * <code>optional string order_id = 2;</code>
   */
  public ConfirmRequestBuilder clearOrderId() {
    bitField0_ = (bitField0_ & ~0x00000002);
    orderId_ = "";
    
    return this;
  }
  /**
   * <code>optional string order_id = 2;</code>
   */
  public ConfirmRequestBuilder setOrderIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    orderId_ = value;
    
    return this;
  }

  // optional string license_id = 3;
  private java.lang.Object licenseId_ = "";
  /**
   * <code>optional string license_id = 3;</code>
   */
  public boolean hasLicenseId() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional string license_id = 3;</code>
   */
  public java.lang.String getLicenseId() {
    java.lang.Object ref = licenseId_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      licenseId_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string license_id = 3;</code>
   */
  public com.google.protobuf.ByteString
      getLicenseIdBytes() {
    java.lang.Object ref = licenseId_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      licenseId_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string license_id = 3;</code>
   */
  public ConfirmRequestBuilder setLicenseId(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000004;
    licenseId_ = value;
    
    return this;
  }
  /**
   * <code>optional string license_id = 3;</code>
   */
  public ConfirmRequestBuilder clearLicenseId() {
    bitField0_ = (bitField0_ & ~0x00000004);
    licenseId_ = "";
    
    return this;
  }
  /**
   * <code>optional string license_id = 3;</code>
   */
  public ConfirmRequestBuilder setLicenseIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000004;
    licenseId_ = value;
    
    return this;
  }

  // optional .billing.ToolGroup type = 4;
  private com.avast.android.billing.proto.ToolGroup type_ = com.avast.android.billing.proto.ToolGroup.SUITE;
  /**
   * <code>optional .billing.ToolGroup type = 4;</code>
   */
  public boolean hasType() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional .billing.ToolGroup type = 4;</code>
   */
  public com.avast.android.billing.proto.ToolGroup getType() {
    return type_;
  }
  /**
   * <code>optional .billing.ToolGroup type = 4;</code>
   */
  public ConfirmRequestBuilder setType(com.avast.android.billing.proto.ToolGroup value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000008;
    type_ = value;
    
    return this;
  }
  /**
   * <code>optional .billing.ToolGroup type = 4;</code>
   */
  public ConfirmRequestBuilder clearType() {
    bitField0_ = (bitField0_ & ~0x00000008);
    type_ = com.avast.android.billing.proto.ToolGroup.SUITE;
    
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
  public ConfirmRequestBuilder setSku(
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
  public ConfirmRequestBuilder clearSku() {
    bitField0_ = (bitField0_ & ~0x00000010);
    sku_ = "";
    
    return this;
  }
  /**
   * <code>optional string sku = 5;</code>
   */
  public ConfirmRequestBuilder setSkuBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000010;
    sku_ = value;
    
    return this;
  }

  // optional int32 version = 6;
  private int version_ ;
  /**
   * <code>optional int32 version = 6;</code>
   */
  public boolean hasVersion() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <code>optional int32 version = 6;</code>
   */
  public int getVersion() {
    return version_;
  }
  /**
   * <code>optional int32 version = 6;</code>
   */
  public ConfirmRequestBuilder setVersion(int value) {
    bitField0_ |= 0x00000020;
    version_ = value;
    
    return this;
  }
  /**
   * <code>optional int32 version = 6;</code>
   */
  public ConfirmRequestBuilder clearVersion() {
    bitField0_ = (bitField0_ & ~0x00000020);
    version_ = 0;
    
    return this;
  }

  // optional string purchase_id = 7;
  private java.lang.Object purchaseId_ = "";
  /**
   * <code>optional string purchase_id = 7;</code>
   */
  public boolean hasPurchaseId() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  /**
   * <code>optional string purchase_id = 7;</code>
   */
  public java.lang.String getPurchaseId() {
    java.lang.Object ref = purchaseId_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      purchaseId_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string purchase_id = 7;</code>
   */
  public com.google.protobuf.ByteString
      getPurchaseIdBytes() {
    java.lang.Object ref = purchaseId_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      purchaseId_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string purchase_id = 7;</code>
   */
  public ConfirmRequestBuilder setPurchaseId(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000040;
    purchaseId_ = value;
    
    return this;
  }
  /**
   * <code>optional string purchase_id = 7;</code>
   */
  public ConfirmRequestBuilder clearPurchaseId() {
    bitField0_ = (bitField0_ & ~0x00000040);
    purchaseId_ = "";
    
    return this;
  }
  /**
   * <code>optional string purchase_id = 7;</code>
   */
  public ConfirmRequestBuilder setPurchaseIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000040;
    purchaseId_ = value;
    
    return this;
  }

  // optional int32 level = 8;
  private int level_ ;
  /**
   * <code>optional int32 level = 8;</code>
   */
  public boolean hasLevel() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  /**
   * <code>optional int32 level = 8;</code>
   */
  public int getLevel() {
    return level_;
  }
  /**
   * <code>optional int32 level = 8;</code>
   */
  public ConfirmRequestBuilder setLevel(int value) {
    bitField0_ |= 0x00000080;
    level_ = value;
    
    return this;
  }
  /**
   * <code>optional int32 level = 8;</code>
   */
  public ConfirmRequestBuilder clearLevel() {
    bitField0_ = (bitField0_ & ~0x00000080);
    level_ = 0;
    
    return this;
  }

  // optional string locale = 9;
  private java.lang.Object locale_ = "";
  /**
   * <code>optional string locale = 9;</code>
   */
  public boolean hasLocale() {
    return ((bitField0_ & 0x00000100) == 0x00000100);
  }
  /**
   * <code>optional string locale = 9;</code>
   */
  public java.lang.String getLocale() {
    java.lang.Object ref = locale_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      locale_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string locale = 9;</code>
   */
  public com.google.protobuf.ByteString
      getLocaleBytes() {
    java.lang.Object ref = locale_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      locale_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string locale = 9;</code>
   */
  public ConfirmRequestBuilder setLocale(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000100;
    locale_ = value;
    
    return this;
  }
  /**
   * <code>optional string locale = 9;</code>
   */
  public ConfirmRequestBuilder clearLocale() {
    bitField0_ = (bitField0_ & ~0x00000100);
    locale_ = "";
    
    return this;
  }
  /**
   * <code>optional string locale = 9;</code>
   */
  public ConfirmRequestBuilder setLocaleBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000100;
    locale_ = value;
    
    return this;
  }

  // optional string region = 10;
  private java.lang.Object region_ = "";
  /**
   * <code>optional string region = 10;</code>
   */
  public boolean hasRegion() {
    return ((bitField0_ & 0x00000200) == 0x00000200);
  }
  /**
   * <code>optional string region = 10;</code>
   */
  public java.lang.String getRegion() {
    java.lang.Object ref = region_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      region_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string region = 10;</code>
   */
  public com.google.protobuf.ByteString
      getRegionBytes() {
    java.lang.Object ref = region_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      region_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string region = 10;</code>
   */
  public ConfirmRequestBuilder setRegion(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000200;
    region_ = value;
    
    return this;
  }
  /**
   * <code>optional string region = 10;</code>
   */
  public ConfirmRequestBuilder clearRegion() {
    bitField0_ = (bitField0_ & ~0x00000200);
    region_ = "";
    
    return this;
  }
  /**
   * <code>optional string region = 10;</code>
   */
  public ConfirmRequestBuilder setRegionBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000200;
    region_ = value;
    
    return this;
  }

  // optional string token = 11;
  private java.lang.Object token_ = "";
  /**
   * <code>optional string token = 11;</code>
   */
  public boolean hasToken() {
    return ((bitField0_ & 0x00000400) == 0x00000400);
  }
  /**
   * <code>optional string token = 11;</code>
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
   * <code>optional string token = 11;</code>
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
   * <code>optional string token = 11;</code>
   */
  public ConfirmRequestBuilder setToken(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000400;
    token_ = value;
    
    return this;
  }
  /**
   * <code>optional string token = 11;</code>
   */
  public ConfirmRequestBuilder clearToken() {
    bitField0_ = (bitField0_ & ~0x00000400);
    token_ = "";
    
    return this;
  }
  /**
   * <code>optional string token = 11;</code>
   */
  public ConfirmRequestBuilder setTokenBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000400;
    token_ = value;
    
    return this;
  }

  // optional string signature = 12;
  private java.lang.Object signature_ = "";
  /**
   * <code>optional string signature = 12;</code>
   */
  public boolean hasSignature() {
    return ((bitField0_ & 0x00000800) == 0x00000800);
  }
  /**
   * <code>optional string signature = 12;</code>
   */
  public java.lang.String getSignature() {
    java.lang.Object ref = signature_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      signature_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string signature = 12;</code>
   */
  public com.google.protobuf.ByteString
      getSignatureBytes() {
    java.lang.Object ref = signature_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      signature_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string signature = 12;</code>
   */
  public ConfirmRequestBuilder setSignature(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000800;
    signature_ = value;
    
    return this;
  }
  /**
   * <code>optional string signature = 12;</code>
   */
  public ConfirmRequestBuilder clearSignature() {
    bitField0_ = (bitField0_ & ~0x00000800);
    signature_ = "";
    
    return this;
  }
  /**
   * <code>optional string signature = 12;</code>
   */
  public ConfirmRequestBuilder setSignatureBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000800;
    signature_ = value;
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:billing.ConfirmRequest)
}
