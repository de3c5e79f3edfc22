package com.avast.logging;

public final class PingBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.logging.Ping, PingBuilder>
    implements com.avast.logging.PingOrBuilder {
  // Construct using com.avast.logging.Ping.newBuilder()
  private PingBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static PingBuilder create() {
    return new PingBuilder();
  }

  public PingBuilder clear() {
    super.clear();
    return this;
  }

  public PingBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.logging.Ping getDefaultInstanceForType() {
    return com.avast.logging.Ping.getDefaultInstance();
  }

  public com.avast.logging.Ping build() {
    com.avast.logging.Ping result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.logging.Ping buildPartial() {
    com.avast.logging.Ping result = new com.avast.logging.Ping(this);
    return result;
  }

  public PingBuilder mergeFrom(com.avast.logging.Ping other) {
    if (other == com.avast.logging.Ping.getDefaultInstance()) return this;
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public PingBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.logging.Ping parsedMessage = null;
    try {
      parsedMessage = Ping.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.logging.Ping) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  // @@protoc_insertion_point(builder_scope:logging.Ping)
}
