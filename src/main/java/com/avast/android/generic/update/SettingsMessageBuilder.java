package com.avast.android.generic.update;

public final class SettingsMessageBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.android.generic.update.SettingsMessage, SettingsMessageBuilder>
    implements com.avast.android.generic.update.ReportOrBuilder {
  // Construct using com.avast.android.generic.update.SettingsMessage.newBuilder()
  private SettingsMessageBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static SettingsMessageBuilder create() {
    return new SettingsMessageBuilder();
  }

  public SettingsMessageBuilder clear() {
    super.clear();
    guid_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000001);
    type_ = com.avast.android.generic.update.FeedbackType.CUSTOM_FEEDBACK;
    bitField0_ = (bitField0_ & ~0x00000002);
    productType_ = "";
    bitField0_ = (bitField0_ & ~0x00000004);
    email_ = "";
    bitField0_ = (bitField0_ & ~0x00000008);
    description_ = "";
    bitField0_ = (bitField0_ & ~0x00000010);
    updateMessage_ = com.avast.android.generic.update.UpdateMessage.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00000020);
    logcat_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000040);
    systemDump_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000080);
    return this;
  }

  public SettingsMessageBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.android.generic.update.SettingsMessage getDefaultInstanceForType() {
    return com.avast.android.generic.update.SettingsMessage.getDefaultInstance();
  }

  public com.avast.android.generic.update.SettingsMessage build() {
    com.avast.android.generic.update.SettingsMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.android.generic.update.SettingsMessage buildPartial() {
    com.avast.android.generic.update.SettingsMessage result = new com.avast.android.generic.update.SettingsMessage(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.payload = guid_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.kind = type_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.firstText = productType_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.secondText = email_;
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000010;
    }
    result.thirdText = description_;
    if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
      to_bitField0_ |= 0x00000020;
    }
    result.details = updateMessage_;
    if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
      to_bitField0_ |= 0x00000040;
    }
    result.signature = logcat_;
    if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
      to_bitField0_ |= 0x00000080;
    }
    result.extra = systemDump_;
    result.bitField = to_bitField0_;
    return result;
  }

  public SettingsMessageBuilder mergeFrom(com.avast.android.generic.update.SettingsMessage other) {
    if (other == com.avast.android.generic.update.SettingsMessage.getDefaultInstance()) return this;
    if (other.hasPayload()) {
      setGuid(other.getPayload());
    }
    if (other.hasKind()) {
      setType(other.getKind());
    }
    if (other.hasFirstText()) {
      bitField0_ |= 0x00000004;
      productType_ = other.firstText;
      
    }
    if (other.hasSecondText()) {
      bitField0_ |= 0x00000008;
      email_ = other.secondText;
      
    }
    if (other.hasThirdText()) {
      bitField0_ |= 0x00000010;
      description_ = other.thirdText;
      
    }
    if (other.hasDetails()) {
      mergeUpdateMessage(other.getDetails());
    }
    if (other.hasSignature()) {
      setLogcat(other.getSignature());
    }
    if (other.hasExtra()) {
      setSystemDump(other.getExtra());
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public SettingsMessageBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.android.generic.update.SettingsMessage parsedMessage = null;
    try {
      parsedMessage = SettingsMessage.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.android.generic.update.SettingsMessage) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // optional bytes guid = 1;
  private com.google.protobuf.ByteString guid_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes guid = 1;</code>
   */
  public boolean hasGuid() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional bytes guid = 1;</code>
   */
  public com.google.protobuf.ByteString getGuid() {
    return guid_;
  }
  /**
   * <code>optional bytes guid = 1;</code>
   */
  public SettingsMessageBuilder setGuid(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    guid_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes guid = 1;</code>
   */
  public SettingsMessageBuilder clearGuid() {
    bitField0_ = (bitField0_ & ~0x00000001);
    guid_ = SettingsMessage.getDefaultInstance().getPayload();
    
    return this;
  }

  // optional .update.FeedbackType type = 2;
  private com.avast.android.generic.update.FeedbackType type_ = com.avast.android.generic.update.FeedbackType.CUSTOM_FEEDBACK;
  /**
   * <code>optional .update.FeedbackType type = 2;</code>
   */
  public boolean hasType() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional .update.FeedbackType type = 2;</code>
   */
  public com.avast.android.generic.update.FeedbackType getType() {
    return type_;
  }
  /**
   * <code>optional .update.FeedbackType type = 2;</code>
   */
  public SettingsMessageBuilder setType(com.avast.android.generic.update.FeedbackType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
    type_ = value;
    
    return this;
  }
  /**
   * <code>optional .update.FeedbackType type = 2;</code>
   */
  public SettingsMessageBuilder clearType() {
    bitField0_ = (bitField0_ & ~0x00000002);
    type_ = com.avast.android.generic.update.FeedbackType.CUSTOM_FEEDBACK;
    
    return this;
  }

  // optional string product_type = 3;
  private java.lang.Object productType_ = "";
  /**
   * <code>optional string product_type = 3;</code>
   */
  public boolean hasProductType() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional string product_type = 3;</code>
   */
  public java.lang.String getProductType() {
    java.lang.Object ref = productType_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      productType_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string product_type = 3;</code>
   */
  public com.google.protobuf.ByteString
      getProductTypeBytes() {
    java.lang.Object ref = productType_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      productType_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string product_type = 3;</code>
   */
  public SettingsMessageBuilder setProductType(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000004;
    productType_ = value;
    
    return this;
  }
  /**
   * <code>optional string product_type = 3;</code>
   */
  public SettingsMessageBuilder clearProductType() {
    bitField0_ = (bitField0_ & ~0x00000004);
    productType_ = "";
    
    return this;
  }
  /**
   * <code>optional string product_type = 3;</code>
   */
  public SettingsMessageBuilder setProductTypeBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000004;
    productType_ = value;
    
    return this;
  }

  // optional string email = 4;
  private java.lang.Object email_ = "";
  /**
   * <code>optional string email = 4;</code>
   */
  public boolean hasEmail() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional string email = 4;</code>
   */
  public java.lang.String getEmail() {
    java.lang.Object ref = email_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      email_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string email = 4;</code>
   */
  public com.google.protobuf.ByteString
      getEmailBytes() {
    java.lang.Object ref = email_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      email_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string email = 4;</code>
   */
  public SettingsMessageBuilder setEmail(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000008;
    email_ = value;
    
    return this;
  }
  /**
   * <code>optional string email = 4;</code>
   */
  public SettingsMessageBuilder clearEmail() {
    bitField0_ = (bitField0_ & ~0x00000008);
    email_ = "";
    
    return this;
  }
  /**
   * <code>optional string email = 4;</code>
   */
  public SettingsMessageBuilder setEmailBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000008;
    email_ = value;
    
    return this;
  }

  // optional string description = 5;
  private java.lang.Object description_ = "";
  /**
   * <code>optional string description = 5;</code>
   */
  public boolean hasDescription() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional string description = 5;</code>
   */
  public java.lang.String getDescription() {
    java.lang.Object ref = description_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      description_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string description = 5;</code>
   */
  public com.google.protobuf.ByteString
      getDescriptionBytes() {
    java.lang.Object ref = description_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      description_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string description = 5;</code>
   */
  public SettingsMessageBuilder setDescription(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000010;
    description_ = value;
    
    return this;
  }
  /**
   * <code>optional string description = 5;</code>
   */
  public SettingsMessageBuilder clearDescription() {
    bitField0_ = (bitField0_ & ~0x00000010);
    description_ = "";
    
    return this;
  }
  /**
   * <code>optional string description = 5;</code>
   */
  public SettingsMessageBuilder setDescriptionBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000010;
    description_ = value;
    
    return this;
  }

  // optional .update.UpdateMessage update_message = 6;
  private com.avast.android.generic.update.UpdateMessage updateMessage_ = com.avast.android.generic.update.UpdateMessage.getDefaultInstance();
  /**
   * <code>optional .update.UpdateMessage update_message = 6;</code>
   */
  public boolean hasUpdateMessage() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <code>optional .update.UpdateMessage update_message = 6;</code>
   */
  public com.avast.android.generic.update.UpdateMessage getUpdateMessage() {
    return updateMessage_;
  }
  /**
   * <code>optional .update.UpdateMessage update_message = 6;</code>
   */
  public SettingsMessageBuilder setUpdateMessage(com.avast.android.generic.update.UpdateMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    updateMessage_ = value;

    bitField0_ |= 0x00000020;
    return this;
  }
  /**
   * <code>optional .update.UpdateMessage update_message = 6;</code>
   */
  public SettingsMessageBuilder setUpdateMessage(
      UpdateMessageBuilder builderForValue) {
    updateMessage_ = builderForValue.build();

    bitField0_ |= 0x00000020;
    return this;
  }
  /**
   * <code>optional .update.UpdateMessage update_message = 6;</code>
   */
  public SettingsMessageBuilder mergeUpdateMessage(com.avast.android.generic.update.UpdateMessage value) {
    if (((bitField0_ & 0x00000020) == 0x00000020) &&
        updateMessage_ != com.avast.android.generic.update.UpdateMessage.getDefaultInstance()) {
      updateMessage_ =
        com.avast.android.generic.update.UpdateMessage.newBuilderFrom(updateMessage_).mergeFrom(value).buildPartial();
    } else {
      updateMessage_ = value;
    }

    bitField0_ |= 0x00000020;
    return this;
  }
  /**
   * <code>optional .update.UpdateMessage update_message = 6;</code>
   */
  public SettingsMessageBuilder clearUpdateMessage() {
    updateMessage_ = com.avast.android.generic.update.UpdateMessage.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00000020);
    return this;
  }

  // optional bytes logcat = 7;
  private com.google.protobuf.ByteString logcat_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes logcat = 7;</code>
   */
  public boolean hasLogcat() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  /**
   * <code>optional bytes logcat = 7;</code>
   */
  public com.google.protobuf.ByteString getLogcat() {
    return logcat_;
  }
  /**
   * <code>optional bytes logcat = 7;</code>
   */
  public SettingsMessageBuilder setLogcat(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000040;
    logcat_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes logcat = 7;</code>
   */
  public SettingsMessageBuilder clearLogcat() {
    bitField0_ = (bitField0_ & ~0x00000040);
    logcat_ = SettingsMessage.getDefaultInstance().getSignature();
    
    return this;
  }

  // optional bytes system_dump = 8;
  private com.google.protobuf.ByteString systemDump_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes system_dump = 8;</code>
   */
  public boolean hasSystemDump() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  /**
   * <code>optional bytes system_dump = 8;</code>
   */
  public com.google.protobuf.ByteString getSystemDump() {
    return systemDump_;
  }
  /**
   * <code>optional bytes system_dump = 8;</code>
   */
  public SettingsMessageBuilder setSystemDump(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000080;
    systemDump_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes system_dump = 8;</code>
   */
  public SettingsMessageBuilder clearSystemDump() {
    bitField0_ = (bitField0_ & ~0x00000080);
    systemDump_ = SettingsMessage.getDefaultInstance().getExtra();
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:update.SettingsMessage)
}
