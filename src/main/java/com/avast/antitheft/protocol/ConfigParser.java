// Parser of the first-commit message class Config, written with the builder of its schema
// (src/main/proto) by tools/protogen.py.
package com.avast.antitheft.protocol;

final class ConfigParser extends com.google.protobuf.AbstractParser<Config> {
  public Config parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new Config(input, extensionRegistry);
  }
}
