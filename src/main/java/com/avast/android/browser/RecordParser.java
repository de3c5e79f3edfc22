package com.avast.android.browser;

// Parser of Record: reads it through the message's stream constructor.
final class RecordParser extends com.google.protobuf.AbstractParser<Record> {
  public Record parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new Record(input, extensionRegistry);
  }
}
