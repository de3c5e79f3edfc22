// Parser of the first-commit message class Report, written with the builder of its schema
// (src/main/proto) by tools/protogen.py.
package com.avast.android.backup.proto;

final class ReportParser extends com.google.protobuf.AbstractParser<Report> {
  public Report parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new Report(input, extensionRegistry);
  }
}
