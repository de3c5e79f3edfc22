package com.avast.android.billing.proto;

public final class LicenseRequestBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.android.billing.proto.LicenseRequest, LicenseRequestBuilder>
    implements com.avast.android.billing.proto.PurchaseRequestOrBuilder {
  // Construct using com.avast.android.billing.proto.LicenseRequest.newBuilder()
  private LicenseRequestBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static LicenseRequestBuilder create() {
    return new LicenseRequestBuilder();
  }

  public LicenseRequestBuilder clear() {
    super.clear();
    purchaseDetails_ = com.avast.android.billing.proto.PurchaseDetails.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00000001);
    subscriptionKey_ = "";
    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }

  public LicenseRequestBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.android.billing.proto.LicenseRequest getDefaultInstanceForType() {
    return com.avast.android.billing.proto.LicenseRequest.getDefaultInstance();
  }

  public com.avast.android.billing.proto.LicenseRequest build() {
    com.avast.android.billing.proto.LicenseRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.android.billing.proto.LicenseRequest buildPartial() {
    com.avast.android.billing.proto.LicenseRequest result = new com.avast.android.billing.proto.LicenseRequest(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.details = purchaseDetails_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.note = subscriptionKey_;
    result.bitField0 = to_bitField0_;
    return result;
  }

  public LicenseRequestBuilder mergeFrom(com.avast.android.billing.proto.LicenseRequest other) {
    if (other == com.avast.android.billing.proto.LicenseRequest.getDefaultInstance()) return this;
    if (other.hasDetails()) {
      mergePurchaseDetails(other.getDetails());
    }
    if (other.hasNote()) {
      bitField0_ |= 0x00000002;
      subscriptionKey_ = other.note;
      
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public LicenseRequestBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.android.billing.proto.LicenseRequest parsedMessage = null;
    try {
      parsedMessage = LicenseRequest.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.android.billing.proto.LicenseRequest) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // optional .billing.PurchaseDetails purchase_details = 1;
  private com.avast.android.billing.proto.PurchaseDetails purchaseDetails_ = com.avast.android.billing.proto.PurchaseDetails.getDefaultInstance();
  /**
   * <code>optional .billing.PurchaseDetails purchase_details = 1;</code>
   */
  public boolean hasPurchaseDetails() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional .billing.PurchaseDetails purchase_details = 1;</code>
   */
  public com.avast.android.billing.proto.PurchaseDetails getPurchaseDetails() {
    return purchaseDetails_;
  }
  /**
   * <code>optional .billing.PurchaseDetails purchase_details = 1;</code>
   */
  public LicenseRequestBuilder setPurchaseDetails(com.avast.android.billing.proto.PurchaseDetails value) {
    if (value == null) {
      throw new NullPointerException();
    }
    purchaseDetails_ = value;

    bitField0_ |= 0x00000001;
    return this;
  }
  /**
   * <code>optional .billing.PurchaseDetails purchase_details = 1;</code>
   */
  public LicenseRequestBuilder setPurchaseDetails(
      LicenseBuilder builderForValue) {
    purchaseDetails_ = builderForValue.build();

    bitField0_ |= 0x00000001;
    return this;
  }
  /**
   * <code>optional .billing.PurchaseDetails purchase_details = 1;</code>
   */
  public LicenseRequestBuilder mergePurchaseDetails(com.avast.android.billing.proto.PurchaseDetails value) {
    if (((bitField0_ & 0x00000001) == 0x00000001) &&
        purchaseDetails_ != com.avast.android.billing.proto.PurchaseDetails.getDefaultInstance()) {
      purchaseDetails_ =
        com.avast.android.billing.proto.PurchaseDetails.newBuilder(purchaseDetails_).mergeFrom(value).buildPartial();
    } else {
      purchaseDetails_ = value;
    }

    bitField0_ |= 0x00000001;
    return this;
  }
  /**
   * <code>optional .billing.PurchaseDetails purchase_details = 1;</code>
   */
  public LicenseRequestBuilder clearPurchaseDetails() {
    purchaseDetails_ = com.avast.android.billing.proto.PurchaseDetails.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }

  // optional string subscription_key = 2;
  private java.lang.Object subscriptionKey_ = "";
  /**
   * <code>optional string subscription_key = 2;</code>
   */
  public boolean hasSubscriptionKey() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional string subscription_key = 2;</code>
   */
  public java.lang.String getSubscriptionKey() {
    java.lang.Object ref = subscriptionKey_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      subscriptionKey_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string subscription_key = 2;</code>
   */
  public com.google.protobuf.ByteString
      getSubscriptionKeyBytes() {
    java.lang.Object ref = subscriptionKey_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      subscriptionKey_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string subscription_key = 2;</code>
   */
  public LicenseRequestBuilder setSubscriptionKey(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    subscriptionKey_ = value;
    
    return this;
  }
  /**
   * <code>optional string subscription_key = 2;</code>
   */
  public LicenseRequestBuilder clearSubscriptionKey() {
    bitField0_ = (bitField0_ & ~0x00000002);
    subscriptionKey_ = "";
    
    return this;
  }
  /**
   * <code>optional string subscription_key = 2;</code>
   */
  public LicenseRequestBuilder setSubscriptionKeyBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    subscriptionKey_ = value;
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:billing.LicenseRequest)
}
