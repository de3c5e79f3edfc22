package com.avast.logging;

public final class RestoreException extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.logging.Envelope2, RestoreException>
    implements com.avast.logging.EnvelopeOrBuilder2 {
  // Construct using com.avast.logging.Envelope2.newBuilder()
  private RestoreException() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static RestoreException create() {
    return new RestoreException();
  }

  public RestoreException clear() {
    super.clear();
    config_ = com.avast.logging.ConfigMessage.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00000001);
    settings_ = com.avast.logging.Blob.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00000002);
    profile_ = com.avast.logging.Empty.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00000004);
    ping_ = com.avast.logging.Ping.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00000008);
    metadata_ = com.avast.logging.Chunk.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00000010);
    return this;
  }

  public RestoreException clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.logging.Envelope2 getDefaultInstanceForType() {
    return com.avast.logging.Envelope2.getDefaultInstance();
  }

  public com.avast.logging.Envelope2 build() {
    com.avast.logging.Envelope2 result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.logging.Envelope2 buildPartial() {
    com.avast.logging.Envelope2 result = new com.avast.logging.Envelope2(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.config = config_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.settings = settings_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.profile = profile_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.ping = ping_;
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000010;
    }
    result.metadata = metadata_;
    result.bitField0 = to_bitField0_;
    return result;
  }

  public RestoreException mergeFrom(com.avast.logging.Envelope2 other) {
    if (other == com.avast.logging.Envelope2.getDefaultInstance()) return this;
    if (other.hasConfig()) {
      mergeConfig(other.getConfig());
    }
    if (other.hasSettings()) {
      mergeSettings(other.getSettings());
    }
    if (other.hasProfile()) {
      mergeProfile(other.getProfile());
    }
    if (other.hasPing()) {
      mergePing(other.getPing());
    }
    if (other.hasMetadata()) {
      mergeMetadata(other.getMetadata());
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public RestoreException mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.logging.Envelope2 parsedMessage = null;
    try {
      parsedMessage = Envelope2.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.logging.Envelope2) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // optional .logging.ConfigMessage config = 2;
  private com.avast.logging.ConfigMessage config_ = com.avast.logging.ConfigMessage.getDefaultInstance();
  /**
   * <code>optional .logging.ConfigMessage config = 2;</code>
   */
  public boolean hasConfig() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional .logging.ConfigMessage config = 2;</code>
   */
  public com.avast.logging.ConfigMessage getConfig() {
    return config_;
  }
  /**
   * <code>optional .logging.ConfigMessage config = 2;</code>
   */
  public RestoreException setConfig(com.avast.logging.ConfigMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    config_ = value;

    bitField0_ |= 0x00000001;
    return this;
  }
  /**
   * <code>optional .logging.ConfigMessage config = 2;</code>
   */
  public RestoreException setConfig(
      ConfigMessageBuilder builderForValue) {
    config_ = builderForValue.build();

    bitField0_ |= 0x00000001;
    return this;
  }
  /**
   * <code>optional .logging.ConfigMessage config = 2;</code>
   */
  public RestoreException mergeConfig(com.avast.logging.ConfigMessage value) {
    if (((bitField0_ & 0x00000001) == 0x00000001) &&
        config_ != com.avast.logging.ConfigMessage.getDefaultInstance()) {
      config_ =
        com.avast.logging.ConfigMessage.newBuilder(config_).mergeFrom(value).buildPartial();
    } else {
      config_ = value;
    }

    bitField0_ |= 0x00000001;
    return this;
  }
  /**
   * <code>optional .logging.ConfigMessage config = 2;</code>
   */
  public RestoreException clearConfig() {
    config_ = com.avast.logging.ConfigMessage.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }

  // optional .logging.Blob settings = 3;
  private com.avast.logging.Blob settings_ = com.avast.logging.Blob.getDefaultInstance();
  /**
   * <code>optional .logging.Blob settings = 3;</code>
   */
  public boolean hasSettings() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional .logging.Blob settings = 3;</code>
   */
  public com.avast.logging.Blob getSettings() {
    return settings_;
  }
  /**
   * <code>optional .logging.Blob settings = 3;</code>
   */
  public RestoreException setSettings(com.avast.logging.Blob value) {
    if (value == null) {
      throw new NullPointerException();
    }
    settings_ = value;

    bitField0_ |= 0x00000002;
    return this;
  }
  /**
   * <code>optional .logging.Blob settings = 3;</code>
   */
  public RestoreException setSettings(
      BlobBuilder builderForValue) {
    settings_ = builderForValue.build();

    bitField0_ |= 0x00000002;
    return this;
  }
  /**
   * <code>optional .logging.Blob settings = 3;</code>
   */
  public RestoreException mergeSettings(com.avast.logging.Blob value) {
    if (((bitField0_ & 0x00000002) == 0x00000002) &&
        settings_ != com.avast.logging.Blob.getDefaultInstance()) {
      settings_ =
        com.avast.logging.Blob.newBuilder(settings_).mergeFrom(value).buildPartial();
    } else {
      settings_ = value;
    }

    bitField0_ |= 0x00000002;
    return this;
  }
  /**
   * <code>optional .logging.Blob settings = 3;</code>
   */
  public RestoreException clearSettings() {
    settings_ = com.avast.logging.Blob.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }

  // optional .logging.Empty profile = 4;
  private com.avast.logging.Empty profile_ = com.avast.logging.Empty.getDefaultInstance();
  /**
   * <code>optional .logging.Empty profile = 4;</code>
   */
  public boolean hasProfile() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional .logging.Empty profile = 4;</code>
   */
  public com.avast.logging.Empty getProfile() {
    return profile_;
  }
  /**
   * <code>optional .logging.Empty profile = 4;</code>
   */
  public RestoreException setProfile(com.avast.logging.Empty value) {
    if (value == null) {
      throw new NullPointerException();
    }
    profile_ = value;

    bitField0_ |= 0x00000004;
    return this;
  }
  /**
   * <code>optional .logging.Empty profile = 4;</code>
   */
  public RestoreException setProfile(
      EmptyBuilder builderForValue) {
    profile_ = builderForValue.build();

    bitField0_ |= 0x00000004;
    return this;
  }
  /**
   * <code>optional .logging.Empty profile = 4;</code>
   */
  public RestoreException mergeProfile(com.avast.logging.Empty value) {
    if (((bitField0_ & 0x00000004) == 0x00000004) &&
        profile_ != com.avast.logging.Empty.getDefaultInstance()) {
      profile_ =
        com.avast.logging.Empty.newBuilder(profile_).mergeFrom(value).buildPartial();
    } else {
      profile_ = value;
    }

    bitField0_ |= 0x00000004;
    return this;
  }
  /**
   * <code>optional .logging.Empty profile = 4;</code>
   */
  public RestoreException clearProfile() {
    profile_ = com.avast.logging.Empty.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00000004);
    return this;
  }

  // optional .logging.Ping ping = 5;
  private com.avast.logging.Ping ping_ = com.avast.logging.Ping.getDefaultInstance();
  /**
   * <code>optional .logging.Ping ping = 5;</code>
   */
  public boolean hasPing() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional .logging.Ping ping = 5;</code>
   */
  public com.avast.logging.Ping getPing() {
    return ping_;
  }
  /**
   * <code>optional .logging.Ping ping = 5;</code>
   */
  public RestoreException setPing(com.avast.logging.Ping value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ping_ = value;

    bitField0_ |= 0x00000008;
    return this;
  }
  /**
   * <code>optional .logging.Ping ping = 5;</code>
   */
  public RestoreException setPing(
      PingBuilder builderForValue) {
    ping_ = builderForValue.build();

    bitField0_ |= 0x00000008;
    return this;
  }
  /**
   * <code>optional .logging.Ping ping = 5;</code>
   */
  public RestoreException mergePing(com.avast.logging.Ping value) {
    if (((bitField0_ & 0x00000008) == 0x00000008) &&
        ping_ != com.avast.logging.Ping.getDefaultInstance()) {
      ping_ =
        com.avast.logging.Ping.newBuilder(ping_).mergeFrom(value).buildPartial();
    } else {
      ping_ = value;
    }

    bitField0_ |= 0x00000008;
    return this;
  }
  /**
   * <code>optional .logging.Ping ping = 5;</code>
   */
  public RestoreException clearPing() {
    ping_ = com.avast.logging.Ping.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00000008);
    return this;
  }

  // optional .logging.Chunk metadata = 6;
  private com.avast.logging.Chunk metadata_ = com.avast.logging.Chunk.getDefaultInstance();
  /**
   * <code>optional .logging.Chunk metadata = 6;</code>
   */
  public boolean hasMetadata() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional .logging.Chunk metadata = 6;</code>
   */
  public com.avast.logging.Chunk getMetadata() {
    return metadata_;
  }
  /**
   * <code>optional .logging.Chunk metadata = 6;</code>
   */
  public RestoreException setMetadata(com.avast.logging.Chunk value) {
    if (value == null) {
      throw new NullPointerException();
    }
    metadata_ = value;

    bitField0_ |= 0x00000010;
    return this;
  }
  /**
   * <code>optional .logging.Chunk metadata = 6;</code>
   */
  public RestoreException setMetadata(
      ChunkBuilder builderForValue) {
    metadata_ = builderForValue.build();

    bitField0_ |= 0x00000010;
    return this;
  }
  /**
   * <code>optional .logging.Chunk metadata = 6;</code>
   */
  public RestoreException mergeMetadata(com.avast.logging.Chunk value) {
    if (((bitField0_ & 0x00000010) == 0x00000010) &&
        metadata_ != com.avast.logging.Chunk.getDefaultInstance()) {
      metadata_ =
        com.avast.logging.Chunk.newBuilder(metadata_).mergeFrom(value).buildPartial();
    } else {
      metadata_ = value;
    }

    bitField0_ |= 0x00000010;
    return this;
  }
  /**
   * <code>optional .logging.Chunk metadata = 6;</code>
   */
  public RestoreException clearMetadata() {
    metadata_ = com.avast.logging.Chunk.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00000010);
    return this;
  }

  // @@protoc_insertion_point(builder_scope:logging.Envelope2)
}
