package com.avast.android.billing.proto;

public final class ProductDetailsBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.android.billing.proto.ProductDetails, ProductDetailsBuilder>
    implements com.avast.android.billing.proto.ProductDetailsOrBuilder {
  // Construct using com.avast.android.billing.proto.ProductDetails.newBuilder()
  private ProductDetailsBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static ProductDetailsBuilder create() {
    return new ProductDetailsBuilder();
  }

  public ProductDetailsBuilder clear() {
    super.clear();
    name_ = "";
    bitField0_ = (bitField0_ & ~0x00000001);
    sku_ = "";
    bitField0_ = (bitField0_ & ~0x00000002);
    payload_ = "";
    bitField0_ = (bitField0_ & ~0x00000004);
    return this;
  }

  public ProductDetailsBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.android.billing.proto.ProductDetails getDefaultInstanceForType() {
    return com.avast.android.billing.proto.ProductDetails.getDefaultInstance();
  }

  public com.avast.android.billing.proto.ProductDetails build() {
    com.avast.android.billing.proto.ProductDetails result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.android.billing.proto.ProductDetails buildPartial() {
    com.avast.android.billing.proto.ProductDetails result = new com.avast.android.billing.proto.ProductDetails(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.name = name_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.sku = sku_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.payload = payload_;
    result.bitField0 = to_bitField0_;
    return result;
  }

  public ProductDetailsBuilder mergeFrom(com.avast.android.billing.proto.ProductDetails other) {
    if (other == com.avast.android.billing.proto.ProductDetails.getDefaultInstance()) return this;
    if (other.hasName()) {
      bitField0_ |= 0x00000001;
      name_ = other.name;
      
    }
    if (other.hasSku()) {
      bitField0_ |= 0x00000002;
      sku_ = other.sku;
      
    }
    if (other.hasPayload()) {
      bitField0_ |= 0x00000004;
      payload_ = other.payload;
      
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public ProductDetailsBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.android.billing.proto.ProductDetails parsedMessage = null;
    try {
      parsedMessage = ProductDetails.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.android.billing.proto.ProductDetails) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // optional string name = 1;
  private java.lang.Object name_ = "";
  /**
   * <code>optional string name = 1;</code>
   */
  public boolean hasName() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional string name = 1;</code>
   */
  public java.lang.String getName() {
    java.lang.Object ref = name_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      name_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string name = 1;</code>
   */
  public com.google.protobuf.ByteString
      getNameBytes() {
    java.lang.Object ref = name_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      name_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string name = 1;</code>
   */
  public ProductDetailsBuilder setName(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    name_ = value;
    
    return this;
  }
  /**
   * <code>optional string name = 1;</code>
   */
  public ProductDetailsBuilder clearName() {
    bitField0_ = (bitField0_ & ~0x00000001);
    name_ = "";
    
    return this;
  }
  /**
   * <code>optional string name = 1;</code>
   */
  public ProductDetailsBuilder setNameBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    name_ = value;
    
    return this;
  }

  // optional string sku = 2;
  private java.lang.Object sku_ = "";
  /**
   * <code>optional string sku = 2;</code>
   */
  public boolean hasSku() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional string sku = 2;</code>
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
   * <code>optional string sku = 2;</code>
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
   * <code>optional string sku = 2;</code>
   */
  public ProductDetailsBuilder setSku(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    sku_ = value;
    
    return this;
  }
  /**
   * <code>optional string sku = 2;</code>
   */
  public ProductDetailsBuilder clearSku() {
    bitField0_ = (bitField0_ & ~0x00000002);
    sku_ = "";
    
    return this;
  }
  /**
   * <code>optional string sku = 2;</code>
   */
  public ProductDetailsBuilder setSkuBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    sku_ = value;
    
    return this;
  }

  // optional string payload = 3;
  private java.lang.Object payload_ = "";
  /**
   * <code>optional string payload = 3;</code>
   */
  public boolean hasPayload() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional string payload = 3;</code>
   */
  public java.lang.String getPayload() {
    java.lang.Object ref = payload_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      payload_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string payload = 3;</code>
   */
  public com.google.protobuf.ByteString
      getPayloadBytes() {
    java.lang.Object ref = payload_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      payload_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string payload = 3;</code>
   */
  public ProductDetailsBuilder setPayload(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000004;
    payload_ = value;
    
    return this;
  }
  /**
   * <code>optional string payload = 3;</code>
   */
  public ProductDetailsBuilder clearPayload() {
    bitField0_ = (bitField0_ & ~0x00000004);
    payload_ = "";
    
    return this;
  }
  /**
   * <code>optional string payload = 3;</code>
   */
  public ProductDetailsBuilder setPayloadBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000004;
    payload_ = value;
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:billing.ProductDetails)
}
