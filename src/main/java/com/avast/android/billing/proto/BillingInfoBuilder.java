package com.avast.android.billing.proto;

public final class BillingInfoBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.android.billing.proto.BillingInfo, BillingInfoBuilder>
    implements com.avast.android.billing.proto.BillingInfoOrBuilder {
  // Construct using com.avast.android.billing.proto.BillingInfo.newBuilder()
  private BillingInfoBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static BillingInfoBuilder create() {
    return new BillingInfoBuilder();
  }

  public BillingInfoBuilder clear() {
    super.clear();
    sku_ = "";
    bitField0_ = (bitField0_ & ~0x00000001);
    purchaseToken_ = "";
    bitField0_ = (bitField0_ & ~0x00000002);
    startTime_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000004);
    endTime_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000008);
    expirationTime_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000010);
    retryCount_ = 0;
    bitField0_ = (bitField0_ & ~0x00000020);
    orderId_ = "";
    bitField0_ = (bitField0_ & ~0x00000040);
    autoRenewing_ = false;
    bitField0_ = (bitField0_ & ~0x00000080);
    subscriptionInfo_ = com.avast.android.billing.proto.AccountIdentities.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00000100);
    trial_ = false;
    bitField0_ = (bitField0_ & ~0x00000200);
    signature_ = "";
    bitField0_ = (bitField0_ & ~0x00000400);
    priceMicros_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000800);
    currencyCode_ = "";
    bitField0_ = (bitField0_ & ~0x00001000);
    feature_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    bitField0_ = (bitField0_ & ~0x00002000);
    offer_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    bitField0_ = (bitField0_ & ~0x00004000);
    description_ = "";
    bitField0_ = (bitField0_ & ~0x00008000);
    title_ = "";
    bitField0_ = (bitField0_ & ~0x00010000);
    rating_ = 0F;
    bitField0_ = (bitField0_ & ~0x00020000);
    packageName_ = "";
    bitField0_ = (bitField0_ & ~0x00040000);
    quantity_ = 0;
    bitField0_ = (bitField0_ & ~0x00080000);
    itemList_ = java.util.Collections.emptyList();
    bitField0_ = (bitField0_ & ~0x00100000);
    store_ = com.avast.android.billing.proto.Store.GOOGLE_PLAY;
    bitField0_ = (bitField0_ & ~0x00200000);
    return this;
  }

  public BillingInfoBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.android.billing.proto.BillingInfo getDefaultInstanceForType() {
    return com.avast.android.billing.proto.BillingInfo.getDefaultInstance();
  }

  public com.avast.android.billing.proto.BillingInfo build() {
    com.avast.android.billing.proto.BillingInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.android.billing.proto.BillingInfo buildPartial() {
    com.avast.android.billing.proto.BillingInfo result = new com.avast.android.billing.proto.BillingInfo(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.sku = sku_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.purchaseToken = purchaseToken_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.startTime = startTime_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.endTime = endTime_;
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000010;
    }
    result.expirationTime = expirationTime_;
    if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
      to_bitField0_ |= 0x00000020;
    }
    result.retryCount = retryCount_;
    if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
      to_bitField0_ |= 0x00000040;
    }
    result.orderId = orderId_;
    if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
      to_bitField0_ |= 0x00000080;
    }
    result.autoRenewing = autoRenewing_;
    if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
      to_bitField0_ |= 0x00000100;
    }
    result.subscriptionInfo = subscriptionInfo_;
    if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
      to_bitField0_ |= 0x00000200;
    }
    result.trial = trial_;
    if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
      to_bitField0_ |= 0x00000400;
    }
    result.signature = signature_;
    if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
      to_bitField0_ |= 0x00000800;
    }
    result.priceMicros = priceMicros_;
    if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
      to_bitField0_ |= 0x00001000;
    }
    result.currencyCode = currencyCode_;
    if (((bitField0_ & 0x00002000) == 0x00002000)) {
      feature_ = new com.google.protobuf.UnmodifiableLazyStringList(
          feature_);
      bitField0_ = (bitField0_ & ~0x00002000);
    }
    result.featureList = feature_;
    if (((bitField0_ & 0x00004000) == 0x00004000)) {
      offer_ = new com.google.protobuf.UnmodifiableLazyStringList(
          offer_);
      bitField0_ = (bitField0_ & ~0x00004000);
    }
    result.offerList = offer_;
    if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
      to_bitField0_ |= 0x00002000;
    }
    result.description = description_;
    if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
      to_bitField0_ |= 0x00004000;
    }
    result.title = title_;
    if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
      to_bitField0_ |= 0x00008000;
    }
    result.rating = rating_;
    if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
      to_bitField0_ |= 0x00010000;
    }
    result.packageName = packageName_;
    if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
      to_bitField0_ |= 0x00020000;
    }
    result.quantity = quantity_;
    if (((bitField0_ & 0x00100000) == 0x00100000)) {
      itemList_ = java.util.Collections.unmodifiableList(itemList_);
      bitField0_ = (bitField0_ & ~0x00100000);
    }
    result.itemList = itemList_;
    if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
      to_bitField0_ |= 0x00040000;
    }
    result.store = store_;
    result.bitField0 = to_bitField0_;
    return result;
  }

  public BillingInfoBuilder mergeFrom(com.avast.android.billing.proto.BillingInfo other) {
    if (other == com.avast.android.billing.proto.BillingInfo.getDefaultInstance()) return this;
    if (other.hasSku()) {
      bitField0_ |= 0x00000001;
      sku_ = other.sku;
      
    }
    if (other.hasPurchaseToken()) {
      bitField0_ |= 0x00000002;
      purchaseToken_ = other.purchaseToken;
      
    }
    if (other.hasStartTime()) {
      setStartTime(other.getStartTime());
    }
    if (other.hasEndTime()) {
      setEndTime(other.getEndTime());
    }
    if (other.hasExpirationTime()) {
      setExpirationTime(other.getExpirationTime());
    }
    if (other.hasRetryCount()) {
      setRetryCount(other.getRetryCount());
    }
    if (other.hasOrderId()) {
      bitField0_ |= 0x00000040;
      orderId_ = other.orderId;
      
    }
    if (other.hasAutoRenewing()) {
      setAutoRenewing(other.isAutoRenewing());
    }
    if (other.hasSubscriptionInfo()) {
      mergeSubscriptionInfo(other.getSubscriptionInfo());
    }
    if (other.hasTrial()) {
      setTrial(other.isTrial());
    }
    if (other.hasSignature()) {
      bitField0_ |= 0x00000400;
      signature_ = other.signature;
      
    }
    if (other.hasPriceMicros()) {
      setPriceMicros(other.getPriceMicros());
    }
    if (other.hasCurrencyCode()) {
      bitField0_ |= 0x00001000;
      currencyCode_ = other.currencyCode;
      
    }
    if (!other.featureList.isEmpty()) {
      if (feature_.isEmpty()) {
        feature_ = other.featureList;
        bitField0_ = (bitField0_ & ~0x00002000);
      } else {
        ensureFeatureIsMutable();
        feature_.addAll(other.featureList);
      }
      
    }
    if (!other.offerList.isEmpty()) {
      if (offer_.isEmpty()) {
        offer_ = other.offerList;
        bitField0_ = (bitField0_ & ~0x00004000);
      } else {
        ensureOfferIsMutable();
        offer_.addAll(other.offerList);
      }
      
    }
    if (other.hasDescription()) {
      bitField0_ |= 0x00008000;
      description_ = other.description;
      
    }
    if (other.hasTitle()) {
      bitField0_ |= 0x00010000;
      title_ = other.title;
      
    }
    if (other.hasRating()) {
      setRating(other.getRating());
    }
    if (other.hasPackageName()) {
      bitField0_ |= 0x00040000;
      packageName_ = other.packageName;
      
    }
    if (other.hasQuantity()) {
      setQuantity(other.getQuantity());
    }
    if (!other.itemList.isEmpty()) {
      if (itemList_.isEmpty()) {
        itemList_ = other.itemList;
        bitField0_ = (bitField0_ & ~0x00100000);
      } else {
        ensureItemListIsMutable();
        itemList_.addAll(other.itemList);
      }
      
    }
    if (other.hasStore()) {
      setStore(other.getStore());
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public BillingInfoBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.android.billing.proto.BillingInfo parsedMessage = null;
    try {
      parsedMessage = BillingInfo.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.android.billing.proto.BillingInfo) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // optional string sku = 1;
  private java.lang.Object sku_ = "";
  /**
   * <code>optional string sku = 1;</code>
   */
  public boolean hasSku() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional string sku = 1;</code>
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
   * <code>optional string sku = 1;</code>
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
   * <code>optional string sku = 1;</code>
   */
  public BillingInfoBuilder setSku(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    sku_ = value;
    
    return this;
  }
  /**
   * <code>optional string sku = 1;</code>
   */
  public BillingInfoBuilder clearSku() {
    bitField0_ = (bitField0_ & ~0x00000001);
    sku_ = "";
    
    return this;
  }
  /**
   * <code>optional string sku = 1;</code>
   */
  public BillingInfoBuilder setSkuBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    sku_ = value;
    
    return this;
  }

  // optional string purchase_token = 2;
  private java.lang.Object purchaseToken_ = "";
  /**
   * <code>optional string purchase_token = 2;</code>
   */
  public boolean hasPurchaseToken() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional string purchase_token = 2;</code>
   */
  public java.lang.String getPurchaseToken() {
    java.lang.Object ref = purchaseToken_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      purchaseToken_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string purchase_token = 2;</code>
   */
  public com.google.protobuf.ByteString
      getPurchaseTokenBytes() {
    java.lang.Object ref = purchaseToken_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      purchaseToken_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string purchase_token = 2;</code>
   */
  public BillingInfoBuilder setPurchaseToken(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    purchaseToken_ = value;
    
    return this;
  }
  /**
   * <code>optional string purchase_token = 2;</code>
   */
  public BillingInfoBuilder clearPurchaseToken() {
    bitField0_ = (bitField0_ & ~0x00000002);
    purchaseToken_ = "";
    
    return this;
  }
  /**
   * <code>optional string purchase_token = 2;</code>
   */
  public BillingInfoBuilder setPurchaseTokenBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    purchaseToken_ = value;
    
    return this;
  }

  // optional int64 start_time = 3;
  private long startTime_ ;
  /**
   * <code>optional int64 start_time = 3;</code>
   */
  public boolean hasStartTime() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional int64 start_time = 3;</code>
   */
  public long getStartTime() {
    return startTime_;
  }
  /**
   * <code>optional int64 start_time = 3;</code>
   */
  public BillingInfoBuilder setStartTime(long value) {
    bitField0_ |= 0x00000004;
    startTime_ = value;
    
    return this;
  }
  /**
   * <code>optional int64 start_time = 3;</code>
   */
  public BillingInfoBuilder clearStartTime() {
    bitField0_ = (bitField0_ & ~0x00000004);
    startTime_ = 0L;
    
    return this;
  }

  // optional int64 end_time = 4;
  private long endTime_ ;
  /**
   * <code>optional int64 end_time = 4;</code>
   */
  public boolean hasEndTime() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional int64 end_time = 4;</code>
   */
  public long getEndTime() {
    return endTime_;
  }
  /**
   * <code>optional int64 end_time = 4;</code>
   */
  public BillingInfoBuilder setEndTime(long value) {
    bitField0_ |= 0x00000008;
    endTime_ = value;
    
    return this;
  }
  /**
   * <code>optional int64 end_time = 4;</code>
   */
  public BillingInfoBuilder clearEndTime() {
    bitField0_ = (bitField0_ & ~0x00000008);
    endTime_ = 0L;
    
    return this;
  }

  // optional int64 expiration_time = 5;
  private long expirationTime_ ;
  /**
   * <code>optional int64 expiration_time = 5;</code>
   */
  public boolean hasExpirationTime() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional int64 expiration_time = 5;</code>
   */
  public long getExpirationTime() {
    return expirationTime_;
  }
  /**
   * <code>optional int64 expiration_time = 5;</code>
   */
  public BillingInfoBuilder setExpirationTime(long value) {
    bitField0_ |= 0x00000010;
    expirationTime_ = value;
    
    return this;
  }
  /**
   * <code>optional int64 expiration_time = 5;</code>
   */
  public BillingInfoBuilder clearExpirationTime() {
    bitField0_ = (bitField0_ & ~0x00000010);
    expirationTime_ = 0L;
    
    return this;
  }

  // optional int32 retry_count = 6;
  private int retryCount_ ;
  /**
   * <code>optional int32 retry_count = 6;</code>
   */
  public boolean hasRetryCount() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <code>optional int32 retry_count = 6;</code>
   */
  public int getRetryCount() {
    return retryCount_;
  }
  /**
   * <code>optional int32 retry_count = 6;</code>
   */
  public BillingInfoBuilder setRetryCount(int value) {
    bitField0_ |= 0x00000020;
    retryCount_ = value;
    
    return this;
  }
  /**
   * <code>optional int32 retry_count = 6;</code>
   */
  public BillingInfoBuilder clearRetryCount() {
    bitField0_ = (bitField0_ & ~0x00000020);
    retryCount_ = 0;
    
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
  public BillingInfoBuilder setOrderId(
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
  public BillingInfoBuilder clearOrderId() {
    bitField0_ = (bitField0_ & ~0x00000040);
    orderId_ = "";
    
    return this;
  }
  /**
   * <code>optional string order_id = 7;</code>
   */
  public BillingInfoBuilder setOrderIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000040;
    orderId_ = value;
    
    return this;
  }

  // optional bool auto_renewing = 8;
  private boolean autoRenewing_ ;
  /**
   * <code>optional bool auto_renewing = 8;</code>
   */
  public boolean hasAutoRenewing() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  /**
   * <code>optional bool auto_renewing = 8;</code>
   */
  public boolean getAutoRenewing() {
    return autoRenewing_;
  }
  /**
   * <code>optional bool auto_renewing = 8;</code>
   */
  public BillingInfoBuilder setAutoRenewing(boolean value) {
    bitField0_ |= 0x00000080;
    autoRenewing_ = value;
    
    return this;
  }
  /**
   * <code>optional bool auto_renewing = 8;</code>
   */
  public BillingInfoBuilder clearAutoRenewing() {
    bitField0_ = (bitField0_ & ~0x00000080);
    autoRenewing_ = false;
    
    return this;
  }

  // optional .billing.AccountIdentities subscription_info = 9;
  private com.avast.android.billing.proto.AccountIdentities subscriptionInfo_ = com.avast.android.billing.proto.AccountIdentities.getDefaultInstance();
  /**
   * <code>optional .billing.AccountIdentities subscription_info = 9;</code>
   */
  public boolean hasSubscriptionInfo() {
    return ((bitField0_ & 0x00000100) == 0x00000100);
  }
  /**
   * <code>optional .billing.AccountIdentities subscription_info = 9;</code>
   */
  public com.avast.android.billing.proto.AccountIdentities getSubscriptionInfo() {
    return subscriptionInfo_;
  }
  /**
   * <code>optional .billing.AccountIdentities subscription_info = 9;</code>
   */
  public BillingInfoBuilder setSubscriptionInfo(com.avast.android.billing.proto.AccountIdentities value) {
    if (value == null) {
      throw new NullPointerException();
    }
    subscriptionInfo_ = value;

    bitField0_ |= 0x00000100;
    return this;
  }
  /**
   * <code>optional .billing.AccountIdentities subscription_info = 9;</code>
   */
  public BillingInfoBuilder setSubscriptionInfo(
      IdentityBuilder builderForValue) {
    subscriptionInfo_ = builderForValue.build();

    bitField0_ |= 0x00000100;
    return this;
  }
  /**
   * <code>optional .billing.AccountIdentities subscription_info = 9;</code>
   */
  public BillingInfoBuilder mergeSubscriptionInfo(com.avast.android.billing.proto.AccountIdentities value) {
    if (((bitField0_ & 0x00000100) == 0x00000100) &&
        subscriptionInfo_ != com.avast.android.billing.proto.AccountIdentities.getDefaultInstance()) {
      subscriptionInfo_ =
        com.avast.android.billing.proto.AccountIdentities.newBuilder(subscriptionInfo_).mergeFrom(value).buildPartial();
    } else {
      subscriptionInfo_ = value;
    }

    bitField0_ |= 0x00000100;
    return this;
  }
  /**
   * <code>optional .billing.AccountIdentities subscription_info = 9;</code>
   */
  public BillingInfoBuilder clearSubscriptionInfo() {
    subscriptionInfo_ = com.avast.android.billing.proto.AccountIdentities.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00000100);
    return this;
  }

  // optional bool trial = 10;
  private boolean trial_ ;
  /**
   * <code>optional bool trial = 10;</code>
   */
  public boolean hasTrial() {
    return ((bitField0_ & 0x00000200) == 0x00000200);
  }
  /**
   * <code>optional bool trial = 10;</code>
   */
  public boolean getTrial() {
    return trial_;
  }
  /**
   * <code>optional bool trial = 10;</code>
   */
  public BillingInfoBuilder setTrial(boolean value) {
    bitField0_ |= 0x00000200;
    trial_ = value;
    
    return this;
  }
  /**
   * <code>optional bool trial = 10;</code>
   */
  public BillingInfoBuilder clearTrial() {
    bitField0_ = (bitField0_ & ~0x00000200);
    trial_ = false;
    
    return this;
  }

  // optional string signature = 11;
  private java.lang.Object signature_ = "";
  /**
   * <code>optional string signature = 11;</code>
   */
  public boolean hasSignature() {
    return ((bitField0_ & 0x00000400) == 0x00000400);
  }
  /**
   * <code>optional string signature = 11;</code>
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
   * <code>optional string signature = 11;</code>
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
   * <code>optional string signature = 11;</code>
   */
  public BillingInfoBuilder setSignature(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000400;
    signature_ = value;
    
    return this;
  }
  /**
   * <code>optional string signature = 11;</code>
   */
  public BillingInfoBuilder clearSignature() {
    bitField0_ = (bitField0_ & ~0x00000400);
    signature_ = "";
    
    return this;
  }
  /**
   * <code>optional string signature = 11;</code>
   */
  public BillingInfoBuilder setSignatureBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000400;
    signature_ = value;
    
    return this;
  }

  // optional int64 price_micros = 12;
  private long priceMicros_ ;
  /**
   * <code>optional int64 price_micros = 12;</code>
   */
  public boolean hasPriceMicros() {
    return ((bitField0_ & 0x00000800) == 0x00000800);
  }
  /**
   * <code>optional int64 price_micros = 12;</code>
   */
  public long getPriceMicros() {
    return priceMicros_;
  }
  /**
   * <code>optional int64 price_micros = 12;</code>
   */
  public BillingInfoBuilder setPriceMicros(long value) {
    bitField0_ |= 0x00000800;
    priceMicros_ = value;
    
    return this;
  }
  /**
   * <code>optional int64 price_micros = 12;</code>
   */
  public BillingInfoBuilder clearPriceMicros() {
    bitField0_ = (bitField0_ & ~0x00000800);
    priceMicros_ = 0L;
    
    return this;
  }

  // optional string currency_code = 13;
  private java.lang.Object currencyCode_ = "";
  /**
   * <code>optional string currency_code = 13;</code>
   */
  public boolean hasCurrencyCode() {
    return ((bitField0_ & 0x00001000) == 0x00001000);
  }
  /**
   * <code>optional string currency_code = 13;</code>
   */
  public java.lang.String getCurrencyCode() {
    java.lang.Object ref = currencyCode_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      currencyCode_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string currency_code = 13;</code>
   */
  public com.google.protobuf.ByteString
      getCurrencyCodeBytes() {
    java.lang.Object ref = currencyCode_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      currencyCode_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string currency_code = 13;</code>
   */
  public BillingInfoBuilder setCurrencyCode(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00001000;
    currencyCode_ = value;
    
    return this;
  }
  /**
   * <code>optional string currency_code = 13;</code>
   */
  public BillingInfoBuilder clearCurrencyCode() {
    bitField0_ = (bitField0_ & ~0x00001000);
    currencyCode_ = "";
    
    return this;
  }
  /**
   * <code>optional string currency_code = 13;</code>
   */
  public BillingInfoBuilder setCurrencyCodeBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00001000;
    currencyCode_ = value;
    
    return this;
  }

  // repeated string feature = 14;
  private com.google.protobuf.LazyStringList feature_ = com.google.protobuf.LazyStringArrayList.EMPTY;
  private void ensureFeatureIsMutable() {
    if (!((bitField0_ & 0x00002000) == 0x00002000)) {
      feature_ = new com.google.protobuf.LazyStringArrayList(feature_);
      bitField0_ |= 0x00002000;
     }
  }
  /**
   * <code>repeated string feature = 14;</code>
   */
  public java.util.List<java.lang.String>
      getFeatureList() {
    return java.util.Collections.unmodifiableList(feature_);
  }
  /**
   * <code>repeated string feature = 14;</code>
   */
  public int getFeatureCount() {
    return feature_.size();
  }
  /**
   * <code>repeated string feature = 14;</code>
   */
  public java.lang.String getFeature(int index) {
    return feature_.get(index);
  }
  /**
   * <code>repeated string feature = 14;</code>
   */
  public com.google.protobuf.ByteString
      getFeatureBytes(int index) {
    return feature_.getByteString(index);
  }
  /**
   * <code>repeated string feature = 14;</code>
   */
  public BillingInfoBuilder setFeature(
      int index, java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
ensureFeatureIsMutable();
    feature_.set(index, value);
    
    return this;
  }
  /**
   * <code>repeated string feature = 14;</code>
   */
  public BillingInfoBuilder addFeature(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
ensureFeatureIsMutable();
    feature_.add(value);
    
    return this;
  }
  /**
   * <code>repeated string feature = 14;</code>
   */
  public BillingInfoBuilder addAllFeature(
      java.lang.Iterable<java.lang.String> values) {
    ensureFeatureIsMutable();
    super.addAll(values, feature_);
    
    return this;
  }
  /**
   * <code>repeated string feature = 14;</code>
   */
  public BillingInfoBuilder clearFeature() {
    feature_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    bitField0_ = (bitField0_ & ~0x00002000);
    
    return this;
  }
  /**
   * <code>repeated string feature = 14;</code>
   */
  public BillingInfoBuilder addFeatureBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
ensureFeatureIsMutable();
    feature_.add(value);
    
    return this;
  }

  // repeated string offer = 15;
  private com.google.protobuf.LazyStringList offer_ = com.google.protobuf.LazyStringArrayList.EMPTY;
  private void ensureOfferIsMutable() {
    if (!((bitField0_ & 0x00004000) == 0x00004000)) {
      offer_ = new com.google.protobuf.LazyStringArrayList(offer_);
      bitField0_ |= 0x00004000;
     }
  }
  /**
   * <code>repeated string offer = 15;</code>
   */
  public java.util.List<java.lang.String>
      getOfferList() {
    return java.util.Collections.unmodifiableList(offer_);
  }
  /**
   * <code>repeated string offer = 15;</code>
   */
  public int getOfferCount() {
    return offer_.size();
  }
  /**
   * <code>repeated string offer = 15;</code>
   */
  public java.lang.String getOffer(int index) {
    return offer_.get(index);
  }
  /**
   * <code>repeated string offer = 15;</code>
   */
  public com.google.protobuf.ByteString
      getOfferBytes(int index) {
    return offer_.getByteString(index);
  }
  /**
   * <code>repeated string offer = 15;</code>
   */
  public BillingInfoBuilder setOffer(
      int index, java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
ensureOfferIsMutable();
    offer_.set(index, value);
    
    return this;
  }
  /**
   * <code>repeated string offer = 15;</code>
   */
  public BillingInfoBuilder addOffer(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
ensureOfferIsMutable();
    offer_.add(value);
    
    return this;
  }
  /**
   * <code>repeated string offer = 15;</code>
   */
  public BillingInfoBuilder addAllOffer(
      java.lang.Iterable<java.lang.String> values) {
    ensureOfferIsMutable();
    super.addAll(values, offer_);
    
    return this;
  }
  /**
   * <code>repeated string offer = 15;</code>
   */
  public BillingInfoBuilder clearOffer() {
    offer_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    bitField0_ = (bitField0_ & ~0x00004000);
    
    return this;
  }
  /**
   * <code>repeated string offer = 15;</code>
   */
  public BillingInfoBuilder addOfferBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
ensureOfferIsMutable();
    offer_.add(value);
    
    return this;
  }

  // optional string description = 16;
  private java.lang.Object description_ = "";
  /**
   * <code>optional string description = 16;</code>
   */
  public boolean hasDescription() {
    return ((bitField0_ & 0x00008000) == 0x00008000);
  }
  /**
   * <code>optional string description = 16;</code>
   */
  public java.lang.String getDescription() {
    java.lang.Object ref = description_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      description_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string description = 16;</code>
   */
  public com.google.protobuf.ByteString
      getDescriptionBytes() {
    java.lang.Object ref = description_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      description_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string description = 16;</code>
   */
  public BillingInfoBuilder setDescription(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00008000;
    description_ = value;
    
    return this;
  }
  /**
   * <code>optional string description = 16;</code>
   */
  public BillingInfoBuilder clearDescription() {
    bitField0_ = (bitField0_ & ~0x00008000);
    description_ = "";
    
    return this;
  }
  /**
   * <code>optional string description = 16;</code>
   */
  public BillingInfoBuilder setDescriptionBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00008000;
    description_ = value;
    
    return this;
  }

  // optional string title = 17;
  private java.lang.Object title_ = "";
  /**
   * <code>optional string title = 17;</code>
   */
  public boolean hasTitle() {
    return ((bitField0_ & 0x00010000) == 0x00010000);
  }
  /**
   * <code>optional string title = 17;</code>
   */
  public java.lang.String getTitle() {
    java.lang.Object ref = title_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      title_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string title = 17;</code>
   */
  public com.google.protobuf.ByteString
      getTitleBytes() {
    java.lang.Object ref = title_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      title_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string title = 17;</code>
   */
  public BillingInfoBuilder setTitle(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00010000;
    title_ = value;
    
    return this;
  }
  /**
   * <code>optional string title = 17;</code>
   */
  public BillingInfoBuilder clearTitle() {
    bitField0_ = (bitField0_ & ~0x00010000);
    title_ = "";
    
    return this;
  }
  /**
   * <code>optional string title = 17;</code>
   */
  public BillingInfoBuilder setTitleBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00010000;
    title_ = value;
    
    return this;
  }

  // optional float rating = 18;
  private float rating_ ;
  /**
   * <code>optional float rating = 18;</code>
   */
  public boolean hasRating() {
    return ((bitField0_ & 0x00020000) == 0x00020000);
  }
  /**
   * <code>optional float rating = 18;</code>
   */
  public float getRating() {
    return rating_;
  }
  /**
   * <code>optional float rating = 18;</code>
   */
  public BillingInfoBuilder setRating(float value) {
    bitField0_ |= 0x00020000;
    rating_ = value;
    
    return this;
  }
  /**
   * <code>optional float rating = 18;</code>
   */
  public BillingInfoBuilder clearRating() {
    bitField0_ = (bitField0_ & ~0x00020000);
    rating_ = 0F;
    
    return this;
  }

  // optional string package_name = 19;
  private java.lang.Object packageName_ = "";
  /**
   * <code>optional string package_name = 19;</code>
   */
  public boolean hasPackageName() {
    return ((bitField0_ & 0x00040000) == 0x00040000);
  }
  /**
   * <code>optional string package_name = 19;</code>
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
   * <code>optional string package_name = 19;</code>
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
   * <code>optional string package_name = 19;</code>
   */
  public BillingInfoBuilder setPackageName(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00040000;
    packageName_ = value;
    
    return this;
  }
  /**
   * <code>optional string package_name = 19;</code>
   */
  public BillingInfoBuilder clearPackageName() {
    bitField0_ = (bitField0_ & ~0x00040000);
    packageName_ = "";
    
    return this;
  }
  /**
   * <code>optional string package_name = 19;</code>
   */
  public BillingInfoBuilder setPackageNameBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00040000;
    packageName_ = value;
    
    return this;
  }

  // optional int32 quantity = 20;
  private int quantity_ ;
  /**
   * <code>optional int32 quantity = 20;</code>
   */
  public boolean hasQuantity() {
    return ((bitField0_ & 0x00080000) == 0x00080000);
  }
  /**
   * <code>optional int32 quantity = 20;</code>
   */
  public int getQuantity() {
    return quantity_;
  }
  /**
   * <code>optional int32 quantity = 20;</code>
   */
  public BillingInfoBuilder setQuantity(int value) {
    bitField0_ |= 0x00080000;
    quantity_ = value;
    
    return this;
  }
  /**
   * <code>optional int32 quantity = 20;</code>
   */
  public BillingInfoBuilder clearQuantity() {
    bitField0_ = (bitField0_ & ~0x00080000);
    quantity_ = 0;
    
    return this;
  }

  // repeated .billing.AuthInfo item_list = 21;
  private java.util.List<com.avast.android.billing.proto.AuthInfo> itemList_ =
    java.util.Collections.emptyList();
  private void ensureItemListIsMutable() {
    if (!((bitField0_ & 0x00100000) == 0x00100000)) {
      itemList_ = new java.util.ArrayList<com.avast.android.billing.proto.AuthInfo>(itemList_);
      bitField0_ |= 0x00100000;
     }
  }

  /**
   * <code>repeated .billing.AuthInfo item_list = 21;</code>
   */
  public java.util.List<com.avast.android.billing.proto.AuthInfo> getItemListList() {
    return java.util.Collections.unmodifiableList(itemList_);
  }
  /**
   * <code>repeated .billing.AuthInfo item_list = 21;</code>
   */
  public int getItemListCount() {
    return itemList_.size();
  }
  /**
   * <code>repeated .billing.AuthInfo item_list = 21;</code>
   */
  public com.avast.android.billing.proto.AuthInfo getItemList(int index) {
    return itemList_.get(index);
  }
  /**
   * <code>repeated .billing.AuthInfo item_list = 21;</code>
   */
  public BillingInfoBuilder setItemList(
      int index, com.avast.android.billing.proto.AuthInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureItemListIsMutable();
    itemList_.set(index, value);

    return this;
  }
  /**
   * <code>repeated .billing.AuthInfo item_list = 21;</code>
   */
  public BillingInfoBuilder setItemList(
      int index, AuthInfoBuilder builderForValue) {
    ensureItemListIsMutable();
    itemList_.set(index, builderForValue.build());

    return this;
  }
  /**
   * <code>repeated .billing.AuthInfo item_list = 21;</code>
   */
  public BillingInfoBuilder addItemList(com.avast.android.billing.proto.AuthInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureItemListIsMutable();
    itemList_.add(value);

    return this;
  }
  /**
   * <code>repeated .billing.AuthInfo item_list = 21;</code>
   */
  public BillingInfoBuilder addItemList(
      int index, com.avast.android.billing.proto.AuthInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureItemListIsMutable();
    itemList_.add(index, value);

    return this;
  }
  /**
   * <code>repeated .billing.AuthInfo item_list = 21;</code>
   */
  public BillingInfoBuilder addItemList(
      AuthInfoBuilder builderForValue) {
    ensureItemListIsMutable();
    itemList_.add(builderForValue.build());

    return this;
  }
  /**
   * <code>repeated .billing.AuthInfo item_list = 21;</code>
   */
  public BillingInfoBuilder addItemList(
      int index, AuthInfoBuilder builderForValue) {
    ensureItemListIsMutable();
    itemList_.add(index, builderForValue.build());

    return this;
  }
  /**
   * <code>repeated .billing.AuthInfo item_list = 21;</code>
   */
  public BillingInfoBuilder addAllItemList(
      java.lang.Iterable<? extends com.avast.android.billing.proto.AuthInfo> values) {
    ensureItemListIsMutable();
    super.addAll(values, itemList_);

    return this;
  }
  /**
   * <code>repeated .billing.AuthInfo item_list = 21;</code>
   */
  public BillingInfoBuilder clearItemList() {
    itemList_ = java.util.Collections.emptyList();
    bitField0_ = (bitField0_ & ~0x00100000);

    return this;
  }
  /**
   * <code>repeated .billing.AuthInfo item_list = 21;</code>
   */
  public BillingInfoBuilder removeItemList(int index) {
    ensureItemListIsMutable();
    itemList_.remove(index);

    return this;
  }

  // optional .billing.Store store = 22;
  private com.avast.android.billing.proto.Store store_ = com.avast.android.billing.proto.Store.GOOGLE_PLAY;
  /**
   * <code>optional .billing.Store store = 22;</code>
   */
  public boolean hasStore() {
    return ((bitField0_ & 0x00200000) == 0x00200000);
  }
  /**
   * <code>optional .billing.Store store = 22;</code>
   */
  public com.avast.android.billing.proto.Store getStore() {
    return store_;
  }
  /**
   * <code>optional .billing.Store store = 22;</code>
   */
  public BillingInfoBuilder setStore(com.avast.android.billing.proto.Store value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00200000;
    store_ = value;
    
    return this;
  }
  /**
   * <code>optional .billing.Store store = 22;</code>
   */
  public BillingInfoBuilder clearStore() {
    bitField0_ = (bitField0_ & ~0x00200000);
    store_ = com.avast.android.billing.proto.Store.GOOGLE_PLAY;
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:billing.BillingInfo)
}
