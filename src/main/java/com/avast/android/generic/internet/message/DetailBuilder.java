package com.avast.android.generic.internet.message;

public final class DetailBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.android.generic.internet.message.SettingsMessage, DetailBuilder>
    implements com.avast.android.generic.internet.message.SettingsMessageOrBuilder {
  // Construct using com.avast.android.generic.internet.message.SettingsMessage.newBuilder()
  private DetailBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static DetailBuilder create() {
    return new DetailBuilder();
  }

  public DetailBuilder clear() {
    super.clear();
    keyName_ = "";
    bitField0_ = (bitField0_ & ~0x00000001);
    keyValue_ = "";
    bitField0_ = (bitField0_ & ~0x00000002);
    keyHash_ = "";
    bitField0_ = (bitField0_ & ~0x00000004);
    enabled_ = false;
    bitField0_ = (bitField0_ & ~0x00000008);
    forced_ = false;
    bitField0_ = (bitField0_ & ~0x00000010);
    active_ = false;
    bitField0_ = (bitField0_ & ~0x00000020);
    extra_ = "";
    bitField0_ = (bitField0_ & ~0x00000040);
    return this;
  }

  public DetailBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.android.generic.internet.message.SettingsMessage getDefaultInstanceForType() {
    return com.avast.android.generic.internet.message.SettingsMessage.getDefaultInstance();
  }

  public com.avast.android.generic.internet.message.SettingsMessage build() {
    com.avast.android.generic.internet.message.SettingsMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.android.generic.internet.message.SettingsMessage buildPartial() {
    com.avast.android.generic.internet.message.SettingsMessage result = new com.avast.android.generic.internet.message.SettingsMessage(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.keyName = keyName_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.keyValue = keyValue_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.keyHash = keyHash_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.enabled = enabled_;
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000010;
    }
    result.forced = forced_;
    if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
      to_bitField0_ |= 0x00000020;
    }
    result.active = active_;
    if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
      to_bitField0_ |= 0x00000040;
    }
    result.extra = extra_;
    result.bitField = to_bitField0_;
    return result;
  }

  public DetailBuilder mergeFrom(com.avast.android.generic.internet.message.SettingsMessage other) {
    if (other == com.avast.android.generic.internet.message.SettingsMessage.getDefaultInstance()) return this;
    if (other.hasKeyName()) {
      bitField0_ |= 0x00000001;
      keyName_ = other.keyName;
      
    }
    if (other.hasKeyValue()) {
      bitField0_ |= 0x00000002;
      keyValue_ = other.keyValue;
      
    }
    if (other.hasKeyHash()) {
      bitField0_ |= 0x00000004;
      keyHash_ = other.keyHash;
      
    }
    if (other.hasEnabled()) {
      setEnabled(other.getEnabled());
    }
    if (other.hasForced()) {
      setForced(other.getForced());
    }
    if (other.hasActive()) {
      setActive(other.getActive());
    }
    if (other.hasExtra()) {
      bitField0_ |= 0x00000040;
      extra_ = other.extra;
      
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public DetailBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.android.generic.internet.message.SettingsMessage parsedMessage = null;
    try {
      parsedMessage = SettingsMessage.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.android.generic.internet.message.SettingsMessage) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // optional string key_name = 1;
  private java.lang.Object keyName_ = "";
  /**
   * <code>optional string key_name = 1;</code>
   */
  public boolean hasKeyName() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional string key_name = 1;</code>
   */
  public java.lang.String getKeyName() {
    java.lang.Object ref = keyName_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      keyName_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string key_name = 1;</code>
   */
  public com.google.protobuf.ByteString
      getKeyNameBytes() {
    java.lang.Object ref = keyName_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      keyName_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string key_name = 1;</code>
   */
  public DetailBuilder setKeyName(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    keyName_ = value;
    
    return this;
  }
  /**
   * <code>optional string key_name = 1;</code>
   */
  public DetailBuilder clearKeyName() {
    bitField0_ = (bitField0_ & ~0x00000001);
    keyName_ = "";
    
    return this;
  }
  /**
   * <code>optional string key_name = 1;</code>
   */
  public DetailBuilder setKeyNameBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    keyName_ = value;
    
    return this;
  }

  // optional string key_value = 2;
  private java.lang.Object keyValue_ = "";
  /**
   * <code>optional string key_value = 2;</code>
   */
  public boolean hasKeyValue() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional string key_value = 2;</code>
   */
  public java.lang.String getKeyValue() {
    java.lang.Object ref = keyValue_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      keyValue_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string key_value = 2;</code>
   */
  public com.google.protobuf.ByteString
      getKeyValueBytes() {
    java.lang.Object ref = keyValue_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      keyValue_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string key_value = 2;</code>
   */
  public DetailBuilder setKeyValue(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    keyValue_ = value;
    
    return this;
  }
  /**
   * <code>optional string key_value = 2;</code>
   */
  public DetailBuilder clearKeyValue() {
    bitField0_ = (bitField0_ & ~0x00000002);
    keyValue_ = "";
    
    return this;
  }
  /**
   * <code>optional string key_value = 2;</code>
   */
  public DetailBuilder setKeyValueBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    keyValue_ = value;
    
    return this;
  }

  // optional string key_hash = 3;
  private java.lang.Object keyHash_ = "";
  /**
   * <code>optional string key_hash = 3;</code>
   */
  public boolean hasKeyHash() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional string key_hash = 3;</code>
   */
  public java.lang.String getKeyHash() {
    java.lang.Object ref = keyHash_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      keyHash_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string key_hash = 3;</code>
   */
  public com.google.protobuf.ByteString
      getKeyHashBytes() {
    java.lang.Object ref = keyHash_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      keyHash_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string key_hash = 3;</code>
   */
  public DetailBuilder setKeyHash(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000004;
    keyHash_ = value;
    
    return this;
  }
  /**
   * <code>optional string key_hash = 3;</code>
   */
  public DetailBuilder clearKeyHash() {
    bitField0_ = (bitField0_ & ~0x00000004);
    keyHash_ = "";
    
    return this;
  }
  /**
   * <code>optional string key_hash = 3;</code>
   */
  public DetailBuilder setKeyHashBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000004;
    keyHash_ = value;
    
    return this;
  }

  // optional bool enabled = 4;
  private boolean enabled_ ;
  /**
   * <code>optional bool enabled = 4;</code>
   */
  public boolean hasEnabled() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional bool enabled = 4;</code>
   */
  public boolean getEnabled() {
    return enabled_;
  }
  /**
   * <code>optional bool enabled = 4;</code>
   */
  public DetailBuilder setEnabled(boolean value) {
    bitField0_ |= 0x00000008;
    enabled_ = value;
    
    return this;
  }
  /**
   * <code>optional bool enabled = 4;</code>
   */
  public DetailBuilder clearEnabled() {
    bitField0_ = (bitField0_ & ~0x00000008);
    enabled_ = false;
    
    return this;
  }

  // optional bool forced = 5;
  private boolean forced_ ;
  /**
   * <code>optional bool forced = 5;</code>
   */
  public boolean hasForced() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional bool forced = 5;</code>
   */
  public boolean getForced() {
    return forced_;
  }
  /**
   * <code>optional bool forced = 5;</code>
   */
  public DetailBuilder setForced(boolean value) {
    bitField0_ |= 0x00000010;
    forced_ = value;
    
    return this;
  }
  /**
   * <code>optional bool forced = 5;</code>
   */
  public DetailBuilder clearForced() {
    bitField0_ = (bitField0_ & ~0x00000010);
    forced_ = false;
    
    return this;
  }

  // optional bool active = 6;
  private boolean active_ ;
  /**
   * <code>optional bool active = 6;</code>
   */
  public boolean hasActive() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <code>optional bool active = 6;</code>
   */
  public boolean getActive() {
    return active_;
  }
  /**
   * <code>optional bool active = 6;</code>
   */
  public DetailBuilder setActive(boolean value) {
    bitField0_ |= 0x00000020;
    active_ = value;
    
    return this;
  }
  /**
   * <code>optional bool active = 6;</code>
   */
  public DetailBuilder clearActive() {
    bitField0_ = (bitField0_ & ~0x00000020);
    active_ = false;
    
    return this;
  }

  // optional string extra = 7;
  private java.lang.Object extra_ = "";
  /**
   * <code>optional string extra = 7;</code>
   */
  public boolean hasExtra() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  /**
   * <code>optional string extra = 7;</code>
   */
  public java.lang.String getExtra() {
    java.lang.Object ref = extra_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      extra_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string extra = 7;</code>
   */
  public com.google.protobuf.ByteString
      getExtraBytes() {
    java.lang.Object ref = extra_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      extra_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string extra = 7;</code>
   */
  public DetailBuilder setExtra(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000040;
    extra_ = value;
    
    return this;
  }
  /**
   * <code>optional string extra = 7;</code>
   */
  public DetailBuilder clearExtra() {
    bitField0_ = (bitField0_ & ~0x00000040);
    extra_ = "";
    
    return this;
  }
  /**
   * <code>optional string extra = 7;</code>
   */
  public DetailBuilder setExtraBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000040;
    extra_ = value;
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:internet.message.SettingsMessage)
}
