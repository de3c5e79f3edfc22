/*
 * A protobuf lite message with three optional fields: a PaymentProvider type (field 1), an int32
 * count (field 2) and a string label (field 3), with presence tracked bit by bit in bitField0;
 * two flags, preferred (field 4) and enabled (field 5), follow them.
 * PARSER calls the private stream constructor, which starts from MANUFACTURER_STORE, 0 and "" and
 * sets a bit for each field it reads. writeTo and getSerializedSize emit only fields whose bit is
 * set, in field order. The label switches between String and ByteString as its getters run, and
 * the serialized size is cached after the first computation.
 */
package com.avast.android.billing.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class LineItem extends
        GeneratedMessageLite implements
        PaymentInfoOrBuilder {
    LineItem(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    /**
     * Leaves the fields unset; the static block fills in defaults before the instance can be
     * reached.
     */
    private LineItem(boolean noInit) {
    }

    private final static LineItem defaultInstance = new LineItem(true);

    static {
        defaultInstance.initFields();
    }

    public static LineItem getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public LineItem getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        return createBuilder();
    }

    @Override
    public MessageLite.Builder toBuilder() {
        return copyToBuilder();
    }

    LineItem(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults first, so absent fields read as MANUFACTURER_STORE, 0 and "" rather than null.
        initFields();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Skips unknown field numbers. A false result marks an end-group tag and
                        // ends parsing.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 8 is field 1 as a varint (1<<3|0); 16 is field 2 as a varint; 26 is
                    // field 3, length-delimited. Example: a raw value of 7 gives null from
                    // forNumber, so type stays MANUFACTURER_STORE and hasType stays false.
                    case 8: {
                        int rawValue = input.readEnum();
                        PaymentProvider value = PaymentProvider.forNumber(rawValue);
                        // Unknown enum numbers are skipped.
                        if (value != null) {
                            bitField0 |= 0x00000001;
                            type = value;
                        }
                        break;
                    }
                    case 16: {
                        bitField0 |= 0x00000002;
                        // Negative counts arrive as 10-byte varints. A repeated field 2 overwrites
                        // the earlier count.
                        count = input.readInt32();
                        break;
                    }
                    case 26: {
                        bitField0 |= 0x00000004;
                        label = input.readBytes();
                        break;
                    }
                    case 32: {
                        bitField0 |= 0x00000008;
                        preferred = input.readBool();
                        break;
                    }
                    case 40: {
                        bitField0 |= 0x00000010;
                        enabled = input.readBool();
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

    public static Parser<LineItem> PARSER =
            new AbstractParser<LineItem>() {
                public LineItem parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new LineItem(input, extensionRegistry);
                }
            };

    @Override
    public Parser<LineItem> getParserForType() {
        return PARSER;
    }

    // One bit per field that has been set.
    int bitField0;
    /**
     * initFields sets this, and the parser assigns only values that forNumber recognised, so after
     * parsing getType returns a constant even when hasType is false.
     */
    PaymentProvider type;

    public boolean hasType() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public PaymentProvider getType() {
        return type;
    }

    int count;

    public boolean hasCount() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    public int getCount() {
        return count;
    }

    // Holds either a String or a ByteString.
    Object label;

    public boolean hasLabel() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }

    /**
     * Decodes bytes as UTF-8 on first call. The String is cached only if the bytes are valid, so
     * invalid input stays byte-exact for getLabelBytes.
     */
    public String getLabel() {
        Object ref = label;
        String s;
        if (ref instanceof String) {
            s = (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            s = bs.toStringUtf8();
            // Cache the decoded string only when the bytes are valid UTF-8.
            if (bs.isValidUtf8()) {
                label = s;
            }
        }
        return s;
    }

    /**
     * Encodes a String once and caches the resulting ByteString for later writes.
     */
    public ByteString getLabelBytes() {
        Object ref = label;
        ByteString b;
        if (ref instanceof String) {
            b = ByteString.copyFromUtf8((String) ref);
            label = b;
        } else {
            b = (ByteString) ref;
        }
        return b;
    }

    boolean preferred;

    public boolean hasPreferred() {
        return ((bitField0 & 0x00000008) == 0x00000008);
    }

    public boolean isPreferred() {
        return preferred;
    }

    boolean enabled;

    public boolean hasEnabled() {
        return ((bitField0 & 0x00000010) == 0x00000010);
    }

    public boolean isEnabled() {
        return enabled;
    }

    private void initFields() {
        type = PaymentProvider.MANUFACTURER_STORE;
        count = 0;
        label = "";
        preferred = false;
        enabled = false;
    }

    /**
     * Caches the result: -1 means unknown and 1 means true. No field is required, so the answer is
     * always true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills the size cache before writing.
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            // Writes the enum's wire number, not its ordinal; WEB_REDIRECT is written as 2.
            output.writeEnum(1, type.getNumber());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeInt32(2, count);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getLabelBytes());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.writeBool(4, preferred);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            output.writeBool(5, enabled);
        }
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Example: type WEB_REDIRECT plus count 5 costs (1 tag + 1 value) + (1 + 1) = 4 bytes. A
        // count of -1 alone costs 1 + 10 = 11 bytes.
        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeEnumSize(1, type.getNumber());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeInt32Size(2, count);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeBytesSize(3, getLabelBytes());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeBoolSize(4, preferred);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeBoolSize(5, enabled);
        }
        // Never reset, so the fields must not change once this has run.
        memoizedSerializedSize = size;
        return size;
    }

    public static PaymentInfoBuilder newBuilder() {
        return PaymentInfoBuilder.create();
    }

    public PaymentInfoBuilder createBuilder() {
        return newBuilder();
    }

    /**
     * A new PaymentInfoBuilder with the prototype's fields merged in through mergeFrom.
     */
    public static PaymentInfoBuilder newBuilder(LineItem prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public PaymentInfoBuilder copyToBuilder() {
        return newBuilder(this);
    }
}
