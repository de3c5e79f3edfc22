package com.avast.logging;

public final class PayloadBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.logging.Payload, PayloadBuilder>
    implements com.avast.logging.ProfileOrBuilder {
  // Construct using com.avast.logging.Payload.newBuilder()
  private PayloadBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static PayloadBuilder create() {
    return new PayloadBuilder();
  }

  public PayloadBuilder clear() {
    super.clear();
    language_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000001);
    oemPartner_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000002);
    installationId_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000004);
    partnerId_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000008);
    appVersion_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000010);
    uuid_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000020);
    email_ = com.google.protobuf.ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000040);
    return this;
  }

  public PayloadBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.logging.Payload getDefaultInstanceForType() {
    return com.avast.logging.Payload.getDefaultInstance();
  }

  public com.avast.logging.Payload build() {
    com.avast.logging.Payload result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.logging.Payload buildPartial() {
    com.avast.logging.Payload result = new com.avast.logging.Payload(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.firstValue_ = language_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.secondValue_ = oemPartner_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.thirdValue_ = installationId_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.fourthValue_ = partnerId_;
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000010;
    }
    result.fifthValue_ = appVersion_;
    if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
      to_bitField0_ |= 0x00000020;
    }
    result.sixthValue_ = uuid_;
    if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
      to_bitField0_ |= 0x00000040;
    }
    result.seventhValue_ = email_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public PayloadBuilder mergeFrom(com.avast.logging.Payload other) {
    if (other == com.avast.logging.Payload.getDefaultInstance()) return this;
    if (other.hasFirstValue()) {
      setLanguage(other.getFirstValue());
    }
    if (other.hasSecondValue()) {
      setOemPartner(other.getSecondValue());
    }
    if (other.hasThirdValue()) {
      setInstallationId(other.getThirdValue());
    }
    if (other.hasFourthValue()) {
      setPartnerId(other.getFourthValue());
    }
    if (other.hasFifthValue()) {
      setAppVersion(other.getFifthValue());
    }
    if (other.hasSixthValue()) {
      setUuid(other.getSixthValue());
    }
    if (other.hasSeventhValue()) {
      setEmail(other.getSeventhValue());
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public PayloadBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.logging.Payload parsedMessage = null;
    try {
      parsedMessage = Payload.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.logging.Payload) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // optional bytes language = 1;
  private com.google.protobuf.ByteString language_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes language = 1;</code>
   */
  public boolean hasLanguage() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional bytes language = 1;</code>
   */
  public com.google.protobuf.ByteString getLanguage() {
    return language_;
  }
  /**
   * <code>optional bytes language = 1;</code>
   */
  public PayloadBuilder setLanguage(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    language_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes language = 1;</code>
   */
  public PayloadBuilder clearLanguage() {
    bitField0_ = (bitField0_ & ~0x00000001);
    language_ = Payload.getDefaultInstance().getFirstValue();
    
    return this;
  }

  // optional bytes oem_partner = 2;
  private com.google.protobuf.ByteString oemPartner_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes oem_partner = 2;</code>
   */
  public boolean hasOemPartner() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional bytes oem_partner = 2;</code>
   */
  public com.google.protobuf.ByteString getOemPartner() {
    return oemPartner_;
  }
  /**
   * <code>optional bytes oem_partner = 2;</code>
   */
  public PayloadBuilder setOemPartner(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
    oemPartner_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes oem_partner = 2;</code>
   */
  public PayloadBuilder clearOemPartner() {
    bitField0_ = (bitField0_ & ~0x00000002);
    oemPartner_ = Payload.getDefaultInstance().getSecondValue();
    
    return this;
  }

  // optional bytes installation_id = 3;
  private com.google.protobuf.ByteString installationId_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes installation_id = 3;</code>
   */
  public boolean hasInstallationId() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional bytes installation_id = 3;</code>
   */
  public com.google.protobuf.ByteString getInstallationId() {
    return installationId_;
  }
  /**
   * <code>optional bytes installation_id = 3;</code>
   */
  public PayloadBuilder setInstallationId(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000004;
    installationId_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes installation_id = 3;</code>
   */
  public PayloadBuilder clearInstallationId() {
    bitField0_ = (bitField0_ & ~0x00000004);
    installationId_ = Payload.getDefaultInstance().getThirdValue();
    
    return this;
  }

  // optional bytes partner_id = 4;
  private com.google.protobuf.ByteString partnerId_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes partner_id = 4;</code>
   */
  public boolean hasPartnerId() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional bytes partner_id = 4;</code>
   */
  public com.google.protobuf.ByteString getPartnerId() {
    return partnerId_;
  }
  /**
   * <code>optional bytes partner_id = 4;</code>
   */
  public PayloadBuilder setPartnerId(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000008;
    partnerId_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes partner_id = 4;</code>
   */
  public PayloadBuilder clearPartnerId() {
    bitField0_ = (bitField0_ & ~0x00000008);
    partnerId_ = Payload.getDefaultInstance().getFourthValue();
    
    return this;
  }

  // optional bytes app_version = 5;
  private com.google.protobuf.ByteString appVersion_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes app_version = 5;</code>
   */
  public boolean hasAppVersion() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional bytes app_version = 5;</code>
   */
  public com.google.protobuf.ByteString getAppVersion() {
    return appVersion_;
  }
  /**
   * <code>optional bytes app_version = 5;</code>
   */
  public PayloadBuilder setAppVersion(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000010;
    appVersion_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes app_version = 5;</code>
   */
  public PayloadBuilder clearAppVersion() {
    bitField0_ = (bitField0_ & ~0x00000010);
    appVersion_ = Payload.getDefaultInstance().getFifthValue();
    
    return this;
  }

  // optional bytes uuid = 6;
  private com.google.protobuf.ByteString uuid_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>optional bytes uuid = 6;</code>
   */
  public boolean hasUuid() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <code>optional bytes uuid = 6;</code>
   */
  public com.google.protobuf.ByteString getUuid() {
    return uuid_;
  }
  /**
   * <code>optional bytes uuid = 6;</code>
   */
  public PayloadBuilder setUuid(com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000020;
    uuid_ = value;
    
    return this;
  }
  /**
   * <code>optional bytes uuid = 6;</code>
   */
  public PayloadBuilder clearUuid() {
    bitField0_ = (bitField0_ & ~0x00000020);
    uuid_ = Payload.getDefaultInstance().getSixthValue();
    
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
  public PayloadBuilder setEmail(com.google.protobuf.ByteString value) {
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
  public PayloadBuilder clearEmail() {
    bitField0_ = (bitField0_ & ~0x00000040);
    email_ = Payload.getDefaultInstance().getSeventhValue();
    
    return this;
  }

  // @@protoc_insertion_point(builder_scope:logging.Payload)
}
