package com.avast.logging;

public final class BytesWithFloatBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.logging.BytesWithFloat, BytesWithFloatBuilder>
    implements com.avast.logging.BytesWithFloatOrBuilder {
  // Construct using com.avast.logging.BytesWithFloat.newBuilder()
  private BytesWithFloatBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static BytesWithFloatBuilder create() {
    return new BytesWithFloatBuilder();
  }

  public BytesWithFloatBuilder clear() {
    super.clear();
    name_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000001);
    percentage_ = 0F;
    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }

  public BytesWithFloatBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.logging.BytesWithFloat getDefaultInstanceForType() {
    return com.avast.logging.BytesWithFloat.getDefaultInstance();
  }

  public com.avast.logging.BytesWithFloat build() {
    com.avast.logging.BytesWithFloat result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.logging.BytesWithFloat buildPartial() {
    com.avast.logging.BytesWithFloat result = new com.avast.logging.BytesWithFloat(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.name_ = name_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.percentage_ = percentage_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public BytesWithFloatBuilder mergeFrom(com.avast.logging.BytesWithFloat other) {
    if (other == com.avast.logging.BytesWithFloat.getDefaultInstance()) return this;
    if (other.hasName()) {
      setName(other.getName());
    }
    if (other.hasPercentage()) {
      setPercentage(other.getPercentage());
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public BytesWithFloatBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.logging.BytesWithFloat parsedMessage = null;
    try {
      parsedMessage = BytesWithFloat.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.logging.BytesWithFloat) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // optional bytes name = 1;
  private com.google.protobuf.ByteString name_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes name = 1;</code>
   */
  public boolean hasName() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional bytes name = 1;</code>
   */
  public com.google.protobuf.ByteString getName() {
    return name_;
  }
  /**
   * <code>optional bytes name = 1;</code>
   */
  public BytesWithFloatBuilder setName(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    name_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes name = 1;</code>
   */
  public BytesWithFloatBuilder clearName() {
    bitField0_ = (bitField0_ & ~0x00000001);
    name_ = BytesWithFloat.getDefaultInstance().getName();
    
    return this;
  }

  // optional float percentage = 2;
  private float percentage_ ;
  /**
   * <code>optional float percentage = 2;</code>
   */
  public boolean hasPercentage() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional float percentage = 2;</code>
   */
  public float getPercentage() {
    return percentage_;
  }
  /**
   * <code>optional float percentage = 2;</code>
   */
  public BytesWithFloatBuilder setPercentage(float value) {
    bitField0_ |= 0x00000002;
    percentage_ = value;
    
    return this;
  }
  /**
   * <code>optional float percentage = 2;</code>
   */
  public BytesWithFloatBuilder clearPercentage() {
    bitField0_ = (bitField0_ & ~0x00000002);
    percentage_ = 0F;
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:logging.BytesWithFloat)
}
