/*
 * A protobuf lite message with three optional string fields: name (1), sku (2) and payload (3).
 * Each field holds either a String or a ByteString, and its getters convert between the two when
 * called. PARSER calls the private stream constructor, which starts from empty defaults, reads
 * tags until the input ends and sets one bit of bitField0 for each field it sees; the has* methods
 * read those bits. getSerializedSize and writeTo emit only fields whose bit is set, and the size
 * is cached on first use, so the fields must not change after that.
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

public final class ProductDetails extends
        GeneratedMessageLite implements
        ProductDetailsOrBuilder {
    ProductDetails(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    /**
     * Leaves every field null. Only the default instance is built this way, and the static block
     * fills it before anyone can reach it.
     */
    private ProductDetails(boolean noInit) {
    }

    private final static ProductDetails defaultInstance = new ProductDetails(true);

    static {
        // Without this call getName on the default instance would cast null to ByteString and
        // throw NullPointerException.
        defaultInstance.initFields();
    }

    public static ProductDetails getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public ProductDetails getDefaultInstanceForType() {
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

    ProductDetails(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults come first, so a field missing from the input reads as an empty string rather
        // than null.
        initFields();
        boolean done = false;
        try {
            while (!done) {
                // readTag returns 0 at the end of the input, which stops the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Skips a field number this message does not know. A false result means an
                        // end-group tag, which also stops the loop.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // A tag is the field number shifted left 3, OR the wire type; length-delimited
                    // is 2, so 1<<3|2 = 10, 2<<3|2 = 18 and 3<<3|2 = 26. A field that appears
                    // twice keeps the last value read.
                    case 10: {
                        bitField0 |= 0x00000001;
                        // Stored as raw bytes with no UTF-8 check; getName decodes them when first
                        // asked.
                        name = input.readBytes();
                        break;
                    }
                    case 18: {
                        bitField0 |= 0x00000002;
                        sku = input.readBytes();
                        break;
                    }
                    case 26: {
                        bitField0 |= 0x00000004;
                        payload = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception, so a caller can see what was
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped, so the constructor only ever throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    /**
     * All parsing goes through here. AbstractParser's parseFrom variants also run an isInitialized
     * check, which this message always passes.
     */
    public static Parser<ProductDetails> PARSER =
            new AbstractParser<ProductDetails>() {
                public ProductDetails parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new ProductDetails(input, extensionRegistry);
                }
            };

    @Override
    public Parser<ProductDetails> getParserForType() {
        return PARSER;
    }

    // One bit per field that has been set.
    int bitField0;
    // Holds either a String or a ByteString.
    Object name;

    public boolean hasName() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    /**
     * Invalid UTF-8 decodes with replacement characters. In that case the bytes are not replaced,
     * so getNameBytes still returns the exact input.
     */
    public String getName() {
        Object ref = name;
        String s;
        if (ref instanceof String) {
            s = (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            s = bs.toStringUtf8();
            // Cache the decoded string only when the bytes are valid UTF-8.
            if (bs.isValidUtf8()) {
                name = s;
            }
        }
        return s;
    }

    /**
     * Encodes a String value once and caches the ByteString, so later serializations do not encode
     * it again. The field holds whichever form the last getter produced.
     */
    public ByteString getNameBytes() {
        Object ref = name;
        ByteString b;
        if (ref instanceof String) {
            b = ByteString.copyFromUtf8((String) ref);
            name = b;
        } else {
            b = (ByteString) ref;
        }
        return b;
    }

    Object sku;

    public boolean hasSku() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    /**
     * Same lazy decode and caching as getName, applied to sku.
     */
    public String getSku() {
        Object ref = sku;
        String s;
        if (ref instanceof String) {
            s = (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                sku = s;
            }
        }
        return s;
    }

    public ByteString getSkuBytes() {
        Object ref = sku;
        ByteString b;
        if (ref instanceof String) {
            b = ByteString.copyFromUtf8((String) ref);
            sku = b;
        } else {
            b = (ByteString) ref;
        }
        return b;
    }

    Object payload;

    public boolean hasPayload() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }

    /**
     * Same lazy decode and caching as getName, applied to payload.
     */
    public String getPayload() {
        Object ref = payload;
        String s;
        if (ref instanceof String) {
            s = (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                payload = s;
            }
        }
        return s;
    }

    public ByteString getPayloadBytes() {
        Object ref = payload;
        ByteString b;
        if (ref instanceof String) {
            b = ByteString.copyFromUtf8((String) ref);
            payload = b;
        } else {
            b = (ByteString) ref;
        }
        return b;
    }

    /**
     * Empty strings are returned whether or not the matching has* bit is set.
     */
    private void initFields() {
        name = "";
        sku = "";
        payload = "";
    }

    /**
     * -1 means not yet computed, 0 means false and 1 means true. With no required fields the
     * answer is always true.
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
        // Fills the size cache before any bytes are written. Fields are written in order 1, 2, 3,
        // the same order getSerializedSize counts them.
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getNameBytes());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getSkuBytes());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getPayloadBytes());
        }
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Example: with only sku set to "ab", the size is 1 tag byte + 1 length byte + 2 data
        // bytes = 4.
        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeBytesSize(1, getNameBytes());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeBytesSize(2, getSkuBytes());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeBytesSize(3, getPayloadBytes());
        }
        // Kept for the life of the object; a later change to a field or to bitField0 would leave
        // it stale.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * An empty array parses to a message with no bits set and all fields empty.
     */
    public static ProductDetails parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ProductDetailsBuilder newBuilder() {
        return ProductDetailsBuilder.create();
    }

    public ProductDetailsBuilder createBuilder() {
        return newBuilder();
    }

    /**
     * A fresh builder with the prototype merged in via mergeFrom; toBuilder reaches this through
     * copyToBuilder.
     */
    public static ProductDetailsBuilder newBuilder(ProductDetails prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ProductDetailsBuilder copyToBuilder() {
        return newBuilder(this);
    }
}
