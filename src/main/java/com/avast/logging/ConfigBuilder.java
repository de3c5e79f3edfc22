package com.avast.logging;

public final class ConfigBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.logging.Config, ConfigBuilder>
    implements com.avast.logging.ConfigOrBuilder {
  // Construct using com.avast.logging.Config.newBuilder()
  private ConfigBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static ConfigBuilder create() {
    return new ConfigBuilder();
  }

  public ConfigBuilder clear() {
    super.clear();
    edition_ = com.avast.logging.ProductEdition.SIMPLE_FREE;
    bitField0_ = (bitField0_ & ~0x00000001);
    payload_ = com.avast.logging.Payload.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }

  public ConfigBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.logging.Config getDefaultInstanceForType() {
    return com.avast.logging.Config.getDefaultInstance();
  }

  public com.avast.logging.Config build() {
    com.avast.logging.Config result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.logging.Config buildPartial() {
    com.avast.logging.Config result = new com.avast.logging.Config(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.edition_ = edition_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.payload_ = payload_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public ConfigBuilder mergeFrom(com.avast.logging.Config other) {
    if (other == com.avast.logging.Config.getDefaultInstance()) return this;
    if (other.hasEdition()) {
      setEdition(other.getEdition());
    }
    if (other.hasPayload()) {
      mergePayload(other.getPayload());
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public ConfigBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.logging.Config parsedMessage = null;
    try {
      parsedMessage = Config.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.logging.Config) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // optional .logging.ProductEdition edition = 1;
  private com.avast.logging.ProductEdition edition_ = com.avast.logging.ProductEdition.SIMPLE_FREE;
  /**
   * <code>optional .logging.ProductEdition edition = 1;</code>
   */
  public boolean hasEdition() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional .logging.ProductEdition edition = 1;</code>
   */
  public com.avast.logging.ProductEdition getEdition() {
    return edition_;
  }
  /**
   * <code>optional .logging.ProductEdition edition = 1;</code>
   */
  public ConfigBuilder setEdition(com.avast.logging.ProductEdition value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
    edition_ = value;
    
    return this;
  }
  /**
   * <code>optional .logging.ProductEdition edition = 1;</code>
   */
  public ConfigBuilder clearEdition() {
    bitField0_ = (bitField0_ & ~0x00000001);
    edition_ = com.avast.logging.ProductEdition.SIMPLE_FREE;
    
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
  public ConfigBuilder setPayload(com.avast.logging.Payload value) {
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
  public ConfigBuilder setPayload(
      PayloadBuilder builderForValue) {
    payload_ = builderForValue.build();

    bitField0_ |= 0x00000002;
    return this;
  }
  /**
   * <code>optional .logging.Payload payload = 2;</code>
   */
  public ConfigBuilder mergePayload(com.avast.logging.Payload value) {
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
  public ConfigBuilder clearPayload() {
    payload_ = com.avast.logging.Payload.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }

  // @@protoc_insertion_point(builder_scope:logging.Config)
}
