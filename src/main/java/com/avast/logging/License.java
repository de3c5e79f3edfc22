/*
 * Holds an immutable protobuf-lite message with an optional nested Payload profile (field 1), an
 * optional byte-string token (field 2) and an optional LicenseType (field 3). The stream
 * constructor reads tags until the input ends and records each field it sees as a bit in
 * bitField0_. The has methods, writeTo and getSerializedSize all test those same bits, so only
 * fields that were read or set are written back out. A shared default instance stands in for an
 * empty message, and builders come from newBuilder and toBuilderCopy.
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

public final class License extends
    GeneratedMessageLite implements
    LicenseOrBuilder {
  // Use License.newBuilder() to construct.
  License(GeneratedMessageLite.Builder builder) {
    super(builder);
  }

  /**
   * Leaves every field null; only the shared default instance is built this way, and the static
   * block at the end of the class fills its fields.
   */
  private License(boolean noInit) {
  }

  private static final License defaultInstance = new License(true);

  public static License getDefaultInstance() {
    return defaultInstance;
  }

  public License getDefault() {
    return defaultInstance;
  }

  License(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    initFields();
    try {
      boolean done = false;
      while (!done) {
        // A tag is field number times 8 plus wire type: 10 is field 1 and 18 is field 2, both
        // length-delimited, 24 is field 3 as a varint, and 0 means the input is exhausted.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            PayloadBuilder subBuilder = null;
            // When profile was already read earlier in the same stream, the new occurrence is
            // merged into a builder copy of the old value instead of replacing it.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
              subBuilder = profile_.toBuilderCopy();
            }
            profile_ = input.readMessage(Payload.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(profile_);
              profile_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000001;
            break;
          }
          case 18: {
            bitField0_ |= 0x00000002;
            // A second token in the stream overwrites the first, so the last one read wins.
            token_ = input.readBytes();
            break;
          }
          case 24: {
            // For example, a wire value of 5 maps to null, so bit 0x04 and type_ keep what they
            // held before: FREE with the bit clear if no valid type was read yet.
            LicenseType value = LicenseType.forNumber(input.readEnum());
            // unknown enum numbers are skipped
            if (value != null) {
              bitField0_ |= 0x00000004;
              type_ = value;
            }
            break;
          }
          default: {
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      makeExtensionsImmutable();
    }
  }

  /**
   * Presence bits: 0x01 profile, 0x02 token, 0x04 type. With a bit clear, the matching getter
   * returns the default set by initFields.
   */
  int bitField0_;
  // optional Payload profile = 1;
  Payload profile_;
  /**
   * <code>optional Payload profile = 1;</code>
   */
  public boolean hasProfile() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional Payload profile = 1;</code>
   */
  public Payload getProfile() {
    return profile_;
  }

  // optional bytes token = 2;
  ByteString token_;
  /**
   * <code>optional bytes token = 2;</code>
   */
  public boolean hasToken() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional bytes token = 2;</code>
   */
  public ByteString getToken() {
    return token_;
  }

  // optional LicenseType type = 3;
  LicenseType type_;
  /**
   * <code>optional LicenseType type = 3;</code>
   */
  public boolean hasType() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional LicenseType type = 3;</code>
   */
  public LicenseType getType() {
    return type_;
  }

  /**
   * Gives absent fields non-null defaults (the default Payload, empty bytes and FREE), so their
   * getters do not return null.
   */
  private void initFields() {
    profile_ = Payload.getDefaultInstance();
    token_ = ByteString.EMPTY;
    type_ = LicenseType.FREE;
  }
  private byte memoizedIsInitialized = -1;
  /**
   * No field is required, so the answer is always true; -1 means not yet checked and 1 caches the
   * result.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Computes and caches the size first, nested sizes included through computeMessageSize, so the
    // length prefix that writeMessage writes for profile is ready; the returned value itself is
    // unused.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeMessage(1, profile_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, token_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeEnum(3, type_.getNumber());
    }
  }

  private int memoizedSerializedSize = -1;
  /**
   * Adds up the encoded size of each present field and caches it, -1 meaning not computed. For
   * example, a 3-byte token costs 1 tag byte + 1 length byte + 3 = 5, and type PREMIUM costs 1 + 1
   * = 2.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeMessageSize(1, profile_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeBytesSize(2, token_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeEnumSize(3, type_.getNumber());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Parser<License> PARSER =
      new LicenseParser();

  @Override
  public Parser<License> getParserForType() {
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

  public static LicenseBuilder newBuilder() {
    return LicenseBuilder.create();
  }

  public LicenseBuilder createBuilder() {
    return newBuilder();
  }

  /**
   * Starts from an empty builder and merges the prototype into it, so the builder begins as a copy
   * of that message.
   */
  public static LicenseBuilder newBuilder(License prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public LicenseBuilder toBuilderCopy() {
    return newBuilder(this);
  }

  static {
    // Runs after defaultInstance and PARSER are created, giving the default instance the same
    // field values a parsed message starts from.
    defaultInstance.initFields();
  }
}
