package com.avast.logging.proto;

public final class MobileSecurityInfoBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.logging.proto.MobileSecurityInfo, MobileSecurityInfoBuilder>
    implements com.avast.logging.proto.MobileSecurityInfoOrBuilder {
  // Construct using com.avast.logging.proto.MobileSecurityInfo.newBuilder()
  private MobileSecurityInfoBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static MobileSecurityInfoBuilder create() {
    return new MobileSecurityInfoBuilder();
  }

  public MobileSecurityInfoBuilder clear() {
    super.clear();
    tier_ = com.avast.logging.proto.Tier.FREE;
    bitField0_ = (bitField0_ & ~0x00000001);
    payload_ = com.avast.logging.Payload.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00000002);
    vpsVersion_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000004);
    return this;
  }

  public MobileSecurityInfoBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.logging.proto.MobileSecurityInfo getDefaultInstanceForType() {
    return com.avast.logging.proto.MobileSecurityInfo.getDefaultInstance();
  }

  public com.avast.logging.proto.MobileSecurityInfo build() {
    com.avast.logging.proto.MobileSecurityInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.logging.proto.MobileSecurityInfo buildPartial() {
    com.avast.logging.proto.MobileSecurityInfo result = new com.avast.logging.proto.MobileSecurityInfo(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.tier_ = tier_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.payload_ = payload_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.vpsVersion_ = vpsVersion_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public MobileSecurityInfoBuilder mergeFrom(com.avast.logging.proto.MobileSecurityInfo other) {
    if (other == com.avast.logging.proto.MobileSecurityInfo.getDefaultInstance()) return this;
    if (other.hasTier()) {
      setTier(other.getTier());
    }
    if (other.hasPayload()) {
      mergePayload(other.getPayload());
    }
    if (other.hasVpsVersion()) {
      setVpsVersion(other.getVpsVersion());
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public MobileSecurityInfoBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.logging.proto.MobileSecurityInfo parsedMessage = null;
    try {
      parsedMessage = MobileSecurityInfo.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.logging.proto.MobileSecurityInfo) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // optional .logging.proto.Tier tier = 1;
  private com.avast.logging.proto.Tier tier_ = com.avast.logging.proto.Tier.FREE;
  /**
   * <code>optional .logging.proto.Tier tier = 1;</code>
   */
  public boolean hasTier() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional .logging.proto.Tier tier = 1;</code>
   */
  public com.avast.logging.proto.Tier getTier() {
    return tier_;
  }
  /**
   * <code>optional .logging.proto.Tier tier = 1;</code>
   */
  public MobileSecurityInfoBuilder setTier(com.avast.logging.proto.Tier value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
    tier_ = value;
    
    return this;
  }
  /**
   * <code>optional .logging.proto.Tier tier = 1;</code>
   */
  public MobileSecurityInfoBuilder clearTier() {
    bitField0_ = (bitField0_ & ~0x00000001);
    tier_ = com.avast.logging.proto.Tier.FREE;
    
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
  public MobileSecurityInfoBuilder setPayload(com.avast.logging.Payload value) {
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
  public MobileSecurityInfoBuilder setPayload(
      com.avast.logging.PayloadBuilder builderForValue) {
    payload_ = builderForValue.build();

    bitField0_ |= 0x00000002;
    return this;
  }
  /**
   * <code>optional .logging.Payload payload = 2;</code>
   */
  public MobileSecurityInfoBuilder mergePayload(com.avast.logging.Payload value) {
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
  public MobileSecurityInfoBuilder clearPayload() {
    payload_ = com.avast.logging.Payload.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }

  // optional bytes vps_version = 3;
  private com.google.protobuf.ByteString vpsVersion_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes vps_version = 3;</code>
   */
  public boolean hasVpsVersion() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional bytes vps_version = 3;</code>
   */
  public com.google.protobuf.ByteString getVpsVersion() {
    return vpsVersion_;
  }
  /**
   * <code>optional bytes vps_version = 3;</code>
   */
  public MobileSecurityInfoBuilder setVpsVersion(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000004;
    vpsVersion_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes vps_version = 3;</code>
   */
  public MobileSecurityInfoBuilder clearVpsVersion() {
    bitField0_ = (bitField0_ & ~0x00000004);
    vpsVersion_ = MobileSecurityInfo.getDefaultInstance().getVpsVersion();
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:logging.proto.MobileSecurityInfo)
}
