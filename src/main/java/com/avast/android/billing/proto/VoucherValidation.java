/*
 * Holds a protobuf-lite message: a repeated list of SubscriptionInfo entries, an optional
 * VoucherErrorCode and an optional description string. Instances come either from the stream
 * constructor, which the parser and parseFrom reach, or from a VoucherValidationBuilder. The two
 * optional fields record their presence in bitField, and writeTo and getSerializedSize emit only
 * the fields whose bit is set, after all list items. The serialized size and the isInitialized
 * answer are each computed once and cached.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VoucherValidation extends GeneratedMessageLite implements VoucherValidationOrBuilder {
    public static Parser<VoucherValidation> parser = new VoucherValidationParser();
    /**
     * Built with the no-parse constructor; its fields stay null until the static block below runs
     * initFields.
     */
    private static final VoucherValidation defaultInstance = new VoucherValidation(true);

    /**
     * Holds either the immutable empty list from initFields or, after parsing, an unmodifiable
     * wrap of the parsed items.
     */
    List<SubscriptionInfo> items;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;

    /**
     * Presence bits: 1 marks voucherCode as read and 2 marks description; items needs no bit
     * because an empty list means absent.
     */
    int bitField;

    VoucherErrorCode voucherCode;
    /**
     * Holds a String or a ByteString; the getters below convert between the two and keep the
     * converted form.
     */
    Object description;

    static {
        defaultInstance.initFields();
    }

    VoucherValidation(GeneratedMessageLite.Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    private VoucherValidation(boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    public static VoucherValidation getDefaultInstance() {
        return defaultInstance;
    }

    public VoucherValidation getDefaultInstanceValue() {
        return defaultInstance;
    }

    /**
     * Reads tags until tag 0 or until an unknown field stops it; a repeated optional field
     * overwrites the earlier value, while items accumulate.
     */
    VoucherValidation(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.initFields();
        // Bit 1 records that items was swapped for a fresh ArrayList, since the list from
        // initFields cannot be added to.
        byte mutableBits = 0;
        boolean done = false;

        try {
            while(!done) {
                try {
                    int tag = input.readTag();
                    switch(tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 shifted left three bits with wire type 2, a
                    // length-delimited nested message.
                    case 10:
                        if ((mutableBits & 1) != 1) {
                            this.items = new ArrayList<>();
                            mutableBits |= 1;
                        }

                        this.items.add(input.readMessage(SubscriptionInfo.PARSER, extensionRegistry));
                        break;
                    case 16:
                        // Tag 16 is field 2 as a varint; a number forNumber does not know, such as
                        // 0, gives null, so the value is dropped and the bit stays clear.
                        VoucherErrorCode code = VoucherErrorCode.forNumber(input.readEnum());
                        if (code != null) {
                            this.bitField |= 1;
                            this.voucherCode = code;
                        }
                        break;
                    case 26:
                        this.bitField |= 2;
                        // Tag 26 is field 3, kept as raw bytes and decoded only when
                        // getDescription is called.
                        this.description = input.readBytes();
                        break;
                    default:
                        // Other tags go to parseUnknownField; a false result ends the loop as if
                        // the input had ended.
                        if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message so the caller can see what was read
                    // before the error.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
                }
            }
        } finally {
            // Runs even when parsing fails, so the list is frozen either way.
            if ((mutableBits & 1) == 1) {
                this.items = Collections.unmodifiableList(this.items);
            }

            this.makeExtensionsImmutable();
        }

    }

    @Override
    public Parser<VoucherValidation> getParserForType() {
        return parser;
    }

    public List<SubscriptionInfo> getItemsList() {
        return this.items;
    }

    public int getItemsCount() {
        return this.items.size();
    }

    public SubscriptionInfo getItem(int index) {
        return this.items.get(index);
    }

    public boolean hasVoucherCode() {
        return (this.bitField & 1) == 1;
    }

    public VoucherErrorCode getVoucherCode() {
        return this.voucherCode;
    }

    public boolean hasDescription() {
        return (this.bitField & 2) == 2;
    }

    /**
     * Decodes the stored bytes as UTF-8 but caches the String only when they are valid, so invalid
     * bytes are kept exactly for re-serialization and decoded again on each call.
     */
    public String getDescription() {
        Object value = this.description;
        if (value instanceof String) {
            return (String)value;
        } else {
            ByteString bytes = (ByteString)value;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                this.description = text;
            }

            return text;
        }
    }

    /**
     * Encodes a cached String to UTF-8 once and stores the ByteString, so later calls and
     * serialization reuse it.
     */
    public ByteString getDescriptionBytes() {
        Object value = this.description;
        if (value instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)value);
            this.description = bytes;
            return bytes;
        } else {
            return (ByteString)value;
        }
    }

    private void initFields() {
        this.items = Collections.emptyList();
        this.voucherCode = VoucherErrorCode.VOUCHER_CODE_UNKNOWN;
        this.description = "";
    }

    /**
     * The message is valid only if every item is; the answer is computed on the first call and
     * then read from the cache.
     */
    @Override
    public final boolean isInitialized() {
        byte state = this.memoizedIsInitialized;
        if (state == -1) {
            for(int i = 0; i < this.getItemsCount(); ++i) {
                if (!this.getItem(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }

            this.memoizedIsInitialized = 1;
            return true;
        } else {
            return state == 1;
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        this.getSerializedSize();

        // Items are written first as field 1 in list order; the optional fields follow in
        // field-number order.
        for(int i = 0; i < this.items.size(); ++i) {
            output.writeMessage(1, this.items.get(i));
        }

        if ((this.bitField & 1) == 1) {
            output.writeEnum(2, this.voucherCode.getNumber());
        }

        if ((this.bitField & 2) == 2) {
            output.writeBytes(3, this.getDescriptionBytes());
        }

    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            // For example, with no items, GENERIC_ERROR (number 9) and description "ok": 1 tag
            // byte + 1 varint byte = 2, plus 1 tag + 1 length + 2 bytes = 4, giving 6.
            size = 0;

            for(int i = 0; i < this.items.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(1, this.items.get(i));
            }

            if ((this.bitField & 1) == 1) {
                size += CodedOutputStream.computeEnumSize(2, this.voucherCode.getNumber());
            }

            if ((this.bitField & 2) == 2) {
                size += CodedOutputStream.computeBytesSize(3, this.getDescriptionBytes());
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    public static VoucherValidation parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
    }

    public static VoucherValidationBuilder newBuilder() {
        return VoucherValidationBuilder.create();
    }

    public VoucherValidationBuilder createBuilder() {
        return newBuilder();
    }

    public static VoucherValidationBuilder newBuilder(VoucherValidation prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public VoucherValidationBuilder toBuilderCopy() {
        return newBuilder(this);
    }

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
