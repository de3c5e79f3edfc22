package com.avast.logging;

// Parser of Chunk: reads it through the message's stream constructor.
final class ChunkParser extends com.google.protobuf.AbstractParser<Chunk> {
  public Chunk parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new Chunk(input, extensionRegistry);
  }
}
