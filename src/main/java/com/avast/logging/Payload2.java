/*
 * Protobuf lite message with an enum type (field 1), a repeated bytes list (field 2) and six
 * optional nested messages (fields 3 to 8). The stream constructor fills these fields and sets one
 * presence bit per singular field in bitField0; a local mutableBitField0 tracks whether item_ was
 * swapped for a fresh list that must be frozen afterwards. The has methods read those bits.
 * writeTo emits fields in number order, and getSerializedSize computes and caches the matching
 * byte count, which writeTo triggers first. A default instance from the static block holds type
 * AMS, an empty list and each nested type's default.
 */
package com.avast.logging;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.avast.logging.proto.DeviceInfo;
import com.avast.logging.proto.DeviceInfoBuilder;
import com.avast.logging.proto.MobileSecurityInfo;
import com.avast.logging.proto.MobileSecurityInfoBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class Payload2 extends GeneratedMessageLite
    implements PayloadOrBuilder {
  // Use Payload2.newBuilder() to construct.
  Payload2(GeneratedMessageLite.Builder<?, ?> builder) {
    super(builder);
  }
  /**
   * Used only by the static block; initFields runs afterwards.
   */
  private Payload2(boolean noInit) {}
  
  private static final Payload2 defaultInstance;
  public static Payload2 getDefaultInstance() {
    return defaultInstance;
  }
  public static Payload2 defaultInstance() {
    return defaultInstance;
  }
  
  public Payload2 getDefault() {
    return defaultInstance;
  }
  
  public MessageLite getDefaultInstanceForType() {
    return getDefault();
  }

  /**
   * initFields runs first, so every field has a default even when its tag is absent. Reading ends
   * at tag 0 (end of input) or when parseUnknownField returns false.
   */
  Payload2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    initFields();
    // Bit 0x2 records that item_ now points to a list created here rather than the shared empty
    // list; only then is it wrapped as unmodifiable.
    int mutableBitField0 = 0;
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 8 is field 1 as a varint (1 << 3 | 0). An unknown number leaves type_ and its
          // presence bit as they were.
          case 8: {
            // unknown enum numbers are skipped
            Type2 value = Type2.forNumber(input.readEnum());
            if (value != null) {
              bitField0 |= 0x00000001;
              type_ = value;
            }
            break;
          }
          case 18: {
            // the item list is created on first use and frozen once parsing ends
            if ((mutableBitField0 & 0x00000002) != 0x00000002) {
              item_ = new ArrayList<ByteString>();
              mutableBitField0 |= 0x00000002;
            }
            item_.add(input.readBytes());
            break;
          }
          // Tag 26 is field 3. If a header was already read, the new one is merged into it rather
          // than replacing it, so repeated occurrences combine.
          case 26: {
            DeviceInfoBuilder subBuilder = null;
            if ((bitField0 & 0x00000002) == 0x00000002) {
              subBuilder = header_.toBuilder();
            }
            header_ = input.readMessage(DeviceInfo.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(header_);
              header_ = subBuilder.buildPartial();
            }
            bitField0 |= 0x00000002;
            break;
          }
          // Tags 34, 42, 50, 58 and 66 (fields 4 to 8) follow the same merge-on-repeat pattern as
          // field 3, each with its own presence bit from 0x4 to 0x40.
          case 34: {
            MobileSecurityInfoBuilder subBuilder = null;
            if ((bitField0 & 0x00000004) == 0x00000004) {
              subBuilder = body_.toBuilder();
            }
            body_ = input.readMessage(MobileSecurityInfo.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(body_);
              body_ = subBuilder.buildPartial();
            }
            bitField0 |= 0x00000004;
            break;
          }
          case 42: {
            ConfigBuilder subBuilder = null;
            if ((bitField0 & 0x00000008) == 0x00000008) {
              subBuilder = footer_.toBuilder();
            }
            footer_ = input.readMessage(Config.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(footer_);
              footer_ = subBuilder.buildPartial();
            }
            bitField0 |= 0x00000008;
            break;
          }
          case 50: {
            PayloadExtraBuilder subBuilder = null;
            if ((bitField0 & 0x00000010) == 0x00000010) {
              subBuilder = extra_.toBuilder();
            }
            extra_ = input.readMessage(PayloadExtra.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(extra_);
              extra_ = subBuilder.buildPartial();
            }
            bitField0 |= 0x00000010;
            break;
          }
          case 58: {
            LicenseInfoBuilder subBuilder = null;
            if ((bitField0 & 0x00000020) == 0x00000020) {
              subBuilder = trailer_.toBuilder();
            }
            trailer_ = input.readMessage(LicenseInfo.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(trailer_);
              trailer_ = subBuilder.buildPartial();
            }
            bitField0 |= 0x00000020;
            break;
          }
          case 66: {
            PayloadDetailsBuilder subBuilder = null;
            if ((bitField0 & 0x00000040) == 0x00000040) {
              subBuilder = details_.toBuilder();
            }
            details_ = input.readMessage(PayloadDetails.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(details_);
              details_ = subBuilder.buildPartial();
            }
            bitField0 |= 0x00000040;
            break;
          }
          // Skips unknown fields; false means an end-group tag, which ends this message.
          default: {
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches this partly parsed message to the exception.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs in finally, so a partial message attached to a thrown exception also exposes an
      // unmodifiable list; if no item was read, item_ keeps the empty list from initFields.
      if ((mutableBitField0 & 0x00000002) == 0x00000002) {
        item_ = Collections.unmodifiableList(item_);
      }
      makeExtensionsImmutable();
    }
  }
  
  /**
   * Presence bits: 0x1 type, 0x2 header, 0x4 body, 0x8 footer, 0x10 extra, 0x20 trailer, 0x40
   * details. The list has no bit; an empty list means no items.
   */
  int bitField0;
  Type2 type_;
  public boolean hasType() {
    return ((bitField0 & 0x00000001) == 0x00000001);
  }
  /**
   * After parsing input without field 1, or on the default instance, this returns AMS from
   * initFields.
   */
  public Type2 getType() {
    return type_;
  }
  
  java.util.List<com.google.protobuf.ByteString> item_;
  /**
   * After parsing, this is either an unmodifiable list or the empty list.
   */
  public java.util.List<com.google.protobuf.ByteString>
      getItemList() {
    return item_;
  }
  
  DeviceInfo header_;
  public boolean hasHeader() {
    return ((bitField0 & 0x00000002) == 0x00000002);
  }
  public DeviceInfo getHeader() {
    return header_;
  }
  
  MobileSecurityInfo body_;
  public boolean hasBody() {
    return ((bitField0 & 0x00000004) == 0x00000004);
  }
  public MobileSecurityInfo getBody() {
    return body_;
  }
  
  Config footer_;
  public boolean hasFooter() {
    return ((bitField0 & 0x00000008) == 0x00000008);
  }
  public Config getFooter() {
    return footer_;
  }
  
  PayloadExtra extra_;
  public boolean hasExtra() {
    return ((bitField0 & 0x00000010) == 0x00000010);
  }
  public PayloadExtra getExtra() {
    return extra_;
  }
  
  LicenseInfo trailer_;
  public boolean hasTrailer() {
    return ((bitField0 & 0x00000020) == 0x00000020);
  }
  public LicenseInfo getTrailer() {
    return trailer_;
  }
  
  PayloadDetails details_;
  public boolean hasDetails() {
    return ((bitField0 & 0x00000040) == 0x00000040);
  }
  public PayloadDetails getDetails() {
    return details_;
  }
  
  /**
   * Defaults for every field; presence bits stay clear, so writeTo writes none of these defaults.
   */
  private void initFields() {
    type_ = Type2.AMS;
    item_ = java.util.Collections.emptyList();
    header_ = DeviceInfo.getDefaultInstance();
    body_ = MobileSecurityInfo.getDefaultInstance();
    footer_ = Config.getDefaultInstance();
    extra_ = PayloadExtra.getDefaultInstance();
    trailer_ = LicenseInfo.getDefaultInstance();
    details_ = PayloadDetails.getDefaultInstance();
  }
  private byte memoizedIsInitialized = -1;
  /**
   * Caches 1 and returns true on the first call; nested messages are not checked.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fills the cached size before writing.
    getSerializedSize();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.writeEnum(1, type_.getNumber());
    }
    // Each item is written as its own field-2 entry with its own tag.
    for (int i = 0; i < item_.size(); i++) {
      output.writeBytes(2, item_.get(i));
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.writeMessage(3, header_);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.writeMessage(4, body_);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      output.writeMessage(5, footer_);
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      output.writeMessage(6, extra_);
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      output.writeMessage(7, trailer_);
    }
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      output.writeMessage(8, details_);
    }
  }
  
  private int memoizedSerializedSize = -1;
  /**
   * Cached; -1 means not yet computed.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(1, type_.getNumber());
    }
    int dataSize = 0;
    for (int i = 0; i < item_.size(); i++) {
      dataSize += com.google.protobuf.CodedOutputStream
        .computeBytesSizeNoTag(item_.get(i));
    }
    size += dataSize;
    // Adds one tag byte per item, since tag 18 fits in a single varint byte. Example: two items of
    // 3 bytes each give dataSize 2 × (1 length byte + 3) = 8, plus 2 tag bytes, 10 in all.
    size += 1 * getItemList().size();
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, header_);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, body_);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(5, footer_);
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(6, extra_);
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(7, trailer_);
    }
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(8, details_);
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  public static Parser<Payload2> PARSER =
      new Payload2Parser();
  public Parser<Payload2> getParserForType() {
    return PARSER;
  }
  public static Payload2Builder newBuilder() { return Payload2Builder.create(); }
  public Payload2Builder newBuilderForTypeInternal() { return newBuilder(); }
  public static Payload2Builder newBuilder(Payload2 prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public Payload2Builder toBuilderInternal() { return newBuilder(this); }

  @Override
  public MessageLite.Builder newBuilderForType() { return newBuilderForTypeInternal(); }

  @Override
  public MessageLite.Builder toBuilder() { return toBuilderInternal(); }
  
  static {
    // Default: bitField0 is 0, so every has method returns false and the message serializes to
    // zero bytes.
    defaultInstance = new Payload2(true);
    defaultInstance.initFields();
  }
  
}
