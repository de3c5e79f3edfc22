package com.avast.android.billing.proto;

public final class ManageSubscriptionResponseBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.android.billing.proto.ManageSubscriptionResponse, ManageSubscriptionResponseBuilder>
    implements com.avast.android.billing.proto.ManageSubscriptionResponseOrBuilder {
  // Construct using com.avast.android.billing.proto.ManageSubscriptionResponse.newBuilder()
  private ManageSubscriptionResponseBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static ManageSubscriptionResponseBuilder create() {
    return new ManageSubscriptionResponseBuilder();
  }

  public ManageSubscriptionResponseBuilder clear() {
    super.clear();
    packageName_ = "";
    bitField0_ = (bitField0_ & ~0x00000001);
    message_ = "";
    bitField0_ = (bitField0_ & ~0x00000002);
    url_ = "";
    bitField0_ = (bitField0_ & ~0x00000004);
    return this;
  }

  public ManageSubscriptionResponseBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.android.billing.proto.ManageSubscriptionResponse getDefaultInstanceForType() {
    return com.avast.android.billing.proto.ManageSubscriptionResponse.getDefaultInstance();
  }

  public com.avast.android.billing.proto.ManageSubscriptionResponse build() {
    com.avast.android.billing.proto.ManageSubscriptionResponse result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.android.billing.proto.ManageSubscriptionResponse buildPartial() {
    com.avast.android.billing.proto.ManageSubscriptionResponse result = new com.avast.android.billing.proto.ManageSubscriptionResponse(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.packageName_ = packageName_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.message_ = message_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.url_ = url_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public ManageSubscriptionResponseBuilder mergeFrom(com.avast.android.billing.proto.ManageSubscriptionResponse other) {
    if (other == com.avast.android.billing.proto.ManageSubscriptionResponse.getDefaultInstance()) return this;
    if (other.hasPackageName()) {
      bitField0_ |= 0x00000001;
      packageName_ = other.packageName_;
      
    }
    if (other.hasMessage()) {
      bitField0_ |= 0x00000002;
      message_ = other.message_;
      
    }
    if (other.hasUrl()) {
      bitField0_ |= 0x00000004;
      url_ = other.url_;
      
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public ManageSubscriptionResponseBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.android.billing.proto.ManageSubscriptionResponse parsedMessage = null;
    try {
      parsedMessage = ManageSubscriptionResponse.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.android.billing.proto.ManageSubscriptionResponse) e.getUnfinishedMessage();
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
  public ManageSubscriptionResponseBuilder setPackageName(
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
  public ManageSubscriptionResponseBuilder clearPackageName() {
    bitField0_ = (bitField0_ & ~0x00000001);
    packageName_ = "";
    
    return this;
  }
  /**
   * <code>optional string package_name = 1;</code>
   */
  public ManageSubscriptionResponseBuilder setPackageNameBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    packageName_ = value;
    
    return this;
  }

  // optional string message = 2;
  private java.lang.Object message_ = "";
  /**
   * <code>optional string message = 2;</code>
   */
  public boolean hasMessage() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional string message = 2;</code>
   */
  public java.lang.String getMessage() {
    java.lang.Object ref = message_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      message_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string message = 2;</code>
   */
  public com.google.protobuf.ByteString
      getMessageBytes() {
    java.lang.Object ref = message_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      message_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string message = 2;</code>
   */
  public ManageSubscriptionResponseBuilder setMessage(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    message_ = value;
    
    return this;
  }
  /**
   * <code>optional string message = 2;</code>
   */
  public ManageSubscriptionResponseBuilder clearMessage() {
    bitField0_ = (bitField0_ & ~0x00000002);
    message_ = "";
    
    return this;
  }
  /**
   * <code>optional string message = 2;</code>
   */
  public ManageSubscriptionResponseBuilder setMessageBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    message_ = value;
    
    return this;
  }

  // optional string url = 3;
  private java.lang.Object url_ = "";
  /**
   * <code>optional string url = 3;</code>
   */
  public boolean hasUrl() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional string url = 3;</code>
   */
  public java.lang.String getUrl() {
    java.lang.Object ref = url_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      url_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string url = 3;</code>
   */
  public com.google.protobuf.ByteString
      getUrlBytes() {
    java.lang.Object ref = url_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      url_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string url = 3;</code>
   */
  public ManageSubscriptionResponseBuilder setUrl(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000004;
    url_ = value;
    
    return this;
  }
  /**
   * <code>optional string url = 3;</code>
   */
  public ManageSubscriptionResponseBuilder clearUrl() {
    bitField0_ = (bitField0_ & ~0x00000004);
    url_ = "";
    
    return this;
  }
  /**
   * <code>optional string url = 3;</code>
   */
  public ManageSubscriptionResponseBuilder setUrlBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000004;
    url_ = value;
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:billing.ManageSubscriptionResponse)
}
