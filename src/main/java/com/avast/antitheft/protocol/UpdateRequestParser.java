// Parser of the first-commit message class UpdateRequest, written with the builder of its schema
// (src/main/proto) by tools/protogen.py.
package com.avast.antitheft.protocol;

final class UpdateRequestParser extends com.google.protobuf.AbstractParser<UpdateRequest> {
  public UpdateRequest parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new UpdateRequest(input, extensionRegistry);
  }
}
