package com.avast.android.generic.internet.message;

public final class StatusMessageBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.android.generic.internet.message.StatusMessage, StatusMessageBuilder>
    implements com.avast.android.generic.internet.message.StatusMessageOrBuilder {
  // Construct using com.avast.android.generic.internet.message.StatusMessage.newBuilder()
  private StatusMessageBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static StatusMessageBuilder create() {
    return new StatusMessageBuilder();
  }

  public StatusMessageBuilder clear() {
    super.clear();
    status_ = com.avast.android.generic.internet.message.StatusCode.OK;
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }

  public StatusMessageBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.android.generic.internet.message.StatusMessage getDefaultInstanceForType() {
    return com.avast.android.generic.internet.message.StatusMessage.getDefaultInstance();
  }

  public com.avast.android.generic.internet.message.StatusMessage build() {
    com.avast.android.generic.internet.message.StatusMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.android.generic.internet.message.StatusMessage buildPartial() {
    com.avast.android.generic.internet.message.StatusMessage result = new com.avast.android.generic.internet.message.StatusMessage(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.status = status_;
    result.bitField = to_bitField0_;
    return result;
  }

  public StatusMessageBuilder mergeFrom(com.avast.android.generic.internet.message.StatusMessage other) {
    if (other == com.avast.android.generic.internet.message.StatusMessage.getDefaultInstance()) return this;
    if (other.hasStatus()) {
      setStatus(other.getStatus());
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public StatusMessageBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.android.generic.internet.message.StatusMessage parsedMessage = null;
    try {
      parsedMessage = StatusMessage.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.android.generic.internet.message.StatusMessage) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // optional .internet.message.StatusCode status = 1;
  private com.avast.android.generic.internet.message.StatusCode status_ = com.avast.android.generic.internet.message.StatusCode.OK;
  /**
   * <code>optional .internet.message.StatusCode status = 1;</code>
   */
  public boolean hasStatus() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional .internet.message.StatusCode status = 1;</code>
   */
  public com.avast.android.generic.internet.message.StatusCode getStatus() {
    return status_;
  }
  /**
   * <code>optional .internet.message.StatusCode status = 1;</code>
   */
  public StatusMessageBuilder setStatus(com.avast.android.generic.internet.message.StatusCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
    status_ = value;
    
    return this;
  }
  /**
   * <code>optional .internet.message.StatusCode status = 1;</code>
   */
  public StatusMessageBuilder clearStatus() {
    bitField0_ = (bitField0_ & ~0x00000001);
    status_ = com.avast.android.generic.internet.message.StatusCode.OK;
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:internet.message.StatusMessage)
}
