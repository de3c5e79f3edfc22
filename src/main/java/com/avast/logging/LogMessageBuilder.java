package com.avast.logging;

public final class LogMessageBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.logging.LogMessage, LogMessageBuilder>
    implements com.avast.logging.LogMessageOrBuilder {
  // Construct using com.avast.logging.LogMessage.newBuilder()
  private LogMessageBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static LogMessageBuilder create() {
    return new LogMessageBuilder();
  }

  public LogMessageBuilder clear() {
    super.clear();
    msgId_ = 0;
    bitField0_ = (bitField0_ & ~0x00000001);
    level_ = com.avast.logging.LogLevel.VERBOSE;
    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }

  public LogMessageBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.logging.LogMessage getDefaultInstanceForType() {
    return com.avast.logging.LogMessage.getDefaultInstance();
  }

  public com.avast.logging.LogMessage build() {
    com.avast.logging.LogMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.logging.LogMessage buildPartial() {
    com.avast.logging.LogMessage result = new com.avast.logging.LogMessage(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.msgId_ = msgId_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.level_ = level_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public LogMessageBuilder mergeFrom(com.avast.logging.LogMessage other) {
    if (other == com.avast.logging.LogMessage.getDefaultInstance()) return this;
    if (other.hasMsgId()) {
      setMsgId(other.getMsgId());
    }
    if (other.hasLevel()) {
      setLevel(other.getLevel());
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public LogMessageBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.logging.LogMessage parsedMessage = null;
    try {
      parsedMessage = LogMessage.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.logging.LogMessage) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // optional int32 msg_id = 1;
  private int msgId_ ;
  /**
   * <code>optional int32 msg_id = 1;</code>
   */
  public boolean hasMsgId() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional int32 msg_id = 1;</code>
   */
  public int getMsgId() {
    return msgId_;
  }
  /**
   * <code>optional int32 msg_id = 1;</code>
   */
  public LogMessageBuilder setMsgId(int value) {
    bitField0_ |= 0x00000001;
    msgId_ = value;
    
    return this;
  }
  /**
   * <code>optional int32 msg_id = 1;</code>
   */
  public LogMessageBuilder clearMsgId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    msgId_ = 0;
    
    return this;
  }

  // optional .logging.LogLevel level = 2;
  private com.avast.logging.LogLevel level_ = com.avast.logging.LogLevel.VERBOSE;
  /**
   * <code>optional .logging.LogLevel level = 2;</code>
   */
  public boolean hasLevel() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional .logging.LogLevel level = 2;</code>
   */
  public com.avast.logging.LogLevel getLevel() {
    return level_;
  }
  /**
   * <code>optional .logging.LogLevel level = 2;</code>
   */
  public LogMessageBuilder setLevel(com.avast.logging.LogLevel value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
    level_ = value;
    
    return this;
  }
  /**
   * <code>optional .logging.LogLevel level = 2;</code>
   */
  public LogMessageBuilder clearLevel() {
    bitField0_ = (bitField0_ & ~0x00000002);
    level_ = com.avast.logging.LogLevel.VERBOSE;
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:logging.LogMessage)
}
