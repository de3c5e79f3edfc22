// Parser of the first-commit message class Statistics, written with the builder of its schema
// (src/main/proto) by tools/protogen.py.
package com.avast.commandresult;

final class StatisticsParser extends com.google.protobuf.AbstractParser<Statistics> {
  public Statistics parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new Statistics(input, extensionRegistry);
  }
}
