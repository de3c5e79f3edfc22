package com.avast.logging;

public final class BytePairBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.logging.BytePairMessage, BytePairBuilder>
    implements com.avast.logging.BytePairMessageOrBuilder {
  // Construct using com.avast.logging.BytePairMessage.newBuilder()
  private BytePairBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static BytePairBuilder create() {
    return new BytePairBuilder();
  }

  public BytePairBuilder clear() {
    super.clear();
    first_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000001);
    second_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }

  public BytePairBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.logging.BytePairMessage getDefaultInstanceForType() {
    return com.avast.logging.BytePairMessage.getDefaultInstance();
  }

  public com.avast.logging.BytePairMessage build() {
    com.avast.logging.BytePairMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.logging.BytePairMessage buildPartial() {
    com.avast.logging.BytePairMessage result = new com.avast.logging.BytePairMessage(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.first_ = first_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.second_ = second_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public BytePairBuilder mergeFrom(com.avast.logging.BytePairMessage other) {
    if (other == com.avast.logging.BytePairMessage.getDefaultInstance()) return this;
    if (other.hasFirst()) {
      setFirst(other.getFirst());
    }
    if (other.hasSecond()) {
      setSecond(other.getSecond());
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public BytePairBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.logging.BytePairMessage parsedMessage = null;
    try {
      parsedMessage = BytePairMessage.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.logging.BytePairMessage) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // optional bytes first = 1;
  private com.google.protobuf.ByteString first_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes first = 1;</code>
   */
  public boolean hasFirst() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional bytes first = 1;</code>
   */
  public com.google.protobuf.ByteString getFirst() {
    return first_;
  }
  /**
   * <code>optional bytes first = 1;</code>
   */
  public BytePairBuilder setFirst(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    first_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes first = 1;</code>
   */
  public BytePairBuilder clearFirst() {
    bitField0_ = (bitField0_ & ~0x00000001);
    first_ = BytePairMessage.getDefaultInstance().getFirst();
    
    return this;
  }

  // optional bytes second = 2;
  private com.google.protobuf.ByteString second_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes second = 2;</code>
   */
  public boolean hasSecond() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional bytes second = 2;</code>
   */
  public com.google.protobuf.ByteString getSecond() {
    return second_;
  }
  /**
   * <code>optional bytes second = 2;</code>
   */
  public BytePairBuilder setSecond(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    second_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes second = 2;</code>
   */
  public BytePairBuilder clearSecond() {
    bitField0_ = (bitField0_ & ~0x00000002);
    second_ = BytePairMessage.getDefaultInstance().getSecond();
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:logging.BytePairMessage)
}
