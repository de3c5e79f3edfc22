package com.avast.android.billing.proto;

public final class ProductInfoBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.android.billing.proto.ProductInfo, ProductInfoBuilder>
    implements com.avast.android.billing.proto.ConfigOrBuilder {
  // Construct using com.avast.android.billing.proto.ProductInfo.newBuilder()
  private ProductInfoBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static ProductInfoBuilder create() {
    return new ProductInfoBuilder();
  }

  public ProductInfoBuilder clear() {
    super.clear();
    item_ = java.util.Collections.emptyList();
    bitField0_ = (bitField0_ & ~0x00000001);
    productId_ = "";
    bitField0_ = (bitField0_ & ~0x00000002);
    orderId_ = "";
    bitField0_ = (bitField0_ & ~0x00000004);
    licenseId_ = "";
    bitField0_ = (bitField0_ & ~0x00000008);
    type_ = com.avast.android.billing.proto.ToolGroup.SUITE;
    bitField0_ = (bitField0_ & ~0x00000010);
    token_ = "";
    bitField0_ = (bitField0_ & ~0x00000020);
    authInfo_ = java.util.Collections.emptyList();
    bitField0_ = (bitField0_ & ~0x00000040);
    trial_ = false;
    bitField0_ = (bitField0_ & ~0x00000080);
    timestamp_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000100);
    parent_ = com.avast.android.billing.proto.ProductInfo.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00000200);
    version_ = 0;
    bitField0_ = (bitField0_ & ~0x00000400);
    locale_ = "";
    bitField0_ = (bitField0_ & ~0x00000800);
    level_ = 0;
    bitField0_ = (bitField0_ & ~0x00001000);
    region_ = "";
    bitField0_ = (bitField0_ & ~0x00002000);
    count_ = 0;
    bitField0_ = (bitField0_ & ~0x00004000);
    details_ = com.avast.android.billing.protocol.UserProfile.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00008000);
    purchaseId_ = "";
    bitField0_ = (bitField0_ & ~0x00010000);
    active_ = false;
    bitField0_ = (bitField0_ & ~0x00020000);
    partnerId_ = "";
    bitField0_ = (bitField0_ & ~0x00040000);
    extra_ = "";
    bitField0_ = (bitField0_ & ~0x00080000);
    return this;
  }

  public ProductInfoBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.android.billing.proto.ProductInfo getDefaultInstanceForType() {
    return com.avast.android.billing.proto.ProductInfo.getDefaultInstance();
  }

  public com.avast.android.billing.proto.ProductInfo build() {
    com.avast.android.billing.proto.ProductInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.android.billing.proto.ProductInfo buildPartial() {
    com.avast.android.billing.proto.ProductInfo result = new com.avast.android.billing.proto.ProductInfo(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      item_ = java.util.Collections.unmodifiableList(item_);
      bitField0_ = (bitField0_ & ~0x00000001);
    }
    result.items = item_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000001;
    }
    result.productId = productId_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000002;
    }
    result.title = orderId_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000004;
    }
    result.description = licenseId_;
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000008;
    }
    result.type = type_;
    if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
      to_bitField0_ |= 0x00000010;
    }
    result.token = token_;
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      authInfo_ = java.util.Collections.unmodifiableList(authInfo_);
      bitField0_ = (bitField0_ & ~0x00000040);
    }
    result.options = authInfo_;
    if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
      to_bitField0_ |= 0x00000020;
    }
    result.trial = trial_;
    if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
      to_bitField0_ |= 0x00000040;
    }
    result.timestamp = timestamp_;
    if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
      to_bitField0_ |= 0x00000080;
    }
    result.parent = parent_;
    if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
      to_bitField0_ |= 0x00000100;
    }
    result.version = version_;
    if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
      to_bitField0_ |= 0x00000200;
    }
    result.locale = locale_;
    if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
      to_bitField0_ |= 0x00000400;
    }
    result.level = level_;
    if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
      to_bitField0_ |= 0x00000800;
    }
    result.region = region_;
    if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
      to_bitField0_ |= 0x00001000;
    }
    result.count = count_;
    if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
      to_bitField0_ |= 0x00002000;
    }
    result.details = details_;
    if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
      to_bitField0_ |= 0x00004000;
    }
    result.hash = purchaseId_;
    if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
      to_bitField0_ |= 0x00008000;
    }
    result.active = active_;
    if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
      to_bitField0_ |= 0x00010000;
    }
    result.source = partnerId_;
    if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
      to_bitField0_ |= 0x00020000;
    }
    result.extra = extra_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public ProductInfoBuilder mergeFrom(com.avast.android.billing.proto.ProductInfo other) {
    if (other == com.avast.android.billing.proto.ProductInfo.getDefaultInstance()) return this;
    if (!other.items.isEmpty()) {
      if (item_.isEmpty()) {
        item_ = other.items;
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        ensureItemIsMutable();
        item_.addAll(other.items);
      }
      
    }
    if (other.hasProductId()) {
      bitField0_ |= 0x00000002;
      productId_ = other.productId;
      
    }
    if (other.hasTitle()) {
      bitField0_ |= 0x00000004;
      orderId_ = other.title;
      
    }
    if (other.hasDescription()) {
      bitField0_ |= 0x00000008;
      licenseId_ = other.description;
      
    }
    if (other.hasType()) {
      setType(other.getType());
    }
    if (other.hasToken()) {
      bitField0_ |= 0x00000020;
      token_ = other.token;
      
    }
    if (!other.options.isEmpty()) {
      if (authInfo_.isEmpty()) {
        authInfo_ = other.options;
        bitField0_ = (bitField0_ & ~0x00000040);
      } else {
        ensureAuthInfoIsMutable();
        authInfo_.addAll(other.options);
      }
      
    }
    if (other.hasTrial()) {
      setTrial(other.getTrial());
    }
    if (other.hasTimestamp()) {
      setTimestamp(other.getTimestamp());
    }
    if (other.hasParent()) {
      mergeParent(other.getParent());
    }
    if (other.hasVersion()) {
      setVersion(other.getVersion());
    }
    if (other.hasLocale()) {
      bitField0_ |= 0x00000800;
      locale_ = other.locale;
      
    }
    if (other.hasLevel()) {
      setLevel(other.getLevel());
    }
    if (other.hasRegion()) {
      bitField0_ |= 0x00002000;
      region_ = other.region;
      
    }
    if (other.hasCount()) {
      setCount(other.getCount());
    }
    if (other.hasDetails()) {
      mergeDetails(other.getDetails());
    }
    if (other.hasHash()) {
      bitField0_ |= 0x00010000;
      purchaseId_ = other.hash;
      
    }
    if (other.hasActive()) {
      setActive(other.isActive());
    }
    if (other.hasSource()) {
      bitField0_ |= 0x00040000;
      partnerId_ = other.source;
      
    }
    if (other.hasExtra()) {
      bitField0_ |= 0x00080000;
      extra_ = other.extra;
      
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public ProductInfoBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.android.billing.proto.ProductInfo parsedMessage = null;
    try {
      parsedMessage = ProductInfo.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.android.billing.proto.ProductInfo) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // repeated .billing.Item item = 1;
  private java.util.List<com.avast.android.billing.proto.Item> item_ =
    java.util.Collections.emptyList();
  private void ensureItemIsMutable() {
    if (!((bitField0_ & 0x00000001) == 0x00000001)) {
      item_ = new java.util.ArrayList<com.avast.android.billing.proto.Item>(item_);
      bitField0_ |= 0x00000001;
     }
  }

  /**
   * <code>repeated .billing.Item item = 1;</code>
   */
  public java.util.List<com.avast.android.billing.proto.Item> getItemList() {
    return java.util.Collections.unmodifiableList(item_);
  }
  /**
   * <code>repeated .billing.Item item = 1;</code>
   */
  public int getItemCount() {
    return item_.size();
  }
  /**
   * <code>repeated .billing.Item item = 1;</code>
   */
  public com.avast.android.billing.proto.Item getItem(int index) {
    return item_.get(index);
  }
  /**
   * <code>repeated .billing.Item item = 1;</code>
   */
  public ProductInfoBuilder setItem(
      int index, com.avast.android.billing.proto.Item value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureItemIsMutable();
    item_.set(index, value);

    return this;
  }
  /**
   * <code>repeated .billing.Item item = 1;</code>
   */
  public ProductInfoBuilder setItem(
      int index, ItemBuilder builderForValue) {
    ensureItemIsMutable();
    item_.set(index, builderForValue.build());

    return this;
  }
  /**
   * <code>repeated .billing.Item item = 1;</code>
   */
  public ProductInfoBuilder addItem(com.avast.android.billing.proto.Item value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureItemIsMutable();
    item_.add(value);

    return this;
  }
  /**
   * <code>repeated .billing.Item item = 1;</code>
   */
  public ProductInfoBuilder addItem(
      int index, com.avast.android.billing.proto.Item value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureItemIsMutable();
    item_.add(index, value);

    return this;
  }
  /**
   * <code>repeated .billing.Item item = 1;</code>
   */
  public ProductInfoBuilder addItem(
      ItemBuilder builderForValue) {
    ensureItemIsMutable();
    item_.add(builderForValue.build());

    return this;
  }
  /**
   * <code>repeated .billing.Item item = 1;</code>
   */
  public ProductInfoBuilder addItem(
      int index, ItemBuilder builderForValue) {
    ensureItemIsMutable();
    item_.add(index, builderForValue.build());

    return this;
  }
  /**
   * <code>repeated .billing.Item item = 1;</code>
   */
  public ProductInfoBuilder addAllItem(
      java.lang.Iterable<? extends com.avast.android.billing.proto.Item> values) {
    ensureItemIsMutable();
    super.addAll(values, item_);

    return this;
  }
  /**
   * <code>repeated .billing.Item item = 1;</code>
   */
  public ProductInfoBuilder clearItem() {
    item_ = java.util.Collections.emptyList();
    bitField0_ = (bitField0_ & ~0x00000001);

    return this;
  }
  /**
   * <code>repeated .billing.Item item = 1;</code>
   */
  public ProductInfoBuilder removeItem(int index) {
    ensureItemIsMutable();
    item_.remove(index);

    return this;
  }

  // optional string product_id = 2;
  private java.lang.Object productId_ = "";
  /**
   * <code>optional string product_id = 2;</code>
   */
  public boolean hasProductId() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional string product_id = 2;</code>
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
   * <code>optional string product_id = 2;</code>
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
   * <code>optional string product_id = 2;</code>
   */
  public ProductInfoBuilder setProductId(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    productId_ = value;
    
    return this;
  }
  /**
   * <code>optional string product_id = 2;</code>
   */
  public ProductInfoBuilder clearProductId() {
    bitField0_ = (bitField0_ & ~0x00000002);
    productId_ = "";
    
    return this;
  }
  /**
   * <code>optional string product_id = 2;</code>
   */
  public ProductInfoBuilder setProductIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    productId_ = value;
    
    return this;
  }

  // optional string order_id = 3;
  private java.lang.Object orderId_ = "";
  /**
   * <code>optional string order_id = 3;</code>
   */
  public boolean hasOrderId() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional string order_id = 3;</code>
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
   * <code>optional string order_id = 3;</code>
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
   * <code>optional string order_id = 3;</code>
   */
  public ProductInfoBuilder setOrderId(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000004;
    orderId_ = value;
    
    return this;
  }
  /**
   * <code>optional string order_id = 3;</code>
   */
  public ProductInfoBuilder clearOrderId() {
    bitField0_ = (bitField0_ & ~0x00000004);
    orderId_ = "";
    
    return this;
  }
  /**
   * <code>optional string order_id = 3;</code>
   */
  public ProductInfoBuilder setOrderIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000004;
    orderId_ = value;
    
    return this;
  }

  // optional string license_id = 4;
  private java.lang.Object licenseId_ = "";
  /**
   * <code>optional string license_id = 4;</code>
   */
  public boolean hasLicenseId() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional string license_id = 4;</code>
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
   * <code>optional string license_id = 4;</code>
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
   * <code>optional string license_id = 4;</code>
   */
  public ProductInfoBuilder setLicenseId(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000008;
    licenseId_ = value;
    
    return this;
  }
  /**
   * <code>optional string license_id = 4;</code>
   */
  public ProductInfoBuilder clearLicenseId() {
    bitField0_ = (bitField0_ & ~0x00000008);
    licenseId_ = "";
    
    return this;
  }
  /**
   * <code>optional string license_id = 4;</code>
   */
  public ProductInfoBuilder setLicenseIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000008;
    licenseId_ = value;
    
    return this;
  }

  // optional .billing.ToolGroup type = 5;
  private com.avast.android.billing.proto.ToolGroup type_ = com.avast.android.billing.proto.ToolGroup.SUITE;
  /**
   * <code>optional .billing.ToolGroup type = 5;</code>
   */
  public boolean hasType() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional .billing.ToolGroup type = 5;</code>
   */
  public com.avast.android.billing.proto.ToolGroup getType() {
    return type_;
  }
  /**
   * <code>optional .billing.ToolGroup type = 5;</code>
   */
  public ProductInfoBuilder setType(com.avast.android.billing.proto.ToolGroup value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000010;
    type_ = value;
    
    return this;
  }
  /**
   * <code>optional .billing.ToolGroup type = 5;</code>
   */
  public ProductInfoBuilder clearType() {
    bitField0_ = (bitField0_ & ~0x00000010);
    type_ = com.avast.android.billing.proto.ToolGroup.SUITE;
    
    return this;
  }

  // optional string token = 6;
  private java.lang.Object token_ = "";
  /**
   * <code>optional string token = 6;</code>
   */
  public boolean hasToken() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <code>optional string token = 6;</code>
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
   * <code>optional string token = 6;</code>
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
   * <code>optional string token = 6;</code>
   */
  public ProductInfoBuilder setToken(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000020;
    token_ = value;
    
    return this;
  }
  /**
   * <code>optional string token = 6;</code>
   */
  public ProductInfoBuilder clearToken() {
    bitField0_ = (bitField0_ & ~0x00000020);
    token_ = "";
    
    return this;
  }
  /**
   * <code>optional string token = 6;</code>
   */
  public ProductInfoBuilder setTokenBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000020;
    token_ = value;
    
    return this;
  }

  // repeated .billing.AuthInfo auth_info = 7;
  private java.util.List<com.avast.android.billing.proto.AuthInfo> authInfo_ =
    java.util.Collections.emptyList();
  private void ensureAuthInfoIsMutable() {
    if (!((bitField0_ & 0x00000040) == 0x00000040)) {
      authInfo_ = new java.util.ArrayList<com.avast.android.billing.proto.AuthInfo>(authInfo_);
      bitField0_ |= 0x00000040;
     }
  }

  /**
   * <code>repeated .billing.AuthInfo auth_info = 7;</code>
   */
  public java.util.List<com.avast.android.billing.proto.AuthInfo> getAuthInfoList() {
    return java.util.Collections.unmodifiableList(authInfo_);
  }
  /**
   * <code>repeated .billing.AuthInfo auth_info = 7;</code>
   */
  public int getAuthInfoCount() {
    return authInfo_.size();
  }
  /**
   * <code>repeated .billing.AuthInfo auth_info = 7;</code>
   */
  public com.avast.android.billing.proto.AuthInfo getAuthInfo(int index) {
    return authInfo_.get(index);
  }
  /**
   * <code>repeated .billing.AuthInfo auth_info = 7;</code>
   */
  public ProductInfoBuilder setAuthInfo(
      int index, com.avast.android.billing.proto.AuthInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureAuthInfoIsMutable();
    authInfo_.set(index, value);

    return this;
  }
  /**
   * <code>repeated .billing.AuthInfo auth_info = 7;</code>
   */
  public ProductInfoBuilder setAuthInfo(
      int index, AuthInfoBuilder builderForValue) {
    ensureAuthInfoIsMutable();
    authInfo_.set(index, builderForValue.build());

    return this;
  }
  /**
   * <code>repeated .billing.AuthInfo auth_info = 7;</code>
   */
  public ProductInfoBuilder addAuthInfo(com.avast.android.billing.proto.AuthInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureAuthInfoIsMutable();
    authInfo_.add(value);

    return this;
  }
  /**
   * <code>repeated .billing.AuthInfo auth_info = 7;</code>
   */
  public ProductInfoBuilder addAuthInfo(
      int index, com.avast.android.billing.proto.AuthInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureAuthInfoIsMutable();
    authInfo_.add(index, value);

    return this;
  }
  /**
   * <code>repeated .billing.AuthInfo auth_info = 7;</code>
   */
  public ProductInfoBuilder addAuthInfo(
      AuthInfoBuilder builderForValue) {
    ensureAuthInfoIsMutable();
    authInfo_.add(builderForValue.build());

    return this;
  }
  /**
   * <code>repeated .billing.AuthInfo auth_info = 7;</code>
   */
  public ProductInfoBuilder addAuthInfo(
      int index, AuthInfoBuilder builderForValue) {
    ensureAuthInfoIsMutable();
    authInfo_.add(index, builderForValue.build());

    return this;
  }
  /**
   * <code>repeated .billing.AuthInfo auth_info = 7;</code>
   */
  public ProductInfoBuilder addAllAuthInfo(
      java.lang.Iterable<? extends com.avast.android.billing.proto.AuthInfo> values) {
    ensureAuthInfoIsMutable();
    super.addAll(values, authInfo_);

    return this;
  }
  /**
   * <code>repeated .billing.AuthInfo auth_info = 7;</code>
   */
  public ProductInfoBuilder clearAuthInfo() {
    authInfo_ = java.util.Collections.emptyList();
    bitField0_ = (bitField0_ & ~0x00000040);

    return this;
  }
  /**
   * <code>repeated .billing.AuthInfo auth_info = 7;</code>
   */
  public ProductInfoBuilder removeAuthInfo(int index) {
    ensureAuthInfoIsMutable();
    authInfo_.remove(index);

    return this;
  }

  // optional bool trial = 8;
  private boolean trial_ ;
  /**
   * <code>optional bool trial = 8;</code>
   */
  public boolean hasTrial() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  /**
   * <code>optional bool trial = 8;</code>
   */
  public boolean getTrial() {
    return trial_;
  }
  /**
   * <code>optional bool trial = 8;</code>
   */
  public ProductInfoBuilder setTrial(boolean value) {
    bitField0_ |= 0x00000080;
    trial_ = value;
    
    return this;
  }
  /**
   * <code>optional bool trial = 8;</code>
   */
  public ProductInfoBuilder clearTrial() {
    bitField0_ = (bitField0_ & ~0x00000080);
    trial_ = false;
    
    return this;
  }

  // optional int64 timestamp = 9;
  private long timestamp_ ;
  /**
   * <code>optional int64 timestamp = 9;</code>
   */
  public boolean hasTimestamp() {
    return ((bitField0_ & 0x00000100) == 0x00000100);
  }
  /**
   * <code>optional int64 timestamp = 9;</code>
   */
  public long getTimestamp() {
    return timestamp_;
  }
  /**
   * <code>optional int64 timestamp = 9;</code>
   */
  public ProductInfoBuilder setTimestamp(long value) {
    bitField0_ |= 0x00000100;
    timestamp_ = value;
    
    return this;
  }
  /**
   * <code>optional int64 timestamp = 9;</code>
   */
  public ProductInfoBuilder clearTimestamp() {
    bitField0_ = (bitField0_ & ~0x00000100);
    timestamp_ = 0L;
    
    return this;
  }

  // optional .billing.ProductInfo parent = 10;
  private com.avast.android.billing.proto.ProductInfo parent_ = com.avast.android.billing.proto.ProductInfo.getDefaultInstance();
  /**
   * <code>optional .billing.ProductInfo parent = 10;</code>
   */
  public boolean hasParent() {
    return ((bitField0_ & 0x00000200) == 0x00000200);
  }
  /**
   * <code>optional .billing.ProductInfo parent = 10;</code>
   */
  public com.avast.android.billing.proto.ProductInfo getParent() {
    return parent_;
  }
  /**
   * <code>optional .billing.ProductInfo parent = 10;</code>
   */
  public ProductInfoBuilder setParent(com.avast.android.billing.proto.ProductInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    parent_ = value;

    bitField0_ |= 0x00000200;
    return this;
  }
  /**
   * <code>optional .billing.ProductInfo parent = 10;</code>
   */
  public ProductInfoBuilder setParent(
      ProductInfoBuilder builderForValue) {
    parent_ = builderForValue.build();

    bitField0_ |= 0x00000200;
    return this;
  }
  /**
   * <code>optional .billing.ProductInfo parent = 10;</code>
   */
  public ProductInfoBuilder mergeParent(com.avast.android.billing.proto.ProductInfo value) {
    if (((bitField0_ & 0x00000200) == 0x00000200) &&
        parent_ != com.avast.android.billing.proto.ProductInfo.getDefaultInstance()) {
      parent_ =
        com.avast.android.billing.proto.ProductInfo.newBuilder(parent_).mergeFrom(value).buildPartial();
    } else {
      parent_ = value;
    }

    bitField0_ |= 0x00000200;
    return this;
  }
  /**
   * <code>optional .billing.ProductInfo parent = 10;</code>
   */
  public ProductInfoBuilder clearParent() {
    parent_ = com.avast.android.billing.proto.ProductInfo.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00000200);
    return this;
  }

  // optional int32 version = 11;
  private int version_ ;
  /**
   * <code>optional int32 version = 11;</code>
   */
  public boolean hasVersion() {
    return ((bitField0_ & 0x00000400) == 0x00000400);
  }
  /**
   * <code>optional int32 version = 11;</code>
   */
  public int getVersion() {
    return version_;
  }
  /**
   * <code>optional int32 version = 11;</code>
   */
  public ProductInfoBuilder setVersion(int value) {
    bitField0_ |= 0x00000400;
    version_ = value;
    
    return this;
  }
  /**
   * <code>optional int32 version = 11;</code>
   */
  public ProductInfoBuilder clearVersion() {
    bitField0_ = (bitField0_ & ~0x00000400);
    version_ = 0;
    
    return this;
  }

  // optional string locale = 12;
  private java.lang.Object locale_ = "";
  /**
   * <code>optional string locale = 12;</code>
   */
  public boolean hasLocale() {
    return ((bitField0_ & 0x00000800) == 0x00000800);
  }
  /**
   * <code>optional string locale = 12;</code>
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
   * <code>optional string locale = 12;</code>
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
   * <code>optional string locale = 12;</code>
   */
  public ProductInfoBuilder setLocale(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000800;
    locale_ = value;
    
    return this;
  }
  /**
   * <code>optional string locale = 12;</code>
   */
  public ProductInfoBuilder clearLocale() {
    bitField0_ = (bitField0_ & ~0x00000800);
    locale_ = "";
    
    return this;
  }
  /**
   * <code>optional string locale = 12;</code>
   */
  public ProductInfoBuilder setLocaleBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000800;
    locale_ = value;
    
    return this;
  }

  // optional int32 level = 13;
  private int level_ ;
  /**
   * <code>optional int32 level = 13;</code>
   */
  public boolean hasLevel() {
    return ((bitField0_ & 0x00001000) == 0x00001000);
  }
  /**
   * <code>optional int32 level = 13;</code>
   */
  public int getLevel() {
    return level_;
  }
  /**
   * <code>optional int32 level = 13;</code>
   */
  public ProductInfoBuilder setLevel(int value) {
    bitField0_ |= 0x00001000;
    level_ = value;
    
    return this;
  }
  /**
   * <code>optional int32 level = 13;</code>
   */
  public ProductInfoBuilder clearLevel() {
    bitField0_ = (bitField0_ & ~0x00001000);
    level_ = 0;
    
    return this;
  }

  // optional string region = 14;
  private java.lang.Object region_ = "";
  /**
   * <code>optional string region = 14;</code>
   */
  public boolean hasRegion() {
    return ((bitField0_ & 0x00002000) == 0x00002000);
  }
  /**
   * <code>optional string region = 14;</code>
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
   * <code>optional string region = 14;</code>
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
   * <code>optional string region = 14;</code>
   */
  public ProductInfoBuilder setRegion(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00002000;
    region_ = value;
    
    return this;
  }
  /**
   * <code>optional string region = 14;</code>
   */
  public ProductInfoBuilder clearRegion() {
    bitField0_ = (bitField0_ & ~0x00002000);
    region_ = "";
    
    return this;
  }
  /**
   * <code>optional string region = 14;</code>
   */
  public ProductInfoBuilder setRegionBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00002000;
    region_ = value;
    
    return this;
  }

  // optional int32 count = 15;
  private int count_ ;
  /**
   * <code>optional int32 count = 15;</code>
   */
  public boolean hasCount() {
    return ((bitField0_ & 0x00004000) == 0x00004000);
  }
  /**
   * <code>optional int32 count = 15;</code>
   */
  public int getCount() {
    return count_;
  }
  /**
   * <code>optional int32 count = 15;</code>
   */
  public ProductInfoBuilder setCount(int value) {
    bitField0_ |= 0x00004000;
    count_ = value;
    
    return this;
  }
  /**
   * <code>optional int32 count = 15;</code>
   */
  public ProductInfoBuilder clearCount() {
    bitField0_ = (bitField0_ & ~0x00004000);
    count_ = 0;
    
    return this;
  }

  // optional .billing.protocol.UserProfile details = 16;
  private com.avast.android.billing.protocol.UserProfile details_ = com.avast.android.billing.protocol.UserProfile.getDefaultInstance();
  /**
   * <code>optional .billing.protocol.UserProfile details = 16;</code>
   */
  public boolean hasDetails() {
    return ((bitField0_ & 0x00008000) == 0x00008000);
  }
  /**
   * <code>optional .billing.protocol.UserProfile details = 16;</code>
   */
  public com.avast.android.billing.protocol.UserProfile getDetails() {
    return details_;
  }
  /**
   * <code>optional .billing.protocol.UserProfile details = 16;</code>
   */
  public ProductInfoBuilder setDetails(com.avast.android.billing.protocol.UserProfile value) {
    if (value == null) {
      throw new NullPointerException();
    }
    details_ = value;

    bitField0_ |= 0x00008000;
    return this;
  }
  /**
   * <code>optional .billing.protocol.UserProfile details = 16;</code>
   */
  public ProductInfoBuilder setDetails(
      com.avast.android.billing.protocol.UserProfileBuilder builderForValue) {
    details_ = builderForValue.build();

    bitField0_ |= 0x00008000;
    return this;
  }
  /**
   * <code>optional .billing.protocol.UserProfile details = 16;</code>
   */
  public ProductInfoBuilder mergeDetails(com.avast.android.billing.protocol.UserProfile value) {
    if (((bitField0_ & 0x00008000) == 0x00008000) &&
        details_ != com.avast.android.billing.protocol.UserProfile.getDefaultInstance()) {
      details_ =
        com.avast.android.billing.protocol.UserProfile.newBuilder(details_).mergeFrom(value).buildPartial();
    } else {
      details_ = value;
    }

    bitField0_ |= 0x00008000;
    return this;
  }
  /**
   * <code>optional .billing.protocol.UserProfile details = 16;</code>
   */
  public ProductInfoBuilder clearDetails() {
    details_ = com.avast.android.billing.protocol.UserProfile.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00008000);
    return this;
  }

  // optional string purchase_id = 17;
  private java.lang.Object purchaseId_ = "";
  /**
   * <code>optional string purchase_id = 17;</code>
   */
  public boolean hasPurchaseId() {
    return ((bitField0_ & 0x00010000) == 0x00010000);
  }
  /**
   * <code>optional string purchase_id = 17;</code>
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
   * <code>optional string purchase_id = 17;</code>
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
   * <code>optional string purchase_id = 17;</code>
   */
  public ProductInfoBuilder setPurchaseId(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00010000;
    purchaseId_ = value;
    
    return this;
  }
  /**
   * <code>optional string purchase_id = 17;</code>
   */
  public ProductInfoBuilder clearPurchaseId() {
    bitField0_ = (bitField0_ & ~0x00010000);
    purchaseId_ = "";
    
    return this;
  }
  /**
   * <code>optional string purchase_id = 17;</code>
   */
  public ProductInfoBuilder setPurchaseIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00010000;
    purchaseId_ = value;
    
    return this;
  }

  // optional bool active = 18;
  private boolean active_ ;
  /**
   * <code>optional bool active = 18;</code>
   */
  public boolean hasActive() {
    return ((bitField0_ & 0x00020000) == 0x00020000);
  }
  /**
   * <code>optional bool active = 18;</code>
   */
  public boolean getActive() {
    return active_;
  }
  /**
   * <code>optional bool active = 18;</code>
   */
  public ProductInfoBuilder setActive(boolean value) {
    bitField0_ |= 0x00020000;
    active_ = value;
    
    return this;
  }
  /**
   * <code>optional bool active = 18;</code>
   */
  public ProductInfoBuilder clearActive() {
    bitField0_ = (bitField0_ & ~0x00020000);
    active_ = false;
    
    return this;
  }

  // optional string partner_id = 19;
  private java.lang.Object partnerId_ = "";
  /**
   * <code>optional string partner_id = 19;</code>
   */
  public boolean hasPartnerId() {
    return ((bitField0_ & 0x00040000) == 0x00040000);
  }
  /**
   * <code>optional string partner_id = 19;</code>
   */
  public java.lang.String getPartnerId() {
    java.lang.Object ref = partnerId_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      partnerId_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string partner_id = 19;</code>
   */
  public com.google.protobuf.ByteString
      getPartnerIdBytes() {
    java.lang.Object ref = partnerId_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      partnerId_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string partner_id = 19;</code>
   */
  public ProductInfoBuilder setPartnerId(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00040000;
    partnerId_ = value;
    
    return this;
  }
  /**
   * <code>optional string partner_id = 19;</code>
   */
  public ProductInfoBuilder clearPartnerId() {
    bitField0_ = (bitField0_ & ~0x00040000);
    partnerId_ = "";
    
    return this;
  }
  /**
   * <code>optional string partner_id = 19;</code>
   */
  public ProductInfoBuilder setPartnerIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00040000;
    partnerId_ = value;
    
    return this;
  }

  // optional string extra = 20;
  private java.lang.Object extra_ = "";
  /**
   * <code>optional string extra = 20;</code>
   */
  public boolean hasExtra() {
    return ((bitField0_ & 0x00080000) == 0x00080000);
  }
  /**
   * <code>optional string extra = 20;</code>
   */
  public java.lang.String getExtra() {
    java.lang.Object ref = extra_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      extra_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string extra = 20;</code>
   */
  public com.google.protobuf.ByteString
      getExtraBytes() {
    java.lang.Object ref = extra_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      extra_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string extra = 20;</code>
   */
  public ProductInfoBuilder setExtra(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00080000;
    extra_ = value;
    
    return this;
  }
  /**
   * <code>optional string extra = 20;</code>
   */
  public ProductInfoBuilder clearExtra() {
    bitField0_ = (bitField0_ & ~0x00080000);
    extra_ = "";
    
    return this;
  }
  /**
   * <code>optional string extra = 20;</code>
   */
  public ProductInfoBuilder setExtraBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00080000;
    extra_ = value;
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:billing.ProductInfo)
}
