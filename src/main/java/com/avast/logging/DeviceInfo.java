/*
 * Holds an immutable protobuf-lite message of five optional byte-string fields numbered 1 to 5.
 * Parsing from a CodedInputStream stores each field it meets and sets that field's bit in
 * bitField0_. writeTo and getSerializedSize then emit only fields whose bit is set, in
 * field-number order. Absent fields read as ByteString.EMPTY, and the shared default instance is
 * what Envelope holds as its header until one is read.
 */
package com.avast.logging;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class DeviceInfo extends
    GeneratedMessageLite implements
    DeviceInfoOrBuilder {
  // Use DeviceInfo.newBuilder() to construct.
  DeviceInfo(GeneratedMessageLite.Builder builder) {
    super(builder);
  }

  /**
   * Used only for defaultInstance. The fields stay null here until the static block at the end of
   * the class calls initFields.
   */
  private DeviceInfo(boolean noInit) {
  }

  private static final DeviceInfo defaultInstance = new DeviceInfo(true);

  public static DeviceInfo getDefaultInstance() {
    return defaultInstance;
  }

  public DeviceInfo getDefault() {
    return defaultInstance;
  }

  DeviceInfo(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    initFields();
    try {
      boolean done = false;
      while (!done) {
        // Every field here is length-delimited, so its tag is field*8+2: 10, 18, 26, 34 and 42 for
        // fields 1 to 5. Tag 0 marks the end of input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            bitField0_ |= 0x00000001;
            // If a field occurs twice in the stream, the later readBytes overwrites the earlier
            // value.
            firstValue_ = input.readBytes();
            break;
          }
          case 18: {
            bitField0_ |= 0x00000002;
            secondValue_ = input.readBytes();
            break;
          }
          case 26: {
            bitField0_ |= 0x00000004;
            thirdValue_ = input.readBytes();
            break;
          }
          case 34: {
            bitField0_ |= 0x00000008;
            fourthValue_ = input.readBytes();
            break;
          }
          case 42: {
            bitField0_ |= 0x00000010;
            fifthValue_ = input.readBytes();
            break;
          }
          // Any other tag goes to parseUnknownField, including a known field number with an
          // unexpected wire type, such as tag 8 for field 1 as a varint. A false return ends the
          // loop.
          default: {
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches whatever fields were read before the failure to the exception.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Wraps plain I/O failures in the protobuf exception type, so callers handle one exception
      // type either way.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on every exit path, whether parsing finished or threw.
      makeExtensionsImmutable();
    }
  }

  /**
   * Field n uses bit 1 << (n-1): 0x01 for field 1 through 0x10 for field 5. A clear bit means the
   * getter returns the empty default.
   */
  int bitField0_;
  // optional bytes first_value = 1;
  ByteString firstValue_;
  /**
   * <code>optional bytes first_value = 1;</code>
   */
  public boolean hasFirstValue() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional bytes first_value = 1;</code>
   */
  public ByteString getFirstValue() {
    return firstValue_;
  }

  // optional bytes second_value = 2;
  ByteString secondValue_;
  /**
   * <code>optional bytes second_value = 2;</code>
   */
  public boolean hasSecondValue() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional bytes second_value = 2;</code>
   */
  public ByteString getSecondValue() {
    return secondValue_;
  }

  // optional bytes third_value = 3;
  ByteString thirdValue_;
  /**
   * <code>optional bytes third_value = 3;</code>
   */
  public boolean hasThirdValue() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional bytes third_value = 3;</code>
   */
  public ByteString getThirdValue() {
    return thirdValue_;
  }

  // optional bytes fourth_value = 4;
  ByteString fourthValue_;
  /**
   * <code>optional bytes fourth_value = 4;</code>
   */
  public boolean hasFourthValue() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional bytes fourth_value = 4;</code>
   */
  public ByteString getFourthValue() {
    return fourthValue_;
  }

  // optional bytes fifth_value = 5;
  ByteString fifthValue_;
  /**
   * <code>optional bytes fifth_value = 5;</code>
   */
  public boolean hasFifthValue() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional bytes fifth_value = 5;</code>
   */
  public ByteString getFifthValue() {
    return fifthValue_;
  }

  /**
   * Starts every field as empty bytes, so getters of absent fields return ByteString.EMPTY and not
   * null.
   */
  private void initFields() {
    firstValue_ = ByteString.EMPTY;
    secondValue_ = ByteString.EMPTY;
    thirdValue_ = ByteString.EMPTY;
    fourthValue_ = ByteString.EMPTY;
    fifthValue_ = ByteString.EMPTY;
  }
  private byte memoizedIsInitialized = -1;
  /**
   * With no required fields the check always passes. The byte caches it: -1 unknown, 1 true.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fills the size cache before writing. The result is discarded, and the fields follow in
    // ascending field number.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeBytes(1, firstValue_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, secondValue_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeBytes(3, thirdValue_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeBytes(4, fourthValue_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeBytes(5, fifthValue_);
    }
  }

  private int memoizedSerializedSize = -1;
  /**
   * Computes once and caches, with -1 meaning not yet computed; nothing in this class clears the
   * cache. For example, fields 1 and 2 holding 3 and 0 bytes give (1+1+3) + (1+1+0) = 7.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeBytesSize(1, firstValue_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeBytesSize(2, secondValue_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeBytesSize(3, thirdValue_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeBytesSize(4, fourthValue_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
        .computeBytesSize(5, fifthValue_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Envelope's stream constructor passes this parser to readMessage when it reads the header
   * field.
   */
  public static Parser<DeviceInfo> PARSER =
      new DeviceInfoParser();

  @Override
  public Parser<DeviceInfo> getParserForType() {
    return PARSER;
  }

  @Override
  public MessageLite getDefaultInstanceForType() {
    return getDefault();
  }

  /**
   * Constructs a new builder for a message of the same type as this message.
   *
   * @return A newly created builder for this type.
   *
   * @see #newBuilder()
   */
  @Override
  public MessageLite.Builder newBuilderForType() { return createBuilder(); }

  /**
   * Constructs a builder initialized with the contents of this message.
   *
   * @return A builder holding a copy of this message.
   */
  @Override
  public MessageLite.Builder toBuilder() { return toBuilderCopy(); }

  public static DeviceInfoBuilder newBuilder() {
    return DeviceInfoBuilder.create();
  }

  public DeviceInfoBuilder createBuilder() {
    return newBuilder();
  }

  /**
   * Starts from an empty builder and merges the prototype into it, so the builder begins as a copy
   * of that message.
   */
  public static DeviceInfoBuilder newBuilder(DeviceInfo prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public DeviceInfoBuilder toBuilderCopy() {
    return newBuilder(this);
  }

  static {
    // Runs after defaultInstance and PARSER are created, filling the default instance's fields
    // with empty bytes.
    defaultInstance.initFields();
  }
}
