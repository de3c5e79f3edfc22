package com.avast.android.generic.internet.message;

// Parser of ResponseMessage: reads it through the message's stream constructor.
final class ResponseMessageParser extends com.google.protobuf.AbstractParser<ResponseMessage> {
  public ResponseMessage parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new ResponseMessage(input, extensionRegistry);
  }
}
