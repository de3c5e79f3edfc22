/*
 * Holds one immutable record of eight protocol-buffer fields (two byte strings, two flags, a level
 * and three repeated lists) and converts it to and from the wire format. The private stream
 * constructor, reached through PARSER, reads tags until the input ends and records which optional
 * scalars arrived as bits in bitField0. writeTo and getSerializedSize then emit exactly the
 * flagged scalars plus every element of the three lists, in field-number order. The serialized
 * size and the initialization check are cached in fields that start at -1, so field values must
 * not change once either has been asked for.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConfigMessage extends GeneratedMessageLite
        implements ConfigMessageOrBuilder {

    /**
     * Presence bits for the optional scalars: 0x01 data, 0x02 enabled, 0x04 level, 0x08 token,
     * 0x10 debug. The repeated lists have no bit here, and an absent list is simply empty. A has
     * method tests one bit, while the matching getter returns the initFields default when that bit
     * is clear.
     */
    int bitField0;
    ConfigMessage(GeneratedMessageLite.Builder builder) {
        super(builder);
        // -1 marks both caches as not yet computed; isInitialized and getSerializedSize fill them
        // on their first call.
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }
    /**
     * Used only to build the shared default instance; its fields stay unset until the static block
     * calls initFields.
     */
    private ConfigMessage(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    private static final ConfigMessage defaultInstance;

    static {
        // Built once at class load and returned by getDefaultInstance, getDefault and
        // getDefaultInstanceForType, with empty byte strings, false flags, VERBOSE and empty
        // lists.
        defaultInstance = new ConfigMessage(true);
        defaultInstance.initFields();
    }

    /**
     * Returns the instance of this class with every field set to its default value.
     */
    @Override
    public MessageLite getDefaultInstanceForType() {
        return getDefault();
    }

    public static ConfigMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        return createBuilder();
    }

    @Override
    public MessageLite.Builder toBuilder() {
        return createBuilderFromThis();
    }

    public ConfigMessage getDefault() {
        return defaultInstance;
    }

    /**
     * Each tag is the field number shifted left three bits, ORed with the wire type, so 10 is
     * field 1 as length-delimited bytes and 16 is field 2 as a varint. The loop stops at tag 0
     * (end of input) or when parseUnknownField returns false. A scalar seen twice keeps its last
     * value, while repeated fields append in arrival order.
     */
    ConfigMessage(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;this.memoizedSerializedSize = -1;
        initFields();
        // Local bits that mark which list has already been swapped for a growable ArrayList during
        // this parse: 0x04 entries, 0x40 rules, 0x80 blobs. They are separate from bitField0, so
        // 0x04 here does not mean level.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        bitField0 |= 0x00000001;
                        data = input.readBytes();
                        break;
                    }
                    case 16: {
                        bitField0 |= 0x00000002;
                        enabled = input.readBool();
                        break;
                    }
                    case 26: {
                        // The list starts as the immutable empty list from initFields, so the
                        // first element must allocate an ArrayList; later elements reuse it.
                        if (((mutable_bitField0_ & 0x00000004) != 0x00000004)) {
                            entries = new ArrayList<LogMessage>();
                            mutable_bitField0_ |= 0x00000004;
                        }
                        entries.add(input.readMessage(LogMessage.PARSER, extensionRegistry));
                        break;
                    }
                    case 32: {
                        // A number for which forNumber gives null is dropped: level keeps its
                        // earlier value (VERBOSE if none) and its presence bit is not set by this
                        // tag.
                        LogLevel value = LogLevel.forNumber(input.readEnum());
                        if (value != null) {
                            bitField0 |= 0x00000004;
                            level = value;
                        }
                        break;
                    }
                    case 42: {
                        bitField0 |= 0x00000008;
                        token = input.readBytes();
                        break;
                    }
                    case 48: {
                        bitField0 |= 0x00000010;
                        debug = input.readBool();
                        break;
                    }
                    case 58: {
                        if (((mutable_bitField0_ & 0x00000040) != 0x00000040)) {
                            rules = new ArrayList<BytesWithFloat>();
                            mutable_bitField0_ |= 0x00000040;
                        }
                        rules.add(input.readMessage(BytesWithFloat.PARSER, extensionRegistry));
                        break;
                    }
                    case 66: {
                        if (((mutable_bitField0_ & 0x00000080) != 0x00000080)) {
                            blobs = new ArrayList<ByteString>();
                            mutable_bitField0_ |= 0x00000080;
                        }
                        blobs.add(input.readBytes());
                        break;
                    }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception, so a caller can see what was
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even a partial message attached to an
            // exception exposes read-only lists; only lists allocated during this parse need
            // wrapping.
            if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                entries = Collections.unmodifiableList(entries);
            }
            if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                rules = Collections.unmodifiableList(rules);
            }
            if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                blobs = Collections.unmodifiableList(blobs);
            }
            makeExtensionsImmutable();
        }
    }

    @Override
    public Parser<ConfigMessage> getParserForType() {
        return PARSER;
    }

    public boolean hasData() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public ByteString getData() {
        return data;
    }

    public boolean hasEnabled() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    public boolean getEnabled() {
        return enabled;
    }

    /**
     * Returns the stored list itself; after parsing it is either the immutable empty list or an
     * unmodifiable wrapper, so callers cannot add to it.
     */
    public List<LogMessage> getEntriesList() {
        return entries;
    }

    public int getEntriesCount() {
        return entries.size();
    }

    public boolean hasLevel() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }

    public LogLevel getLevel() {
        return level;
    }

    public boolean hasToken() {
        return ((bitField0 & 0x00000008) == 0x00000008);
    }

    public ByteString getToken() {
        return token;
    }

    public boolean hasDebug() {
        return ((bitField0 & 0x00000010) == 0x00000010);
    }

    public boolean getDebug() {
        return debug;
    }

    public List<BytesWithFloat> getRulesList() {
        return rules;
    }

    public int getRulesCount() {
        return rules.size();
    }

    public List<ByteString> getBlobsList() {
        return blobs;
    }

    public int getBlobsCount() {
        return blobs.size();
    }

    /**
     * Called before parsing, so any field absent from the input reads as these values, and by the
     * static block for the default instance.
     */
    private void initFields() {
        data = ByteString.EMPTY;
        enabled = false;
        entries = java.util.Collections.emptyList();
        level = LogLevel.VERBOSE;
        token = ByteString.EMPTY;
        debug = false;
        rules = java.util.Collections.emptyList();
        blobs = java.util.Collections.emptyList();
    }

    private byte memoizedIsInitialized;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        // Returns the cached answer once computed; otherwise it caches 1 without checking any
        // field, so the result is always true.
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Called first so the cached sizes of this message and of every nested LogMessage and
        // BytesWithFloat exist before writing; each writeMessage prefixes a nested message with
        // that length.
        getSerializedSize();
        // Only scalars whose bit is set are written, so a flag parsed as false is written back,
        // while one never received is omitted.
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, data);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeBool(2, enabled);
        }
        // Each element is written as its own tagged record in list order; an empty list writes
        // nothing.
        for (int i = 0; i < entries.size(); i++) {
            output.writeMessage(3, entries.get(i));
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeEnum(4, level.getNumber());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.writeBytes(5, token);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            output.writeBool(6, debug);
        }
        for (int i = 0; i < rules.size(); i++) {
            output.writeMessage(7, rules.get(i));
        }
        for (int i = 0; i < blobs.size(); i++) {
            output.writeBytes(8, blobs.get(i));
        }
    }

    private int memoizedSerializedSize;
    @Override
    public int getSerializedSize() {
        // A value other than -1 is reused as is, which holds only while the fields stay unchanged.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeBytesSize(1, data);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeBoolSize(2, enabled);
        }
        for (int i = 0; i < entries.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(3, entries.get(i));
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeEnumSize(4, level.getNumber());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeBytesSize(5, token);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeBoolSize(6, debug);
        }
        for (int i = 0; i < rules.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(7, rules.get(i));
        }
        {
            // Blob payloads are summed without tags, then one byte per element is added because
            // tag 66 (field 8 shifted left 3, ORed with 2) fits in a single varint byte. For
            // example blobs of 3 and 200 bytes give (1+3) + (2+200) = 206, plus 2 tag bytes = 208.
            int dataSize = 0;
            for (int i = 0; i < blobs.size(); i++) {
                dataSize += CodedOutputStream
                        .computeBytesSizeNoTag(blobs.get(i));
            }
            size += dataSize;
            size += 1 * getBlobsList().size();
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Shared parser that getParserForType returns and that Envelope2 uses to read its config
     * field.
     */
    public static Parser<ConfigMessage> PARSER = new ConfigMessageParser();

    public static ConfigMessageBuilder newBuilder() {
        return ConfigMessageBuilder.create();
    }

    public ConfigMessageBuilder createBuilder() {
        return newBuilder();
    }

    /**
     * Starts an empty builder and merges every field of prototype into it.
     */
    public static ConfigMessageBuilder newBuilder(ConfigMessage prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ConfigMessageBuilder createBuilderFromThis() {
        return newBuilder(this);
    }
    /**
     * <code>optional bytes data = 1;</code>
     */
    ByteString data;

    /**
     * <code>optional bool enabled = 2 [default = false];</code>
     */
    boolean enabled;

    /**
     * <code>repeated LogMessage entries = 3;</code>
     */
    List<LogMessage> entries;

    /**
     * <code>optional LogLevel level = 4 [default = VERBOSE];</code>
     */
    LogLevel level;

    /**
     * <code>optional bytes token = 5;</code>
     */
    ByteString token;

    /**
     * <code>optional bool debug = 6 [default = false];</code>
     */
    boolean debug;

    /**
     * <code>repeated BytesWithFloat rules = 7;</code>
     */
    List<BytesWithFloat> rules;

    /**
     * <code>repeated bytes blobs = 8;</code>
     */
    List<ByteString> blobs;
}
