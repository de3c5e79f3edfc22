package com.avast.android.generic.internet.message;

public final class BytesMessageBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.android.generic.internet.message.BytesMessage, BytesMessageBuilder>
    implements com.avast.android.generic.internet.message.BytesMessageOrBuilder {
  // Construct using com.avast.android.generic.internet.message.BytesMessage.newBuilder()
  private BytesMessageBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static BytesMessageBuilder create() {
    return new BytesMessageBuilder();
  }

  public BytesMessageBuilder clear() {
    super.clear();
    data_ = "";
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }

  public BytesMessageBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.android.generic.internet.message.BytesMessage getDefaultInstanceForType() {
    return com.avast.android.generic.internet.message.BytesMessage.getDefaultInstance();
  }

  public com.avast.android.generic.internet.message.BytesMessage build() {
    com.avast.android.generic.internet.message.BytesMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.android.generic.internet.message.BytesMessage buildPartial() {
    com.avast.android.generic.internet.message.BytesMessage result = new com.avast.android.generic.internet.message.BytesMessage(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.data = data_;
    result.bitField = to_bitField0_;
    return result;
  }

  public BytesMessageBuilder mergeFrom(com.avast.android.generic.internet.message.BytesMessage other) {
    if (other == com.avast.android.generic.internet.message.BytesMessage.getDefaultInstance()) return this;
    if (other.hasData()) {
      bitField0_ |= 0x00000001;
      data_ = other.data;
      
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public BytesMessageBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.android.generic.internet.message.BytesMessage parsedMessage = null;
    try {
      parsedMessage = BytesMessage.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.android.generic.internet.message.BytesMessage) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // optional string data = 1;
  private java.lang.Object data_ = "";
  /**
   * <code>optional string data = 1;</code>
   */
  public boolean hasData() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional string data = 1;</code>
   */
  public java.lang.String getData() {
    java.lang.Object ref = data_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      data_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string data = 1;</code>
   */
  public com.google.protobuf.ByteString
      getDataBytes() {
    java.lang.Object ref = data_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      data_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string data = 1;</code>
   */
  public BytesMessageBuilder setData(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    data_ = value;
    
    return this;
  }
  /**
   * <code>optional string data = 1;</code>
   */
  public BytesMessageBuilder clearData() {
    bitField0_ = (bitField0_ & ~0x00000001);
    data_ = "";
    
    return this;
  }
  /**
   * <code>optional string data = 1;</code>
   */
  public BytesMessageBuilder setDataBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    data_ = value;
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:internet.message.BytesMessage)
}
