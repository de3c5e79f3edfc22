package com.avast.android.generic.update;

public final class DeviceStatus extends
    com.google.protobuf.GeneratedMessageLite implements
    DeviceStatusOrBuilder {
  // Use DeviceStatus.newBuilder() to construct.
  DeviceStatus(DeviceStatusBuilder builder) {
    super(builder);

  }
  private DeviceStatus(boolean noInit) {}
  DeviceStatus(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    initFields();
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            if (!parseUnknownField(input,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 8: {
            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
              codes_ = new java.util.ArrayList<java.lang.Integer>();
              mutable_bitField0_ |= 0x00000001;
            }
            codes_.add(input.readInt32());
            break;
          }
          case 10: {
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001) && input.getBytesUntilLimit() > 0) {
              codes_ = new java.util.ArrayList<java.lang.Integer>();
              mutable_bitField0_ |= 0x00000001;
            }
            while (input.getBytesUntilLimit() > 0) {
              codes_.add(input.readInt32());
            }
            input.popLimit(limit);
            break;
          }
          case 16: {
            bitField0_ |= 0x00000001;
            timestamp_ = input.readSInt64();
            break;
          }
          case 26: {
            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
              entries_ = new java.util.ArrayList<com.avast.android.generic.update.KeyValuePair>();
              mutable_bitField0_ |= 0x00000004;
            }
            entries_.add(input.readMessage(com.avast.android.generic.update.KeyValuePair.PARSER, extensionRegistry));
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new com.google.protobuf.InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
        codes_ = java.util.Collections.unmodifiableList(codes_);
      }
      if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
        entries_ = java.util.Collections.unmodifiableList(entries_);
      }
      makeExtensionsImmutable();
    }
  }
  public static com.google.protobuf.Parser<DeviceStatus> PARSER =
      new com.google.protobuf.AbstractParser<DeviceStatus>() {
    public DeviceStatus parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return new DeviceStatus(input, extensionRegistry);
    }
  };

  @java.lang.Override
  public com.google.protobuf.Parser<DeviceStatus> getParserForType() {
    return PARSER;
  }

  private static final DeviceStatus defaultInstance;
  public static DeviceStatus getDefaultInstance() {
    return defaultInstance;
  }

  public DeviceStatus getDefaultInstanceForType() {
    return defaultInstance;
  }

  int bitField0_;
  // repeated int32 codes = 1 (packed);
  java.util.List<java.lang.Integer> codes_;
  public java.util.List<java.lang.Integer> getCodesList() {
    return codes_;
  }


  // required sint64 timestamp = 2;
  long timestamp_;
  public boolean hasTimestamp() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public long getTimestamp() {
    return timestamp_;
  }

  // repeated KeyValuePair entries = 3;
  java.util.List<KeyValuePair> entries_;
  public int getEntriesCount() { return entries_.size(); }
  public KeyValuePair getEntries(int index) {
    return entries_.get(index);
  }

  private void initFields() {
    codes_ = java.util.Collections.emptyList();
    timestamp_ = 0L;
    entries_ = java.util.Collections.emptyList();
  }
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    if (!hasTimestamp()) {
      memoizedIsInitialized = 0;
      return false;
    }
    for (int i = 0; i < getEntriesCount(); i++) {
      if (!getEntries(i).isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    getSerializedSize();
    if (getCodesList().size() > 0) {
      output.writeRawVarint32(10);
      output.writeRawVarint32(codesMemoizedSerializedSize);
    }
    for (int i = 0; i < codes_.size(); i++) {
      output.writeInt32NoTag(codes_.get(i));
    }
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeSInt64(2, timestamp_);
    }
    for (int i = 0; i < entries_.size(); i++) {
      output.writeMessage(3, entries_.get(i));
    }
  }

  private int codesMemoizedSerializedSize = -1;
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    {
      int dataSize = 0;
      for (int i = 0; i < codes_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeInt32SizeNoTag(codes_.get(i));
      }
      size += dataSize;
      if (!getCodesList().isEmpty()) {
        size += 1;
        size += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(dataSize);
      }
      codesMemoizedSerializedSize = dataSize;
    }
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeSInt64Size(2, timestamp_);
    }
    for (int i = 0; i < entries_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, entries_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static DeviceStatusBuilder newBuilder() { return DeviceStatusBuilder.create(); }
  public DeviceStatusBuilder newBuilderForType() { return newBuilder(); }
  public static DeviceStatusBuilder mergeFrom(DeviceStatus prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public DeviceStatusBuilder toBuilder() { return mergeFrom(this); }

  static {
    defaultInstance = new DeviceStatus(true);
    defaultInstance.initFields();
  }
}
