/*
 * Holds one immutable protobuf-lite message with ten optional fields: int32 code, rank and count,
 * a ToolGroup enum called plan, and six byte-string fields. It converts the message to and from
 * the wire format. The stream constructor parses tags into fields and records each field it stores
 * as a bit in bitField0. The has-methods, writeTo and getSerializedSize all test those bits, so
 * only the fields that were set are written. Fields without a bit keep the values from initFields.
 * The size and the isInitialized result are cached after their first computation.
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

public final class ProductInfo2 extends GeneratedMessageLite implements ProductInfoOrBuilder2 {
    // Use ProductInfo2.newBuilder() to construct.
    ProductInfo2(GeneratedMessageLite.Builder builder) {
        super(builder);
    }
    /**
     * Leaves the fields null or 0; the static block calls initFields on the result straight away.
     */
    private ProductInfo2(boolean noInit) {}

    private static final ProductInfo2 defaultInstance;
    public static ProductInfo2 getDefaultInstance() {
        return defaultInstance;
    }

    public ProductInfo2 getDefault() {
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
    ProductInfo2(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults are applied first, so fields missing from the input never stay null.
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
                    // Tag 8 is field 1 as a varint (1 << 3 | 0). A negative int32 is read back
                    // from its 10-byte encoding.
                    case 8: {
                        bitField0 |= 0x00000001;
                        code = input.readInt32();
                        break;
                    }
                    // Tags 18, 26 and 34 are fields 2, 3 and 4, all length-delimited (for example
                    // 26 = 3 << 3 | 2). The bytes are kept undecoded.
                    case 18: {
                        bitField0 |= 0x00000002;
                        title = input.readBytes();
                        break;
                    }
                    case 26: {
                        bitField0 |= 0x00000004;
                        description = input.readBytes();
                        break;
                    }
                    case 34: {
                        bitField0 |= 0x00000008;
                        iconUrl = input.readBytes();
                        break;
                    }
                    case 40: {
                        bitField0 |= 0x00000010;
                        rank = input.readInt32();
                        break;
                    }
                    // Tag 48 is field 6 as a varint. When ToolGroup.forNumber yields null, the
                    // value is dropped: plan stays SUITE and hasPlan stays false.
                    case 48: {
                        int rawValue = input.readEnum();
                        ToolGroup value = ToolGroup.forNumber(rawValue);
                        if (value == null) {
                            break;
                        } else {
                            bitField0 |= 0x00000020;
                            plan = value;
                        }
                        break;
                    }
                    case 56: {
                        bitField0 |= 0x00000040;
                        count = input.readInt32();
                        break;
                    }
                    // Tags 66, 74 and 82 are fields 8, 9 and 10, length-delimited (for example 82
                    // = 10 << 3 | 2).
                    case 66: {
                        bitField0 |= 0x00000080;
                        label = input.readBytes();
                        break;
                    }
                    case 74: {
                        bitField0 |= 0x00000100;
                        summary = input.readBytes();
                        break;
                    }
                    case 82: {
                        bitField0 |= 0x00000200;
                        footer = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Hands back the partly parsed message together with the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Rewraps plain I/O errors so callers only need to catch
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }
    /**
     * Shared parser that getParserForType returns.
     */
    public static Parser<ProductInfo2> parser = new FileEntry();
    @Override
    public Parser<ProductInfo2> getParserForType() {
        return parser;
    }

    /**
     * Presence bits run from 0x001 (code) to 0x200 (footer), one bit per field in field-number
     * order.
     */
    int bitField0;
    int code;
    public boolean hasCode() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }
    public int getCode() {
        return code;
    }

    /**
     * Holds a String (the default "") or the ByteString read from the wire; the same holds for
     * description, iconUrl, label, summary and footer.
     */
    Object title;
    public boolean hasTitle() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }
    /**
     * Replaces a String value with its UTF-8 ByteString and caches it, so the later size and write
     * passes reuse the same bytes.
     */
    public ByteString getTitleBytes() {
        Object ref = title;
        if (ref instanceof String) {
            String s = (String) ref;

            ByteString b = ByteString.copyFromUtf8(s);
            title = b;

            return b;
        } else {
            return (ByteString) ref;
        }
    }

    Object description;
    public boolean hasDescription() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }
    /**
     * Caches the encoded description the same way, so getSerializedSize and writeTo encode it only
     * once.
     */
    public ByteString getDescriptionBytes() {
        Object ref = description;
        if (ref instanceof String) {
            String s = (String) ref;

            ByteString b = ByteString.copyFromUtf8(s);
            description = b;

            return b;
        } else {
            return (ByteString) ref;
        }
    }

    Object iconUrl;
    public boolean hasIconUrl() {
        return ((bitField0 & 0x00000008) == 0x00000008);
    }
    /**
     * Encodes and caches iconUrl like title; an empty value yields an empty ByteString.
     */
    public ByteString getIconUrlBytes() {
        Object ref = iconUrl;
        if (ref instanceof String) {
            String s = (String) ref;

            ByteString b = ByteString.copyFromUtf8(s);
            iconUrl = b;

            return b;
        } else {
            return (ByteString) ref;
        }
    }

    int rank;
    public boolean hasRank() {
        return ((bitField0 & 0x00000010) == 0x00000010);
    }
    public int getRank() {
        return rank;
    }

    /**
     * Defaults to SUITE until a recognized field 6 is read.
     */
    ToolGroup plan;
    public boolean hasPlan() {
        return ((bitField0 & 0x00000020) == 0x00000020);
    }
    public ToolGroup getPlan() {
        return plan;
    }

    int count;
    public boolean hasCount() {
        return ((bitField0 & 0x00000040) == 0x00000040);
    }
    public int getCount() {
        return count;
    }

    Object label;
    public boolean hasLabel() {
        return ((bitField0 & 0x00000080) == 0x00000080);
    }
    /**
     * Example: a label "ab" becomes a 2-byte ByteString, and computeBytesSize(8, ...) counts 1 tag
     * byte, 1 length byte and 2 data bytes, 4 in total.
     */
    public ByteString getLabelBytes() {
        Object ref = label;
        if (ref instanceof String) {
            String s = (String) ref;

            ByteString b = ByteString.copyFromUtf8(s);
            label = b;

            return b;
        } else {
            return (ByteString) ref;
        }
    }

    Object summary;
    public boolean hasSummary() {
        return ((bitField0 & 0x00000100) == 0x00000100);
    }
    /**
     * Lazily encodes summary and stores the result back in the field.
     */
    public ByteString getSummaryBytes() {
        Object ref = summary;
        if (ref instanceof String) {
            String s = (String) ref;

            ByteString b = ByteString.copyFromUtf8(s);
            summary = b;

            return b;
        } else {
            return (ByteString) ref;
        }
    }

    Object footer;
    public boolean hasFooter() {
        return ((bitField0 & 0x00000200) == 0x00000200);
    }
    /**
     * Lazily encodes footer (field 10); its tag still fits in one byte.
     */
    public ByteString getFooterBytes() {
        Object ref = footer;
        if (ref instanceof String) {
            String s = (String) ref;

            ByteString b = ByteString.copyFromUtf8(s);
            footer = b;

            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * These defaults are what the getters return for any field whose bit is clear.
     */
    private void initFields() {
        code = 0;
        title = "";
        description = "";
        iconUrl = "";
        rank = 0;
        plan = ToolGroup.SUITE;
        count = 0;
        label = "";
        summary = "";
        footer = "";
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // There are no required or nested message fields, so the answer is always true once
        // computed.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills the size cache before writing; fields are then written in ascending field-number
        // order.
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, code);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getTitleBytes());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getDescriptionBytes());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.writeBytes(4, getIconUrlBytes());
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            output.writeInt32(5, rank);
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            output.writeEnum(6, plan.getNumber());
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            output.writeInt32(7, count);
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            output.writeBytes(8, getLabelBytes());
        }
        if (((bitField0 & 0x00000100) == 0x00000100)) {
            output.writeBytes(9, getSummaryBytes());
        }
        if (((bitField0 & 0x00000200) == 0x00000200)) {
            output.writeBytes(10, getFooterBytes());
        }
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
        // Example: with only code = -1 set, computeInt32Size(1, -1) counts 1 tag byte plus a
        // 10-byte varint, so the size is 11.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeInt32Size(1, code);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeBytesSize(2, getTitleBytes());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeBytesSize(3, getDescriptionBytes());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeBytesSize(4, getIconUrlBytes());
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeInt32Size(5, rank);
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream
                    .computeEnumSize(6, plan.getNumber());
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream
                    .computeInt32Size(7, count);
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            size += CodedOutputStream
                    .computeBytesSize(8, getLabelBytes());
        }
        if (((bitField0 & 0x00000100) == 0x00000100)) {
            size += CodedOutputStream
                    .computeBytesSize(9, getSummaryBytes());
        }
        if (((bitField0 & 0x00000200) == 0x00000200)) {
            size += CodedOutputStream
                    .computeBytesSize(10, getFooterBytes());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static ProductInfo2Builder newBuilder() {
        return ProductInfo2Builder.create();
    }
    public ProductInfo2Builder newBuilderInstance() {
        return newBuilder();
    }
    /**
     * Builds a new builder pre-filled from the prototype; copyBuilder calls it with this.
     */
    public static ProductInfo2Builder mergeFrom(ProductInfo2 prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public ProductInfo2Builder copyBuilder() {
        return mergeFrom(this);
    }

    static {
        // With bitField0 left at 0, the default instance has no fields present and an empty
        // encoding.
        defaultInstance = new ProductInfo2(true);
        defaultInstance.initFields();
    }
}
