/*
 * Holds an immutable protobuf-lite message that combines four optional byte-string fields with two
 * nested messages: a DeviceInfo header as field 3 and a BytePairMessage body as field 4. The byte
 * fields are numbered 1, 2, 5 and 6, so thirdValue is field 5 and fourthValue is field 6. Parsing
 * reads tags until the input ends, sets one bitField0_ bit per field seen, and merges a repeated
 * nested message into what was read before. writeTo and getSerializedSize emit only fields whose
 * bit is set, in field-number order.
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

public final class Envelope extends
    GeneratedMessageLite implements
    EnvelopeOrBuilder {
  // Use Envelope.newBuilder() to construct.
  Envelope(GeneratedMessageLite.Builder builder) {
    super(builder);
  }

  /**
   * Used only for defaultInstance; the static block later fills its null fields through
   * initFields.
   */
  private Envelope(boolean noInit) {
  }

  private static final Envelope defaultInstance = new Envelope(true);

  public static Envelope getDefaultInstance() {
    return defaultInstance;
  }

  public Envelope getDefault() {
    return defaultInstance;
  }

  Envelope(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    initFields();
    try {
      boolean done = false;
      while (!done) {
        // All six fields are length-delimited, so their tags are field*8+2: 10, 18, 26, 34, 42 and
        // 50 for fields 1 to 6. Tag 0 ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            bitField0_ |= 0x00000001;
            firstValue_ = input.readBytes();
            break;
          }
          case 18: {
            bitField0_ |= 0x00000002;
            secondValue_ = input.readBytes();
            break;
          }
          case 26: {
            // If the header already appeared earlier in the stream, the old value is copied into a
            // builder, the new one is merged into it, and buildPartial produces the combined
            // message. Otherwise the freshly read header is kept as is.
            DeviceInfoBuilder subBuilder = null;
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
              subBuilder = header_.toBuilderCopy();
            }
            header_ = input.readMessage(DeviceInfo.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(header_);
              header_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000004;
            break;
          }
          case 34: {
            // Same merge rule as the header, using BytePairMessage.PARSER for the nested bytes and
            // BytePairBuilder to combine repeats.
            BytePairBuilder subBuilder = null;
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
              subBuilder = body_.toBuilderCopy();
            }
            body_ = input.readMessage(BytePairMessage.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(body_);
              body_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000008;
            break;
          }
          case 42: {
            // Tag 42 is field 5, stored in thirdValue_ under bit 0x10.
            bitField0_ |= 0x00000010;
            thirdValue_ = input.readBytes();
            break;
          }
          case 50: {
            // Tag 50 is field 6, stored in fourthValue_ under bit 0x20.
            bitField0_ |= 0x00000020;
            fourthValue_ = input.readBytes();
            break;
          }
          default: {
            // Unmatched tags are handed to parseUnknownField, and a false return stops parsing.
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partial Envelope travels with the exception, so callers can see what was read before
      // the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Turns any other I/O failure into InvalidProtocolBufferException, carrying the same partial
      // message.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      makeExtensionsImmutable();
    }
  }

  /**
   * Presence bits: 0x01 field 1, 0x02 field 2, 0x04 header, 0x08 body, 0x10 field 5 and 0x20 field
   * 6.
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

  // optional DeviceInfo header = 3;
  DeviceInfo header_;
  /**
   * <code>optional DeviceInfo header = 3;</code>
   */
  public boolean hasHeader() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional DeviceInfo header = 3;</code>
   */
  public DeviceInfo getHeader() {
    return header_;
  }

  // optional BytePairMessage body = 4;
  BytePairMessage body_;
  /**
   * <code>optional BytePairMessage body = 4;</code>
   */
  public boolean hasBody() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional BytePairMessage body = 4;</code>
   */
  public BytePairMessage getBody() {
    return body_;
  }

  // optional bytes third_value = 5;
  ByteString thirdValue_;
  /**
   * <code>optional bytes third_value = 5;</code>
   */
  public boolean hasThirdValue() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional bytes third_value = 5;</code>
   */
  public ByteString getThirdValue() {
    return thirdValue_;
  }

  // optional bytes fourth_value = 6;
  ByteString fourthValue_;
  /**
   * <code>optional bytes fourth_value = 6;</code>
   */
  public boolean hasFourthValue() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <code>optional bytes fourth_value = 6;</code>
   */
  public ByteString getFourthValue() {
    return fourthValue_;
  }

  /**
   * Nested fields default to their types' shared default instances and byte fields to empty bytes,
   * so getters of absent fields do not return null.
   */
  private void initFields() {
    firstValue_ = ByteString.EMPTY;
    secondValue_ = ByteString.EMPTY;
    header_ = DeviceInfo.getDefaultInstance();
    body_ = BytePairMessage.defaultInstance();
    thirdValue_ = ByteString.EMPTY;
    fourthValue_ = ByteString.EMPTY;
  }
  private byte memoizedIsInitialized = -1;
  /**
   * Nothing is required, so the check always succeeds; -1 means unchecked and 1 holds the cached
   * true.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fills this message's size cache, and through computeMessageSize the nested ones, before
    // header and body are written with their length prefixes.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeBytes(1, firstValue_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, secondValue_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeMessage(3, header_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeMessage(4, body_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeBytes(5, thirdValue_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.writeBytes(6, fourthValue_);
    }
  }

  private int memoizedSerializedSize = -1;
  /**
   * Sums the present fields once and caches the total. A nested field costs a tag byte, a length
   * varint and the nested size; for example, a header holding one 3-byte field has size 5, so it
   * adds 1 + 1 + 5 = 7.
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
        .computeMessageSize(3, header_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeMessageSize(4, body_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
        .computeBytesSize(5, thirdValue_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += CodedOutputStream
        .computeBytesSize(6, fourthValue_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Shared parser instance returned by getParserForType.
   */
  public static Parser<Envelope> PARSER =
      new EnvelopeParser();

  @Override
  public Parser<Envelope> getParserForType() {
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

  public static EnvelopeBuilder newBuilder() {
    return EnvelopeBuilder.create();
  }

  public EnvelopeBuilder createBuilder() {
    return newBuilder();
  }

  /**
   * Starts from an empty builder and merges the prototype into it, so the builder begins as a copy
   * of that message.
   */
  public static EnvelopeBuilder newBuilder(Envelope prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public EnvelopeBuilder toBuilderCopy() {
    return newBuilder(this);
  }

  static {
    // Runs after defaultInstance and PARSER are created, filling the default instance's fields,
    // including its default header and body.
    defaultInstance.initFields();
  }
}
