// Parser of the first-commit message class ActionRequest, written with the builder of its schema
// (src/main/proto) by tools/protogen.py.
package com.avast.antitheft.protocol;

final class ActionRequestParser extends com.google.protobuf.AbstractParser<ActionRequest> {
  public ActionRequest parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new ActionRequest(input, extensionRegistry);
  }
}
