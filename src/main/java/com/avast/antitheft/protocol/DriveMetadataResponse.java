/*
 * Holds one protocol-buffer message: an int32 version that must be present, a repeated string
 * list, thirteen optional booleans, an optional int32 retryCount and an optional string label. The
 * private stream constructor decodes wire tags into the fields and records which were seen as bits
 * in bitField0_. writeTo and getSerializedSize emit only fields whose bit is set, in field-number
 * order, with list items always written. The shared parser, the parseFrom helpers and the builder
 * methods all lead back to that constructor or to ConfigurationBuilder. Serialized size and the
 * required-field check are computed once and cached, with -1 meaning not yet computed.
 */
package com.avast.antitheft.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class DriveMetadataResponse extends
  GeneratedMessageLite implements ConfigurationOrBuilder {
 // Use DriveMetadataResponse.newBuilder() to construct.
 DriveMetadataResponse(GeneratedMessageLite.Builder<?, ?> builder) {
  // The superclass receives the builder; the fields themselves are filled in by whatever code in
  // ConfigurationBuilder calls this constructor.
  super(builder);
  // -1 is the "not computed yet" marker that isInitialized and getSerializedSize check before they
  // cache a result.
  this.memoizedIsInitialized = -1;
  this.memoizedSerializedSize = -1;
 }
 /**
  * Skips initFields, so items and label stay null until the static block below runs; only
  * defaultInstance is built this way.
  */
 DriveMetadataResponse(boolean noInit) {
  this.memoizedIsInitialized = -1;
  this.memoizedSerializedSize = -1;
 }

 private static final DriveMetadataResponse defaultInstance = new DriveMetadataResponse(true);
 public static DriveMetadataResponse getDefaultInstance() {
  return defaultInstance;
 }

 /**
  * Returns the same shared instance as getDefaultInstance, so the two are always identical.
  */
 public DriveMetadataResponse getDefaultConfiguration() {
  return defaultInstance;
 }

 static {
  // Required because the noInit constructor left items and label null; without this, getItemsCount
  // or getLabel on the default instance would throw NullPointerException.
  defaultInstance.initFields();
 }

 @Override
 public MessageLite getDefaultInstanceForType() {
  return getDefaultConfiguration();
 }

 @Override
 public MessageLite.Builder newBuilderForType() {
  return createBuilder();
 }

 @Override
 public MessageLite.Builder toBuilder() {
  return toBuilderInstance();
 }

 /**
  * Decodes fields until end of input, keeping the last value when a scalar field repeats and
  * appending every occurrence of field 2.
  */
 DriveMetadataResponse(CodedInputStream input,
  ExtensionRegistryLite extensionRegistry)
  throws InvalidProtocolBufferException {
  this.memoizedIsInitialized = -1;
  this.memoizedSerializedSize = -1;
  // Runs first so that every field missing from the input already holds its default, for example
  // label "" and retryCount 0.
  initFields();
  // Local bit 0x2 means items already points at a fresh list; it is separate from bitField0_,
  // where 0x2 belongs to enabledFirst.
  int mutable_bitField0_ = 0;
  try {
   boolean done = false;
   while (!done) {
    // A tag is fieldNumber << 3 | wireType, so 8 is field 1 as a varint and 18 is field 2
    // length-delimited; a tag of 0 marks end of input.
    int tag = input.readTag();
    switch (tag) {
    case 0:
     done = true;
     break;
    // Case order does not affect matching; parseUnknownField returning false, which happens on an
    // end-group tag, stops the loop.
    default: {
     if (!parseUnknownField(input, extensionRegistry, tag)) {
      done = true;
     }
     break;
    }
    case 8: {
     bitField0_ |= 0x00000001;
     this.version = input.readInt32();
     break;
    }
    case 18: {
     // The first item replaces the shared LazyStringArrayList.EMPTY from initFields, so adding
     // never touches that shared list.
     if ((mutable_bitField0_ & 0x00000002) != 0x00000002) {
      items = new LazyStringArrayList();
      mutable_bitField0_ |= 0x00000002;
     }
     this.items.add(input.readBytes());
     break;
    }
    case 24: {
     bitField0_ |= 0x00000002;
     this.enabledFirst = input.readBool();
     break;
    }
    case 32: {
     bitField0_ |= 0x00000004;
     this.enabledSecond = input.readBool();
     break;
    }
    case 40: {
     bitField0_ |= 0x00000008;
     this.enabledThird = input.readBool();
     break;
    }
    case 48: {
     bitField0_ |= 0x00000010;
     this.enabledFourth = input.readBool();
     break;
    }
    case 56: {
     bitField0_ |= 0x00000020;
     this.enabledFifth = input.readBool();
     break;
    }
    case 64: {
     bitField0_ |= 0x00000040;
     this.enabledSixth = input.readBool();
     break;
    }
    case 72: {
     bitField0_ |= 0x00000080;
     this.enabledSeventh = input.readBool();
     break;
    }
    case 80: {
     bitField0_ |= 0x00000100;
     this.enabledEighth = input.readBool();
     break;
    }
    case 88: {
     bitField0_ |= 0x00000200;
     this.enabledNinth = input.readBool();
     break;
    }
    case 96: {
     bitField0_ |= 0x00000400;
     this.enabledTenth = input.readBool();
     break;
    }
    case 104: {
     bitField0_ |= 0x00000800;
     this.enabledEleventh = input.readBool();
     break;
    }
    case 112: {
     bitField0_ |= 0x00001000;
     this.retryCount = input.readInt32();
     break;
    }
    case 120: {
     bitField0_ |= 0x00002000;
     this.enabledTwelfth = input.readBool();
     break;
    }
    // 130 is 16 << 3 | 2, field 16 length-delimited; the raw bytes are stored and turned into a
    // String only when getLabel is called.
    case 130: {
     bitField0_ |= 0x00004000;
     this.label = input.readBytes();
     break;
    }
    case 136: bitField0_ |= 0x00008000; deviceNotFound = input.readBool(); break;
    case 144: bitField0_ |= 0x00010000; licenseValid = input.readBool(); break;
    }
   }
  } catch (InvalidProtocolBufferException e) {
   // The partially filled message travels with the exception, so callers can inspect the fields
   // read before the failure.
   throw e.setUnfinishedMessage(this);
  } catch (java.io.IOException e) {
   throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
  } finally {
   // Runs on success and on failure; the list is wrapped as unmodifiable only if at least one item
   // was read, otherwise items stays the EMPTY list.
   if ((mutable_bitField0_ & 0x00000002) == 0x00000002) {
    this.items = new UnmodifiableLazyStringList(items);
   }
   makeExtensionsImmutable();
  }
 }

 /**
  * Shared by parseFrom and getParserForType.
  */
 public static Parser<DriveMetadataResponse> parser = new ConfigurationParser();

 @Override
 public Parser<DriveMetadataResponse> getParserForType() {
  return parser;
 }

 /**
  * Presence bits: 0x1 is version, and for fields 3 to 16 the bit is 1 << (field - 2), for example
  * retryCount, field 14, uses 0x1000. items has no bit; an empty list means absent.
  */
 int bitField0_;
 // required int32 version = 1;
 int version;
 /**
  * <code>required int32 version = 1;</code>
  */
 public boolean hasVersion() {
  return ((bitField0_ & 0x00000001) == 0x00000001);
 }

 /**
  * <code>required int32 version = 1;</code>
  */
 public int getVersion() {
  return version;
 }

 // repeated string items = 2;
 LazyStringList items;
 /**
  * <code>repeated string items = 2;</code>
  */
 public List<String> getItemsList() {
  // Hands back the stored list itself; after parsing it is either unmodifiable or the shared EMPTY
  // list.
  return items;
 }

 /**
  * <code>repeated string items = 2;</code>
  */
 public int getItemsCount() {
  return items.size();
 }

 // optional bool enabledFirst = 3 [default = false];
 boolean enabledFirst;
 /**
  * <code>optional bool enabledFirst = 3 [default = false];</code>
  */
 public boolean hasEnabledFirst() {
  return ((bitField0_ & 0x00000002) == 0x00000002);
 }

 /**
  * <code>optional bool enabledFirst = 3 [default = false];</code>
  */
 public boolean getEnabledFirst() {
  return enabledFirst;
 }

 // optional bool enabledSecond = 4 [default = false];
 boolean enabledSecond;
 /**
  * <code>optional bool enabledSecond = 4 [default = false];</code>
  */
 public boolean hasEnabledSecond() {
  return ((bitField0_ & 0x00000004) == 0x00000004);
 }

 /**
  * <code>optional bool enabledSecond = 4 [default = false];</code>
  */
 public boolean getEnabledSecond() {
  return enabledSecond;
 }

 // optional bool enabledThird = 5 [default = false];
 boolean enabledThird;
 /**
  * <code>optional bool enabledThird = 5 [default = false];</code>
  */
 public boolean hasEnabledThird() {
  return ((bitField0_ & 0x00000008) == 0x00000008);
 }

 /**
  * <code>optional bool enabledThird = 5 [default = false];</code>
  */
 public boolean getEnabledThird() {
  return enabledThird;
 }

 // optional bool enabledFourth = 6 [default = false];
 boolean enabledFourth;
 /**
  * <code>optional bool enabledFourth = 6 [default = false];</code>
  */
 public boolean hasEnabledFourth() {
  return ((bitField0_ & 0x00000010) == 0x00000010);
 }

 /**
  * <code>optional bool enabledFourth = 6 [default = false];</code>
  */
 public boolean getEnabledFourth() {
  return enabledFourth;
 }

 // optional bool enabledFifth = 7 [default = false];
 boolean enabledFifth;
 /**
  * <code>optional bool enabledFifth = 7 [default = false];</code>
  */
 public boolean hasEnabledFifth() {
  return ((bitField0_ & 0x00000020) == 0x00000020);
 }

 /**
  * <code>optional bool enabledFifth = 7 [default = false];</code>
  */
 public boolean getEnabledFifth() {
  return enabledFifth;
 }

 // optional bool enabledSixth = 8 [default = false];
 boolean enabledSixth;
 /**
  * <code>optional bool enabledSixth = 8 [default = false];</code>
  */
 public boolean hasEnabledSixth() {
  return ((bitField0_ & 0x00000040) == 0x00000040);
 }

 /**
  * <code>optional bool enabledSixth = 8 [default = false];</code>
  */
 public boolean getEnabledSixth() {
  return enabledSixth;
 }

 // optional bool enabledSeventh = 9 [default = false];
 boolean enabledSeventh;
 /**
  * <code>optional bool enabledSeventh = 9 [default = false];</code>
  */
 public boolean hasEnabledSeventh() {
  return ((bitField0_ & 0x00000080) == 0x00000080);
 }

 /**
  * <code>optional bool enabledSeventh = 9 [default = false];</code>
  */
 public boolean getEnabledSeventh() {
  return enabledSeventh;
 }

 // optional bool enabledEighth = 10 [default = false];
 boolean enabledEighth;
 /**
  * <code>optional bool enabledEighth = 10 [default = false];</code>
  */
 public boolean hasEnabledEighth() {
  return ((bitField0_ & 0x00000100) == 0x00000100);
 }

 /**
  * <code>optional bool enabledEighth = 10 [default = false];</code>
  */
 public boolean getEnabledEighth() {
  return enabledEighth;
 }

 // optional bool enabledNinth = 11 [default = false];
 boolean enabledNinth;
 /**
  * <code>optional bool enabledNinth = 11 [default = false];</code>
  */
 public boolean hasEnabledNinth() {
  return ((bitField0_ & 0x00000200) == 0x00000200);
 }

 /**
  * <code>optional bool enabledNinth = 11 [default = false];</code>
  */
 public boolean getEnabledNinth() {
  return enabledNinth;
 }

 // optional bool enabledTenth = 12 [default = false];
 boolean enabledTenth;
 /**
  * <code>optional bool enabledTenth = 12 [default = false];</code>
  */
 public boolean hasEnabledTenth() {
  return ((bitField0_ & 0x00000400) == 0x00000400);
 }

 /**
  * <code>optional bool enabledTenth = 12 [default = false];</code>
  */
 public boolean getEnabledTenth() {
  return enabledTenth;
 }

 // optional bool enabledEleventh = 13 [default = false];
 boolean enabledEleventh;
 /**
  * <code>optional bool enabledEleventh = 13 [default = false];</code>
  */
 public boolean hasEnabledEleventh() {
  return ((bitField0_ & 0x00000800) == 0x00000800);
 }

 /**
  * <code>optional bool enabledEleventh = 13 [default = false];</code>
  */
 public boolean getEnabledEleventh() {
  return enabledEleventh;
 }

 // optional int32 retryCount = 14 [default = 0];
 int retryCount;
 /**
  * <code>optional int32 retryCount = 14 [default = 0];</code>
  */
 public boolean hasRetryCount() {
  return ((bitField0_ & 0x00001000) == 0x00001000);
 }

 /**
  * <code>optional int32 retryCount = 14 [default = 0];</code>
  */
 public int getRetryCount() {
  return retryCount;
 }

 // optional bool enabledTwelfth = 15 [default = false];
 boolean enabledTwelfth;
 /**
  * <code>optional bool enabledTwelfth = 15 [default = false];</code>
  */
 public boolean hasEnabledTwelfth() {
  return ((bitField0_ & 0x00002000) == 0x00002000);
 }

 /**
  * <code>optional bool enabledTwelfth = 15 [default = false];</code>
  */
 public boolean getEnabledTwelfth() {
  return enabledTwelfth;
 }

 // optional string label = 16;
 Object label;
 /**
  * <code>optional string label = 16;</code>
  */
 public boolean hasLabel() {
  return ((bitField0_ & 0x00004000) == 0x00004000);
 }

 /**
  * <code>optional string label = 16;</code>
  */
 public String getLabel() {
  // label holds either a String or a ByteString; decoded text replaces the bytes only when they
  // are valid UTF-8, so invalid input is decoded again on each call.
  Object ref = label;
  if (ref instanceof String) {
   return (String) ref;
  } else {
   ByteString bs = (ByteString) ref;
   String s = bs.toStringUtf8();
   if (bs.isValidUtf8()) {
    label = s;
   }
   return s;
  }
 }

 /**
  * <code>optional string label = 16;</code>
  */
 public ByteString getLabelBytes() {
  // Encodes a String label once and keeps the ByteString, so later writeTo and getSerializedSize
  // calls reuse the same bytes.
  Object ref = label;
  if (ref instanceof String) {
   ByteString b = ByteString.copyFromUtf8((String) ref);
   label = b;
   return b;
  } else {
   return (ByteString) ref;
  }
 }

 /**
  * Defaults assigned here are what has-bit-clear fields report through their getters.
  */
 // fields 17 and 18, from the callers: device_not_found, license_valid
 boolean deviceNotFound, licenseValid;
 public boolean hasDeviceNotFound() { return (bitField0_ & 0x00008000) != 0; }
 public boolean getDeviceNotFound() { return deviceNotFound; }
 public boolean hasLicenseValid() { return (bitField0_ & 0x00010000) != 0; }
 public boolean getLicenseValid() { return licenseValid; }

 private void initFields() {
  version = 0;
  items = LazyStringArrayList.EMPTY;
  enabledFirst = false;
  enabledSecond = false;
  enabledThird = false;
  enabledFourth = false;
  enabledFifth = false;
  enabledSixth = false;
  enabledSeventh = false;
  enabledEighth = false;
  enabledNinth = false;
  enabledTenth = false;
  enabledEleventh = false;
  retryCount = 0;
  enabledTwelfth = false;
  label = "";
 }

 private byte memoizedIsInitialized;
 @Override
 public final boolean isInitialized() {
  // Caches 1 or 0 on the first call; the answer depends only on whether the required version field
  // was set.
  byte isInitialized = memoizedIsInitialized;
  if (isInitialized != -1)
   return isInitialized == 1;
  if (!hasVersion()) {
   memoizedIsInitialized = 0;
   return false;
  }
  memoizedIsInitialized = 1;
  return true;
 }

 @Override
 public void writeTo(CodedOutputStream output)
  throws IOException {
  // Runs the size computation first, so the cached size is filled in before any bytes go out.
  getSerializedSize();
  if (((bitField0_ & 0x00000001) == 0x00000001)) {
   output.writeInt32(1, version);
  }
  // Items are written for every entry, with no presence bit, so an empty list writes nothing.
  for (int i = 0; i < items.size(); i++) {
   output.writeBytes(2, items.getByteString(i));
  }
  if (((bitField0_ & 0x00000002) == 0x00000002)) {
   output.writeBool(3, enabledFirst);
  }
  if (((bitField0_ & 0x00000004) == 0x00000004)) {
   output.writeBool(4, enabledSecond);
  }
  if (((bitField0_ & 0x00000008) == 0x00000008)) {
   output.writeBool(5, enabledThird);
  }
  if (((bitField0_ & 0x00000010) == 0x00000010)) {
   output.writeBool(6, enabledFourth);
  }
  if (((bitField0_ & 0x00000020) == 0x00000020)) {
   output.writeBool(7, enabledFifth);
  }
  if (((bitField0_ & 0x00000040) == 0x00000040)) {
   output.writeBool(8, enabledSixth);
  }
  if (((bitField0_ & 0x00000080) == 0x00000080)) {
   output.writeBool(9, enabledSeventh);
  }
  if (((bitField0_ & 0x00000100) == 0x00000100)) {
   output.writeBool(10, enabledEighth);
  }
  if (((bitField0_ & 0x00000200) == 0x00000200)) {
   output.writeBool(11, enabledNinth);
  }
  if (((bitField0_ & 0x00000400) == 0x00000400)) {
   output.writeBool(12, enabledTenth);
  }
  if (((bitField0_ & 0x00000800) == 0x00000800)) {
   output.writeBool(13, enabledEleventh);
  }
  if (((bitField0_ & 0x00001000) == 0x00001000)) {
   output.writeInt32(14, retryCount);
  }
  if (((bitField0_ & 0x00002000) == 0x00002000)) {
   output.writeBool(15, enabledTwelfth);
  }
  if (((bitField0_ & 0x00004000) == 0x00004000)) {
   // getLabelBytes may replace a String label with its encoded bytes as a side effect.
   output.writeBytes(16, getLabelBytes());
  }
  if (hasDeviceNotFound()) output.writeBool(17, deviceNotFound);
  if (hasLicenseValid()) output.writeBool(18, licenseValid);
 }

 private int memoizedSerializedSize;
 @Override
 public int getSerializedSize() {
  // Returns the cached value after the first call; the value is never cleared, because the fields
  // are only assigned during construction.
  int size = memoizedSerializedSize;
  if (size != -1)
   return size;

  size = 0;
  if (((bitField0_ & 0x00000001) == 0x00000001)) {
   size += CodedOutputStream
    .computeInt32Size(1, version);
  }
  {
   int dataSize = 0;
   for (int i = 0; i < items.size(); i++) {
    dataSize += CodedOutputStream
     .computeBytesSizeNoTag(items.getByteString(i));
   }
   size += dataSize;
   // The tag for field 2 (18) fits in one varint byte. For items "ab" and "c", dataSize is 3 + 2 =
   // 5, and two tags make 7.
   size += 1 * getItemsList().size();
  }
  if (((bitField0_ & 0x00000002) == 0x00000002)) {
   size += CodedOutputStream
    .computeBoolSize(3, enabledFirst);
  }
  if (((bitField0_ & 0x00000004) == 0x00000004)) {
   size += CodedOutputStream
    .computeBoolSize(4, enabledSecond);
  }
  if (((bitField0_ & 0x00000008) == 0x00000008)) {
   size += CodedOutputStream
    .computeBoolSize(5, enabledThird);
  }
  if (((bitField0_ & 0x00000010) == 0x00000010)) {
   size += CodedOutputStream
    .computeBoolSize(6, enabledFourth);
  }
  if (((bitField0_ & 0x00000020) == 0x00000020)) {
   size += CodedOutputStream
    .computeBoolSize(7, enabledFifth);
  }
  if (((bitField0_ & 0x00000040) == 0x00000040)) {
   size += CodedOutputStream
    .computeBoolSize(8, enabledSixth);
  }
  if (((bitField0_ & 0x00000080) == 0x00000080)) {
   size += CodedOutputStream
    .computeBoolSize(9, enabledSeventh);
  }
  if (((bitField0_ & 0x00000100) == 0x00000100)) {
   size += CodedOutputStream
    .computeBoolSize(10, enabledEighth);
  }
  if (((bitField0_ & 0x00000200) == 0x00000200)) {
   size += CodedOutputStream
    .computeBoolSize(11, enabledNinth);
  }
  if (((bitField0_ & 0x00000400) == 0x00000400)) {
   size += CodedOutputStream
    .computeBoolSize(12, enabledTenth);
  }
  if (((bitField0_ & 0x00000800) == 0x00000800)) {
   size += CodedOutputStream
    .computeBoolSize(13, enabledEleventh);
  }
  if (((bitField0_ & 0x00001000) == 0x00001000)) {
   size += CodedOutputStream
    .computeInt32Size(14, retryCount);
  }
  if (((bitField0_ & 0x00002000) == 0x00002000)) {
   size += CodedOutputStream
    .computeBoolSize(15, enabledTwelfth);
  }
  if (((bitField0_ & 0x00004000) == 0x00004000)) {
   // Field 16 needs a two-byte tag (130 does not fit in 7 bits), so an empty label costs 2 + 1 = 3
   // bytes.
   size += CodedOutputStream
    .computeBytesSize(16, getLabelBytes());
  }
  if (hasDeviceNotFound()) size += CodedOutputStream.computeBoolSize(17, deviceNotFound);
  if (hasLicenseValid()) size += CodedOutputStream.computeBoolSize(18, licenseValid);
  memoizedSerializedSize = size;
  return size;
 }

 public static DriveMetadataResponse parseFrom(byte[] data)
  throws InvalidProtocolBufferException {
  // An InvalidProtocolBufferException is what the caller gets for malformed input.
  return parser.parseFrom(data);
 }

 public static DriveMetadataResponse parseFrom(InputStream input)
  throws InvalidProtocolBufferException {
  return parser.parseFrom(input);
 }

 public static ConfigurationBuilder newBuilder() {
  return ConfigurationBuilder.create();
 }

 public ConfigurationBuilder createBuilder() {
  return newBuilder();
 }

 public static ConfigurationBuilder newBuilderFrom(DriveMetadataResponse prototype) {
  // Copies every field of prototype into a fresh builder, which is how toBuilder and
  // toBuilderInstance start from this message.
  return newBuilder().mergeFrom(prototype);
 }

 public ConfigurationBuilder toBuilderInstance() {
  return newBuilderFrom(this);
 }

}
