/*
 * Defines a protocol-buffer lite message with twenty fields numbered 1 to 20: byte strings,
 * booleans, int32 values, an int64 timestamp, and two embedded messages, AccountIdentities as
 * field 7 and ProductInfo as field 10. An instance comes from a LicenseBuilder, from the parsing
 * constructor that reads tag by tag from a CodedInputStream, or from the shared default instance.
 * bitField0 records which fields were read or set, and writeTo and getSerializedSize walk the
 * fields in number order, emitting only those whose bit is on. isInitialized requires fields 1, 2,
 * 3, 4, 8, 9, 10 and 11, a complete ProductInfo, and a complete AccountIdentities when one is
 * present. The isInitialized result and the serialized size are cached after the first call.
 */
package com.avast.android.billing.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class PurchaseDetails extends GeneratedMessageLite implements PurchaseDetailsOrBuilder {
    /**
     * Returned by getParserForType for every instance.
     */
    public static Parser<PurchaseDetails> PARSER = new PurchaseDetailsParser();
    private static final PurchaseDetails defaultInstance;
    /**
     * Filled by isInitialized; every constructor starts it at -1.
     */
    private byte memoizedIsInitialized;
    /**
     * Cache for getSerializedSize: -1 means it must be computed, any other value is returned as
     * is.
     */
    private int memoizedSerializedSize;
    /**
     * Presence bits; the numeric masks follow 1 << (field number - 1), e.g. 1 for field 1, 256 for
     * timestamp (field 9), 524288 for osVersion (field 20).
     */
    int bitField0;
    /**
     * This and each other Object-typed string field holds a String default or a ByteString that
     * was read or converted by its byte getter.
     */
    Object firstString;
    Object secondString;
    Object thirdString;
    boolean flag;
    Object fourthString;
    Object fifthString;
    /**
     * Embedded field 7; initFields sets it to AccountIdentities' default instance, so it is not
     * null after construction.
     */
    AccountIdentities nested;
    Object sixthString;
    /**
     * Field 9, read and written as an int64 varint.
     */
    long timestamp;
    /**
     * Embedded field 10, required by isInitialized both for presence and for its own completeness.
     */
    ProductInfo subMessage;
    /**
     * Fields 11, 13 and 15 are int32 varints; a negative value takes 10 bytes on the wire, a value
     * below 128 takes one.
     */
    int count;
    Object label;
    int priority;
    Object tag;
    int level;
    Object extra;
    Object androidId;
    /**
     * Field 18, a varint bool that takes one byte after its tag.
     */
    boolean autoRenewing;
    Object buildVersion;
    Object osVersion;

    public MessageLite getDefaultInstanceForType() {
        return this.getDefault();
    }

    public MessageLite.Builder newBuilderForType() {
        return this.createBuilder();
    }

    public MessageLite.Builder toBuilder() {
        return this.copyToBuilder();
    }

    PurchaseDetails(GeneratedMessageLite.Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * Used only by the static block; object fields stay null until initFields runs there.
     */
    private PurchaseDetails(boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    public static PurchaseDetails getDefaultInstance() {
        return defaultInstance;
    }

    public PurchaseDetails getDefault() {
        return defaultInstance;
    }

    // Reads fields until the end of input or an unknown field that cannot be skipped;
    // a repeated nested message is merged into the one read before.
    PurchaseDetails(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Defaults first, so fields missing from the input hold type defaults rather than null.
        this.initFields();
        byte done = 0;

        try {
            while (done == 0) {
                try {
                    // Tag = (field << 3) | wire type: 10, 18 and 26 are length-delimited fields 1,
                    // 2 and 3, 32 is varint field 4, 130 is length-delimited field 16, and 144 is
                    // varint field 18.
                    int fieldTag = input.readTag();
                    // Used only when field 10 or field 7 arrives a second time, to merge it into
                    // the earlier value.
                    ProductInfoBuilder productInfoBuilder;
                    IdentityBuilder identityBuilder;
                    switch (fieldTag) {
                        case 0:
                            done = 1;
                            break;
                        case 10:
                            this.bitField0 |= 1;
                            this.firstString = input.readBytes();
                            break;
                        case 18:
                            this.bitField0 |= 2;
                            this.secondString = input.readBytes();
                            break;
                        case 26:
                            this.bitField0 |= 4;
                            this.thirdString = input.readBytes();
                            break;
                        // readBool reads a varint and treats any nonzero value as true.
                        case 32:
                            this.bitField0 |= 8;
                            this.flag = input.readBool();
                            break;
                        case 42:
                            this.bitField0 |= 16;
                            this.fourthString = input.readBytes();
                            break;
                        case 50:
                            this.bitField0 |= 32;
                            this.fifthString = input.readBytes();
                            break;
                        case 58:
                            // The presence bit is tested before reading, so only a repeat takes
                            // the builder path: the first field-7 record is stored as read, and
                            // the second is merged into a copy of the first.
                            identityBuilder = null;
                            if ((this.bitField0 & 64) == 64) {
                                identityBuilder = this.nested.toBuilder();
                            }

                            // readMessage uses the length prefix to bound the nested parse.
                            this.nested = input.readMessage(AccountIdentities.PARSER, extensionRegistry);
                            if (identityBuilder != null) {
                                identityBuilder.mergeFrom(this.nested);
                                // buildPartial keeps the merged result even if its required data
                                // is missing; isInitialized checks that later.
                                this.nested = identityBuilder.buildPartial();
                            }

                            // The bit is set after the read, so the test above sees only earlier
                            // occurrences.
                            this.bitField0 |= 64;
                            break;
                        case 66:
                            this.bitField0 |= 128;
                            this.sixthString = input.readBytes();
                            break;
                        case 72:
                            this.bitField0 |= 256;
                            // Tag 72 is 9 << 3 with wire type 0, a varint.
                            this.timestamp = input.readInt64();
                            break;
                        case 82:
                            productInfoBuilder = null;
                            if ((this.bitField0 & 512) == 512) {
                                // Same merge as field 7, through ProductInfo's copyBuilder.
                                productInfoBuilder = this.subMessage.copyBuilder();
                            }

                            this.subMessage = input.readMessage(ProductInfo.PARSER, extensionRegistry);
                            if (productInfoBuilder != null) {
                                productInfoBuilder.mergeFrom(this.subMessage);
                                this.subMessage = productInfoBuilder.buildPartial();
                            }

                            this.bitField0 |= 512;
                            break;
                        case 88:
                            this.bitField0 |= 1024;
                            this.count = input.readInt32();
                            break;
                        case 98:
                            this.bitField0 |= 2048;
                            this.label = input.readBytes();
                            break;
                        case 104:
                            this.bitField0 |= 4096;
                            this.priority = input.readInt32();
                            break;
                        case 114:
                            this.bitField0 |= 8192;
                            this.tag = input.readBytes();
                            break;
                        case 120:
                            this.bitField0 |= 16384;
                            this.level = input.readInt32();
                            break;
                        case 130:
                            // Field 16 is the first field whose tag, 130, needs two varint bytes.
                            this.bitField0 |= '耀';
                            this.extra = input.readBytes();
                            break;
                        case 138:
                            this.bitField0 |= 65536;
                            this.androidId = input.readBytes();
                            break;
                        case 144:
                            this.bitField0 |= 131072;
                            this.autoRenewing = input.readBool();
                            break;
                        case 154:
                            this.bitField0 |= 262144;
                            this.buildVersion = input.readBytes();
                            break;
                        case 162:
                            this.bitField0 |= 524288;
                            this.osVersion = input.readBytes();
                            break;
                        default:
                            // Unknown tags land here, both field numbers above 20 and known fields
                            // sent with another wire type (e.g. tag 8, field 1 as a varint); a
                            // false result ends the loop.
                            if (!this.parseUnknownField(input, extensionRegistry, fieldTag)) {
                                done = 1;
                            }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message travels with the exception.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Other I/O errors are rewrapped so callers only see
                    // InvalidProtocolBufferException.
                    throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
                }
            }
        } finally {
            // Runs whether parsing finished or threw.
            this.makeExtensionsImmutable();
        }

    }

    public Parser<PurchaseDetails> getParserForType() {
        return PARSER;
    }

    public boolean hasFirstString() {
        // Presence is tracked apart from the value, so a field read with a default-equal value
        // still reports true.
        return (this.bitField0 & 1) == 1;
    }

    // A String value is converted to UTF-8 bytes once and cached.
    public ByteString getFirstStringBytes() {
        Object value = this.firstString;
        if (value instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) value);
            this.firstString = bytes;
            return bytes;
        } else {
            return (ByteString) value;
        }
    }

    public boolean hasSecondString() {
        return (this.bitField0 & 2) == 2;
    }

    /**
     * When field 2 is absent this returns the default converted to bytes; use hasSecondString to
     * tell absence apart.
     */
    public ByteString getSecondStringBytes() {
        Object value = this.secondString;
        if (value instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) value);
            this.secondString = bytes;
            return bytes;
        } else {
            return (ByteString) value;
        }
    }

    public boolean hasThirdString() {
        return (this.bitField0 & 4) == 4;
    }

    /**
     * The conversion overwrites the stored Object, so later calls, getSerializedSize and writeTo
     * reuse one ByteString.
     */
    public ByteString getThirdStringBytes() {
        Object value = this.thirdString;
        if (value instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) value);
            this.thirdString = bytes;
            return bytes;
        } else {
            return (ByteString) value;
        }
    }

    public boolean hasFlag() {
        return (this.bitField0 & 8) == 8;
    }

    /**
     * Returns false both when unset and when set to false; hasFlag separates the two cases.
     */
    public boolean getFlag() {
        return this.flag;
    }

    public boolean hasFourthString() {
        return (this.bitField0 & 16) == 16;
    }

    public ByteString getFourthStringBytes() {
        Object value = this.fourthString;
        if (value instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) value);
            this.fourthString = bytes;
            return bytes;
        } else {
            return (ByteString) value;
        }
    }

    public boolean hasFifthString() {
        return (this.bitField0 & 32) == 32;
    }

    public ByteString getFifthStringBytes() {
        Object value = this.fifthString;
        if (value instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) value);
            this.fifthString = bytes;
            return bytes;
        } else {
            return (ByteString) value;
        }
    }

    public boolean hasNested() {
        return (this.bitField0 & 64) == 64;
    }

    /**
     * Not null after construction: if field 7 was never read, this is AccountIdentities' default
     * instance.
     */
    public AccountIdentities getNested() {
        return this.nested;
    }

    public boolean hasSixthString() {
        return (this.bitField0 & 128) == 128;
    }

    public ByteString getSixthStringBytes() {
        Object value = this.sixthString;
        if (value instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) value);
            this.sixthString = bytes;
            return bytes;
        } else {
            return (ByteString) value;
        }
    }

    public boolean hasTimestamp() {
        return (this.bitField0 & 256) == 256;
    }

    /**
     * 0 when unset; hasTimestamp tells absence apart from an explicit 0.
     */
    public long getTimestamp() {
        return this.timestamp;
    }

    public boolean hasSubMessage() {
        return (this.bitField0 & 512) == 512;
    }

    /**
     * When field 10 is absent this is ProductInfo's default instance, which isInitialized rejects
     * through hasSubMessage.
     */
    public ProductInfo getSubMessage() {
        return this.subMessage;
    }

    public boolean hasCount() {
        return (this.bitField0 & 1024) == 1024;
    }

    /**
     * Required by isInitialized, so a message that passes that check has this bit set.
     */
    public int getCount() {
        return this.count;
    }

    public boolean hasLabel() {
        return (this.bitField0 & 2048) == 2048;
    }

    public ByteString getLabelBytes() {
        Object value = this.label;
        if (value instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) value);
            this.label = bytes;
            return bytes;
        } else {
            return (ByteString) value;
        }
    }

    public boolean hasPriority() {
        return (this.bitField0 & 4096) == 4096;
    }

    public int getPriority() {
        return this.priority;
    }

    public boolean hasTag() {
        return (this.bitField0 & 8192) == 8192;
    }

    public ByteString getTagBytes() {
        Object value = this.tag;
        if (value instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) value);
            this.tag = bytes;
            return bytes;
        } else {
            return (ByteString) value;
        }
    }

    public boolean hasLevel() {
        return (this.bitField0 & 16384) == 16384;
    }

    public int getLevel() {
        // 0 when unset, like priority and count; the has-methods tell absence apart.
        return this.level;
    }

    public boolean hasExtra() {
        return (this.bitField0 & '耀') == '耀';
    }

    public ByteString getExtraBytes() {
        Object value = this.extra;
        if (value instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) value);
            this.extra = bytes;
            return bytes;
        } else {
            return (ByteString) value;
        }
    }

    public boolean hasAndroidId() {
        return (this.bitField0 & 65536) == 65536;
    }

    public ByteString getAndroidIdBytes() {
        Object value = this.androidId;
        if (value instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) value);
            this.androidId = bytes;
            return bytes;
        } else {
            return (ByteString) value;
        }
    }

    public boolean hasAutoRenewing() {
        return (this.bitField0 & 131072) == 131072;
    }

    public boolean getAutoRenewing() {
        // Reads only the stored value; hasAutoRenewing reports whether field 18 was present.
        return this.autoRenewing;
    }

    public boolean hasBuildVersion() {
        return (this.bitField0 & 262144) == 262144;
    }

    public ByteString getBuildVersionBytes() {
        Object value = this.buildVersion;
        if (value instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) value);
            this.buildVersion = bytes;
            return bytes;
        } else {
            return (ByteString) value;
        }
    }

    public boolean hasOsVersion() {
        return (this.bitField0 & 524288) == 524288;
    }

    public ByteString getOsVersionBytes() {
        Object value = this.osVersion;
        if (value instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) value);
            this.osVersion = bytes;
            return bytes;
        } else {
            return (ByteString) value;
        }
    }

    /**
     * Sets defaults without touching bitField0, so a fresh default reports every field absent.
     */
    private void initFields() {
        this.firstString = "";
        this.secondString = "";
        this.thirdString = "";
        this.flag = false;
        this.fourthString = "";
        this.fifthString = "";
        this.nested = AccountIdentities.getDefaultInstance();
        this.sixthString = "";
        this.timestamp = 0L;
        this.subMessage = ProductInfo.getDefaultInstance();
        this.count = 0;
        this.label = "";
        this.priority = 0;
        this.tag = "";
        this.level = 0;
        this.extra = "";
        this.androidId = "";
        this.autoRenewing = false;
        this.buildVersion = "";
        this.osVersion = "";
    }

    // Memoized: -1 not yet checked, 0 missing required data, 1 complete.
    public final boolean isInitialized() {
        // Required fields are tested in this order: 1, 2, 3, 4, 8, 9, 10, 11; e.g. a message with
        // everything but timestamp fails at the hasTimestamp test and stores 0.
        byte memoized = this.memoizedIsInitialized;
        if (memoized != -1) {
            return memoized == 1;
        } else if (!this.hasFirstString()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (!this.hasSecondString()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (!this.hasThirdString()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (!this.hasFlag()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (!this.hasSixthString()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (!this.hasTimestamp()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (!this.hasSubMessage()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (!this.hasCount()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (this.hasNested() && !this.getNested().isInitialized()) {
            // Field 7 is optional; its contents are checked only when it is present.
            this.memoizedIsInitialized = 0;
            return false;
        } else if (!this.getSubMessage().isInitialized()) {
            // hasSubMessage already passed, so this checks the embedded ProductInfo's own required
            // data.
            this.memoizedIsInitialized = 0;
            return false;
        } else {
            // Fields 5, 6 and 12 to 20 play no part in this check.
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Called for its side effects: it fills the size cache and converts String fields to
        // ByteString before any byte is written.
        this.getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            // Each write emits the tag, then the payload; e.g. 3 bytes in field 1 produce 10, 3,
            // then the bytes.
            output.writeBytes(1, this.getFirstStringBytes());
        }

        if ((this.bitField0 & 2) == 2) {
            output.writeBytes(2, this.getSecondStringBytes());
        }

        if ((this.bitField0 & 4) == 4) {
            output.writeBytes(3, this.getThirdStringBytes());
        }

        if ((this.bitField0 & 8) == 8) {
            output.writeBool(4, this.flag);
        }

        if ((this.bitField0 & 16) == 16) {
            output.writeBytes(5, this.getFourthStringBytes());
        }

        if ((this.bitField0 & 32) == 32) {
            output.writeBytes(6, this.getFifthStringBytes());
        }

        if ((this.bitField0 & 64) == 64) {
            // writeMessage writes tag 58, the nested message's size, then its fields.
            output.writeMessage(7, this.nested);
        }

        if ((this.bitField0 & 128) == 128) {
            output.writeBytes(8, this.getSixthStringBytes());
        }

        if ((this.bitField0 & 256) == 256) {
            output.writeInt64(9, this.timestamp);
        }

        if ((this.bitField0 & 512) == 512) {
            output.writeMessage(10, this.subMessage);
        }

        if ((this.bitField0 & 1024) == 1024) {
            // e.g. a count of 300 writes tag 88, then varint bytes 0xAC 0x02.
            output.writeInt32(11, this.count);
        }

        if ((this.bitField0 & 2048) == 2048) {
            output.writeBytes(12, this.getLabelBytes());
        }

        if ((this.bitField0 & 4096) == 4096) {
            output.writeInt32(13, this.priority);
        }

        if ((this.bitField0 & 8192) == 8192) {
            output.writeBytes(14, this.getTagBytes());
        }

        if ((this.bitField0 & 16384) == 16384) {
            output.writeInt32(15, this.level);
        }

        if ((this.bitField0 & '耀') == '耀') {
            output.writeBytes(16, this.getExtraBytes());
        }

        if ((this.bitField0 & 65536) == 65536) {
            output.writeBytes(17, this.getAndroidIdBytes());
        }

        if ((this.bitField0 & 131072) == 131072) {
            output.writeBool(18, this.autoRenewing);
        }

        if ((this.bitField0 & 262144) == 262144) {
            output.writeBytes(19, this.getBuildVersionBytes());
        }

        if ((this.bitField0 & 524288) == 524288) {
            // Fields go out in ascending number order, matching the cases of the parsing
            // constructor.
            output.writeBytes(20, this.getOsVersionBytes());
        }

    }

    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            // Each present field adds tag size plus payload; e.g. a timestamp of 1000 adds 1 (tag
            // 72) + 2 (varint) = 3.
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                size += CodedOutputStream.computeBytesSize(1, this.getFirstStringBytes());
            }

            if ((this.bitField0 & 2) == 2) {
                size += CodedOutputStream.computeBytesSize(2, this.getSecondStringBytes());
            }

            if ((this.bitField0 & 4) == 4) {
                size += CodedOutputStream.computeBytesSize(3, this.getThirdStringBytes());
            }

            if ((this.bitField0 & 8) == 8) {
                size += CodedOutputStream.computeBoolSize(4, this.flag);
            }

            if ((this.bitField0 & 16) == 16) {
                size += CodedOutputStream.computeBytesSize(5, this.getFourthStringBytes());
            }

            if ((this.bitField0 & 32) == 32) {
                size += CodedOutputStream.computeBytesSize(6, this.getFifthStringBytes());
            }

            if ((this.bitField0 & 64) == 64) {
                // computeMessageSize adds tag, length prefix and the nested message's own
                // serialized size.
                size += CodedOutputStream.computeMessageSize(7, this.nested);
            }

            if ((this.bitField0 & 128) == 128) {
                size += CodedOutputStream.computeBytesSize(8, this.getSixthStringBytes());
            }

            if ((this.bitField0 & 256) == 256) {
                size += CodedOutputStream.computeInt64Size(9, this.timestamp);
            }

            if ((this.bitField0 & 512) == 512) {
                size += CodedOutputStream.computeMessageSize(10, this.subMessage);
            }

            if ((this.bitField0 & 1024) == 1024) {
                size += CodedOutputStream.computeInt32Size(11, this.count);
            }

            if ((this.bitField0 & 2048) == 2048) {
                size += CodedOutputStream.computeBytesSize(12, this.getLabelBytes());
            }

            if ((this.bitField0 & 4096) == 4096) {
                size += CodedOutputStream.computeInt32Size(13, this.priority);
            }

            if ((this.bitField0 & 8192) == 8192) {
                size += CodedOutputStream.computeBytesSize(14, this.getTagBytes());
            }

            if ((this.bitField0 & 16384) == 16384) {
                size += CodedOutputStream.computeInt32Size(15, this.level);
            }

            if ((this.bitField0 & '耀') == '耀') {
                size += CodedOutputStream.computeBytesSize(16, this.getExtraBytes());
            }

            if ((this.bitField0 & 65536) == 65536) {
                // Tags from field 16 up take two bytes; e.g. 5 bytes in field 17 add 2 + 1 + 5 =
                // 8.
                size += CodedOutputStream.computeBytesSize(17, this.getAndroidIdBytes());
            }

            if ((this.bitField0 & 131072) == 131072) {
                size += CodedOutputStream.computeBoolSize(18, this.autoRenewing);
            }

            if ((this.bitField0 & 262144) == 262144) {
                size += CodedOutputStream.computeBytesSize(19, this.getBuildVersionBytes());
            }

            if ((this.bitField0 & 524288) == 524288) {
                size += CodedOutputStream.computeBytesSize(20, this.getOsVersionBytes());
            }

            // Later calls return this without walking the fields again.
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    /**
     * newBuilderForType and toBuilder both reach this through createBuilder and copyToBuilder.
     */
    public static LicenseBuilder newBuilder() {
        return LicenseBuilder.create();
    }

    public LicenseBuilder createBuilder() {
        return newBuilder();
    }

    /**
     * Copies a prototype by merging it into a new builder; copyToBuilder passes this.
     */
    public static LicenseBuilder newBuilder(PurchaseDetails prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public LicenseBuilder copyToBuilder() {
        return newBuilder(this);
    }

    static {
        // The private constructor plus initFields give a default with no presence bits;
        // getDefaultInstance, getDefault and getDefaultInstanceForType all return it.
        defaultInstance = new PurchaseDetails(true);
        defaultInstance.initFields();
    }
}
