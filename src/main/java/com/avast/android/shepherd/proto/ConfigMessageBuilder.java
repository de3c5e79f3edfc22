package com.avast.android.shepherd.proto;

public final class ConfigMessageBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.android.shepherd.proto.ConfigMessage, ConfigMessageBuilder>
    implements com.avast.android.shepherd.proto.ConfigMessageOrBuilder {
  // Construct using com.avast.android.shepherd.proto.ConfigMessage.newBuilder()
  private ConfigMessageBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static ConfigMessageBuilder create() {
    return new ConfigMessageBuilder();
  }

  public ConfigMessageBuilder clear() {
    super.clear();
    level_ = 0;
    bitField0_ = (bitField0_ & ~0x00000001);
    payload_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }

  public ConfigMessageBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.android.shepherd.proto.ConfigMessage getDefaultInstanceForType() {
    return com.avast.android.shepherd.proto.ConfigMessage.getDefaultInstance();
  }

  public com.avast.android.shepherd.proto.ConfigMessage build() {
    com.avast.android.shepherd.proto.ConfigMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.android.shepherd.proto.ConfigMessage buildPartial() {
    com.avast.android.shepherd.proto.ConfigMessage result = new com.avast.android.shepherd.proto.ConfigMessage(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.level_ = level_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.payload_ = payload_;
    result.bitField0 = to_bitField0_;
    return result;
  }

  public ConfigMessageBuilder mergeFrom(com.avast.android.shepherd.proto.ConfigMessage other) {
    if (other == com.avast.android.shepherd.proto.ConfigMessage.getDefaultInstance()) return this;
    if (other.hasLevel()) {
      setLevel(other.getLevel());
    }
    if (other.hasPayload()) {
      setPayload(other.getPayload());
    }
    return this;
  }

  public final boolean isInitialized() {
    if (!hasLevel()) {
      
      return false;
    }
    return true;
  }

  public ConfigMessageBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.android.shepherd.proto.ConfigMessage parsedMessage = null;
    try {
      parsedMessage = ConfigMessage.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.android.shepherd.proto.ConfigMessage) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // required int32 level = 1;
  private int level_ ;
  /**
   * <code>required int32 level = 1;</code>
   */
  public boolean hasLevel() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>required int32 level = 1;</code>
   */
  public int getLevel() {
    return level_;
  }
  /**
   * <code>required int32 level = 1;</code>
   */
  public ConfigMessageBuilder setLevel(int value) {
    bitField0_ |= 0x00000001;
    level_ = value;
    
    return this;
  }
  /**
   * <code>required int32 level = 1;</code>
   */
  public ConfigMessageBuilder clearLevel() {
    bitField0_ = (bitField0_ & ~0x00000001);
    level_ = 0;
    
    return this;
  }

  // optional bytes payload = 2;
  private com.google.protobuf.ByteString payload_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes payload = 2;</code>
   */
  public boolean hasPayload() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional bytes payload = 2;</code>
   */
  public com.google.protobuf.ByteString getPayload() {
    return payload_;
  }
  /**
   * <code>optional bytes payload = 2;</code>
   */
  public ConfigMessageBuilder setPayload(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    payload_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes payload = 2;</code>
   */
  public ConfigMessageBuilder clearPayload() {
    bitField0_ = (bitField0_ & ~0x00000002);
    payload_ = ConfigMessage.getDefaultInstance().getPayload();
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:shepherd.ConfigMessage)
}
