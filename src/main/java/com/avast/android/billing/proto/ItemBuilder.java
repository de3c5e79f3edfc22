package com.avast.android.billing.proto;

public final class ItemBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.android.billing.proto.Item, ItemBuilder>
    implements com.avast.android.billing.proto.ItemOrBuilder {
  // Construct using com.avast.android.billing.proto.Item.newBuilder()
  private ItemBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static ItemBuilder create() {
    return new ItemBuilder();
  }

  public ItemBuilder clear() {
    super.clear();
    type_ = "";
    bitField0_ = (bitField0_ & ~0x00000001);
    value_ = "";
    bitField0_ = (bitField0_ & ~0x00000002);
    name_ = "";
    bitField0_ = (bitField0_ & ~0x00000004);
    return this;
  }

  public ItemBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.android.billing.proto.Item getDefaultInstanceForType() {
    return com.avast.android.billing.proto.Item.getDefaultInstance();
  }

  public com.avast.android.billing.proto.Item build() {
    com.avast.android.billing.proto.Item result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.android.billing.proto.Item buildPartial() {
    com.avast.android.billing.proto.Item result = new com.avast.android.billing.proto.Item(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.type_ = type_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.value_ = value_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.name_ = name_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public ItemBuilder mergeFrom(com.avast.android.billing.proto.Item other) {
    if (other == com.avast.android.billing.proto.Item.getDefaultInstance()) return this;
    if (other.hasType()) {
      bitField0_ |= 0x00000001;
      type_ = other.type_;
      
    }
    if (other.hasValue()) {
      bitField0_ |= 0x00000002;
      value_ = other.value_;
      
    }
    if (other.hasName()) {
      bitField0_ |= 0x00000004;
      name_ = other.name_;
      
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public ItemBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.android.billing.proto.Item parsedMessage = null;
    try {
      parsedMessage = Item.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.android.billing.proto.Item) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // optional string type = 1;
  private java.lang.Object type_ = "";
  /**
   * <code>optional string type = 1;</code>
   */
  public boolean hasType() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional string type = 1;</code>
   */
  public java.lang.String getType() {
    java.lang.Object ref = type_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      type_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string type = 1;</code>
   */
  public com.google.protobuf.ByteString
      getTypeBytes() {
    java.lang.Object ref = type_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      type_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string type = 1;</code>
   */
  public ItemBuilder setType(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    type_ = value;
    
    return this;
  }
  /**
   * <code>optional string type = 1;</code>
   */
  public ItemBuilder clearType() {
    bitField0_ = (bitField0_ & ~0x00000001);
    type_ = "";
    
    return this;
  }
  /**
   * <code>optional string type = 1;</code>
   */
  public ItemBuilder setTypeBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    type_ = value;
    
    return this;
  }

  // optional string value = 2;
  private java.lang.Object value_ = "";
  /**
   * <code>optional string value = 2;</code>
   */
  public boolean hasValue() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional string value = 2;</code>
   */
  public java.lang.String getValue() {
    java.lang.Object ref = value_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      value_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string value = 2;</code>
   */
  public com.google.protobuf.ByteString
      getValueBytes() {
    java.lang.Object ref = value_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      value_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string value = 2;</code>
   */
  public ItemBuilder setValue(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    value_ = value;
    
    return this;
  }
  /**
   * <code>optional string value = 2;</code>
   */
  public ItemBuilder clearValue() {
    bitField0_ = (bitField0_ & ~0x00000002);
    value_ = "";
    
    return this;
  }
  /**
   * <code>optional string value = 2;</code>
   */
  public ItemBuilder setValueBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    value_ = value;
    
    return this;
  }

  // optional string name = 3;
  private java.lang.Object name_ = "";
  /**
   * <code>optional string name = 3;</code>
   */
  public boolean hasName() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional string name = 3;</code>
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
   * <code>optional string name = 3;</code>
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
   * <code>optional string name = 3;</code>
   */
  public ItemBuilder setName(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000004;
    name_ = value;
    
    return this;
  }
  /**
   * <code>optional string name = 3;</code>
   */
  public ItemBuilder clearName() {
    bitField0_ = (bitField0_ & ~0x00000004);
    name_ = "";
    
    return this;
  }
  /**
   * <code>optional string name = 3;</code>
   */
  public ItemBuilder setNameBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000004;
    name_ = value;
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:billing.Item)
}
