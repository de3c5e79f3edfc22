/*
 * Carries one settings entry as a protocol buffers lite message with seven optional fields: bytes
 * fields 1, 2, 3 and 7, and booleans 4 to 6. The stream constructor parses each field and sets its
 * own bit in bitField, from 0x01 for field 1 up to 0x40 for field 7. writeTo and getSerializedSize
 * walk the fields in number order and emit only those whose bit is set. Bytes fields keep a String
 * default until first read as bytes. A shared default instance backs getDefaultInstance, and
 * DetailBuilder builds new instances.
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

public final class SettingsMessage extends GeneratedMessageLite implements SettingsMessageOrBuilder {

    @Override
    public MessageLite getDefaultInstanceForType() {
        return getDefaultInstanceValue();
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        return newBuilderInstance();
    }

    @Override
    public MessageLite.Builder toBuilder() {
        return toBuilderValue();
    }

    // Use SettingsMessage.newBuilder() to construct.
    SettingsMessage(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    /**
     * Leaves every field at null or false; the static block runs initFields on the default
     * instance created here.
     */
    private SettingsMessage(boolean noInit) {
    }

    private static final SettingsMessage defaultInstance = new SettingsMessage(true);

    // The shared default instance starts with every field at its default value.
    static {
        defaultInstance.initFields();
    }

    public static SettingsMessage getDefaultInstance() {
        return defaultInstance;
    }

    public SettingsMessage getDefaultInstanceValue() {
        return defaultInstance;
    }

    /**
     * Starts from the defaults, then reads tags until tag 0 or until parseUnknownField returns
     * false, handing fields it does not know to the superclass. Failures carry the partly read
     * message, and extensions are made immutable whether or not parsing succeeds.
     */
    SettingsMessage(CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                // Each tag is field number << 3 | wire type. Tags 10, 18, 26 and 58 are fields 1,
                // 2, 3 and 7 as length-delimited bytes; 32, 40 and 48 are fields 4, 5 and 6 as
                // varint booleans. A field that repeats keeps its last value.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default:
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    case 10: {
                        bitField |= 0x00000001;
                        keyName = input.readBytes();
                        break;
                    }
                    case 18: {
                        bitField |= 0x00000002;
                        keyValue = input.readBytes();
                        break;
                    }
                    case 26: {
                        bitField |= 0x00000004;
                        keyHash = input.readBytes();
                        break;
                    }
                    case 32: {
                        bitField |= 0x00000008;
                        enabled = input.readBool();
                        break;
                    }
                    case 40: {
                        bitField |= 0x00000010;
                        forced = input.readBool();
                        break;
                    }
                    case 48: {
                        bitField |= 0x00000020;
                        active = input.readBool();
                        break;
                    }
                    case 58: {
                        bitField |= 0x00000040;
                        extra = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    public static Parser<SettingsMessage> PARSER = new SettingsMessageParser();

    @Override
    public Parser<SettingsMessage> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits: bit n-1 marks field n. A message with only keyName and enabled parsed holds
     * 0x01 | 0x08 = 0x09.
     */
    int bitField;
    Object keyName;
    public boolean hasKeyName() {
        return ((bitField & 0x00000001) == 0x00000001);
    }
    /**
     * Converts a String value to UTF-8 once and caches the resulting ByteString back in keyName;
     * getKeyValueBytes, getKeyHashBytes and getExtraBytes work the same way on their own fields.
     */
    public ByteString getKeyNameBytes() {
        java.lang.Object ref = keyName;
        if (ref instanceof java.lang.String) {
            ByteString b =ByteString.copyFromUtf8((String) ref);
            keyName = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    Object keyValue;
    public boolean hasKeyValue() {
        return ((bitField & 0x00000002) == 0x00000002);
    }
    public ByteString getKeyValueBytes() {
        java.lang.Object ref = keyValue;
        if (ref instanceof java.lang.String) {
            ByteString b =ByteString.copyFromUtf8((String) ref);
            keyValue = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    Object keyHash;
    public boolean hasKeyHash() {
        return ((bitField & 0x00000004) == 0x00000004);
    }
    public ByteString getKeyHashBytes() {
        java.lang.Object ref = keyHash;
        if (ref instanceof java.lang.String) {
            ByteString b =ByteString.copyFromUtf8((String) ref);
            keyHash = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    boolean enabled;
    public boolean hasEnabled() {
        return ((bitField & 0x00000008) == 0x00000008);
    }
    /**
     * Gives false both when the field was absent and when it was sent as false; hasEnabled tells
     * the two apart. getForced and getActive behave alike.
     */
    public boolean getEnabled() {
        return enabled;
    }

    boolean forced;
    public boolean hasForced() {
        return ((bitField & 0x00000010) == 0x00000010);
    }
    public boolean getForced() {
        return forced;
    }

    boolean active;
    public boolean hasActive() {
        return ((bitField & 0x00000020) == 0x00000020);
    }
    public boolean getActive() {
        return active;
    }

    Object extra;
    public boolean hasExtra() {
        return ((bitField & 0x00000040) == 0x00000040);
    }
    public ByteString getExtraBytes() {
        java.lang.Object ref = extra;
        if (ref instanceof java.lang.String) {
            ByteString b =ByteString.copyFromUtf8((String) ref);
            extra = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Lets the parsing constructor and the default instance start with empty strings and false
     * rather than null for fields that never arrive.
     */
    private void initFields() {
        keyName = "";
        keyValue = "";
        keyHash = "";
        enabled = false;
        forced = false;
        active = false;
        extra = "";
    }
    /**
     * -1 means not yet checked; no field is required, so the answer is always true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills the size cache before writing; the returned value is unused here.
        getSerializedSize();
        // Fields go out in ascending number order, each only if its presence bit is set. An unset
        // field is left out entirely rather than written with its default value.
        if (((bitField & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getKeyNameBytes());
        }
        if (((bitField & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getKeyValueBytes());
        }
        if (((bitField & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getKeyHashBytes());
        }
        if (((bitField & 0x00000008) == 0x00000008)) {
            output.writeBool(4, enabled);
        }
        if (((bitField & 0x00000010) == 0x00000010)) {
            output.writeBool(5, forced);
        }
        if (((bitField & 0x00000020) == 0x00000020)) {
            output.writeBool(6, active);
        }
        if (((bitField & 0x00000040) == 0x00000040)) {
            output.writeBytes(7, getExtraBytes());
        }
    }

    /**
     * Computed once and then cached. A 4-byte keyName plus enabled gives (1 tag + 1 length + 4) +
     * (1 tag + 1 value) = 8 bytes; with no bits set the size is 0.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream.computeBytesSize(1, getKeyNameBytes());
        }
        if (((bitField & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeBytesSize(2, getKeyValueBytes());
        }
        if (((bitField & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream.computeBytesSize(3, getKeyHashBytes());
        }
        if (((bitField & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream.computeBoolSize(4, enabled);
        }
        if (((bitField & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream.computeBoolSize(5, forced);
        }
        if (((bitField & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream.computeBoolSize(6, active);
        }
        if (((bitField & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream.computeBytesSize(7, getExtraBytes());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * newBuilderFrom starts a fresh DetailBuilder and merges the prototype into it; toBuilderValue
     * does this with the current message.
     */
    public static DetailBuilder newBuilder() { return DetailBuilder.create(); }
    public DetailBuilder newBuilderInstance() { return newBuilder(); }
    public static DetailBuilder newBuilderFrom(SettingsMessage prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public DetailBuilder toBuilderValue() { return newBuilderFrom(this); }
}
