/*
 * Protocol buffer lite message holding two optional byte-string fields, key as field 1 and value
 * as field 2. The parsing constructor reads tags until end of input, records which fields appeared
 * in bitField0, and passes any other tag to parseUnknownField. Serialization writes and sizes only
 * the fields whose bits are set. Builders are of type DateParser, and the shared default instance
 * has both fields empty and no bits set.
 */
package com.avast.android.backup.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

public final class ByteArrayPair extends GeneratedMessageLite
        implements ByteArrayPairOrBuilder {
  // Use ByteArrayPair.newBuilder() to construct.
  ByteArrayPair(GeneratedMessageLite.Builder builder) {
    super(builder);
  }

  /**
   * Used only for the default instance; its fields stay unset until the static block calls
   * initFields.
   */
  ByteArrayPair(boolean noInit) {
  }

  private static final ByteArrayPair defaultInstance = new ByteArrayPair(true);

  static {
    // Runs after construction so that the default instance reads key and value as EMPTY rather
    // than null.
    defaultInstance.initFields();
  }

  public static ByteArrayPair getDefaultInstance() {
    return defaultInstance;
  }

  public ByteArrayPair getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Bit 0x1 marks key as present and bit 0x2 marks value as present.
   */
  int bitField0;

  ByteArrayPair(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    // Defaults are set first so that a field absent from the input reads as EMPTY.
    initFields();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          // A tag of 0 means the end of input was reached.
          case 0:
            done = true;
            break;
          default: {
            // When parseUnknownField returns false, parsing stops.
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1 with wire type 2 ((1 << 3) | 2), a length-delimited field; tag 18 is
          // field 2 with the same wire type.
          case 10: {
            bitField0 |= 0x00000001;
            key = input.readBytes();
            break;
          }
          case 18: {
            bitField0 |= 0x00000002;
            value = input.readBytes();
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // Attaches the partly parsed message to the exception before rethrowing it.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new com.google.protobuf.InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this);
    } finally {
      makeExtensionsImmutable();
    }
  }

  public static Parser<ByteArrayPair> PARSER =
          new ByteArrayPairParser();

  @Override
  public Parser<ByteArrayPair> getParserForType() {
    return PARSER;
  }

  public boolean hasKey() {
    // Presence comes from the bit, not the content, so a key read with zero bytes still sets it.
    return ((bitField0 & 0x00000001) == 0x00000001);
  }

  ByteString key;

  public ByteString getKey() {
    return key;
  }

  public boolean hasValue() {
    return ((bitField0 & 0x00000002) == 0x00000002);
  }

  ByteString value;

  public ByteString getValue() {
    return value;
  }

  private void initFields() {
    key = ByteString.EMPTY;
    value = ByteString.EMPTY;
  }

  private byte memoizedIsInitialized = -1;

  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    // A value of -1 means not yet checked, and 1 means initialized; with no required fields the
    // answer is always true.
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(com.google.protobuf.CodedOutputStream output)
          throws java.io.IOException {
    // Fills the size cache before the fields are written.
    getSerializedSize();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.writeBytes(1, key);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, value);
    }
  }

  private int memoizedSerializedSize = -1;

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // A value of -1 means the size has not been computed; after the first call the cached sum is
    // returned. For example, a 3-byte key costs 1 tag byte, 1 length byte and 3 data bytes, or 5
    // in total.
    if (size != -1) return size;

    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
              .computeBytesSize(1, key);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
              .computeBytesSize(2, value);
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public MessageLite.Builder newBuilderForType() {
    return createBuilder();
  }

  @Override
  public MessageLite.Builder toBuilder() {
    return copyToBuilder();
  }

  public static DateParser newBuilder() {
    // Each call returns a new, empty builder.
    return DateParser.create();
  }

  public DateParser createBuilder() {
    return newBuilder();
  }

  public static DateParser builderFrom(ByteArrayPair prototype) {
    // The prototype's fields are merged into a new builder, so changes to the builder do not
    // affect the prototype.
    return newBuilder().mergeFrom(prototype);
  }

  public DateParser copyToBuilder() {
    return builderFrom(this);
  }
}
