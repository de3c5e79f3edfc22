package com.avast.android.billing.proto;

public final class LicenseResponseBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.android.billing.proto.LicenseResponse, LicenseResponseBuilder>
    implements com.avast.android.billing.proto.ItemListOrBuilder {
  // Construct using com.avast.android.billing.proto.LicenseResponse.newBuilder()
  private LicenseResponseBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static LicenseResponseBuilder create() {
    return new LicenseResponseBuilder();
  }

  public LicenseResponseBuilder clear() {
    super.clear();
    items_ = java.util.Collections.emptyList();
    bitField0_ = (bitField0_ & ~0x00000001);
    timestamp_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000002);
    status_ = com.avast.android.billing.proto.GiftVoucherError.GV_GENERIC;
    bitField0_ = (bitField0_ & ~0x00000004);
    name_ = "";
    bitField0_ = (bitField0_ & ~0x00000008);
    return this;
  }

  public LicenseResponseBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.android.billing.proto.LicenseResponse getDefaultInstanceForType() {
    return com.avast.android.billing.proto.LicenseResponse.getDefaultInstance();
  }

  public com.avast.android.billing.proto.LicenseResponse build() {
    com.avast.android.billing.proto.LicenseResponse result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.android.billing.proto.LicenseResponse buildPartial() {
    com.avast.android.billing.proto.LicenseResponse result = new com.avast.android.billing.proto.LicenseResponse(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      items_ = java.util.Collections.unmodifiableList(items_);
      bitField0_ = (bitField0_ & ~0x00000001);
    }
    result.items = items_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000001;
    }
    result.timestamp = timestamp_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000002;
    }
    result.status = status_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000004;
    }
    result.name = name_;
    result.bitField0 = to_bitField0_;
    return result;
  }

  public LicenseResponseBuilder mergeFrom(com.avast.android.billing.proto.LicenseResponse other) {
    if (other == com.avast.android.billing.proto.LicenseResponse.getDefaultInstance()) return this;
    if (!other.items.isEmpty()) {
      if (items_.isEmpty()) {
        items_ = other.items;
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        ensureItemsIsMutable();
        items_.addAll(other.items);
      }
      
    }
    if (other.hasTimestamp()) {
      setTimestamp(other.getTimestamp());
    }
    if (other.hasStatus()) {
      setStatus(other.getStatus());
    }
    if (other.hasName()) {
      bitField0_ |= 0x00000008;
      name_ = other.name;
      
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public LicenseResponseBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.android.billing.proto.LicenseResponse parsedMessage = null;
    try {
      parsedMessage = LicenseResponse.parser.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.android.billing.proto.LicenseResponse) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // repeated .billing.BillingInfo items = 1;
  private java.util.List<com.avast.android.billing.proto.BillingInfo> items_ =
    java.util.Collections.emptyList();
  private void ensureItemsIsMutable() {
    if (!((bitField0_ & 0x00000001) == 0x00000001)) {
      items_ = new java.util.ArrayList<com.avast.android.billing.proto.BillingInfo>(items_);
      bitField0_ |= 0x00000001;
     }
  }

  /**
   * <code>repeated .billing.BillingInfo items = 1;</code>
   */
  public java.util.List<com.avast.android.billing.proto.BillingInfo> getItemsList() {
    return java.util.Collections.unmodifiableList(items_);
  }
  /**
   * <code>repeated .billing.BillingInfo items = 1;</code>
   */
  public int getItemsCount() {
    return items_.size();
  }
  /**
   * <code>repeated .billing.BillingInfo items = 1;</code>
   */
  public com.avast.android.billing.proto.BillingInfo getItems(int index) {
    return items_.get(index);
  }
  /**
   * <code>repeated .billing.BillingInfo items = 1;</code>
   */
  public LicenseResponseBuilder setItems(
      int index, com.avast.android.billing.proto.BillingInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureItemsIsMutable();
    items_.set(index, value);

    return this;
  }
  /**
   * <code>repeated .billing.BillingInfo items = 1;</code>
   */
  public LicenseResponseBuilder setItems(
      int index, BillingInfoBuilder builderForValue) {
    ensureItemsIsMutable();
    items_.set(index, builderForValue.build());

    return this;
  }
  /**
   * <code>repeated .billing.BillingInfo items = 1;</code>
   */
  public LicenseResponseBuilder addItems(com.avast.android.billing.proto.BillingInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureItemsIsMutable();
    items_.add(value);

    return this;
  }
  /**
   * <code>repeated .billing.BillingInfo items = 1;</code>
   */
  public LicenseResponseBuilder addItems(
      int index, com.avast.android.billing.proto.BillingInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureItemsIsMutable();
    items_.add(index, value);

    return this;
  }
  /**
   * <code>repeated .billing.BillingInfo items = 1;</code>
   */
  public LicenseResponseBuilder addItems(
      BillingInfoBuilder builderForValue) {
    ensureItemsIsMutable();
    items_.add(builderForValue.build());

    return this;
  }
  /**
   * <code>repeated .billing.BillingInfo items = 1;</code>
   */
  public LicenseResponseBuilder addItems(
      int index, BillingInfoBuilder builderForValue) {
    ensureItemsIsMutable();
    items_.add(index, builderForValue.build());

    return this;
  }
  /**
   * <code>repeated .billing.BillingInfo items = 1;</code>
   */
  public LicenseResponseBuilder addAllItems(
      java.lang.Iterable<? extends com.avast.android.billing.proto.BillingInfo> values) {
    ensureItemsIsMutable();
    super.addAll(values, items_);

    return this;
  }
  /**
   * <code>repeated .billing.BillingInfo items = 1;</code>
   */
  public LicenseResponseBuilder clearItems() {
    items_ = java.util.Collections.emptyList();
    bitField0_ = (bitField0_ & ~0x00000001);

    return this;
  }
  /**
   * <code>repeated .billing.BillingInfo items = 1;</code>
   */
  public LicenseResponseBuilder removeItems(int index) {
    ensureItemsIsMutable();
    items_.remove(index);

    return this;
  }

  // optional int64 timestamp = 2;
  private long timestamp_ ;
  /**
   * <code>optional int64 timestamp = 2;</code>
   */
  public boolean hasTimestamp() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional int64 timestamp = 2;</code>
   */
  public long getTimestamp() {
    return timestamp_;
  }
  /**
   * <code>optional int64 timestamp = 2;</code>
   */
  public LicenseResponseBuilder setTimestamp(long value) {
    bitField0_ |= 0x00000002;
    timestamp_ = value;
    
    return this;
  }
  /**
   * <code>optional int64 timestamp = 2;</code>
   */
  public LicenseResponseBuilder clearTimestamp() {
    bitField0_ = (bitField0_ & ~0x00000002);
    timestamp_ = 0L;
    
    return this;
  }

  // optional .billing.GiftVoucherError status = 3;
  private com.avast.android.billing.proto.GiftVoucherError status_ = com.avast.android.billing.proto.GiftVoucherError.GV_GENERIC;
  /**
   * <code>optional .billing.GiftVoucherError status = 3;</code>
   */
  public boolean hasStatus() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional .billing.GiftVoucherError status = 3;</code>
   */
  public com.avast.android.billing.proto.GiftVoucherError getStatus() {
    return status_;
  }
  /**
   * <code>optional .billing.GiftVoucherError status = 3;</code>
   */
  public LicenseResponseBuilder setStatus(com.avast.android.billing.proto.GiftVoucherError value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
    status_ = value;
    
    return this;
  }
  /**
   * <code>optional .billing.GiftVoucherError status = 3;</code>
   */
  public LicenseResponseBuilder clearStatus() {
    bitField0_ = (bitField0_ & ~0x00000004);
    status_ = com.avast.android.billing.proto.GiftVoucherError.GV_GENERIC;
    
    return this;
  }

  // optional string name = 4;
  private java.lang.Object name_ = "";
  /**
   * <code>optional string name = 4;</code>
   */
  public boolean hasName() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional string name = 4;</code>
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
   * <code>optional string name = 4;</code>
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
   * <code>optional string name = 4;</code>
   */
  public LicenseResponseBuilder setName(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000008;
    name_ = value;
    
    return this;
  }
  /**
   * <code>optional string name = 4;</code>
   */
  public LicenseResponseBuilder clearName() {
    bitField0_ = (bitField0_ & ~0x00000008);
    name_ = "";
    
    return this;
  }
  /**
   * <code>optional string name = 4;</code>
   */
  public LicenseResponseBuilder setNameBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000008;
    name_ = value;
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:billing.LicenseResponse)
}
