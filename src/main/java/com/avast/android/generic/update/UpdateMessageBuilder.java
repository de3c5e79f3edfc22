package com.avast.android.generic.update;

public final class UpdateMessageBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.android.generic.update.UpdateMessage, UpdateMessageBuilder>
    implements com.avast.android.generic.update.UpdateMessageOrBuilder {
  // Construct using com.avast.android.generic.update.UpdateMessage.newBuilder()
  private UpdateMessageBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static UpdateMessageBuilder create() {
    return new UpdateMessageBuilder();
  }

  public UpdateMessageBuilder clear() {
    super.clear();
    mobileSecurityVersion_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000001);
    component_ = com.avast.android.generic.update.UpdateComponent.MOBILE_SECURITY_INSTALL;
    bitField0_ = (bitField0_ & ~0x00000002);
    antitheftVersion_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000004);
    backupVersion_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000008);
    vpnVersion_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000010);
    deviceId_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000020);
    email_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000040);
    accountName_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000080);
    osVersion_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000100);
    checkResult_ = com.avast.android.generic.update.UpdateCheckResult.UPDATE_CHECK_RESULT_UPDATE_AVAILABLE;
    bitField0_ = (bitField0_ & ~0x00000200);
    updateResult_ = com.avast.android.generic.update.UpdateResult.UPDATE_RESULT_UP_TO_DATE;
    bitField0_ = (bitField0_ & ~0x00000400);
    buildId_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000800);
    brand_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00001000);
    manufacturer_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00002000);
    locale_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00004000);
    flags_ = 0L;
    bitField0_ = (bitField0_ & ~0x00008000);
    vpsVersion_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00010000);
    product_ = 0L;
    bitField0_ = (bitField0_ & ~0x00020000);
    model_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00040000);
    simOperator_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00080000);
    return this;
  }

  public UpdateMessageBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.android.generic.update.UpdateMessage getDefaultInstanceForType() {
    return com.avast.android.generic.update.UpdateMessage.getDefaultInstance();
  }

  public com.avast.android.generic.update.UpdateMessage build() {
    com.avast.android.generic.update.UpdateMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.android.generic.update.UpdateMessage buildPartial() {
    com.avast.android.generic.update.UpdateMessage result = new com.avast.android.generic.update.UpdateMessage(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.signature = mobileSecurityVersion_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.componentType = component_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.version = antitheftVersion_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.url = backupVersion_;
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000010;
    }
    result.checksum = vpnVersion_;
    if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
      to_bitField0_ |= 0x00000020;
    }
    result.payload = deviceId_;
    if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
      to_bitField0_ |= 0x00000040;
    }
    result.fileName = email_;
    if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
      to_bitField0_ |= 0x00000080;
    }
    result.fileSignature = accountName_;
    if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
      to_bitField0_ |= 0x00000100;
    }
    result.fileHash = osVersion_;
    if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
      to_bitField0_ |= 0x00000200;
    }
    result.checkResult = checkResult_;
    if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
      to_bitField0_ |= 0x00000400;
    }
    result.updateResult = updateResult_;
    if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
      to_bitField0_ |= 0x00000800;
    }
    result.downloadUrl = buildId_;
    if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
      to_bitField0_ |= 0x00001000;
    }
    result.description = brand_;
    if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
      to_bitField0_ |= 0x00002000;
    }
    result.errorMessage = manufacturer_;
    if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
      to_bitField0_ |= 0x00004000;
    }
    result.token = locale_;
    if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
      to_bitField0_ |= 0x00008000;
    }
    result.timestamp = flags_;
    if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
      to_bitField0_ |= 0x00010000;
    }
    result.vpsVersion = vpsVersion_;
    if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
      to_bitField0_ |= 0x00020000;
    }
    result.size = product_;
    if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
      to_bitField0_ |= 0x00040000;
    }
    result.extra = model_;
    if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
      to_bitField0_ |= 0x00080000;
    }
    result.extraData = simOperator_;
    result.bitField = to_bitField0_;
    return result;
  }

  public UpdateMessageBuilder mergeFrom(com.avast.android.generic.update.UpdateMessage other) {
    if (other == com.avast.android.generic.update.UpdateMessage.getDefaultInstance()) return this;
    if (other.hasSignature()) {
      setMobileSecurityVersion(other.getSignature());
    }
    if (other.hasComponentType()) {
      setComponent(other.getComponentType());
    }
    if (other.hasVersion()) {
      setAntitheftVersion(other.getVersion());
    }
    if (other.hasUrl()) {
      setBackupVersion(other.getUrl());
    }
    if (other.hasChecksum()) {
      setVpnVersion(other.getChecksum());
    }
    if (other.hasPayload()) {
      setDeviceId(other.getPayload());
    }
    if (other.hasFileName()) {
      setEmail(other.getFileName());
    }
    if (other.hasFileSignature()) {
      setAccountName(other.getFileSignature());
    }
    if (other.hasFileHash()) {
      setOsVersion(other.getFileHash());
    }
    if (other.hasCheckResult()) {
      setCheckResult(other.getCheckResult());
    }
    if (other.hasUpdateResult()) {
      setUpdateResult(other.getUpdateResult());
    }
    if (other.hasDownloadUrl()) {
      setBuildId(other.getDownloadUrl());
    }
    if (other.hasDescription()) {
      setBrand(other.getDescription());
    }
    if (other.hasErrorMessage()) {
      setManufacturer(other.getErrorMessage());
    }
    if (other.hasToken()) {
      setLocale(other.getToken());
    }
    if (other.hasTimestamp()) {
      setFlags(other.getTimestamp());
    }
    if (other.hasVpsVersion()) {
      setVpsVersion(other.getVpsVersion());
    }
    if (other.hasSize()) {
      setProduct(other.getSize());
    }
    if (other.hasExtra()) {
      setModel(other.getExtra());
    }
    if (other.hasExtraData()) {
      setSimOperator(other.getExtraData());
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public UpdateMessageBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.android.generic.update.UpdateMessage parsedMessage = null;
    try {
      parsedMessage = UpdateMessage.parser.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.android.generic.update.UpdateMessage) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // optional bytes mobile_security_version = 1;
  private com.google.protobuf.ByteString mobileSecurityVersion_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes mobile_security_version = 1;</code>
   */
  public boolean hasMobileSecurityVersion() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional bytes mobile_security_version = 1;</code>
   */
  public com.google.protobuf.ByteString getMobileSecurityVersion() {
    return mobileSecurityVersion_;
  }
  /**
   * <code>optional bytes mobile_security_version = 1;</code>
   */
  public UpdateMessageBuilder setMobileSecurityVersion(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    mobileSecurityVersion_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes mobile_security_version = 1;</code>
   */
  public UpdateMessageBuilder clearMobileSecurityVersion() {
    bitField0_ = (bitField0_ & ~0x00000001);
    mobileSecurityVersion_ = UpdateMessage.getDefaultInstance().getSignature();
    
    return this;
  }

  // optional .update.UpdateComponent component = 2;
  private com.avast.android.generic.update.UpdateComponent component_ = com.avast.android.generic.update.UpdateComponent.MOBILE_SECURITY_INSTALL;
  /**
   * <code>optional .update.UpdateComponent component = 2;</code>
   */
  public boolean hasComponent() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional .update.UpdateComponent component = 2;</code>
   */
  public com.avast.android.generic.update.UpdateComponent getComponent() {
    return component_;
  }
  /**
   * <code>optional .update.UpdateComponent component = 2;</code>
   */
  public UpdateMessageBuilder setComponent(com.avast.android.generic.update.UpdateComponent value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
    component_ = value;
    
    return this;
  }
  /**
   * <code>optional .update.UpdateComponent component = 2;</code>
   */
  public UpdateMessageBuilder clearComponent() {
    bitField0_ = (bitField0_ & ~0x00000002);
    component_ = com.avast.android.generic.update.UpdateComponent.MOBILE_SECURITY_INSTALL;
    
    return this;
  }

  // optional bytes antitheft_version = 3;
  private com.google.protobuf.ByteString antitheftVersion_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes antitheft_version = 3;</code>
   */
  public boolean hasAntitheftVersion() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional bytes antitheft_version = 3;</code>
   */
  public com.google.protobuf.ByteString getAntitheftVersion() {
    return antitheftVersion_;
  }
  /**
   * <code>optional bytes antitheft_version = 3;</code>
   */
  public UpdateMessageBuilder setAntitheftVersion(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000004;
    antitheftVersion_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes antitheft_version = 3;</code>
   */
  public UpdateMessageBuilder clearAntitheftVersion() {
    bitField0_ = (bitField0_ & ~0x00000004);
    antitheftVersion_ = UpdateMessage.getDefaultInstance().getVersion();
    
    return this;
  }

  // optional bytes backup_version = 4;
  private com.google.protobuf.ByteString backupVersion_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes backup_version = 4;</code>
   */
  public boolean hasBackupVersion() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional bytes backup_version = 4;</code>
   */
  public com.google.protobuf.ByteString getBackupVersion() {
    return backupVersion_;
  }
  /**
   * <code>optional bytes backup_version = 4;</code>
   */
  public UpdateMessageBuilder setBackupVersion(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000008;
    backupVersion_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes backup_version = 4;</code>
   */
  public UpdateMessageBuilder clearBackupVersion() {
    bitField0_ = (bitField0_ & ~0x00000008);
    backupVersion_ = UpdateMessage.getDefaultInstance().getUrl();
    
    return this;
  }

  // optional bytes vpn_version = 5;
  private com.google.protobuf.ByteString vpnVersion_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes vpn_version = 5;</code>
   */
  public boolean hasVpnVersion() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional bytes vpn_version = 5;</code>
   */
  public com.google.protobuf.ByteString getVpnVersion() {
    return vpnVersion_;
  }
  /**
   * <code>optional bytes vpn_version = 5;</code>
   */
  public UpdateMessageBuilder setVpnVersion(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000010;
    vpnVersion_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes vpn_version = 5;</code>
   */
  public UpdateMessageBuilder clearVpnVersion() {
    bitField0_ = (bitField0_ & ~0x00000010);
    vpnVersion_ = UpdateMessage.getDefaultInstance().getChecksum();
    
    return this;
  }

  // optional bytes device_id = 6;
  private com.google.protobuf.ByteString deviceId_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes device_id = 6;</code>
   */
  public boolean hasDeviceId() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <code>optional bytes device_id = 6;</code>
   */
  public com.google.protobuf.ByteString getDeviceId() {
    return deviceId_;
  }
  /**
   * <code>optional bytes device_id = 6;</code>
   */
  public UpdateMessageBuilder setDeviceId(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000020;
    deviceId_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes device_id = 6;</code>
   */
  public UpdateMessageBuilder clearDeviceId() {
    bitField0_ = (bitField0_ & ~0x00000020);
    deviceId_ = UpdateMessage.getDefaultInstance().getPayload();
    
    return this;
  }

  // optional bytes email = 7;
  private com.google.protobuf.ByteString email_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes email = 7;</code>
   */
  public boolean hasEmail() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  /**
   * <code>optional bytes email = 7;</code>
   */
  public com.google.protobuf.ByteString getEmail() {
    return email_;
  }
  /**
   * <code>optional bytes email = 7;</code>
   */
  public UpdateMessageBuilder setEmail(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000040;
    email_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes email = 7;</code>
   */
  public UpdateMessageBuilder clearEmail() {
    bitField0_ = (bitField0_ & ~0x00000040);
    email_ = UpdateMessage.getDefaultInstance().getFileName();
    
    return this;
  }

  // optional bytes account_name = 8;
  private com.google.protobuf.ByteString accountName_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes account_name = 8;</code>
   */
  public boolean hasAccountName() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  /**
   * <code>optional bytes account_name = 8;</code>
   */
  public com.google.protobuf.ByteString getAccountName() {
    return accountName_;
  }
  /**
   * <code>optional bytes account_name = 8;</code>
   */
  public UpdateMessageBuilder setAccountName(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000080;
    accountName_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes account_name = 8;</code>
   */
  public UpdateMessageBuilder clearAccountName() {
    bitField0_ = (bitField0_ & ~0x00000080);
    accountName_ = UpdateMessage.getDefaultInstance().getFileSignature();
    
    return this;
  }

  // optional bytes os_version = 9;
  private com.google.protobuf.ByteString osVersion_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes os_version = 9;</code>
   */
  public boolean hasOsVersion() {
    return ((bitField0_ & 0x00000100) == 0x00000100);
  }
  /**
   * <code>optional bytes os_version = 9;</code>
   */
  public com.google.protobuf.ByteString getOsVersion() {
    return osVersion_;
  }
  /**
   * <code>optional bytes os_version = 9;</code>
   */
  public UpdateMessageBuilder setOsVersion(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000100;
    osVersion_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes os_version = 9;</code>
   */
  public UpdateMessageBuilder clearOsVersion() {
    bitField0_ = (bitField0_ & ~0x00000100);
    osVersion_ = UpdateMessage.getDefaultInstance().getFileHash();
    
    return this;
  }

  // optional .update.UpdateCheckResult check_result = 10;
  private com.avast.android.generic.update.UpdateCheckResult checkResult_ = com.avast.android.generic.update.UpdateCheckResult.UPDATE_CHECK_RESULT_UPDATE_AVAILABLE;
  /**
   * <code>optional .update.UpdateCheckResult check_result = 10;</code>
   */
  public boolean hasCheckResult() {
    return ((bitField0_ & 0x00000200) == 0x00000200);
  }
  /**
   * <code>optional .update.UpdateCheckResult check_result = 10;</code>
   */
  public com.avast.android.generic.update.UpdateCheckResult getCheckResult() {
    return checkResult_;
  }
  /**
   * <code>optional .update.UpdateCheckResult check_result = 10;</code>
   */
  public UpdateMessageBuilder setCheckResult(com.avast.android.generic.update.UpdateCheckResult value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000200;
    checkResult_ = value;
    
    return this;
  }
  /**
   * <code>optional .update.UpdateCheckResult check_result = 10;</code>
   */
  public UpdateMessageBuilder clearCheckResult() {
    bitField0_ = (bitField0_ & ~0x00000200);
    checkResult_ = com.avast.android.generic.update.UpdateCheckResult.UPDATE_CHECK_RESULT_UPDATE_AVAILABLE;
    
    return this;
  }

  // optional .update.UpdateResult update_result = 11;
  private com.avast.android.generic.update.UpdateResult updateResult_ = com.avast.android.generic.update.UpdateResult.UPDATE_RESULT_UP_TO_DATE;
  /**
   * <code>optional .update.UpdateResult update_result = 11;</code>
   */
  public boolean hasUpdateResult() {
    return ((bitField0_ & 0x00000400) == 0x00000400);
  }
  /**
   * <code>optional .update.UpdateResult update_result = 11;</code>
   */
  public com.avast.android.generic.update.UpdateResult getUpdateResult() {
    return updateResult_;
  }
  /**
   * <code>optional .update.UpdateResult update_result = 11;</code>
   */
  public UpdateMessageBuilder setUpdateResult(com.avast.android.generic.update.UpdateResult value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000400;
    updateResult_ = value;
    
    return this;
  }
  /**
   * <code>optional .update.UpdateResult update_result = 11;</code>
   */
  public UpdateMessageBuilder clearUpdateResult() {
    bitField0_ = (bitField0_ & ~0x00000400);
    updateResult_ = com.avast.android.generic.update.UpdateResult.UPDATE_RESULT_UP_TO_DATE;
    
    return this;
  }

  // optional bytes build_id = 12;
  private com.google.protobuf.ByteString buildId_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes build_id = 12;</code>
   */
  public boolean hasBuildId() {
    return ((bitField0_ & 0x00000800) == 0x00000800);
  }
  /**
   * <code>optional bytes build_id = 12;</code>
   */
  public com.google.protobuf.ByteString getBuildId() {
    return buildId_;
  }
  /**
   * <code>optional bytes build_id = 12;</code>
   */
  public UpdateMessageBuilder setBuildId(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000800;
    buildId_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes build_id = 12;</code>
   */
  public UpdateMessageBuilder clearBuildId() {
    bitField0_ = (bitField0_ & ~0x00000800);
    buildId_ = UpdateMessage.getDefaultInstance().getDownloadUrl();
    
    return this;
  }

  // optional bytes brand = 13;
  private com.google.protobuf.ByteString brand_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes brand = 13;</code>
   */
  public boolean hasBrand() {
    return ((bitField0_ & 0x00001000) == 0x00001000);
  }
  /**
   * <code>optional bytes brand = 13;</code>
   */
  public com.google.protobuf.ByteString getBrand() {
    return brand_;
  }
  /**
   * <code>optional bytes brand = 13;</code>
   */
  public UpdateMessageBuilder setBrand(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00001000;
    brand_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes brand = 13;</code>
   */
  public UpdateMessageBuilder clearBrand() {
    bitField0_ = (bitField0_ & ~0x00001000);
    brand_ = UpdateMessage.getDefaultInstance().getDescription();
    
    return this;
  }

  // optional bytes manufacturer = 14;
  private com.google.protobuf.ByteString manufacturer_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes manufacturer = 14;</code>
   */
  public boolean hasManufacturer() {
    return ((bitField0_ & 0x00002000) == 0x00002000);
  }
  /**
   * <code>optional bytes manufacturer = 14;</code>
   */
  public com.google.protobuf.ByteString getManufacturer() {
    return manufacturer_;
  }
  /**
   * <code>optional bytes manufacturer = 14;</code>
   */
  public UpdateMessageBuilder setManufacturer(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00002000;
    manufacturer_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes manufacturer = 14;</code>
   */
  public UpdateMessageBuilder clearManufacturer() {
    bitField0_ = (bitField0_ & ~0x00002000);
    manufacturer_ = UpdateMessage.getDefaultInstance().getErrorMessage();
    
    return this;
  }

  // optional bytes locale = 15;
  private com.google.protobuf.ByteString locale_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes locale = 15;</code>
   */
  public boolean hasLocale() {
    return ((bitField0_ & 0x00004000) == 0x00004000);
  }
  /**
   * <code>optional bytes locale = 15;</code>
   */
  public com.google.protobuf.ByteString getLocale() {
    return locale_;
  }
  /**
   * <code>optional bytes locale = 15;</code>
   */
  public UpdateMessageBuilder setLocale(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00004000;
    locale_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes locale = 15;</code>
   */
  public UpdateMessageBuilder clearLocale() {
    bitField0_ = (bitField0_ & ~0x00004000);
    locale_ = UpdateMessage.getDefaultInstance().getToken();
    
    return this;
  }

  // optional int64 flags = 16;
  private long flags_ ;
  /**
   * <code>optional int64 flags = 16;</code>
   */
  public boolean hasFlags() {
    return ((bitField0_ & 0x00008000) == 0x00008000);
  }
  /**
   * <code>optional int64 flags = 16;</code>
   */
  public long getFlags() {
    return flags_;
  }
  /**
   * <code>optional int64 flags = 16;</code>
   */
  public UpdateMessageBuilder setFlags(long value) {
    bitField0_ |= 0x00008000;
    flags_ = value;
    
    return this;
  }
  /**
   * <code>optional int64 flags = 16;</code>
   */
  public UpdateMessageBuilder clearFlags() {
    bitField0_ = (bitField0_ & ~0x00008000);
    flags_ = 0L;
    
    return this;
  }

  // optional bytes vps_version = 17;
  private com.google.protobuf.ByteString vpsVersion_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes vps_version = 17;</code>
   */
  public boolean hasVpsVersion() {
    return ((bitField0_ & 0x00010000) == 0x00010000);
  }
  /**
   * <code>optional bytes vps_version = 17;</code>
   */
  public com.google.protobuf.ByteString getVpsVersion() {
    return vpsVersion_;
  }
  /**
   * <code>optional bytes vps_version = 17;</code>
   */
  public UpdateMessageBuilder setVpsVersion(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00010000;
    vpsVersion_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes vps_version = 17;</code>
   */
  public UpdateMessageBuilder clearVpsVersion() {
    bitField0_ = (bitField0_ & ~0x00010000);
    vpsVersion_ = UpdateMessage.getDefaultInstance().getVpsVersion();
    
    return this;
  }

  // optional int64 product = 18;
  private long product_ ;
  /**
   * <code>optional int64 product = 18;</code>
   */
  public boolean hasProduct() {
    return ((bitField0_ & 0x00020000) == 0x00020000);
  }
  /**
   * <code>optional int64 product = 18;</code>
   */
  public long getProduct() {
    return product_;
  }
  /**
   * <code>optional int64 product = 18;</code>
   */
  public UpdateMessageBuilder setProduct(long value) {
    bitField0_ |= 0x00020000;
    product_ = value;
    
    return this;
  }
  /**
   * <code>optional int64 product = 18;</code>
   */
  public UpdateMessageBuilder clearProduct() {
    bitField0_ = (bitField0_ & ~0x00020000);
    product_ = 0L;
    
    return this;
  }

  // optional bytes model = 19;
  private com.google.protobuf.ByteString model_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes model = 19;</code>
   */
  public boolean hasModel() {
    return ((bitField0_ & 0x00040000) == 0x00040000);
  }
  /**
   * <code>optional bytes model = 19;</code>
   */
  public com.google.protobuf.ByteString getModel() {
    return model_;
  }
  /**
   * <code>optional bytes model = 19;</code>
   */
  public UpdateMessageBuilder setModel(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00040000;
    model_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes model = 19;</code>
   */
  public UpdateMessageBuilder clearModel() {
    bitField0_ = (bitField0_ & ~0x00040000);
    model_ = UpdateMessage.getDefaultInstance().getExtra();
    
    return this;
  }

  // optional bytes sim_operator = 20;
  private com.google.protobuf.ByteString simOperator_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes sim_operator = 20;</code>
   */
  public boolean hasSimOperator() {
    return ((bitField0_ & 0x00080000) == 0x00080000);
  }
  /**
   * <code>optional bytes sim_operator = 20;</code>
   */
  public com.google.protobuf.ByteString getSimOperator() {
    return simOperator_;
  }
  /**
   * <code>optional bytes sim_operator = 20;</code>
   */
  public UpdateMessageBuilder setSimOperator(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00080000;
    simOperator_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes sim_operator = 20;</code>
   */
  public UpdateMessageBuilder clearSimOperator() {
    bitField0_ = (bitField0_ & ~0x00080000);
    simOperator_ = UpdateMessage.getDefaultInstance().getExtraData();
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:update.UpdateMessage)
}
