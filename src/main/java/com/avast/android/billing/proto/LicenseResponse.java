/*
 * Decodes and encodes a list response as a protobuf lite message. It holds a repeated list of
 * BillingInfo items, a required timestamp, an optional GiftVoucherError status and an optional
 * name. The stream constructor collects items into a growable list and freezes it when parsing
 * ends, while the scalar fields set presence bits in bitField0. Serialization writes every item
 * and then only the scalar fields whose bits are set. Both the encoded size and the validity check
 * are memoized after first use.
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

public final class LicenseResponse
        extends GeneratedMessageLite
        implements ItemListOrBuilder {

    /**
     * Shared parser behind parseFrom and getParserForType.
     */
    public static Parser<LicenseResponse> parser = new ItemListParser();
    private static final LicenseResponse defaultInstance;

    static {
        // The default instance holds the empty items list and no presence bits.
        defaultInstance = new LicenseResponse(true);
        defaultInstance.initFields();
    }

    /**
     * Presence bits cover only the scalar fields: 0x01 timestamp, 0x02 status, 0x04 name. The
     * repeated items field has no bit, and an empty list is its absent state.
     */
    int bitField0;
    // repeated BillingInfo item = 1;
    List<BillingInfo> items;
    // required int64 timestamp = 2;
    long timestamp;
    // optional GiftVoucherError status = 3;
    GiftVoucherError status;
    // optional string name = 4;
    Object name;

    // Memoized state (basically for cache)
    private byte memoizedIsInitialized = -1;
    /**
     * Like memoizedIsInitialized above, -1 means not computed yet.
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

    LicenseResponse(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    private LicenseResponse(boolean noInit) {
    }

    public static LicenseResponse getDefaultInstance() {
        return defaultInstance;
    }

    public LicenseResponse instanceDefault() {
        return defaultInstance;
    }

    LicenseResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        // This local flag is separate from bitField0: bit 0x01 records that items was replaced by
        // a fresh ArrayList during this parse. The default from initFields is an immutable empty
        // list that cannot take additions.
        int mutable_bitField0_ = 0;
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
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). Each occurrence carries one
                    // length-delimited BillingInfo, so three occurrences give a three-item list in
                    // input order.
                    case 10: {
                        if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                            items = new ArrayList<BillingInfo>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        items.add(input.readMessage(BillingInfo.PARSER, extensionRegistry));
                        break;
                    }
                    case 16: {
                        bitField0 |= 0x00000001;
                        timestamp = input.readInt64();
                        break;
                    }
                    case 24: {
                        // An unrecognized number that makes forNumber give null is dropped,
                        // leaving status at GV_GENERIC with bit 0x02 clear.
                        GiftVoucherError value = GiftVoucherError.forNumber(input.readEnum());
                        if (value != null) {
                            bitField0 |= 0x00000002;
                            status = value;
                        }
                        break;
                    }
                    case 34: {
                        bitField0 |= 0x00000004;
                        name = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs even when parsing fails, so the list carried by an unfinished message is also
            // read-only. A list that was never replaced is already the immutable empty default.
            if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                items = Collections.unmodifiableList(items);
            }
            makeExtensionsImmutable();
        }
    }

    @Override
    public Parser<LicenseResponse> getParserForType() {
        return parser;
    }

    /**
     * Returns either the unmodifiable list built during parsing or the empty default, so callers
     * cannot add to it.
     */
    public List<BillingInfo> getItemList() {
        return items;
    }

    public int getItemCount() {
        return items.size();
    }

    /**
     * Throws for an index outside 0 to getItemCount() - 1, as List.get does.
     */
    public BillingInfo getItem(int index) {
        return items.get(index);
    }

    public boolean hasTimestamp() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean hasStatus() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    public GiftVoucherError getStatus() {
        return status;
    }

    public boolean hasName() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }

    /**
     * A parsed ByteString is replaced by its decoded String only when it is valid UTF-8; otherwise
     * it is decoded again on every call.
     */
    public String getName() {
        Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                name = s;
            }
            return s;
        }
    }

    /**
     * Caches the UTF-8 encoding in place of the String so repeated size and write calls reuse it.
     */
    public ByteString getNameBytes() {
        Object ref = name;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            name = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    private void initFields() {
        items = Collections.emptyList();
        timestamp = 0L;
        status = GiftVoucherError.GV_GENERIC;
        name = "";
    }

    /**
     * Requires timestamp and also requires every nested item to pass its own isInitialized, so one
     * incomplete item invalidates the whole response. The result is memoized.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        if (!hasTimestamp()) {
            memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < getItemCount(); i++) {
            if (!getItem(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills the memoized sizes before writing; writeMessage prefixes each item with its
        // length, which comes from that item's getSerializedSize.
        getSerializedSize();
        // Every item is written under field 1, since repeated entries have no presence bit to
        // check.
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(1, items.get(i));
        }
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeInt64(2, timestamp);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeEnum(3, status.getNumber());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeBytes(4, getNameBytes());
        }
    }

    /**
     * For example, two items of 10 and 20 bytes plus a timestamp of 5 give (1 + 1 + 10) + (1 + 1 +
     * 20) + (1 + 1) = 36 bytes. The sum is cached on first call.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < items.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(1, items.get(i));
        }
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeInt64Size(2, timestamp);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeEnumSize(3, status.getNumber());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeBytesSize(4, getNameBytes());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static LicenseResponse parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
    }

    public static LicenseResponseBuilder newBuilder() {
        return LicenseResponseBuilder.create();
    }

    public LicenseResponseBuilder createBuilder() {
        return LicenseResponse.newBuilder();
    }

    /**
     * Starts a fresh builder and merges the prototype's items and present fields into it.
     */
    public static LicenseResponseBuilder newBuilder(LicenseResponse prototype) {
        return LicenseResponse.newBuilder().mergeFrom(prototype);
    }

    public LicenseResponseBuilder toBuilderCopy() {
        return LicenseResponse.newBuilder(this);
    }
}
