package com.avast.android.generic.update;

import com.avast.logging.Payload2;

public final class FeedbackRequest extends
    com.google.protobuf.GeneratedMessageLite implements
    FeedbackRequestOrBuilder {
  // Use FeedbackRequest.newBuilder() to construct.
  FeedbackRequest(FileEntry builder) {
    super(builder);

  }
  private FeedbackRequest(boolean noInit) {}
  FeedbackRequest(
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
          case 10: {
            com.avast.logging.Payload2Builder subBuilder = null;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
              subBuilder = com.avast.logging.Payload2.newBuilder(header_);
            }
            header_ = input.readMessage(com.avast.logging.Payload2.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(header_);
              header_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000001;
            break;
          }
          case 18: {
            DeviceStatusBuilder subBuilder = null;
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
              subBuilder = details_.toBuilder();
            }
            details_ = input.readMessage(com.avast.android.generic.update.DeviceStatus.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(details_);
              details_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000002;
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
      makeExtensionsImmutable();
    }
  }
  public static com.google.protobuf.Parser<FeedbackRequest> PARSER =
      new com.google.protobuf.AbstractParser<FeedbackRequest>() {
    public FeedbackRequest parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return new FeedbackRequest(input, extensionRegistry);
    }
  };

  @java.lang.Override
  public com.google.protobuf.Parser<FeedbackRequest> getParserForType() {
    return PARSER;
  }

  private static final FeedbackRequest defaultInstance;
  public static FeedbackRequest getDefaultInstance() {
    return defaultInstance;
  }

  public FeedbackRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  int bitField0_;
  // required header = 1;
  Payload2 header_;
  public boolean hasHeader() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public Payload2 getHeader() {
    return header_;
  }

  // required DeviceStatus details = 2;
  DeviceStatus details_;
  public boolean hasDetails() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public DeviceStatus getDetails() {
    return details_;
  }

  private void initFields() {
    header_ = Payload2.getDefaultInstance();
    details_ = DeviceStatus.getDefaultInstance();
  }
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    if (!hasHeader()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasDetails()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!getDetails().isInitialized()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeMessage(1, header_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeMessage(2, details_);
    }
  }

  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, header_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, details_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static FileEntry newBuilder() { return FileEntry.create(); }
  public FileEntry newBuilderForType() { return newBuilder(); }
  public static FileEntry mergeFrom(FeedbackRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public FileEntry toBuilder() { return mergeFrom(this); }

  static {
    defaultInstance = new FeedbackRequest(true);
    defaultInstance.initFields();
  }
}
