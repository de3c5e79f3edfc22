package com.avast.logging;

public final class LicenseInfoBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.logging.LicenseInfo, LicenseInfoBuilder>
    implements com.avast.logging.LicenseInfoOrBuilder {
  // Construct using com.avast.logging.LicenseInfo.newBuilder()
  private LicenseInfoBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static LicenseInfoBuilder create() {
    return new LicenseInfoBuilder();
  }

  public LicenseInfoBuilder clear() {
    super.clear();
    type_ = com.avast.logging.LicenseType.FREE;
    bitField0_ = (bitField0_ & ~0x00000001);
    payload_ = com.avast.logging.Payload.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }

  public LicenseInfoBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.logging.LicenseInfo getDefaultInstanceForType() {
    return com.avast.logging.LicenseInfo.getDefaultInstance();
  }

  public com.avast.logging.LicenseInfo build() {
    com.avast.logging.LicenseInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.logging.LicenseInfo buildPartial() {
    com.avast.logging.LicenseInfo result = new com.avast.logging.LicenseInfo(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.type_ = type_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.payload_ = payload_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public LicenseInfoBuilder mergeFrom(com.avast.logging.LicenseInfo other) {
    if (other == com.avast.logging.LicenseInfo.getDefaultInstance()) return this;
    if (other.hasType()) {
      setType(other.getType());
    }
    if (other.hasPayload()) {
      mergePayload(other.getPayload());
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public LicenseInfoBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.logging.LicenseInfo parsedMessage = null;
    try {
      parsedMessage = LicenseInfo.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.logging.LicenseInfo) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // optional .logging.LicenseType type = 1;
  private com.avast.logging.LicenseType type_ = com.avast.logging.LicenseType.FREE;
  /**
   * <code>optional .logging.LicenseType type = 1;</code>
   */
  public boolean hasType() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional .logging.LicenseType type = 1;</code>
   */
  public com.avast.logging.LicenseType getType() {
    return type_;
  }
  /**
   * <code>optional .logging.LicenseType type = 1;</code>
   */
  public LicenseInfoBuilder setType(com.avast.logging.LicenseType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
    type_ = value;
    
    return this;
  }
  /**
   * <code>optional .logging.LicenseType type = 1;</code>
   */
  public LicenseInfoBuilder clearType() {
    bitField0_ = (bitField0_ & ~0x00000001);
    type_ = com.avast.logging.LicenseType.FREE;
    
    return this;
  }

  // optional .logging.Payload payload = 2;
  private com.avast.logging.Payload payload_ = com.avast.logging.Payload.getDefaultInstance();
  /**
   * <code>optional .logging.Payload payload = 2;</code>
   */
  public boolean hasPayload() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional .logging.Payload payload = 2;</code>
   */
  public com.avast.logging.Payload getPayload() {
    return payload_;
  }
  /**
   * <code>optional .logging.Payload payload = 2;</code>
   */
  public LicenseInfoBuilder setPayload(com.avast.logging.Payload value) {
    if (value == null) {
      throw new NullPointerException();
    }
    payload_ = value;

    bitField0_ |= 0x00000002;
    return this;
  }
  /**
   * <code>optional .logging.Payload payload = 2;</code>
   */
  public LicenseInfoBuilder setPayload(
      PayloadBuilder builderForValue) {
    payload_ = builderForValue.build();

    bitField0_ |= 0x00000002;
    return this;
  }
  /**
   * <code>optional .logging.Payload payload = 2;</code>
   */
  public LicenseInfoBuilder mergePayload(com.avast.logging.Payload value) {
    if (((bitField0_ & 0x00000002) == 0x00000002) &&
        payload_ != com.avast.logging.Payload.getDefaultInstance()) {
      payload_ =
        com.avast.logging.Payload.newBuilder(payload_).mergeFrom(value).buildPartial();
    } else {
      payload_ = value;
    }

    bitField0_ |= 0x00000002;
    return this;
  }
  /**
   * <code>optional .logging.Payload payload = 2;</code>
   */
  public LicenseInfoBuilder clearPayload() {
    payload_ = com.avast.logging.Payload.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }

  // @@protoc_insertion_point(builder_scope:logging.LicenseInfo)
}
