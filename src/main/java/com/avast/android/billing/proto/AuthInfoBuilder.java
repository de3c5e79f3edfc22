package com.avast.android.billing.proto;

public final class AuthInfoBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.android.billing.proto.AuthInfo, AuthInfoBuilder>
    implements com.avast.android.billing.proto.AuthInfoOrBuilder {
  // Construct using com.avast.android.billing.proto.AuthInfo.newBuilder()
  private AuthInfoBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static AuthInfoBuilder create() {
    return new AuthInfoBuilder();
  }

  public AuthInfoBuilder clear() {
    super.clear();
    firstValue_ = "";
    bitField0_ = (bitField0_ & ~0x00000001);
    secondValue_ = "";
    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }

  public AuthInfoBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.android.billing.proto.AuthInfo getDefaultInstanceForType() {
    return com.avast.android.billing.proto.AuthInfo.getDefaultInstance();
  }

  public com.avast.android.billing.proto.AuthInfo build() {
    com.avast.android.billing.proto.AuthInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.android.billing.proto.AuthInfo buildPartial() {
    com.avast.android.billing.proto.AuthInfo result = new com.avast.android.billing.proto.AuthInfo(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.firstValue = firstValue_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.secondValue = secondValue_;
    result.bitField0 = to_bitField0_;
    return result;
  }

  public AuthInfoBuilder mergeFrom(com.avast.android.billing.proto.AuthInfo other) {
    if (other == com.avast.android.billing.proto.AuthInfo.getDefaultInstance()) return this;
    if (other.hasFirstValue()) {
      bitField0_ |= 0x00000001;
      firstValue_ = other.firstValue;
      
    }
    if (other.hasSecondValue()) {
      bitField0_ |= 0x00000002;
      secondValue_ = other.secondValue;
      
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public AuthInfoBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.android.billing.proto.AuthInfo parsedMessage = null;
    try {
      parsedMessage = AuthInfo.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.android.billing.proto.AuthInfo) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // optional string first_value = 1;
  private java.lang.Object firstValue_ = "";
  /**
   * <code>optional string first_value = 1;</code>
   */
  public boolean hasFirstValue() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional string first_value = 1;</code>
   */
  public java.lang.String getFirstValue() {
    java.lang.Object ref = firstValue_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      firstValue_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string first_value = 1;</code>
   */
  public com.google.protobuf.ByteString
      getFirstValueBytes() {
    java.lang.Object ref = firstValue_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      firstValue_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string first_value = 1;</code>
   */
  public AuthInfoBuilder setFirstValue(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    firstValue_ = value;
    
    return this;
  }
  /**
   * <code>optional string first_value = 1;</code>
   */
  public AuthInfoBuilder clearFirstValue() {
    bitField0_ = (bitField0_ & ~0x00000001);
    firstValue_ = "";
    
    return this;
  }
  /**
   * <code>optional string first_value = 1;</code>
   */
  public AuthInfoBuilder setFirstValueBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    firstValue_ = value;
    
    return this;
  }

  // optional string second_value = 2;
  private java.lang.Object secondValue_ = "";
  /**
   * <code>optional string second_value = 2;</code>
   */
  public boolean hasSecondValue() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional string second_value = 2;</code>
   */
  public java.lang.String getSecondValue() {
    java.lang.Object ref = secondValue_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      secondValue_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string second_value = 2;</code>
   */
  public com.google.protobuf.ByteString
      getSecondValueBytes() {
    java.lang.Object ref = secondValue_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      secondValue_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string second_value = 2;</code>
   */
  public AuthInfoBuilder setSecondValue(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    secondValue_ = value;
    
    return this;
  }
  /**
   * <code>optional string second_value = 2;</code>
   */
  public AuthInfoBuilder clearSecondValue() {
    bitField0_ = (bitField0_ & ~0x00000002);
    secondValue_ = "";
    
    return this;
  }
  /**
   * <code>optional string second_value = 2;</code>
   */
  public AuthInfoBuilder setSecondValueBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    secondValue_ = value;
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:billing.AuthInfo)
}
