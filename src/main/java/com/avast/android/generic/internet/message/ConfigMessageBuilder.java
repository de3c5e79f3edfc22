package com.avast.android.generic.internet.message;

public final class ConfigMessageBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.android.generic.internet.message.ConfigMessage, ConfigMessageBuilder>
    implements com.avast.android.generic.internet.message.ConfigMessageOrBuilder {
  // Construct using com.avast.android.generic.internet.message.ConfigMessage.newBuilder()
  private ConfigMessageBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static ConfigMessageBuilder create() {
    return new ConfigMessageBuilder();
  }

  public ConfigMessageBuilder clear() {
    super.clear();
    name_ = "";
    bitField0_ = (bitField0_ & ~0x00000001);
    title_ = "";
    bitField0_ = (bitField0_ & ~0x00000002);
    count_ = 0;
    bitField0_ = (bitField0_ & ~0x00000004);
    address_ = "";
    bitField0_ = (bitField0_ & ~0x00000008);
    description_ = "";
    bitField0_ = (bitField0_ & ~0x00000010);
    url_ = "";
    bitField0_ = (bitField0_ & ~0x00000020);
    data_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000040);
    extra_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000080);
    label_ = "";
    bitField0_ = (bitField0_ & ~0x00000100);
    detail_ = com.avast.android.generic.internet.message.SettingsMessage.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00000200);
    comment_ = "";
    bitField0_ = (bitField0_ & ~0x00000400);
    note_ = "";
    bitField0_ = (bitField0_ & ~0x00000800);
    enabled_ = false;
    bitField0_ = (bitField0_ & ~0x00001000);
    active_ = false;
    bitField0_ = (bitField0_ & ~0x00002000);
    settings_ = com.avast.android.generic.internet.message.Settings2.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00004000);
    return this;
  }

  public ConfigMessageBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.android.generic.internet.message.ConfigMessage getDefaultInstanceForType() {
    return com.avast.android.generic.internet.message.ConfigMessage.getDefaultInstance();
  }

  public com.avast.android.generic.internet.message.ConfigMessage build() {
    com.avast.android.generic.internet.message.ConfigMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.android.generic.internet.message.ConfigMessage buildPartial() {
    com.avast.android.generic.internet.message.ConfigMessage result = new com.avast.android.generic.internet.message.ConfigMessage(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.name_ = name_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.title_ = title_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.count_ = count_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.address_ = address_;
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000010;
    }
    result.description_ = description_;
    if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
      to_bitField0_ |= 0x00000020;
    }
    result.url_ = url_;
    if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
      to_bitField0_ |= 0x00000040;
    }
    result.data_ = data_;
    if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
      to_bitField0_ |= 0x00000080;
    }
    result.extra_ = extra_;
    if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
      to_bitField0_ |= 0x00000100;
    }
    result.label_ = label_;
    if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
      to_bitField0_ |= 0x00000200;
    }
    result.detail_ = detail_;
    if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
      to_bitField0_ |= 0x00000400;
    }
    result.comment_ = comment_;
    if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
      to_bitField0_ |= 0x00000800;
    }
    result.note_ = note_;
    if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
      to_bitField0_ |= 0x00001000;
    }
    result.enabled_ = enabled_;
    if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
      to_bitField0_ |= 0x00002000;
    }
    result.active_ = active_;
    if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
      to_bitField0_ |= 0x00004000;
    }
    result.settings_ = settings_;
    result.bitField0 = to_bitField0_;
    return result;
  }

  public ConfigMessageBuilder mergeFrom(com.avast.android.generic.internet.message.ConfigMessage other) {
    if (other == com.avast.android.generic.internet.message.ConfigMessage.getDefaultInstance()) return this;
    if (other.hasName()) {
      bitField0_ |= 0x00000001;
      name_ = other.name_;
      
    }
    if (other.hasTitle()) {
      bitField0_ |= 0x00000002;
      title_ = other.title_;
      
    }
    if (other.hasCount()) {
      setCount(other.getCount());
    }
    if (other.hasAddress()) {
      bitField0_ |= 0x00000008;
      address_ = other.address_;
      
    }
    if (other.hasDescription()) {
      bitField0_ |= 0x00000010;
      description_ = other.description_;
      
    }
    if (other.hasUrl()) {
      bitField0_ |= 0x00000020;
      url_ = other.url_;
      
    }
    if (other.hasData()) {
      setData(other.getData());
    }
    if (other.hasExtra()) {
      setExtra(other.getExtra());
    }
    if (other.hasLabel()) {
      bitField0_ |= 0x00000100;
      label_ = other.label_;
      
    }
    if (other.hasDetail()) {
      mergeDetail(other.getDetail());
    }
    if (other.hasComment()) {
      bitField0_ |= 0x00000400;
      comment_ = other.comment_;
      
    }
    if (other.hasNote()) {
      bitField0_ |= 0x00000800;
      note_ = other.note_;
      
    }
    if (other.hasEnabled()) {
      setEnabled(other.isEnabled());
    }
    if (other.hasActive()) {
      setActive(other.isActive());
    }
    if (other.hasSettings()) {
      mergeSettings(other.getSettings());
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public ConfigMessageBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.android.generic.internet.message.ConfigMessage parsedMessage = null;
    try {
      parsedMessage = ConfigMessage.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.android.generic.internet.message.ConfigMessage) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // optional string name = 1;
  private java.lang.Object name_ = "";
  /**
   * <code>optional string name = 1;</code>
   */
  public boolean hasName() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional string name = 1;</code>
   */
  public java.lang.String getName() {
    java.lang.Object ref = name_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      name_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string name = 1;</code>
   */
  public com.google.protobuf.ByteString
      getNameBytes() {
    java.lang.Object ref = name_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      name_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string name = 1;</code>
   */
  public ConfigMessageBuilder setName(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    name_ = value;
    
    return this;
  }
  /**
   * <code>optional string name = 1;</code>
   */
  public ConfigMessageBuilder clearName() {
    bitField0_ = (bitField0_ & ~0x00000001);
    name_ = "";
    
    return this;
  }
  /**
   * <code>optional string name = 1;</code>
   */
  public ConfigMessageBuilder setNameBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    name_ = value;
    
    return this;
  }

  // optional string title = 2;
  private java.lang.Object title_ = "";
  /**
   * <code>optional string title = 2;</code>
   */
  public boolean hasTitle() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional string title = 2;</code>
   */
  public java.lang.String getTitle() {
    java.lang.Object ref = title_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      title_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string title = 2;</code>
   */
  public com.google.protobuf.ByteString
      getTitleBytes() {
    java.lang.Object ref = title_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      title_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string title = 2;</code>
   */
  public ConfigMessageBuilder setTitle(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    title_ = value;
    
    return this;
  }
  /**
   * <code>optional string title = 2;</code>
   */
  public ConfigMessageBuilder clearTitle() {
    bitField0_ = (bitField0_ & ~0x00000002);
    title_ = "";
    
    return this;
  }
  /**
   * <code>optional string title = 2;</code>
   */
  public ConfigMessageBuilder setTitleBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    title_ = value;
    
    return this;
  }

  // optional int32 count = 3;
  private int count_ ;
  /**
   * <code>optional int32 count = 3;</code>
   */
  public boolean hasCount() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional int32 count = 3;</code>
   */
  public int getCount() {
    return count_;
  }
  /**
   * <code>optional int32 count = 3;</code>
   */
  public ConfigMessageBuilder setCount(int value) {
    bitField0_ |= 0x00000004;
    count_ = value;
    
    return this;
  }
  /**
   * <code>optional int32 count = 3;</code>
   */
  public ConfigMessageBuilder clearCount() {
    bitField0_ = (bitField0_ & ~0x00000004);
    count_ = 0;
    
    return this;
  }

  // optional string address = 4;
  private java.lang.Object address_ = "";
  /**
   * <code>optional string address = 4;</code>
   */
  public boolean hasAddress() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional string address = 4;</code>
   */
  public java.lang.String getAddress() {
    java.lang.Object ref = address_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      address_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string address = 4;</code>
   */
  public com.google.protobuf.ByteString
      getAddressBytes() {
    java.lang.Object ref = address_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      address_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string address = 4;</code>
   */
  public ConfigMessageBuilder setAddress(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000008;
    address_ = value;
    
    return this;
  }
  /**
   * <code>optional string address = 4;</code>
   */
  public ConfigMessageBuilder clearAddress() {
    bitField0_ = (bitField0_ & ~0x00000008);
    address_ = "";
    
    return this;
  }
  /**
   * <code>optional string address = 4;</code>
   */
  public ConfigMessageBuilder setAddressBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000008;
    address_ = value;
    
    return this;
  }

  // optional string description = 5;
  private java.lang.Object description_ = "";
  /**
   * <code>optional string description = 5;</code>
   */
  public boolean hasDescription() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional string description = 5;</code>
   */
  public java.lang.String getDescription() {
    java.lang.Object ref = description_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      description_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string description = 5;</code>
   */
  public com.google.protobuf.ByteString
      getDescriptionBytes() {
    java.lang.Object ref = description_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      description_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string description = 5;</code>
   */
  public ConfigMessageBuilder setDescription(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000010;
    description_ = value;
    
    return this;
  }
  /**
   * <code>optional string description = 5;</code>
   */
  public ConfigMessageBuilder clearDescription() {
    bitField0_ = (bitField0_ & ~0x00000010);
    description_ = "";
    
    return this;
  }
  /**
   * <code>optional string description = 5;</code>
   */
  public ConfigMessageBuilder setDescriptionBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000010;
    description_ = value;
    
    return this;
  }

  // optional string url = 6;
  private java.lang.Object url_ = "";
  /**
   * <code>optional string url = 6;</code>
   */
  public boolean hasUrl() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <code>optional string url = 6;</code>
   */
  public java.lang.String getUrl() {
    java.lang.Object ref = url_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      url_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string url = 6;</code>
   */
  public com.google.protobuf.ByteString
      getUrlBytes() {
    java.lang.Object ref = url_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      url_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string url = 6;</code>
   */
  public ConfigMessageBuilder setUrl(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000020;
    url_ = value;
    
    return this;
  }
  /**
   * <code>optional string url = 6;</code>
   */
  public ConfigMessageBuilder clearUrl() {
    bitField0_ = (bitField0_ & ~0x00000020);
    url_ = "";
    
    return this;
  }
  /**
   * <code>optional string url = 6;</code>
   */
  public ConfigMessageBuilder setUrlBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000020;
    url_ = value;
    
    return this;
  }

  // optional bytes data = 7;
  private com.google.protobuf.ByteString data_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes data = 7;</code>
   */
  public boolean hasData() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  /**
   * <code>optional bytes data = 7;</code>
   */
  public com.google.protobuf.ByteString getData() {
    return data_;
  }
  /**
   * <code>optional bytes data = 7;</code>
   */
  public ConfigMessageBuilder setData(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000040;
    data_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes data = 7;</code>
   */
  public ConfigMessageBuilder clearData() {
    bitField0_ = (bitField0_ & ~0x00000040);
    data_ = ConfigMessage.getDefaultInstance().getData();
    
    return this;
  }

  // optional bytes extra = 8;
  private com.google.protobuf.ByteString extra_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes extra = 8;</code>
   */
  public boolean hasExtra() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  /**
   * <code>optional bytes extra = 8;</code>
   */
  public com.google.protobuf.ByteString getExtra() {
    return extra_;
  }
  /**
   * <code>optional bytes extra = 8;</code>
   */
  public ConfigMessageBuilder setExtra(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000080;
    extra_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes extra = 8;</code>
   */
  public ConfigMessageBuilder clearExtra() {
    bitField0_ = (bitField0_ & ~0x00000080);
    extra_ = ConfigMessage.getDefaultInstance().getExtra();
    
    return this;
  }

  // optional string label = 9;
  private java.lang.Object label_ = "";
  /**
   * <code>optional string label = 9;</code>
   */
  public boolean hasLabel() {
    return ((bitField0_ & 0x00000100) == 0x00000100);
  }
  /**
   * <code>optional string label = 9;</code>
   */
  public java.lang.String getLabel() {
    java.lang.Object ref = label_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      label_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string label = 9;</code>
   */
  public com.google.protobuf.ByteString
      getLabelBytes() {
    java.lang.Object ref = label_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      label_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string label = 9;</code>
   */
  public ConfigMessageBuilder setLabel(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000100;
    label_ = value;
    
    return this;
  }
  /**
   * <code>optional string label = 9;</code>
   */
  public ConfigMessageBuilder clearLabel() {
    bitField0_ = (bitField0_ & ~0x00000100);
    label_ = "";
    
    return this;
  }
  /**
   * <code>optional string label = 9;</code>
   */
  public ConfigMessageBuilder setLabelBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000100;
    label_ = value;
    
    return this;
  }

  // optional .internet.message.SettingsMessage detail = 10;
  private com.avast.android.generic.internet.message.SettingsMessage detail_ = com.avast.android.generic.internet.message.SettingsMessage.getDefaultInstance();
  /**
   * <code>optional .internet.message.SettingsMessage detail = 10;</code>
   */
  public boolean hasDetail() {
    return ((bitField0_ & 0x00000200) == 0x00000200);
  }
  /**
   * <code>optional .internet.message.SettingsMessage detail = 10;</code>
   */
  public com.avast.android.generic.internet.message.SettingsMessage getDetail() {
    return detail_;
  }
  /**
   * <code>optional .internet.message.SettingsMessage detail = 10;</code>
   */
  public ConfigMessageBuilder setDetail(com.avast.android.generic.internet.message.SettingsMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    detail_ = value;

    bitField0_ |= 0x00000200;
    return this;
  }
  /**
   * <code>optional .internet.message.SettingsMessage detail = 10;</code>
   */
  public ConfigMessageBuilder setDetail(
      DetailBuilder builderForValue) {
    detail_ = builderForValue.build();

    bitField0_ |= 0x00000200;
    return this;
  }
  /**
   * <code>optional .internet.message.SettingsMessage detail = 10;</code>
   */
  public ConfigMessageBuilder mergeDetail(com.avast.android.generic.internet.message.SettingsMessage value) {
    if (((bitField0_ & 0x00000200) == 0x00000200) &&
        detail_ != com.avast.android.generic.internet.message.SettingsMessage.getDefaultInstance()) {
      detail_ =
        com.avast.android.generic.internet.message.SettingsMessage.newBuilderFrom(detail_).mergeFrom(value).buildPartial();
    } else {
      detail_ = value;
    }

    bitField0_ |= 0x00000200;
    return this;
  }
  /**
   * <code>optional .internet.message.SettingsMessage detail = 10;</code>
   */
  public ConfigMessageBuilder clearDetail() {
    detail_ = com.avast.android.generic.internet.message.SettingsMessage.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00000200);
    return this;
  }

  // optional string comment = 11;
  private java.lang.Object comment_ = "";
  /**
   * <code>optional string comment = 11;</code>
   */
  public boolean hasComment() {
    return ((bitField0_ & 0x00000400) == 0x00000400);
  }
  /**
   * <code>optional string comment = 11;</code>
   */
  public java.lang.String getComment() {
    java.lang.Object ref = comment_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      comment_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string comment = 11;</code>
   */
  public com.google.protobuf.ByteString
      getCommentBytes() {
    java.lang.Object ref = comment_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      comment_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string comment = 11;</code>
   */
  public ConfigMessageBuilder setComment(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000400;
    comment_ = value;
    
    return this;
  }
  /**
   * <code>optional string comment = 11;</code>
   */
  public ConfigMessageBuilder clearComment() {
    bitField0_ = (bitField0_ & ~0x00000400);
    comment_ = "";
    
    return this;
  }
  /**
   * <code>optional string comment = 11;</code>
   */
  public ConfigMessageBuilder setCommentBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000400;
    comment_ = value;
    
    return this;
  }

  // optional string note = 12;
  private java.lang.Object note_ = "";
  /**
   * <code>optional string note = 12;</code>
   */
  public boolean hasNote() {
    return ((bitField0_ & 0x00000800) == 0x00000800);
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
  public ConfigMessageBuilder setNote(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000800;
    note_ = value;
    
    return this;
  }
  /**
   * <code>optional string note = 12;</code>
   */
  public ConfigMessageBuilder clearNote() {
    bitField0_ = (bitField0_ & ~0x00000800);
    note_ = "";
    
    return this;
  }
  /**
   * <code>optional string note = 12;</code>
   */
  public ConfigMessageBuilder setNoteBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000800;
    note_ = value;
    
    return this;
  }

  // optional bool enabled = 13;
  private boolean enabled_ ;
  /**
   * <code>optional bool enabled = 13;</code>
   */
  public boolean hasEnabled() {
    return ((bitField0_ & 0x00001000) == 0x00001000);
  }
  /**
   * <code>optional bool enabled = 13;</code>
   */
  public boolean getEnabled() {
    return enabled_;
  }
  /**
   * <code>optional bool enabled = 13;</code>
   */
  public ConfigMessageBuilder setEnabled(boolean value) {
    bitField0_ |= 0x00001000;
    enabled_ = value;
    
    return this;
  }
  /**
   * <code>optional bool enabled = 13;</code>
   */
  public ConfigMessageBuilder clearEnabled() {
    bitField0_ = (bitField0_ & ~0x00001000);
    enabled_ = false;
    
    return this;
  }

  // optional bool active = 14;
  private boolean active_ ;
  /**
   * <code>optional bool active = 14;</code>
   */
  public boolean hasActive() {
    return ((bitField0_ & 0x00002000) == 0x00002000);
  }
  /**
   * <code>optional bool active = 14;</code>
   */
  public boolean getActive() {
    return active_;
  }
  /**
   * <code>optional bool active = 14;</code>
   */
  public ConfigMessageBuilder setActive(boolean value) {
    bitField0_ |= 0x00002000;
    active_ = value;
    
    return this;
  }
  /**
   * <code>optional bool active = 14;</code>
   */
  public ConfigMessageBuilder clearActive() {
    bitField0_ = (bitField0_ & ~0x00002000);
    active_ = false;
    
    return this;
  }

  // optional .internet.message.Settings2 settings = 15;
  private com.avast.android.generic.internet.message.Settings2 settings_ = com.avast.android.generic.internet.message.Settings2.getDefaultInstance();
  /**
   * <code>optional .internet.message.Settings2 settings = 15;</code>
   */
  public boolean hasSettings() {
    return ((bitField0_ & 0x00004000) == 0x00004000);
  }
  /**
   * <code>optional .internet.message.Settings2 settings = 15;</code>
   */
  public com.avast.android.generic.internet.message.Settings2 getSettings() {
    return settings_;
  }
  /**
   * <code>optional .internet.message.Settings2 settings = 15;</code>
   */
  public ConfigMessageBuilder setSettings(com.avast.android.generic.internet.message.Settings2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    settings_ = value;

    bitField0_ |= 0x00004000;
    return this;
  }
  /**
   * <code>optional .internet.message.Settings2 settings = 15;</code>
   */
  public ConfigMessageBuilder setSettings(
      SettingsBuilder builderForValue) {
    settings_ = builderForValue.build();

    bitField0_ |= 0x00004000;
    return this;
  }
  /**
   * <code>optional .internet.message.Settings2 settings = 15;</code>
   */
  public ConfigMessageBuilder mergeSettings(com.avast.android.generic.internet.message.Settings2 value) {
    if (((bitField0_ & 0x00004000) == 0x00004000) &&
        settings_ != com.avast.android.generic.internet.message.Settings2.getDefaultInstance()) {
      settings_ =
        com.avast.android.generic.internet.message.Settings2.newBuilderFrom(settings_).mergeFrom(value).buildPartial();
    } else {
      settings_ = value;
    }

    bitField0_ |= 0x00004000;
    return this;
  }
  /**
   * <code>optional .internet.message.Settings2 settings = 15;</code>
   */
  public ConfigMessageBuilder clearSettings() {
    settings_ = com.avast.android.generic.internet.message.Settings2.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00004000);
    return this;
  }

  // @@protoc_insertion_point(builder_scope:internet.message.ConfigMessage)
}
