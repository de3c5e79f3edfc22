package com.avast.logging;

public final class PayloadDetailsBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.logging.PayloadDetails, PayloadDetailsBuilder>
    implements com.avast.logging.PayloadDetailsOrBuilder {
  // Construct using com.avast.logging.PayloadDetails.newBuilder()
  private PayloadDetailsBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static PayloadDetailsBuilder create() {
    return new PayloadDetailsBuilder();
  }

  public PayloadDetailsBuilder clear() {
    super.clear();
    payload_ = com.avast.logging.Payload.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }

  public PayloadDetailsBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.logging.PayloadDetails getDefaultInstanceForType() {
    return com.avast.logging.PayloadDetails.getDefaultInstance();
  }

  public com.avast.logging.PayloadDetails build() {
    com.avast.logging.PayloadDetails result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.logging.PayloadDetails buildPartial() {
    com.avast.logging.PayloadDetails result = new com.avast.logging.PayloadDetails(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.payload_ = payload_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public PayloadDetailsBuilder mergeFrom(com.avast.logging.PayloadDetails other) {
    if (other == com.avast.logging.PayloadDetails.getDefaultInstance()) return this;
    if (other.hasPayload()) {
      mergePayload(other.getPayload());
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public PayloadDetailsBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.logging.PayloadDetails parsedMessage = null;
    try {
      parsedMessage = PayloadDetails.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.logging.PayloadDetails) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // optional .logging.Payload payload = 1;
  private com.avast.logging.Payload payload_ = com.avast.logging.Payload.getDefaultInstance();
  /**
   * <code>optional .logging.Payload payload = 1;</code>
   */
  public boolean hasPayload() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional .logging.Payload payload = 1;</code>
   */
  public com.avast.logging.Payload getPayload() {
    return payload_;
  }
  /**
   * <code>optional .logging.Payload payload = 1;</code>
   */
  public PayloadDetailsBuilder setPayload(com.avast.logging.Payload value) {
    if (value == null) {
      throw new NullPointerException();
    }
    payload_ = value;

    bitField0_ |= 0x00000001;
    return this;
  }
  /**
   * <code>optional .logging.Payload payload = 1;</code>
   */
  public PayloadDetailsBuilder setPayload(
      PayloadBuilder builderForValue) {
    payload_ = builderForValue.build();

    bitField0_ |= 0x00000001;
    return this;
  }
  /**
   * <code>optional .logging.Payload payload = 1;</code>
   */
  public PayloadDetailsBuilder mergePayload(com.avast.logging.Payload value) {
    if (((bitField0_ & 0x00000001) == 0x00000001) &&
        payload_ != com.avast.logging.Payload.getDefaultInstance()) {
      payload_ =
        com.avast.logging.Payload.newBuilder(payload_).mergeFrom(value).buildPartial();
    } else {
      payload_ = value;
    }

    bitField0_ |= 0x00000001;
    return this;
  }
  /**
   * <code>optional .logging.Payload payload = 1;</code>
   */
  public PayloadDetailsBuilder clearPayload() {
    payload_ = com.avast.logging.Payload.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }

  // @@protoc_insertion_point(builder_scope:logging.PayloadDetails)
}
