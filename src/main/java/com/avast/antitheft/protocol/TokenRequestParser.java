// Parser of the first-commit message class TokenRequest, written with the builder of its schema
// (src/main/proto) by tools/protogen.py.
package com.avast.antitheft.protocol;

final class TokenRequestParser extends com.google.protobuf.AbstractParser<TokenRequest> {
  public TokenRequest parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new TokenRequest(input, extensionRegistry);
  }
}
