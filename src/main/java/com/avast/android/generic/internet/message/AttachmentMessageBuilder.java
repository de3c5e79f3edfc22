package com.avast.android.generic.internet.message;

public final class AttachmentMessageBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.android.generic.internet.message.AttachmentMessage, AttachmentMessageBuilder>
    implements com.avast.android.generic.internet.message.AttachmentMessageOrBuilder {
  // Construct using com.avast.android.generic.internet.message.AttachmentMessage.newBuilder()
  private AttachmentMessageBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static AttachmentMessageBuilder create() {
    return new AttachmentMessageBuilder();
  }

  public AttachmentMessageBuilder clear() {
    super.clear();
    type_ = "";
    bitField0_ = (bitField0_ & ~0x00000001);
    attachmentType_ = com.avast.android.generic.internet.message.AttachmentType.GENERIC;
    bitField0_ = (bitField0_ & ~0x00000002);
    data_ = "";
    bitField0_ = (bitField0_ & ~0x00000004);
    return this;
  }

  public AttachmentMessageBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.android.generic.internet.message.AttachmentMessage getDefaultInstanceForType() {
    return com.avast.android.generic.internet.message.AttachmentMessage.getDefaultInstance();
  }

  public com.avast.android.generic.internet.message.AttachmentMessage build() {
    com.avast.android.generic.internet.message.AttachmentMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.android.generic.internet.message.AttachmentMessage buildPartial() {
    com.avast.android.generic.internet.message.AttachmentMessage result = new com.avast.android.generic.internet.message.AttachmentMessage(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.type_ = type_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.attachmentType_ = attachmentType_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.data_ = data_;
    result.bitField = to_bitField0_;
    return result;
  }

  public AttachmentMessageBuilder mergeFrom(com.avast.android.generic.internet.message.AttachmentMessage other) {
    if (other == com.avast.android.generic.internet.message.AttachmentMessage.getDefaultInstance()) return this;
    if (other.hasType()) {
      bitField0_ |= 0x00000001;
      type_ = other.type_;
      
    }
    if (other.hasAttachmentType()) {
      setAttachmentType(other.getAttachmentType());
    }
    if (other.hasData()) {
      bitField0_ |= 0x00000004;
      data_ = other.data_;
      
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public AttachmentMessageBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.android.generic.internet.message.AttachmentMessage parsedMessage = null;
    try {
      parsedMessage = AttachmentMessage.parser.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.android.generic.internet.message.AttachmentMessage) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // optional string type = 1;
  private java.lang.Object type_ = "";
  /**
   * <code>optional string type = 1;</code>
   */
  public boolean hasType() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional string type = 1;</code>
   */
  public java.lang.String getType() {
    java.lang.Object ref = type_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      type_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string type = 1;</code>
   */
  public com.google.protobuf.ByteString
      getTypeBytes() {
    java.lang.Object ref = type_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      type_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string type = 1;</code>
   */
  public AttachmentMessageBuilder setType(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    type_ = value;
    
    return this;
  }
  /**
   * <code>optional string type = 1;</code>
   */
  public AttachmentMessageBuilder clearType() {
    bitField0_ = (bitField0_ & ~0x00000001);
    type_ = "";
    
    return this;
  }
  /**
   * <code>optional string type = 1;</code>
   */
  public AttachmentMessageBuilder setTypeBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    type_ = value;
    
    return this;
  }

  // optional .internet.message.AttachmentType attachment_type = 2;
  private com.avast.android.generic.internet.message.AttachmentType attachmentType_ = com.avast.android.generic.internet.message.AttachmentType.GENERIC;
  /**
   * <code>optional .internet.message.AttachmentType attachment_type = 2;</code>
   */
  public boolean hasAttachmentType() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional .internet.message.AttachmentType attachment_type = 2;</code>
   */
  public com.avast.android.generic.internet.message.AttachmentType getAttachmentType() {
    return attachmentType_;
  }
  /**
   * <code>optional .internet.message.AttachmentType attachment_type = 2;</code>
   */
  public AttachmentMessageBuilder setAttachmentType(com.avast.android.generic.internet.message.AttachmentType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
    attachmentType_ = value;
    
    return this;
  }
  /**
   * <code>optional .internet.message.AttachmentType attachment_type = 2;</code>
   */
  public AttachmentMessageBuilder clearAttachmentType() {
    bitField0_ = (bitField0_ & ~0x00000002);
    attachmentType_ = com.avast.android.generic.internet.message.AttachmentType.GENERIC;
    
    return this;
  }

  // optional string data = 3;
  private java.lang.Object data_ = "";
  /**
   * <code>optional string data = 3;</code>
   */
  public boolean hasData() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional string data = 3;</code>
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
   * <code>optional string data = 3;</code>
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
   * <code>optional string data = 3;</code>
   */
  public AttachmentMessageBuilder setData(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000004;
    data_ = value;
    
    return this;
  }
  /**
   * <code>optional string data = 3;</code>
   */
  public AttachmentMessageBuilder clearData() {
    bitField0_ = (bitField0_ & ~0x00000004);
    data_ = "";
    
    return this;
  }
  /**
   * <code>optional string data = 3;</code>
   */
  public AttachmentMessageBuilder setDataBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000004;
    data_ = value;
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:internet.message.AttachmentMessage)
}
