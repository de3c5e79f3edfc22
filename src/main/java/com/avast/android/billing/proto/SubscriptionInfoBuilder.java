package com.avast.android.billing.proto;

public final class SubscriptionInfoBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.android.billing.proto.SubscriptionInfo, SubscriptionInfoBuilder>
    implements com.avast.android.billing.proto.ProductOrBuilder {
  // Construct using com.avast.android.billing.proto.SubscriptionInfo.newBuilder()
  private SubscriptionInfoBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static SubscriptionInfoBuilder create() {
    return new SubscriptionInfoBuilder();
  }

  public SubscriptionInfoBuilder clear() {
    super.clear();
    name_ = "";
    bitField0_ = (bitField0_ & ~0x00000001);
    description_ = "";
    bitField0_ = (bitField0_ & ~0x00000002);
    period_ = com.avast.android.billing.proto.SubscriptionPeriod.SUBSCRIPTION_MONTHLY;
    bitField0_ = (bitField0_ & ~0x00000004);
    discount_ = 0F;
    bitField0_ = (bitField0_ & ~0x00000008);
    trial_ = false;
    bitField0_ = (bitField0_ & ~0x00000010);
    priceMicros_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000020);
    validity_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000040);
    currency_ = "";
    bitField0_ = (bitField0_ & ~0x00000080);
    autoRenew_ = false;
    bitField0_ = (bitField0_ & ~0x00000100);
    vendorId_ = "";
    bitField0_ = (bitField0_ & ~0x00000200);
    token_ = "";
    bitField0_ = (bitField0_ & ~0x00000400);
    signature_ = "";
    bitField0_ = (bitField0_ & ~0x00000800);
    orderId_ = "";
    bitField0_ = (bitField0_ & ~0x00001000);
    packageName_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00002000);
    quantity_ = 0;
    bitField0_ = (bitField0_ & ~0x00004000);
    maxQuantity_ = 0;
    bitField0_ = (bitField0_ & ~0x00008000);
    level_ = 0;
    bitField0_ = (bitField0_ & ~0x00010000);
    offer_ = com.avast.android.billing.protocol.UserProfile.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00020000);
    count_ = 0;
    bitField0_ = (bitField0_ & ~0x00040000);
    items_ = java.util.Collections.emptyList();
    bitField0_ = (bitField0_ & ~0x00080000);
    receiptData_ = "";
    bitField0_ = (bitField0_ & ~0x00100000);
    extra_ = "";
    bitField0_ = (bitField0_ & ~0x00200000);
    tags_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    bitField0_ = (bitField0_ & ~0x00400000);
    note_ = "";
    bitField0_ = (bitField0_ & ~0x00800000);
    return this;
  }

  public SubscriptionInfoBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.android.billing.proto.SubscriptionInfo getDefaultInstanceForType() {
    return com.avast.android.billing.proto.SubscriptionInfo.getDefaultInstance();
  }

  public com.avast.android.billing.proto.SubscriptionInfo build() {
    com.avast.android.billing.proto.SubscriptionInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.android.billing.proto.SubscriptionInfo buildPartial() {
    com.avast.android.billing.proto.SubscriptionInfo result = new com.avast.android.billing.proto.SubscriptionInfo(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.name = name_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.description = description_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.period = period_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.discount = discount_;
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000010;
    }
    result.trial = trial_;
    if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
      to_bitField0_ |= 0x00000020;
    }
    result.priceMicros = priceMicros_;
    if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
      to_bitField0_ |= 0x00000040;
    }
    result.validity = validity_;
    if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
      to_bitField0_ |= 0x00000080;
    }
    result.currency = currency_;
    if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
      to_bitField0_ |= 0x00000100;
    }
    result.autoRenew = autoRenew_;
    if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
      to_bitField0_ |= 0x00000200;
    }
    result.vendorId = vendorId_;
    if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
      to_bitField0_ |= 0x00000400;
    }
    result.token = token_;
    if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
      to_bitField0_ |= 0x00000800;
    }
    result.signature = signature_;
    if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
      to_bitField0_ |= 0x00001000;
    }
    result.orderId = orderId_;
    if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
      to_bitField0_ |= 0x00002000;
    }
    result.packageName = packageName_;
    if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
      to_bitField0_ |= 0x00004000;
    }
    result.quantity = quantity_;
    if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
      to_bitField0_ |= 0x00008000;
    }
    result.maxQuantity = maxQuantity_;
    if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
      to_bitField0_ |= 0x00010000;
    }
    result.level = level_;
    if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
      to_bitField0_ |= 0x00020000;
    }
    result.offer = offer_;
    if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
      to_bitField0_ |= 0x00040000;
    }
    result.count = count_;
    if (((bitField0_ & 0x00080000) == 0x00080000)) {
      items_ = java.util.Collections.unmodifiableList(items_);
      bitField0_ = (bitField0_ & ~0x00080000);
    }
    result.items = items_;
    if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
      to_bitField0_ |= 0x00080000;
    }
    result.receiptData = receiptData_;
    if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
      to_bitField0_ |= 0x00100000;
    }
    result.extra = extra_;
    if (((bitField0_ & 0x00400000) == 0x00400000)) {
      tags_ = new com.google.protobuf.UnmodifiableLazyStringList(
          tags_);
      bitField0_ = (bitField0_ & ~0x00400000);
    }
    result.tags = tags_;
    if (((from_bitField0_ & 0x00800000) == 0x00800000)) {
      to_bitField0_ |= 0x00200000;
    }
    result.note = note_;
    result.bitField0 = to_bitField0_;
    return result;
  }

  public SubscriptionInfoBuilder mergeFrom(com.avast.android.billing.proto.SubscriptionInfo other) {
    if (other == com.avast.android.billing.proto.SubscriptionInfo.getDefaultInstance()) return this;
    if (other.hasName()) {
      bitField0_ |= 0x00000001;
      name_ = other.name;
      
    }
    if (other.hasDescription()) {
      bitField0_ |= 0x00000002;
      description_ = other.description;
      
    }
    if (other.hasPeriod()) {
      setPeriod(other.getPeriod());
    }
    if (other.hasDiscount()) {
      setDiscount(other.getDiscount());
    }
    if (other.hasTrial()) {
      setTrial(other.getTrial());
    }
    if (other.hasPriceMicros()) {
      setPriceMicros(other.getPriceMicros());
    }
    if (other.hasValidity()) {
      setValidity(other.getValidity());
    }
    if (other.hasCurrency()) {
      bitField0_ |= 0x00000080;
      currency_ = other.currency;
      
    }
    if (other.hasAutoRenew()) {
      setAutoRenew(other.getAutoRenew());
    }
    if (other.hasVendorId()) {
      bitField0_ |= 0x00000200;
      vendorId_ = other.vendorId;
      
    }
    if (other.hasToken()) {
      bitField0_ |= 0x00000400;
      token_ = other.token;
      
    }
    if (other.hasSignature()) {
      bitField0_ |= 0x00000800;
      signature_ = other.signature;
      
    }
    if (other.hasOrderId()) {
      bitField0_ |= 0x00001000;
      orderId_ = other.orderId;
      
    }
    if (other.hasPackageName()) {
      setPackageName(other.getPackageName());
    }
    if (other.hasQuantity()) {
      setQuantity(other.getQuantity());
    }
    if (other.hasMaxQuantity()) {
      setMaxQuantity(other.getMaxQuantity());
    }
    if (other.hasLevel()) {
      setLevel(other.getLevel());
    }
    if (other.hasOffer()) {
      mergeOffer(other.getOffer());
    }
    if (other.hasCount()) {
      setCount(other.getCount());
    }
    if (!other.items.isEmpty()) {
      if (items_.isEmpty()) {
        items_ = other.items;
        bitField0_ = (bitField0_ & ~0x00080000);
      } else {
        ensureItemsIsMutable();
        items_.addAll(other.items);
      }
      
    }
    if (other.hasReceiptData()) {
      bitField0_ |= 0x00100000;
      receiptData_ = other.receiptData;
      
    }
    if (other.hasExtra()) {
      bitField0_ |= 0x00200000;
      extra_ = other.extra;
      
    }
    if (!other.tags.isEmpty()) {
      if (tags_.isEmpty()) {
        tags_ = other.tags;
        bitField0_ = (bitField0_ & ~0x00400000);
      } else {
        ensureTagsIsMutable();
        tags_.addAll(other.tags);
      }
      
    }
    if (other.hasNote()) {
      bitField0_ |= 0x00800000;
      note_ = other.note;
      
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public SubscriptionInfoBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.android.billing.proto.SubscriptionInfo parsedMessage = null;
    try {
      parsedMessage = SubscriptionInfo.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.android.billing.proto.SubscriptionInfo) e.getUnfinishedMessage();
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
  public SubscriptionInfoBuilder setName(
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
  public SubscriptionInfoBuilder clearName() {
    bitField0_ = (bitField0_ & ~0x00000001);
    name_ = "";
    
    return this;
  }
  /**
   * <code>optional string name = 1;</code>
   */
  public SubscriptionInfoBuilder setNameBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    name_ = value;
    
    return this;
  }

  // optional string description = 2;
  private java.lang.Object description_ = "";
  /**
   * <code>optional string description = 2;</code>
   */
  public boolean hasDescription() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional string description = 2;</code>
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
   * <code>optional string description = 2;</code>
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
   * <code>optional string description = 2;</code>
   */
  public SubscriptionInfoBuilder setDescription(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    description_ = value;
    
    return this;
  }
  /**
   * <code>optional string description = 2;</code>
   */
  public SubscriptionInfoBuilder clearDescription() {
    bitField0_ = (bitField0_ & ~0x00000002);
    description_ = "";
    
    return this;
  }
  /**
   * <code>optional string description = 2;</code>
   */
  public SubscriptionInfoBuilder setDescriptionBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    description_ = value;
    
    return this;
  }

  // optional .billing.SubscriptionPeriod period = 3;
  private com.avast.android.billing.proto.SubscriptionPeriod period_ = com.avast.android.billing.proto.SubscriptionPeriod.SUBSCRIPTION_MONTHLY;
  /**
   * <code>optional .billing.SubscriptionPeriod period = 3;</code>
   */
  public boolean hasPeriod() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional .billing.SubscriptionPeriod period = 3;</code>
   */
  public com.avast.android.billing.proto.SubscriptionPeriod getPeriod() {
    return period_;
  }
  /**
   * <code>optional .billing.SubscriptionPeriod period = 3;</code>
   */
  public SubscriptionInfoBuilder setPeriod(com.avast.android.billing.proto.SubscriptionPeriod value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
    period_ = value;
    
    return this;
  }
  /**
   * <code>optional .billing.SubscriptionPeriod period = 3;</code>
   */
  public SubscriptionInfoBuilder clearPeriod() {
    bitField0_ = (bitField0_ & ~0x00000004);
    period_ = com.avast.android.billing.proto.SubscriptionPeriod.SUBSCRIPTION_MONTHLY;
    
    return this;
  }

  // optional float discount = 4;
  private float discount_ ;
  /**
   * <code>optional float discount = 4;</code>
   */
  public boolean hasDiscount() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional float discount = 4;</code>
   */
  public float getDiscount() {
    return discount_;
  }
  /**
   * <code>optional float discount = 4;</code>
   */
  public SubscriptionInfoBuilder setDiscount(float value) {
    bitField0_ |= 0x00000008;
    discount_ = value;
    
    return this;
  }
  /**
   * <code>optional float discount = 4;</code>
   */
  public SubscriptionInfoBuilder clearDiscount() {
    bitField0_ = (bitField0_ & ~0x00000008);
    discount_ = 0F;
    
    return this;
  }

  // optional bool trial = 5;
  private boolean trial_ ;
  /**
   * <code>optional bool trial = 5;</code>
   */
  public boolean hasTrial() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional bool trial = 5;</code>
   */
  public boolean getTrial() {
    return trial_;
  }
  /**
   * <code>optional bool trial = 5;</code>
   */
  public SubscriptionInfoBuilder setTrial(boolean value) {
    bitField0_ |= 0x00000010;
    trial_ = value;
    
    return this;
  }
  /**
   * <code>optional bool trial = 5;</code>
   */
  public SubscriptionInfoBuilder clearTrial() {
    bitField0_ = (bitField0_ & ~0x00000010);
    trial_ = false;
    
    return this;
  }

  // optional int64 price_micros = 6;
  private long priceMicros_ ;
  /**
   * <code>optional int64 price_micros = 6;</code>
   */
  public boolean hasPriceMicros() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <code>optional int64 price_micros = 6;</code>
   */
  public long getPriceMicros() {
    return priceMicros_;
  }
  /**
   * <code>optional int64 price_micros = 6;</code>
   */
  public SubscriptionInfoBuilder setPriceMicros(long value) {
    bitField0_ |= 0x00000020;
    priceMicros_ = value;
    
    return this;
  }
  /**
   * <code>optional int64 price_micros = 6;</code>
   */
  public SubscriptionInfoBuilder clearPriceMicros() {
    bitField0_ = (bitField0_ & ~0x00000020);
    priceMicros_ = 0L;
    
    return this;
  }

  // optional int64 validity = 7;
  private long validity_ ;
  /**
   * <code>optional int64 validity = 7;</code>
   */
  public boolean hasValidity() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  /**
   * <code>optional int64 validity = 7;</code>
   */
  public long getValidity() {
    return validity_;
  }
  /**
   * <code>optional int64 validity = 7;</code>
   */
  public SubscriptionInfoBuilder setValidity(long value) {
    bitField0_ |= 0x00000040;
    validity_ = value;
    
    return this;
  }
  /**
   * <code>optional int64 validity = 7;</code>
   */
  public SubscriptionInfoBuilder clearValidity() {
    bitField0_ = (bitField0_ & ~0x00000040);
    validity_ = 0L;
    
    return this;
  }

  // optional string currency = 8;
  private java.lang.Object currency_ = "";
  /**
   * <code>optional string currency = 8;</code>
   */
  public boolean hasCurrency() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  /**
   * <code>optional string currency = 8;</code>
   */
  public java.lang.String getCurrency() {
    java.lang.Object ref = currency_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      currency_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string currency = 8;</code>
   */
  public com.google.protobuf.ByteString
      getCurrencyBytes() {
    java.lang.Object ref = currency_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      currency_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string currency = 8;</code>
   */
  public SubscriptionInfoBuilder setCurrency(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000080;
    currency_ = value;
    
    return this;
  }
  /**
   * <code>optional string currency = 8;</code>
   */
  public SubscriptionInfoBuilder clearCurrency() {
    bitField0_ = (bitField0_ & ~0x00000080);
    currency_ = "";
    
    return this;
  }
  /**
   * <code>optional string currency = 8;</code>
   */
  public SubscriptionInfoBuilder setCurrencyBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000080;
    currency_ = value;
    
    return this;
  }

  // optional bool auto_renew = 9;
  private boolean autoRenew_ ;
  /**
   * <code>optional bool auto_renew = 9;</code>
   */
  public boolean hasAutoRenew() {
    return ((bitField0_ & 0x00000100) == 0x00000100);
  }
  /**
   * <code>optional bool auto_renew = 9;</code>
   */
  public boolean getAutoRenew() {
    return autoRenew_;
  }
  /**
   * <code>optional bool auto_renew = 9;</code>
   */
  public SubscriptionInfoBuilder setAutoRenew(boolean value) {
    bitField0_ |= 0x00000100;
    autoRenew_ = value;
    
    return this;
  }
  /**
   * <code>optional bool auto_renew = 9;</code>
   */
  public SubscriptionInfoBuilder clearAutoRenew() {
    bitField0_ = (bitField0_ & ~0x00000100);
    autoRenew_ = false;
    
    return this;
  }

  // optional string vendor_id = 10;
  private java.lang.Object vendorId_ = "";
  /**
   * <code>optional string vendor_id = 10;</code>
   */
  public boolean hasVendorId() {
    return ((bitField0_ & 0x00000200) == 0x00000200);
  }
  /**
   * <code>optional string vendor_id = 10;</code>
   */
  public java.lang.String getVendorId() {
    java.lang.Object ref = vendorId_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      vendorId_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string vendor_id = 10;</code>
   */
  public com.google.protobuf.ByteString
      getVendorIdBytes() {
    java.lang.Object ref = vendorId_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      vendorId_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string vendor_id = 10;</code>
   */
  public SubscriptionInfoBuilder setVendorId(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000200;
    vendorId_ = value;
    
    return this;
  }
  /**
   * <code>optional string vendor_id = 10;</code>
   */
  public SubscriptionInfoBuilder clearVendorId() {
    bitField0_ = (bitField0_ & ~0x00000200);
    vendorId_ = "";
    
    return this;
  }
  /**
   * <code>optional string vendor_id = 10;</code>
   */
  public SubscriptionInfoBuilder setVendorIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000200;
    vendorId_ = value;
    
    return this;
  }

  // optional string token = 11;
  private java.lang.Object token_ = "";
  /**
   * <code>optional string token = 11;</code>
   */
  public boolean hasToken() {
    return ((bitField0_ & 0x00000400) == 0x00000400);
  }
  /**
   * <code>optional string token = 11;</code>
   */
  public java.lang.String getToken() {
    java.lang.Object ref = token_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      token_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string token = 11;</code>
   */
  public com.google.protobuf.ByteString
      getTokenBytes() {
    java.lang.Object ref = token_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      token_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string token = 11;</code>
   */
  public SubscriptionInfoBuilder setToken(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000400;
    token_ = value;
    
    return this;
  }
  /**
   * <code>optional string token = 11;</code>
   */
  public SubscriptionInfoBuilder clearToken() {
    bitField0_ = (bitField0_ & ~0x00000400);
    token_ = "";
    
    return this;
  }
  /**
   * <code>optional string token = 11;</code>
   */
  public SubscriptionInfoBuilder setTokenBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000400;
    token_ = value;
    
    return this;
  }

  // optional string signature = 12;
  private java.lang.Object signature_ = "";
  /**
   * <code>optional string signature = 12;</code>
   */
  public boolean hasSignature() {
    return ((bitField0_ & 0x00000800) == 0x00000800);
  }
  /**
   * <code>optional string signature = 12;</code>
   */
  public java.lang.String getSignature() {
    java.lang.Object ref = signature_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      signature_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string signature = 12;</code>
   */
  public com.google.protobuf.ByteString
      getSignatureBytes() {
    java.lang.Object ref = signature_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      signature_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string signature = 12;</code>
   */
  public SubscriptionInfoBuilder setSignature(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000800;
    signature_ = value;
    
    return this;
  }
  /**
   * <code>optional string signature = 12;</code>
   */
  public SubscriptionInfoBuilder clearSignature() {
    bitField0_ = (bitField0_ & ~0x00000800);
    signature_ = "";
    
    return this;
  }
  /**
   * <code>optional string signature = 12;</code>
   */
  public SubscriptionInfoBuilder setSignatureBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000800;
    signature_ = value;
    
    return this;
  }

  // optional string order_id = 13;
  private java.lang.Object orderId_ = "";
  /**
   * <code>optional string order_id = 13;</code>
   */
  public boolean hasOrderId() {
    return ((bitField0_ & 0x00001000) == 0x00001000);
  }
  /**
   * <code>optional string order_id = 13;</code>
   */
  public java.lang.String getOrderId() {
    java.lang.Object ref = orderId_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      orderId_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string order_id = 13;</code>
   */
  public com.google.protobuf.ByteString
      getOrderIdBytes() {
    java.lang.Object ref = orderId_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      orderId_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string order_id = 13;</code>
   */
  public SubscriptionInfoBuilder setOrderId(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00001000;
    orderId_ = value;
    
    return this;
  }
  /**
   * <code>optional string order_id = 13;</code>
   */
  public SubscriptionInfoBuilder clearOrderId() {
    bitField0_ = (bitField0_ & ~0x00001000);
    orderId_ = "";
    
    return this;
  }
  /**
   * <code>optional string order_id = 13;</code>
   */
  public SubscriptionInfoBuilder setOrderIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00001000;
    orderId_ = value;
    
    return this;
  }

  // optional bytes package_name = 14;
  private com.google.protobuf.ByteString packageName_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes package_name = 14;</code>
   */
  public boolean hasPackageName() {
    return ((bitField0_ & 0x00002000) == 0x00002000);
  }
  /**
   * <code>optional bytes package_name = 14;</code>
   */
  public com.google.protobuf.ByteString getPackageName() {
    return packageName_;
  }
  /**
   * <code>optional bytes package_name = 14;</code>
   */
  public SubscriptionInfoBuilder setPackageName(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00002000;
    packageName_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes package_name = 14;</code>
   */
  public SubscriptionInfoBuilder clearPackageName() {
    bitField0_ = (bitField0_ & ~0x00002000);
    packageName_ = SubscriptionInfo.getDefaultInstance().getPackageName();
    
    return this;
  }

  // optional int32 quantity = 15;
  private int quantity_ ;
  /**
   * <code>optional int32 quantity = 15;</code>
   */
  public boolean hasQuantity() {
    return ((bitField0_ & 0x00004000) == 0x00004000);
  }
  /**
   * <code>optional int32 quantity = 15;</code>
   */
  public int getQuantity() {
    return quantity_;
  }
  /**
   * <code>optional int32 quantity = 15;</code>
   */
  public SubscriptionInfoBuilder setQuantity(int value) {
    bitField0_ |= 0x00004000;
    quantity_ = value;
    
    return this;
  }
  /**
   * <code>optional int32 quantity = 15;</code>
   */
  public SubscriptionInfoBuilder clearQuantity() {
    bitField0_ = (bitField0_ & ~0x00004000);
    quantity_ = 0;
    
    return this;
  }

  // optional int32 max_quantity = 16;
  private int maxQuantity_ ;
  /**
   * <code>optional int32 max_quantity = 16;</code>
   */
  public boolean hasMaxQuantity() {
    return ((bitField0_ & 0x00008000) == 0x00008000);
  }
  /**
   * <code>optional int32 max_quantity = 16;</code>
   */
  public int getMaxQuantity() {
    return maxQuantity_;
  }
  /**
   * <code>optional int32 max_quantity = 16;</code>
   */
  public SubscriptionInfoBuilder setMaxQuantity(int value) {
    bitField0_ |= 0x00008000;
    maxQuantity_ = value;
    
    return this;
  }
  /**
   * <code>optional int32 max_quantity = 16;</code>
   */
  public SubscriptionInfoBuilder clearMaxQuantity() {
    bitField0_ = (bitField0_ & ~0x00008000);
    maxQuantity_ = 0;
    
    return this;
  }

  // optional int32 level = 17;
  private int level_ ;
  /**
   * <code>optional int32 level = 17;</code>
   */
  public boolean hasLevel() {
    return ((bitField0_ & 0x00010000) == 0x00010000);
  }
  /**
   * <code>optional int32 level = 17;</code>
   */
  public int getLevel() {
    return level_;
  }
  /**
   * <code>optional int32 level = 17;</code>
   */
  public SubscriptionInfoBuilder setLevel(int value) {
    bitField0_ |= 0x00010000;
    level_ = value;
    
    return this;
  }
  /**
   * <code>optional int32 level = 17;</code>
   */
  public SubscriptionInfoBuilder clearLevel() {
    bitField0_ = (bitField0_ & ~0x00010000);
    level_ = 0;
    
    return this;
  }

  // optional .billing.protocol.UserProfile offer = 18;
  private com.avast.android.billing.protocol.UserProfile offer_ = com.avast.android.billing.protocol.UserProfile.getDefaultInstance();
  /**
   * <code>optional .billing.protocol.UserProfile offer = 18;</code>
   */
  public boolean hasOffer() {
    return ((bitField0_ & 0x00020000) == 0x00020000);
  }
  /**
   * <code>optional .billing.protocol.UserProfile offer = 18;</code>
   */
  public com.avast.android.billing.protocol.UserProfile getOffer() {
    return offer_;
  }
  /**
   * <code>optional .billing.protocol.UserProfile offer = 18;</code>
   */
  public SubscriptionInfoBuilder setOffer(com.avast.android.billing.protocol.UserProfile value) {
    if (value == null) {
      throw new NullPointerException();
    }
    offer_ = value;

    bitField0_ |= 0x00020000;
    return this;
  }
  /**
   * <code>optional .billing.protocol.UserProfile offer = 18;</code>
   */
  public SubscriptionInfoBuilder setOffer(
      com.avast.android.billing.protocol.UserProfileBuilder builderForValue) {
    offer_ = builderForValue.build();

    bitField0_ |= 0x00020000;
    return this;
  }
  /**
   * <code>optional .billing.protocol.UserProfile offer = 18;</code>
   */
  public SubscriptionInfoBuilder mergeOffer(com.avast.android.billing.protocol.UserProfile value) {
    if (((bitField0_ & 0x00020000) == 0x00020000) &&
        offer_ != com.avast.android.billing.protocol.UserProfile.getDefaultInstance()) {
      offer_ =
        com.avast.android.billing.protocol.UserProfile.newBuilder(offer_).mergeFrom(value).buildPartial();
    } else {
      offer_ = value;
    }

    bitField0_ |= 0x00020000;
    return this;
  }
  /**
   * <code>optional .billing.protocol.UserProfile offer = 18;</code>
   */
  public SubscriptionInfoBuilder clearOffer() {
    offer_ = com.avast.android.billing.protocol.UserProfile.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00020000);
    return this;
  }

  // optional int32 count = 19;
  private int count_ ;
  /**
   * <code>optional int32 count = 19;</code>
   */
  public boolean hasCount() {
    return ((bitField0_ & 0x00040000) == 0x00040000);
  }
  /**
   * <code>optional int32 count = 19;</code>
   */
  public int getCount() {
    return count_;
  }
  /**
   * <code>optional int32 count = 19;</code>
   */
  public SubscriptionInfoBuilder setCount(int value) {
    bitField0_ |= 0x00040000;
    count_ = value;
    
    return this;
  }
  /**
   * <code>optional int32 count = 19;</code>
   */
  public SubscriptionInfoBuilder clearCount() {
    bitField0_ = (bitField0_ & ~0x00040000);
    count_ = 0;
    
    return this;
  }

  // repeated .billing.LineItem items = 20;
  private java.util.List<com.avast.android.billing.proto.LineItem> items_ =
    java.util.Collections.emptyList();
  private void ensureItemsIsMutable() {
    if (!((bitField0_ & 0x00080000) == 0x00080000)) {
      items_ = new java.util.ArrayList<com.avast.android.billing.proto.LineItem>(items_);
      bitField0_ |= 0x00080000;
     }
  }

  /**
   * <code>repeated .billing.LineItem items = 20;</code>
   */
  public java.util.List<com.avast.android.billing.proto.LineItem> getItemsList() {
    return java.util.Collections.unmodifiableList(items_);
  }
  /**
   * <code>repeated .billing.LineItem items = 20;</code>
   */
  public int getItemsCount() {
    return items_.size();
  }
  /**
   * <code>repeated .billing.LineItem items = 20;</code>
   */
  public com.avast.android.billing.proto.LineItem getItems(int index) {
    return items_.get(index);
  }
  /**
   * <code>repeated .billing.LineItem items = 20;</code>
   */
  public SubscriptionInfoBuilder setItems(
      int index, com.avast.android.billing.proto.LineItem value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureItemsIsMutable();
    items_.set(index, value);

    return this;
  }
  /**
   * <code>repeated .billing.LineItem items = 20;</code>
   */
  public SubscriptionInfoBuilder setItems(
      int index, PaymentInfoBuilder builderForValue) {
    ensureItemsIsMutable();
    items_.set(index, builderForValue.build());

    return this;
  }
  /**
   * <code>repeated .billing.LineItem items = 20;</code>
   */
  public SubscriptionInfoBuilder addItems(com.avast.android.billing.proto.LineItem value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureItemsIsMutable();
    items_.add(value);

    return this;
  }
  /**
   * <code>repeated .billing.LineItem items = 20;</code>
   */
  public SubscriptionInfoBuilder addItems(
      int index, com.avast.android.billing.proto.LineItem value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureItemsIsMutable();
    items_.add(index, value);

    return this;
  }
  /**
   * <code>repeated .billing.LineItem items = 20;</code>
   */
  public SubscriptionInfoBuilder addItems(
      PaymentInfoBuilder builderForValue) {
    ensureItemsIsMutable();
    items_.add(builderForValue.build());

    return this;
  }
  /**
   * <code>repeated .billing.LineItem items = 20;</code>
   */
  public SubscriptionInfoBuilder addItems(
      int index, PaymentInfoBuilder builderForValue) {
    ensureItemsIsMutable();
    items_.add(index, builderForValue.build());

    return this;
  }
  /**
   * <code>repeated .billing.LineItem items = 20;</code>
   */
  public SubscriptionInfoBuilder addAllItems(
      java.lang.Iterable<? extends com.avast.android.billing.proto.LineItem> values) {
    ensureItemsIsMutable();
    super.addAll(values, items_);

    return this;
  }
  /**
   * <code>repeated .billing.LineItem items = 20;</code>
   */
  public SubscriptionInfoBuilder clearItems() {
    items_ = java.util.Collections.emptyList();
    bitField0_ = (bitField0_ & ~0x00080000);

    return this;
  }
  /**
   * <code>repeated .billing.LineItem items = 20;</code>
   */
  public SubscriptionInfoBuilder removeItems(int index) {
    ensureItemsIsMutable();
    items_.remove(index);

    return this;
  }

  // optional string receipt_data = 21;
  private java.lang.Object receiptData_ = "";
  /**
   * <code>optional string receipt_data = 21;</code>
   */
  public boolean hasReceiptData() {
    return ((bitField0_ & 0x00100000) == 0x00100000);
  }
  /**
   * <code>optional string receipt_data = 21;</code>
   */
  public java.lang.String getReceiptData() {
    java.lang.Object ref = receiptData_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      receiptData_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string receipt_data = 21;</code>
   */
  public com.google.protobuf.ByteString
      getReceiptDataBytes() {
    java.lang.Object ref = receiptData_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      receiptData_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string receipt_data = 21;</code>
   */
  public SubscriptionInfoBuilder setReceiptData(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00100000;
    receiptData_ = value;
    
    return this;
  }
  /**
   * <code>optional string receipt_data = 21;</code>
   */
  public SubscriptionInfoBuilder clearReceiptData() {
    bitField0_ = (bitField0_ & ~0x00100000);
    receiptData_ = "";
    
    return this;
  }
  /**
   * <code>optional string receipt_data = 21;</code>
   */
  public SubscriptionInfoBuilder setReceiptDataBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00100000;
    receiptData_ = value;
    
    return this;
  }

  // optional string extra = 22;
  private java.lang.Object extra_ = "";
  /**
   * <code>optional string extra = 22;</code>
   */
  public boolean hasExtra() {
    return ((bitField0_ & 0x00200000) == 0x00200000);
  }
  /**
   * <code>optional string extra = 22;</code>
   */
  public java.lang.String getExtra() {
    java.lang.Object ref = extra_;
    if (!(ref instanceof java.lang.String)) {
      java.lang.String s = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      extra_ = s;
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  /**
   * <code>optional string extra = 22;</code>
   */
  public com.google.protobuf.ByteString
      getExtraBytes() {
    java.lang.Object ref = extra_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      extra_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>optional string extra = 22;</code>
   */
  public SubscriptionInfoBuilder setExtra(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00200000;
    extra_ = value;
    
    return this;
  }
  /**
   * <code>optional string extra = 22;</code>
   */
  public SubscriptionInfoBuilder clearExtra() {
    bitField0_ = (bitField0_ & ~0x00200000);
    extra_ = "";
    
    return this;
  }
  /**
   * <code>optional string extra = 22;</code>
   */
  public SubscriptionInfoBuilder setExtraBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00200000;
    extra_ = value;
    
    return this;
  }

  // repeated string tags = 23;
  private com.google.protobuf.LazyStringList tags_ = com.google.protobuf.LazyStringArrayList.EMPTY;
  private void ensureTagsIsMutable() {
    if (!((bitField0_ & 0x00400000) == 0x00400000)) {
      tags_ = new com.google.protobuf.LazyStringArrayList(tags_);
      bitField0_ |= 0x00400000;
     }
  }
  /**
   * <code>repeated string tags = 23;</code>
   */
  public java.util.List<java.lang.String>
      getTagsList() {
    return java.util.Collections.unmodifiableList(tags_);
  }
  /**
   * <code>repeated string tags = 23;</code>
   */
  public int getTagsCount() {
    return tags_.size();
  }
  /**
   * <code>repeated string tags = 23;</code>
   */
  public java.lang.String getTags(int index) {
    return tags_.get(index);
  }
  /**
   * <code>repeated string tags = 23;</code>
   */
  public com.google.protobuf.ByteString
      getTagsBytes(int index) {
    return tags_.getByteString(index);
  }
  /**
   * <code>repeated string tags = 23;</code>
   */
  public SubscriptionInfoBuilder setTags(
      int index, java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
ensureTagsIsMutable();
    tags_.set(index, value);
    
    return this;
  }
  /**
   * <code>repeated string tags = 23;</code>
   */
  public SubscriptionInfoBuilder addTags(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
ensureTagsIsMutable();
    tags_.add(value);
    
    return this;
  }
  /**
   * <code>repeated string tags = 23;</code>
   */
  public SubscriptionInfoBuilder addAllTags(
      java.lang.Iterable<java.lang.String> values) {
    ensureTagsIsMutable();
    super.addAll(values, tags_);
    
    return this;
  }
  /**
   * <code>repeated string tags = 23;</code>
   */
  public SubscriptionInfoBuilder clearTags() {
    tags_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    bitField0_ = (bitField0_ & ~0x00400000);
    
    return this;
  }
  /**
   * <code>repeated string tags = 23;</code>
   */
  public SubscriptionInfoBuilder addTagsBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
ensureTagsIsMutable();
    tags_.add(value);
    
    return this;
  }

  // optional string note = 24;
  private java.lang.Object note_ = "";
  /**
   * <code>optional string note = 24;</code>
   */
  public boolean hasNote() {
    return ((bitField0_ & 0x00800000) == 0x00800000);
  }
  /**
   * <code>optional string note = 24;</code>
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
   * <code>optional string note = 24;</code>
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
   * <code>optional string note = 24;</code>
   */
  public SubscriptionInfoBuilder setNote(
      java.lang.String value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00800000;
    note_ = value;
    
    return this;
  }
  /**
   * <code>optional string note = 24;</code>
   */
  public SubscriptionInfoBuilder clearNote() {
    bitField0_ = (bitField0_ & ~0x00800000);
    note_ = "";
    
    return this;
  }
  /**
   * <code>optional string note = 24;</code>
   */
  public SubscriptionInfoBuilder setNoteBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00800000;
    note_ = value;
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:billing.SubscriptionInfo)
}
