package com.avast.android.billing.proto;

public final class VoucherValidationBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.android.billing.proto.VoucherValidation, VoucherValidationBuilder>
    implements com.avast.android.billing.proto.VoucherValidationOrBuilder {
  // Construct using com.avast.android.billing.proto.VoucherValidation.newBuilder()
  private VoucherValidationBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static VoucherValidationBuilder create() {
    return new VoucherValidationBuilder();
  }

  public VoucherValidationBuilder clear() {
    super.clear();
    items_ = java.util.Collections.emptyList();
    bitField0_ = (bitField0_ & ~0x00000001);
    voucherCode_ = com.avast.android.billing.proto.VoucherErrorCode.VOUCHER_CODE_UNKNOWN;
    bitField0_ = (bitField0_ & ~0x00000002);
    description_ = "";
    bitField0_ = (bitField0_ & ~0x00000004);
    return this;
  }

  public VoucherValidationBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.android.billing.proto.VoucherValidation getDefaultInstanceForType() {
    return com.avast.android.billing.proto.VoucherValidation.getDefaultInstance();
  }

  public com.avast.android.billing.proto.VoucherValidation build() {
    com.avast.android.billing.proto.VoucherValidation result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.android.billing.proto.VoucherValidation buildPartial() {
    com.avast.android.billing.proto.VoucherValidation result = new com.avast.android.billing.proto.VoucherValidation(this);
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
    result.voucherCode = voucherCode_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000002;
    }
    result.description = description_;
    result.bitField = to_bitField0_;
    return result;
  }

  public VoucherValidationBuilder mergeFrom(com.avast.android.billing.proto.VoucherValidation other) {
    if (other == com.avast.android.billing.proto.VoucherValidation.getDefaultInstance()) return this;
    if (!other.items.isEmpty()) {
      if (items_.isEmpty()) {
        items_ = other.items;
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        ensureItemsIsMutable();
        items_.addAll(other.items);
      }
      
    }
    if (other.hasVoucherCode()) {
      setVoucherCode(other.getVoucherCode());
    }
    if (other.hasDescription()) {
      bitField0_ |= 0x00000004;
      description_ = other.description;
      
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public VoucherValidationBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.android.billing.proto.VoucherValidation parsedMessage = null;
    try {
      parsedMessage = VoucherValidation.parser.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.android.billing.proto.VoucherValidation) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // repeated .billing.SubscriptionInfo items = 1;
  private java.util.List<com.avast.android.billing.proto.SubscriptionInfo> items_ =
    java.util.Collections.emptyList();
  private void ensureItemsIsMutable() {
    if (!((bitField0_ & 0x00000001) == 0x00000001)) {
      items_ = new java.util.ArrayList<com.avast.android.billing.proto.SubscriptionInfo>(items_);
      bitField0_ |= 0x00000001;
     }
  }

  /**
   * <code>repeated .billing.SubscriptionInfo items = 1;</code>
   */
  public java.util.List<com.avast.android.billing.proto.SubscriptionInfo> getItemsList() {
    return java.util.Collections.unmodifiableList(items_);
  }
  /**
   * <code>repeated .billing.SubscriptionInfo items = 1;</code>
   */
  public int getItemsCount() {
    return items_.size();
  }
  /**
   * <code>repeated .billing.SubscriptionInfo items = 1;</code>
   */
  public com.avast.android.billing.proto.SubscriptionInfo getItems(int index) {
    return items_.get(index);
  }
  /**
   * <code>repeated .billing.SubscriptionInfo items = 1;</code>
   */
  public VoucherValidationBuilder setItems(
      int index, com.avast.android.billing.proto.SubscriptionInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureItemsIsMutable();
    items_.set(index, value);

    return this;
  }
  /**
   * <code>repeated .billing.SubscriptionInfo items = 1;</code>
   */
  public VoucherValidationBuilder setItems(
      int index, SubscriptionInfoBuilder builderForValue) {
    ensureItemsIsMutable();
    items_.set(index, builderForValue.build());

    return this;
  }
  /**
   * <code>repeated .billing.SubscriptionInfo items = 1;</code>
   */
  public VoucherValidationBuilder addItems(com.avast.android.billing.proto.SubscriptionInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureItemsIsMutable();
    items_.add(value);

    return this;
  }
  /**
   * <code>repeated .billing.SubscriptionInfo items = 1;</code>
   */
  public VoucherValidationBuilder addItems(
      int index, com.avast.android.billing.proto.SubscriptionInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureItemsIsMutable();
    items_.add(index, value);

    return this;
  }
  /**
   * <code>repeated .billing.SubscriptionInfo items = 1;</code>
   */
  public VoucherValidationBuilder addItems(
      SubscriptionInfoBuilder builderForValue) {
    ensureItemsIsMutable();
    items_.add(builderForValue.build());

    return this;
  }
  /**
   * <code>repeated .billing.SubscriptionInfo items = 1;</code>
   */
  public VoucherValidationBuilder addItems(
      int index, SubscriptionInfoBuilder builderForValue) {
    ensureItemsIsMutable();
    items_.add(index, builderForValue.build());

    return this;
  }
  /**
   * <code>repeated .billing.SubscriptionInfo items = 1;</code>
   */
  public VoucherValidationBuilder addAllItems(
      java.lang.Iterable<? extends com.avast.android.billing.proto.SubscriptionInfo> values) {
    ensureItemsIsMutable();
    super.addAll(values, items_);

    return this;
  }
  /**
   * <code>repeated .billing.SubscriptionInfo items = 1;</code>
   */
  public VoucherValidationBuilder clearItems() {
    items_ = java.util.Collections.emptyList();
    bitField0_ = (bitField0_ & ~0x00000001);

    return this;
  }
  /**
   * <code>repeated .billing.SubscriptionInfo items = 1;</code>
   */
  public VoucherValidationBuilder removeItems(int index) {
    ensureItemsIsMutable();
    items_.remove(index);

    return this;
  }

  // optional .billing.VoucherErrorCode voucher_code = 2;
  private com.avast.android.billing.proto.VoucherErrorCode voucherCode_ = com.avast.android.billing.proto.VoucherErrorCode.VOUCHER_CODE_UNKNOWN;
  /**
   * <code>optional .billing.VoucherErrorCode voucher_code = 2;</code>
   */
  public boolean hasVoucherCode() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional .billing.VoucherErrorCode voucher_code = 2;</code>
   */
  public com.avast.android.billing.proto.VoucherErrorCode getVoucherCode() {
    return voucherCode_;
  }
  /**
   * <code>optional .billing.VoucherErrorCode voucher_code = 2;</code>
   */
  public VoucherValidationBuilder setVoucherCode(com.avast.android.billing.proto.VoucherErrorCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
    voucherCode_ = value;
    
    return this;
  }
  /**
   * <code>optional .billing.VoucherErrorCode voucher_code = 2;</code>
   */
  public VoucherValidationBuilder clearVoucherCode() {
    bitField0_ = (bitField0_ & ~0x00000002);
    voucherCode_ = com.avast.android.billing.proto.VoucherErrorCode.VOUCHER_CODE_UNKNOWN;
    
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
  public VoucherValidationBuilder setDescription(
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
  public VoucherValidationBuilder clearDescription() {
    bitField0_ = (bitField0_ & ~0x00000004);
    description_ = "";
    
    return this;
  }
  /**
   * <code>optional string description = 3;</code>
   */
  public VoucherValidationBuilder setDescriptionBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000004;
    description_ = value;
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:billing.VoucherValidation)
}
