package com.avast.logging;

public final class Payload2Builder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.logging.Payload2, Payload2Builder>
    implements com.avast.logging.PayloadOrBuilder {
  // Construct using com.avast.logging.Payload2.newBuilder()
  private Payload2Builder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static Payload2Builder create() {
    return new Payload2Builder();
  }

  public Payload2Builder clear() {
    super.clear();
    type_ = com.avast.logging.Type2.AMS;
    bitField0_ = (bitField0_ & ~0x00000001);
    items_ = java.util.Collections.emptyList();
    bitField0_ = (bitField0_ & ~0x00000002);
    header_ = com.avast.logging.proto.DeviceInfo.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00000004);
    body_ = com.avast.logging.proto.MobileSecurityInfo.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00000008);
    footer_ = com.avast.logging.Config.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00000010);
    extra_ = com.avast.logging.PayloadExtra.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00000020);
    trailer_ = com.avast.logging.LicenseInfo.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00000040);
    details_ = com.avast.logging.PayloadDetails.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00000080);
    return this;
  }

  public Payload2Builder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.logging.Payload2 getDefaultInstanceForType() {
    return com.avast.logging.Payload2.getDefaultInstance();
  }

  public com.avast.logging.Payload2 build() {
    com.avast.logging.Payload2 result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.logging.Payload2 buildPartial() {
    com.avast.logging.Payload2 result = new com.avast.logging.Payload2(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.type_ = type_;
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      items_ = java.util.Collections.unmodifiableList(items_);
      bitField0_ = (bitField0_ & ~0x00000002);
    }
    result.item_ = items_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000002;
    }
    result.header_ = header_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000004;
    }
    result.body_ = body_;
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000008;
    }
    result.footer_ = footer_;
    if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
      to_bitField0_ |= 0x00000010;
    }
    result.extra_ = extra_;
    if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
      to_bitField0_ |= 0x00000020;
    }
    result.trailer_ = trailer_;
    if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
      to_bitField0_ |= 0x00000040;
    }
    result.details_ = details_;
    result.bitField0 = to_bitField0_;
    return result;
  }

  public Payload2Builder mergeFrom(com.avast.logging.Payload2 other) {
    if (other == com.avast.logging.Payload2.getDefaultInstance()) return this;
    if (other.hasType()) {
      setType(other.getType());
    }
    if (!other.item_.isEmpty()) {
      if (items_.isEmpty()) {
        items_ = other.item_;
        bitField0_ = (bitField0_ & ~0x00000002);
      } else {
        ensureItemsIsMutable();
        items_.addAll(other.item_);
      }
      
    }
    if (other.hasHeader()) {
      mergeHeader(other.getHeader());
    }
    if (other.hasBody()) {
      mergeBody(other.getBody());
    }
    if (other.hasFooter()) {
      mergeFooter(other.getFooter());
    }
    if (other.hasExtra()) {
      mergeExtra(other.getExtra());
    }
    if (other.hasTrailer()) {
      mergeTrailer(other.getTrailer());
    }
    if (other.hasDetails()) {
      mergeDetails(other.getDetails());
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public Payload2Builder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.logging.Payload2 parsedMessage = null;
    try {
      parsedMessage = Payload2.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.logging.Payload2) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // optional .logging.Type2 type = 1;
  private com.avast.logging.Type2 type_ = com.avast.logging.Type2.AMS;
  /**
   * <code>optional .logging.Type2 type = 1;</code>
   */
  public boolean hasType() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional .logging.Type2 type = 1;</code>
   */
  public com.avast.logging.Type2 getType() {
    return type_;
  }
  /**
   * <code>optional .logging.Type2 type = 1;</code>
   */
  public Payload2Builder setType(com.avast.logging.Type2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
    type_ = value;
    
    return this;
  }
  /**
   * <code>optional .logging.Type2 type = 1;</code>
   */
  public Payload2Builder clearType() {
    bitField0_ = (bitField0_ & ~0x00000001);
    type_ = com.avast.logging.Type2.AMS;
    
    return this;
  }

  // repeated bytes items = 2;
  private java.util.List<com.google.protobuf.ByteString> items_ = java.util.Collections.emptyList();
  private void ensureItemsIsMutable() {
    if (!((bitField0_ & 0x00000002) == 0x00000002)) {
      items_ = new java.util.ArrayList<com.google.protobuf.ByteString>(items_);
      bitField0_ |= 0x00000002;
     }
  }
  /**
   * <code>repeated bytes items = 2;</code>
   */
  public java.util.List<com.google.protobuf.ByteString>
      getItemsList() {
    return java.util.Collections.unmodifiableList(items_);
  }
  /**
   * <code>repeated bytes items = 2;</code>
   */
  public int getItemsCount() {
    return items_.size();
  }
  /**
   * <code>repeated bytes items = 2;</code>
   */
  public com.google.protobuf.ByteString getItems(int index) {
    return items_.get(index);
  }
  /**
   * <code>repeated bytes items = 2;</code>
   */
  public Payload2Builder setItems(
      int index, com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
ensureItemsIsMutable();
    items_.set(index, value);
    
    return this;
  }
  /**
   * <code>repeated bytes items = 2;</code>
   */
  public Payload2Builder addItems(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
ensureItemsIsMutable();
    items_.add(value);
    
    return this;
  }
  /**
   * <code>repeated bytes items = 2;</code>
   */
  public Payload2Builder addAllItems(
      java.lang.Iterable<? extends com.google.protobuf.ByteString> values) {
    ensureItemsIsMutable();
    super.addAll(values, items_);
    
    return this;
  }
  /**
   * <code>repeated bytes items = 2;</code>
   */
  public Payload2Builder clearItems() {
    items_ = java.util.Collections.emptyList();
    bitField0_ = (bitField0_ & ~0x00000002);
    
    return this;
  }

  // optional .logging.proto.DeviceInfo header = 3;
  private com.avast.logging.proto.DeviceInfo header_ = com.avast.logging.proto.DeviceInfo.getDefaultInstance();
  /**
   * <code>optional .logging.proto.DeviceInfo header = 3;</code>
   */
  public boolean hasHeader() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional .logging.proto.DeviceInfo header = 3;</code>
   */
  public com.avast.logging.proto.DeviceInfo getHeader() {
    return header_;
  }
  /**
   * <code>optional .logging.proto.DeviceInfo header = 3;</code>
   */
  public Payload2Builder setHeader(com.avast.logging.proto.DeviceInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    header_ = value;

    bitField0_ |= 0x00000004;
    return this;
  }
  /**
   * <code>optional .logging.proto.DeviceInfo header = 3;</code>
   */
  public Payload2Builder setHeader(
      com.avast.logging.proto.DeviceInfoBuilder builderForValue) {
    header_ = builderForValue.build();

    bitField0_ |= 0x00000004;
    return this;
  }
  /**
   * <code>optional .logging.proto.DeviceInfo header = 3;</code>
   */
  public Payload2Builder mergeHeader(com.avast.logging.proto.DeviceInfo value) {
    if (((bitField0_ & 0x00000004) == 0x00000004) &&
        header_ != com.avast.logging.proto.DeviceInfo.getDefaultInstance()) {
      header_ =
        com.avast.logging.proto.DeviceInfo.newBuilder(header_).mergeFrom(value).buildPartial();
    } else {
      header_ = value;
    }

    bitField0_ |= 0x00000004;
    return this;
  }
  /**
   * <code>optional .logging.proto.DeviceInfo header = 3;</code>
   */
  public Payload2Builder clearHeader() {
    header_ = com.avast.logging.proto.DeviceInfo.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00000004);
    return this;
  }

  // optional .logging.proto.MobileSecurityInfo body = 4;
  private com.avast.logging.proto.MobileSecurityInfo body_ = com.avast.logging.proto.MobileSecurityInfo.getDefaultInstance();
  /**
   * <code>optional .logging.proto.MobileSecurityInfo body = 4;</code>
   */
  public boolean hasBody() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional .logging.proto.MobileSecurityInfo body = 4;</code>
   */
  public com.avast.logging.proto.MobileSecurityInfo getBody() {
    return body_;
  }
  /**
   * <code>optional .logging.proto.MobileSecurityInfo body = 4;</code>
   */
  public Payload2Builder setBody(com.avast.logging.proto.MobileSecurityInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    body_ = value;

    bitField0_ |= 0x00000008;
    return this;
  }
  /**
   * <code>optional .logging.proto.MobileSecurityInfo body = 4;</code>
   */
  public Payload2Builder setBody(
      com.avast.logging.proto.MobileSecurityInfoBuilder builderForValue) {
    body_ = builderForValue.build();

    bitField0_ |= 0x00000008;
    return this;
  }
  /**
   * <code>optional .logging.proto.MobileSecurityInfo body = 4;</code>
   */
  public Payload2Builder mergeBody(com.avast.logging.proto.MobileSecurityInfo value) {
    if (((bitField0_ & 0x00000008) == 0x00000008) &&
        body_ != com.avast.logging.proto.MobileSecurityInfo.getDefaultInstance()) {
      body_ =
        com.avast.logging.proto.MobileSecurityInfo.newBuilder(body_).mergeFrom(value).buildPartial();
    } else {
      body_ = value;
    }

    bitField0_ |= 0x00000008;
    return this;
  }
  /**
   * <code>optional .logging.proto.MobileSecurityInfo body = 4;</code>
   */
  public Payload2Builder clearBody() {
    body_ = com.avast.logging.proto.MobileSecurityInfo.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00000008);
    return this;
  }

  // optional .logging.Config footer = 5;
  private com.avast.logging.Config footer_ = com.avast.logging.Config.getDefaultInstance();
  /**
   * <code>optional .logging.Config footer = 5;</code>
   */
  public boolean hasFooter() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional .logging.Config footer = 5;</code>
   */
  public com.avast.logging.Config getFooter() {
    return footer_;
  }
  /**
   * <code>optional .logging.Config footer = 5;</code>
   */
  public Payload2Builder setFooter(com.avast.logging.Config value) {
    if (value == null) {
      throw new NullPointerException();
    }
    footer_ = value;

    bitField0_ |= 0x00000010;
    return this;
  }
  /**
   * <code>optional .logging.Config footer = 5;</code>
   */
  public Payload2Builder setFooter(
      ConfigBuilder builderForValue) {
    footer_ = builderForValue.build();

    bitField0_ |= 0x00000010;
    return this;
  }
  /**
   * <code>optional .logging.Config footer = 5;</code>
   */
  public Payload2Builder mergeFooter(com.avast.logging.Config value) {
    if (((bitField0_ & 0x00000010) == 0x00000010) &&
        footer_ != com.avast.logging.Config.getDefaultInstance()) {
      footer_ =
        com.avast.logging.Config.newBuilder(footer_).mergeFrom(value).buildPartial();
    } else {
      footer_ = value;
    }

    bitField0_ |= 0x00000010;
    return this;
  }
  /**
   * <code>optional .logging.Config footer = 5;</code>
   */
  public Payload2Builder clearFooter() {
    footer_ = com.avast.logging.Config.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00000010);
    return this;
  }

  // optional .logging.PayloadExtra extra = 6;
  private com.avast.logging.PayloadExtra extra_ = com.avast.logging.PayloadExtra.getDefaultInstance();
  /**
   * <code>optional .logging.PayloadExtra extra = 6;</code>
   */
  public boolean hasExtra() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <code>optional .logging.PayloadExtra extra = 6;</code>
   */
  public com.avast.logging.PayloadExtra getExtra() {
    return extra_;
  }
  /**
   * <code>optional .logging.PayloadExtra extra = 6;</code>
   */
  public Payload2Builder setExtra(com.avast.logging.PayloadExtra value) {
    if (value == null) {
      throw new NullPointerException();
    }
    extra_ = value;

    bitField0_ |= 0x00000020;
    return this;
  }
  /**
   * <code>optional .logging.PayloadExtra extra = 6;</code>
   */
  public Payload2Builder setExtra(
      PayloadExtraBuilder builderForValue) {
    extra_ = builderForValue.build();

    bitField0_ |= 0x00000020;
    return this;
  }
  /**
   * <code>optional .logging.PayloadExtra extra = 6;</code>
   */
  public Payload2Builder mergeExtra(com.avast.logging.PayloadExtra value) {
    if (((bitField0_ & 0x00000020) == 0x00000020) &&
        extra_ != com.avast.logging.PayloadExtra.getDefaultInstance()) {
      extra_ =
        com.avast.logging.PayloadExtra.newBuilder(extra_).mergeFrom(value).buildPartial();
    } else {
      extra_ = value;
    }

    bitField0_ |= 0x00000020;
    return this;
  }
  /**
   * <code>optional .logging.PayloadExtra extra = 6;</code>
   */
  public Payload2Builder clearExtra() {
    extra_ = com.avast.logging.PayloadExtra.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00000020);
    return this;
  }

  // optional .logging.LicenseInfo trailer = 7;
  private com.avast.logging.LicenseInfo trailer_ = com.avast.logging.LicenseInfo.getDefaultInstance();
  /**
   * <code>optional .logging.LicenseInfo trailer = 7;</code>
   */
  public boolean hasTrailer() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  /**
   * <code>optional .logging.LicenseInfo trailer = 7;</code>
   */
  public com.avast.logging.LicenseInfo getTrailer() {
    return trailer_;
  }
  /**
   * <code>optional .logging.LicenseInfo trailer = 7;</code>
   */
  public Payload2Builder setTrailer(com.avast.logging.LicenseInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    trailer_ = value;

    bitField0_ |= 0x00000040;
    return this;
  }
  /**
   * <code>optional .logging.LicenseInfo trailer = 7;</code>
   */
  public Payload2Builder setTrailer(
      LicenseInfoBuilder builderForValue) {
    trailer_ = builderForValue.build();

    bitField0_ |= 0x00000040;
    return this;
  }
  /**
   * <code>optional .logging.LicenseInfo trailer = 7;</code>
   */
  public Payload2Builder mergeTrailer(com.avast.logging.LicenseInfo value) {
    if (((bitField0_ & 0x00000040) == 0x00000040) &&
        trailer_ != com.avast.logging.LicenseInfo.getDefaultInstance()) {
      trailer_ =
        com.avast.logging.LicenseInfo.newBuilder(trailer_).mergeFrom(value).buildPartial();
    } else {
      trailer_ = value;
    }

    bitField0_ |= 0x00000040;
    return this;
  }
  /**
   * <code>optional .logging.LicenseInfo trailer = 7;</code>
   */
  public Payload2Builder clearTrailer() {
    trailer_ = com.avast.logging.LicenseInfo.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00000040);
    return this;
  }

  // optional .logging.PayloadDetails details = 8;
  private com.avast.logging.PayloadDetails details_ = com.avast.logging.PayloadDetails.getDefaultInstance();
  /**
   * <code>optional .logging.PayloadDetails details = 8;</code>
   */
  public boolean hasDetails() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  /**
   * <code>optional .logging.PayloadDetails details = 8;</code>
   */
  public com.avast.logging.PayloadDetails getDetails() {
    return details_;
  }
  /**
   * <code>optional .logging.PayloadDetails details = 8;</code>
   */
  public Payload2Builder setDetails(com.avast.logging.PayloadDetails value) {
    if (value == null) {
      throw new NullPointerException();
    }
    details_ = value;

    bitField0_ |= 0x00000080;
    return this;
  }
  /**
   * <code>optional .logging.PayloadDetails details = 8;</code>
   */
  public Payload2Builder setDetails(
      PayloadDetailsBuilder builderForValue) {
    details_ = builderForValue.build();

    bitField0_ |= 0x00000080;
    return this;
  }
  /**
   * <code>optional .logging.PayloadDetails details = 8;</code>
   */
  public Payload2Builder mergeDetails(com.avast.logging.PayloadDetails value) {
    if (((bitField0_ & 0x00000080) == 0x00000080) &&
        details_ != com.avast.logging.PayloadDetails.getDefaultInstance()) {
      details_ =
        com.avast.logging.PayloadDetails.newBuilder(details_).mergeFrom(value).buildPartial();
    } else {
      details_ = value;
    }

    bitField0_ |= 0x00000080;
    return this;
  }
  /**
   * <code>optional .logging.PayloadDetails details = 8;</code>
   */
  public Payload2Builder clearDetails() {
    details_ = com.avast.logging.PayloadDetails.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00000080);
    return this;
  }

  // @@protoc_insertion_point(builder_scope:logging.client.Payload2)
}
