// Parser of the first-commit message class CredentialInfo, written with the builder of its schema
// (src/main/proto) by tools/protogen.py.
package com.avast.antitheft.protocol;

final class CredentialInfoParser extends com.google.protobuf.AbstractParser<CredentialInfo> {
  public CredentialInfo parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new CredentialInfo(input, extensionRegistry);
  }
}
