package com.avast.logging;

public final class EmptyBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.logging.Empty, EmptyBuilder>
    implements com.avast.logging.EmptyOrBuilder {
  // Construct using com.avast.logging.Empty.newBuilder()
  private EmptyBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static EmptyBuilder create() {
    return new EmptyBuilder();
  }

  public EmptyBuilder clear() {
    super.clear();
    return this;
  }

  public EmptyBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.logging.Empty getDefaultInstanceForType() {
    return com.avast.logging.Empty.getDefaultInstance();
  }

  public com.avast.logging.Empty build() {
    com.avast.logging.Empty result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.logging.Empty buildPartial() {
    com.avast.logging.Empty result = new com.avast.logging.Empty(this);
    return result;
  }

  public EmptyBuilder mergeFrom(com.avast.logging.Empty other) {
    if (other == com.avast.logging.Empty.getDefaultInstance()) return this;
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public EmptyBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.logging.Empty parsedMessage = null;
    try {
      parsedMessage = Empty.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.logging.Empty) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  // @@protoc_insertion_point(builder_scope:logging.Empty)
}
