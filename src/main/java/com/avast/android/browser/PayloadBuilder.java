package com.avast.android.browser;

public final class PayloadBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.android.browser.Payload, PayloadBuilder>
    implements com.avast.android.browser.PayloadOrBuilder {
  // Construct using com.avast.android.browser.Payload.newBuilder()
  private PayloadBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static PayloadBuilder create() {
    return new PayloadBuilder();
  }

  public PayloadBuilder clear() {
    super.clear();
    content_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }

  public PayloadBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.android.browser.Payload getDefaultInstanceForType() {
    return com.avast.android.browser.Payload.getDefaultInstance();
  }

  public com.avast.android.browser.Payload build() {
    com.avast.android.browser.Payload result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.android.browser.Payload buildPartial() {
    com.avast.android.browser.Payload result = new com.avast.android.browser.Payload(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.content = content_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public PayloadBuilder mergeFrom(com.avast.android.browser.Payload other) {
    if (other == com.avast.android.browser.Payload.getDefaultInstance()) return this;
    if (other.hasContent()) {
      setContent(other.getContent());
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public PayloadBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.android.browser.Payload parsedMessage = null;
    try {
      parsedMessage = Payload.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.android.browser.Payload) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // optional bytes content = 1;
  private com.google.protobuf.ByteString content_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes content = 1;</code>
   */
  public boolean hasContent() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional bytes content = 1;</code>
   */
  public com.google.protobuf.ByteString getContent() {
    return content_;
  }
  /**
   * <code>optional bytes content = 1;</code>
   */
  public PayloadBuilder setContent(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    content_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes content = 1;</code>
   */
  public PayloadBuilder clearContent() {
    bitField0_ = (bitField0_ & ~0x00000001);
    content_ = Payload.getDefaultInstance().getContent();
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:browser.Payload)
}
