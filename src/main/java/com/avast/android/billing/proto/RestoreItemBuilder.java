package com.avast.android.billing.proto;

public final class RestoreItemBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.android.billing.proto.RestoreItem, RestoreItemBuilder>
    implements com.avast.android.billing.proto.RestoreItemOrBuilder {
  // Construct using com.avast.android.billing.proto.RestoreItem.newBuilder()
  private RestoreItemBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static RestoreItemBuilder create() {
    return new RestoreItemBuilder();
  }

  public RestoreItemBuilder clear() {
    super.clear();
    requestId_ = "";
    bitField0_ = (bitField0_ & ~0x00000001);
    valid_ = false;
    bitField0_ = (bitField0_ & ~0x00000002);
    expiration_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000004);
    nextCheck_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000008);
    autoRenew_ = false;
    bitField0_ = (bitField0_ & ~0x00000010);
    error_ = com.avast.android.billing.proto.GiftVoucherError.GV_GENERIC;
    bitField0_ = (bitField0_ & ~0x00000020);
    return this;
  }

  public RestoreItemBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.android.billing.proto.RestoreItem getDefaultInstanceForType() {
    return com.avast.android.billing.proto.RestoreItem.getDefaultInstance();
  }

  public com.avast.android.billing.proto.RestoreItem build() {
    com.avast.android.billing.proto.RestoreItem result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.android.billing.proto.RestoreItem buildPartial() {
    com.avast.android.billing.proto.RestoreItem result = new com.avast.android.billing.proto.RestoreItem(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.requestId_ = requestId_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.valid_ = valid_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.expiration_ = expiration_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.nextCheck_ = nextCheck_;
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000010;
    }
    result.autoRenew_ = autoRenew_;
    if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
      to_bitField0_ |= 0x00000020;
    }
    result.error_ = error_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public RestoreItemBuilder mergeFrom(com.avast.android.billing.proto.RestoreItem other) {
    if (other == com.avast.android.billing.proto.RestoreItem.getDefaultInstance()) return this;
    if (other.hasRequestId()) {
      bitField0_ |= 0x00000001;
      requestId_ = other.requestId_;
      
    }
    if (other.hasValid()) {
      setValid(other.getValid());
    }
    if (other.hasExpiration()) {
      setExpiration(other.getExpiration());
    }
    if (other.hasNextCheck()) {
      setNextCheck(other.getNextCheck());
    }
    if (other.hasAutoRenew()) {
      setAutoRenew(other.getAutoRenew());
    }
    if (other.hasError()) {
      setError(other.getError());
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public RestoreItemBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.android.billing.proto.RestoreItem parsedMessage = null;
    try {
      parsedMessage = RestoreItem.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.android.billing.proto.RestoreItem) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // optional string request_id = 1;
  private java.lang.Object requestId_ = "";
  /**
   * <code>optional string request_id = 1;</code>
   */
  public boolean hasRequestId() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional string request_id = 1;</code>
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
   * <code>optional string request_id = 1;</code>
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
   * <code>optional string request_id = 1;</code>
   */
  public RestoreItemBuilder setRequestId(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    requestId_ = value;
    
    return this;
  }
  /**
   * <code>optional string request_id = 1;</code>
   */
  public RestoreItemBuilder clearRequestId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    requestId_ = RestoreItem.getDefaultInstance().getRequestId();
    
    return this;
  }
  /**
   * <code>optional string request_id = 1;</code>
   */
  public RestoreItemBuilder setRequestIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    requestId_ = value;
    
    return this;
  }

  // optional bool valid = 2;
  private boolean valid_ ;
  /**
   * <code>optional bool valid = 2;</code>
   */
  public boolean hasValid() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional bool valid = 2;</code>
   */
  public boolean getValid() {
    return valid_;
  }
  /**
   * <code>optional bool valid = 2;</code>
   */
  public RestoreItemBuilder setValid(boolean value) {
    bitField0_ |= 0x00000002;
    valid_ = value;
    
    return this;
  }
  /**
   * <code>optional bool valid = 2;</code>
   */
  public RestoreItemBuilder clearValid() {
    bitField0_ = (bitField0_ & ~0x00000002);
    valid_ = false;
    
    return this;
  }

  // optional int64 expiration = 3;
  private long expiration_ ;
  /**
   * <code>optional int64 expiration = 3;</code>
   */
  public boolean hasExpiration() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional int64 expiration = 3;</code>
   */
  public long getExpiration() {
    return expiration_;
  }
  /**
   * <code>optional int64 expiration = 3;</code>
   */
  public RestoreItemBuilder setExpiration(long value) {
    bitField0_ |= 0x00000004;
    expiration_ = value;
    
    return this;
  }
  /**
   * <code>optional int64 expiration = 3;</code>
   */
  public RestoreItemBuilder clearExpiration() {
    bitField0_ = (bitField0_ & ~0x00000004);
    expiration_ = 0L;
    
    return this;
  }

  // optional int64 next_check = 4;
  private long nextCheck_ ;
  /**
   * <code>optional int64 next_check = 4;</code>
   */
  public boolean hasNextCheck() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional int64 next_check = 4;</code>
   */
  public long getNextCheck() {
    return nextCheck_;
  }
  /**
   * <code>optional int64 next_check = 4;</code>
   */
  public RestoreItemBuilder setNextCheck(long value) {
    bitField0_ |= 0x00000008;
    nextCheck_ = value;
    
    return this;
  }
  /**
   * <code>optional int64 next_check = 4;</code>
   */
  public RestoreItemBuilder clearNextCheck() {
    bitField0_ = (bitField0_ & ~0x00000008);
    nextCheck_ = 0L;
    
    return this;
  }

  // optional bool auto_renew = 5;
  private boolean autoRenew_ ;
  /**
   * <code>optional bool auto_renew = 5;</code>
   */
  public boolean hasAutoRenew() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional bool auto_renew = 5;</code>
   */
  public boolean getAutoRenew() {
    return autoRenew_;
  }
  /**
   * <code>optional bool auto_renew = 5;</code>
   */
  public RestoreItemBuilder setAutoRenew(boolean value) {
    bitField0_ |= 0x00000010;
    autoRenew_ = value;
    
    return this;
  }
  /**
   * <code>optional bool auto_renew = 5;</code>
   */
  public RestoreItemBuilder clearAutoRenew() {
    bitField0_ = (bitField0_ & ~0x00000010);
    autoRenew_ = false;
    
    return this;
  }

  // optional .billing.GiftVoucherError error = 6;
  private com.avast.android.billing.proto.GiftVoucherError error_ = com.avast.android.billing.proto.GiftVoucherError.GV_GENERIC;
  /**
   * <code>optional .billing.GiftVoucherError error = 6;</code>
   */
  public boolean hasError() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <code>optional .billing.GiftVoucherError error = 6;</code>
   */
  public com.avast.android.billing.proto.GiftVoucherError getError() {
    return error_;
  }
  /**
   * <code>optional .billing.GiftVoucherError error = 6;</code>
   */
  public RestoreItemBuilder setError(com.avast.android.billing.proto.GiftVoucherError value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000020;
    error_ = value;
    
    return this;
  }
  /**
   * <code>optional .billing.GiftVoucherError error = 6;</code>
   */
  public RestoreItemBuilder clearError() {
    bitField0_ = (bitField0_ & ~0x00000020);
    error_ = com.avast.android.billing.proto.GiftVoucherError.GV_GENERIC;
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:billing.RestoreItem)
}
