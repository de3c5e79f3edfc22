package com.avast.logging.proto;

public final class DeviceInfoBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.logging.proto.DeviceInfo, DeviceInfoBuilder>
    implements com.avast.logging.proto.DeviceInfoOrBuilder {
  // Construct using com.avast.logging.proto.DeviceInfo.newBuilder()
  private DeviceInfoBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static DeviceInfoBuilder create() {
    return new DeviceInfoBuilder();
  }

  public DeviceInfoBuilder clear() {
    super.clear();
    simOperator_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000001);
    country_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000002);
    deviceHash_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000004);
    buildInfo_ = com.avast.logging.proto.BuildInfo.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00000008);
    return this;
  }

  public DeviceInfoBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.logging.proto.DeviceInfo getDefaultInstanceForType() {
    return com.avast.logging.proto.DeviceInfo.getDefaultInstance();
  }

  public com.avast.logging.proto.DeviceInfo build() {
    com.avast.logging.proto.DeviceInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.logging.proto.DeviceInfo buildPartial() {
    com.avast.logging.proto.DeviceInfo result = new com.avast.logging.proto.DeviceInfo(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.simOperator_ = simOperator_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.country_ = country_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.deviceHash_ = deviceHash_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.buildInfo_ = buildInfo_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public DeviceInfoBuilder mergeFrom(com.avast.logging.proto.DeviceInfo other) {
    if (other == com.avast.logging.proto.DeviceInfo.getDefaultInstance()) return this;
    if (other.hasSimOperator()) {
      setSimOperator(other.getSimOperator());
    }
    if (other.hasCountry()) {
      setCountry(other.getCountry());
    }
    if (other.hasDeviceHash()) {
      setDeviceHash(other.getDeviceHash());
    }
    if (other.hasBuildInfo()) {
      mergeBuildInfo(other.getBuildInfo());
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public DeviceInfoBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.logging.proto.DeviceInfo parsedMessage = null;
    try {
      parsedMessage = DeviceInfo.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.logging.proto.DeviceInfo) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // optional bytes sim_operator = 1;
  private com.google.protobuf.ByteString simOperator_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes sim_operator = 1;</code>
   */
  public boolean hasSimOperator() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional bytes sim_operator = 1;</code>
   */
  public com.google.protobuf.ByteString getSimOperator() {
    return simOperator_;
  }
  /**
   * <code>optional bytes sim_operator = 1;</code>
   */
  public DeviceInfoBuilder setSimOperator(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    simOperator_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes sim_operator = 1;</code>
   */
  public DeviceInfoBuilder clearSimOperator() {
    bitField0_ = (bitField0_ & ~0x00000001);
    simOperator_ = DeviceInfo.getDefaultInstance().getSimOperator();
    
    return this;
  }

  // optional bytes country = 2;
  private com.google.protobuf.ByteString country_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes country = 2;</code>
   */
  public boolean hasCountry() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional bytes country = 2;</code>
   */
  public com.google.protobuf.ByteString getCountry() {
    return country_;
  }
  /**
   * <code>optional bytes country = 2;</code>
   */
  public DeviceInfoBuilder setCountry(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    country_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes country = 2;</code>
   */
  public DeviceInfoBuilder clearCountry() {
    bitField0_ = (bitField0_ & ~0x00000002);
    country_ = DeviceInfo.getDefaultInstance().getCountry();
    
    return this;
  }

  // optional bytes device_hash = 3;
  private com.google.protobuf.ByteString deviceHash_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes device_hash = 3;</code>
   */
  public boolean hasDeviceHash() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional bytes device_hash = 3;</code>
   */
  public com.google.protobuf.ByteString getDeviceHash() {
    return deviceHash_;
  }
  /**
   * <code>optional bytes device_hash = 3;</code>
   */
  public DeviceInfoBuilder setDeviceHash(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000004;
    deviceHash_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes device_hash = 3;</code>
   */
  public DeviceInfoBuilder clearDeviceHash() {
    bitField0_ = (bitField0_ & ~0x00000004);
    deviceHash_ = DeviceInfo.getDefaultInstance().getDeviceHash();
    
    return this;
  }

  // optional .logging.proto.BuildInfo build_info = 4;
  private com.avast.logging.proto.BuildInfo buildInfo_ = com.avast.logging.proto.BuildInfo.getDefaultInstance();
  /**
   * <code>optional .logging.proto.BuildInfo build_info = 4;</code>
   */
  public boolean hasBuildInfo() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional .logging.proto.BuildInfo build_info = 4;</code>
   */
  public com.avast.logging.proto.BuildInfo getBuildInfo() {
    return buildInfo_;
  }
  /**
   * <code>optional .logging.proto.BuildInfo build_info = 4;</code>
   */
  public DeviceInfoBuilder setBuildInfo(com.avast.logging.proto.BuildInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    buildInfo_ = value;

    bitField0_ |= 0x00000008;
    return this;
  }
  /**
   * <code>optional .logging.proto.BuildInfo build_info = 4;</code>
   */
  public DeviceInfoBuilder setBuildInfo(
      BuildInfoBuilder builderForValue) {
    buildInfo_ = builderForValue.build();

    bitField0_ |= 0x00000008;
    return this;
  }
  /**
   * <code>optional .logging.proto.BuildInfo build_info = 4;</code>
   */
  public DeviceInfoBuilder mergeBuildInfo(com.avast.logging.proto.BuildInfo value) {
    if (((bitField0_ & 0x00000008) == 0x00000008) &&
        buildInfo_ != com.avast.logging.proto.BuildInfo.getDefaultInstance()) {
      buildInfo_ =
        com.avast.logging.proto.BuildInfo.newBuilder(buildInfo_).mergeFrom(value).buildPartial();
    } else {
      buildInfo_ = value;
    }

    bitField0_ |= 0x00000008;
    return this;
  }
  /**
   * <code>optional .logging.proto.BuildInfo build_info = 4;</code>
   */
  public DeviceInfoBuilder clearBuildInfo() {
    buildInfo_ = com.avast.logging.proto.BuildInfo.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00000008);
    return this;
  }

  // @@protoc_insertion_point(builder_scope:logging.proto.DeviceInfo)
}
