// Parser of the first-commit message class DriveUserResponse, written with the builder of its schema
// (src/main/proto) by tools/protogen.py.
package com.avast.antitheft.protocol;

final class DriveUserResponseParser extends com.google.protobuf.AbstractParser<DriveUserResponse> {
  public DriveUserResponse parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new DriveUserResponse(input, extensionRegistry);
  }
}
