/*
 * Decodes and encodes a protocol-buffers lite message with five optional fields: an ErrorCode2
 * enum, an int32, two bools and a string. Bytes enter through parseFrom, which delegates to the
 * static parser. The stream-reading constructor sets one bit in bitField0 for each field it
 * accepts. writeTo and getSerializedSize test those same bits, so only fields that were read are
 * emitted, and the size is computed once and cached. Builders come from newBuilder, createBuilder
 * or toBuilder; toBuilder starts from this message's values.
 */
package com.avast.antitheft.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

public final class Config extends
        GeneratedMessageLite implements
        ConfigOrBuilder {
    // Use Config.newBuilder() to construct.
   Config(GeneratedMessageLite.Builder builder) {
        super(builder);

    }

    /**
     * Leaves every field unassigned; inside this class it is used only for the default instance,
     * which the static block then fills through initFields.
     */
   Config(boolean noInit) {
    }

    /**
     * The shared default has every field at its initFields value and bitField0 at zero, so every
     * has-method returns false and it serializes to zero bytes.
     */
    private static final Config defaultInstance;

    public static Config getDefaultInstance() {
        return defaultInstance;
    }

    public Config getDefault() {
        return defaultInstance;
    }

    static {
        defaultInstance = new Config(true);
        defaultInstance.initFields();
    }

    // Reads the fields from the stream until the end tag; unknown fields are skipped.
   Config(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults go in first, so fields absent from the input read back as NONE, 0, false, false
        // and the empty string.
        initFields();
        boolean done = false;
        try {
            while (!done) {
                // Each tag is the field number shifted left three bits plus the wire type; a tag
                // of 0 marks the end of the input.
                int t = input.readTag();
                switch (t) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // parseUnknownField consumes a field this message does not define, and a
                        // false return ends the loop.
                        if (!parseUnknownField(input, extensionRegistry, t)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 8 is field 1 as a varint (1 << 3 | 0).
                    case 8: {
                        int rawValue = input.readEnum();
                        ErrorCode2 value = ErrorCode2.forNumber(rawValue);
                        // If forNumber yields null, the number is dropped and bit 0x1 stays clear,
                        // so hasType reports false and writeTo omits the field.
                        if (value != null) {
                            bitField0 |= 0x00000001;
                            type = value;

                        }
                        break;
                    }
                    case 16: {
                        bitField0 |= 0x00000002;
                        size = input.readInt32();
                        break;
                    }
                    case 24: {
                        bitField0 |= 0x00000004;
                        enabled = input.readBool();
                        break;
                    }
                    case 32: {
                        bitField0 |= 0x00000008;
                        flag = input.readBool();
                        break;
                    }
                    // Tag 42 is field 5, length-delimited (5 << 3 | 2); the raw bytes are stored
                    // and only decoded when getName is called.
                    case 42: {
                        bitField0 |= 0x00000010;
                        name = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partly filled message lets a caller see whatever fields were read
            // before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Other I/O failures are rewrapped so the constructor only ever throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    public static com.google.protobuf.Parser<Config> parser = new ConfigParser();

    @Override
    public Parser<Config> getParserForType() {
        return parser;
    }

    @Override
    public final boolean isInitialized() {
        // The value is -1 until the first check, then 1 or 0; this message checks no fields, so it
        // always settles on 1.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Called for its side effect of filling memoizedSerializedSize before any bytes are
        // written.
        getSerializedSize();
        // Fields are written in field-number order, and each is written only when its presence bit
        // is set.
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeEnum(1, type.getNumber());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeInt32(2, size);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeBool(3, enabled);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.writeBool(4, flag);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            output.writeBytes(5, getNameBytes());
        }
    }

    /**
     * -1 means the size has not been computed yet; 0 is a valid result for a message with no
     * fields set.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        // Example: with only size = 300 set, tag 16 takes one byte and 300 needs two varint bytes,
        // giving 3. A negative int32 is sign-extended to ten varint bytes, giving 11.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeEnumSize(1, type.getNumber());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            // this.size is required here because the local variable size shadows the field.
            size += CodedOutputStream
                    .computeInt32Size(2, this.size);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeBoolSize(3, enabled);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeBoolSize(4, flag);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeBytesSize(5, getNameBytes());
        }

        memoizedSerializedSize = size;
        return size;
    }

    public static Config parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
    }

    /**
     * Presence bits are 0x1 for type, 0x2 for size, 0x4 for enabled, 0x8 for flag and 0x10 for
     * name. Parsing sets them; the has-methods, writeTo and getSerializedSize test them.
     */
    int bitField0;
    // optional ErrorCode2 type = 1;
    ErrorCode2 type;

    public boolean hasType() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public ErrorCode2 getType() {
        return type;
    }

    // optional int32 size = 2;
    int size;

    public boolean hasSize() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    public int getSize() {
        return size;
    }

    // optional bool enabled = 3;
    boolean enabled;

    public boolean hasEnabled() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }

    public boolean getEnabled() {
        return enabled;
    }

    // optional bool flag = 4;
    boolean flag;

    public boolean hasFlag() {
        return ((bitField0 & 0x00000008) == 0x00000008);
    }

    public boolean getFlag() {
        return flag;
    }

    // optional string name = 5;
    Object name;

    public boolean hasName() {
        return ((bitField0 & 0x00000010) == 0x00000010);
    }

    /**
     * name holds either a ByteString from parsing or a String. The first call decodes the bytes
     * and, when they are valid UTF-8, stores the String so later calls skip decoding. Invalid
     * bytes are decoded again on every call and stay in their original form for writeTo.
     */
    public String getName() {
        Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                name = s;
            }
            return s;
        }
    }

    /**
     * Encodes a stored String as UTF-8 and stores the bytes back into name. As a result,
     * alternating getName and getNameBytes calls convert the field between forms each time.
     */
    public ByteString getNameBytes() {
        Object ref = name;
        if (ref instanceof String) {
            ByteString b
                    = ByteString.copyFromUtf8((String) ref);
            name = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Sets the values reported for absent fields; bitField0 is not touched, so these defaults
     * never count as present.
     */
    private void initFields() {
        type = ErrorCode2.NONE;
        size = 0;
        enabled = false;
        flag = false;
        name = "";
    }

    private byte memoizedIsInitialized = -1;

    public static ConfigBuilder newBuilder() {
        return ConfigBuilder.create();
    }

    public ConfigBuilder createBuilder() {
        return newBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype into it; toBuilder reaches this method
     * through createBuilderFrom.
     */
    public static ConfigBuilder newBuilder(Config prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ConfigBuilder createBuilderFrom() {
        return newBuilder(this);
    }

    /**
     * These overrides route the generic message hooks to the default instance, an empty builder,
     * or a builder seeded from this message.
     */
    @Override
    public MessageLite getDefaultInstanceForType() {
        return getDefault();
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        return createBuilder();
    }

    @Override
    public MessageLite.Builder toBuilder() {
        return createBuilderFrom();
    }


}
