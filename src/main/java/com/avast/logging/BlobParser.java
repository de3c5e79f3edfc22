package com.avast.logging;

// Parser of Blob: reads it through the message's stream constructor.
final class BlobParser extends com.google.protobuf.AbstractParser<Blob> {
  public Blob parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new Blob(input, extensionRegistry);
  }
}
