/*
 * Holds a protobuf-lite message of twelve optional scalar fields: ten strings, the ToolGroup enum
 * suite, and the int32 values duration and price. The stream constructor reads tagged fields in
 * any order, marks each one in bitField and keeps strings as raw ByteString. writeTo and
 * getSerializedSize walk those bits in field-number order and emit only the fields that are set.
 * The serialized size is computed once and cached, and writeTo fills that cache first.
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

public final class ConfirmRequest extends GeneratedMessageLite implements ProductInfoOrBuilder {

    /**
     * Returned by getParserForType for generic protobuf decoding.
     */
    public static Parser<ConfirmRequest> parser = new ConfirmRequestParser();

    /**
     * Immutable default instance
     */
    private static final ConfirmRequest defaultInstance = new ConfirmRequest(true);

    /**
     * Both caches use -1 for not computed yet; because field initializers set it, every
     * constructor starts with it.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    /**
     * One presence bit per field, with value 1 << (number - 1): 1 identifier, 2 name, 4 label, 8
     * suite, 16 period, 32 duration, 64 currency, 128 price, 256 locale, 512 region, 1024 token,
     * 2048 signature.
     */
    int bitField;
    /**
     * Each Object-typed field holds either a String set by initFields or a ByteString, once parsed
     * or once its Bytes getter has run.
     */
    Object identifier;
    Object name;
    Object label;
    /**
     * Enum field 4; holds ToolGroup.SUITE until a recognized number is read.
     */
    ToolGroup suite;
    Object period;
    int duration;
    Object currency;
    /**
     * Written as an int32 varint: price 100 takes 1 byte after the tag, 300 takes 2, and any
     * negative value takes 10.
     */
    int price;
    Object locale;
    Object region;
    Object token;
    Object signature;

    static {
        defaultInstance.initFields();
    }

    ConfirmRequest(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    /**
     * Leaves every field null; only defaultInstance uses it, and the static block then fills it.
     */
    private ConfirmRequest(boolean noInit) {
    }

    public static ConfirmRequest getDefaultInstance() {
        return defaultInstance;
    }

    public ConfirmRequest getDefaultInstanceValue() {
        return defaultInstance;
    }

    /**
     * Reads tags until tag 0 or until an unknown field stops it; fields may arrive in any order,
     * and a repeated field overwrites the earlier value, so the last one wins.
     */
    ConfirmRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.initFields();
        boolean done = false;

        try {
            while(!done) {
                try {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        // Each tag is the field number shifted left three bits plus the wire type:
                        // 10 is field 1 with type 2 (length-delimited), and so on through 98 = 12
                        // << 3 | 2 for signature.
                        case 10:
                            this.bitField |= 1;
                            // Strings are stored as raw bytes, with no UTF-8 check while reading.
                            this.identifier = input.readBytes();
                            break;
                        case 18:
                            this.bitField |= 2;
                            this.name = input.readBytes();
                            break;
                        case 26:
                            this.bitField |= 4;
                            this.label = input.readBytes();
                            break;
                        case 32:
                            // Tag 32 is field 4 as a varint; only a non-null lookup sets the bit,
                            // so an unrecognized number leaves suite at its default and unset.
                            ToolGroup group = ToolGroup.forNumber(input.readEnum());
                            if (group != null) {
                                this.bitField |= 8;
                                this.suite = group;
                            }
                            break;
                        case 42:
                            this.bitField |= 16;
                            this.period = input.readBytes();
                            break;
                        // Tags 48 and 64 are fields 6 and 8 as varints, read as signed 32-bit
                        // values.
                        case 48:
                            this.bitField |= 32;
                            this.duration = input.readInt32();
                            break;
                        case 58:
                            this.bitField |= 64;
                            this.currency = input.readBytes();
                            break;
                        case 64:
                            this.bitField |= 128;
                            this.price = input.readInt32();
                            break;
                        case 74:
                            this.bitField |= 256;
                            this.locale = input.readBytes();
                            break;
                        case 82:
                            this.bitField |= 512;
                            this.region = input.readBytes();
                            break;
                        case 90:
                            this.bitField |= 1024;
                            this.token = input.readBytes();
                            break;
                        case 98:
                            this.bitField |= 2048;
                            this.signature = input.readBytes();
                            break;
                        default:
                            // Unrecognized tags go to parseUnknownField; a false result ends
                            // parsing.
                            if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Carries the partly built message along with the error.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Other I/O errors are rewrapped so callers see one exception type.
                    throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
                }
            }
        } finally {
            this.makeExtensionsImmutable();
        }

    }

    @Override
    public Parser<ConfirmRequest> getParserForType() {
        return parser;
    }

    public boolean hasIdentifier() {
        return (this.bitField & 1) == 1;
    }

    /**
     * Converts a String to UTF-8 once and stores the ByteString in its place, so writeTo and later
     * calls reuse it; the other Bytes getters follow the same pattern.
     */
    public ByteString getIdentifierBytes() {
        Object value = this.identifier;
        if (value instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)value);
            this.identifier = bytes;
            return bytes;
        } else {
            return (ByteString)value;
        }
    }

    public boolean hasName() {
        return (this.bitField & 2) == 2;
    }

    public ByteString getNameBytes() {
        Object value = this.name;
        if (value instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)value);
            this.name = bytes;
            return bytes;
        } else {
            return (ByteString)value;
        }
    }

    public boolean hasLabel() {
        return (this.bitField & 4) == 4;
    }

    public ByteString getLabelBytes() {
        Object value = this.label;
        if (value instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)value);
            this.label = bytes;
            return bytes;
        } else {
            return (ByteString)value;
        }
    }

    public boolean hasSuite() {
        return (this.bitField & 8) == 8;
    }

    /**
     * Returns ToolGroup.SUITE when the field was never set; hasSuite tells that apart from an
     * explicit SUITE.
     */
    public ToolGroup getSuite() {
        return this.suite;
    }

    public boolean hasPeriod() {
        return (this.bitField & 16) == 16;
    }

    public ByteString getPeriodBytes() {
        Object value = this.period;
        if (value instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)value);
            this.period = bytes;
            return bytes;
        } else {
            return (ByteString)value;
        }
    }

    public boolean hasDuration() {
        return (this.bitField & 32) == 32;
    }

    /**
     * Returns 0 when unset; hasDuration tells that apart from an explicit 0.
     */
    public int getDuration() {
        return this.duration;
    }

    public boolean hasCurrency() {
        return (this.bitField & 64) == 64;
    }

    public ByteString getCurrencyBytes() {
        Object value = this.currency;
        if (value instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)value);
            this.currency = bytes;
            return bytes;
        } else {
            return (ByteString)value;
        }
    }

    public boolean hasPrice() {
        return (this.bitField & 128) == 128;
    }

    /**
     * Like getDuration, gives 0 when absent.
     */
    public int getPrice() {
        return this.price;
    }

    public boolean hasLocale() {
        return (this.bitField & 256) == 256;
    }

    public ByteString getLocaleBytes() {
        Object value = this.locale;
        if (value instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)value);
            this.locale = bytes;
            return bytes;
        } else {
            return (ByteString)value;
        }
    }

    public boolean hasRegion() {
        return (this.bitField & 512) == 512;
    }

    public ByteString getRegionBytes() {
        Object value = this.region;
        if (value instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)value);
            this.region = bytes;
            return bytes;
        } else {
            return (ByteString)value;
        }
    }

    public boolean hasToken() {
        return (this.bitField & 1024) == 1024;
    }

    public ByteString getTokenBytes() {
        Object value = this.token;
        if (value instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)value);
            this.token = bytes;
            return bytes;
        } else {
            return (ByteString)value;
        }
    }

    public boolean hasSignature() {
        return (this.bitField & 2048) == 2048;
    }

    /**
     * A parsed value comes back exactly as read, so re-serializing writes the same bytes.
     */
    public ByteString getSignatureBytes() {
        Object value = this.signature;
        if (value instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)value);
            this.signature = bytes;
            return bytes;
        } else {
            return (ByteString)value;
        }
    }

    /**
     * Sets every field to its default without touching bitField, so defaults are not written
     * unless the matching bit is set.
     */
    private void initFields() {
        this.identifier = "";
        this.name = "";
        this.label = "";
        this.suite = ToolGroup.SUITE;
        this.period = "";
        this.duration = 0;
        this.currency = "";
        this.price = 0;
        this.locale = "";
        this.region = "";
        this.token = "";
        this.signature = "";
    }

    /**
     * No field is checked, so the first call stores 1 and every call returns true.
     */
    @Override
    public final boolean isInitialized() {
        byte state = this.memoizedIsInitialized;
        if (state == -1) {
            this.memoizedIsInitialized = 1;
            return true;
        } else {
            return state == 1;
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Computing the size first caches it and turns every present String into a ByteString,
        // which the writes below reuse.
        this.getSerializedSize();
        // Fields are written in ascending field number, whatever order they were read in.
        if ((this.bitField & 1) == 1) {
            output.writeBytes(1, this.getIdentifierBytes());
        }

        if ((this.bitField & 2) == 2) {
            output.writeBytes(2, this.getNameBytes());
        }

        if ((this.bitField & 4) == 4) {
            output.writeBytes(3, this.getLabelBytes());
        }

        // The enum is written as its number, not its name.
        if ((this.bitField & 8) == 8) {
            output.writeEnum(4, this.suite.getNumber());
        }

        if ((this.bitField & 16) == 16) {
            output.writeBytes(5, this.getPeriodBytes());
        }

        if ((this.bitField & 32) == 32) {
            output.writeInt32(6, this.duration);
        }

        if ((this.bitField & 64) == 64) {
            output.writeBytes(7, this.getCurrencyBytes());
        }

        if ((this.bitField & 128) == 128) {
            output.writeInt32(8, this.price);
        }

        if ((this.bitField & 256) == 256) {
            output.writeBytes(9, this.getLocaleBytes());
        }

        if ((this.bitField & 512) == 512) {
            output.writeBytes(10, this.getRegionBytes());
        }

        if ((this.bitField & 1024) == 1024) {
            output.writeBytes(11, this.getTokenBytes());
        }

        if ((this.bitField & 2048) == 2048) {
            output.writeBytes(12, this.getSignatureBytes());
        }

    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            // Each present field adds its tag size plus its payload; with only identifier "abc"
            // set, 1 tag byte + 1 length byte + 3 = 5, and adding price 300 adds 1 + 2 for a total
            // of 8.
            size = 0;
            if ((this.bitField & 1) == 1) {
                size += CodedOutputStream.computeBytesSize(1, this.getIdentifierBytes());
            }

            if ((this.bitField & 2) == 2) {
                size += CodedOutputStream.computeBytesSize(2, this.getNameBytes());
            }

            if ((this.bitField & 4) == 4) {
                size += CodedOutputStream.computeBytesSize(3, this.getLabelBytes());
            }

            if ((this.bitField & 8) == 8) {
                size += CodedOutputStream.computeEnumSize(4, this.suite.getNumber());
            }

            if ((this.bitField & 16) == 16) {
                size += CodedOutputStream.computeBytesSize(5, this.getPeriodBytes());
            }

            if ((this.bitField & 32) == 32) {
                size += CodedOutputStream.computeInt32Size(6, this.duration);
            }

            if ((this.bitField & 64) == 64) {
                size += CodedOutputStream.computeBytesSize(7, this.getCurrencyBytes());
            }

            if ((this.bitField & 128) == 128) {
                size += CodedOutputStream.computeInt32Size(8, this.price);
            }

            if ((this.bitField & 256) == 256) {
                size += CodedOutputStream.computeBytesSize(9, this.getLocaleBytes());
            }

            if ((this.bitField & 512) == 512) {
                size += CodedOutputStream.computeBytesSize(10, this.getRegionBytes());
            }

            if ((this.bitField & 1024) == 1024) {
                size += CodedOutputStream.computeBytesSize(11, this.getTokenBytes());
            }

            if ((this.bitField & 2048) == 2048) {
                size += CodedOutputStream.computeBytesSize(12, this.getSignatureBytes());
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    /**
     * Returns a fresh ConfirmRequestBuilder; the overloads below seed one by merging a prototype
     * into it.
     */
    public static ConfirmRequestBuilder newBuilder() {
        return ConfirmRequestBuilder.create();
    }

    public ConfirmRequestBuilder createBuilder() {
        return newBuilder();
    }

    public static ConfirmRequestBuilder newBuilder(ConfirmRequest prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ConfirmRequestBuilder toBuilderCopy() {
        return newBuilder(this);
    }

    /**
     * These interface overrides forward to the typed helpers above.
     */
    @Override
    public MessageLite getDefaultInstanceForType() {
        return getDefaultInstanceValue();
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        return createBuilder();
    }

    @Override
    public MessageLite.Builder toBuilder() {
        return toBuilderCopy();
    }
}
