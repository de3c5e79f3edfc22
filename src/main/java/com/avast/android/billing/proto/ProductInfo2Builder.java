package com.avast.android.billing.proto;

public final class ProductInfo2Builder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.android.billing.proto.ProductInfo2, ProductInfo2Builder>
    implements com.avast.android.billing.proto.ProductInfoOrBuilder2 {
  // Construct using com.avast.android.billing.proto.ProductInfo2.newBuilder()
  private ProductInfo2Builder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static ProductInfo2Builder create() {
    return new ProductInfo2Builder();
  }

  public ProductInfo2Builder clear() {
    super.clear();
    code_ = 0;
    bitField0_ = (bitField0_ & ~0x00000001);
    title_ = "";
    bitField0_ = (bitField0_ & ~0x00000002);
    description_ = "";
    bitField0_ = (bitField0_ & ~0x00000004);
    iconUrl_ = "";
    bitField0_ = (bitField0_ & ~0x00000008);
    rank_ = 0;
    bitField0_ = (bitField0_ & ~0x00000010);
    plan_ = com.avast.android.billing.proto.ToolGroup.SUITE;
    bitField0_ = (bitField0_ & ~0x00000020);
    count_ = 0;
    bitField0_ = (bitField0_ & ~0x00000040);
    label_ = "";
    bitField0_ = (bitField0_ & ~0x00000080);
    summary_ = "";
    bitField0_ = (bitField0_ & ~0x00000100);
    footer_ = "";
    bitField0_ = (bitField0_ & ~0x00000200);
    return this;
  }

  public ProductInfo2Builder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.android.billing.proto.ProductInfo2 getDefaultInstanceForType() {
    return com.avast.android.billing.proto.ProductInfo2.getDefaultInstance();
  }

  public com.avast.android.billing.proto.ProductInfo2 build() {
    com.avast.android.billing.proto.ProductInfo2 result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.android.billing.proto.ProductInfo2 buildPartial() {
    com.avast.android.billing.proto.ProductInfo2 result = new com.avast.android.billing.proto.ProductInfo2(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.code = code_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.title = title_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.description = description_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.iconUrl = iconUrl_;
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000010;
    }
    result.rank = rank_;
    if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
      to_bitField0_ |= 0x00000020;
    }
    result.plan = plan_;
    if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
      to_bitField0_ |= 0x00000040;
    }
    result.count = count_;
    if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
      to_bitField0_ |= 0x00000080;
    }
    result.label = label_;
    if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
      to_bitField0_ |= 0x00000100;
    }
    result.summary = summary_;
    if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
      to_bitField0_ |= 0x00000200;
    }
    result.footer = footer_;
    result.bitField0 = to_bitField0_;
    return result;
  }

  public ProductInfo2Builder mergeFrom(com.avast.android.billing.proto.ProductInfo2 other) {
    if (other == com.avast.android.billing.proto.ProductInfo2.getDefaultInstance()) return this;
    if (other.hasCode()) {
      setCode(other.getCode());
    }
    if (other.hasTitle()) {
      bitField0_ |= 0x00000002;
      title_ = other.title;
      
    }
    if (other.hasDescription()) {
      bitField0_ |= 0x00000004;
      description_ = other.description;
      
    }
    if (other.hasIconUrl()) {
      bitField0_ |= 0x00000008;
      iconUrl_ = other.iconUrl;
      
    }
    if (other.hasRank()) {
      setRank(other.getRank());
    }
    if (other.hasPlan()) {
      setPlan(other.getPlan());
    }
    if (other.hasCount()) {
      setCount(other.getCount());
    }
    if (other.hasLabel()) {
      bitField0_ |= 0x00000080;
      label_ = other.label;
      
    }
    if (other.hasSummary()) {
      bitField0_ |= 0x00000100;
      summary_ = other.summary;
      
    }
    if (other.hasFooter()) {
      bitField0_ |= 0x00000200;
      footer_ = other.footer;
      
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public ProductInfo2Builder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.android.billing.proto.ProductInfo2 parsedMessage = null;
    try {
      parsedMessage = ProductInfo2.parser.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.android.billing.proto.ProductInfo2) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // optional int32 code = 1;
  private int code_ ;
  /**
   * <code>optional int32 code = 1;</code>
   */
  public boolean hasCode() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional int32 code = 1;</code>
   */
  public int getCode() {
    return code_;
  }
  /**
   * <code>optional int32 code = 1;</code>
   */
  public ProductInfo2Builder setCode(int value) {
    bitField0_ |= 0x00000001;
    code_ = value;
    
    return this;
  }
  /**
   * <code>optional int32 code = 1;</code>
   */
  public ProductInfo2Builder clearCode() {
    bitField0_ = (bitField0_ & ~0x00000001);
    code_ = 0;
    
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
  public ProductInfo2Builder setTitle(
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
  public ProductInfo2Builder clearTitle() {
    bitField0_ = (bitField0_ & ~0x00000002);
    title_ = "";
    
    return this;
  }
  /**
   * <code>optional string title = 2;</code>
   */
  public ProductInfo2Builder setTitleBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    title_ = value;
    
    return this;
  }

  // optional string description = 3;
  private java.lang.Object description_ = "";
  /**
   * <code>optional string description = 3;</code>
   */
  public boolean hasDescription() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional string description = 3;</code>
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
   * <code>optional string description = 3;</code>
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
   * <code>optional string description = 3;</code>
   */
  public ProductInfo2Builder setDescription(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000004;
    description_ = value;
    
    return this;
  }
  /**
   * <code>optional string description = 3;</code>
   */
  public ProductInfo2Builder clearDescription() {
    bitField0_ = (bitField0_ & ~0x00000004);
    description_ = "";
    
    return this;
  }
  /**
   * <code>optional string description = 3;</code>
   */
  public ProductInfo2Builder setDescriptionBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000004;
    description_ = value;
    
    return this;
  }

  // optional string icon_url = 4;
  private java.lang.Object iconUrl_ = "";
  /**
   * <code>optional string icon_url = 4;</code>
   */
  public boolean hasIconUrl() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional string icon_url = 4;</code>
   */
  public java.lang.String getIconUrl() {
    java.lang.Object ref = iconUrl_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      iconUrl_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string icon_url = 4;</code>
   */
  public com.google.protobuf.ByteString
      getIconUrlBytes() {
    java.lang.Object ref = iconUrl_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      iconUrl_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string icon_url = 4;</code>
   */
  public ProductInfo2Builder setIconUrl(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000008;
    iconUrl_ = value;
    
    return this;
  }
  /**
   * <code>optional string icon_url = 4;</code>
   */
  public ProductInfo2Builder clearIconUrl() {
    bitField0_ = (bitField0_ & ~0x00000008);
    iconUrl_ = "";
    
    return this;
  }
  /**
   * <code>optional string icon_url = 4;</code>
   */
  public ProductInfo2Builder setIconUrlBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000008;
    iconUrl_ = value;
    
    return this;
  }

  // optional int32 rank = 5;
  private int rank_ ;
  /**
   * <code>optional int32 rank = 5;</code>
   */
  public boolean hasRank() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional int32 rank = 5;</code>
   */
  public int getRank() {
    return rank_;
  }
  /**
   * <code>optional int32 rank = 5;</code>
   */
  public ProductInfo2Builder setRank(int value) {
    bitField0_ |= 0x00000010;
    rank_ = value;
    
    return this;
  }
  /**
   * <code>optional int32 rank = 5;</code>
   */
  public ProductInfo2Builder clearRank() {
    bitField0_ = (bitField0_ & ~0x00000010);
    rank_ = 0;
    
    return this;
  }

  // optional .billing.ToolGroup plan = 6;
  private com.avast.android.billing.proto.ToolGroup plan_ = com.avast.android.billing.proto.ToolGroup.SUITE;
  /**
   * <code>optional .billing.ToolGroup plan = 6;</code>
   */
  public boolean hasPlan() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <code>optional .billing.ToolGroup plan = 6;</code>
   */
  public com.avast.android.billing.proto.ToolGroup getPlan() {
    return plan_;
  }
  /**
   * <code>optional .billing.ToolGroup plan = 6;</code>
   */
  public ProductInfo2Builder setPlan(com.avast.android.billing.proto.ToolGroup value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000020;
    plan_ = value;
    
    return this;
  }
  /**
   * <code>optional .billing.ToolGroup plan = 6;</code>
   */
  public ProductInfo2Builder clearPlan() {
    bitField0_ = (bitField0_ & ~0x00000020);
    plan_ = com.avast.android.billing.proto.ToolGroup.SUITE;
    
    return this;
  }

  // optional int32 count = 7;
  private int count_ ;
  /**
   * <code>optional int32 count = 7;</code>
   */
  public boolean hasCount() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  /**
   * <code>optional int32 count = 7;</code>
   */
  public int getCount() {
    return count_;
  }
  /**
   * <code>optional int32 count = 7;</code>
   */
  public ProductInfo2Builder setCount(int value) {
    bitField0_ |= 0x00000040;
    count_ = value;
    
    return this;
  }
  /**
   * <code>optional int32 count = 7;</code>
   */
  public ProductInfo2Builder clearCount() {
    bitField0_ = (bitField0_ & ~0x00000040);
    count_ = 0;
    
    return this;
  }

  // optional string label = 8;
  private java.lang.Object label_ = "";
  /**
   * <code>optional string label = 8;</code>
   */
  public boolean hasLabel() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  /**
   * <code>optional string label = 8;</code>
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
   * <code>optional string label = 8;</code>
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
   * <code>optional string label = 8;</code>
   */
  public ProductInfo2Builder setLabel(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000080;
    label_ = value;
    
    return this;
  }
  /**
   * <code>optional string label = 8;</code>
   */
  public ProductInfo2Builder clearLabel() {
    bitField0_ = (bitField0_ & ~0x00000080);
    label_ = "";
    
    return this;
  }
  /**
   * <code>optional string label = 8;</code>
   */
  public ProductInfo2Builder setLabelBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000080;
    label_ = value;
    
    return this;
  }

  // optional string summary = 9;
  private java.lang.Object summary_ = "";
  /**
   * <code>optional string summary = 9;</code>
   */
  public boolean hasSummary() {
    return ((bitField0_ & 0x00000100) == 0x00000100);
  }
  /**
   * <code>optional string summary = 9;</code>
   */
  public java.lang.String getSummary() {
    java.lang.Object ref = summary_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      summary_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string summary = 9;</code>
   */
  public com.google.protobuf.ByteString
      getSummaryBytes() {
    java.lang.Object ref = summary_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      summary_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string summary = 9;</code>
   */
  public ProductInfo2Builder setSummary(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000100;
    summary_ = value;
    
    return this;
  }
  /**
   * <code>optional string summary = 9;</code>
   */
  public ProductInfo2Builder clearSummary() {
    bitField0_ = (bitField0_ & ~0x00000100);
    summary_ = "";
    
    return this;
  }
  /**
   * <code>optional string summary = 9;</code>
   */
  public ProductInfo2Builder setSummaryBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000100;
    summary_ = value;
    
    return this;
  }

  // optional string footer = 10;
  private java.lang.Object footer_ = "";
  /**
   * <code>optional string footer = 10;</code>
   */
  public boolean hasFooter() {
    return ((bitField0_ & 0x00000200) == 0x00000200);
  }
  /**
   * <code>optional string footer = 10;</code>
   */
  public java.lang.String getFooter() {
    java.lang.Object ref = footer_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      footer_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string footer = 10;</code>
   */
  public com.google.protobuf.ByteString
      getFooterBytes() {
    java.lang.Object ref = footer_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      footer_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string footer = 10;</code>
   */
  public ProductInfo2Builder setFooter(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000200;
    footer_ = value;
    
    return this;
  }
  /**
   * <code>optional string footer = 10;</code>
   */
  public ProductInfo2Builder clearFooter() {
    bitField0_ = (bitField0_ & ~0x00000200);
    footer_ = "";
    
    return this;
  }
  /**
   * <code>optional string footer = 10;</code>
   */
  public ProductInfo2Builder setFooterBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000200;
    footer_ = value;
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:billing.ProductInfo2)
}
