package com.avast.android.browser;

public final class InstructionBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.android.browser.Instruction, InstructionBuilder>
    implements com.avast.android.browser.InstructionOrBuilder {
  // Construct using com.avast.android.browser.Instruction.newBuilder()
  private InstructionBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static InstructionBuilder create() {
    return new InstructionBuilder();
  }

  public InstructionBuilder clear() {
    super.clear();
    disposition_ = com.avast.android.browser.Disposition.REMOVE;
    bitField0_ = (bitField0_ & ~0x00000001);
    tag_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000002);
    data_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000004);
    startTime_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000008);
    endTime_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000010);
    return this;
  }

  public InstructionBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.android.browser.Instruction getDefaultInstanceForType() {
    return com.avast.android.browser.Instruction.getDefaultInstance();
  }

  public com.avast.android.browser.Instruction build() {
    com.avast.android.browser.Instruction result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.android.browser.Instruction buildPartial() {
    com.avast.android.browser.Instruction result = new com.avast.android.browser.Instruction(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.disposition = disposition_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.tag = tag_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.data = data_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.startTime = startTime_;
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000010;
    }
    result.endTime = endTime_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public InstructionBuilder mergeFrom(com.avast.android.browser.Instruction other) {
    if (other == com.avast.android.browser.Instruction.getDefaultInstance()) return this;
    if (other.hasDisposition()) {
      setDisposition(other.getDisposition());
    }
    if (other.hasTag()) {
      setTag(other.getTag());
    }
    if (other.hasData()) {
      setData(other.getData());
    }
    if (other.hasStartTime()) {
      setStartTime(other.getStartTime());
    }
    if (other.hasEndTime()) {
      setEndTime(other.getEndTime());
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public InstructionBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.android.browser.Instruction parsedMessage = null;
    try {
      parsedMessage = Instruction.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.android.browser.Instruction) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // optional .browser.Disposition disposition = 1;
  private com.avast.android.browser.Disposition disposition_ = com.avast.android.browser.Disposition.REMOVE;
  /**
   * <code>optional .browser.Disposition disposition = 1;</code>
   */
  public boolean hasDisposition() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional .browser.Disposition disposition = 1;</code>
   */
  public com.avast.android.browser.Disposition getDisposition() {
    return disposition_;
  }
  /**
   * <code>optional .browser.Disposition disposition = 1;</code>
   */
  public InstructionBuilder setDisposition(com.avast.android.browser.Disposition value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
    disposition_ = value;
    
    return this;
  }
  /**
   * <code>optional .browser.Disposition disposition = 1;</code>
   */
  public InstructionBuilder clearDisposition() {
    bitField0_ = (bitField0_ & ~0x00000001);
    disposition_ = com.avast.android.browser.Disposition.REMOVE;
    
    return this;
  }

  // optional bytes tag = 2;
  private com.google.protobuf.ByteString tag_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes tag = 2;</code>
   */
  public boolean hasTag() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional bytes tag = 2;</code>
   */
  public com.google.protobuf.ByteString getTag() {
    return tag_;
  }
  /**
   * <code>optional bytes tag = 2;</code>
   */
  public InstructionBuilder setTag(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    tag_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes tag = 2;</code>
   */
  public InstructionBuilder clearTag() {
    bitField0_ = (bitField0_ & ~0x00000002);
    tag_ = Instruction.getDefaultInstance().getTag();
    
    return this;
  }

  // optional bytes data = 3;
  private com.google.protobuf.ByteString data_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes data = 3;</code>
   */
  public boolean hasData() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional bytes data = 3;</code>
   */
  public com.google.protobuf.ByteString getData() {
    return data_;
  }
  /**
   * <code>optional bytes data = 3;</code>
   */
  public InstructionBuilder setData(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000004;
    data_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes data = 3;</code>
   */
  public InstructionBuilder clearData() {
    bitField0_ = (bitField0_ & ~0x00000004);
    data_ = Instruction.getDefaultInstance().getData();
    
    return this;
  }

  // optional int64 start_time = 4;
  private long startTime_ ;
  /**
   * <code>optional int64 start_time = 4;</code>
   */
  public boolean hasStartTime() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional int64 start_time = 4;</code>
   */
  public long getStartTime() {
    return startTime_;
  }
  /**
   * <code>optional int64 start_time = 4;</code>
   */
  public InstructionBuilder setStartTime(long value) {
    bitField0_ |= 0x00000008;
    startTime_ = value;
    
    return this;
  }
  /**
   * <code>optional int64 start_time = 4;</code>
   */
  public InstructionBuilder clearStartTime() {
    bitField0_ = (bitField0_ & ~0x00000008);
    startTime_ = 0L;
    
    return this;
  }

  // optional int64 end_time = 5;
  private long endTime_ ;
  /**
   * <code>optional int64 end_time = 5;</code>
   */
  public boolean hasEndTime() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional int64 end_time = 5;</code>
   */
  public long getEndTime() {
    return endTime_;
  }
  /**
   * <code>optional int64 end_time = 5;</code>
   */
  public InstructionBuilder setEndTime(long value) {
    bitField0_ |= 0x00000010;
    endTime_ = value;
    
    return this;
  }
  /**
   * <code>optional int64 end_time = 5;</code>
   */
  public InstructionBuilder clearEndTime() {
    bitField0_ = (bitField0_ & ~0x00000010);
    endTime_ = 0L;
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:browser.Instruction)
}
