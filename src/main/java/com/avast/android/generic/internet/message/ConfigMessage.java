/*
 * Holds a protocol buffer message with fifteen optional fields and converts it to and from the
 * wire format through the protobuf lite runtime. The stream constructor fills each field and sets
 * its presence bit in bitField0. The has methods read those bits, and writeTo and
 * getSerializedSize emit only the fields whose bit is set, in field-number order 1 to 15. Text
 * fields are typed Object so they can hold either the String default or the ByteString read from
 * the wire, and their byte getters convert once and store the result back. A shared default
 * instance with every bit clear stands for the empty message, and builders are made by merging a
 * prototype into a fresh builder.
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

/**
 * The serialized size is cached on first use and never reset, so field values and bitField0 must
 * stay unchanged once getSerializedSize or writeTo has run.
 */
public final class ConfigMessage extends GeneratedMessageLite implements
        ConfigMessageOrBuilder {
    // Use ConfigMessage.newBuilder() to construct.
    ConfigMessage(GeneratedMessageLite.Builder builder) {
        super(builder);
    }
    /**
     * Leaves every field null; only the static block calls it, and that block runs initFields
     * right after.
     */
    private ConfigMessage(boolean noInit) {
    }

    // Reads the fields from the stream until the end tag or an unparsable field.
    ConfigMessage(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults are set before reading so that fields absent from the stream still hold empty
        // values, and enabled_ holds true, rather than null.
        initFields();
        try {
            boolean done = false;
            while (!done) {
                // Each tag packs field number and wire type as (number << 3) | type: 10 is field 1
                // with type 2 (length-delimited), 24 is field 3 with type 0 (varint) and 104 is
                // field 13 with type 0; readTag returns 0 at the end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // Presence bits do not follow field numbers: field 1 uses 0x1, field 2
                        // uses 0x2, field 3 uses 0x8 and field 9 uses 0x4, and the has methods,
                        // writeTo and getSerializedSize all rely on this same mapping.
                        bitField0 |= 0x00000001;
                        // The raw bytes are stored as read, not decoded to a String; a later
                        // occurrence of the same tag overwrites the earlier value.
                        name_ = input.readBytes();
                        break;
                    }
                    case 18: {
                        bitField0 |= 0x00000002;
                        title_ = input.readBytes();
                        break;
                    }
                    case 24: {
                        bitField0 |= 0x00000008;
                        count_ = input.readInt32();
                        break;
                    }
                    case 34: {
                        bitField0 |= 0x00000010;
                        address_ = input.readBytes();
                        break;
                    }
                    case 42: {
                        bitField0 |= 0x00000020;
                        description_ = input.readBytes();
                        break;
                    }
                    case 50: {
                        bitField0 |= 0x00000040;
                        url_ = input.readBytes();
                        break;
                    }
                    case 58: {
                        bitField0 |= 0x00000080;
                        data_ = input.readBytes();
                        break;
                    }
                    case 66: {
                        bitField0 |= 0x00000100;
                        extra_ = input.readBytes();
                        break;
                    }
                    case 74: {
                        bitField0 |= 0x00000004;
                        label_ = input.readBytes();
                        break;
                    }
                    case 82: {
                        DetailBuilder subBuilder = null;
                        // If field 10 was already read, the earlier value is put into a builder
                        // and the new one merged into it, so repeated occurrences are combined
                        // instead of the last one replacing the first.
                        if (((bitField0 & 0x00000200) == 0x00000200)) {
                            subBuilder = detail_.toBuilderValue();
                        }
                        detail_ = input.readMessage(SettingsMessage.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(detail_);
                            detail_ = subBuilder.buildPartial();
                        }
                        // The bit is set only after reading, so the check above sees only
                        // occurrences from earlier in the stream.
                        bitField0 |= 0x00000200;
                        break;
                    }
                    case 90: {
                        bitField0 |= 0x00000400;
                        comment_ = input.readBytes();
                        break;
                    }
                    case 98: {
                        bitField0 |= 0x00000800;
                        note_ = input.readBytes();
                        break;
                    }
                    case 104: {
                        bitField0 |= 0x00001000;
                        enabled_ = input.readBool();
                        break;
                    }
                    case 112: {
                        bitField0 |= 0x00002000;
                        active_ = input.readBool();
                        break;
                    }
                    case 122: {
                        SettingsBuilder subBuilder = null;
                        // Same merge pattern as field 10, applied to field 15 with its own builder
                        // type and parser.
                        if (((bitField0 & 0x00004000) == 0x00004000)) {
                            subBuilder = settings_.copyToBuilder();
                        }
                        settings_ = input.readMessage(Settings2.parser, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(settings_);
                            settings_ = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x00004000;
                        break;
                    }
                    default: {
                        // Any tag without a case, including a known field number with an
                        // unexpected wire type, goes to parseUnknownField; reading stops when it
                        // returns false.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception, so a caller can see what was
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are rewrapped so the constructor only ever throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs after success and after failure alike.
            makeExtensionsImmutable();
        }
    }

    /**
     * Set once in the static block at the end of the class, with all presence bits clear.
     */
    private static final ConfigMessage defaultInstance;
    public static ConfigMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public MessageLite getDefaultInstanceForType() {
        // Delegates to the typed variant so both return the same shared instance.
        return defaultInstanceForType();
    }

    public ConfigMessage defaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * One presence bit per field. A field is written and counted in the size only when its bit is
     * set, whatever value the field holds.
     */
    int bitField0;
    /**
     * Holds either a String (the initFields default) or a ByteString (read from the wire or
     * produced by getNameBytes).
     */
    Object name_;
    public boolean hasName() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }
    public ByteString getNameBytes() {
        // A String value is encoded to UTF-8 once and stored back, so later calls return the same
        // ByteString without encoding again.
        Object ref = name_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            name_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    Object title_;
    public boolean hasTitle() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }
    public ByteString getTitleBytes() {
        // Same encode-once-and-store rule as getNameBytes.
        Object ref = title_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            title_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    int count_;
    public boolean hasCount() {
        return ((bitField0 & 0x00000008) == 0x00000008);
    }
    /**
     * Returns 0 when field 3 was absent; hasCount tells that apart from an explicit 0.
     */
    public int getCount() {
        return count_;
    }

    Object address_;
    public boolean hasAddress() {
        return ((bitField0 & 0x00000010) == 0x00000010);
    }
    public ByteString getAddressBytes() {
        Object ref = address_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            address_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    Object description_;
    public boolean hasDescription() {
        return ((bitField0 & 0x00000020) == 0x00000020);
    }
    public ByteString getDescriptionBytes() {
        Object ref = description_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            description_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    Object url_;
    public boolean hasUrl() {
        return ((bitField0 & 0x00000040) == 0x00000040);
    }
    public ByteString getUrlBytes() {
        Object ref = url_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            url_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    ByteString data_;
    public boolean hasData() {
        return ((bitField0 & 0x00000080) == 0x00000080);
    }
    /**
     * data_ and extra_ are kept only as ByteString, so their getters need no conversion.
     */
    public ByteString getData() {
        return data_;
    }

    ByteString extra_;
    public boolean hasExtra() {
        return ((bitField0 & 0x00000100) == 0x00000100);
    }
    public ByteString getExtra() {
        return extra_;
    }

    Object label_;
    public boolean hasLabel() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }
    /**
     * Field 9, though its presence bit 0x4 sits between those of fields 2 and 3.
     */
    public ByteString getLabelBytes() {
        Object ref = label_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            label_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    SettingsMessage detail_;
    public boolean hasDetail() {
        return ((bitField0 & 0x00000200) == 0x00000200);
    }
    /**
     * When field 10 was not read this returns the SettingsMessage default instance, not null.
     */
    public SettingsMessage getDetail() {
        return detail_;
    }

    Object comment_;
    public boolean hasComment() {
        return ((bitField0 & 0x00000400) == 0x00000400);
    }
    public ByteString getCommentBytes() {
        Object ref = comment_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            comment_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    Object note_;
    public boolean hasNote() {
        return ((bitField0 & 0x00000800) == 0x00000800);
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

    boolean enabled_;
    public boolean hasEnabled() {
        return ((bitField0 & 0x00001000) == 0x00001000);
    }
    /**
     * Returns true when field 13 is absent, because initFields defaults enabled_ to true;
     * hasEnabled tells that apart from an explicit true.
     */
    public boolean isEnabled() {
        return enabled_;
    }

    boolean active_;
    public boolean hasActive() {
        return ((bitField0 & 0x00002000) == 0x00002000);
    }
    public boolean isActive() {
        return active_;
    }

    Settings2 settings_;
    public boolean hasSettings() {
        return ((bitField0 & 0x00004000) == 0x00004000);
    }
    public Settings2 getSettings() {
        return settings_;
    }

    /**
     * Sets values only and leaves bitField0 alone, so all has methods stay false until the
     * matching field is read.
     */
    private void initFields() {
        name_ = "";
        title_ = "";
        label_ = "";
        count_ = 0;
        address_ = "";
        description_ = "";
        url_ = "";
        data_ = ByteString.EMPTY;
        extra_ = ByteString.EMPTY;
        detail_ = SettingsMessage.getDefaultInstance();
        comment_ = "";
        note_ = "";
        enabled_ = true;
        active_ = false;
        settings_ = Settings2.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        // The cached byte is -1 until the first call; no field is checked here, so 1 is stored and
        // the result is always true.
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // The returned size is discarded; the call only fills memoizedSerializedSize before any
        // bytes are written.
        getSerializedSize();
        // Fields go out in ascending field number, 1 to 15, each only when its presence bit is
        // set, so an unset field adds no bytes.
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getNameBytes());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getTitleBytes());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            // A negative count_ takes a 10-byte varint, since int32 values are sign-extended on
            // the wire.
            output.writeInt32(3, count_);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            output.writeBytes(4, getAddressBytes());
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            output.writeBytes(5, getDescriptionBytes());
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            output.writeBytes(6, getUrlBytes());
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            output.writeBytes(7, data_);
        }
        if (((bitField0 & 0x00000100) == 0x00000100)) {
            output.writeBytes(8, extra_);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeBytes(9, getLabelBytes());
        }
        if (((bitField0 & 0x00000200) == 0x00000200)) {
            output.writeMessage(10, detail_);
        }
        if (((bitField0 & 0x00000400) == 0x00000400)) {
            output.writeBytes(11, getCommentBytes());
        }
        if (((bitField0 & 0x00000800) == 0x00000800)) {
            output.writeBytes(12, getNoteBytes());
        }
        if (((bitField0 & 0x00001000) == 0x00001000)) {
            output.writeBool(13, enabled_);
        }
        if (((bitField0 & 0x00002000) == 0x00002000)) {
            output.writeBool(14, active_);
        }
        if (((bitField0 & 0x00004000) == 0x00004000)) {
            output.writeMessage(15, settings_);
        }
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 means not yet computed; after the first call the cached total is returned unchanged.
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            // A length-delimited field costs tag + length prefix + data: a 3-byte name adds 1 + 1
            // + 3 = 5 bytes.
            size += CodedOutputStream.computeBytesSize(1, getNameBytes());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeBytesSize(2, getTitleBytes());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            // An int32 costs a 1-byte tag plus its varint, so count 5 adds 1 + 1 = 2 bytes and
            // count 300 adds 1 + 2 = 3.
            size += CodedOutputStream.computeInt32Size(3, count_);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream.computeBytesSize(4, getAddressBytes());
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream.computeBytesSize(5, getDescriptionBytes());
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream.computeBytesSize(6, getUrlBytes());
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            size += CodedOutputStream.computeBytesSize(7, data_);
        }
        if (((bitField0 & 0x00000100) == 0x00000100)) {
            size += CodedOutputStream.computeBytesSize(8, extra_);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream.computeBytesSize(9, getLabelBytes());
        }
        if (((bitField0 & 0x00000200) == 0x00000200)) {
            // A nested message costs its tag, a length prefix and the nested message's own
            // serialized size.
            size += CodedOutputStream.computeMessageSize(10, detail_);
        }
        if (((bitField0 & 0x00000400) == 0x00000400)) {
            size += CodedOutputStream.computeBytesSize(11, getCommentBytes());
        }
        if (((bitField0 & 0x00000800) == 0x00000800)) {
            size += CodedOutputStream.computeBytesSize(12, getNoteBytes());
        }
        if (((bitField0 & 0x00001000) == 0x00001000)) {
            // Each bool here takes 2 bytes, because tags 104 and 112 fit in one varint byte and
            // the value takes one more.
            size += CodedOutputStream.computeBoolSize(13, enabled_);
        }
        if (((bitField0 & 0x00002000) == 0x00002000)) {
            size += CodedOutputStream.computeBoolSize(14, active_);
        }
        if (((bitField0 & 0x00004000) == 0x00004000)) {
            size += CodedOutputStream.computeMessageSize(15, settings_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Shared parser that getParserForType returns.
     */
    public static Parser<ConfigMessage> PARSER = new ConfigMessageParser();

    @Override
    public Parser<ConfigMessage> getParserForType() {
        return PARSER;
    }

    @Override
    public MessageLite.Builder newBuilderForType() { return builderForType(); }

    public ConfigMessageBuilder builderForType() { return newBuilder(); }

    /**
     * Every builder path starts here; newBuilder(prototype) then merges a message into the fresh
     * builder.
     */
    public static ConfigMessageBuilder newBuilder() { return ConfigMessageBuilder.create(); }

    @Override
    public MessageLite.Builder toBuilder() {
        return asBuilder();
    }

    public ConfigMessageBuilder asBuilder() {
        // Starts from an empty builder and merges this message's values into it.
        return newBuilder(this);
    }

    public static ConfigMessageBuilder newBuilder(ConfigMessage prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    static {
        // The noInit constructor leaves fields null, so initFields must run before the instance is
        // handed out.
        defaultInstance = new ConfigMessage(true);
        defaultInstance.initFields();
    }
}
