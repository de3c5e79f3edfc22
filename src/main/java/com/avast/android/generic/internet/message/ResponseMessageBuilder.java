package com.avast.android.generic.internet.message;

public final class ResponseMessageBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.android.generic.internet.message.ResponseMessage, ResponseMessageBuilder>
    implements com.avast.android.generic.internet.message.ResponseMessageOrBuilder {
  // Construct using com.avast.android.generic.internet.message.ResponseMessage.newBuilder()
  private ResponseMessageBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static ResponseMessageBuilder create() {
    return new ResponseMessageBuilder();
  }

  public ResponseMessageBuilder clear() {
    super.clear();
    key_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000001);
    value_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000002);
    size_ = 0;
    bitField0_ = (bitField0_ & ~0x00000004);
    meta_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000008);
    tag_ = "";
    bitField0_ = (bitField0_ & ~0x00000010);
    flag_ = com.avast.android.generic.internet.message.Meta.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00000020);
    level_ = false;
    bitField0_ = (bitField0_ & ~0x00000040);
    code_ = 0;
    bitField0_ = (bitField0_ & ~0x00000080);
    message_ = "";
    bitField0_ = (bitField0_ & ~0x00000100);
    source_ = "";
    bitField0_ = (bitField0_ & ~0x00000200);
    note_ = "";
    bitField0_ = (bitField0_ & ~0x00000400);
    return this;
  }

  public ResponseMessageBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.android.generic.internet.message.ResponseMessage getDefaultInstanceForType() {
    return com.avast.android.generic.internet.message.ResponseMessage.getDefaultInstance();
  }

  public com.avast.android.generic.internet.message.ResponseMessage build() {
    com.avast.android.generic.internet.message.ResponseMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.android.generic.internet.message.ResponseMessage buildPartial() {
    com.avast.android.generic.internet.message.ResponseMessage result = new com.avast.android.generic.internet.message.ResponseMessage(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.key_ = key_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.value_ = value_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.size_ = size_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.meta_ = meta_;
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000010;
    }
    result.tag_ = tag_;
    if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
      to_bitField0_ |= 0x00000020;
    }
    result.flag_ = flag_;
    if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
      to_bitField0_ |= 0x00000040;
    }
    result.level_ = level_;
    if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
      to_bitField0_ |= 0x00000080;
    }
    result.code_ = code_;
    if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
      to_bitField0_ |= 0x00000100;
    }
    result.message_ = message_;
    if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
      to_bitField0_ |= 0x00000200;
    }
    result.source_ = source_;
    if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
      to_bitField0_ |= 0x00000400;
    }
    result.note_ = note_;
    result.bitField0 = to_bitField0_;
    return result;
  }

  public ResponseMessageBuilder mergeFrom(com.avast.android.generic.internet.message.ResponseMessage other) {
    if (other == com.avast.android.generic.internet.message.ResponseMessage.getDefaultInstance()) return this;
    if (other.hasKey()) {
      setKey(other.getKeyBytes());
    }
    if (other.hasValue()) {
      setValue(other.getValueBytes());
    }
    if (other.hasSize()) {
      setSize(other.getSize());
    }
    if (other.hasMeta()) {
      setMeta(other.getMetaBytes());
    }
    if (other.hasTag()) {
      bitField0_ |= 0x00000010;
      tag_ = other.tag_;
      
    }
    if (other.hasFlag()) {
      mergeFlag(other.getFlag());
    }
    if (other.hasLevel()) {
      setLevel(other.isLevel());
    }
    if (other.hasCode()) {
      setCode(other.getCode());
    }
    if (other.hasMessage()) {
      bitField0_ |= 0x00000100;
      message_ = other.message_;
      
    }
    if (other.hasSource()) {
      bitField0_ |= 0x00000200;
      source_ = other.source_;
      
    }
    if (other.hasNote()) {
      bitField0_ |= 0x00000400;
      note_ = other.note_;
      
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public ResponseMessageBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.android.generic.internet.message.ResponseMessage parsedMessage = null;
    try {
      parsedMessage = ResponseMessage.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.android.generic.internet.message.ResponseMessage) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // optional bytes key = 1;
  private com.google.protobuf.ByteString key_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes key = 1;</code>
   */
  public boolean hasKey() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional bytes key = 1;</code>
   */
  public com.google.protobuf.ByteString getKeyBytes() {
    return key_;
  }
  /**
   * <code>optional bytes key = 1;</code>
   */
  public ResponseMessageBuilder setKey(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    key_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes key = 1;</code>
   */
  public ResponseMessageBuilder clearKey() {
    bitField0_ = (bitField0_ & ~0x00000001);
    key_ = ResponseMessage.getDefaultInstance().getKeyBytes();
    
    return this;
  }

  // optional bytes value = 2;
  private com.google.protobuf.ByteString value_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes value = 2;</code>
   */
  public boolean hasValue() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional bytes value = 2;</code>
   */
  public com.google.protobuf.ByteString getValueBytes() {
    return value_;
  }
  /**
   * <code>optional bytes value = 2;</code>
   */
  public ResponseMessageBuilder setValue(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    value_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes value = 2;</code>
   */
  public ResponseMessageBuilder clearValue() {
    bitField0_ = (bitField0_ & ~0x00000002);
    value_ = ResponseMessage.getDefaultInstance().getValueBytes();
    
    return this;
  }

  // optional int32 size = 3;
  private int size_ ;
  /**
   * <code>optional int32 size = 3;</code>
   */
  public boolean hasSize() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional int32 size = 3;</code>
   */
  public int getSize() {
    return size_;
  }
  /**
   * <code>optional int32 size = 3;</code>
   */
  public ResponseMessageBuilder setSize(int value) {
    bitField0_ |= 0x00000004;
    size_ = value;
    
    return this;
  }
  /**
   * <code>optional int32 size = 3;</code>
   */
  public ResponseMessageBuilder clearSize() {
    bitField0_ = (bitField0_ & ~0x00000004);
    size_ = 0;
    
    return this;
  }

  // optional bytes meta = 4;
  private com.google.protobuf.ByteString meta_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes meta = 4;</code>
   */
  public boolean hasMeta() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional bytes meta = 4;</code>
   */
  public com.google.protobuf.ByteString getMetaBytes() {
    return meta_;
  }
  /**
   * <code>optional bytes meta = 4;</code>
   */
  public ResponseMessageBuilder setMeta(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000008;
    meta_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes meta = 4;</code>
   */
  public ResponseMessageBuilder clearMeta() {
    bitField0_ = (bitField0_ & ~0x00000008);
    meta_ = ResponseMessage.getDefaultInstance().getMetaBytes();
    
    return this;
  }

  // optional string tag = 6;
  private java.lang.Object tag_ = "";
  /**
   * <code>optional string tag = 6;</code>
   */
  public boolean hasTag() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional string tag = 6;</code>
   */
  public java.lang.String getTag() {
    java.lang.Object ref = tag_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      tag_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string tag = 6;</code>
   */
  public com.google.protobuf.ByteString
      getTagBytes() {
    java.lang.Object ref = tag_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      tag_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string tag = 6;</code>
   */
  public ResponseMessageBuilder setTag(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000010;
    tag_ = value;
    
    return this;
  }
  /**
   * <code>optional string tag = 6;</code>
   */
  public ResponseMessageBuilder clearTag() {
    bitField0_ = (bitField0_ & ~0x00000010);
    tag_ = "";
    
    return this;
  }
  /**
   * <code>optional string tag = 6;</code>
   */
  public ResponseMessageBuilder setTagBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000010;
    tag_ = value;
    
    return this;
  }

  // optional .internet.message.Meta flag = 7;
  private com.avast.android.generic.internet.message.Meta flag_ = com.avast.android.generic.internet.message.Meta.getDefaultInstance();
  /**
   * <code>optional .internet.message.Meta flag = 7;</code>
   */
  public boolean hasFlag() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <code>optional .internet.message.Meta flag = 7;</code>
   */
  public com.avast.android.generic.internet.message.Meta getFlag() {
    return flag_;
  }
  /**
   * <code>optional .internet.message.Meta flag = 7;</code>
   */
  public ResponseMessageBuilder setFlag(com.avast.android.generic.internet.message.Meta value) {
    if (value == null) {
      throw new NullPointerException();
    }
    flag_ = value;

    bitField0_ |= 0x00000020;
    return this;
  }
  /**
   * <code>optional .internet.message.Meta flag = 7;</code>
   */
  public ResponseMessageBuilder setFlag(
      MetaBuilder builderForValue) {
    flag_ = builderForValue.build();

    bitField0_ |= 0x00000020;
    return this;
  }
  /**
   * <code>optional .internet.message.Meta flag = 7;</code>
   */
  public ResponseMessageBuilder mergeFlag(com.avast.android.generic.internet.message.Meta value) {
    if (((bitField0_ & 0x00000020) == 0x00000020) &&
        flag_ != com.avast.android.generic.internet.message.Meta.getDefaultInstance()) {
      flag_ =
        com.avast.android.generic.internet.message.Meta.newBuilderFrom(flag_).mergeFrom(value).buildPartial();
    } else {
      flag_ = value;
    }

    bitField0_ |= 0x00000020;
    return this;
  }
  /**
   * <code>optional .internet.message.Meta flag = 7;</code>
   */
  public ResponseMessageBuilder clearFlag() {
    flag_ = com.avast.android.generic.internet.message.Meta.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00000020);
    return this;
  }

  // optional bool level = 8;
  private boolean level_ ;
  /**
   * <code>optional bool level = 8;</code>
   */
  public boolean hasLevel() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  /**
   * <code>optional bool level = 8;</code>
   */
  public boolean getLevel() {
    return level_;
  }
  /**
   * <code>optional bool level = 8;</code>
   */
  public ResponseMessageBuilder setLevel(boolean value) {
    bitField0_ |= 0x00000040;
    level_ = value;
    
    return this;
  }
  /**
   * <code>optional bool level = 8;</code>
   */
  public ResponseMessageBuilder clearLevel() {
    bitField0_ = (bitField0_ & ~0x00000040);
    level_ = false;
    
    return this;
  }

  // optional int32 code = 9;
  private int code_ ;
  /**
   * <code>optional int32 code = 9;</code>
   */
  public boolean hasCode() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  /**
   * <code>optional int32 code = 9;</code>
   */
  public int getCode() {
    return code_;
  }
  /**
   * <code>optional int32 code = 9;</code>
   */
  public ResponseMessageBuilder setCode(int value) {
    bitField0_ |= 0x00000080;
    code_ = value;
    
    return this;
  }
  /**
   * <code>optional int32 code = 9;</code>
   */
  public ResponseMessageBuilder clearCode() {
    bitField0_ = (bitField0_ & ~0x00000080);
    code_ = 0;
    
    return this;
  }

  // optional string message = 10;
  private java.lang.Object message_ = "";
  /**
   * <code>optional string message = 10;</code>
   */
  public boolean hasMessage() {
    return ((bitField0_ & 0x00000100) == 0x00000100);
  }
  /**
   * <code>optional string message = 10;</code>
   */
  public java.lang.String getMessage() {
    java.lang.Object ref = message_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      message_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string message = 10;</code>
   */
  public com.google.protobuf.ByteString
      getMessageBytes() {
    java.lang.Object ref = message_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      message_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string message = 10;</code>
   */
  public ResponseMessageBuilder setMessage(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000100;
    message_ = value;
    
    return this;
  }
  /**
   * <code>optional string message = 10;</code>
   */
  public ResponseMessageBuilder clearMessage() {
    bitField0_ = (bitField0_ & ~0x00000100);
    message_ = "";
    
    return this;
  }
  /**
   * <code>optional string message = 10;</code>
   */
  public ResponseMessageBuilder setMessageBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000100;
    message_ = value;
    
    return this;
  }

  // optional string source = 11;
  private java.lang.Object source_ = "";
  /**
   * <code>optional string source = 11;</code>
   */
  public boolean hasSource() {
    return ((bitField0_ & 0x00000200) == 0x00000200);
  }
  /**
   * <code>optional string source = 11;</code>
   */
  public java.lang.String getSource() {
    java.lang.Object ref = source_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      source_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string source = 11;</code>
   */
  public com.google.protobuf.ByteString
      getSourceBytes() {
    java.lang.Object ref = source_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      source_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string source = 11;</code>
   */
  public ResponseMessageBuilder setSource(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000200;
    source_ = value;
    
    return this;
  }
  /**
   * <code>optional string source = 11;</code>
   */
  public ResponseMessageBuilder clearSource() {
    bitField0_ = (bitField0_ & ~0x00000200);
    source_ = "";
    
    return this;
  }
  /**
   * <code>optional string source = 11;</code>
   */
  public ResponseMessageBuilder setSourceBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000200;
    source_ = value;
    
    return this;
  }

  // optional string note = 12;
  private java.lang.Object note_ = "";
  /**
   * <code>optional string note = 12;</code>
   */
  public boolean hasNote() {
    return ((bitField0_ & 0x00000400) == 0x00000400);
  }
  /**
   * <code>optional string note = 12;</code>
   */
  public java.lang.String getNote() {
    java.lang.Object ref = note_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      note_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string note = 12;</code>
   */
  public com.google.protobuf.ByteString
      getNoteBytes() {
    java.lang.Object ref = note_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      note_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string note = 12;</code>
   */
  public ResponseMessageBuilder setNote(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000400;
    note_ = value;
    
    return this;
  }
  /**
   * <code>optional string note = 12;</code>
   */
  public ResponseMessageBuilder clearNote() {
    bitField0_ = (bitField0_ & ~0x00000400);
    note_ = "";
    
    return this;
  }
  /**
   * <code>optional string note = 12;</code>
   */
  public ResponseMessageBuilder setNoteBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000400;
    note_ = value;
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:internet.message.ResponseMessage)
}
