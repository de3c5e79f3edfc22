// Parser of the first-commit message class ResultInfo, written with the builder of its schema
// (src/main/proto) by tools/protogen.py.
package com.avast.antitheft.protocol;

final class ResultInfoParser extends com.google.protobuf.AbstractParser<ResultInfo> {
  public ResultInfo parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new ResultInfo(input, extensionRegistry);
  }
}
