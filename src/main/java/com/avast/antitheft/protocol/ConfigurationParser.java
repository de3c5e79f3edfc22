// Parser of the first-commit message class DriveMetadataResponse, written with the builder of its schema
// (src/main/proto) by tools/protogen.py.
package com.avast.antitheft.protocol;

final class ConfigurationParser extends com.google.protobuf.AbstractParser<DriveMetadataResponse> {
  public DriveMetadataResponse parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new DriveMetadataResponse(input, extensionRegistry);
  }
}
