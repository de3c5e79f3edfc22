// Parser of the first-commit message class DeviceInfo, written with the builder of its schema
// (src/main/proto) by tools/protogen.py.
package com.avast.commandresult;

final class DeviceInfoParser extends com.google.protobuf.AbstractParser<DeviceInfo> {
  public DeviceInfo parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new DeviceInfo(input, extensionRegistry);
  }
}
