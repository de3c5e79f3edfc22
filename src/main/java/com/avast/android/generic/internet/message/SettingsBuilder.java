package com.avast.android.generic.internet.message;

public final class SettingsBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.android.generic.internet.message.Settings2, SettingsBuilder>
    implements com.avast.android.generic.internet.message.SimpleMessageOrBuilder {
  // Construct using com.avast.android.generic.internet.message.Settings2.newBuilder()
  private SettingsBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static SettingsBuilder create() {
    return new SettingsBuilder();
  }

  public SettingsBuilder clear() {
    super.clear();
    name_ = "";
    bitField0_ = (bitField0_ & ~0x00000001);
    count_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }

  public SettingsBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.android.generic.internet.message.Settings2 getDefaultInstanceForType() {
    return com.avast.android.generic.internet.message.Settings2.getDefaultInstance();
  }

  public com.avast.android.generic.internet.message.Settings2 build() {
    com.avast.android.generic.internet.message.Settings2 result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.android.generic.internet.message.Settings2 buildPartial() {
    com.avast.android.generic.internet.message.Settings2 result = new com.avast.android.generic.internet.message.Settings2(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.name = name_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.count = count_;
    result.bitField = to_bitField0_;
    return result;
  }

  public SettingsBuilder mergeFrom(com.avast.android.generic.internet.message.Settings2 other) {
    if (other == com.avast.android.generic.internet.message.Settings2.getDefaultInstance()) return this;
    if (other.hasName()) {
      bitField0_ |= 0x00000001;
      name_ = other.name;
      
    }
    if (other.hasCount()) {
      setCount(other.getCount());
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public SettingsBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.android.generic.internet.message.Settings2 parsedMessage = null;
    try {
      parsedMessage = Settings2.parser.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.android.generic.internet.message.Settings2) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // optional string name = 1;
  private java.lang.Object name_ = "";
  /**
   * <code>optional string name = 1;</code>
   */
  public boolean hasName() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional string name = 1;</code>
   */
  public java.lang.String getName() {
    java.lang.Object ref = name_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      name_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string name = 1;</code>
   */
  public com.google.protobuf.ByteString
      getNameBytes() {
    java.lang.Object ref = name_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      name_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string name = 1;</code>
   */
  public SettingsBuilder setName(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    name_ = value;
    
    return this;
  }
  /**
   * <code>optional string name = 1;</code>
   */
  public SettingsBuilder clearName() {
    bitField0_ = (bitField0_ & ~0x00000001);
    name_ = "";
    
    return this;
  }
  /**
   * <code>optional string name = 1;</code>
   */
  public SettingsBuilder setNameBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    name_ = value;
    
    return this;
  }

  // optional int64 count = 2;
  private long count_ ;
  /**
   * <code>optional int64 count = 2;</code>
   */
  public boolean hasCount() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional int64 count = 2;</code>
   */
  public long getCount() {
    return count_;
  }
  /**
   * <code>optional int64 count = 2;</code>
   */
  public SettingsBuilder setCount(long value) {
    bitField0_ |= 0x00000002;
    count_ = value;
    
    return this;
  }
  /**
   * <code>optional int64 count = 2;</code>
   */
  public SettingsBuilder clearCount() {
    bitField0_ = (bitField0_ & ~0x00000002);
    count_ = 0L;
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:internet.message.Settings2)
}
