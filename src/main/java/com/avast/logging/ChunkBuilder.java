package com.avast.logging;

public final class ChunkBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.logging.Chunk, ChunkBuilder>
    implements com.avast.logging.ChunkOrBuilder {
  // Construct using com.avast.logging.Chunk.newBuilder()
  private ChunkBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static ChunkBuilder create() {
    return new ChunkBuilder();
  }

  public ChunkBuilder clear() {
    super.clear();
    data_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }

  public ChunkBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.logging.Chunk getDefaultInstanceForType() {
    return com.avast.logging.Chunk.getDefaultInstance();
  }

  public com.avast.logging.Chunk build() {
    com.avast.logging.Chunk result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.logging.Chunk buildPartial() {
    com.avast.logging.Chunk result = new com.avast.logging.Chunk(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.data = data_;
    result.bitField0 = to_bitField0_;
    return result;
  }

  public ChunkBuilder mergeFrom(com.avast.logging.Chunk other) {
    if (other == com.avast.logging.Chunk.getDefaultInstance()) return this;
    if (other.hasData()) {
      setData(other.getData());
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public ChunkBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.logging.Chunk parsedMessage = null;
    try {
      parsedMessage = Chunk.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.logging.Chunk) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // optional bytes data = 1;
  private com.google.protobuf.ByteString data_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes data = 1;</code>
   */
  public boolean hasData() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional bytes data = 1;</code>
   */
  public com.google.protobuf.ByteString getData() {
    return data_;
  }
  /**
   * <code>optional bytes data = 1;</code>
   */
  public ChunkBuilder setData(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    data_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes data = 1;</code>
   */
  public ChunkBuilder clearData() {
    bitField0_ = (bitField0_ & ~0x00000001);
    data_ = Chunk.getDefaultInstance().getData();
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:logging.Chunk)
}
