package com.avast.android.billing.proto;

public final class IdentityBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.android.billing.proto.AccountIdentities, IdentityBuilder>
    implements com.avast.android.billing.proto.AccountIdentitiesOrBuilder {
  // Construct using com.avast.android.billing.proto.AccountIdentities.newBuilder()
  private IdentityBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static IdentityBuilder create() {
    return new IdentityBuilder();
  }

  public IdentityBuilder clear() {
    super.clear();
    token_ = "";
    bitField0_ = (bitField0_ & ~0x00000001);
    orderId_ = "";
    bitField0_ = (bitField0_ & ~0x00000002);
    developerPayload_ = "";
    bitField0_ = (bitField0_ & ~0x00000004);
    accountName_ = "";
    bitField0_ = (bitField0_ & ~0x00000008);
    deviceId_ = "";
    bitField0_ = (bitField0_ & ~0x00000010);
    guid_ = "";
    bitField0_ = (bitField0_ & ~0x00000020);
    signedData_ = "";
    bitField0_ = (bitField0_ & ~0x00000040);
    signature_ = "";
    bitField0_ = (bitField0_ & ~0x00000080);
    return this;
  }

  public IdentityBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.android.billing.proto.AccountIdentities getDefaultInstanceForType() {
    return com.avast.android.billing.proto.AccountIdentities.getDefaultInstance();
  }

  public com.avast.android.billing.proto.AccountIdentities build() {
    com.avast.android.billing.proto.AccountIdentities result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.android.billing.proto.AccountIdentities buildPartial() {
    com.avast.android.billing.proto.AccountIdentities result = new com.avast.android.billing.proto.AccountIdentities(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.token_ = token_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.orderId_ = orderId_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.developerPayload_ = developerPayload_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.accountName_ = accountName_;
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000010;
    }
    result.deviceId_ = deviceId_;
    if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
      to_bitField0_ |= 0x00000020;
    }
    result.guid_ = guid_;
    if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
      to_bitField0_ |= 0x00000040;
    }
    result.signedData_ = signedData_;
    if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
      to_bitField0_ |= 0x00000080;
    }
    result.signature_ = signature_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public IdentityBuilder mergeFrom(com.avast.android.billing.proto.AccountIdentities other) {
    if (other == com.avast.android.billing.proto.AccountIdentities.getDefaultInstance()) return this;
    if (other.hasToken()) {
      bitField0_ |= 0x00000001;
      token_ = other.token_;
      
    }
    if (other.hasOrderId()) {
      bitField0_ |= 0x00000002;
      orderId_ = other.orderId_;
      
    }
    if (other.hasDeveloperPayload()) {
      bitField0_ |= 0x00000004;
      developerPayload_ = other.developerPayload_;
      
    }
    if (other.hasAccountName()) {
      bitField0_ |= 0x00000008;
      accountName_ = other.accountName_;
      
    }
    if (other.hasDeviceId()) {
      bitField0_ |= 0x00000010;
      deviceId_ = other.deviceId_;
      
    }
    if (other.hasGuid()) {
      bitField0_ |= 0x00000020;
      guid_ = other.guid_;
      
    }
    if (other.hasSignedData()) {
      bitField0_ |= 0x00000040;
      signedData_ = other.signedData_;
      
    }
    if (other.hasSignature()) {
      bitField0_ |= 0x00000080;
      signature_ = other.signature_;
      
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public IdentityBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.android.billing.proto.AccountIdentities parsedMessage = null;
    try {
      parsedMessage = AccountIdentities.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.android.billing.proto.AccountIdentities) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // optional string token = 1;
  private java.lang.Object token_ = "";
  /**
   * <code>optional string token = 1;</code>
   */
  public boolean hasToken() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional string token = 1;</code>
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
   * <code>optional string token = 1;</code>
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
   * <code>optional string token = 1;</code>
   */
  public IdentityBuilder setToken(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    token_ = value;
    
    return this;
  }
  /**
   * <code>optional string token = 1;</code>
   */
  public IdentityBuilder clearToken() {
    bitField0_ = (bitField0_ & ~0x00000001);
    token_ = AccountIdentities.getDefaultInstance().getToken();
    
    return this;
  }
  /**
   * <code>optional string token = 1;</code>
   */
  public IdentityBuilder setTokenBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    token_ = value;
    
    return this;
  }

  // optional string order_id = 2;
  private java.lang.Object orderId_ = "";
  /**
   * <code>optional string order_id = 2;</code>
   */
  public boolean hasOrderId() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional string order_id = 2;</code>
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
   * <code>optional string order_id = 2;</code>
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
   * <code>optional string order_id = 2;</code>
   */
  public IdentityBuilder setOrderId(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    orderId_ = value;
    
    return this;
  }
  /**
   * <code>optional string order_id = 2;</code>
   */
  public IdentityBuilder clearOrderId() {
    bitField0_ = (bitField0_ & ~0x00000002);
    orderId_ = AccountIdentities.getDefaultInstance().getOrderId();
    
    return this;
  }
  /**
   * <code>optional string order_id = 2;</code>
   */
  public IdentityBuilder setOrderIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    orderId_ = value;
    
    return this;
  }

  // optional string developer_payload = 3;
  private java.lang.Object developerPayload_ = "";
  /**
   * <code>optional string developer_payload = 3;</code>
   */
  public boolean hasDeveloperPayload() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional string developer_payload = 3;</code>
   */
  public java.lang.String getDeveloperPayload() {
    java.lang.Object ref = developerPayload_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      developerPayload_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string developer_payload = 3;</code>
   */
  public com.google.protobuf.ByteString
      getDeveloperPayloadBytes() {
    java.lang.Object ref = developerPayload_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      developerPayload_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string developer_payload = 3;</code>
   */
  public IdentityBuilder setDeveloperPayload(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000004;
    developerPayload_ = value;
    
    return this;
  }
  /**
   * <code>optional string developer_payload = 3;</code>
   */
  public IdentityBuilder clearDeveloperPayload() {
    bitField0_ = (bitField0_ & ~0x00000004);
    developerPayload_ = AccountIdentities.getDefaultInstance().getDeveloperPayload();
    
    return this;
  }
  /**
   * <code>optional string developer_payload = 3;</code>
   */
  public IdentityBuilder setDeveloperPayloadBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000004;
    developerPayload_ = value;
    
    return this;
  }

  // optional string account_name = 4;
  private java.lang.Object accountName_ = "";
  /**
   * <code>optional string account_name = 4;</code>
   */
  public boolean hasAccountName() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional string account_name = 4;</code>
   */
  public java.lang.String getAccountName() {
    java.lang.Object ref = accountName_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      accountName_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string account_name = 4;</code>
   */
  public com.google.protobuf.ByteString
      getAccountNameBytes() {
    java.lang.Object ref = accountName_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      accountName_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string account_name = 4;</code>
   */
  public IdentityBuilder setAccountName(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000008;
    accountName_ = value;
    
    return this;
  }
  /**
   * <code>optional string account_name = 4;</code>
   */
  public IdentityBuilder clearAccountName() {
    bitField0_ = (bitField0_ & ~0x00000008);
    accountName_ = AccountIdentities.getDefaultInstance().getAccountName();
    
    return this;
  }
  /**
   * <code>optional string account_name = 4;</code>
   */
  public IdentityBuilder setAccountNameBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000008;
    accountName_ = value;
    
    return this;
  }

  // optional string device_id = 5;
  private java.lang.Object deviceId_ = "";
  /**
   * <code>optional string device_id = 5;</code>
   */
  public boolean hasDeviceId() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional string device_id = 5;</code>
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
   * <code>optional string device_id = 5;</code>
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
   * <code>optional string device_id = 5;</code>
   */
  public IdentityBuilder setDeviceId(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000010;
    deviceId_ = value;
    
    return this;
  }
  /**
   * <code>optional string device_id = 5;</code>
   */
  public IdentityBuilder clearDeviceId() {
    bitField0_ = (bitField0_ & ~0x00000010);
    deviceId_ = AccountIdentities.getDefaultInstance().getDeviceId();
    
    return this;
  }
  /**
   * <code>optional string device_id = 5;</code>
   */
  public IdentityBuilder setDeviceIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000010;
    deviceId_ = value;
    
    return this;
  }

  // optional string guid = 6;
  private java.lang.Object guid_ = "";
  /**
   * <code>optional string guid = 6;</code>
   */
  public boolean hasGuid() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <code>optional string guid = 6;</code>
   */
  public java.lang.String getGuid() {
    java.lang.Object ref = guid_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      guid_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string guid = 6;</code>
   */
  public com.google.protobuf.ByteString
      getGuidBytes() {
    java.lang.Object ref = guid_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      guid_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string guid = 6;</code>
   */
  public IdentityBuilder setGuid(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000020;
    guid_ = value;
    
    return this;
  }
  /**
   * <code>optional string guid = 6;</code>
   */
  public IdentityBuilder clearGuid() {
    bitField0_ = (bitField0_ & ~0x00000020);
    guid_ = AccountIdentities.getDefaultInstance().getGuid();
    
    return this;
  }
  /**
   * <code>optional string guid = 6;</code>
   */
  public IdentityBuilder setGuidBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000020;
    guid_ = value;
    
    return this;
  }

  // optional string signed_data = 7;
  private java.lang.Object signedData_ = "";
  /**
   * <code>optional string signed_data = 7;</code>
   */
  public boolean hasSignedData() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  /**
   * <code>optional string signed_data = 7;</code>
   */
  public java.lang.String getSignedData() {
    java.lang.Object ref = signedData_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      signedData_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string signed_data = 7;</code>
   */
  public com.google.protobuf.ByteString
      getSignedDataBytes() {
    java.lang.Object ref = signedData_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      signedData_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string signed_data = 7;</code>
   */
  public IdentityBuilder setSignedData(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000040;
    signedData_ = value;
    
    return this;
  }
  /**
   * <code>optional string signed_data = 7;</code>
   */
  public IdentityBuilder clearSignedData() {
    bitField0_ = (bitField0_ & ~0x00000040);
    signedData_ = AccountIdentities.getDefaultInstance().getSignedData();
    
    return this;
  }
  /**
   * <code>optional string signed_data = 7;</code>
   */
  public IdentityBuilder setSignedDataBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000040;
    signedData_ = value;
    
    return this;
  }

  // optional string signature = 8;
  private java.lang.Object signature_ = "";
  /**
   * <code>optional string signature = 8;</code>
   */
  public boolean hasSignature() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  /**
   * <code>optional string signature = 8;</code>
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
   * <code>optional string signature = 8;</code>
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
   * <code>optional string signature = 8;</code>
   */
  public IdentityBuilder setSignature(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000080;
    signature_ = value;
    
    return this;
  }
  /**
   * <code>optional string signature = 8;</code>
   */
  public IdentityBuilder clearSignature() {
    bitField0_ = (bitField0_ & ~0x00000080);
    signature_ = AccountIdentities.getDefaultInstance().getSignature();
    
    return this;
  }
  /**
   * <code>optional string signature = 8;</code>
   */
  public IdentityBuilder setSignatureBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000080;
    signature_ = value;
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:billing.AccountIdentities)
}
