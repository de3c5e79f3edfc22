package com.avast.android.browser;

public final class EnvelopeBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.android.browser.Envelope, EnvelopeBuilder>
    implements com.avast.android.browser.EnvelopeOrBuilder {
  // Construct using com.avast.android.browser.Envelope.newBuilder()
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
    payload_ = com.avast.android.browser.Payload.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00000001);
    details_ = com.avast.android.browser.BrowserSettings.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00000002);
    data_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000004);
    return this;
  }

  public EnvelopeBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.android.browser.Envelope getDefaultInstanceForType() {
    return com.avast.android.browser.Envelope.getDefaultInstance();
  }

  public com.avast.android.browser.Envelope build() {
    com.avast.android.browser.Envelope result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.android.browser.Envelope buildPartial() {
    com.avast.android.browser.Envelope result = new com.avast.android.browser.Envelope(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.payload = payload_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.details = details_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.data = data_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public EnvelopeBuilder mergeFrom(com.avast.android.browser.Envelope other) {
    if (other == com.avast.android.browser.Envelope.getDefaultInstance()) return this;
    if (other.hasPayload()) {
      mergePayload(other.getPayload());
    }
    if (other.hasDetails()) {
      mergeDetails(other.getDetails());
    }
    if (other.hasData()) {
      setData(other.getData());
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
    com.avast.android.browser.Envelope parsedMessage = null;
    try {
      parsedMessage = Envelope.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.android.browser.Envelope) e.getUnfinishedMessage();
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
  public EnvelopeBuilder setPayload(com.avast.android.browser.Payload value) {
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
  public EnvelopeBuilder setPayload(
      PayloadBuilder builderForValue) {
    payload_ = builderForValue.build();

    bitField0_ |= 0x00000001;
    return this;
  }
  /**
   * <code>optional .browser.Payload payload = 1;</code>
   */
  public EnvelopeBuilder mergePayload(com.avast.android.browser.Payload value) {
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
  public EnvelopeBuilder clearPayload() {
    payload_ = com.avast.android.browser.Payload.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }

  // optional .browser.BrowserSettings details = 2;
  private com.avast.android.browser.BrowserSettings details_ = com.avast.android.browser.BrowserSettings.getDefaultInstance();
  /**
   * <code>optional .browser.BrowserSettings details = 2;</code>
   */
  public boolean hasDetails() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional .browser.BrowserSettings details = 2;</code>
   */
  public com.avast.android.browser.BrowserSettings getDetails() {
    return details_;
  }
  /**
   * <code>optional .browser.BrowserSettings details = 2;</code>
   */
  public EnvelopeBuilder setDetails(com.avast.android.browser.BrowserSettings value) {
    if (value == null) {
      throw new NullPointerException();
    }
    details_ = value;

    bitField0_ |= 0x00000002;
    return this;
  }
  /**
   * <code>optional .browser.BrowserSettings details = 2;</code>
   */
  public EnvelopeBuilder setDetails(
      BrowserSettingsBuilder builderForValue) {
    details_ = builderForValue.build();

    bitField0_ |= 0x00000002;
    return this;
  }
  /**
   * <code>optional .browser.BrowserSettings details = 2;</code>
   */
  public EnvelopeBuilder mergeDetails(com.avast.android.browser.BrowserSettings value) {
    if (((bitField0_ & 0x00000002) == 0x00000002) &&
        details_ != com.avast.android.browser.BrowserSettings.getDefaultInstance()) {
      details_ =
        com.avast.android.browser.BrowserSettings.newBuilder(details_).mergeFrom(value).buildPartial();
    } else {
      details_ = value;
    }

    bitField0_ |= 0x00000002;
    return this;
  }
  /**
   * <code>optional .browser.BrowserSettings details = 2;</code>
   */
  public EnvelopeBuilder clearDetails() {
    details_ = com.avast.android.browser.BrowserSettings.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }

  // optional bytes data = 3;
  private com.google.protobuf.ByteString data_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes data = 3;</code>
   */
  public boolean hasData() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional bytes data = 3;</code>
   */
  public com.google.protobuf.ByteString getData() {
    return data_;
  }
  /**
   * <code>optional bytes data = 3;</code>
   */
  public EnvelopeBuilder setData(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000004;
    data_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes data = 3;</code>
   */
  public EnvelopeBuilder clearData() {
    bitField0_ = (bitField0_ & ~0x00000004);
    data_ = Envelope.getDefaultInstance().getData();
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:browser.Envelope)
}
