package com.avast.android.browser;

// Parser of Instruction: reads it through the message's stream constructor.
final class InstructionParser extends com.google.protobuf.AbstractParser<Instruction> {
  public Instruction parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new Instruction(input, extensionRegistry);
  }
}
