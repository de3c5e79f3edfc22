package com.avast.android.billing.proto;

public final class LicenseBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.android.billing.proto.PurchaseDetails, LicenseBuilder>
    implements com.avast.android.billing.proto.PurchaseDetailsOrBuilder {
  // Construct using com.avast.android.billing.proto.PurchaseDetails.newBuilder()
  private LicenseBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static LicenseBuilder create() {
    return new LicenseBuilder();
  }

  public LicenseBuilder clear() {
    super.clear();
    packageName_ = "";
    bitField0_ = (bitField0_ & ~0x00000001);
    productId_ = "";
    bitField0_ = (bitField0_ & ~0x00000002);
    appPackageName_ = "";
    bitField0_ = (bitField0_ & ~0x00000004);
    noPurchaseTime_ = false;
    bitField0_ = (bitField0_ & ~0x00000008);
    requestId_ = "";
    bitField0_ = (bitField0_ & ~0x00000010);
    sku_ = "";
    bitField0_ = (bitField0_ & ~0x00000020);
    identities_ = com.avast.android.billing.proto.AccountIdentities.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00000040);
    token_ = "";
    bitField0_ = (bitField0_ & ~0x00000080);
    timestamp_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000100);
    productInfo_ = com.avast.android.billing.proto.ProductInfo.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00000200);
    purchaseState_ = 0;
    bitField0_ = (bitField0_ & ~0x00000400);
    localOrderId_ = "";
    bitField0_ = (bitField0_ & ~0x00000800);
    versionCode_ = 0;
    bitField0_ = (bitField0_ & ~0x00001000);
    language_ = "";
    bitField0_ = (bitField0_ & ~0x00002000);
    level_ = 0;
    bitField0_ = (bitField0_ & ~0x00004000);
    deviceId_ = "";
    bitField0_ = (bitField0_ & ~0x00008000);
    androidId_ = "";
    bitField0_ = (bitField0_ & ~0x00010000);
    autoRenewing_ = false;
    bitField0_ = (bitField0_ & ~0x00020000);
    buildVersion_ = "";
    bitField0_ = (bitField0_ & ~0x00040000);
    osVersion_ = "";
    bitField0_ = (bitField0_ & ~0x00080000);
    return this;
  }

  public LicenseBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.android.billing.proto.PurchaseDetails getDefaultInstanceForType() {
    return com.avast.android.billing.proto.PurchaseDetails.getDefaultInstance();
  }

  public com.avast.android.billing.proto.PurchaseDetails build() {
    com.avast.android.billing.proto.PurchaseDetails result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.android.billing.proto.PurchaseDetails buildPartial() {
    com.avast.android.billing.proto.PurchaseDetails result = new com.avast.android.billing.proto.PurchaseDetails(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.firstString = packageName_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.secondString = productId_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.thirdString = appPackageName_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.flag = noPurchaseTime_;
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000010;
    }
    result.fourthString = requestId_;
    if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
      to_bitField0_ |= 0x00000020;
    }
    result.fifthString = sku_;
    if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
      to_bitField0_ |= 0x00000040;
    }
    result.nested = identities_;
    if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
      to_bitField0_ |= 0x00000080;
    }
    result.sixthString = token_;
    if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
      to_bitField0_ |= 0x00000100;
    }
    result.timestamp = timestamp_;
    if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
      to_bitField0_ |= 0x00000200;
    }
    result.subMessage = productInfo_;
    if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
      to_bitField0_ |= 0x00000400;
    }
    result.count = purchaseState_;
    if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
      to_bitField0_ |= 0x00000800;
    }
    result.label = localOrderId_;
    if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
      to_bitField0_ |= 0x00001000;
    }
    result.priority = versionCode_;
    if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
      to_bitField0_ |= 0x00002000;
    }
    result.tag = language_;
    if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
      to_bitField0_ |= 0x00004000;
    }
    result.level = level_;
    if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
      to_bitField0_ |= 0x00008000;
    }
    result.extra = deviceId_;
    if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
      to_bitField0_ |= 0x00010000;
    }
    result.androidId = androidId_;
    if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
      to_bitField0_ |= 0x00020000;
    }
    result.autoRenewing = autoRenewing_;
    if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
      to_bitField0_ |= 0x00040000;
    }
    result.buildVersion = buildVersion_;
    if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
      to_bitField0_ |= 0x00080000;
    }
    result.osVersion = osVersion_;
    result.bitField0 = to_bitField0_;
    return result;
  }

  public LicenseBuilder mergeFrom(com.avast.android.billing.proto.PurchaseDetails other) {
    if (other == com.avast.android.billing.proto.PurchaseDetails.getDefaultInstance()) return this;
    if (other.hasFirstString()) {
      bitField0_ |= 0x00000001;
      packageName_ = other.firstString;
      
    }
    if (other.hasSecondString()) {
      bitField0_ |= 0x00000002;
      productId_ = other.secondString;
      
    }
    if (other.hasThirdString()) {
      bitField0_ |= 0x00000004;
      appPackageName_ = other.thirdString;
      
    }
    if (other.hasFlag()) {
      setNoPurchaseTime(other.getFlag());
    }
    if (other.hasFourthString()) {
      bitField0_ |= 0x00000010;
      requestId_ = other.fourthString;
      
    }
    if (other.hasFifthString()) {
      bitField0_ |= 0x00000020;
      sku_ = other.fifthString;
      
    }
    if (other.hasNested()) {
      mergeIdentities(other.getNested());
    }
    if (other.hasSixthString()) {
      bitField0_ |= 0x00000080;
      token_ = other.sixthString;
      
    }
    if (other.hasTimestamp()) {
      setTimestamp(other.getTimestamp());
    }
    if (other.hasSubMessage()) {
      mergeProductInfo(other.getSubMessage());
    }
    if (other.hasCount()) {
      setPurchaseState(other.getCount());
    }
    if (other.hasLabel()) {
      bitField0_ |= 0x00000800;
      localOrderId_ = other.label;
      
    }
    if (other.hasPriority()) {
      setVersionCode(other.getPriority());
    }
    if (other.hasTag()) {
      bitField0_ |= 0x00002000;
      language_ = other.tag;
      
    }
    if (other.hasLevel()) {
      setLevel(other.getLevel());
    }
    if (other.hasExtra()) {
      bitField0_ |= 0x00008000;
      deviceId_ = other.extra;
      
    }
    if (other.hasAndroidId()) {
      bitField0_ |= 0x00010000;
      androidId_ = other.androidId;
      
    }
    if (other.hasAutoRenewing()) {
      setAutoRenewing(other.getAutoRenewing());
    }
    if (other.hasBuildVersion()) {
      bitField0_ |= 0x00040000;
      buildVersion_ = other.buildVersion;
      
    }
    if (other.hasOsVersion()) {
      bitField0_ |= 0x00080000;
      osVersion_ = other.osVersion;
      
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public LicenseBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.android.billing.proto.PurchaseDetails parsedMessage = null;
    try {
      parsedMessage = PurchaseDetails.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.android.billing.proto.PurchaseDetails) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // optional string package_name = 1;
  private java.lang.Object packageName_ = "";
  /**
   * <code>optional string package_name = 1;</code>
   */
  public boolean hasPackageName() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional string package_name = 1;</code>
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
   * <code>optional string package_name = 1;</code>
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
   * <code>optional string package_name = 1;</code>
   */
  public LicenseBuilder setPackageName(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    packageName_ = value;
    
    return this;
  }
  /**
   * <code>optional string package_name = 1;</code>
   */
  public LicenseBuilder clearPackageName() {
    bitField0_ = (bitField0_ & ~0x00000001);
    packageName_ = "";
    
    return this;
  }
  /**
   * <code>optional string package_name = 1;</code>
   */
  public LicenseBuilder setPackageNameBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    packageName_ = value;
    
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
  public LicenseBuilder setProductId(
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
  public LicenseBuilder clearProductId() {
    bitField0_ = (bitField0_ & ~0x00000002);
    productId_ = "";
    
    return this;
  }
  /**
   * <code>optional string product_id = 2;</code>
   */
  public LicenseBuilder setProductIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    productId_ = value;
    
    return this;
  }

  // optional string app_package_name = 3;
  private java.lang.Object appPackageName_ = "";
  /**
   * <code>optional string app_package_name = 3;</code>
   */
  public boolean hasAppPackageName() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional string app_package_name = 3;</code>
   */
  public java.lang.String getAppPackageName() {
    java.lang.Object ref = appPackageName_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      appPackageName_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string app_package_name = 3;</code>
   */
  public com.google.protobuf.ByteString
      getAppPackageNameBytes() {
    java.lang.Object ref = appPackageName_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      appPackageName_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string app_package_name = 3;</code>
   */
  public LicenseBuilder setAppPackageName(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000004;
    appPackageName_ = value;
    
    return this;
  }
  /**
   * <code>optional string app_package_name = 3;</code>
   */
  public LicenseBuilder clearAppPackageName() {
    bitField0_ = (bitField0_ & ~0x00000004);
    appPackageName_ = "";
    
    return this;
  }
  /**
   * <code>optional string app_package_name = 3;</code>
   */
  public LicenseBuilder setAppPackageNameBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000004;
    appPackageName_ = value;
    
    return this;
  }

  // optional bool no_purchase_time = 4;
  private boolean noPurchaseTime_ ;
  /**
   * <code>optional bool no_purchase_time = 4;</code>
   */
  public boolean hasNoPurchaseTime() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional bool no_purchase_time = 4;</code>
   */
  public boolean getNoPurchaseTime() {
    return noPurchaseTime_;
  }
  /**
   * <code>optional bool no_purchase_time = 4;</code>
   */
  public LicenseBuilder setNoPurchaseTime(boolean value) {
    bitField0_ |= 0x00000008;
    noPurchaseTime_ = value;
    
    return this;
  }
  /**
   * <code>optional bool no_purchase_time = 4;</code>
   */
  public LicenseBuilder clearNoPurchaseTime() {
    bitField0_ = (bitField0_ & ~0x00000008);
    noPurchaseTime_ = false;
    
    return this;
  }

  // optional string request_id = 5;
  private java.lang.Object requestId_ = "";
  /**
   * <code>optional string request_id = 5;</code>
   */
  public boolean hasRequestId() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional string request_id = 5;</code>
   */
  public java.lang.String getRequestId() {
    java.lang.Object ref = requestId_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      requestId_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string request_id = 5;</code>
   */
  public com.google.protobuf.ByteString
      getRequestIdBytes() {
    java.lang.Object ref = requestId_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      requestId_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string request_id = 5;</code>
   */
  public LicenseBuilder setRequestId(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000010;
    requestId_ = value;
    
    return this;
  }
  /**
   * <code>optional string request_id = 5;</code>
   */
  public LicenseBuilder clearRequestId() {
    bitField0_ = (bitField0_ & ~0x00000010);
    requestId_ = "";
    
    return this;
  }
  /**
   * <code>optional string request_id = 5;</code>
   */
  public LicenseBuilder setRequestIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000010;
    requestId_ = value;
    
    return this;
  }

  // optional string sku = 6;
  private java.lang.Object sku_ = "";
  /**
   * <code>optional string sku = 6;</code>
   */
  public boolean hasSku() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <code>optional string sku = 6;</code>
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
   * <code>optional string sku = 6;</code>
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
   * <code>optional string sku = 6;</code>
   */
  public LicenseBuilder setSku(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000020;
    sku_ = value;
    
    return this;
  }
  /**
   * <code>optional string sku = 6;</code>
   */
  public LicenseBuilder clearSku() {
    bitField0_ = (bitField0_ & ~0x00000020);
    sku_ = "";
    
    return this;
  }
  /**
   * <code>optional string sku = 6;</code>
   */
  public LicenseBuilder setSkuBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000020;
    sku_ = value;
    
    return this;
  }

  // optional .billing.AccountIdentities identities = 7;
  private com.avast.android.billing.proto.AccountIdentities identities_ = com.avast.android.billing.proto.AccountIdentities.getDefaultInstance();
  /**
   * <code>optional .billing.AccountIdentities identities = 7;</code>
   */
  public boolean hasIdentities() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  /**
   * <code>optional .billing.AccountIdentities identities = 7;</code>
   */
  public com.avast.android.billing.proto.AccountIdentities getIdentities() {
    return identities_;
  }
  /**
   * <code>optional .billing.AccountIdentities identities = 7;</code>
   */
  public LicenseBuilder setIdentities(com.avast.android.billing.proto.AccountIdentities value) {
    if (value == null) {
      throw new NullPointerException();
    }
    identities_ = value;

    bitField0_ |= 0x00000040;
    return this;
  }
  /**
   * <code>optional .billing.AccountIdentities identities = 7;</code>
   */
  public LicenseBuilder setIdentities(
      IdentityBuilder builderForValue) {
    identities_ = builderForValue.build();

    bitField0_ |= 0x00000040;
    return this;
  }
  /**
   * <code>optional .billing.AccountIdentities identities = 7;</code>
   */
  public LicenseBuilder mergeIdentities(com.avast.android.billing.proto.AccountIdentities value) {
    if (((bitField0_ & 0x00000040) == 0x00000040) &&
        identities_ != com.avast.android.billing.proto.AccountIdentities.getDefaultInstance()) {
      identities_ =
        com.avast.android.billing.proto.AccountIdentities.newBuilder(identities_).mergeFrom(value).buildPartial();
    } else {
      identities_ = value;
    }

    bitField0_ |= 0x00000040;
    return this;
  }
  /**
   * <code>optional .billing.AccountIdentities identities = 7;</code>
   */
  public LicenseBuilder clearIdentities() {
    identities_ = com.avast.android.billing.proto.AccountIdentities.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00000040);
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
  public LicenseBuilder setToken(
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
  public LicenseBuilder clearToken() {
    bitField0_ = (bitField0_ & ~0x00000080);
    token_ = "";
    
    return this;
  }
  /**
   * <code>optional string token = 8;</code>
   */
  public LicenseBuilder setTokenBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000080;
    token_ = value;
    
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
  public LicenseBuilder setTimestamp(long value) {
    bitField0_ |= 0x00000100;
    timestamp_ = value;
    
    return this;
  }
  /**
   * <code>optional int64 timestamp = 9;</code>
   */
  public LicenseBuilder clearTimestamp() {
    bitField0_ = (bitField0_ & ~0x00000100);
    timestamp_ = 0L;
    
    return this;
  }

  // optional .billing.ProductInfo product_info = 10;
  private com.avast.android.billing.proto.ProductInfo productInfo_ = com.avast.android.billing.proto.ProductInfo.getDefaultInstance();
  /**
   * <code>optional .billing.ProductInfo product_info = 10;</code>
   */
  public boolean hasProductInfo() {
    return ((bitField0_ & 0x00000200) == 0x00000200);
  }
  /**
   * <code>optional .billing.ProductInfo product_info = 10;</code>
   */
  public com.avast.android.billing.proto.ProductInfo getProductInfo() {
    return productInfo_;
  }
  /**
   * <code>optional .billing.ProductInfo product_info = 10;</code>
   */
  public LicenseBuilder setProductInfo(com.avast.android.billing.proto.ProductInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    productInfo_ = value;

    bitField0_ |= 0x00000200;
    return this;
  }
  /**
   * <code>optional .billing.ProductInfo product_info = 10;</code>
   */
  public LicenseBuilder setProductInfo(
      ProductInfoBuilder builderForValue) {
    productInfo_ = builderForValue.build();

    bitField0_ |= 0x00000200;
    return this;
  }
  /**
   * <code>optional .billing.ProductInfo product_info = 10;</code>
   */
  public LicenseBuilder mergeProductInfo(com.avast.android.billing.proto.ProductInfo value) {
    if (((bitField0_ & 0x00000200) == 0x00000200) &&
        productInfo_ != com.avast.android.billing.proto.ProductInfo.getDefaultInstance()) {
      productInfo_ =
        com.avast.android.billing.proto.ProductInfo.newBuilder(productInfo_).mergeFrom(value).buildPartial();
    } else {
      productInfo_ = value;
    }

    bitField0_ |= 0x00000200;
    return this;
  }
  /**
   * <code>optional .billing.ProductInfo product_info = 10;</code>
   */
  public LicenseBuilder clearProductInfo() {
    productInfo_ = com.avast.android.billing.proto.ProductInfo.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00000200);
    return this;
  }

  // optional int32 purchase_state = 11;
  private int purchaseState_ ;
  /**
   * <code>optional int32 purchase_state = 11;</code>
   */
  public boolean hasPurchaseState() {
    return ((bitField0_ & 0x00000400) == 0x00000400);
  }
  /**
   * <code>optional int32 purchase_state = 11;</code>
   */
  public int getPurchaseState() {
    return purchaseState_;
  }
  /**
   * <code>optional int32 purchase_state = 11;</code>
   */
  public LicenseBuilder setPurchaseState(int value) {
    bitField0_ |= 0x00000400;
    purchaseState_ = value;
    
    return this;
  }
  /**
   * <code>optional int32 purchase_state = 11;</code>
   */
  public LicenseBuilder clearPurchaseState() {
    bitField0_ = (bitField0_ & ~0x00000400);
    purchaseState_ = 0;
    
    return this;
  }

  // optional string local_order_id = 12;
  private java.lang.Object localOrderId_ = "";
  /**
   * <code>optional string local_order_id = 12;</code>
   */
  public boolean hasLocalOrderId() {
    return ((bitField0_ & 0x00000800) == 0x00000800);
  }
  /**
   * <code>optional string local_order_id = 12;</code>
   */
  public java.lang.String getLocalOrderId() {
    java.lang.Object ref = localOrderId_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      localOrderId_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string local_order_id = 12;</code>
   */
  public com.google.protobuf.ByteString
      getLocalOrderIdBytes() {
    java.lang.Object ref = localOrderId_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      localOrderId_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string local_order_id = 12;</code>
   */
  public LicenseBuilder setLocalOrderId(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000800;
    localOrderId_ = value;
    
    return this;
  }
  /**
   * <code>optional string local_order_id = 12;</code>
   */
  public LicenseBuilder clearLocalOrderId() {
    bitField0_ = (bitField0_ & ~0x00000800);
    localOrderId_ = "";
    
    return this;
  }
  /**
   * <code>optional string local_order_id = 12;</code>
   */
  public LicenseBuilder setLocalOrderIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000800;
    localOrderId_ = value;
    
    return this;
  }

  // optional int32 version_code = 13;
  private int versionCode_ ;
  /**
   * <code>optional int32 version_code = 13;</code>
   */
  public boolean hasVersionCode() {
    return ((bitField0_ & 0x00001000) == 0x00001000);
  }
  /**
   * <code>optional int32 version_code = 13;</code>
   */
  public int getVersionCode() {
    return versionCode_;
  }
  /**
   * <code>optional int32 version_code = 13;</code>
   */
  public LicenseBuilder setVersionCode(int value) {
    bitField0_ |= 0x00001000;
    versionCode_ = value;
    
    return this;
  }
  /**
   * <code>optional int32 version_code = 13;</code>
   */
  public LicenseBuilder clearVersionCode() {
    bitField0_ = (bitField0_ & ~0x00001000);
    versionCode_ = 0;
    
    return this;
  }

  // optional string language = 14;
  private java.lang.Object language_ = "";
  /**
   * <code>optional string language = 14;</code>
   */
  public boolean hasLanguage() {
    return ((bitField0_ & 0x00002000) == 0x00002000);
  }
  /**
   * <code>optional string language = 14;</code>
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
   * <code>optional string language = 14;</code>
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
   * <code>optional string language = 14;</code>
   */
  public LicenseBuilder setLanguage(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00002000;
    language_ = value;
    
    return this;
  }
  /**
   * <code>optional string language = 14;</code>
   */
  public LicenseBuilder clearLanguage() {
    bitField0_ = (bitField0_ & ~0x00002000);
    language_ = "";
    
    return this;
  }
  /**
   * <code>optional string language = 14;</code>
   */
  public LicenseBuilder setLanguageBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00002000;
    language_ = value;
    
    return this;
  }

  // optional int32 level = 15;
  private int level_ ;
  /**
   * <code>optional int32 level = 15;</code>
   */
  public boolean hasLevel() {
    return ((bitField0_ & 0x00004000) == 0x00004000);
  }
  /**
   * <code>optional int32 level = 15;</code>
   */
  public int getLevel() {
    return level_;
  }
  /**
   * <code>optional int32 level = 15;</code>
   */
  public LicenseBuilder setLevel(int value) {
    bitField0_ |= 0x00004000;
    level_ = value;
    
    return this;
  }
  /**
   * <code>optional int32 level = 15;</code>
   */
  public LicenseBuilder clearLevel() {
    bitField0_ = (bitField0_ & ~0x00004000);
    level_ = 0;
    
    return this;
  }

  // optional string device_id = 16;
  private java.lang.Object deviceId_ = "";
  /**
   * <code>optional string device_id = 16;</code>
   */
  public boolean hasDeviceId() {
    return ((bitField0_ & 0x00008000) == 0x00008000);
  }
  /**
   * <code>optional string device_id = 16;</code>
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
   * <code>optional string device_id = 16;</code>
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
   * <code>optional string device_id = 16;</code>
   */
  public LicenseBuilder setDeviceId(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00008000;
    deviceId_ = value;
    
    return this;
  }
  /**
   * <code>optional string device_id = 16;</code>
   */
  public LicenseBuilder clearDeviceId() {
    bitField0_ = (bitField0_ & ~0x00008000);
    deviceId_ = "";
    
    return this;
  }
  /**
   * <code>optional string device_id = 16;</code>
   */
  public LicenseBuilder setDeviceIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00008000;
    deviceId_ = value;
    
    return this;
  }

  // optional string android_id = 17;
  private java.lang.Object androidId_ = "";
  /**
   * <code>optional string android_id = 17;</code>
   */
  public boolean hasAndroidId() {
    return ((bitField0_ & 0x00010000) == 0x00010000);
  }
  /**
   * <code>optional string android_id = 17;</code>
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
   * <code>optional string android_id = 17;</code>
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
   * <code>optional string android_id = 17;</code>
   */
  public LicenseBuilder setAndroidId(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00010000;
    androidId_ = value;
    
    return this;
  }
  /**
   * <code>optional string android_id = 17;</code>
   */
  public LicenseBuilder clearAndroidId() {
    bitField0_ = (bitField0_ & ~0x00010000);
    androidId_ = "";
    
    return this;
  }
  /**
   * <code>optional string android_id = 17;</code>
   */
  public LicenseBuilder setAndroidIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00010000;
    androidId_ = value;
    
    return this;
  }

  // optional bool auto_renewing = 18;
  private boolean autoRenewing_ ;
  /**
   * <code>optional bool auto_renewing = 18;</code>
   */
  public boolean hasAutoRenewing() {
    return ((bitField0_ & 0x00020000) == 0x00020000);
  }
  /**
   * <code>optional bool auto_renewing = 18;</code>
   */
  public boolean getAutoRenewing() {
    return autoRenewing_;
  }
  /**
   * <code>optional bool auto_renewing = 18;</code>
   */
  public LicenseBuilder setAutoRenewing(boolean value) {
    bitField0_ |= 0x00020000;
    autoRenewing_ = value;
    
    return this;
  }
  /**
   * <code>optional bool auto_renewing = 18;</code>
   */
  public LicenseBuilder clearAutoRenewing() {
    bitField0_ = (bitField0_ & ~0x00020000);
    autoRenewing_ = false;
    
    return this;
  }

  // optional string build_version = 19;
  private java.lang.Object buildVersion_ = "";
  /**
   * <code>optional string build_version = 19;</code>
   */
  public boolean hasBuildVersion() {
    return ((bitField0_ & 0x00040000) == 0x00040000);
  }
  /**
   * <code>optional string build_version = 19;</code>
   */
  public java.lang.String getBuildVersion() {
    java.lang.Object ref = buildVersion_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      buildVersion_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string build_version = 19;</code>
   */
  public com.google.protobuf.ByteString
      getBuildVersionBytes() {
    java.lang.Object ref = buildVersion_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      buildVersion_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string build_version = 19;</code>
   */
  public LicenseBuilder setBuildVersion(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00040000;
    buildVersion_ = value;
    
    return this;
  }
  /**
   * <code>optional string build_version = 19;</code>
   */
  public LicenseBuilder clearBuildVersion() {
    bitField0_ = (bitField0_ & ~0x00040000);
    buildVersion_ = "";
    
    return this;
  }
  /**
   * <code>optional string build_version = 19;</code>
   */
  public LicenseBuilder setBuildVersionBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00040000;
    buildVersion_ = value;
    
    return this;
  }

  // optional string os_version = 20;
  private java.lang.Object osVersion_ = "";
  /**
   * <code>optional string os_version = 20;</code>
   */
  public boolean hasOsVersion() {
    return ((bitField0_ & 0x00080000) == 0x00080000);
  }
  /**
   * <code>optional string os_version = 20;</code>
   */
  public java.lang.String getOsVersion() {
    java.lang.Object ref = osVersion_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      osVersion_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string os_version = 20;</code>
   */
  public com.google.protobuf.ByteString
      getOsVersionBytes() {
    java.lang.Object ref = osVersion_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      osVersion_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string os_version = 20;</code>
   */
  public LicenseBuilder setOsVersion(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00080000;
    osVersion_ = value;
    
    return this;
  }
  /**
   * <code>optional string os_version = 20;</code>
   */
  public LicenseBuilder clearOsVersion() {
    bitField0_ = (bitField0_ & ~0x00080000);
    osVersion_ = "";
    
    return this;
  }
  /**
   * <code>optional string os_version = 20;</code>
   */
  public LicenseBuilder setOsVersionBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00080000;
    osVersion_ = value;
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:billing.PurchaseDetails)
}
