/*
 * Holds an immutable protobuf-lite message of seven optional byte-string fields numbered 1 to 7;
 * License holds one as its profile field. It implements ProfileOrBuilder. Parsing stores each
 * field met in the stream and sets its bitField0_ bit. writeTo and getSerializedSize emit only the
 * fields whose bits are set, in field-number order. Absent fields read as empty bytes, and the
 * shared default instance stands for a missing profile.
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

public final class Payload extends
    GeneratedMessageLite implements
    ProfileOrBuilder {
  // Use Payload.newBuilder() to construct.
  Payload(GeneratedMessageLite.Builder builder) {
    super(builder);
  }

  /**
   * Used only for defaultInstance, whose null fields the static block fills through initFields.
   */
  private Payload(boolean noInit) {
  }

  private static final Payload defaultInstance = new Payload(true);

  public static Payload getDefaultInstance() {
    return defaultInstance;
  }

  public Payload getDefault() {
    return defaultInstance;
  }

  Payload(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    initFields();
    try {
      boolean done = false;
      while (!done) {
        // Tags run from 10 to 58 in steps of 8, since each field is length-delimited and its tag
        // is field*8+2. Tag 0 ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            bitField0_ |= 0x00000001;
            // A field that occurs twice keeps the last value read.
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
          case 50: {
            bitField0_ |= 0x00000020;
            sixthValue_ = input.readBytes();
            break;
          }
          case 58: {
            // Field 7 gives tag 7*8+2 = 58 and uses the highest presence bit, 0x40.
            bitField0_ |= 0x00000040;
            seventhValue_ = input.readBytes();
            break;
          }
          default: {
            // Unmatched tags go to parseUnknownField; a false return ends parsing.
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the fields read so far to the exception before it is rethrown.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Wraps other I/O errors in the protobuf exception type, with the same partial message
      // attached.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on every exit path, whether parsing succeeded or threw.
      makeExtensionsImmutable();
    }
  }

  /**
   * Field n maps to bit 1 << (n-1), from 0x01 for field 1 to 0x40 for field 7. A clear bit means
   * the getter returns the empty default.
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

  // optional bytes sixth_value = 6;
  ByteString sixthValue_;
  /**
   * <code>optional bytes sixth_value = 6;</code>
   */
  public boolean hasSixthValue() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <code>optional bytes sixth_value = 6;</code>
   */
  public ByteString getSixthValue() {
    return sixthValue_;
  }

  // optional bytes seventh_value = 7;
  ByteString seventhValue_;
  /**
   * <code>optional bytes seventh_value = 7;</code>
   */
  public boolean hasSeventhValue() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  /**
   * <code>optional bytes seventh_value = 7;</code>
   */
  public ByteString getSeventhValue() {
    return seventhValue_;
  }

  /**
   * Starts all seven fields as empty bytes, so getters of absent fields return ByteString.EMPTY
   * and not null.
   */
  private void initFields() {
    firstValue_ = ByteString.EMPTY;
    secondValue_ = ByteString.EMPTY;
    thirdValue_ = ByteString.EMPTY;
    fourthValue_ = ByteString.EMPTY;
    fifthValue_ = ByteString.EMPTY;
    sixthValue_ = ByteString.EMPTY;
    seventhValue_ = ByteString.EMPTY;
  }
  private byte memoizedIsInitialized = -1;
  /**
   * With no required fields this always returns true, caching 1 in place of the -1 that means
   * unchecked.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fills the size cache before writing; the returned value is discarded. Fields follow in
    // ascending number.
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
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.writeBytes(6, sixthValue_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      output.writeBytes(7, seventhValue_);
    }
  }

  private int memoizedSerializedSize = -1;
  /**
   * Computes the total once and caches it, -1 meaning not yet computed; nothing in this class
   * clears it. For example, all seven fields holding one byte each give 7 * (1 tag + 1 length + 1)
   * = 21.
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
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += CodedOutputStream
        .computeBytesSize(6, sixthValue_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      size += CodedOutputStream
        .computeBytesSize(7, seventhValue_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Passed by License's stream constructor to readMessage when it reads the profile field.
   */
  public static Parser<Payload> PARSER =
      new PayloadParser();

  @Override
  public Parser<Payload> getParserForType() {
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
  public PayloadBuilder toBuilder() { return toBuilderCopy(); }

  public static PayloadBuilder newBuilder() {
    return PayloadBuilder.create();
  }

  public PayloadBuilder createBuilder() {
    return newBuilder();
  }

  /**
   * Starts from an empty builder and merges the prototype into it, so the builder begins as a copy
   * of that message.
   */
  public static PayloadBuilder newBuilder(Payload prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public PayloadBuilder toBuilderCopy() {
    return newBuilder(this);
  }

  static {
    // Runs after defaultInstance and PARSER are created, giving the default instance empty byte
    // fields.
    defaultInstance.initFields();
  }
}
