package com.avast.android.billing.protocol;

public final class UserProfileBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.android.billing.protocol.UserProfile, UserProfileBuilder>
    implements com.avast.android.billing.protocol.UserProfileOrBuilder {
  // Construct using com.avast.android.billing.protocol.UserProfile.newBuilder()
  private UserProfileBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static UserProfileBuilder create() {
    return new UserProfileBuilder();
  }

  public UserProfileBuilder clear() {
    super.clear();
    name_ = "";
    bitField0_ = (bitField0_ & ~0x00000001);
    email_ = "";
    bitField0_ = (bitField0_ & ~0x00000002);
    role_ = com.avast.android.billing.protocol.UserRole.ADMIN;
    bitField0_ = (bitField0_ & ~0x00000004);
    return this;
  }

  public UserProfileBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.android.billing.protocol.UserProfile getDefaultInstanceForType() {
    return com.avast.android.billing.protocol.UserProfile.getDefaultInstance();
  }

  public com.avast.android.billing.protocol.UserProfile build() {
    com.avast.android.billing.protocol.UserProfile result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.android.billing.protocol.UserProfile buildPartial() {
    com.avast.android.billing.protocol.UserProfile result = new com.avast.android.billing.protocol.UserProfile(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.name_ = name_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.email_ = email_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.role_ = role_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public UserProfileBuilder mergeFrom(com.avast.android.billing.protocol.UserProfile other) {
    if (other == com.avast.android.billing.protocol.UserProfile.getDefaultInstance()) return this;
    if (other.hasName()) {
      bitField0_ |= 0x00000001;
      name_ = other.name_;
      
    }
    if (other.hasEmail()) {
      bitField0_ |= 0x00000002;
      email_ = other.email_;
      
    }
    if (other.hasRole()) {
      setRole(other.getRole());
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public UserProfileBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.android.billing.protocol.UserProfile parsedMessage = null;
    try {
      parsedMessage = UserProfile.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.android.billing.protocol.UserProfile) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // optional string name = 1;
  private java.lang.Object name_ = "";
  /**
   * <code>optional string name = 1;</code>
   */
  public boolean hasName() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional string name = 1;</code>
   */
  public java.lang.String getName() {
    java.lang.Object ref = name_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      name_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string name = 1;</code>
   */
  public com.google.protobuf.ByteString
      getNameBytes() {
    java.lang.Object ref = name_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      name_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string name = 1;</code>
   */
  public UserProfileBuilder setName(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    name_ = value;
    
    return this;
  }
  /**
   * <code>optional string name = 1;</code>
   */
  public UserProfileBuilder clearName() {
    bitField0_ = (bitField0_ & ~0x00000001);
    name_ = "";
    
    return this;
  }
  /**
   * <code>optional string name = 1;</code>
   */
  public UserProfileBuilder setNameBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    name_ = value;
    
    return this;
  }

  // optional string email = 2;
  private java.lang.Object email_ = "";
  /**
   * <code>optional string email = 2;</code>
   */
  public boolean hasEmail() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional string email = 2;</code>
   */
  public java.lang.String getEmail() {
    java.lang.Object ref = email_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      email_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string email = 2;</code>
   */
  public com.google.protobuf.ByteString
      getEmailBytes() {
    java.lang.Object ref = email_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      email_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string email = 2;</code>
   */
  public UserProfileBuilder setEmail(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    email_ = value;
    
    return this;
  }
  /**
   * <code>optional string email = 2;</code>
   */
  public UserProfileBuilder clearEmail() {
    bitField0_ = (bitField0_ & ~0x00000002);
    email_ = "";
    
    return this;
  }
  /**
   * <code>optional string email = 2;</code>
   */
  public UserProfileBuilder setEmailBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    email_ = value;
    
    return this;
  }

  // optional .billing.protocol.UserRole role = 3;
  private com.avast.android.billing.protocol.UserRole role_ = com.avast.android.billing.protocol.UserRole.ADMIN;
  /**
   * <code>optional .billing.protocol.UserRole role = 3;</code>
   */
  public boolean hasRole() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional .billing.protocol.UserRole role = 3;</code>
   */
  public com.avast.android.billing.protocol.UserRole getRole() {
    return role_;
  }
  /**
   * <code>optional .billing.protocol.UserRole role = 3;</code>
   */
  public UserProfileBuilder setRole(com.avast.android.billing.protocol.UserRole value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
    role_ = value;
    
    return this;
  }
  /**
   * <code>optional .billing.protocol.UserRole role = 3;</code>
   */
  public UserProfileBuilder clearRole() {
    bitField0_ = (bitField0_ & ~0x00000004);
    role_ = com.avast.android.billing.protocol.UserRole.ADMIN;
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:billing.protocol.UserProfile)
}
