/*
 * Holds one immutable protobuf-lite message pairing a text value with a GiftVoucherError type. It
 * converts the message to and from the wire format. The stream constructor fills both fields and
 * records each one in bitField0. writeTo and getSerializedSize emit only the fields marked there.
 * The value is stored as either a String or a ByteString and is converted lazily in whichever
 * direction a getter needs. parseFrom(byte[]) is the entry point that parses raw bytes through the
 * shared parser.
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

public final class TypedValue extends GeneratedMessageLite implements TypedValueOrBuilder {
    // Use TypedValue.newBuilder() to construct.
    TypedValue(GeneratedMessageLite.Builder builder) {
        super(builder);
    }
    /**
     * Leaves the fields unset; the static block applies initFields afterwards.
     */
    private TypedValue(boolean noInit) {}

    private static final TypedValue defaultInstance;
    public static TypedValue getDefaultInstance() {
        return defaultInstance;
    }

    public TypedValue getDefault() {
        return defaultInstance;
    }

    @Override
    public MessageLite getDefaultInstanceForType() {
        return getDefault();
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        return newBuilderInstance();
    }

    @Override
    public MessageLite.Builder toBuilder() {
        return copyBuilder();
    }

    // Reads fields until the end tag (0) or an unknown field that ends the message.
    TypedValue(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults go in before parsing, so an empty input yields value "" and valueType
        // GV_GENERIC.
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
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1, length-delimited (1 << 3 | 2); the bytes are stored
                    // undecoded.
                    case 10: {
                        bitField0 |= 0x00000001;
                        value = input.readBytes();
                        break;
                    }
                    // Tag 16 is field 2 as a varint (2 << 3 | 0). Inside this block the local name
                    // value refers to the enum, and the field that gets assigned is valueType.
                    // When forNumber yields null, nothing is stored.
                    case 16: {
                        int rawValue = input.readEnum();
                        GiftVoucherError value = GiftVoucherError.forNumber(rawValue);
                        if (value == null) {
                            break;
                        } else {
                            bitField0 |= 0x00000002;
                            valueType = value;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Returns the partial message along with the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Wraps other I/O errors so that only InvalidProtocolBufferException leaves the
            // constructor.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }
    public static Parser<TypedValue> parser = new TypedValueParser();
    @Override
    public Parser<TypedValue> getParserForType() {
        return parser;
    }

    /**
     * Bit 0x1 marks value and bit 0x2 marks valueType.
     */
    int bitField0;
    Object value;
    public boolean hasValue() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }
    /**
     * Decodes the bytes as UTF-8. The String is cached only when the bytes are valid UTF-8;
     * otherwise the original bytes stay in place, so re-serializing writes them unchanged and each
     * call decodes them again.
     */
    public String getValue() {
        Object ref = value;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                value = s;
            }
            return s;
        }
    }
    /**
     * Does the reverse of getValue: it encodes a String once and caches the ByteString for the
     * size and write passes.
     */
    public ByteString getValueBytes() {
        Object ref = value;
        if (ref instanceof String) {
            String s = (String) ref;

            ByteString b = ByteString.copyFromUtf8(s);
            value = b;

            return b;
        } else {
            return (ByteString) ref;
        }
    }

    GiftVoucherError valueType;
    public boolean hasValueType() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }
    public GiftVoucherError getValueType() {
        return valueType;
    }

    private void initFields() {
        value = "";
        valueType = GiftVoucherError.GV_GENERIC;
    }
    /**
     * Neither field is required, so the result is always true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills the size cache, then writes field 1 before field 2.
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getValueBytes());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeEnum(2, valueType.getNumber());
        }
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
        // Example: value "abc" alone gives 1 tag byte, 1 length byte and 3 data bytes, a cached
        // size of 5.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeBytesSize(1, getValueBytes());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeEnumSize(2, valueType.getNumber());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Parses a whole byte array through the shared parser; malformed input raises
     * InvalidProtocolBufferException.
     */
    public static com.avast.android.billing.proto.TypedValue parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
    }

    public static TypedValueBuilder newBuilder() {
        return TypedValueBuilder.create();
    }
    public TypedValueBuilder newBuilderInstance() {
        return newBuilder();
    }
    public static TypedValueBuilder mergeFrom(TypedValue prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public TypedValueBuilder copyBuilder() {
        return mergeFrom(this);
    }

    static {
        // No presence bits are set here, so the default instance encodes to zero bytes.
        defaultInstance = new TypedValue(true);
        defaultInstance.initFields();
    }
}
