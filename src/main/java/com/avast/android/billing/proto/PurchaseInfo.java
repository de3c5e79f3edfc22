/*
 * Holds one purchase record as an immutable protobuf lite message. A stream constructor decodes
 * wire tags into typed fields and marks each one present in bitField0. Accessors read those fields
 * and bits, and writeTo and getSerializedSize encode only the fields whose bits are set. The sku,
 * orderId and token fields hold either a String or a ByteString and switch between the two lazily
 * as callers ask for text or bytes. Validity and encoded size are computed once and memoized, so
 * both assume the fields do not change after construction.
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

public final class PurchaseInfo
        extends GeneratedMessageLite
        implements PurchaseInfoOrBuilder {

    /**
     * Shared by parseFrom and getParserForType, so every decode of a byte array goes through this
     * parser.
     */
    public static Parser<PurchaseInfo> parser = new PurchaseInfoParser();
    private static final PurchaseInfo defaultInstance;

    static {
        // Built through the no-init constructor and then given field defaults; its bitField0 stays
        // zero, so it reports no field as present.
        defaultInstance = new PurchaseInfo(true);
        defaultInstance.initFields();
    }

    /**
     * One presence bit per field: 0x01 active, 0x02 timestamp, 0x04 verified, 0x08 expiry, 0x10
     * sku, 0x20 type, 0x40 orderId, 0x80 token.
     */
    int bitField0;
    // optional GiftVoucherError type = 6;
    GiftVoucherError type;
    // required bool active = 1;
    boolean active;
    // optional int64 timestamp = 2;
    long timestamp;
    // optional bool verified = 3;
    boolean verified;
    // optional int64 expiry = 4;
    long expiry;
    // required string sku = 5;
    Object sku;
    // optional string orderId = 7;
    Object orderId;
    // optional string token = 8;
    Object token;

    // Memoized state (basically for cache)
    private byte memoizedIsInitialized = -1;
    /**
     * Like memoizedIsInitialized above, -1 means not computed yet; getSerializedSize stores the
     * byte count here on first use and returns it on every later call.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public MessageLite getDefaultInstanceForType() {
        return instanceDefault();
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        return createBuilder();
    }

    @Override
    public MessageLite.Builder toBuilder() {
        return toBuilderCopy();
    }

    PurchaseInfo(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    /**
     * Used only for the default instance; it leaves fields unset so the static block can call
     * initFields afterwards.
     */
    private PurchaseInfo(boolean noInit) {
    }

    public static PurchaseInfo getDefaultInstance() {
        return defaultInstance;
    }

    public PurchaseInfo instanceDefault() {
        return defaultInstance;
    }

    /**
     * Decodes one message from the stream. Each tag is the field number shifted left three bits
     * ORed with the wire type, so field 1 as a varint is 1 << 3 | 0 = 8 and field 5 as a
     * length-delimited string is 5 << 3 | 2 = 42.
     */
    PurchaseInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults are set first so any field absent from the input reads as its declared default;
        // without this sku, orderId and token would be null.
        initFields();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // A tag of 0 means readTag reached the end of the input.
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Tags not handled by the cases below go to the base class, and a false
                        // return from it ends the loop.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        bitField0 |= 0x00000001;
                        active = input.readBool();
                        break;
                    }
                    case 16: {
                        bitField0 |= 0x00000002;
                        timestamp = input.readInt64();
                        break;
                    }
                    case 24: {
                        bitField0 |= 0x00000004;
                        verified = input.readBool();
                        break;
                    }
                    case 32: {
                        bitField0 |= 0x00000008;
                        expiry = input.readInt64();
                        break;
                    }
                    case 42: {
                        bitField0 |= 0x00000010;
                        // Kept as raw bytes; getSku decodes them to a String only when first
                        // asked.
                        sku = input.readBytes();
                        break;
                    }
                    case 48: {
                        // When forNumber gives null for an unrecognized number, the value is
                        // dropped, type keeps its GV_GENERIC default and bit 0x20 stays clear.
                        GiftVoucherError value = GiftVoucherError.forNumber(input.readEnum());
                        if (value != null) {
                            bitField0 |= 0x00000020;
                            type = value;
                        }
                        break;
                    }
                    case 58: {
                        bitField0 |= 0x00000040;
                        orderId = input.readBytes();
                        break;
                    }
                    case 66: {
                        bitField0 |= 0x00000080;
                        token = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception so a caller can see what was
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are rewrapped so the constructor only ever throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    @Override
    public Parser<PurchaseInfo> getParserForType() {
        return parser;
    }

    /**
     * Presence comes from bitField0, because getActive alone cannot tell an explicit false from an
     * absent field.
     */
    public boolean hasActive() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public boolean getActive() {
        return active;
    }

    public boolean hasTimestamp() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean hasVerified() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }

    public boolean getVerified() {
        return verified;
    }

    public boolean hasExpiry() {
        return ((bitField0 & 0x00000008) == 0x00000008);
    }

    public long getExpiry() {
        return expiry;
    }

    public boolean hasSku() {
        return ((bitField0 & 0x00000010) == 0x00000010);
    }

    /**
     * A ByteString from parsing is decoded as UTF-8, and the String replaces it only when the
     * bytes are valid UTF-8. Malformed bytes therefore keep their exact form for getSkuBytes and
     * are decoded again on each call.
     */
    public String getSku() {
        Object ref = sku;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                sku = s;
            }
            return s;
        }
    }

    /**
     * This is the inverse of getSku: a String is encoded once and the ByteString replaces it.
     * writeTo and getSerializedSize then reuse the cached bytes instead of re-encoding.
     */
    public ByteString getSkuBytes() {
        Object ref = sku;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            sku = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public boolean hasType() {
        return ((bitField0 & 0x00000020) == 0x00000020);
    }

    public GiftVoucherError getType() {
        return type;
    }

    public boolean hasOrderId() {
        return ((bitField0 & 0x00000040) == 0x00000040);
    }

    /**
     * Uses the same lazy String-to-ByteString swap as getSkuBytes; writeTo and getSerializedSize
     * call it for field 7.
     */
    public ByteString getOrderIdBytes() {
        Object ref = orderId;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            orderId = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public boolean hasToken() {
        return ((bitField0 & 0x00000080) == 0x00000080);
    }

    public ByteString getTokenBytes() {
        Object ref = token;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            token = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    private void initFields() {
        active = false;
        timestamp = 0L;
        verified = false;
        expiry = 0L;
        sku = "";
        // getType returns GV_GENERIC when field 6 is absent or held a number forNumber did not
        // recognize.
        type = GiftVoucherError.GV_GENERIC;
        orderId = "";
        token = "";
    }

    /**
     * Only active and sku are required, and every other field may be absent. The answer is
     * memoized as 1 or 0 after the first check.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;
        if (!hasActive()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasSku()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Computes and memoizes the size before any bytes are written; the returned value itself
        // is not used here.
        getSerializedSize();
        // Fields are written in field-number order and only when their presence bit is set, so
        // defaults from initFields never reach the output.
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeBool(1, active);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeInt64(2, timestamp);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeBool(3, verified);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.writeInt64(4, expiry);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            output.writeBytes(5, getSkuBytes());
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            output.writeEnum(6, type.getNumber());
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            output.writeBytes(7, getOrderIdBytes());
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            output.writeBytes(8, getTokenBytes());
        }
    }

    /**
     * Sums the tag and value size of each present field. For example, a message with only active
     * and a 3-byte sku is (1 tag + 1 bool) + (1 tag + 1 length + 3) = 7 bytes. The total is cached
     * on first call, so it assumes fields and presence bits never change afterwards.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeBoolSize(1, active);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeInt64Size(2, timestamp);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeBoolSize(3, verified);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeInt64Size(4, expiry);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeBytesSize(5, getSkuBytes());
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream
                    .computeEnumSize(6, type.getNumber());
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream
                    .computeBytesSize(7, getOrderIdBytes());
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            size += CodedOutputStream
                    .computeBytesSize(8, getTokenBytes());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Throws InvalidProtocolBufferException on malformed input, with any partly read message
     * attached by the stream constructor.
     */
    public static PurchaseInfo parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
    }

    public static PurchaseInfoBuilder newBuilder() {
        return PurchaseInfoBuilder.create();
    }

    public PurchaseInfoBuilder createBuilder() {
        return PurchaseInfo.newBuilder();
    }

    /**
     * Starts a fresh builder and merges every present field of prototype into it.
     */
    public static PurchaseInfoBuilder newBuilder(PurchaseInfo prototype) {
        return PurchaseInfo.newBuilder().mergeFrom(prototype);
    }

    public PurchaseInfoBuilder toBuilderCopy() {
        return PurchaseInfo.newBuilder(this);
    }
}
