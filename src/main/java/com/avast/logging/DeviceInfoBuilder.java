package com.avast.logging;

public final class DeviceInfoBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.logging.DeviceInfo, DeviceInfoBuilder>
    implements com.avast.logging.DeviceInfoOrBuilder {
  // Construct using com.avast.logging.DeviceInfo.newBuilder()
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
    firstValue_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000001);
    secondValue_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000002);
    thirdValue_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000004);
    fourthValue_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000008);
    fifthValue_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000010);
    return this;
  }

  public DeviceInfoBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.logging.DeviceInfo getDefaultInstanceForType() {
    return com.avast.logging.DeviceInfo.getDefaultInstance();
  }

  public com.avast.logging.DeviceInfo build() {
    com.avast.logging.DeviceInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.logging.DeviceInfo buildPartial() {
    com.avast.logging.DeviceInfo result = new com.avast.logging.DeviceInfo(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.firstValue_ = firstValue_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.secondValue_ = secondValue_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.thirdValue_ = thirdValue_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.fourthValue_ = fourthValue_;
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000010;
    }
    result.fifthValue_ = fifthValue_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public DeviceInfoBuilder mergeFrom(com.avast.logging.DeviceInfo other) {
    if (other == com.avast.logging.DeviceInfo.getDefaultInstance()) return this;
    if (other.hasFirstValue()) {
      setFirstValue(other.getFirstValue());
    }
    if (other.hasSecondValue()) {
      setSecondValue(other.getSecondValue());
    }
    if (other.hasThirdValue()) {
      setThirdValue(other.getThirdValue());
    }
    if (other.hasFourthValue()) {
      setFourthValue(other.getFourthValue());
    }
    if (other.hasFifthValue()) {
      setFifthValue(other.getFifthValue());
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
    com.avast.logging.DeviceInfo parsedMessage = null;
    try {
      parsedMessage = DeviceInfo.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.logging.DeviceInfo) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // optional bytes first_value = 1;
  private com.google.protobuf.ByteString firstValue_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes first_value = 1;</code>
   */
  public boolean hasFirstValue() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional bytes first_value = 1;</code>
   */
  public com.google.protobuf.ByteString getFirstValue() {
    return firstValue_;
  }
  /**
   * <code>optional bytes first_value = 1;</code>
   */
  public DeviceInfoBuilder setFirstValue(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    firstValue_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes first_value = 1;</code>
   */
  public DeviceInfoBuilder clearFirstValue() {
    bitField0_ = (bitField0_ & ~0x00000001);
    firstValue_ = DeviceInfo.getDefaultInstance().getFirstValue();
    
    return this;
  }

  // optional bytes second_value = 2;
  private com.google.protobuf.ByteString secondValue_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes second_value = 2;</code>
   */
  public boolean hasSecondValue() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional bytes second_value = 2;</code>
   */
  public com.google.protobuf.ByteString getSecondValue() {
    return secondValue_;
  }
  /**
   * <code>optional bytes second_value = 2;</code>
   */
  public DeviceInfoBuilder setSecondValue(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    secondValue_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes second_value = 2;</code>
   */
  public DeviceInfoBuilder clearSecondValue() {
    bitField0_ = (bitField0_ & ~0x00000002);
    secondValue_ = DeviceInfo.getDefaultInstance().getSecondValue();
    
    return this;
  }

  // optional bytes third_value = 3;
  private com.google.protobuf.ByteString thirdValue_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes third_value = 3;</code>
   */
  public boolean hasThirdValue() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional bytes third_value = 3;</code>
   */
  public com.google.protobuf.ByteString getThirdValue() {
    return thirdValue_;
  }
  /**
   * <code>optional bytes third_value = 3;</code>
   */
  public DeviceInfoBuilder setThirdValue(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000004;
    thirdValue_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes third_value = 3;</code>
   */
  public DeviceInfoBuilder clearThirdValue() {
    bitField0_ = (bitField0_ & ~0x00000004);
    thirdValue_ = DeviceInfo.getDefaultInstance().getThirdValue();
    
    return this;
  }

  // optional bytes fourth_value = 4;
  private com.google.protobuf.ByteString fourthValue_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes fourth_value = 4;</code>
   */
  public boolean hasFourthValue() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional bytes fourth_value = 4;</code>
   */
  public com.google.protobuf.ByteString getFourthValue() {
    return fourthValue_;
  }
  /**
   * <code>optional bytes fourth_value = 4;</code>
   */
  public DeviceInfoBuilder setFourthValue(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000008;
    fourthValue_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes fourth_value = 4;</code>
   */
  public DeviceInfoBuilder clearFourthValue() {
    bitField0_ = (bitField0_ & ~0x00000008);
    fourthValue_ = DeviceInfo.getDefaultInstance().getFourthValue();
    
    return this;
  }

  // optional bytes fifth_value = 5;
  private com.google.protobuf.ByteString fifthValue_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes fifth_value = 5;</code>
   */
  public boolean hasFifthValue() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional bytes fifth_value = 5;</code>
   */
  public com.google.protobuf.ByteString getFifthValue() {
    return fifthValue_;
  }
  /**
   * <code>optional bytes fifth_value = 5;</code>
   */
  public DeviceInfoBuilder setFifthValue(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000010;
    fifthValue_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes fifth_value = 5;</code>
   */
  public DeviceInfoBuilder clearFifthValue() {
    bitField0_ = (bitField0_ & ~0x00000010);
    fifthValue_ = DeviceInfo.getDefaultInstance().getFifthValue();
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:logging.DeviceInfo)
}
