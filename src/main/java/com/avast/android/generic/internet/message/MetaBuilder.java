package com.avast.android.generic.internet.message;

public final class MetaBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.android.generic.internet.message.Meta, MetaBuilder>
    implements com.avast.android.generic.internet.message.ContentMessageOrBuilder {
  // Construct using com.avast.android.generic.internet.message.Meta.newBuilder()
  private MetaBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static MetaBuilder create() {
    return new MetaBuilder();
  }

  public MetaBuilder clear() {
    super.clear();
    name_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000001);
    label_ = "";
    bitField0_ = (bitField0_ & ~0x00000002);
    attachment_ = com.avast.android.generic.internet.message.AttachmentMessage.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00000004);
    return this;
  }

  public MetaBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.android.generic.internet.message.Meta getDefaultInstanceForType() {
    return com.avast.android.generic.internet.message.Meta.getDefaultInstance();
  }

  public com.avast.android.generic.internet.message.Meta build() {
    com.avast.android.generic.internet.message.Meta result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.android.generic.internet.message.Meta buildPartial() {
    com.avast.android.generic.internet.message.Meta result = new com.avast.android.generic.internet.message.Meta(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.name_ = name_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.label_ = label_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.attachment_ = attachment_;
    result.bitField = to_bitField0_;
    return result;
  }

  public MetaBuilder mergeFrom(com.avast.android.generic.internet.message.Meta other) {
    if (other == com.avast.android.generic.internet.message.Meta.getDefaultInstance()) return this;
    if (other.hasName()) {
      setName(other.getNameBytes());
    }
    if (other.hasLabel()) {
      bitField0_ |= 0x00000002;
      label_ = other.label_;
      
    }
    if (other.hasAttachment()) {
      mergeAttachment(other.getAttachment());
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public MetaBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.android.generic.internet.message.Meta parsedMessage = null;
    try {
      parsedMessage = Meta.parser.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.android.generic.internet.message.Meta) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // optional bytes name = 1;
  private com.google.protobuf.ByteString name_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes name = 1;</code>
   */
  public boolean hasName() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional bytes name = 1;</code>
   */
  public com.google.protobuf.ByteString getNameBytes() {
    return name_;
  }
  /**
   * <code>optional bytes name = 1;</code>
   */
  public MetaBuilder setName(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    name_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes name = 1;</code>
   */
  public MetaBuilder clearName() {
    bitField0_ = (bitField0_ & ~0x00000001);
    name_ = Meta.getDefaultInstance().getNameBytes();
    
    return this;
  }

  // optional string label = 2;
  private java.lang.Object label_ = "";
  /**
   * <code>optional string label = 2;</code>
   */
  public boolean hasLabel() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional string label = 2;</code>
   */
  public java.lang.String getLabel() {
    java.lang.Object ref = label_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      label_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string label = 2;</code>
   */
  public com.google.protobuf.ByteString
      getLabelBytes() {
    java.lang.Object ref = label_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      label_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string label = 2;</code>
   */
  public MetaBuilder setLabel(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    label_ = value;
    
    return this;
  }
  /**
   * <code>optional string label = 2;</code>
   */
  public MetaBuilder clearLabel() {
    bitField0_ = (bitField0_ & ~0x00000002);
    label_ = "";
    
    return this;
  }
  /**
   * <code>optional string label = 2;</code>
   */
  public MetaBuilder setLabelBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    label_ = value;
    
    return this;
  }

  // optional .internet.message.AttachmentMessage attachment = 3;
  private com.avast.android.generic.internet.message.AttachmentMessage attachment_ = com.avast.android.generic.internet.message.AttachmentMessage.getDefaultInstance();
  /**
   * <code>optional .internet.message.AttachmentMessage attachment = 3;</code>
   */
  public boolean hasAttachment() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional .internet.message.AttachmentMessage attachment = 3;</code>
   */
  public com.avast.android.generic.internet.message.AttachmentMessage getAttachment() {
    return attachment_;
  }
  /**
   * <code>optional .internet.message.AttachmentMessage attachment = 3;</code>
   */
  public MetaBuilder setAttachment(com.avast.android.generic.internet.message.AttachmentMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    attachment_ = value;

    bitField0_ |= 0x00000004;
    return this;
  }
  /**
   * <code>optional .internet.message.AttachmentMessage attachment = 3;</code>
   */
  public MetaBuilder setAttachment(
      AttachmentMessageBuilder builderForValue) {
    attachment_ = builderForValue.build();

    bitField0_ |= 0x00000004;
    return this;
  }
  /**
   * <code>optional .internet.message.AttachmentMessage attachment = 3;</code>
   */
  public MetaBuilder mergeAttachment(com.avast.android.generic.internet.message.AttachmentMessage value) {
    if (((bitField0_ & 0x00000004) == 0x00000004) &&
        attachment_ != com.avast.android.generic.internet.message.AttachmentMessage.getDefaultInstance()) {
      attachment_ =
        com.avast.android.generic.internet.message.AttachmentMessage.newBuilderFrom(attachment_).mergeFrom(value).buildPartial();
    } else {
      attachment_ = value;
    }

    bitField0_ |= 0x00000004;
    return this;
  }
  /**
   * <code>optional .internet.message.AttachmentMessage attachment = 3;</code>
   */
  public MetaBuilder clearAttachment() {
    attachment_ = com.avast.android.generic.internet.message.AttachmentMessage.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00000004);
    return this;
  }

  // @@protoc_insertion_point(builder_scope:internet.message.Meta)
}
