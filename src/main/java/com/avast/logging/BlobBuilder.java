package com.avast.logging;

public final class BlobBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.logging.Blob, BlobBuilder>
    implements com.avast.logging.BlobOrBuilder {
  // Construct using com.avast.logging.Blob.newBuilder()
  private BlobBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static BlobBuilder create() {
    return new BlobBuilder();
  }

  public BlobBuilder clear() {
    super.clear();
    data_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }

  public BlobBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.logging.Blob getDefaultInstanceForType() {
    return com.avast.logging.Blob.getDefaultInstance();
  }

  public com.avast.logging.Blob build() {
    com.avast.logging.Blob result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.logging.Blob buildPartial() {
    com.avast.logging.Blob result = new com.avast.logging.Blob(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.data = data_;
    result.bitField0 = to_bitField0_;
    return result;
  }

  public BlobBuilder mergeFrom(com.avast.logging.Blob other) {
    if (other == com.avast.logging.Blob.getDefaultInstance()) return this;
    if (other.hasData()) {
      setData(other.getData());
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public BlobBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.logging.Blob parsedMessage = null;
    try {
      parsedMessage = Blob.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.logging.Blob) e.getUnfinishedMessage();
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
  public BlobBuilder setData(com.google.protobuf.ByteString value) {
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
  public BlobBuilder clearData() {
    bitField0_ = (bitField0_ & ~0x00000001);
    data_ = Blob.getDefaultInstance().getData();
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:logging.Blob)
}
