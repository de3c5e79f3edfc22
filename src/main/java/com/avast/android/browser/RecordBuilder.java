package com.avast.android.browser;

public final class RecordBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.android.browser.Record, RecordBuilder>
    implements com.avast.android.browser.RecordOrBuilder {
  // Construct using com.avast.android.browser.Record.newBuilder()
  private RecordBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static RecordBuilder create() {
    return new RecordBuilder();
  }

  public RecordBuilder clear() {
    super.clear();
    payload_ = com.avast.android.browser.Payload.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00000001);
    key_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000002);
    value_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000004);
    version_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000008);
    return this;
  }

  public RecordBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.android.browser.Record getDefaultInstanceForType() {
    return com.avast.android.browser.Record.getDefaultInstance();
  }

  public com.avast.android.browser.Record build() {
    com.avast.android.browser.Record result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.android.browser.Record buildPartial() {
    com.avast.android.browser.Record result = new com.avast.android.browser.Record(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.payload = payload_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.key = key_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.value = value_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.version = version_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public RecordBuilder mergeFrom(com.avast.android.browser.Record other) {
    if (other == com.avast.android.browser.Record.getDefaultInstance()) return this;
    if (other.hasPayload()) {
      mergePayload(other.getPayload());
    }
    if (other.hasKey()) {
      setKey(other.getKey());
    }
    if (other.hasValue()) {
      setValue(other.getValue());
    }
    if (other.hasVersion()) {
      setVersion(other.getVersion());
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public RecordBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.android.browser.Record parsedMessage = null;
    try {
      parsedMessage = Record.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.android.browser.Record) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // optional .browser.Payload payload = 1;
  private com.avast.android.browser.Payload payload_ = com.avast.android.browser.Payload.getDefaultInstance();
  /**
   * <code>optional .browser.Payload payload = 1;</code>
   */
  public boolean hasPayload() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional .browser.Payload payload = 1;</code>
   */
  public com.avast.android.browser.Payload getPayload() {
    return payload_;
  }
  /**
   * <code>optional .browser.Payload payload = 1;</code>
   */
  public RecordBuilder setPayload(com.avast.android.browser.Payload value) {
    if (value == null) {
      throw new NullPointerException();
    }
    payload_ = value;

    bitField0_ |= 0x00000001;
    return this;
  }
  /**
   * <code>optional .browser.Payload payload = 1;</code>
   */
  public RecordBuilder setPayload(
      PayloadBuilder builderForValue) {
    payload_ = builderForValue.build();

    bitField0_ |= 0x00000001;
    return this;
  }
  /**
   * <code>optional .browser.Payload payload = 1;</code>
   */
  public RecordBuilder mergePayload(com.avast.android.browser.Payload value) {
    if (((bitField0_ & 0x00000001) == 0x00000001) &&
        payload_ != com.avast.android.browser.Payload.getDefaultInstance()) {
      payload_ =
        com.avast.android.browser.Payload.newBuilder(payload_).mergeFrom(value).buildPartial();
    } else {
      payload_ = value;
    }

    bitField0_ |= 0x00000001;
    return this;
  }
  /**
   * <code>optional .browser.Payload payload = 1;</code>
   */
  public RecordBuilder clearPayload() {
    payload_ = com.avast.android.browser.Payload.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }

  // optional bytes key = 2;
  private com.google.protobuf.ByteString key_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes key = 2;</code>
   */
  public boolean hasKey() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional bytes key = 2;</code>
   */
  public com.google.protobuf.ByteString getKey() {
    return key_;
  }
  /**
   * <code>optional bytes key = 2;</code>
   */
  public RecordBuilder setKey(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    key_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes key = 2;</code>
   */
  public RecordBuilder clearKey() {
    bitField0_ = (bitField0_ & ~0x00000002);
    key_ = Record.getDefaultInstance().getKey();
    
    return this;
  }

  // optional bytes value = 3;
  private com.google.protobuf.ByteString value_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes value = 3;</code>
   */
  public boolean hasValue() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional bytes value = 3;</code>
   */
  public com.google.protobuf.ByteString getValue() {
    return value_;
  }
  /**
   * <code>optional bytes value = 3;</code>
   */
  public RecordBuilder setValue(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000004;
    value_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes value = 3;</code>
   */
  public RecordBuilder clearValue() {
    bitField0_ = (bitField0_ & ~0x00000004);
    value_ = Record.getDefaultInstance().getValue();
    
    return this;
  }

  // optional int64 version = 4;
  private long version_ ;
  /**
   * <code>optional int64 version = 4;</code>
   */
  public boolean hasVersion() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional int64 version = 4;</code>
   */
  public long getVersion() {
    return version_;
  }
  /**
   * <code>optional int64 version = 4;</code>
   */
  public RecordBuilder setVersion(long value) {
    bitField0_ |= 0x00000008;
    version_ = value;
    
    return this;
  }
  /**
   * <code>optional int64 version = 4;</code>
   */
  public RecordBuilder clearVersion() {
    bitField0_ = (bitField0_ & ~0x00000008);
    version_ = 0L;
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:browser.Record)
}
