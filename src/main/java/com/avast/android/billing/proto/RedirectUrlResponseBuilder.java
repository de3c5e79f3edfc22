package com.avast.android.billing.proto;

public final class RedirectUrlResponseBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.android.billing.proto.RedirectUrlResponse, RedirectUrlResponseBuilder>
    implements com.avast.android.billing.proto.RedirectUrlResponseOrBuilder {
  // Construct using com.avast.android.billing.proto.RedirectUrlResponse.newBuilder()
  private RedirectUrlResponseBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static RedirectUrlResponseBuilder create() {
    return new RedirectUrlResponseBuilder();
  }

  public RedirectUrlResponseBuilder clear() {
    super.clear();
    error_ = com.avast.android.billing.proto.GiftVoucherError.GV_GENERIC;
    bitField0_ = (bitField0_ & ~0x00000001);
    redirectUrl_ = "";
    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }

  public RedirectUrlResponseBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.android.billing.proto.RedirectUrlResponse getDefaultInstanceForType() {
    return com.avast.android.billing.proto.RedirectUrlResponse.getDefaultInstance();
  }

  public com.avast.android.billing.proto.RedirectUrlResponse build() {
    com.avast.android.billing.proto.RedirectUrlResponse result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.android.billing.proto.RedirectUrlResponse buildPartial() {
    com.avast.android.billing.proto.RedirectUrlResponse result = new com.avast.android.billing.proto.RedirectUrlResponse(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.error_ = error_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.redirectUrl_ = redirectUrl_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public RedirectUrlResponseBuilder mergeFrom(com.avast.android.billing.proto.RedirectUrlResponse other) {
    if (other == com.avast.android.billing.proto.RedirectUrlResponse.getDefaultInstance()) return this;
    if (other.hasError()) {
      setError(other.getError());
    }
    if (other.hasRedirectUrl()) {
      bitField0_ |= 0x00000002;
      redirectUrl_ = other.redirectUrl_;
      
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public RedirectUrlResponseBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.android.billing.proto.RedirectUrlResponse parsedMessage = null;
    try {
      parsedMessage = RedirectUrlResponse.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.android.billing.proto.RedirectUrlResponse) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // optional .billing.GiftVoucherError error = 1;
  private com.avast.android.billing.proto.GiftVoucherError error_ = com.avast.android.billing.proto.GiftVoucherError.GV_GENERIC;
  /**
   * <code>optional .billing.GiftVoucherError error = 1;</code>
   */
  public boolean hasError() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional .billing.GiftVoucherError error = 1;</code>
   */
  public com.avast.android.billing.proto.GiftVoucherError getError() {
    return error_;
  }
  /**
   * <code>optional .billing.GiftVoucherError error = 1;</code>
   */
  public RedirectUrlResponseBuilder setError(com.avast.android.billing.proto.GiftVoucherError value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
    error_ = value;
    
    return this;
  }
  /**
   * <code>optional .billing.GiftVoucherError error = 1;</code>
   */
  public RedirectUrlResponseBuilder clearError() {
    bitField0_ = (bitField0_ & ~0x00000001);
    error_ = com.avast.android.billing.proto.GiftVoucherError.GV_GENERIC;
    
    return this;
  }

  // optional string redirect_url = 2;
  private java.lang.Object redirectUrl_ = "";
  /**
   * <code>optional string redirect_url = 2;</code>
   */
  public boolean hasRedirectUrl() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional string redirect_url = 2;</code>
   */
  public java.lang.String getRedirectUrl() {
    java.lang.Object ref = redirectUrl_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      redirectUrl_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string redirect_url = 2;</code>
   */
  public com.google.protobuf.ByteString
      getRedirectUrlBytes() {
    java.lang.Object ref = redirectUrl_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      redirectUrl_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string redirect_url = 2;</code>
   */
  public RedirectUrlResponseBuilder setRedirectUrl(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    redirectUrl_ = value;
    
    return this;
  }
  /**
   * <code>optional string redirect_url = 2;</code>
   */
  public RedirectUrlResponseBuilder clearRedirectUrl() {
    bitField0_ = (bitField0_ & ~0x00000002);
    redirectUrl_ = "";
    
    return this;
  }
  /**
   * <code>optional string redirect_url = 2;</code>
   */
  public RedirectUrlResponseBuilder setRedirectUrlBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    redirectUrl_ = value;
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:billing.RedirectUrlResponse)
}
