package com.avast.logging;

public final class PayloadExtraBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.logging.PayloadExtra, PayloadExtraBuilder>
    implements com.avast.logging.PayloadExtraOrBuilder {
  // Construct using com.avast.logging.PayloadExtra.newBuilder()
  private PayloadExtraBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static PayloadExtraBuilder create() {
    return new PayloadExtraBuilder();
  }

  public PayloadExtraBuilder clear() {
    super.clear();
    payload_ = com.avast.logging.Payload.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }

  public PayloadExtraBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.logging.PayloadExtra getDefaultInstanceForType() {
    return com.avast.logging.PayloadExtra.getDefaultInstance();
  }

  public com.avast.logging.PayloadExtra build() {
    com.avast.logging.PayloadExtra result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.logging.PayloadExtra buildPartial() {
    com.avast.logging.PayloadExtra result = new com.avast.logging.PayloadExtra(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.payload_ = payload_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public PayloadExtraBuilder mergeFrom(com.avast.logging.PayloadExtra other) {
    if (other == com.avast.logging.PayloadExtra.getDefaultInstance()) return this;
    if (other.hasPayload()) {
      mergePayload(other.getPayload());
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public PayloadExtraBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.logging.PayloadExtra parsedMessage = null;
    try {
      parsedMessage = PayloadExtra.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.logging.PayloadExtra) e.getUnfinishedMessage();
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
  public PayloadExtraBuilder setPayload(com.avast.logging.Payload value) {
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
  public PayloadExtraBuilder setPayload(
      PayloadBuilder builderForValue) {
    payload_ = builderForValue.build();

    bitField0_ |= 0x00000001;
    return this;
  }
  /**
   * <code>optional .logging.Payload payload = 1;</code>
   */
  public PayloadExtraBuilder mergePayload(com.avast.logging.Payload value) {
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
  public PayloadExtraBuilder clearPayload() {
    payload_ = com.avast.logging.Payload.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }

  // @@protoc_insertion_point(builder_scope:logging.PayloadExtra)
}
