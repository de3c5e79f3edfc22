package com.avast.android.billing.proto;

public final class OffersRequestBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.android.billing.proto.OffersRequest, OffersRequestBuilder>
    implements com.avast.android.billing.proto.OffersRequestOrBuilder {
  // Construct using com.avast.android.billing.proto.OffersRequest.newBuilder()
  private OffersRequestBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static OffersRequestBuilder create() {
    return new OffersRequestBuilder();
  }

  public OffersRequestBuilder clear() {
    super.clear();
    deviceId_ = "";
    bitField0_ = (bitField0_ & ~0x00000001);
    androidId_ = "";
    bitField0_ = (bitField0_ & ~0x00000002);
    accountId_ = "";
    bitField0_ = (bitField0_ & ~0x00000004);
    language_ = "";
    bitField0_ = (bitField0_ & ~0x00000008);
    versionCode_ = 0;
    bitField0_ = (bitField0_ & ~0x00000010);
    promo_ = com.avast.android.billing.proto.ToolGroup.SUITE;
    bitField0_ = (bitField0_ & ~0x00000020);
    date_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000040);
    orderId_ = "";
    bitField0_ = (bitField0_ & ~0x00000080);
    packageName_ = "";
    bitField0_ = (bitField0_ & ~0x00000100);
    return this;
  }

  public OffersRequestBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.android.billing.proto.OffersRequest getDefaultInstanceForType() {
    return com.avast.android.billing.proto.OffersRequest.getDefaultInstance();
  }

  public com.avast.android.billing.proto.OffersRequest build() {
    com.avast.android.billing.proto.OffersRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.android.billing.proto.OffersRequest buildPartial() {
    com.avast.android.billing.proto.OffersRequest result = new com.avast.android.billing.proto.OffersRequest(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.deviceId_ = deviceId_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.androidId_ = androidId_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.accountId_ = accountId_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.language_ = language_;
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000010;
    }
    result.versionCode_ = versionCode_;
    if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
      to_bitField0_ |= 0x00000020;
    }
    result.promo_ = promo_;
    if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
      to_bitField0_ |= 0x00000040;
    }
    result.date_ = date_;
    if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
      to_bitField0_ |= 0x00000080;
    }
    result.orderId_ = orderId_;
    if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
      to_bitField0_ |= 0x00000100;
    }
    result.packageName_ = packageName_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public OffersRequestBuilder mergeFrom(com.avast.android.billing.proto.OffersRequest other) {
    if (other == com.avast.android.billing.proto.OffersRequest.getDefaultInstance()) return this;
    if (other.hasDeviceId()) {
      bitField0_ |= 0x00000001;
      deviceId_ = other.deviceId_;
      
    }
    if (other.hasAndroidId()) {
      bitField0_ |= 0x00000002;
      androidId_ = other.androidId_;
      
    }
    if (other.hasAccountId()) {
      bitField0_ |= 0x00000004;
      accountId_ = other.accountId_;
      
    }
    if (other.hasLanguage()) {
      bitField0_ |= 0x00000008;
      language_ = other.language_;
      
    }
    if (other.hasVersionCode()) {
      setVersionCode(other.getVersionCode());
    }
    if (other.hasPromo()) {
      setPromo(other.getPromo());
    }
    if (other.hasDate()) {
      setDate(other.getDate());
    }
    if (other.hasOrderId()) {
      bitField0_ |= 0x00000080;
      orderId_ = other.orderId_;
      
    }
    if (other.hasPackageName()) {
      bitField0_ |= 0x00000100;
      packageName_ = other.packageName_;
      
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public OffersRequestBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.android.billing.proto.OffersRequest parsedMessage = null;
    try {
      parsedMessage = OffersRequest.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.android.billing.proto.OffersRequest) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // optional string device_id = 1;
  private java.lang.Object deviceId_ = "";
  /**
   * <code>optional string device_id = 1;</code>
   */
  public boolean hasDeviceId() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional string device_id = 1;</code>
   */
  public java.lang.String getDeviceId() {
    java.lang.Object ref = deviceId_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      deviceId_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string device_id = 1;</code>
   */
  public com.google.protobuf.ByteString
      getDeviceIdBytes() {
    java.lang.Object ref = deviceId_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      deviceId_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string device_id = 1;</code>
   */
  public OffersRequestBuilder setDeviceId(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    deviceId_ = value;
    
    return this;
  }
  /**
   * <code>optional string device_id = 1;</code>
   */
  public OffersRequestBuilder clearDeviceId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    deviceId_ = "";
    
    return this;
  }
  /**
   * <code>optional string device_id = 1;</code>
   */
  public OffersRequestBuilder setDeviceIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    deviceId_ = value;
    
    return this;
  }

  // optional string android_id = 2;
  private java.lang.Object androidId_ = "";
  /**
   * <code>optional string android_id = 2;</code>
   */
  public boolean hasAndroidId() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional string android_id = 2;</code>
   */
  public java.lang.String getAndroidId() {
    java.lang.Object ref = androidId_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      androidId_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string android_id = 2;</code>
   */
  public com.google.protobuf.ByteString
      getAndroidIdBytes() {
    java.lang.Object ref = androidId_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      androidId_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string android_id = 2;</code>
   */
  public OffersRequestBuilder setAndroidId(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    androidId_ = value;
    
    return this;
  }
  /**
   * <code>optional string android_id = 2;</code>
   */
  public OffersRequestBuilder clearAndroidId() {
    bitField0_ = (bitField0_ & ~0x00000002);
    androidId_ = "";
    
    return this;
  }
  /**
   * <code>optional string android_id = 2;</code>
   */
  public OffersRequestBuilder setAndroidIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    androidId_ = value;
    
    return this;
  }

  // optional string account_id = 3;
  private java.lang.Object accountId_ = "";
  /**
   * <code>optional string account_id = 3;</code>
   */
  public boolean hasAccountId() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional string account_id = 3;</code>
   */
  public java.lang.String getAccountId() {
    java.lang.Object ref = accountId_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      accountId_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string account_id = 3;</code>
   */
  public com.google.protobuf.ByteString
      getAccountIdBytes() {
    java.lang.Object ref = accountId_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      accountId_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string account_id = 3;</code>
   */
  public OffersRequestBuilder setAccountId(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000004;
    accountId_ = value;
    
    return this;
  }
  /**
   * <code>optional string account_id = 3;</code>
   */
  public OffersRequestBuilder clearAccountId() {
    bitField0_ = (bitField0_ & ~0x00000004);
    accountId_ = "";
    
    return this;
  }
  /**
   * <code>optional string account_id = 3;</code>
   */
  public OffersRequestBuilder setAccountIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000004;
    accountId_ = value;
    
    return this;
  }

  // optional string language = 4;
  private java.lang.Object language_ = "";
  /**
   * <code>optional string language = 4;</code>
   */
  public boolean hasLanguage() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional string language = 4;</code>
   */
  public java.lang.String getLanguage() {
    java.lang.Object ref = language_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      language_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string language = 4;</code>
   */
  public com.google.protobuf.ByteString
      getLanguageBytes() {
    java.lang.Object ref = language_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      language_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string language = 4;</code>
   */
  public OffersRequestBuilder setLanguage(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000008;
    language_ = value;
    
    return this;
  }
  /**
   * <code>optional string language = 4;</code>
   */
  public OffersRequestBuilder clearLanguage() {
    bitField0_ = (bitField0_ & ~0x00000008);
    language_ = "";
    
    return this;
  }
  /**
   * <code>optional string language = 4;</code>
   */
  public OffersRequestBuilder setLanguageBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000008;
    language_ = value;
    
    return this;
  }

  // optional int32 version_code = 5;
  private int versionCode_ ;
  /**
   * <code>optional int32 version_code = 5;</code>
   */
  public boolean hasVersionCode() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional int32 version_code = 5;</code>
   */
  public int getVersionCode() {
    return versionCode_;
  }
  /**
   * <code>optional int32 version_code = 5;</code>
   */
  public OffersRequestBuilder setVersionCode(int value) {
    bitField0_ |= 0x00000010;
    versionCode_ = value;
    
    return this;
  }
  /**
   * <code>optional int32 version_code = 5;</code>
   */
  public OffersRequestBuilder clearVersionCode() {
    bitField0_ = (bitField0_ & ~0x00000010);
    versionCode_ = 0;
    
    return this;
  }

  // optional .billing.ToolGroup promo = 6;
  private com.avast.android.billing.proto.ToolGroup promo_ = com.avast.android.billing.proto.ToolGroup.SUITE;
  /**
   * <code>optional .billing.ToolGroup promo = 6;</code>
   */
  public boolean hasPromo() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <code>optional .billing.ToolGroup promo = 6;</code>
   */
  public com.avast.android.billing.proto.ToolGroup getPromo() {
    return promo_;
  }
  /**
   * <code>optional .billing.ToolGroup promo = 6;</code>
   */
  public OffersRequestBuilder setPromo(com.avast.android.billing.proto.ToolGroup value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000020;
    promo_ = value;
    
    return this;
  }
  /**
   * <code>optional .billing.ToolGroup promo = 6;</code>
   */
  public OffersRequestBuilder clearPromo() {
    bitField0_ = (bitField0_ & ~0x00000020);
    promo_ = com.avast.android.billing.proto.ToolGroup.SUITE;
    
    return this;
  }

  // optional int64 date = 7;
  private long date_ ;
  /**
   * <code>optional int64 date = 7;</code>
   */
  public boolean hasDate() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  /**
   * <code>optional int64 date = 7;</code>
   */
  public long getDate() {
    return date_;
  }
  /**
   * <code>optional int64 date = 7;</code>
   */
  public OffersRequestBuilder setDate(long value) {
    bitField0_ |= 0x00000040;
    date_ = value;
    
    return this;
  }
  /**
   * <code>optional int64 date = 7;</code>
   */
  public OffersRequestBuilder clearDate() {
    bitField0_ = (bitField0_ & ~0x00000040);
    date_ = 0L;
    
    return this;
  }

  // optional string order_id = 8;
  private java.lang.Object orderId_ = "";
  /**
   * <code>optional string order_id = 8;</code>
   */
  public boolean hasOrderId() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  /**
   * <code>optional string order_id = 8;</code>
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
   * <code>optional string order_id = 8;</code>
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
   * <code>optional string order_id = 8;</code>
   */
  public OffersRequestBuilder setOrderId(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000080;
    orderId_ = value;
    
    return this;
  }
  /**
   * <code>optional string order_id = 8;</code>
   */
  public OffersRequestBuilder clearOrderId() {
    bitField0_ = (bitField0_ & ~0x00000080);
    orderId_ = "";
    
    return this;
  }
  /**
   * <code>optional string order_id = 8;</code>
   */
  public OffersRequestBuilder setOrderIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000080;
    orderId_ = value;
    
    return this;
  }

  // optional string package_name = 9;
  private java.lang.Object packageName_ = "";
  /**
   * <code>optional string package_name = 9;</code>
   */
  public boolean hasPackageName() {
    return ((bitField0_ & 0x00000100) == 0x00000100);
  }
  /**
   * <code>optional string package_name = 9;</code>
   */
  public java.lang.String getPackageName() {
    java.lang.Object ref = packageName_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      packageName_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string package_name = 9;</code>
   */
  public com.google.protobuf.ByteString
      getPackageNameBytes() {
    java.lang.Object ref = packageName_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      packageName_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string package_name = 9;</code>
   */
  public OffersRequestBuilder setPackageName(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000100;
    packageName_ = value;
    
    return this;
  }
  /**
   * <code>optional string package_name = 9;</code>
   */
  public OffersRequestBuilder clearPackageName() {
    bitField0_ = (bitField0_ & ~0x00000100);
    packageName_ = "";
    
    return this;
  }
  /**
   * <code>optional string package_name = 9;</code>
   */
  public OffersRequestBuilder setPackageNameBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000100;
    packageName_ = value;
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:billing.OffersRequest)
}
