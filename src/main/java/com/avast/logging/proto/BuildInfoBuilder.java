package com.avast.logging.proto;

public final class BuildInfoBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.logging.proto.BuildInfo, BuildInfoBuilder>
    implements com.avast.logging.proto.BuildInfoOrBuilder {
  // Construct using com.avast.logging.proto.BuildInfo.newBuilder()
  private BuildInfoBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static BuildInfoBuilder create() {
    return new BuildInfoBuilder();
  }

  public BuildInfoBuilder clear() {
    super.clear();
    release_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000001);
    brand_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000002);
    id_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000004);
    manufacturer_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000008);
    model_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000010);
    return this;
  }

  public BuildInfoBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.logging.proto.BuildInfo getDefaultInstanceForType() {
    return com.avast.logging.proto.BuildInfo.getDefaultInstance();
  }

  public com.avast.logging.proto.BuildInfo build() {
    com.avast.logging.proto.BuildInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.logging.proto.BuildInfo buildPartial() {
    com.avast.logging.proto.BuildInfo result = new com.avast.logging.proto.BuildInfo(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.release_ = release_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.brand_ = brand_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.id_ = id_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.manufacturer_ = manufacturer_;
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000010;
    }
    result.model_ = model_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public BuildInfoBuilder mergeFrom(com.avast.logging.proto.BuildInfo other) {
    if (other == com.avast.logging.proto.BuildInfo.getDefaultInstance()) return this;
    if (other.hasRelease()) {
      setRelease(other.getRelease());
    }
    if (other.hasBrand()) {
      setBrand(other.getBrand());
    }
    if (other.hasId()) {
      setId(other.getId());
    }
    if (other.hasManufacturer()) {
      setManufacturer(other.getManufacturer());
    }
    if (other.hasModel()) {
      setModel(other.getModel());
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public BuildInfoBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.logging.proto.BuildInfo parsedMessage = null;
    try {
      parsedMessage = BuildInfo.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.logging.proto.BuildInfo) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // optional bytes release = 1;
  private com.google.protobuf.ByteString release_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes release = 1;</code>
   */
  public boolean hasRelease() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional bytes release = 1;</code>
   */
  public com.google.protobuf.ByteString getRelease() {
    return release_;
  }
  /**
   * <code>optional bytes release = 1;</code>
   */
  public BuildInfoBuilder setRelease(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    release_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes release = 1;</code>
   */
  public BuildInfoBuilder clearRelease() {
    bitField0_ = (bitField0_ & ~0x00000001);
    release_ = BuildInfo.getDefaultInstance().getRelease();
    
    return this;
  }

  // optional bytes brand = 2;
  private com.google.protobuf.ByteString brand_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes brand = 2;</code>
   */
  public boolean hasBrand() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional bytes brand = 2;</code>
   */
  public com.google.protobuf.ByteString getBrand() {
    return brand_;
  }
  /**
   * <code>optional bytes brand = 2;</code>
   */
  public BuildInfoBuilder setBrand(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    brand_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes brand = 2;</code>
   */
  public BuildInfoBuilder clearBrand() {
    bitField0_ = (bitField0_ & ~0x00000002);
    brand_ = BuildInfo.getDefaultInstance().getBrand();
    
    return this;
  }

  // optional bytes id = 3;
  private com.google.protobuf.ByteString id_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes id = 3;</code>
   */
  public boolean hasId() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional bytes id = 3;</code>
   */
  public com.google.protobuf.ByteString getId() {
    return id_;
  }
  /**
   * <code>optional bytes id = 3;</code>
   */
  public BuildInfoBuilder setId(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000004;
    id_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes id = 3;</code>
   */
  public BuildInfoBuilder clearId() {
    bitField0_ = (bitField0_ & ~0x00000004);
    id_ = BuildInfo.getDefaultInstance().getId();
    
    return this;
  }

  // optional bytes manufacturer = 4;
  private com.google.protobuf.ByteString manufacturer_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes manufacturer = 4;</code>
   */
  public boolean hasManufacturer() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional bytes manufacturer = 4;</code>
   */
  public com.google.protobuf.ByteString getManufacturer() {
    return manufacturer_;
  }
  /**
   * <code>optional bytes manufacturer = 4;</code>
   */
  public BuildInfoBuilder setManufacturer(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000008;
    manufacturer_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes manufacturer = 4;</code>
   */
  public BuildInfoBuilder clearManufacturer() {
    bitField0_ = (bitField0_ & ~0x00000008);
    manufacturer_ = BuildInfo.getDefaultInstance().getManufacturer();
    
    return this;
  }

  // optional bytes model = 5;
  private com.google.protobuf.ByteString model_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes model = 5;</code>
   */
  public boolean hasModel() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional bytes model = 5;</code>
   */
  public com.google.protobuf.ByteString getModel() {
    return model_;
  }
  /**
   * <code>optional bytes model = 5;</code>
   */
  public BuildInfoBuilder setModel(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000010;
    model_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes model = 5;</code>
   */
  public BuildInfoBuilder clearModel() {
    bitField0_ = (bitField0_ & ~0x00000010);
    model_ = BuildInfo.getDefaultInstance().getModel();
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:logging.proto.BuildInfo)
}
