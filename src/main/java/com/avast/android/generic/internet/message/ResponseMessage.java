/*
 * Reads eleven optional protocol buffer fields from a stream, records which were present in
 * bitField0, and writes back only those fields in field-number order. Field number 5 has no case
 * and no write, so any such data goes through the unknown-field path. Text fields tag_, source_
 * and note_ can be read as a String: their getters decode UTF-8 on demand and cache the String
 * only when the bytes are valid, while their byte getters turn a cached String back into bytes.
 * The serialized size is memoized on first use, and a shared default instance with no bits set
 * stands for the empty message.
 */
package com.avast.android.generic.internet.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class ResponseMessage extends GeneratedMessageLite implements
        ResponseMessageOrBuilder {
    // Use ResponseMessage.newBuilder() to construct.
    ResponseMessage(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    /**
     * Leaves every field null; only the static block calls it, and that block runs initFields
     * right after.
     */
    private ResponseMessage(boolean noInit) {
    }

    // Reads the fields from the stream until the end tag or an unparsable field.
    ResponseMessage(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults go in first so that fields missing from the stream read as empty values rather
        // than null.
        initFields();
        try {
            boolean done = false;
            while (!done) {
                // Tags follow (number << 3) | wire type: 50 is field 6 length-delimited, 64 is
                // field 8 varint and 72 is field 9 varint; field 5 tags such as 40 or 42 have no
                // case here.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        bitField0 |= 0x00000001;
                        key_ = input.readBytes();
                        break;
                    }
                    case 18: {
                        bitField0 |= 0x00000002;
                        value_ = input.readBytes();
                        break;
                    }
                    case 24: {
                        bitField0 |= 0x00000004;
                        size_ = input.readInt32();
                        break;
                    }
                    case 34: {
                        // Field 4 uses bit 0x10 while field 6 (tag_) uses 0x8; hasMeta, hasTag,
                        // writeTo and getSerializedSize all follow this same mapping.
                        bitField0 |= 0x00000010;
                        meta_ = input.readBytes();
                        break;
                    }
                    case 50: {
                        bitField0 |= 0x00000008;
                        tag_ = input.readBytes();
                        break;
                    }
                    case 58: {
                        MetaBuilder subBuilder = null;
                        // If field 7 was already read, the earlier value goes into a builder and
                        // the new one is merged into it, so repeated occurrences combine.
                        if (((bitField0 & 0x00000020) == 0x00000020)) {
                            subBuilder = flag_.copyToBuilder();
                        }
                        flag_ = input.readMessage(Meta.parser, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(flag_);
                            flag_ = subBuilder.buildPartial();
                        }
                        // The bit is set only after reading, so the check above sees only earlier
                        // occurrences.
                        bitField0 |= 0x00000020;
                        break;
                    }
                    case 64: {
                        bitField0 |= 0x00000040;
                        level_ = input.readBool();
                        break;
                    }
                    case 72: {
                        bitField0 |= 0x00000080;
                        code_ = input.readInt32();
                        break;
                    }
                    case 82: {
                        bitField0 |= 0x00000100;
                        message_ = input.readBytes();
                        break;
                    }
                    case 90: {
                        bitField0 |= 0x00000200;
                        source_ = input.readBytes();
                        break;
                    }
                    case 98: {
                        bitField0 |= 0x00000400;
                        note_ = input.readBytes();
                        break;
                    }
                    default: {
                        // Any other tag goes to parseUnknownField; reading stops when it returns
                        // false.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached so a caller can inspect what was read before
            // the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are rewrapped so only InvalidProtocolBufferException leaves the
            // constructor.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs after success and after failure alike.
            makeExtensionsImmutable();
        }
    }

    private static final ResponseMessage defaultInstance;

    public static ResponseMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public MessageLite getDefaultInstanceForType() {
        return defaultInstanceForType();
    }

    public ResponseMessage defaultInstanceForType() {
        return defaultInstance;
    }

    int bitField0;
    ByteString key_;

    public boolean hasKey() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    /**
     * key_ and value_ are stored only as ByteString and returned directly; they are empty when the
     * field was absent.
     */
    public ByteString getKeyBytes() {
        return key_;
    }

    ByteString value_;

    public boolean hasValue() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    public ByteString getValueBytes() {
        return value_;
    }

    /**
     * Holds either a String or a ByteString; getTag and getTagBytes each convert and store back
     * the form they return.
     */
    Object tag_;

    public boolean hasTag() {
        return ((bitField0 & 0x00000008) == 0x00000008);
    }

    public String getTag() {
        Object ref = tag_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            // Invalid UTF-8 is still decoded and returned, but is not cached, so tag_ keeps the
            // original bytes and getTagBytes returns them unchanged.
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                tag_ = s;
            }
            return s;
        }
    }

    public ByteString getTagBytes() {
        Object ref = tag_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            // The String is encoded once and stored back; a later getTag call decodes these bytes
            // again.
            tag_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    int size_;

    public boolean hasSize() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }

    /**
     * Returns 0 when field 3 was absent; hasSize tells that apart from an explicit 0.
     */
    public int getSize() {
        return size_;
    }

    ByteString meta_;

    public boolean hasMeta() {
        return ((bitField0 & 0x00000010) == 0x00000010);
    }

    public ByteString getMetaBytes() {
        return meta_;
    }

    Meta flag_;

    public boolean hasFlag() {
        return ((bitField0 & 0x00000020) == 0x00000020);
    }

    /**
     * When field 7 was not read this returns the Meta default instance, not null.
     */
    public Meta getFlag() {
        return flag_;
    }

    boolean level_;

    public boolean hasLevel() {
        return ((bitField0 & 0x00000040) == 0x00000040);
    }

    /**
     * Returns false when field 8 is absent; hasLevel tells that apart from an explicit false.
     */
    public boolean isLevel() {
        return level_;
    }

    int code_;

    public boolean hasCode() {
        return ((bitField0 & 0x00000080) == 0x00000080);
    }

    public int getCode() {
        return code_;
    }

    Object message_;

    public boolean hasMessage() {
        return ((bitField0 & 0x00000100) == 0x00000100);
    }

    /**
     * message_ has only a byte getter in this class, using the same encode-once rule as
     * getTagBytes.
     */
    public ByteString getMessageBytes() {
        Object ref = message_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            message_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    Object source_;

    public boolean hasSource() {
        return ((bitField0 & 0x00000200) == 0x00000200);
    }

    /**
     * Same decode-and-cache-only-if-valid rule as getTag.
     */
    public String getSource() {
        Object ref = source_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                source_ = s;
            }
            return s;
        }
    }

    public ByteString getSourceBytes() {
        Object ref = source_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            source_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    Object note_;

    public boolean hasNote() {
        return ((bitField0 & 0x00000400) == 0x00000400);
    }

    /**
     * Same decode-and-cache-only-if-valid rule as getTag.
     */
    public String getNote() {
        Object ref = note_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                note_ = s;
            }
            return s;
        }
    }

    public ByteString getNoteBytes() {
        Object ref = note_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            note_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Sets values only; bitField0 stays clear, so every has method returns false until its field
     * is read.
     */
    private void initFields() {
        key_ = ByteString.EMPTY;
        value_ = ByteString.EMPTY;
        size_ = 0;
        tag_ = "";
        meta_ = ByteString.EMPTY;
        flag_ = Meta.getDefaultInstance();
        level_ = false;
        code_ = 0;
        message_ = "";
        source_ = "";
        note_ = "";
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        // No field is checked, so the cache is set to 1 and the result is always true.
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // The returned size is discarded; the call only fills memoizedSerializedSize before
        // writing.
        getSerializedSize();
        // Output runs by field number, so field 4 (bit 0x10) is written before field 6 (bit 0x8)
        // despite their bit order.
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, key_);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, value_);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeInt32(3, size_);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            output.writeBytes(4, meta_);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.writeBytes(6, getTagBytes());
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            output.writeMessage(7, flag_);
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            output.writeBool(8, level_);
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            // A negative code_ takes a 10-byte varint, since int32 values are sign-extended on the
            // wire.
            output.writeInt32(9, code_);
        }
        if (((bitField0 & 0x00000100) == 0x00000100)) {
            output.writeBytes(10, getMessageBytes());
        }
        if (((bitField0 & 0x00000200) == 0x00000200)) {
            output.writeBytes(11, getSourceBytes());
        }
        if (((bitField0 & 0x00000400) == 0x00000400)) {
            output.writeBytes(12, getNoteBytes());
        }
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 means not yet computed; later calls return the cached total.
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            // A 20-byte key adds 1 tag byte + 1 length byte + 20 data bytes = 22.
            size += CodedOutputStream.computeBytesSize(1, key_);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeBytesSize(2, value_);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream.computeInt32Size(3, size_);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream.computeBytesSize(4, meta_);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            // Tag 50 for field 6 still fits in one varint byte.
            size += CodedOutputStream.computeBytesSize(6, getTagBytes());
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            // A nested message costs its tag, a length prefix and its own serialized size.
            size += CodedOutputStream.computeMessageSize(7, flag_);
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream.computeBoolSize(8, level_);
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            size += CodedOutputStream.computeInt32Size(9, code_);
        }
        if (((bitField0 & 0x00000100) == 0x00000100)) {
            size += CodedOutputStream.computeBytesSize(10, getMessageBytes());
        }
        if (((bitField0 & 0x00000200) == 0x00000200)) {
            size += CodedOutputStream.computeBytesSize(11, getSourceBytes());
        }
        if (((bitField0 & 0x00000400) == 0x00000400)) {
            size += CodedOutputStream.computeBytesSize(12, getNoteBytes());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Shared parser that getParserForType and parseFrom use.
     */
    public static Parser<ResponseMessage> PARSER = new ResponseMessageParser();

    @Override
    public Parser<ResponseMessage> getParserForType() {
        return PARSER;
    }

    public static ResponseMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        // Reads the stream as one ResponseMessage through PARSER; InvalidProtocolBufferException
        // is the only checked exception it can throw.
        return PARSER.parseFrom(input);
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        return builderForType();
    }

    public ResponseMessageBuilder builderForType() {
        return newBuilder();
    }

    public static ResponseMessageBuilder newBuilder() {
        return ResponseMessageBuilder.create();
    }

    @Override
    public MessageLite.Builder toBuilder() {
        return asBuilder();
    }

    public ResponseMessageBuilder asBuilder() {
        return newBuilder(this);
    }

    public static ResponseMessageBuilder newBuilder(ResponseMessage prototype) {
        // Starts from an empty builder and merges the prototype's values into it.
        return newBuilder().mergeFrom(prototype);
    }

    static {
        // The noInit constructor leaves fields null, so initFields must run before the instance is
        // shared.
        defaultInstance = new ResponseMessage(true);
        defaultInstance.initFields();
    }
}
