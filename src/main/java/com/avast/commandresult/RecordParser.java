// Parser of the first-commit message class Record, written with the builder of its schema
// (src/main/proto) by tools/protogen.py.
package com.avast.commandresult;

final class RecordParser extends com.google.protobuf.AbstractParser<Record> {
  public Record parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new Record(input, extensionRegistry);
  }
}
