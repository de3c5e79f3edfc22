package com.avast.android.generic.update;

public final class DeviceStatusBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.android.generic.update.DeviceStatus, DeviceStatusBuilder>
    implements com.avast.android.generic.update.DeviceStatusOrBuilder {
  // Construct using com.avast.android.generic.update.DeviceStatus.newBuilder()
  private DeviceStatusBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static DeviceStatusBuilder create() {
    return new DeviceStatusBuilder();
  }

  public DeviceStatusBuilder clear() {
    super.clear();
    codes_ = java.util.Collections.emptyList();
    bitField0_ = (bitField0_ & ~0x00000001);
    timestamp_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000002);
    property_ = java.util.Collections.emptyList();
    bitField0_ = (bitField0_ & ~0x00000004);
    return this;
  }

  public DeviceStatusBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.android.generic.update.DeviceStatus getDefaultInstanceForType() {
    return com.avast.android.generic.update.DeviceStatus.getDefaultInstance();
  }

  public com.avast.android.generic.update.DeviceStatus build() {
    com.avast.android.generic.update.DeviceStatus result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.android.generic.update.DeviceStatus buildPartial() {
    com.avast.android.generic.update.DeviceStatus result = new com.avast.android.generic.update.DeviceStatus(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      codes_ = java.util.Collections.unmodifiableList(codes_);
      bitField0_ = (bitField0_ & ~0x00000001);
    }
    result.codes_ = codes_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000001;
    }
    result.timestamp_ = timestamp_;
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      property_ = java.util.Collections.unmodifiableList(property_);
      bitField0_ = (bitField0_ & ~0x00000004);
    }
    result.entries_ = property_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public DeviceStatusBuilder mergeFrom(com.avast.android.generic.update.DeviceStatus other) {
    if (other == com.avast.android.generic.update.DeviceStatus.getDefaultInstance()) return this;
    if (!other.codes_.isEmpty()) {
      if (codes_.isEmpty()) {
        codes_ = other.codes_;
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        ensureCodesIsMutable();
        codes_.addAll(other.codes_);
      }
      
    }
    if (other.hasTimestamp()) {
      setTimestamp(other.getTimestamp());
    }
    if (!other.entries_.isEmpty()) {
      if (property_.isEmpty()) {
        property_ = other.entries_;
        bitField0_ = (bitField0_ & ~0x00000004);
      } else {
        ensurePropertyIsMutable();
        property_.addAll(other.entries_);
      }
      
    }
    return this;
  }

  public final boolean isInitialized() {
    if (!hasTimestamp()) {
      
      return false;
    }
    return true;
  }

  public DeviceStatusBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.android.generic.update.DeviceStatus parsedMessage = null;
    try {
      parsedMessage = DeviceStatus.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.android.generic.update.DeviceStatus) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // repeated int32 codes = 1 [packed = true];
  private java.util.List<java.lang.Integer> codes_ = java.util.Collections.emptyList();
  private void ensureCodesIsMutable() {
    if (!((bitField0_ & 0x00000001) == 0x00000001)) {
      codes_ = new java.util.ArrayList<java.lang.Integer>(codes_);
      bitField0_ |= 0x00000001;
     }
  }
  /**
   * <code>repeated int32 codes = 1 [packed = true];</code>
   */
  public java.util.List<java.lang.Integer>
      getCodesList() {
    return java.util.Collections.unmodifiableList(codes_);
  }
  /**
   * <code>repeated int32 codes = 1 [packed = true];</code>
   */
  public int getCodesCount() {
    return codes_.size();
  }
  /**
   * <code>repeated int32 codes = 1 [packed = true];</code>
   */
  public int getCodes(int index) {
    return codes_.get(index);
  }
  /**
   * <code>repeated int32 codes = 1 [packed = true];</code>
   */
  public DeviceStatusBuilder setCodes(
      int index, int value) {
    ensureCodesIsMutable();
    codes_.set(index, value);
    
    return this;
  }
  /**
   * <code>repeated int32 codes = 1 [packed = true];</code>
   */
  public DeviceStatusBuilder addCodes(int value) {
    ensureCodesIsMutable();
    codes_.add(value);
    
    return this;
  }
  /**
   * <code>repeated int32 codes = 1 [packed = true];</code>
   */
  public DeviceStatusBuilder addAllCodes(
      java.lang.Iterable<? extends java.lang.Integer> values) {
    ensureCodesIsMutable();
    super.addAll(values, codes_);
    
    return this;
  }
  /**
   * <code>repeated int32 codes = 1 [packed = true];</code>
   */
  public DeviceStatusBuilder clearCodes() {
    codes_ = java.util.Collections.emptyList();
    bitField0_ = (bitField0_ & ~0x00000001);
    
    return this;
  }

  // The type of the status, as GamificationScheduler sets it: the status's one code (field 1 is
  // the message's only int field). Setting it again keeps one code.
  public DeviceStatusBuilder setType(int value) {
    return clearCodes().addCodes(value);
  }

  // required sint64 timestamp = 2;
  private long timestamp_ ;
  /**
   * <code>required sint64 timestamp = 2;</code>
   */
  public boolean hasTimestamp() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>required sint64 timestamp = 2;</code>
   */
  public long getTimestamp() {
    return timestamp_;
  }
  /**
   * <code>required sint64 timestamp = 2;</code>
   */
  public DeviceStatusBuilder setTimestamp(long value) {
    bitField0_ |= 0x00000002;
    timestamp_ = value;
    
    return this;
  }
  /**
   * <code>required sint64 timestamp = 2;</code>
   */
  public DeviceStatusBuilder clearTimestamp() {
    bitField0_ = (bitField0_ & ~0x00000002);
    timestamp_ = 0L;
    
    return this;
  }

  // repeated .update.KeyValuePair property = 3;
  private java.util.List<com.avast.android.generic.update.KeyValuePair> property_ =
    java.util.Collections.emptyList();
  private void ensurePropertyIsMutable() {
    if (!((bitField0_ & 0x00000004) == 0x00000004)) {
      property_ = new java.util.ArrayList<com.avast.android.generic.update.KeyValuePair>(property_);
      bitField0_ |= 0x00000004;
     }
  }

  /**
   * <code>repeated .update.KeyValuePair property = 3;</code>
   */
  public java.util.List<com.avast.android.generic.update.KeyValuePair> getPropertyList() {
    return java.util.Collections.unmodifiableList(property_);
  }
  /**
   * <code>repeated .update.KeyValuePair property = 3;</code>
   */
  public int getPropertyCount() {
    return property_.size();
  }
  /**
   * <code>repeated .update.KeyValuePair property = 3;</code>
   */
  public com.avast.android.generic.update.KeyValuePair getProperty(int index) {
    return property_.get(index);
  }
  /**
   * <code>repeated .update.KeyValuePair property = 3;</code>
   */
  public DeviceStatusBuilder setProperty(
      int index, com.avast.android.generic.update.KeyValuePair value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensurePropertyIsMutable();
    property_.set(index, value);

    return this;
  }
  /**
   * <code>repeated .update.KeyValuePair property = 3;</code>
   */
  public DeviceStatusBuilder setProperty(
      int index, KeyValuePairBuilder builderForValue) {
    ensurePropertyIsMutable();
    property_.set(index, builderForValue.build());

    return this;
  }
  /**
   * <code>repeated .update.KeyValuePair property = 3;</code>
   */
  public DeviceStatusBuilder addProperty(com.avast.android.generic.update.KeyValuePair value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensurePropertyIsMutable();
    property_.add(value);

    return this;
  }
  /**
   * <code>repeated .update.KeyValuePair property = 3;</code>
   */
  public DeviceStatusBuilder addProperty(
      int index, com.avast.android.generic.update.KeyValuePair value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensurePropertyIsMutable();
    property_.add(index, value);

    return this;
  }
  /**
   * <code>repeated .update.KeyValuePair property = 3;</code>
   */
  public DeviceStatusBuilder addProperty(
      KeyValuePairBuilder builderForValue) {
    ensurePropertyIsMutable();
    property_.add(builderForValue.build());

    return this;
  }
  /**
   * <code>repeated .update.KeyValuePair property = 3;</code>
   */
  public DeviceStatusBuilder addProperty(
      int index, KeyValuePairBuilder builderForValue) {
    ensurePropertyIsMutable();
    property_.add(index, builderForValue.build());

    return this;
  }
  /**
   * <code>repeated .update.KeyValuePair property = 3;</code>
   */
  public DeviceStatusBuilder addAllProperty(
      java.lang.Iterable<? extends com.avast.android.generic.update.KeyValuePair> values) {
    ensurePropertyIsMutable();
    super.addAll(values, property_);

    return this;
  }
  /**
   * <code>repeated .update.KeyValuePair property = 3;</code>
   */
  public DeviceStatusBuilder clearProperty() {
    property_ = java.util.Collections.emptyList();
    bitField0_ = (bitField0_ & ~0x00000004);

    return this;
  }
  /**
   * <code>repeated .update.KeyValuePair property = 3;</code>
   */
  public DeviceStatusBuilder removeProperty(int index) {
    ensurePropertyIsMutable();
    property_.remove(index);

    return this;
  }

  // @@protoc_insertion_point(builder_scope:update.DeviceStatus)
}
