package com.avast.logging;

public final class EnvelopeBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.logging.Envelope, EnvelopeBuilder>
    implements com.avast.logging.EnvelopeOrBuilder {
  // Construct using com.avast.logging.Envelope.newBuilder()
  private EnvelopeBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static EnvelopeBuilder create() {
    return new EnvelopeBuilder();
  }

  public EnvelopeBuilder clear() {
    super.clear();
    firstValue_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000001);
    secondValue_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000002);
    header_ = com.avast.logging.DeviceInfo.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00000004);
    body_ = com.avast.logging.BytePairMessage.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00000008);
    thirdValue_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000010);
    fourthValue_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000020);
    return this;
  }

  public EnvelopeBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.logging.Envelope getDefaultInstanceForType() {
    return com.avast.logging.Envelope.getDefaultInstance();
  }

  public com.avast.logging.Envelope build() {
    com.avast.logging.Envelope result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.logging.Envelope buildPartial() {
    com.avast.logging.Envelope result = new com.avast.logging.Envelope(this);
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
    result.header_ = header_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.body_ = body_;
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000010;
    }
    result.thirdValue_ = thirdValue_;
    if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
      to_bitField0_ |= 0x00000020;
    }
    result.fourthValue_ = fourthValue_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public EnvelopeBuilder mergeFrom(com.avast.logging.Envelope other) {
    if (other == com.avast.logging.Envelope.getDefaultInstance()) return this;
    if (other.hasFirstValue()) {
      setFirstValue(other.getFirstValue());
    }
    if (other.hasSecondValue()) {
      setSecondValue(other.getSecondValue());
    }
    if (other.hasHeader()) {
      mergeHeader(other.getHeader());
    }
    if (other.hasBody()) {
      mergeBody(other.getBody());
    }
    if (other.hasThirdValue()) {
      setThirdValue(other.getThirdValue());
    }
    if (other.hasFourthValue()) {
      setFourthValue(other.getFourthValue());
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public EnvelopeBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.logging.Envelope parsedMessage = null;
    try {
      parsedMessage = Envelope.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.logging.Envelope) e.getUnfinishedMessage();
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
  public EnvelopeBuilder setFirstValue(com.google.protobuf.ByteString value) {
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
  public EnvelopeBuilder clearFirstValue() {
    bitField0_ = (bitField0_ & ~0x00000001);
    firstValue_ = Envelope.getDefaultInstance().getFirstValue();
    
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
  public EnvelopeBuilder setSecondValue(com.google.protobuf.ByteString value) {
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
  public EnvelopeBuilder clearSecondValue() {
    bitField0_ = (bitField0_ & ~0x00000002);
    secondValue_ = Envelope.getDefaultInstance().getSecondValue();
    
    return this;
  }

  // optional .logging.DeviceInfo header = 3;
  private com.avast.logging.DeviceInfo header_ = com.avast.logging.DeviceInfo.getDefaultInstance();
  /**
   * <code>optional .logging.DeviceInfo header = 3;</code>
   */
  public boolean hasHeader() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional .logging.DeviceInfo header = 3;</code>
   */
  public com.avast.logging.DeviceInfo getHeader() {
    return header_;
  }
  /**
   * <code>optional .logging.DeviceInfo header = 3;</code>
   */
  public EnvelopeBuilder setHeader(com.avast.logging.DeviceInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    header_ = value;

    bitField0_ |= 0x00000004;
    return this;
  }
  /**
   * <code>optional .logging.DeviceInfo header = 3;</code>
   */
  public EnvelopeBuilder setHeader(
      DeviceInfoBuilder builderForValue) {
    header_ = builderForValue.build();

    bitField0_ |= 0x00000004;
    return this;
  }
  /**
   * <code>optional .logging.DeviceInfo header = 3;</code>
   */
  public EnvelopeBuilder mergeHeader(com.avast.logging.DeviceInfo value) {
    if (((bitField0_ & 0x00000004) == 0x00000004) &&
        header_ != com.avast.logging.DeviceInfo.getDefaultInstance()) {
      header_ =
        com.avast.logging.DeviceInfo.newBuilder(header_).mergeFrom(value).buildPartial();
    } else {
      header_ = value;
    }

    bitField0_ |= 0x00000004;
    return this;
  }
  /**
   * <code>optional .logging.DeviceInfo header = 3;</code>
   */
  public EnvelopeBuilder clearHeader() {
    header_ = com.avast.logging.DeviceInfo.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00000004);
    return this;
  }

  // optional .logging.BytePairMessage body = 4;
  private com.avast.logging.BytePairMessage body_ = com.avast.logging.BytePairMessage.getDefaultInstance();
  /**
   * <code>optional .logging.BytePairMessage body = 4;</code>
   */
  public boolean hasBody() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional .logging.BytePairMessage body = 4;</code>
   */
  public com.avast.logging.BytePairMessage getBody() {
    return body_;
  }
  /**
   * <code>optional .logging.BytePairMessage body = 4;</code>
   */
  public EnvelopeBuilder setBody(com.avast.logging.BytePairMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    body_ = value;

    bitField0_ |= 0x00000008;
    return this;
  }
  /**
   * <code>optional .logging.BytePairMessage body = 4;</code>
   */
  public EnvelopeBuilder setBody(
      BytePairBuilder builderForValue) {
    body_ = builderForValue.build();

    bitField0_ |= 0x00000008;
    return this;
  }
  /**
   * <code>optional .logging.BytePairMessage body = 4;</code>
   */
  public EnvelopeBuilder mergeBody(com.avast.logging.BytePairMessage value) {
    if (((bitField0_ & 0x00000008) == 0x00000008) &&
        body_ != com.avast.logging.BytePairMessage.getDefaultInstance()) {
      body_ =
        com.avast.logging.BytePairMessage.newBuilder(body_).mergeFrom(value).buildPartial();
    } else {
      body_ = value;
    }

    bitField0_ |= 0x00000008;
    return this;
  }
  /**
   * <code>optional .logging.BytePairMessage body = 4;</code>
   */
  public EnvelopeBuilder clearBody() {
    body_ = com.avast.logging.BytePairMessage.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00000008);
    return this;
  }

  // optional bytes third_value = 5;
  private com.google.protobuf.ByteString thirdValue_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes third_value = 5;</code>
   */
  public boolean hasThirdValue() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional bytes third_value = 5;</code>
   */
  public com.google.protobuf.ByteString getThirdValue() {
    return thirdValue_;
  }
  /**
   * <code>optional bytes third_value = 5;</code>
   */
  public EnvelopeBuilder setThirdValue(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000010;
    thirdValue_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes third_value = 5;</code>
   */
  public EnvelopeBuilder clearThirdValue() {
    bitField0_ = (bitField0_ & ~0x00000010);
    thirdValue_ = Envelope.getDefaultInstance().getThirdValue();
    
    return this;
  }

  // optional bytes fourth_value = 6;
  private com.google.protobuf.ByteString fourthValue_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes fourth_value = 6;</code>
   */
  public boolean hasFourthValue() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <code>optional bytes fourth_value = 6;</code>
   */
  public com.google.protobuf.ByteString getFourthValue() {
    return fourthValue_;
  }
  /**
   * <code>optional bytes fourth_value = 6;</code>
   */
  public EnvelopeBuilder setFourthValue(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000020;
    fourthValue_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes fourth_value = 6;</code>
   */
  public EnvelopeBuilder clearFourthValue() {
    bitField0_ = (bitField0_ & ~0x00000020);
    fourthValue_ = Envelope.getDefaultInstance().getFourthValue();
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:logging.Envelope)
}
