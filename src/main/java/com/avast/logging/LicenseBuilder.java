package com.avast.logging;

public final class LicenseBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.logging.License, LicenseBuilder>
    implements com.avast.logging.LicenseOrBuilder {
  // Construct using com.avast.logging.License.newBuilder()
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
    profile_ = com.avast.logging.Payload.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00000001);
    token_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000002);
    type_ = com.avast.logging.LicenseType.FREE;
    bitField0_ = (bitField0_ & ~0x00000004);
    return this;
  }

  public LicenseBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.logging.License getDefaultInstanceForType() {
    return com.avast.logging.License.getDefaultInstance();
  }

  public com.avast.logging.License build() {
    com.avast.logging.License result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.logging.License buildPartial() {
    com.avast.logging.License result = new com.avast.logging.License(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.profile_ = profile_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.token_ = token_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.type_ = type_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public LicenseBuilder mergeFrom(com.avast.logging.License other) {
    if (other == com.avast.logging.License.getDefaultInstance()) return this;
    if (other.hasProfile()) {
      mergeProfile(other.getProfile());
    }
    if (other.hasToken()) {
      setToken(other.getToken());
    }
    if (other.hasType()) {
      setType(other.getType());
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
    com.avast.logging.License parsedMessage = null;
    try {
      parsedMessage = License.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.logging.License) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // optional .logging.Payload profile = 1;
  private com.avast.logging.Payload profile_ = com.avast.logging.Payload.getDefaultInstance();
  /**
   * <code>optional .logging.Payload profile = 1;</code>
   */
  public boolean hasProfile() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional .logging.Payload profile = 1;</code>
   */
  public com.avast.logging.Payload getProfile() {
    return profile_;
  }
  /**
   * <code>optional .logging.Payload profile = 1;</code>
   */
  public LicenseBuilder setProfile(com.avast.logging.Payload value) {
    if (value == null) {
      throw new NullPointerException();
    }
    profile_ = value;

    bitField0_ |= 0x00000001;
    return this;
  }
  /**
   * <code>optional .logging.Payload profile = 1;</code>
   */
  public LicenseBuilder setProfile(
      PayloadBuilder builderForValue) {
    profile_ = builderForValue.build();

    bitField0_ |= 0x00000001;
    return this;
  }
  /**
   * <code>optional .logging.Payload profile = 1;</code>
   */
  public LicenseBuilder mergeProfile(com.avast.logging.Payload value) {
    if (((bitField0_ & 0x00000001) == 0x00000001) &&
        profile_ != com.avast.logging.Payload.getDefaultInstance()) {
      profile_ =
        com.avast.logging.Payload.newBuilder(profile_).mergeFrom(value).buildPartial();
    } else {
      profile_ = value;
    }

    bitField0_ |= 0x00000001;
    return this;
  }
  /**
   * <code>optional .logging.Payload profile = 1;</code>
   */
  public LicenseBuilder clearProfile() {
    profile_ = com.avast.logging.Payload.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }

  // optional bytes token = 2;
  private com.google.protobuf.ByteString token_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes token = 2;</code>
   */
  public boolean hasToken() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional bytes token = 2;</code>
   */
  public com.google.protobuf.ByteString getToken() {
    return token_;
  }
  /**
   * <code>optional bytes token = 2;</code>
   */
  public LicenseBuilder setToken(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    token_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes token = 2;</code>
   */
  public LicenseBuilder clearToken() {
    bitField0_ = (bitField0_ & ~0x00000002);
    token_ = License.getDefaultInstance().getToken();
    
    return this;
  }

  // optional .logging.LicenseType type = 3;
  private com.avast.logging.LicenseType type_ = com.avast.logging.LicenseType.FREE;
  /**
   * <code>optional .logging.LicenseType type = 3;</code>
   */
  public boolean hasType() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional .logging.LicenseType type = 3;</code>
   */
  public com.avast.logging.LicenseType getType() {
    return type_;
  }
  /**
   * <code>optional .logging.LicenseType type = 3;</code>
   */
  public LicenseBuilder setType(com.avast.logging.LicenseType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
    type_ = value;
    
    return this;
  }
  /**
   * <code>optional .logging.LicenseType type = 3;</code>
   */
  public LicenseBuilder clearType() {
    bitField0_ = (bitField0_ & ~0x00000004);
    type_ = com.avast.logging.LicenseType.FREE;
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:logging.License)
}
