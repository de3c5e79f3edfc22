/*
 * Holds device details as a protocol buffer lite message: model, manufacturer, imei and serial as
 * byte strings, and sdkVersion as a 32-bit int. The stream constructor decodes tags into the
 * fields and sets one presence bit per field. writeTo and getSerializedSize emit only fields whose
 * bit is set, in field-number order. All five fields are required, so isInitialized is true only
 * when every bit is set. Changed copies are made through ReportBuilder from newBuilder or
 * toBuilderInstance.
 */
package com.avast.antitheft.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

public final class Report extends GeneratedMessageLite
    implements DeviceInfoOrBuilder {

  private static final Report defaultInstance = new Report(true);

  /**
   * Presence bits: 0x01 model, 0x02 manufacturer, 0x04 sdkVersion, 0x08 imei, 0x10 serial.
   */
  int bitField;

  /**
   * Holds the String default or a ByteString from the wire; manufacturer, imei and serial use the
   * same storage, and each getter converts lazily.
   */
  Object model;

  Object manufacturer;

  int sdkVersion;

  Object imei;

  Object serial;

  public static Parser<Report> parser = new DeviceInfoParser();
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  static {
    defaultInstance.initFields();
  }

  @Override
  public MessageLite getDefaultInstanceForType() {
    return getDefaultInstanceInstance();
  }

  @Override
  public MessageLite.Builder newBuilderForType() {
    return newBuilderInstance();
  }

  @Override
  public MessageLite.Builder toBuilder() {
    return toBuilderInstance();
  }

  Report(
      GeneratedMessageLite.Builder builder) {
    super(builder);
  }

  /**
   * Leaves fields null; it builds the default instance, which the static block then fills through
   * initFields.
   */
  Report(boolean noInit) {}

  public static Report getDefaultInstance() {
    return defaultInstance;
  }

  public Report getDefaultInstanceInstance() {
    return defaultInstance;
  }

  /**
   * Loops over tags until tag 0. Tags 10, 18, 34 and 42 are the length-delimited fields 1, 2, 4
   * and 5, and tag 24 is field 3 as a varint. A repeated singular field keeps its last value.
   */
  Report(com.google.protobuf.CodedInputStream input,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    initFields();
    try {

      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0: {
            done = true;
            break;
          }
          case 10: {
            bitField |= 0x00000001;
            model = input.readBytes();
            break;
          }
          case 18: {
            bitField |= 0x00000002;
            manufacturer = input.readBytes();
            break;
          }
          case 24: {
            bitField |= 0x00000004;
            // readInt32 takes a varint; a negative value occupies ten bytes on the wire.
            sdkVersion = input.readInt32();
            break;
          }
          case 34: {
            bitField |= 0x00000008;
            imei = input.readBytes();
            break;
          }
          case 42: {
            bitField |= 0x00000010;
            serial = input.readBytes();
            break;
          }
          default: {
            // Unknown fields go to the library; a false return ends the loop.
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // The partly filled message travels with the exception.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new com.google.protobuf.InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      makeExtensionsImmutable();
    }
  }

  @Override
  public Parser<Report> getParserForType() {
    return parser;
  }

  public boolean hasModel() {
    return ((bitField & 0x00000001) == 1);
  }

  /**
   * The first call on a String value stores its UTF-8 ByteString back into model; later calls
   * return that same object.
   */
  public ByteString getModel() {
    Object ref = model;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      model = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public boolean hasManufacturer() {
    return ((bitField & 0x00000002) == 2);
  }

  public ByteString getManufacturer() {
    Object ref = manufacturer;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      manufacturer = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public boolean hasSdkVersion() {
    return ((bitField & 0x00000004) == 4);
  }

  public int getSdkVersion() {
    return sdkVersion;
  }

  public boolean hasImei() {
    return ((bitField & 0x00000008) == 8);
  }

  public ByteString getImei() {
    Object ref = imei;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      imei = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public boolean hasSerial() {
    return ((bitField & 0x00000010) == 16);
  }

  public ByteString getSerial() {
    Object ref = serial;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      serial = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  private void initFields() {
    model = "";
    manufacturer = "";
    sdkVersion = 0;
    imei = "";
    serial = "";
  }
  /**
   * Fails on the first missing field, checked in the order model, manufacturer, sdkVersion, imei,
   * serial, and caches the result either way.
   */
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    if (!hasModel()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasManufacturer()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasSdkVersion()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasImei()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasSerial()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Computes the cached size ahead of writing; its value is unused here.
    getSerializedSize();
    if (((bitField & 0x00000001) == 1)) {
      output.writeBytes(1, getModel());
    }
    if (((bitField & 0x00000002) == 2)) {
      output.writeBytes(2, getManufacturer());
    }
    if (((bitField & 0x00000004) == 4)) {
      output.writeInt32(3, sdkVersion);
    }
    if (((bitField & 0x00000008) == 8)) {
      output.writeBytes(4, getImei());
    }
    if (((bitField & 0x00000010) == 16)) {
      output.writeBytes(5, getSerial());
    }
  }

  /**
   * Adds tag, length prefix and bytes for each set string field, and tag plus varint for
   * sdkVersion. Example: with only model "Px" and sdkVersion 30 set, the size is (1+1+2)+(1+1)=6.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField & 0x00000001) == 1)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(1, getModel());
    }
    if (((bitField & 0x00000002) == 2)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(2, getManufacturer());
    }
    if (((bitField & 0x00000004) == 4)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(3, sdkVersion);
    }
    if (((bitField & 0x00000008) == 8)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(4, getImei());
    }
    if (((bitField & 0x00000010) == 16)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(5, getSerial());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ReportBuilder newBuilder() { 
	  return ReportBuilder.create();
  }
  public ReportBuilder newBuilderInstance() {
    return newBuilder();
  }
  /**
   * Hands prototype to mergeFrom on a fresh ReportBuilder.
   */
  public static ReportBuilder newBuilderFrom(Report prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public ReportBuilder toBuilderInstance() { 
	  return newBuilderFrom(this);
  }

}
