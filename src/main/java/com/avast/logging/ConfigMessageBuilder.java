package com.avast.logging;

public final class ConfigMessageBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.logging.ConfigMessage, ConfigMessageBuilder>
    implements com.avast.logging.ConfigMessageOrBuilder {
  // Construct using com.avast.logging.ConfigMessage.newBuilder()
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
    data_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000001);
    enabled_ = false;
    bitField0_ = (bitField0_ & ~0x00000002);
    entries_ = java.util.Collections.emptyList();
    bitField0_ = (bitField0_ & ~0x00000004);
    level_ = com.avast.logging.LogLevel.VERBOSE;
    bitField0_ = (bitField0_ & ~0x00000008);
    token_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000010);
    debug_ = false;
    bitField0_ = (bitField0_ & ~0x00000020);
    rules_ = java.util.Collections.emptyList();
    bitField0_ = (bitField0_ & ~0x00000040);
    blobs_ = java.util.Collections.emptyList();
    bitField0_ = (bitField0_ & ~0x00000080);
    return this;
  }

  public ConfigMessageBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.logging.ConfigMessage getDefaultInstanceForType() {
    return com.avast.logging.ConfigMessage.getDefaultInstance();
  }

  public com.avast.logging.ConfigMessage build() {
    com.avast.logging.ConfigMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.logging.ConfigMessage buildPartial() {
    com.avast.logging.ConfigMessage result = new com.avast.logging.ConfigMessage(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.data = data_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.enabled = enabled_;
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      entries_ = java.util.Collections.unmodifiableList(entries_);
      bitField0_ = (bitField0_ & ~0x00000004);
    }
    result.entries = entries_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000004;
    }
    result.level = level_;
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000008;
    }
    result.token = token_;
    if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
      to_bitField0_ |= 0x00000010;
    }
    result.debug = debug_;
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      rules_ = java.util.Collections.unmodifiableList(rules_);
      bitField0_ = (bitField0_ & ~0x00000040);
    }
    result.rules = rules_;
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      blobs_ = java.util.Collections.unmodifiableList(blobs_);
      bitField0_ = (bitField0_ & ~0x00000080);
    }
    result.blobs = blobs_;
    result.bitField0 = to_bitField0_;
    return result;
  }

  public ConfigMessageBuilder mergeFrom(com.avast.logging.ConfigMessage other) {
    if (other == com.avast.logging.ConfigMessage.getDefaultInstance()) return this;
    if (other.hasData()) {
      setData(other.getData());
    }
    if (other.hasEnabled()) {
      setEnabled(other.getEnabled());
    }
    if (!other.entries.isEmpty()) {
      if (entries_.isEmpty()) {
        entries_ = other.entries;
        bitField0_ = (bitField0_ & ~0x00000004);
      } else {
        ensureEntriesIsMutable();
        entries_.addAll(other.entries);
      }
      
    }
    if (other.hasLevel()) {
      setLevel(other.getLevel());
    }
    if (other.hasToken()) {
      setToken(other.getToken());
    }
    if (other.hasDebug()) {
      setDebug(other.getDebug());
    }
    if (!other.rules.isEmpty()) {
      if (rules_.isEmpty()) {
        rules_ = other.rules;
        bitField0_ = (bitField0_ & ~0x00000040);
      } else {
        ensureRulesIsMutable();
        rules_.addAll(other.rules);
      }
      
    }
    if (!other.blobs.isEmpty()) {
      if (blobs_.isEmpty()) {
        blobs_ = other.blobs;
        bitField0_ = (bitField0_ & ~0x00000080);
      } else {
        ensureBlobsIsMutable();
        blobs_.addAll(other.blobs);
      }
      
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
    com.avast.logging.ConfigMessage parsedMessage = null;
    try {
      parsedMessage = ConfigMessage.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.logging.ConfigMessage) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // optional bytes data = 1;
  private com.google.protobuf.ByteString data_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes data = 1;</code>
   */
  public boolean hasData() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional bytes data = 1;</code>
   */
  public com.google.protobuf.ByteString getData() {
    return data_;
  }
  /**
   * <code>optional bytes data = 1;</code>
   */
  public ConfigMessageBuilder setData(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    data_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes data = 1;</code>
   */
  public ConfigMessageBuilder clearData() {
    bitField0_ = (bitField0_ & ~0x00000001);
    data_ = ConfigMessage.getDefaultInstance().getData();
    
    return this;
  }

  // optional bool enabled = 2;
  private boolean enabled_ ;
  /**
   * <code>optional bool enabled = 2;</code>
   */
  public boolean hasEnabled() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional bool enabled = 2;</code>
   */
  public boolean getEnabled() {
    return enabled_;
  }
  /**
   * <code>optional bool enabled = 2;</code>
   */
  public ConfigMessageBuilder setEnabled(boolean value) {
    bitField0_ |= 0x00000002;
    enabled_ = value;
    
    return this;
  }
  /**
   * <code>optional bool enabled = 2;</code>
   */
  public ConfigMessageBuilder clearEnabled() {
    bitField0_ = (bitField0_ & ~0x00000002);
    enabled_ = false;
    
    return this;
  }

  // repeated .logging.LogMessage entries = 3;
  private java.util.List<com.avast.logging.LogMessage> entries_ =
    java.util.Collections.emptyList();
  private void ensureEntriesIsMutable() {
    if (!((bitField0_ & 0x00000004) == 0x00000004)) {
      entries_ = new java.util.ArrayList<com.avast.logging.LogMessage>(entries_);
      bitField0_ |= 0x00000004;
     }
  }

  /**
   * <code>repeated .logging.LogMessage entries = 3;</code>
   */
  public java.util.List<com.avast.logging.LogMessage> getEntriesList() {
    return java.util.Collections.unmodifiableList(entries_);
  }
  /**
   * <code>repeated .logging.LogMessage entries = 3;</code>
   */
  public int getEntriesCount() {
    return entries_.size();
  }
  /**
   * <code>repeated .logging.LogMessage entries = 3;</code>
   */
  public com.avast.logging.LogMessage getEntries(int index) {
    return entries_.get(index);
  }
  /**
   * <code>repeated .logging.LogMessage entries = 3;</code>
   */
  public ConfigMessageBuilder setEntries(
      int index, com.avast.logging.LogMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureEntriesIsMutable();
    entries_.set(index, value);

    return this;
  }
  /**
   * <code>repeated .logging.LogMessage entries = 3;</code>
   */
  public ConfigMessageBuilder setEntries(
      int index, LogMessageBuilder builderForValue) {
    ensureEntriesIsMutable();
    entries_.set(index, builderForValue.build());

    return this;
  }
  /**
   * <code>repeated .logging.LogMessage entries = 3;</code>
   */
  public ConfigMessageBuilder addEntries(com.avast.logging.LogMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureEntriesIsMutable();
    entries_.add(value);

    return this;
  }
  /**
   * <code>repeated .logging.LogMessage entries = 3;</code>
   */
  public ConfigMessageBuilder addEntries(
      int index, com.avast.logging.LogMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureEntriesIsMutable();
    entries_.add(index, value);

    return this;
  }
  /**
   * <code>repeated .logging.LogMessage entries = 3;</code>
   */
  public ConfigMessageBuilder addEntries(
      LogMessageBuilder builderForValue) {
    ensureEntriesIsMutable();
    entries_.add(builderForValue.build());

    return this;
  }
  /**
   * <code>repeated .logging.LogMessage entries = 3;</code>
   */
  public ConfigMessageBuilder addEntries(
      int index, LogMessageBuilder builderForValue) {
    ensureEntriesIsMutable();
    entries_.add(index, builderForValue.build());

    return this;
  }
  /**
   * <code>repeated .logging.LogMessage entries = 3;</code>
   */
  public ConfigMessageBuilder addAllEntries(
      java.lang.Iterable<? extends com.avast.logging.LogMessage> values) {
    ensureEntriesIsMutable();
    super.addAll(values, entries_);

    return this;
  }
  /**
   * <code>repeated .logging.LogMessage entries = 3;</code>
   */
  public ConfigMessageBuilder clearEntries() {
    entries_ = java.util.Collections.emptyList();
    bitField0_ = (bitField0_ & ~0x00000004);

    return this;
  }
  /**
   * <code>repeated .logging.LogMessage entries = 3;</code>
   */
  public ConfigMessageBuilder removeEntries(int index) {
    ensureEntriesIsMutable();
    entries_.remove(index);

    return this;
  }

  // optional .logging.LogLevel level = 4;
  private com.avast.logging.LogLevel level_ = com.avast.logging.LogLevel.VERBOSE;
  /**
   * <code>optional .logging.LogLevel level = 4;</code>
   */
  public boolean hasLevel() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional .logging.LogLevel level = 4;</code>
   */
  public com.avast.logging.LogLevel getLevel() {
    return level_;
  }
  /**
   * <code>optional .logging.LogLevel level = 4;</code>
   */
  public ConfigMessageBuilder setLevel(com.avast.logging.LogLevel value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000008;
    level_ = value;
    
    return this;
  }
  /**
   * <code>optional .logging.LogLevel level = 4;</code>
   */
  public ConfigMessageBuilder clearLevel() {
    bitField0_ = (bitField0_ & ~0x00000008);
    level_ = com.avast.logging.LogLevel.VERBOSE;
    
    return this;
  }

  // optional bytes token = 5;
  private com.google.protobuf.ByteString token_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes token = 5;</code>
   */
  public boolean hasToken() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional bytes token = 5;</code>
   */
  public com.google.protobuf.ByteString getToken() {
    return token_;
  }
  /**
   * <code>optional bytes token = 5;</code>
   */
  public ConfigMessageBuilder setToken(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000010;
    token_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes token = 5;</code>
   */
  public ConfigMessageBuilder clearToken() {
    bitField0_ = (bitField0_ & ~0x00000010);
    token_ = ConfigMessage.getDefaultInstance().getToken();
    
    return this;
  }

  // optional bool debug = 6;
  private boolean debug_ ;
  /**
   * <code>optional bool debug = 6;</code>
   */
  public boolean hasDebug() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <code>optional bool debug = 6;</code>
   */
  public boolean getDebug() {
    return debug_;
  }
  /**
   * <code>optional bool debug = 6;</code>
   */
  public ConfigMessageBuilder setDebug(boolean value) {
    bitField0_ |= 0x00000020;
    debug_ = value;
    
    return this;
  }
  /**
   * <code>optional bool debug = 6;</code>
   */
  public ConfigMessageBuilder clearDebug() {
    bitField0_ = (bitField0_ & ~0x00000020);
    debug_ = false;
    
    return this;
  }

  // repeated .logging.BytesWithFloat rules = 7;
  private java.util.List<com.avast.logging.BytesWithFloat> rules_ =
    java.util.Collections.emptyList();
  private void ensureRulesIsMutable() {
    if (!((bitField0_ & 0x00000040) == 0x00000040)) {
      rules_ = new java.util.ArrayList<com.avast.logging.BytesWithFloat>(rules_);
      bitField0_ |= 0x00000040;
     }
  }

  /**
   * <code>repeated .logging.BytesWithFloat rules = 7;</code>
   */
  public java.util.List<com.avast.logging.BytesWithFloat> getRulesList() {
    return java.util.Collections.unmodifiableList(rules_);
  }
  /**
   * <code>repeated .logging.BytesWithFloat rules = 7;</code>
   */
  public int getRulesCount() {
    return rules_.size();
  }
  /**
   * <code>repeated .logging.BytesWithFloat rules = 7;</code>
   */
  public com.avast.logging.BytesWithFloat getRules(int index) {
    return rules_.get(index);
  }
  /**
   * <code>repeated .logging.BytesWithFloat rules = 7;</code>
   */
  public ConfigMessageBuilder setRules(
      int index, com.avast.logging.BytesWithFloat value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureRulesIsMutable();
    rules_.set(index, value);

    return this;
  }
  /**
   * <code>repeated .logging.BytesWithFloat rules = 7;</code>
   */
  public ConfigMessageBuilder setRules(
      int index, BytesWithFloatBuilder builderForValue) {
    ensureRulesIsMutable();
    rules_.set(index, builderForValue.build());

    return this;
  }
  /**
   * <code>repeated .logging.BytesWithFloat rules = 7;</code>
   */
  public ConfigMessageBuilder addRules(com.avast.logging.BytesWithFloat value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureRulesIsMutable();
    rules_.add(value);

    return this;
  }
  /**
   * <code>repeated .logging.BytesWithFloat rules = 7;</code>
   */
  public ConfigMessageBuilder addRules(
      int index, com.avast.logging.BytesWithFloat value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureRulesIsMutable();
    rules_.add(index, value);

    return this;
  }
  /**
   * <code>repeated .logging.BytesWithFloat rules = 7;</code>
   */
  public ConfigMessageBuilder addRules(
      BytesWithFloatBuilder builderForValue) {
    ensureRulesIsMutable();
    rules_.add(builderForValue.build());

    return this;
  }
  /**
   * <code>repeated .logging.BytesWithFloat rules = 7;</code>
   */
  public ConfigMessageBuilder addRules(
      int index, BytesWithFloatBuilder builderForValue) {
    ensureRulesIsMutable();
    rules_.add(index, builderForValue.build());

    return this;
  }
  /**
   * <code>repeated .logging.BytesWithFloat rules = 7;</code>
   */
  public ConfigMessageBuilder addAllRules(
      java.lang.Iterable<? extends com.avast.logging.BytesWithFloat> values) {
    ensureRulesIsMutable();
    super.addAll(values, rules_);

    return this;
  }
  /**
   * <code>repeated .logging.BytesWithFloat rules = 7;</code>
   */
  public ConfigMessageBuilder clearRules() {
    rules_ = java.util.Collections.emptyList();
    bitField0_ = (bitField0_ & ~0x00000040);

    return this;
  }
  /**
   * <code>repeated .logging.BytesWithFloat rules = 7;</code>
   */
  public ConfigMessageBuilder removeRules(int index) {
    ensureRulesIsMutable();
    rules_.remove(index);

    return this;
  }

  // repeated bytes blobs = 8;
  private java.util.List<com.google.protobuf.ByteString> blobs_ = java.util.Collections.emptyList();
  private void ensureBlobsIsMutable() {
    if (!((bitField0_ & 0x00000080) == 0x00000080)) {
      blobs_ = new java.util.ArrayList<com.google.protobuf.ByteString>(blobs_);
      bitField0_ |= 0x00000080;
     }
  }
  /**
   * <code>repeated bytes blobs = 8;</code>
   */
  public java.util.List<com.google.protobuf.ByteString>
      getBlobsList() {
    return java.util.Collections.unmodifiableList(blobs_);
  }
  /**
   * <code>repeated bytes blobs = 8;</code>
   */
  public int getBlobsCount() {
    return blobs_.size();
  }
  /**
   * <code>repeated bytes blobs = 8;</code>
   */
  public com.google.protobuf.ByteString getBlobs(int index) {
    return blobs_.get(index);
  }
  /**
   * <code>repeated bytes blobs = 8;</code>
   */
  public ConfigMessageBuilder setBlobs(
      int index, com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
ensureBlobsIsMutable();
    blobs_.set(index, value);
    
    return this;
  }
  /**
   * <code>repeated bytes blobs = 8;</code>
   */
  public ConfigMessageBuilder addBlobs(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
ensureBlobsIsMutable();
    blobs_.add(value);
    
    return this;
  }
  /**
   * <code>repeated bytes blobs = 8;</code>
   */
  public ConfigMessageBuilder addAllBlobs(
      java.lang.Iterable<? extends com.google.protobuf.ByteString> values) {
    ensureBlobsIsMutable();
    super.addAll(values, blobs_);
    
    return this;
  }
  /**
   * <code>repeated bytes blobs = 8;</code>
   */
  public ConfigMessageBuilder clearBlobs() {
    blobs_ = java.util.Collections.emptyList();
    bitField0_ = (bitField0_ & ~0x00000080);
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:logging.ConfigMessage)
}
