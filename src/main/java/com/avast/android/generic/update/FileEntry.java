package com.avast.android.generic.update;

public final class FileEntry extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.android.generic.update.FeedbackRequest, FileEntry>
    implements com.avast.android.generic.update.FeedbackRequestOrBuilder {
  // Construct using com.avast.android.generic.update.FeedbackRequest.newBuilder()
  private FileEntry() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static FileEntry create() {
    return new FileEntry();
  }

  public FileEntry clear() {
    super.clear();
    config_ = com.avast.logging.Payload2.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00000001);
    deviceStatus_ = com.avast.android.generic.update.DeviceStatus.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }

  public FileEntry clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.android.generic.update.FeedbackRequest getDefaultInstanceForType() {
    return com.avast.android.generic.update.FeedbackRequest.getDefaultInstance();
  }

  public com.avast.android.generic.update.FeedbackRequest build() {
    com.avast.android.generic.update.FeedbackRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.android.generic.update.FeedbackRequest buildPartial() {
    com.avast.android.generic.update.FeedbackRequest result = new com.avast.android.generic.update.FeedbackRequest(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.header_ = config_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.details_ = deviceStatus_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public FileEntry mergeFrom(com.avast.android.generic.update.FeedbackRequest other) {
    if (other == com.avast.android.generic.update.FeedbackRequest.getDefaultInstance()) return this;
    if (other.hasHeader()) {
      mergeConfig(other.getHeader());
    }
    if (other.hasDetails()) {
      mergeDeviceStatus(other.getDetails());
    }
    return this;
  }

  public final boolean isInitialized() {
    if (!hasConfig()) {
      
      return false;
    }
    if (!hasDeviceStatus()) {
      
      return false;
    }
    if (!getDeviceStatus().isInitialized()) {
      
      return false;
    }
    return true;
  }

  public FileEntry mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.android.generic.update.FeedbackRequest parsedMessage = null;
    try {
      parsedMessage = FeedbackRequest.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.android.generic.update.FeedbackRequest) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // required .logging.client.Payload2 config = 1;
  private com.avast.logging.Payload2 config_ = com.avast.logging.Payload2.getDefaultInstance();
  /**
   * <code>required .logging.client.Payload2 config = 1;</code>
   */
  public boolean hasConfig() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>required .logging.client.Payload2 config = 1;</code>
   */
  public com.avast.logging.Payload2 getConfig() {
    return config_;
  }
  /**
   * <code>required .logging.client.Payload2 config = 1;</code>
   */
  public FileEntry setConfig(com.avast.logging.Payload2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    config_ = value;

    bitField0_ |= 0x00000001;
    return this;
  }
  /**
   * <code>required .logging.client.Payload2 config = 1;</code>
   */
  public FileEntry setConfig(
      com.avast.logging.Payload2Builder builderForValue) {
    config_ = builderForValue.build();

    bitField0_ |= 0x00000001;
    return this;
  }
  /**
   * <code>required .logging.client.Payload2 config = 1;</code>
   */
  public FileEntry mergeConfig(com.avast.logging.Payload2 value) {
    if (((bitField0_ & 0x00000001) == 0x00000001) &&
        config_ != com.avast.logging.Payload2.getDefaultInstance()) {
      config_ =
        com.avast.logging.Payload2.newBuilder(config_).mergeFrom(value).buildPartial();
    } else {
      config_ = value;
    }

    bitField0_ |= 0x00000001;
    return this;
  }
  /**
   * <code>required .logging.client.Payload2 config = 1;</code>
   */
  public FileEntry clearConfig() {
    config_ = com.avast.logging.Payload2.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }

  // required .update.DeviceStatus device_status = 2;
  private com.avast.android.generic.update.DeviceStatus deviceStatus_ = com.avast.android.generic.update.DeviceStatus.getDefaultInstance();
  /**
   * <code>required .update.DeviceStatus device_status = 2;</code>
   */
  public boolean hasDeviceStatus() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>required .update.DeviceStatus device_status = 2;</code>
   */
  public com.avast.android.generic.update.DeviceStatus getDeviceStatus() {
    return deviceStatus_;
  }
  /**
   * <code>required .update.DeviceStatus device_status = 2;</code>
   */
  public FileEntry setDeviceStatus(com.avast.android.generic.update.DeviceStatus value) {
    if (value == null) {
      throw new NullPointerException();
    }
    deviceStatus_ = value;

    bitField0_ |= 0x00000002;
    return this;
  }
  /**
   * <code>required .update.DeviceStatus device_status = 2;</code>
   */
  public FileEntry setDeviceStatus(
      DeviceStatusBuilder builderForValue) {
    deviceStatus_ = builderForValue.build();

    bitField0_ |= 0x00000002;
    return this;
  }
  /**
   * <code>required .update.DeviceStatus device_status = 2;</code>
   */
  public FileEntry mergeDeviceStatus(com.avast.android.generic.update.DeviceStatus value) {
    if (((bitField0_ & 0x00000002) == 0x00000002) &&
        deviceStatus_ != com.avast.android.generic.update.DeviceStatus.getDefaultInstance()) {
      deviceStatus_ =
        com.avast.android.generic.update.DeviceStatus.mergeFrom(deviceStatus_).mergeFrom(value).buildPartial();
    } else {
      deviceStatus_ = value;
    }

    bitField0_ |= 0x00000002;
    return this;
  }
  /**
   * <code>required .update.DeviceStatus device_status = 2;</code>
   */
  public FileEntry clearDeviceStatus() {
    deviceStatus_ = com.avast.android.generic.update.DeviceStatus.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }

  // @@protoc_insertion_point(builder_scope:update.FeedbackRequest)
}
