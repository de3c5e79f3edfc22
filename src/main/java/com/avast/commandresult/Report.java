/*
 * Holds a record of thirty fields, each with its own presence flag, and converts it to and from
 * the protobuf wire format. Parsing goes through the stream constructor, which sets a bit in
 * bitField0 for each field it reads. The has methods test those bits, and writeTo and
 * getSerializedSize emit only the fields whose bit is set, in field-number order. Each text field
 * is held as either a String or a ByteString and switches form lazily inside its getters. A shared
 * default instance, a memoized size and ReportBuilder instances complete the message's life cycle.
 */
package com.avast.commandresult;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Implements ReportOrBuilder so a Report and its builder can be read through one interface. No
 * setters are declared here, so values come from parsing, from initFields defaults or from code
 * elsewhere in the package.
 */
public final class Report extends
        GeneratedMessageLite implements
        ReportOrBuilder {

    /**
     * Presence mask in which bit n-1 marks field number n. For example, 1 is name (field 1), 64 is
     * createdAt (field 7) and 536870912, which is 2^29, is tag (field 30). Only the low thirty
     * bits are used.
     */
    int bitField0;

    /**
     * Each Object-typed field holds either a String or a ByteString. getX decodes bytes into a
     * String and getXBytes encodes a String into bytes, and each stores its result back into the
     * field.
     */
    Object name;
    Object path;
    Object hash;
    Object version;
    Object label;
    Object source;
    /**
     * Read and written as unsigned 64-bit varints, so a wire value above Long.MAX_VALUE shows up
     * here as a negative long and is written back unchanged.
     */
    long createdAt;
    long modifiedAt;
    long accessedAt;
    /**
     * Stored only when Origin.valueOf recognizes the wire number; see the parse case for tag 80.
     */
    Origin kind;
    long size;
    MediaType format;
    Object mimeType;
    Object author;
    Object signature;
    Object checksum;
    long fileId;
    int flags;
    /**
     * Held only as a ByteString, with no String form and no conversion in its getter.
     */
    ByteString digest;
    Object pathPrefix;
    Object pathSuffix;
    int width;
    int height;
    Object extra;
    Object comment;
    Object owner;
    /**
     * startOffset and endOffset use signed int64 encoding, so a negative value takes ten bytes on
     * the wire.
     */
    long startOffset;
    long endOffset;
    int priority;
    Object tag;

    /**
     * Shared instance with every field at its default and no presence bits set.
     * getDefaultInstance, instance and getDefaultInstanceForType all return it.
     */
    private static final Report defaultInstance;
    /**
     * Memo for isInitialized, where -1 means not yet computed; the first call stores 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Memo for getSerializedSize, where -1 means not yet computed. It is never reset, which holds
     * up because no method here changes the bytes a field encodes to once construction is done.
     */
    private int memoizedSerializedSize = -1;

    static {
        // The noInit constructor assigns nothing, so initFields must follow, or every reference
        // field of the default would stay null.
        defaultInstance = new Report(true);
        defaultInstance.initFields();
    }

    /**
     * Delegates to instance(), so the result is the shared default and not this object.
     */
    public MessageLite getDefaultInstanceForType() {
        return instance();
    }

    /**
     * Returns an empty builder; unlike toBuilder, it copies none of this message's values.
     */
    public MessageLite.Builder newBuilderForType() {
        return newMessageBuilder();
    }

    /**
     * Seeds the new builder with this message's fields through newBuilderFrom and mergeFrom.
     */
    public MessageLite.Builder toBuilder() {
        return toBuilderInternal();
    }

    /**
     * Returns the shared default whichever Report it is called on.
     */
    public Report instance() {
        return defaultInstance;
    }

 /**
  * Package-private constructor that passes the builder to the superclass; it assigns no fields of
  * its own here.
  */
 Report(
            GeneratedMessageLite.Builder builder) {
        super(builder);
    }

 /**
  * Used only for the default instance in the static block. The flag is not read, and the fields
  * stay null until initFields runs.
  */
 Report(
            boolean noInit) {
    }

    public static Report getDefaultInstance() {
        return defaultInstance;
    }

 /**
  * Parses one message from the stream. Defaults are set first, so any field missing from the input
  * reads as its default. Each tag packs the field number and wire type as (number << 3) | type: 10
  * is field 1 with type 2 (length-delimited), and 56 is field 7 with type 0 (varint). When a field
  * number appears twice, the later value overwrites the earlier one.
  */
 Report(
            CodedInputStream input,
            ExtensionRegistryLite extensions)
            throws InvalidProtocolBufferException {
        initFields();

        boolean done = false;

        try {
            while (!done) {
                // readTag returns 0 at the end of input, and case 0 then ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    default: {
                        // Tags not listed below are skipped by parseUnknownField and their values
                        // are not kept in this class. It returns false on an end-group tag, which
                        // also ends this message.
                        if (!parseUnknownField(input, extensions, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 0: {
                        done = true;
                        break;
                    }
                    case 10: {
                        // The presence bit is what hasName and writeTo test, so an explicitly sent
                        // empty string still counts as set and is written back out.
                        bitField0 |= 1;

                        // Kept as raw bytes. UTF-8 decoding waits until getName, so invalid UTF-8
                        // never fails the parse.
                        name = input.readBytes();
                        break;
                    }
                    case 18: {
                        bitField0 |= 2;

                        path = input.readBytes();
                        break;
                    }
                    case 26: {
                        bitField0 |= 4;

                        hash = input.readBytes();
                        break;
                    }
                    case 34: {
                        bitField0 |= 8;

                        version = input.readBytes();
                        break;
                    }
                    case 42: {
                        bitField0 |= 16;

                        label = input.readBytes();
                        break;
                    }
                    case 50: {
                        bitField0 |= 32;

                        source = input.readBytes();
                        break;
                    }
                    case 56: {
                        bitField0 |= 64;

                        // readUInt64 keeps all 64 bits, so a value of 2^63 arrives as
                        // Long.MIN_VALUE.
                        createdAt = input.readUInt64();
                        break;
                    }
                    case 64: {
                        bitField0 |= 128;

                        modifiedAt = input.readUInt64();
                        break;
                    }
                    case 72: {
                        bitField0 |= 256;

                        accessedAt = input.readUInt64();
                        break;
                    }
                    case 80: {
                        // The number is read first and mapped afterwards, so an unknown number
                        // still consumes its bytes and parsing goes on past it.
                        int enumValue =
                                input.readEnum();

                        Origin value =
                                Origin.valueOf(enumValue);
                        // An unrecognized number gives null. The value is then dropped: the bit
                        // stays clear and kind keeps the INTERNAL default from initFields.
                        if (value != null) {
                            bitField0 |= 512;

                            kind = value;
                        }
                        break;
                    }
                    case 88: {
                        bitField0 |= 1024;

                        size = input.readUInt64();
                        break;
                    }
                    case 96: {
                        int enumValue =
                                input.readEnum();

                        MediaType value =
                                MediaType.valueOf(enumValue);
                        // Same rule as kind, so an unknown number leaves format at IMAGE and
                        // hasFormat false.
                        if (value != null) {
                            bitField0 |= 2048;

                            format = value;
                        }
                        break;
                    }
                    case 106: {
                        bitField0 |= 4096;

                        mimeType = input.readBytes();
                        break;
                    }
                    case 114: {
                        bitField0 |= 8192;

                        author = input.readBytes();
                        break;
                    }
                    case 122: {
                        bitField0 |= 16384;

                        signature = input.readBytes();
                        break;
                    }
                    // From field 16 up, the tag takes two varint bytes: 130 is (16 << 3) | 2.
                    case 130: {
                        bitField0 |= 32768;

                        checksum = input.readBytes();
                        break;
                    }
                    case 136: {
                        bitField0 |= 65536;

                        fileId = input.readUInt64();
                        break;
                    }
                    case 144: {
                        bitField0 |= 131072;

                        // Signed int32 on the wire; a negative value is sign-extended and takes
                        // ten bytes.
                        flags = input.readInt32();
                        break;
                    }
                    case 154: {
                        bitField0 |= 262144;

                        // Stored as the ByteString from the stream, with no UTF-8 handling.
                        digest = input.readBytes();
                        break;
                    }
                    case 162: {
                        bitField0 |= 524288;

                        pathPrefix = input.readBytes();
                        break;
                    }
                    case 170: {
                        bitField0 |= 1048576;

                        pathSuffix = input.readBytes();
                        break;
                    }
                    case 176: {
                        bitField0 |= 2097152;

                        width = input.readInt32();
                        break;
                    }
                    case 184: {
                        bitField0 |= 4194304;

                        height = input.readInt32();
                        break;
                    }
                    case 194: {
                        bitField0 |= 8388608;

                        extra = input.readBytes();
                        break;
                    }
                    case 202: {
                        bitField0 |= 16777216;

                        comment = input.readBytes();
                        break;
                    }
                    case 210: {
                        bitField0 |= 33554432;

                        owner = input.readBytes();
                        break;
                    }
                    case 216: {
                        bitField0 |= 67108864;

                        // Signed int64, so negative offsets come back with their sign.
                        startOffset = input.readInt64();
                        break;
                    }
                    case 224: {
                        bitField0 |= 134217728;

                        endOffset = input.readInt64();
                        break;
                    }
                    case 232: {
                        bitField0 |= 268435456;

                        priority = input.readInt32();
                        break;
                    }
                    case 242: {
                        bitField0 |= 536870912;

                        // The this prefix is needed because the loop's local int tag shadows the
                        // field tag.
                        this.tag = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so a caller can see which fields were read before
            // the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O failure is rewrapped, so callers deal with a single exception type
            // that also carries the partial message.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // In finally, so it runs whether parsing succeeds or throws.
            makeExtensionsImmutable();
        }
    }

    public Parser<Report> getParserForType() {
        return PARSER;
    }

    /**
     * Object returned by getParserForType; the parsing steps themselves live in ReportParser.
     */
    public static Parser<Report> PARSER =
            new ReportParser();

    public boolean hasName() {
        // Tests bit 0. When it is false, getName still returns "" from initFields.
        return ((bitField0 & 1) == 1);
    }

    /**
     * Decodes lazily and caches the String only when the bytes are valid UTF-8. Otherwise each
     * call decodes again, with replacement characters, and the field keeps the exact bytes so
     * writeTo re-emits them unchanged.
     */
    public String getName() {
        Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                name = s;
            }
            return s;
        }
    }

    /**
     * Encodes and stores the bytes in name, replacing the String. Calling getName and getNameBytes
     * in turn converts the value again on every switch.
     */
    public ByteString getNameBytes() {
        Object ref = name;

        if (ref instanceof String) {
            String s = (String) ref;
            ByteString b = ByteString.copyFromUtf8(s);
            name = b;

            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Tests the value 2 for field 2. Each has method below uses 2^(n-1) for field n.
     */
    public boolean hasPath() {
        return ((bitField0 & 2) == 2);
    }

    /**
     * Same lazy decode and cache rule as getName, applied to path.
     */
    public String getPath() {
        Object ref = path;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                path = s;
            }
            return s;
        }
    }

    public ByteString getPathBytes() {
        Object ref = path;

        if (ref instanceof String) {
            String s = (String) ref;
            ByteString b = ByteString.copyFromUtf8(s);
            path = b;

            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public boolean hasHash() {
        return ((bitField0 & 4) == 4);
    }

    public String getHash() {
        Object ref = hash;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                hash = s;
            }
            return s;
        }
    }

    public ByteString getHashBytes() {
        Object ref = hash;

        if (ref instanceof String) {
            String s = (String) ref;
            ByteString b = ByteString.copyFromUtf8(s);
            hash = b;

            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public boolean hasVersion() {
        return ((bitField0 & 8) == 8);
    }

    public String getVersion() {
        Object ref = version;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                version = s;
            }
            return s;
        }
    }

    public ByteString getVersionBytes() {
        Object ref = version;

        if (ref instanceof String) {
            String s = (String) ref;
            ByteString b = ByteString.copyFromUtf8(s);
            version = b;

            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 5, bit value 16.
     */
    public boolean hasLabel() {
        return ((bitField0 & 16) == 16);
    }

    /**
     * Reads label as UTF-8 bytes. The first call on a default or String value encodes it and
     * caches the result.
     */
    public ByteString getLabelBytes() {
        Object ref = label;

        if (ref instanceof String) {
            String s = (String) ref;
            ByteString b = ByteString.copyFromUtf8(s);
            label = b;

            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public boolean hasSource() {
        return ((bitField0 & 32) == 32);
    }

    public String getSource() {
        Object ref = source;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                source = s;
            }
            return s;
        }
    }

    public ByteString getSourceBytes() {
        Object ref = source;

        if (ref instanceof String) {
            String s = (String) ref;
            ByteString b = ByteString.copyFromUtf8(s);
            source = b;

            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 7, bit value 64. The timestamp, size and id fields follow the same has/get pairing.
     */
    public boolean hasCreatedAt() {
        return ((bitField0 & 64) == 64);
    }

    /**
     * Returns 0 when hasCreatedAt is false, so an absent value and a stored zero can only be told
     * apart through hasCreatedAt.
     */
    public long getCreatedAt() {
        return createdAt;
    }

    public boolean hasModifiedAt() {
        return ((bitField0 & 128) == 128);
    }

    public long getModifiedAt() {
        return modifiedAt;
    }

    public boolean hasAccessedAt() {
        return ((bitField0 & 256) == 256);
    }

    public long getAccessedAt() {
        return accessedAt;
    }

    /**
     * False whenever the wire carried an Origin number that valueOf did not recognize.
     */
    public boolean hasKind() {
        return ((bitField0 & 512) == 512);
    }

    /**
     * Returns INTERNAL when the field is absent, as set by initFields.
     */
    public Origin getKind() {
        return kind;
    }

    public boolean hasSize() {
        return ((bitField0 & 1024) == 1024);
    }

    public long getSize() {
        return size;
    }

    public boolean hasFormat() {
        return ((bitField0 & 2048) == 2048);
    }

    /**
     * Returns IMAGE when the field is absent or was sent with an unknown number.
     */
    public MediaType getFormat() {
        return format;
    }

    public boolean hasMimeType() {
        return ((bitField0 & 4096) == 4096);
    }

    public String getMimeType() {
        Object ref = mimeType;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                mimeType = s;
            }
            return s;
        }
    }

    public ByteString getMimeTypeBytes() {
        Object ref = mimeType;

        if (ref instanceof String) {
            String s = (String) ref;
            ByteString b = ByteString.copyFromUtf8(s);
            mimeType = b;

            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public boolean hasAuthor() {
        return ((bitField0 & 8192) == 8192);
    }

    public String getAuthor() {
        Object ref = author;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                author = s;
            }
            return s;
        }
    }

    public ByteString getAuthorBytes() {
        Object ref = author;

        if (ref instanceof String) {
            String s = (String) ref;
            ByteString b = ByteString.copyFromUtf8(s);
            author = b;

            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public boolean hasSignature() {
        return ((bitField0 & 16384) == 16384);
    }

    public ByteString getSignatureBytes() {
        Object ref = signature;

        if (ref instanceof String) {
            String s = (String) ref;
            ByteString b = ByteString.copyFromUtf8(s);
            signature = b;

            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public boolean hasChecksum() {
        return ((bitField0 & 32768) == 32768);
    }

    /**
     * Same lazy decode rule as getName. Bytes that are not valid UTF-8 are decoded again on every
     * call.
     */
    public String getChecksum() {
        Object ref = checksum;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                checksum = s;
            }
            return s;
        }
    }

    public ByteString getChecksumBytes() {
        Object ref = checksum;

        if (ref instanceof String) {
            String s = (String) ref;
            ByteString b = ByteString.copyFromUtf8(s);
            checksum = b;

            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 17, bit value 65536.
     */
    public boolean hasFileId() {
        return ((bitField0 & 65536) == 65536);
    }

    public long getFileId() {
        return fileId;
    }

    public boolean hasFlags() {
        return ((bitField0 & 131072) == 131072);
    }

    public int getFlags() {
        return flags;
    }

    /**
     * Field 19, bit value 262144.
     */
    public boolean hasDigest() {
        return ((bitField0 & 262144) == 262144);
    }

    /**
     * Returns the stored ByteString itself, which is immutable, so callers cannot change this
     * message through it.
     */
    public ByteString getDigest() {
        return digest;
    }

    public boolean hasPathPrefix() {
        return ((bitField0 & 524288) == 524288);
    }

    public ByteString getPathPrefixBytes() {
        Object ref = pathPrefix;

        if (ref instanceof String) {
            String s = (String) ref;
            ByteString b = ByteString.copyFromUtf8(s);
            pathPrefix = b;

            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public boolean hasPathSuffix() {
        return ((bitField0 & 1048576) == 1048576);
    }

    public ByteString getPathSuffixBytes() {
        Object ref = pathSuffix;

        if (ref instanceof String) {
            String s = (String) ref;
            ByteString b = ByteString.copyFromUtf8(s);
            pathSuffix = b;

            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 22, bit value 2097152. width and height are plain int32 values with default 0.
     */
    public boolean hasWidth() {
        return ((bitField0 & 2097152) == 2097152);
    }

    public int getWidth() {
        return width;
    }

    public boolean hasHeight() {
        return ((bitField0 & 4194304) == 4194304);
    }

    public int getHeight() {
        return height;
    }

    public boolean hasExtra() {
        return ((bitField0 & 8388608) == 8388608);
    }

    public ByteString getExtraBytes() {
        Object ref = extra;

        if (ref instanceof String) {
            String s = (String) ref;
            ByteString b = ByteString.copyFromUtf8(s);
            extra = b;

            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public boolean hasComment() {
        return ((bitField0 & 16777216) == 16777216);
    }

    public ByteString getCommentBytes() {
        Object ref = comment;

        if (ref instanceof String) {
            String s = (String) ref;
            ByteString b = ByteString.copyFromUtf8(s);
            comment = b;

            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public boolean hasOwner() {
        return ((bitField0 & 33554432) == 33554432);
    }

    public String getOwner() {
        Object ref = owner;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                owner = s;
            }
            return s;
        }
    }

    public ByteString getOwnerBytes() {
        Object ref = owner;

        if (ref instanceof String) {
            String s = (String) ref;
            ByteString b = ByteString.copyFromUtf8(s);
            owner = b;

            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 27, bit value 67108864.
     */
    public boolean hasStartOffset() {
        return ((bitField0 & 67108864) == 67108864);
    }

    public long getStartOffset() {
        return startOffset;
    }

    public boolean hasEndOffset() {
        return ((bitField0 & 134217728) == 134217728);
    }

    public long getEndOffset() {
        return endOffset;
    }

    public boolean hasPriority() {
        return ((bitField0 & 268435456) == 268435456);
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Field 30 is the highest one here, and its bit value 536870912 is the top bit of bitField0 in
     * use.
     */
    public boolean hasTag() {
        return ((bitField0 & 536870912) == 536870912);
    }

    /**
     * Last of the bytes getters, with the same String-to-ByteString caching as getNameBytes.
     */
    public ByteString getTagBytes() {
        Object ref = tag;

        if (ref instanceof String) {
            String s = (String) ref;
            ByteString b = ByteString.copyFromUtf8(s);
            tag = b;

            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Sets defaults but no presence bits, so every has method returns false until a field is
     * parsed. Text fields start as String objects and are encoded only if their bytes are
     * requested.
     */
    private void initFields() {
        name = "";
        path = "";
        hash = "";
        version = "";
        label = "";
        source = "";
        createdAt = 0L;
        modifiedAt = 0L;
        accessedAt = 0L;
        kind = Origin.INTERNAL;
        size = 0L;
        format = MediaType.IMAGE;
        mimeType = "";
        author = "";
        signature = "";
        checksum = "";
        fileId = 0L;
        flags = 0;
        digest = ByteString.EMPTY;
        pathPrefix = "";
        pathSuffix = "";
        width = 0;
        height = 0;
        extra = "";
        comment = "";
        owner = "";
        startOffset = 0L;
        endOffset = 0L;
        priority = 0;
        tag = "";

    }

    /**
     * No field here is required, so nothing can make this false. The shown code never stores 0, so
     * every call returns true, and the first call memoizes 1.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes each set field with its own field number, in ascending order. Text goes through the
     * Bytes getters, which leave a ByteString in the field for later writes.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Computed only to fill memoizedSerializedSize; the returned value is not used here.
        getSerializedSize();
        if (((bitField0 & 1) == 1)) {
            output.writeBytes(1, getNameBytes());
        }
        if (((bitField0 & 2) == 2)) {
            output.writeBytes(2, getPathBytes());
        }
        if (((bitField0 & 4) == 4)) {
            output.writeBytes(3, getHashBytes());
        }
        if (((bitField0 & 8) == 8)) {
            output.writeBytes(4, getVersionBytes());
        }
        if (((bitField0 & 16) == 16)) {
            output.writeBytes(5, getLabelBytes());
        }
        if (((bitField0 & 32) == 32)) {
            output.writeBytes(6, getSourceBytes());
        }
        if (((bitField0 & 64) == 64)) {
            // Mirrors readUInt64, so a negative long is written as a ten-byte unsigned varint.
            output.writeUInt64(7, createdAt);
        }
        if (((bitField0 & 128) == 128)) {
            output.writeUInt64(8, modifiedAt);
        }
        if (((bitField0 & 256) == 256)) {
            output.writeUInt64(9, accessedAt);
        }
        if (((bitField0 & 512) == 512)) {
            // Writes the number from getNumber, the same one Origin.valueOf mapped when parsing.
            output.writeEnum(10, kind.getNumber());
        }
        if (((bitField0 & 1024) == 1024)) {
            output.writeUInt64(11, size);
        }
        if (((bitField0 & 2048) == 2048)) {
            output.writeEnum(12, format.getNumber());
        }
        if (((bitField0 & 4096) == 4096)) {
            output.writeBytes(13, getMimeTypeBytes());
        }
        if (((bitField0 & 8192) == 8192)) {
            output.writeBytes(14, getAuthorBytes());
        }
        if (((bitField0 & 16384) == 16384)) {
            output.writeBytes(15, getSignatureBytes());
        }
        if (((bitField0 & 32768) == 32768)) {
            output.writeBytes(16, getChecksumBytes());
        }
        if (((bitField0 & 65536) == 65536)) {
            output.writeUInt64(17, fileId);
        }
        if (((bitField0 & 131072) == 131072)) {
            output.writeInt32(18, flags);
        }
        if (((bitField0 & 262144) == 262144)) {
            // Written directly, since digest has no String form.
            output.writeBytes(19, digest);
        }
        if (((bitField0 & 524288) == 524288)) {
            output.writeBytes(20, getPathPrefixBytes());
        }
        if (((bitField0 & 1048576) == 1048576)) {
            output.writeBytes(21, getPathSuffixBytes());
        }
        if (((bitField0 & 2097152) == 2097152)) {
            output.writeInt32(22, width);
        }
        if (((bitField0 & 4194304) == 4194304)) {
            output.writeInt32(23, height);
        }
        if (((bitField0 & 8388608) == 8388608)) {
            output.writeBytes(24, getExtraBytes());
        }
        if (((bitField0 & 16777216) == 16777216)) {
            output.writeBytes(25, getCommentBytes());
        }
        if (((bitField0 & 33554432) == 33554432)) {
            output.writeBytes(26, getOwnerBytes());
        }
        if (((bitField0 & 67108864) == 67108864)) {
            // A negative startOffset costs ten bytes here, which getSerializedSize counts through
            // computeInt64Size.
            output.writeInt64(27, startOffset);
        }
        if (((bitField0 & 134217728) == 134217728)) {
            output.writeInt64(28, endOffset);
        }
        if (((bitField0 & 268435456) == 268435456)) {
            output.writeInt32(29, priority);
        }
        if (((bitField0 & 536870912) == 536870912)) {
            // Last field written; no unknown fields are written because the parser does not keep
            // them.
            output.writeBytes(30, getTagBytes());
        }
    }

    /**
     * Adds tag, length prefix and payload bytes for each set field and memoizes the total. For
     * example, with only name set to "abc", field 1 costs one tag byte, one length byte and three
     * data bytes, so the result is 5.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // Reuses the local variable that held the memo, now as the running total.
        size = 0;
        if (((bitField0 & 1) == 1)) {
            size += CodedOutputStream
                    .computeBytesSize(1, getNameBytes());
        }
        if (((bitField0 & 2) == 2)) {
            size += CodedOutputStream
                    .computeBytesSize(2, getPathBytes());
        }
        if (((bitField0 & 4) == 4)) {
            size += CodedOutputStream
                    .computeBytesSize(3, getHashBytes());
        }
        if (((bitField0 & 8) == 8)) {
            size += CodedOutputStream
                    .computeBytesSize(4, getVersionBytes());
        }
        if (((bitField0 & 16) == 16)) {
            size += CodedOutputStream
                    .computeBytesSize(5, getLabelBytes());
        }
        if (((bitField0 & 32) == 32)) {
            size += CodedOutputStream
                    .computeBytesSize(6, getSourceBytes());
        }
        if (((bitField0 & 64) == 64)) {
            size += CodedOutputStream
                    .computeUInt64Size(7, createdAt);
        }
        if (((bitField0 & 128) == 128)) {
            size += CodedOutputStream
                    .computeUInt64Size(8, modifiedAt);
        }
        if (((bitField0 & 256) == 256)) {
            size += CodedOutputStream
                    .computeUInt64Size(9, accessedAt);
        }
        if (((bitField0 & 512) == 512)) {
            size += CodedOutputStream
                    .computeEnumSize(10, kind.getNumber());
        }
        if (((bitField0 & 1024) == 1024)) {
            // The this prefix reaches the field size, because the local accumulator size shadows
            // it.
            size += CodedOutputStream
                    .computeUInt64Size(11, this.size);
        }
        if (((bitField0 & 2048) == 2048)) {
            size += CodedOutputStream
                    .computeEnumSize(12, format.getNumber());
        }
        if (((bitField0 & 4096) == 4096)) {
            size += CodedOutputStream
                    .computeBytesSize(13, getMimeTypeBytes());
        }
        if (((bitField0 & 8192) == 8192)) {
            size += CodedOutputStream
                    .computeBytesSize(14, getAuthorBytes());
        }
        if (((bitField0 & 16384) == 16384)) {
            size += CodedOutputStream
                    .computeBytesSize(15, getSignatureBytes());
        }
        if (((bitField0 & 32768) == 32768)) {
            size += CodedOutputStream
                    .computeBytesSize(16, getChecksumBytes());
        }
        if (((bitField0 & 65536) == 65536)) {
            size += CodedOutputStream
                    .computeUInt64Size(17, fileId);
        }
        if (((bitField0 & 131072) == 131072)) {
            size += CodedOutputStream
                    .computeInt32Size(18, flags);
        }
        if (((bitField0 & 262144) == 262144)) {
            size += CodedOutputStream
                    .computeBytesSize(19, digest);
        }
        if (((bitField0 & 524288) == 524288)) {
            size += CodedOutputStream
                    .computeBytesSize(20, getPathPrefixBytes());
        }
        if (((bitField0 & 1048576) == 1048576)) {
            size += CodedOutputStream
                    .computeBytesSize(21, getPathSuffixBytes());
        }
        if (((bitField0 & 2097152) == 2097152)) {
            size += CodedOutputStream
                    .computeInt32Size(22, width);
        }
        if (((bitField0 & 4194304) == 4194304)) {
            size += CodedOutputStream
                    .computeInt32Size(23, height);
        }
        if (((bitField0 & 8388608) == 8388608)) {
            size += CodedOutputStream
                    .computeBytesSize(24, getExtraBytes());
        }
        if (((bitField0 & 16777216) == 16777216)) {
            size += CodedOutputStream
                    .computeBytesSize(25, getCommentBytes());
        }
        if (((bitField0 & 33554432) == 33554432)) {
            size += CodedOutputStream
                    .computeBytesSize(26, getOwnerBytes());
        }
        if (((bitField0 & 67108864) == 67108864)) {
            size += CodedOutputStream
                    .computeInt64Size(27, startOffset);
        }
        if (((bitField0 & 134217728) == 134217728)) {
            size += CodedOutputStream
                    .computeInt64Size(28, endOffset);
        }
        if (((bitField0 & 268435456) == 268435456)) {
            size += CodedOutputStream
                    .computeInt32Size(29, priority);
        }
        if (((bitField0 & 536870912) == 536870912)) {
            size += CodedOutputStream
                    .computeBytesSize(30, getTagBytes());
        }
        // Stored so later calls, including the one at the start of writeTo, skip the recount.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each call returns a new, empty builder from ReportBuilder.create.
     */
    public static ReportBuilder newBuilder() {
        return ReportBuilder.create();
    }

    public ReportBuilder newMessageBuilder() {
        return newBuilder();
    }

    /**
     * Starts from an empty builder and merges prototype into it, so the fields set in prototype
     * carry over.
     */
    public static ReportBuilder newBuilderFrom(
            Report prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    /**
     * Used by toBuilder to build a builder seeded from this message.
     */
    public ReportBuilder toBuilderInternal() {
        return newBuilderFrom(this);
    }
}
