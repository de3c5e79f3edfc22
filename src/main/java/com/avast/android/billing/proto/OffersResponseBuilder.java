package com.avast.android.billing.proto;

public final class OffersResponseBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.android.billing.proto.OffersResponse, OffersResponseBuilder>
    implements com.avast.android.billing.proto.OffersResponseOrBuilder {
  // Construct using com.avast.android.billing.proto.OffersResponse.newBuilder()
  private OffersResponseBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static OffersResponseBuilder create() {
    return new OffersResponseBuilder();
  }

  public OffersResponseBuilder clear() {
    super.clear();
    serverConfig_ = com.avast.android.billing.proto.VoucherErrorCode.VOUCHER_CODE_UNKNOWN;
    bitField0_ = (bitField0_ & ~0x00000001);
    serverToken_ = "";
    bitField0_ = (bitField0_ & ~0x00000002);
    offers_ = java.util.Collections.emptyList();
    bitField0_ = (bitField0_ & ~0x00000004);
    return this;
  }

  public OffersResponseBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.android.billing.proto.OffersResponse getDefaultInstanceForType() {
    return com.avast.android.billing.proto.OffersResponse.getDefaultInstance();
  }

  public com.avast.android.billing.proto.OffersResponse build() {
    com.avast.android.billing.proto.OffersResponse result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.android.billing.proto.OffersResponse buildPartial() {
    com.avast.android.billing.proto.OffersResponse result = new com.avast.android.billing.proto.OffersResponse(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.serverConfig_ = serverConfig_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.serverToken_ = serverToken_;
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      offers_ = java.util.Collections.unmodifiableList(offers_);
      bitField0_ = (bitField0_ & ~0x00000004);
    }
    result.offers_ = offers_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public OffersResponseBuilder mergeFrom(com.avast.android.billing.proto.OffersResponse other) {
    if (other == com.avast.android.billing.proto.OffersResponse.getDefaultInstance()) return this;
    if (other.hasServerConfig()) {
      setServerConfig(other.getServerConfig());
    }
    if (other.hasServerToken()) {
      bitField0_ |= 0x00000002;
      serverToken_ = other.serverToken_;
      
    }
    if (!other.offers_.isEmpty()) {
      if (offers_.isEmpty()) {
        offers_ = other.offers_;
        bitField0_ = (bitField0_ & ~0x00000004);
      } else {
        ensureOffersIsMutable();
        offers_.addAll(other.offers_);
      }
      
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public OffersResponseBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.android.billing.proto.OffersResponse parsedMessage = null;
    try {
      parsedMessage = OffersResponse.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.android.billing.proto.OffersResponse) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // optional .billing.VoucherErrorCode server_config = 1;
  private com.avast.android.billing.proto.VoucherErrorCode serverConfig_ = com.avast.android.billing.proto.VoucherErrorCode.VOUCHER_CODE_UNKNOWN;
  /**
   * <code>optional .billing.VoucherErrorCode server_config = 1;</code>
   */
  public boolean hasServerConfig() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional .billing.VoucherErrorCode server_config = 1;</code>
   */
  public com.avast.android.billing.proto.VoucherErrorCode getServerConfig() {
    return serverConfig_;
  }
  /**
   * <code>optional .billing.VoucherErrorCode server_config = 1;</code>
   */
  public OffersResponseBuilder setServerConfig(com.avast.android.billing.proto.VoucherErrorCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
    serverConfig_ = value;
    
    return this;
  }
  /**
   * <code>optional .billing.VoucherErrorCode server_config = 1;</code>
   */
  public OffersResponseBuilder clearServerConfig() {
    bitField0_ = (bitField0_ & ~0x00000001);
    serverConfig_ = com.avast.android.billing.proto.VoucherErrorCode.VOUCHER_CODE_UNKNOWN;
    
    return this;
  }

  // optional string server_token = 2;
  private java.lang.Object serverToken_ = "";
  /**
   * <code>optional string server_token = 2;</code>
   */
  public boolean hasServerToken() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional string server_token = 2;</code>
   */
  public java.lang.String getServerToken() {
    java.lang.Object ref = serverToken_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      serverToken_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string server_token = 2;</code>
   */
  public com.google.protobuf.ByteString
      getServerTokenBytes() {
    java.lang.Object ref = serverToken_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      serverToken_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string server_token = 2;</code>
   */
  public OffersResponseBuilder setServerToken(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    serverToken_ = value;
    
    return this;
  }
  /**
   * <code>optional string server_token = 2;</code>
   */
  public OffersResponseBuilder clearServerToken() {
    bitField0_ = (bitField0_ & ~0x00000002);
    serverToken_ = "";
    
    return this;
  }
  /**
   * <code>optional string server_token = 2;</code>
   */
  public OffersResponseBuilder setServerTokenBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    serverToken_ = value;
    
    return this;
  }

  // repeated .billing.SubscriptionInfo offers = 3;
  private java.util.List<com.avast.android.billing.proto.SubscriptionInfo> offers_ =
    java.util.Collections.emptyList();
  private void ensureOffersIsMutable() {
    if (!((bitField0_ & 0x00000004) == 0x00000004)) {
      offers_ = new java.util.ArrayList<com.avast.android.billing.proto.SubscriptionInfo>(offers_);
      bitField0_ |= 0x00000004;
     }
  }

  /**
   * <code>repeated .billing.SubscriptionInfo offers = 3;</code>
   */
  public java.util.List<com.avast.android.billing.proto.SubscriptionInfo> getOffersList() {
    return java.util.Collections.unmodifiableList(offers_);
  }
  /**
   * <code>repeated .billing.SubscriptionInfo offers = 3;</code>
   */
  public int getOffersCount() {
    return offers_.size();
  }
  /**
   * <code>repeated .billing.SubscriptionInfo offers = 3;</code>
   */
  public com.avast.android.billing.proto.SubscriptionInfo getOffers(int index) {
    return offers_.get(index);
  }
  /**
   * <code>repeated .billing.SubscriptionInfo offers = 3;</code>
   */
  public OffersResponseBuilder setOffers(
      int index, com.avast.android.billing.proto.SubscriptionInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureOffersIsMutable();
    offers_.set(index, value);

    return this;
  }
  /**
   * <code>repeated .billing.SubscriptionInfo offers = 3;</code>
   */
  public OffersResponseBuilder setOffers(
      int index, SubscriptionInfoBuilder builderForValue) {
    ensureOffersIsMutable();
    offers_.set(index, builderForValue.build());

    return this;
  }
  /**
   * <code>repeated .billing.SubscriptionInfo offers = 3;</code>
   */
  public OffersResponseBuilder addOffers(com.avast.android.billing.proto.SubscriptionInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureOffersIsMutable();
    offers_.add(value);

    return this;
  }
  /**
   * <code>repeated .billing.SubscriptionInfo offers = 3;</code>
   */
  public OffersResponseBuilder addOffers(
      int index, com.avast.android.billing.proto.SubscriptionInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureOffersIsMutable();
    offers_.add(index, value);

    return this;
  }
  /**
   * <code>repeated .billing.SubscriptionInfo offers = 3;</code>
   */
  public OffersResponseBuilder addOffers(
      SubscriptionInfoBuilder builderForValue) {
    ensureOffersIsMutable();
    offers_.add(builderForValue.build());

    return this;
  }
  /**
   * <code>repeated .billing.SubscriptionInfo offers = 3;</code>
   */
  public OffersResponseBuilder addOffers(
      int index, SubscriptionInfoBuilder builderForValue) {
    ensureOffersIsMutable();
    offers_.add(index, builderForValue.build());

    return this;
  }
  /**
   * <code>repeated .billing.SubscriptionInfo offers = 3;</code>
   */
  public OffersResponseBuilder addAllOffers(
      java.lang.Iterable<? extends com.avast.android.billing.proto.SubscriptionInfo> values) {
    ensureOffersIsMutable();
    super.addAll(values, offers_);

    return this;
  }
  /**
   * <code>repeated .billing.SubscriptionInfo offers = 3;</code>
   */
  public OffersResponseBuilder clearOffers() {
    offers_ = java.util.Collections.emptyList();
    bitField0_ = (bitField0_ & ~0x00000004);

    return this;
  }
  /**
   * <code>repeated .billing.SubscriptionInfo offers = 3;</code>
   */
  public OffersResponseBuilder removeOffers(int index) {
    ensureOffersIsMutable();
    offers_.remove(index);

    return this;
  }

  // @@protoc_insertion_point(builder_scope:billing.OffersResponse)
}
