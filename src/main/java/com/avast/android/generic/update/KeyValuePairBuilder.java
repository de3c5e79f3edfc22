package com.avast.android.generic.update;

public final class KeyValuePairBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.android.generic.update.KeyValuePair, KeyValuePairBuilder>
    implements com.avast.android.generic.update.KeyValuePairOrBuilder {
  // Construct using com.avast.android.generic.update.KeyValuePair.newBuilder()
  private KeyValuePairBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static KeyValuePairBuilder create() {
    return new KeyValuePairBuilder();
  }

  public KeyValuePairBuilder clear() {
    super.clear();
    key_ = "";
    bitField0_ = (bitField0_ & ~0x00000001);
    value_ = "";
    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }

  public KeyValuePairBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.android.generic.update.KeyValuePair getDefaultInstanceForType() {
    return com.avast.android.generic.update.KeyValuePair.getDefaultInstance();
  }

  public com.avast.android.generic.update.KeyValuePair build() {
    com.avast.android.generic.update.KeyValuePair result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.android.generic.update.KeyValuePair buildPartial() {
    com.avast.android.generic.update.KeyValuePair result = new com.avast.android.generic.update.KeyValuePair(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.key_ = key_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.value_ = value_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public KeyValuePairBuilder mergeFrom(com.avast.android.generic.update.KeyValuePair other) {
    if (other == com.avast.android.generic.update.KeyValuePair.getDefaultInstance()) return this;
    if (other.hasKey()) {
      bitField0_ |= 0x00000001;
      key_ = other.key_;
      
    }
    if (other.hasValue()) {
      bitField0_ |= 0x00000002;
      value_ = other.value_;
      
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public KeyValuePairBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.android.generic.update.KeyValuePair parsedMessage = null;
    try {
      parsedMessage = KeyValuePair.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.android.generic.update.KeyValuePair) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // optional string key = 1;
  private java.lang.Object key_ = "";
  /**
   * <code>optional string key = 1;</code>
   */
  public boolean hasKey() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional string key = 1;</code>
   */
  public java.lang.String getKey() {
    java.lang.Object ref = key_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      key_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string key = 1;</code>
   */
  public com.google.protobuf.ByteString
      getKeyBytes() {
    java.lang.Object ref = key_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      key_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string key = 1;</code>
   */
  public KeyValuePairBuilder setKey(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    key_ = value;
    
    return this;
  }
  /**
   * <code>optional string key = 1;</code>
   */
  public KeyValuePairBuilder clearKey() {
    bitField0_ = (bitField0_ & ~0x00000001);
    key_ = "";
    
    return this;
  }
  /**
   * <code>optional string key = 1;</code>
   */
  public KeyValuePairBuilder setKeyBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    key_ = value;
    
    return this;
  }

  // optional string value = 2;
  private java.lang.Object value_ = "";
  /**
   * <code>optional string value = 2;</code>
   */
  public boolean hasValue() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional string value = 2;</code>
   */
  public java.lang.String getValue() {
    java.lang.Object ref = value_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      value_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string value = 2;</code>
   */
  public com.google.protobuf.ByteString
      getValueBytes() {
    java.lang.Object ref = value_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      value_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string value = 2;</code>
   */
  public KeyValuePairBuilder setValue(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    value_ = value;
    
    return this;
  }
  /**
   * <code>optional string value = 2;</code>
   */
  public KeyValuePairBuilder clearValue() {
    bitField0_ = (bitField0_ & ~0x00000002);
    value_ = "";
    
    return this;
  }
  /**
   * <code>optional string value = 2;</code>
   */
  public KeyValuePairBuilder setValueBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    value_ = value;
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:update.KeyValuePair)
}
