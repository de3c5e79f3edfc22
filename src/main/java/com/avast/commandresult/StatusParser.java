// Parser of the first-commit message class Status, written with the builder of its schema
// (src/main/proto) by tools/protogen.py.
package com.avast.commandresult;

final class StatusParser extends com.google.protobuf.AbstractParser<Status> {
  public Status parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new Status(input, extensionRegistry);
  }
}
